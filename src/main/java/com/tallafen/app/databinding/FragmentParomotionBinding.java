/*
 * Declares the typed view fields and the click-handler property for the promotion layout, plus the
 * static entry points that create a binding for it. Each inflate overload without a component
 * forwards to one that takes DataBindingUtil's default component. That overload asks
 * ViewDataBinding to inflate R.layout.fragment_paromotion. bind does the same for a view that is
 * already inflated. The concrete subclass fills the fields through the protected constructor and
 * implements setClick.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.user.PromotionFragment;

public abstract class FragmentParomotionBinding extends ViewDataBinding {
    @NonNull
    public final TextView canDivideCash;

    @NonNull
    public final TextView copyPartner;

    @NonNull
    public final TextView divideingCash;

    @NonNull
    public final TextView hasDivideCash;

    /**
     * Holds the binding of the included toolbar layout, not a plain view.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    @NonNull
    public final TextView partnerNum;

    @NonNull
    public final TextView proportion;

    @NonNull
    public final ImageView proportionImg;

    /**
     * Read back by getClick, and in the subclass read at click time by each listener; null until
     * setClick is called.
     */
    @Bindable
    protected PromotionFragment.ProxyClick mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already cast from the slots found when the layout was mapped.
     */
    protected FragmentParomotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView canDivideCash, TextView copyPartner, TextView divideingCash,
        TextView hasDivideCash, IncludeToolbarBinding includeToolbar, TextView partnerNum,
        TextView proportion, ImageView proportionImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canDivideCash = canDivideCash;
        this.copyPartner = copyPartner;
        this.divideingCash = divideingCash;
        this.hasDivideCash = hasDivideCash;
        this.includeToolbar = includeToolbar;
        this.partnerNum = partnerNum;
        this.proportion = proportion;
        this.proportionImg = proportionImg;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and notifies observers that
     * the property changed.
     */
    public abstract void setClick(@Nullable PromotionFragment.ProxyClick click);

    @Nullable
    public PromotionFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentParomotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, which may be null when none was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     */
    @NonNull
    @Deprecated
    public static FragmentParomotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<FragmentParomotionBinding>inflateInternal(inflater, R.layout.fragment_paromotion, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentParomotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     */
    @NonNull
    @Deprecated
    public static FragmentParomotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned root view is not attached and gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentParomotionBinding>inflateInternal(inflater, R.layout.fragment_paromotion, null, false, component);
    }

    @NonNull
    public static FragmentParomotionBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, for a view already inflated
        // from fragment_paromotion.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     */
    @Deprecated
    public static FragmentParomotionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's tree was inflated from fragment_paromotion.
        return (FragmentParomotionBinding)bind(component, view, R.layout.fragment_paromotion);
    }
}
