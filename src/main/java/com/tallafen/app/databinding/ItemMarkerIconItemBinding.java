/*
 * Declares the data-binding type for the item_marker_icon_item layout, which exposes one
 * ImageView, markerIconImg. Every inflate and bind overload ends in a ViewDataBinding helper,
 * either inflateInternal or bind, called with this layout id, and that helper returns the concrete
 * subclass. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come only from those
 * helpers.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public abstract class ItemMarkerIconItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields it must track for change
   * callbacks.
   */
  protected ItemMarkerIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView markerIconImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markerIconImg = markerIconImg;
  }

  @NonNull
  public final ImageView markerIconImg;

  @NonNull
  public static ItemMarkerIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarkerIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarkerIconItemBinding>inflateInternal(inflater, R.layout.item_marker_icon_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarkerIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarkerIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is returned detached and gets no
    // parent layout params.
    return ViewDataBinding.<ItemMarkerIconItemBinding>inflateInternal(inflater, R.layout.item_marker_icon_item, null, false, component);
  }

  @NonNull
  public static ItemMarkerIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarkerIconItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the base bind produces this layout's binding, so the view must
    // come from item_marker_icon_item.
    return (ItemMarkerIconItemBinding)bind(component, view, R.layout.item_marker_icon_item);
  }
}
