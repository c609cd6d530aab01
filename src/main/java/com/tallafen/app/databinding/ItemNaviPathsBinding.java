/*
 * Declares the data-binding type for the item_navi_paths layout, with its box and four text views
 * exposed as public final fields that a subclass constructor fills in. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_navi_paths. That lookup picks the concrete binding registered for the layout. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemNaviPathsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pathBox;

  @NonNull
  public final TextView pathDistance;

  @NonNull
  public final TextView pathLable;

  @NonNull
  public final TextView pathLight;

  @NonNull
  public final TextView pathTime;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of observed
   * fields; the view arguments are stored exactly as given.
   */
  protected ItemNaviPathsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pathBox, TextView pathDistance, TextView pathLable, TextView pathLight,
      TextView pathTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pathBox = pathBox;
    this.pathDistance = pathDistance;
    this.pathLable = pathLable;
    this.pathLight = pathLight;
    this.pathTime = pathTime;
  }

  @NonNull
  public static ItemNaviPathsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated entry point, so callers never need to pass a component
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemNaviPathsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only types the result; inflateInternal inflates the layout and returns the
    // binding mapped to that layout id.
    return ViewDataBinding.<ItemNaviPathsBinding>inflateInternal(inflater, R.layout.item_navi_paths, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNaviPathsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemNaviPathsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path always inflates detached, with a null root and attach set to false.
    return ViewDataBinding.<ItemNaviPathsBinding>inflateInternal( inflater, R.layout.item_navi_paths, null, false, component);
  }

  public static ItemNaviPathsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ItemNaviPathsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding from the layout id, and the cast holds
    // only while that id maps to a subclass of this type.
    return (ItemNaviPathsBinding)bind(component, view, R.layout.item_navi_paths);
  }
}
