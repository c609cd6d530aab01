/*
 * Typed view holder for the activity_explore_map layout: static inflate and bind methods create or
 * attach it, and the concrete subclass supplies the three views through the protected constructor.
 * The inflate and bind overloads that take no component fall back to the default component, and
 * bind casts the result for this layout's id.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallafen.app.R;

/**
 * Binding for activity_explore_map: the explore web page and, in its place, the map fragment's container.
 */
public abstract class ActivityExploreMapBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views exactly as passed; the subclass must pass them in this order, and
   * includeToolbar is null when the included view is absent.
   */
  protected ActivityExploreMapBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerView, IncludeToolbarBinding includeToolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.includeToolbar = includeToolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityExploreMapBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityExploreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id; attachToRoot decides whether the view is added to
    // root.
    return ViewDataBinding.<ActivityExploreMapBinding>inflateInternal(inflater, R.layout.activity_explore_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExploreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExploreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityExploreMapBinding>inflateInternal(inflater, R.layout.activity_explore_map, null, false, component);
  }

  public static ActivityExploreMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExploreMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (ActivityExploreMapBinding)bind(component, view, R.layout.activity_explore_map);
  }
}
