/*
 * Declares the fields of the fragment_set_guass binding, the bindable click handler, and the
 * factory methods that create the concrete binding. The inflate overloads that take no component
 * pass DataBindingUtil's default one to the deprecated overloads. Those overloads inflate
 * R.layout.fragment_set_guass or bind an existing view. The included toolbar is exposed as its own
 * nested IncludeToolbarBinding rather than as a plain view.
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
 * Binding for fragment_set_guass: the Gauss-Kruger zone (central meridian and false easting)
 * used by the coordinate search.
 */
public abstract class FragmentSetGuassBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView eastText;

  @NonNull
  public final android.widget.TextView guassText;

  @NonNull
  public final android.widget.TextView guassType;

  /**
   * A nested binding for the included toolbar layout, built by the subclass from the included
   * view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final android.widget.LinearLayout setGuass;

  /**
   * Set only through setClick and may be null; while it is null, clicks on bound views do nothing.
   */
  @Bindable
  protected com.tallafen.app.ui.fragment.home.SetGuassFragment.ProxyClick mClick;

  /**
   * The views are stored as given; the subclass passes them in this fixed order.
   */
  protected FragmentSetGuassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView eastText,
      android.widget.TextView guassText,
      android.widget.TextView guassType,
      IncludeToolbarBinding includeToolbar,
      android.widget.LinearLayout setGuass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eastText = eastText;
    this.guassText = guassText;
    this.guassType = guassType;
    this.includeToolbar = includeToolbar;
    this.setGuass = setGuass;
  }

  /**
   * The subclass implements this; it also flags the change and schedules a rebind.
   */
  public abstract void setClick(@Nullable com.tallafen.app.ui.fragment.home.SetGuassFragment.ProxyClick click);

  @Nullable
  public com.tallafen.app.ui.fragment.home.SetGuassFragment.ProxyClick getClick() {
    // Returns the last value passed to setClick, or null if none was set.
    return mClick;
  }

  @NonNull
  public static FragmentSetGuassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetGuassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the binding is returned in
    // both cases.
    return ViewDataBinding.<FragmentSetGuassBinding>inflateInternal(inflater, R.layout.fragment_set_guass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetGuassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetGuassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached.
    return ViewDataBinding.<FragmentSetGuassBinding>inflateInternal(inflater, R.layout.fragment_set_guass, null, false, component);
  }

  public static FragmentSetGuassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetGuassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_set_guass.
    return (FragmentSetGuassBinding)bind(component, view, R.layout.fragment_set_guass);
  }
}
