/*
 * Gives typed access to layout include_list: the floatbtn button and the nested
 * IncludeRecyclerviewBinding for the included list. Instances come only from the static inflate
 * and bind methods, which hand R.layout.include_list to ViewDataBinding. The subclass passes both
 * children to the constructor.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tallafen.app.R;

/**
 * Binding for include_list: the refreshable list (include_recyclerview) and its back-to-top button.
 */
public abstract class IncludeListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatbtn;

  /**
   * A nested binding rather than a view; its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeRecyclerview;

  /**
   * Both references are stored as received; the subclass is responsible for linking the nested
   * binding to this one.
   */
  protected IncludeListBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton floatbtn, IncludeRecyclerviewBinding includeRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatbtn = floatbtn;
    this.includeRecyclerview = includeRecyclerview;
  }

  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the other overloads; attachToRoot true also adds the inflated root to
    // root.
    return ViewDataBinding.<IncludeListBinding>inflateInternal(inflater, R.layout.include_list, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<IncludeListBinding>inflateInternal(inflater, R.layout.include_list, null, false, component);
  }

  public static IncludeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeListBinding)bind(component, view, R.layout.include_list);
  }
}
