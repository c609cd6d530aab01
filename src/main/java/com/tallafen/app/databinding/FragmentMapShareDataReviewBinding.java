/*
 * Abstract binding for the fragment_map_share_data_review layout that holds the toolbar include
 * binding and an osmdroid MapView. The inflate overloads create the view tree from that layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The
 * overloads without a component use DataBindingUtil's default component, and the ones that take a
 * component are deprecated. FragmentMapShareDataReviewBindingImpl passes in the found views
 * through the protected constructor.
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

import org.osmdroid.views.MapView;

public abstract class FragmentMapShareDataReviewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final MapView mapShareDataReviewView;

  /**
   * The views arrive already found; only the component, root and observed-field count go to the
   * base class.
   */
  protected FragmentMapShareDataReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding includeToolbar, MapView mapShareDataReviewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.mapShareDataReviewView = mapShareDataReviewView;
  }

  @NonNull
  public static FragmentMapShareDataReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapShareDataReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentMapShareDataReviewBinding>inflateInternal(inflater, R.layout.fragment_map_share_data_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapShareDataReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapShareDataReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentMapShareDataReviewBinding>inflateInternal(inflater, R.layout.fragment_map_share_data_review, null, false, component);
  }

  public static FragmentMapShareDataReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapShareDataReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the framework builds for view, and the result is cast to
    // this type.
    return (FragmentMapShareDataReviewBinding)bind(component, view, R.layout.fragment_map_share_data_review);
  }
}
