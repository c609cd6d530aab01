/*
 * Declares the typed view fields of the fragment_protractor layout and the static factories that
 * produce a concrete binding through ViewDataBinding. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate R.layout.fragment_protractor or bind an existing view to it. The fields are final and
 * set once in the constructor, which a subclass calls with the views it resolved.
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
 * Binding of fragment_protractor (量角器): the camera preview, the protractor dial over it, the angle label and the close, freeze and black-out buttons.
 */
public abstract class FragmentProtractorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView angleDegreeTxt;

    @NonNull
    public final android.widget.ImageView closeCamera;

    @NonNull
    public final android.widget.ImageView closeProtractor;

    @NonNull
    public final android.view.SurfaceView mSurfaceView;

    @NonNull
    public final android.widget.ImageView openCamera;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the five views are stored as given, so
     * the subclass must pass them in this parameter order.
     */
    protected FragmentProtractorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView angleDegreeTxt
        , android.widget.ImageView closeCamera
        , android.widget.ImageView closeProtractor
        , android.view.SurfaceView mSurfaceView
        , android.widget.ImageView openCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.angleDegreeTxt = angleDegreeTxt;
        this.closeCamera = closeCamera;
        this.closeProtractor = closeProtractor;
        this.mSurfaceView = mSurfaceView;
        this.openCamera = openCamera;
    }

    @NonNull
    public static FragmentProtractorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProtractorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: the inflated view is added to root
        // only when attachToRoot is true, and the binding is returned either way.
        return ViewDataBinding.<FragmentProtractorBinding>inflateInternal(inflater, R.layout.fragment_protractor, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProtractorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the component overload below, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProtractorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned binding's root is unattached.
        return ViewDataBinding.<FragmentProtractorBinding>inflateInternal(inflater, R.layout.fragment_protractor, null, false, component);
    }

    public static FragmentProtractorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProtractorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_protractor; the layout id tells
        // ViewDataBinding which binding to build.
        return (FragmentProtractorBinding)bind(component, view, R.layout.fragment_protractor);
    }
}
