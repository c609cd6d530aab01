/*
 * Declares the data-binding holder for the item_user_marker layout. It exposes deleteUserMarker, a
 * LinearLayout, and markerIconImg, an ImageView, and its concrete subclass supplies the binding
 * logic. Each factory method resolves to the layout id R.layout.item_user_marker and hands off to
 * ViewDataBinding. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads that take it as an Object.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public abstract class ItemUserMarkerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteUserMarker;

  @NonNull
  public final ImageView markerIconImg;

  protected ItemUserMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deleteUserMarker, ImageView markerIconImg) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteUserMarker = deleteUserMarker;
    this.markerIconImg = markerIconImg;
  }

  @NonNull
  public static ItemUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through data binding's layout-id
    // mapping, so the layout must be registered with data binding for this to yield an
    // ItemUserMarkerBinding.
    return ViewDataBinding.<ItemUserMarkerBinding>inflateInternal(inflater, R.layout.item_user_marker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with no parent and no attaching.
    return ViewDataBinding.<ItemUserMarkerBinding>inflateInternal(inflater, R.layout.item_user_marker, null, false, component);
  }

  public static ItemUserMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)} with the default component.
   */
  @Deprecated
  public static ItemUserMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping item_user_marker to a subclass of this type;
    // bind(view) carries no @NonNull, unlike the inflate methods.
    return (ItemUserMarkerBinding)bind(component, view, R.layout.item_user_marker);
  }
}
