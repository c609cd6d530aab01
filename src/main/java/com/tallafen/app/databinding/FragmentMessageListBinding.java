/*
 * Abstract binding for the fragment_message_list layout that exposes a nested IncludeListBinding,
 * the toolbar include binding and a RecyclerView. The inflate overloads build the tree from that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view.
 * The overloads without a component pass DataBindingUtil's default component.
 * FragmentMessageListBindingImpl supplies the fields and ties the nested list binding into its own
 * rebind cycle.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallafen.app.R;

public abstract class FragmentMessageListBinding extends ViewDataBinding {
  /**
   * A full nested binding rather than a view; its pending bindings and lifecycle owner are driven
   * by the concrete subclass.
   */
  @NonNull
  public final IncludeListBinding includeList;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView messageListRecyclerview;

  /**
   * Parameter order is includeList, includeToolbar, then the RecyclerView; the subclass passes its
   * bindings slots in this order.
   */
  protected FragmentMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeListBinding includeList, IncludeToolbarBinding includeToolbar,
      RecyclerView messageListRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.includeToolbar = includeToolbar;
    this.messageListRecyclerview = messageListRecyclerview;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, if attachToRoot is true, becomes the parent.
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached.
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, null, false, component);
  }

  public static FragmentMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the view from the layout id and casts it to this type.
    return (FragmentMessageListBinding)bind(component, view, R.layout.fragment_message_list);
  }
}
