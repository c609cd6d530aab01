/*
 * Exposes the views of layout include_discovery_view and one HomeFragment.ProxyClick slot to
 * whatever code holds the binding. Callers get an instance only through the static inflate and
 * bind methods. These pass R.layout.include_discovery_view to ViewDataBinding and return the
 * concrete subclass typed as this abstract class. The subclass supplies the views to the
 * constructor and implements setClick, while getClick reads back the shared mClick field.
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
 * Binding for include_discovery_view: the map discovery panel (title, place, views, votes, previous
 * and next). Its views are only looked up; click is stored for the include but bound to nothing.
 */
public abstract class IncludeDiscoveryViewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView discoveryBackBtn;

  @NonNull
  public final android.widget.TextView discoveryTitle;

  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final com.google.android.material.button.MaterialButton llCai;

  @NonNull
  public final com.google.android.material.button.MaterialButton llDianzan;

  @NonNull
  public final com.google.android.material.button.MaterialButton llJietu;

  @NonNull
  public final android.widget.TextView tvCaiCount;

  @NonNull
  public final android.widget.TextView tvPosition;

  @NonNull
  public final android.widget.TextView tvSeeTiems;

  @NonNull
  public final android.widget.TextView tvThumbCount;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Set only through setClick and may be null; while it is null, clicks on bound views do nothing.
   */
  @Bindable
  protected com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick mClick;

  /**
   * The views are stored as given; the subclass passes them in this fixed order.
   */
  protected IncludeDiscoveryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView discoveryBackBtn,
      android.widget.TextView discoveryTitle,
      android.widget.ImageView ivLeft,
      android.widget.ImageView ivRight,
      com.google.android.material.button.MaterialButton llCai,
      com.google.android.material.button.MaterialButton llDianzan,
      com.google.android.material.button.MaterialButton llJietu,
      android.widget.TextView tvCaiCount,
      android.widget.TextView tvPosition,
      android.widget.TextView tvSeeTiems,
      android.widget.TextView tvThumbCount,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass chooses it
    // and this class adds nothing to it.
    super(_bindingComponent, _root, _localFieldCount);
    this.discoveryBackBtn = discoveryBackBtn;
    this.discoveryTitle = discoveryTitle;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llCai = llCai;
    this.llDianzan = llDianzan;
    this.llJietu = llJietu;
    this.tvCaiCount = tvCaiCount;
    this.tvPosition = tvPosition;
    this.tvSeeTiems = tvSeeTiems;
    this.tvThumbCount = tvThumbCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which decides how the handler reaches the views; null is an
   * allowed argument.
   */
  public abstract void setClick(@Nullable com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click);

  @Nullable
  public com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick getClick() {
    // Returns null until a handler has been stored in mClick.
    return mClick;
  }

  @NonNull
  public static IncludeDiscoveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDiscoveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params for the inflated root view. When
    // attachToRoot is true, root also receives it as a child.
    return ViewDataBinding.<IncludeDiscoveryViewBinding>inflateInternal(inflater, R.layout.include_discovery_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDiscoveryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout_ attributes have nothing to apply to
    // until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDiscoveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeDiscoveryViewBinding>inflateInternal(inflater, R.layout.include_discovery_view, null, false, component);
  }

  public static IncludeDiscoveryViewBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from include_discovery_view; the default component
    // is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDiscoveryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: R.layout.include_discovery_view selects the binding class
    // built for this layout.
    return (IncludeDiscoveryViewBinding)bind(component, view, R.layout.include_discovery_view);
  }
}
