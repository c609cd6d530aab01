/*
 * Declares the two view fields of the data panel and the static factories that inflate or bind it
 * through the data binding runtime. The class is abstract; the runtime supplies the concrete
 * subclass for this layout, which finds the views and hands them to the protected constructor. The
 * non-deprecated overloads pass the default binding component to their deprecated twins, which
 * alone call the runtime.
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
 * Binding for pop_mapdata: the data management panel, a tab row over the container that holds the
 * manage list of the chosen kind.
 */
public abstract class PopMapdataBinding extends ViewDataBinding {

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainerView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The views are stored as given; the subclass passes them in this fixed order.
   */
  protected PopMapdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView fragmentContainerView,
      com.google.android.material.tabs.TabLayout tabLayout) {
    // _localFieldCount sizes the runtime's observed-field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static PopMapdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMapdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to it; adding to root
    // follows attachToRoot.
    return ViewDataBinding.<PopMapdataBinding>inflateInternal(inflater, R.layout.pop_mapdata, root, attachToRoot, component);
  }

  @NonNull
  public static PopMapdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMapdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<PopMapdataBinding>inflateInternal(inflater, R.layout.pop_mapdata, null, false, component);
  }

  public static PopMapdataBinding bind(@NonNull View view) {
    // view must be the root of this layout for the runtime to find a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMapdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding by layout id and the view's tag; the cast assumes it is this
    // class.
    return (PopMapdataBinding)bind(component, view, R.layout.pop_mapdata);
  }
}
