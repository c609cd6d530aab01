/*
 * Declares the partner layout's public view fields, the included toolbar binding and the bindable
 * ProxyClick, plus static factories that create the binding. Each inflate overload without a
 * component forwards to one that takes DataBindingUtil's default component. That overload asks
 * ViewDataBinding to inflate R.layout.fragment_partner. bind attaches to a view already inflated
 * from that layout. Subclasses supply the views through the protected constructor and implement
 * setClick, and getClick returns whatever was last stored.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;
import com.tallafen.app.ui.components.LabelGridView;
import com.tallafen.app.ui.fragment.user.PartnerFragment;

public abstract class FragmentPartnerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout alipay;

    @NonNull
    public final ImageView alipay1;

    @NonNull
    public final ImageView alipayImg;

    @NonNull
    public final ImageView huaweipay;

    @NonNull
    public final RelativeLayout huaweipayBox;

    @NonNull
    public final ImageView huaweipayImg;

    /**
     * Binding of the included toolbar layout, built from the toolbar view rather than inflated
     * separately.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    @NonNull
    public final TextView partnerIntro;

    /**
     * A custom grid view from the app's components package; the subclass fills it from an
     * ID-mapped slot.
     */
    @NonNull
    public final LabelGridView payGrid;

    @NonNull
    public final RelativeLayout wxpay;

    @NonNull
    public final ImageView wxpay1;

    @NonNull
    public final ImageView wxpayImg;

    /**
     * Null until setClick runs; the subclass's click callbacks read it at click time.
     */
    @Bindable
    protected PartnerFragment.ProxyClick mClick;

    /**
     * The view parameters follow the field order, and _localFieldCount is how many observable
     * fields the subclass tracks.
     */
    protected FragmentPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout alipay, ImageView alipay1, ImageView alipayImg, ImageView huaweipay,
        RelativeLayout huaweipayBox, ImageView huaweipayImg, IncludeToolbarBinding includeToolbar,
        TextView partnerIntro, LabelGridView payGrid, RelativeLayout wxpay, ImageView wxpay1,
        ImageView wxpayImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipay = alipay;
        this.alipay1 = alipay1;
        this.alipayImg = alipayImg;
        this.huaweipay = huaweipay;
        this.huaweipayBox = huaweipayBox;
        this.huaweipayImg = huaweipayImg;
        this.includeToolbar = includeToolbar;
        this.partnerIntro = partnerIntro;
        this.payGrid = payGrid;
        this.wxpay = wxpay;
        this.wxpay1 = wxpay1;
        this.wxpayImg = wxpayImg;
    }

    /**
     * The subclass stores the handler, flags the change and notifies property observers.
     */
    public abstract void setClick(@Nullable PartnerFragment.ProxyClick click);

    @Nullable
    public PartnerFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     */
    @NonNull
    @Deprecated
    public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<FragmentPartnerBinding>inflateInternal(inflater, R.layout.fragment_partner, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     */
    @NonNull
    @Deprecated
    public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned root view is not attached and gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentPartnerBinding>inflateInternal(inflater, R.layout.fragment_partner, null, false, component);
    }

    @NonNull
    public static FragmentPartnerBinding bind(@NonNull View view) {
        // Reuses the default component, as the inflate overloads do, for a view already inflated
        // elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     */
    @Deprecated
    public static FragmentPartnerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's tree was inflated from fragment_partner.
        return (FragmentPartnerBinding)bind(component, view, R.layout.fragment_partner);
    }
}
