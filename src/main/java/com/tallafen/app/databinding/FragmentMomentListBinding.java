/*
 * Base binding for the moment-list layout. It exposes two nested bindings, one for the list
 * include and one for the toolbar include, plus inflate and bind entry points keyed by
 * R.layout.fragment_moment_list.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * This class is intended to be used as a base class for auto-generated
 * data bindings created by data binding which extend
 * androidx.databinding.ViewDataBinding.
 * It is not intended to be extended manually.
 */
public abstract class FragmentMomentListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.tallafen.app.databinding.IncludeListBinding includeList;
    /**
     * Both fields hold bindings of included layouts rather than views.
     */
    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;

    /**
     * The subclass passes the list binding built by mapBindings and the toolbar binding it creates
     * itself, in that order.
     */
    protected FragmentMomentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tallafen.app.databinding.IncludeListBinding includeList
        , com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeList = includeList;
        this.includeToolbar = includeToolbar;
    }

    @NonNull
    public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument form inflates
        // fragment_moment_list through inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMomentListBinding>inflateInternal(inflater, R.layout.fragment_moment_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMomentListBinding>inflateInternal(inflater, R.layout.fragment_moment_list, null, false, component);
    }
    public static FragmentMomentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMomentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_moment_list.
        return (FragmentMomentListBinding)bind(component, view, R.layout.fragment_moment_list);
    }
}
