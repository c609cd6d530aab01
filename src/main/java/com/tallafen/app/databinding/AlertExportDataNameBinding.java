/*
 * Finds the views of the export-name dialog layout by id and holds them in final fields, with the
 * root LinearLayout returned by getRoot. Both inflate forms inflate without attaching, add the
 * root to the parent themselves when asked, and then call bind, where all the lookups happen. bind
 * checks the six views in a fixed order and stops at the first one not found, throwing an
 * exception that names its id.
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
 * View binding for alert_export_data_name: the export name field, the export type (label and arrow, both open the type picker) and the cancel and confirm buttons.
 */
public final class AlertExportDataNameBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout usernameLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText username;

  @NonNull
  public final android.widget.TextView changeExportBtn;

  @NonNull
  public final android.widget.ImageView changeExportBtn1;

  @NonNull
  public final android.widget.Button cancelBtn;

  @NonNull
  public final android.widget.Button confirmChangeBtn;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private AlertExportDataNameBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.textfield.TextInputLayout usernameLayout, @NonNull com.google.android.material.textfield.TextInputEditText username, @NonNull android.widget.TextView changeExportBtn, @NonNull android.widget.ImageView changeExportBtn1, @NonNull android.widget.Button cancelBtn, @NonNull android.widget.Button confirmChangeBtn) {
    this.rootView = rootView;
    this.usernameLayout = usernameLayout;
    this.username = username;
    this.changeExportBtn = changeExportBtn;
    this.changeExportBtn1 = changeExportBtn1;
    this.cancelBtn = cancelBtn;
    this.confirmChangeBtn = confirmChangeBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertExportDataNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertExportDataNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent is used only for layout params
    // and the view is added just below.
    View root = inflater.inflate(R.layout.alert_export_data_name, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertExportDataNameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id of the missing view, which
    // the exception then reports.
    missingId: {
      id = R.id.usernameLayout;
      com.google.android.material.textfield.TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.username;
      com.google.android.material.textfield.TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.changeExportBtn;
      android.widget.TextView changeExportBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeExportBtn == null) {
        break missingId;
      }

      id = R.id.changeExportBtn1;
      android.widget.ImageView changeExportBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (changeExportBtn1 == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      android.widget.Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmChangeBtn;
      android.widget.Button confirmChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmChangeBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new AlertExportDataNameBinding((android.widget.LinearLayout) rootView, usernameLayout, username, changeExportBtn, changeExportBtn1, cancelBtn, confirmChangeBtn);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/cancelBtn when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
