/*
 * Gives typed access to the fragment_group_application layout: one RecyclerView plus two included
 * sub-layouts, each kept as its own binding object rather than as a raw view. The static inflate
 * and bind overloads without a component argument look up DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads hand R.layout.fragment_group_application
 * to ViewDataBinding. There are no bindable variables, so the object only carries references set
 * once in the constructor.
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
 * Binding of fragment_group_application (入队申请): the application list and its no-data view.
 */
public abstract class FragmentGroupApplicationBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView groupApplicationList;

    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;

    /**
     * Binding of the included no-data layout; the views inside that layout are reached through its
     * own fields.
     */
    @NonNull
    public final com.tallafen.app.databinding.IncludeNodataBinding noData;

    /**
     * The caller creates both include bindings before this runs; the constructor only stores what
     * it receives.
     */
    protected FragmentGroupApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView groupApplicationList
        , com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar
        , com.tallafen.app.databinding.IncludeNodataBinding noData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupApplicationList = groupApplicationList;
        this.includeToolbar = includeToolbar;
        this.noData = noData;
    }

    @NonNull
    public static FragmentGroupApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true. Even when not attaching,
        // root still supplies the layout params for the inflated root.
        return ViewDataBinding.<FragmentGroupApplicationBinding>inflateInternal(inflater, R.layout.fragment_group_application, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and returns a detached view; the caller must add
        // binding.getRoot() to its hierarchy.
        return ViewDataBinding.<FragmentGroupApplicationBinding>inflateInternal(inflater, R.layout.fragment_group_application, null, false, component);
    }

    public static FragmentGroupApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupApplicationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_group_application layout.
        return (FragmentGroupApplicationBinding)bind(component, view, R.layout.fragment_group_application);
    }
}
