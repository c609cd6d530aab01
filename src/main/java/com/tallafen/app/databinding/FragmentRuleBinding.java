/*
 * Typed holder for fragment_rule's close button and ruler view, plus the factories that create its
 * concrete binding. Overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads inflate R.layout.fragment_rule or bind an
 * existing view to it.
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
 * Binding of fragment_rule (直尺): the full-screen ruler that draws the scale and the measured length, and the close button.
 */
public abstract class FragmentRuleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeRuler;

    @NonNull
    public final com.tallafen.app.ui.components.RulerView rulerCover;

    /**
     * Stores the two views in the order the subclass supplies them: the close button first, then
     * the ruler.
     */
    protected FragmentRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeRuler
        , com.tallafen.app.ui.components.RulerView rulerCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeRuler = closeRuler;
        this.rulerCover = rulerCover;
    }

    @NonNull
    public static FragmentRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut for the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<FragmentRuleBinding>inflateInternal(inflater, R.layout.fragment_rule, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is detached and the caller must add it.
        return ViewDataBinding.<FragmentRuleBinding>inflateInternal(inflater, R.layout.fragment_rule, null, false, component);
    }

    public static FragmentRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_rule.
        return (FragmentRuleBinding)bind(component, view, R.layout.fragment_rule);
    }
}
