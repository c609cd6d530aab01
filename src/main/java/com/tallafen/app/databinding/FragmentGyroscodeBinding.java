/*
 * Gives typed access to fragment_gyroscode: the app's GyroscodeView, two TextViews named
 * compassGyroscodeY and compassGyroscodeZ, and the toolbar include held as its own binding. The
 * component-free inflate and bind overloads fetch DataBindingUtil's default component and forward
 * to the overloads that take one. Those pass R.layout.fragment_gyroscode to ViewDataBinding. No
 * bindable variables are declared, so the constructor just stores the four references it is given.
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
 * Binding of fragment_gyroscode (水平仪): the bubble level and its two angle labels under the toolbar.
 */
public abstract class FragmentGyroscodeBinding extends ViewDataBinding {

    @NonNull
    public final com.tallafen.app.ui.components.GyroscodeView compassGyroscode;

    @NonNull
    public final android.widget.TextView compassGyroscodeY;

    @NonNull
    public final android.widget.TextView compassGyroscodeZ;

    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;

    /**
     * The two TextViews arrive as adjacent parameters of the same type, so their order alone
     * decides which one becomes compassGyroscodeY and which becomes compassGyroscodeZ.
     */
    protected FragmentGyroscodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tallafen.app.ui.components.GyroscodeView compassGyroscode
        , android.widget.TextView compassGyroscodeY
        , android.widget.TextView compassGyroscodeZ
        , com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compassGyroscode = compassGyroscode;
        this.compassGyroscodeY = compassGyroscodeY;
        this.compassGyroscodeZ = compassGyroscodeZ;
        this.includeToolbar = includeToolbar;
    }

    @NonNull
    public static FragmentGyroscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGyroscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // for this layout id.
        return ViewDataBinding.<FragmentGyroscodeBinding>inflateInternal(inflater, R.layout.fragment_gyroscode, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGyroscodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGyroscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view comes back detached and the caller must attach
        // binding.getRoot().
        return ViewDataBinding.<FragmentGyroscodeBinding>inflateInternal(inflater, R.layout.fragment_gyroscode, null, false, component);
    }

    public static FragmentGyroscodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGyroscodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_gyroscode layout.
        return (FragmentGyroscodeBinding)bind(component, view, R.layout.fragment_gyroscode);
    }
}
