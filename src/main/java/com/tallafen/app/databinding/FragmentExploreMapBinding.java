/*
 * Abstract binding for the explore-map layout, exposing its single osmdroid MapView as
 * mapReviewView. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_explore_map. The bind overloads cast what the superclass builds for an
 * existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and a subclass supplies the map view through the
 * protected constructor.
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

public abstract class FragmentExploreMapBinding extends ViewDataBinding {

    @NonNull
    public final org.osmdroid.views.MapView mapReviewView;

    /**
     * _localFieldCount passes up the number of observable objects the subclass will track. The map
     * view reference is stored as given.
     */
    protected FragmentExploreMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.osmdroid.views.MapView mapReviewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapReviewView = mapReviewView;
    }


    @NonNull
    public static FragmentExploreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExploreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExploreMapBinding>inflateInternal(inflater, R.layout.fragment_explore_map, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExploreMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExploreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<FragmentExploreMapBinding>inflateInternal(inflater, R.layout.fragment_explore_map, null, false, component);
    }

    public static FragmentExploreMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExploreMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the superclass which binding class to build for this view; the
        // result is cast to this type.
        return (FragmentExploreMapBinding)bind(component, view, R.layout.fragment_explore_map);
    }

}
