/*
 * Declares typed references to the moment-map layout's views and the static calls that inflate
 * that layout or attach a binding to an existing view. The protected constructor stores each view
 * in a final field once; a concrete subclass supplies the views after finding them in the inflated
 * tree. Every inflate and bind overload resolves to R.layout.fragment_moment_map. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
public abstract class FragmentMomentMapBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton addMomentClose;
    @NonNull
    public final android.widget.LinearLayout chooseBox;
    /**
     * Each of the three CheckBox fields has a LinearLayout field with the same name plus Box. The
     * pairing is by name only; nothing in this class links them.
     */
    @NonNull
    public final android.widget.CheckBox chooseCurrentPosition;
    @NonNull
    public final android.widget.LinearLayout chooseCurrentPositionBox;
    @NonNull
    public final android.widget.CheckBox choosePosition;
    @NonNull
    public final android.widget.LinearLayout choosePositionBox;
    /**
     * Holds the included toolbar layout's binding object, not a View.
     */
    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;
    /**
     * An osmdroid MapView held as a plain view reference; this class makes no calls on it.
     */
    @NonNull
    public final org.osmdroid.views.MapView mapReviewView;
    @NonNull
    public final android.widget.TextView momentAddress;
    @NonNull
    public final android.widget.LinearLayout momentAddressBox;
    @NonNull
    public final com.google.android.material.button.MaterialButton momentChoose;
    @NonNull
    public final com.google.android.material.button.MaterialButton momentRoute;
    @NonNull
    public final android.widget.LinearLayout momentRouteBox;
    @NonNull
    public final android.widget.CheckBox noChoosePosition;
    @NonNull
    public final android.widget.LinearLayout noChoosePositionBox;

    /**
     * Each argument is assigned to the same-named field, so a subclass must pass them in this
     * order. Several arguments share a type, so a swap would compile and would silently mix up
     * views.
     */
    protected FragmentMomentMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton addMomentClose
        , android.widget.LinearLayout chooseBox, android.widget.CheckBox chooseCurrentPosition
        , android.widget.LinearLayout chooseCurrentPositionBox
        , android.widget.CheckBox choosePosition, android.widget.LinearLayout choosePositionBox
        , com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar
        , org.osmdroid.views.MapView mapReviewView, android.widget.TextView momentAddress
        , android.widget.LinearLayout momentAddressBox
        , com.google.android.material.button.MaterialButton momentChoose
        , com.google.android.material.button.MaterialButton momentRoute
        , android.widget.LinearLayout momentRouteBox, android.widget.CheckBox noChoosePosition
        , android.widget.LinearLayout noChoosePositionBox
    ) {
        // Runs the ViewDataBinding setup with the component, root and count of watched local
        // fields before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMomentClose = addMomentClose;
        this.chooseBox = chooseBox;
        this.chooseCurrentPosition = chooseCurrentPosition;
        this.chooseCurrentPositionBox = chooseCurrentPositionBox;
        this.choosePosition = choosePosition;
        this.choosePositionBox = choosePositionBox;
        this.includeToolbar = includeToolbar;
        this.mapReviewView = mapReviewView;
        this.momentAddress = momentAddress;
        this.momentAddressBox = momentAddressBox;
        this.momentChoose = momentChoose;
        this.momentRoute = momentRoute;
        this.momentRouteBox = momentRouteBox;
        this.noChoosePosition = noChoosePosition;
        this.noChoosePositionBox = noChoosePositionBox;
    }

    @NonNull
    public static FragmentMomentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Three-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMomentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the view.
        return ViewDataBinding.<FragmentMomentMapBinding>inflateInternal(inflater, R.layout.fragment_moment_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMomentMapBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and leaves the view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMomentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMomentMapBinding>inflateInternal(inflater, R.layout.fragment_moment_map, null, false, component);
    }
    public static FragmentMomentMapBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_moment_map.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMomentMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, which holds when the layout id maps to a
        // subclass of it.
        return (FragmentMomentMapBinding)bind(component, view, R.layout.fragment_moment_map);
    }
}
