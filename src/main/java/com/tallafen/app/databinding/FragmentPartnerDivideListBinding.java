/*
 * Declares the binding type for fragment_partner_divide_list. It exposes two nested bindings, one
 * for the included list layout and one for the toolbar, in place of plain views. Its static
 * inflate and bind factories all resolve to the fragment_partner_divide_list resource and use
 * DataBindingUtil's default component when none is given. The concrete subclass decides how each
 * nested binding is created.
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
 * Binding for fragment_partner_divide_list: the income details in an included include_list under the toolbar.
 */
public abstract class FragmentPartnerDivideListBinding extends ViewDataBinding {
  /**
   * Binding of the included include_list layout; the list's own views are reached through it.
   */
  @NonNull
  public final IncludeListBinding includeList;

  /**
   * Toolbar binding, built by the subclass from the view it found under the includeToolbar id.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Stores both nested bindings as passed; _localFieldCount tells the superclass how many observed
   * fields the subclass tracks.
   */
  protected FragmentPartnerDivideListBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeListBinding includeList, IncludeToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static FragmentPartnerDivideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentPartnerDivideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout, attaching to root only when attachToRoot is true, and returns the
    // binding typed for it.
    return ViewDataBinding.<FragmentPartnerDivideListBinding>inflateInternal(inflater, R.layout.fragment_partner_divide_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerDivideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerDivideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less inflation: root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentPartnerDivideListBinding>inflateInternal(inflater, R.layout.fragment_partner_divide_list, null, false, component);
  }

  public static FragmentPartnerDivideListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerDivideListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating it again.
    return (FragmentPartnerDivideListBinding)bind(component, view, R.layout.fragment_partner_divide_list);
  }
}
