/*
 * Declares the data-binding type for the item_discovery_type layout, exposing its two views as
 * public final fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.item_discovery_type. The overloads without a component argument fill it
 * with DataBindingUtil's default component. Since the class is abstract, instances are of a
 * subclass such as ItemDiscoveryTypeBindingImpl, which passes the two views to the protected
 * constructor.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public abstract class ItemDiscoveryTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkType;

  @NonNull
  public final TextView discoveryType;

  /**
   * The first three arguments go straight to ViewDataBinding; the two views must already be
   * resolved by the caller.
   */
  protected ItemDiscoveryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkType, TextView discoveryType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkType = checkType;
    this.discoveryType = discoveryType;
  }

  @NonNull
  public static ItemDiscoveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, attachToRoot is handed to the library call rather than
    // handled with addView.
    return ViewDataBinding.<ItemDiscoveryTypeBinding>inflateInternal(inflater, R.layout.item_discovery_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches: it always passes a null root and false.
    return ViewDataBinding.<ItemDiscoveryTypeBinding>inflateInternal(inflater, R.layout.item_discovery_type, null, false, component);
  }

  public static ItemDiscoveryTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoveryTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so view should come from the item_discovery_type
    // layout.
    return (ItemDiscoveryTypeBinding)bind(component, view, R.layout.item_discovery_type);
  }
}
