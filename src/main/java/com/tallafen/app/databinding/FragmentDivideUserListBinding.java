/*
 * Binds the fragment_divide_user_list layout. The static inflate and bind factories create a
 * binding for that layout resource, or attach one to an already inflated view. Each instance
 * exposes the bindings of the two included layouts as final fields, set once in the constructor.
 * The overloads without a component argument pass the default binding component to the deprecated
 * overloads, which make the actual inflate or bind call.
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

public abstract class FragmentDivideUserListBinding extends ViewDataBinding {
  /**
   * Binding of the included list layout, stored exactly as the subclass constructor passes it.
   */
  @NonNull
  public final IncludeListBinding includeList;

  /**
   * Binding of the included toolbar layout; FragmentDivideUserListBindingImpl builds it from the
   * toolbar's root view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks;
   * FragmentDivideUserListBindingImpl passes 1, for the included list.
   */
  protected FragmentDivideUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeListBinding includeList, IncludeToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.includeToolbar = includeToolbar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the inflated root view.
   */
  @NonNull
  public static FragmentDivideUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDivideUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDivideUserListBinding>inflateInternal(inflater, R.layout.fragment_divide_user_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentDivideUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDivideUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDivideUserListBinding>inflateInternal(inflater, R.layout.fragment_divide_user_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_divide_user_list instead of inflating a new
   * one.
   */
  public static FragmentDivideUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDivideUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_divide_user_list, the layout id passed
    // here.
    return (FragmentDivideUserListBinding)bind(component, view, R.layout.fragment_divide_user_list);
  }
}
