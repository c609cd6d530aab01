/*
 * Wraps the root LinearLayout of the map search layout and exposes it through getRoot. inflate
 * creates the root detached and adds it to the parent only when attachToParent is true, then hands
 * it to bind, which just casts it.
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
 * View binding for alert_search_map_data. No view of it is looked up by the code.
 */
public final class AlertSearchMapDataBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private AlertSearchMapDataBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSearchMapDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSearchMapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_search_map_data, parent, false);
    // Requires a non-null parent when attaching, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSearchMapDataBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-view check; the only failure is a ClassCastException if
    // the root is not a LinearLayout.
    return new AlertSearchMapDataBinding((android.widget.LinearLayout) rootView);
  }
}
