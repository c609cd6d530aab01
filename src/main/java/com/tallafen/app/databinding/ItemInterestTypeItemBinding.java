/*
 * Declares the data-binding holder for item_interest_type_item, exposing the TextView
 * interestTypeName and the ImageView interesttypeIcon. Each inflate and bind overload delegates to
 * ViewDataBinding. The forms without a component pass DataBindingUtil's default component to the
 * deprecated forms that take one explicitly. The library picks the concrete subclass for the
 * layout ID, so callers receive it typed as this abstract class.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public abstract class ItemInterestTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView interestTypeName;

  @NonNull
  public final ImageView interesttypeIcon;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it; the subclass passes in child views it has already resolved.
   */
  protected ItemInterestTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView interestTypeName, ImageView interesttypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestTypeName = interestTypeName;
    this.interesttypeIcon = interesttypeIcon;
  }

  @NonNull
  public static ItemInterestTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout ID tells the library which concrete binding to build; the type argument only
    // fixes the declared return type.
    return ViewDataBinding.<ItemInterestTypeItemBinding>inflateInternal(inflater, R.layout.item_interest_type_item, parent, attachToParent, component);
  }

  @NonNull
  public static ItemInterestTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view comes back unattached and without
    // parent layout params.
    return ViewDataBinding.<ItemInterestTypeItemBinding>inflateInternal(inflater, R.layout.item_interest_type_item, null, false, component);
  }

  public static ItemInterestTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type for an existing view of this
    // layout, so the cast narrows it to this class.
    return (ItemInterestTypeItemBinding)bind(component, view, R.layout.item_interest_type_item);
  }
}
