/*
 * Holds final, typed references to the ten views of the torch screen, including the toolbar as a
 * nested binding. Static factories inflate that layout or wrap a copy that was already inflated.
 * Each factory ends in ViewDataBinding.inflateInternal or the protected bind, which build the
 * concrete subclass. That subclass casts its mapped views and passes them to the constructor here
 * in parameter order, which is alphabetical by field name rather than layout order.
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
 * Binding of fragment_light (手电筒): torch image and switch, SOS button, and the SOS interval panel.
 */
public abstract class FragmentLightBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button cancelBtn;

    @NonNull
    public final android.widget.Button changeTimeBtn;

    /**
     * A nested binding for the included toolbar layout; its views are reached through this object.
     */
    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;

    @NonNull
    public final android.widget.ImageView lightBack;

    @NonNull
    public final com.google.android.material.slider.Slider lightDelayTimeSlider;

    @NonNull
    public final android.widget.TextView lightDelayTimeText;

    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final android.view.View lightSetBack;

    @NonNull
    public final android.widget.RelativeLayout lightSetView;

    @NonNull
    public final android.widget.ImageView lightSwitch;

    @NonNull
    public final android.widget.TextView sosBtn;

    /**
     * Stores each argument unchanged. _localFieldCount goes to the base class, which uses it to
     * size its set of observed fields.
     */
    protected FragmentLightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelBtn
        , android.widget.Button changeTimeBtn
        , com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar
        , android.widget.ImageView lightBack
        , com.google.android.material.slider.Slider lightDelayTimeSlider
        , android.widget.TextView lightDelayTimeText
        , android.view.View lightSetBack
        , android.widget.RelativeLayout lightSetView
        , android.widget.ImageView lightSwitch
        , android.widget.TextView sosBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.changeTimeBtn = changeTimeBtn;
        this.includeToolbar = includeToolbar;
        this.lightBack = lightBack;
        this.lightDelayTimeSlider = lightDelayTimeSlider;
        this.lightDelayTimeText = lightDelayTimeText;
        this.lightSetBack = lightSetBack;
        this.lightSetView = lightSetView;
        this.lightSwitch = lightSwitch;
        this.sosBtn = sosBtn;
    }

    @NonNull
    public static FragmentLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root. The returned binding still wraps
        // the layout's own root.
        return ViewDataBinding.<FragmentLightBinding>inflateInternal(inflater, R.layout.fragment_light, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root's layout_ attributes stay unresolved until the
        // caller adds the view.
        return ViewDataBinding.<FragmentLightBinding>inflateInternal(inflater, R.layout.fragment_light, null, false, component);
    }

    public static FragmentLightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLightBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflation of fragment_light. The layout id selects the
        // binding class that the cast expects.
        return (FragmentLightBinding)bind(component, view, R.layout.fragment_light);
    }
}
