/*
 * Exposes fragment_histort_earth as a typed binding with one view reference and one variable, the
 * click handler. The static inflate and bind methods forward to the component-taking overloads
 * with DataBindingUtil's default component. Those overloads pass the layout id to ViewDataBinding.
 * Setting the handler is left abstract so the subclass can mark itself dirty and notify observers,
 * while getClick just returns the stored value.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binding of fragment_histort_earth (史前影像): the container the web page is put in and a back button bound to click.back().
 */
public abstract class FragmentHistortEarthBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout historyEarthView;

    @Bindable
    protected com.tallafen.app.ui.fragment.web.HistoryEarthFragment.BtnClick mClick;

    /**
     * Only historyEarthView is passed in; the back button has no public field and is held by the
     * subclass.
     */
    protected FragmentHistortEarthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout historyEarthView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyEarthView = historyEarthView;
    }

    /**
     * Implementations store the handler in mClick, and the click listener reads that field at the
     * moment of each click.
     */
    public abstract void setClick(@Nullable com.tallafen.app.ui.fragment.web.HistoryEarthFragment.BtnClick click);

    @Nullable
    public com.tallafen.app.ui.fragment.web.HistoryEarthFragment.BtnClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentHistortEarthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistortEarthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // for this layout id.
        return ViewDataBinding.<FragmentHistortEarthBinding>inflateInternal(inflater, R.layout.fragment_histort_earth, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistortEarthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistortEarthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is detached and the caller must attach
        // binding.getRoot().
        return ViewDataBinding.<FragmentHistortEarthBinding>inflateInternal(inflater, R.layout.fragment_histort_earth, null, false, component);
    }

    public static FragmentHistortEarthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistortEarthBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_histort_earth layout.
        return (FragmentHistortEarthBinding)bind(component, view, R.layout.fragment_histort_earth);
    }
}
