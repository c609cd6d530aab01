/*
 * Wraps a view of layout include_point_info, exposing its root LinearLayout, three MaterialButtons
 * and a TextView as final fields. inflate creates the view tree, optionally adds it to a parent,
 * and hands the root to bind. bind finds each child by id in a fixed order and builds the instance
 * only if all four exist. The fields are final, so one instance always refers to the same views.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

/**
 * View binding for include_point_info: the long-press panel with the address, navigation and the
 * buttons that keep the place as a mark or an interest point.
 */
public final class IncludePointInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Found under id btn_addCollection.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddCollection;

  /**
   * Found under id btn_addInterest.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddInterest;

  /**
   * Found under id btn_navigationMap.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNavigationMap;

  /**
   * Found under id tv_address.
   */
  @NonNull
  public final android.widget.TextView tvAddress;

  private IncludePointInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.button.MaterialButton btnAddCollection, @NonNull com.google.android.material.button.MaterialButton btnAddInterest, @NonNull com.google.android.material.button.MaterialButton btnNavigationMap, @NonNull android.widget.TextView tvAddress) {
    this.rootView = rootView;
    this.btnAddCollection = btnAddCollection;
    this.btnAddInterest = btnAddInterest;
    this.btnNavigationMap = btnNavigationMap;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. attachToParent is applied below by addView, which throws if parent
    // is null.
    View root = inflater.inflate(R.layout.include_point_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView; the first one missing throws NullPointerException
   * naming its id.
   */
  @NonNull
  public static IncludePointInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labelled block. id still holds the resource id of the
    // view that failed.
    missingId: {
      id = R.id.btn_addCollection;
      com.google.android.material.button.MaterialButton btnAddCollection = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so when several views are missing, btn_addCollection is the
      // one reported.
      if (btnAddCollection == null) {
        break missingId;
      }
      id = R.id.btn_addInterest;
      com.google.android.material.button.MaterialButton btnAddInterest = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInterest == null) {
        break missingId;
      }
      id = R.id.btn_navigationMap;
      com.google.android.material.button.MaterialButton btnNavigationMap = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigationMap == null) {
        break missingId;
      }
      id = R.id.tv_address;
      android.widget.TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }
      // Reached only after all four lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new IncludePointInfoBinding((android.widget.LinearLayout) rootView, btnAddCollection, btnAddInterest, btnNavigationMap, tvAddress);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
