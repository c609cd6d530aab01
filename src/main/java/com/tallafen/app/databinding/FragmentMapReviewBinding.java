/*
 * Abstract binding for the fragment_map_review layout that exposes the toolbar include binding and
 * an osmdroid MapView as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach a binding to
 * an existing view. The forms without a component argument fill in DataBindingUtil's default
 * component. FragmentMapReviewBindingImpl supplies the field values through the protected
 * constructor.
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

public abstract class FragmentMapReviewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final MapView mapReviewView;

  /**
   * Takes already found views; the base constructor receives the component, root and
   * observed-field count.
   */
  protected FragmentMapReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, MapView mapReviewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.mapReviewView = mapReviewView;
  }

  @NonNull
  public static FragmentMapReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then delegates to the deprecated overload that takes
    // a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMapReviewBinding>inflateInternal(inflater, R.layout.fragment_map_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentMapReviewBinding>inflateInternal(inflater, R.layout.fragment_map_review, null, false, component);
  }

  public static FragmentMapReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to create for the view; the result is cast
    // to this type.
    return (FragmentMapReviewBinding)bind(component, view, R.layout.fragment_map_review);
  }
}
