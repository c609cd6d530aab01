/*
 * Declares the typed view fields of the maintenance layout and the static entry points that create
 * a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_maintance, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component. The concrete subclass supplies the views through the protected constructor.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binding for activity_maintance: the maintenance notice and its three buttons.
 */
public abstract class ActivityMaintanceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final Button joinQQGroupBtn;

  @NonNull
  public final Button quitPageBtn;

  @NonNull
  public final Button refreshPageBtn;

  @NonNull
  public final TextView tips;

  /**
   * Takes the views already found in the layout and passes _localFieldCount on to the base class;
   * the fields are final, so they stay fixed for the life of the binding.
   */
  protected ActivityMaintanceBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding includeToolbar, Button joinQQGroupBtn, Button quitPageBtn, Button refreshPageBtn, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.joinQQGroupBtn = joinQQGroupBtn;
    this.quitPageBtn = quitPageBtn;
    this.refreshPageBtn = refreshPageBtn;
    this.tips = tips;
  }

  @NonNull
  public static ActivityMaintanceBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityMaintanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintanceBinding>inflateInternal(inflater, R.layout.activity_maintance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root comes back detached for
    // the caller to place.
    return ViewDataBinding.<ActivityMaintanceBinding>inflateInternal(inflater, R.layout.activity_maintance, null, false, component);
  }

  public static ActivityMaintanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned for this layout id to this type.
    return (ActivityMaintanceBinding)bind(component, view, R.layout.activity_maintance);
  }
}
