/*
 * Abstract binding for the layout named fragment_expolre. It exposes a RecyclerView, a GridView
 * and three nested bindings: a list include, a toolbar and a no-data panel. The inflate overloads
 * all end in inflateInternal with R.layout.fragment_expolre. The bind overloads cast what the
 * superclass builds for an existing view, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass decides how each nested binding is created
 * and passes it to the protected constructor.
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

public abstract class FragmentExpolreBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView exploreChildRecyclerview;
    @NonNull
    public final android.widget.GridView exploreTypeList;
    /**
     * A nested binding tracked by the subclass; its changes and pending work flow into this
     * binding.
     */
    @NonNull
    public final com.tallafen.app.databinding.IncludeListBinding includeList;
    /**
     * Built by IncludeToolbarBinding.bind on the included view, not tracked as a child, so its
     * bindings do not run with this one.
     */
    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;
    /**
     * Built the same way as includeToolbar, from the view with id noData.
     */
    @NonNull
    public final com.tallafen.app.databinding.IncludeNodataBinding noData;

    /**
     * _localFieldCount tells the superclass how many observable children to track; the subclass
     * passes 1 for includeList.
     */
    protected FragmentExpolreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView exploreChildRecyclerview, android.widget.GridView exploreTypeList, com.tallafen.app.databinding.IncludeListBinding includeList, com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar, com.tallafen.app.databinding.IncludeNodataBinding noData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exploreChildRecyclerview = exploreChildRecyclerview;
        this.exploreTypeList = exploreTypeList;
        this.includeList = includeList;
        this.includeToolbar = includeToolbar;
        this.noData = noData;
    }


    @NonNull
    public static FragmentExpolreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpolreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentExpolreBinding>inflateInternal(inflater, R.layout.fragment_expolre, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExpolreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpolreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentExpolreBinding>inflateInternal(inflater, R.layout.fragment_expolre, null, false, component);
    }

    public static FragmentExpolreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExpolreBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the superclass which binding class to build for this view; the
        // result is cast to this type.
        return (FragmentExpolreBinding)bind(component, view, R.layout.fragment_expolre);
    }

}
