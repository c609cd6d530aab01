/*
 * Wraps the inflated three-option sheet so callers reach its text views through fields instead of
 * repeated lookups. Both inflate overloads end in bind, which checks each view by id and builds
 * the instance. getRoot hands back the outer LinearLayout to be shown.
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
 * View binding for pop_camera_photo_select: take a photo, pick from the album, or cancel.
 */
public final class PopCameraPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView toCamera;

  @NonNull
  public final android.widget.TextView toAlum;

  @NonNull
  public final android.widget.TextView cancelBtn;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private PopCameraPhotoSelectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView toCamera, @NonNull android.widget.TextView toAlum, @NonNull android.widget.TextView cancelBtn) {
    this.rootView = rootView;
    this.toCamera = toCamera;
    this.toAlum = toAlum;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCameraPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCameraPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; the view is added by hand below.
    View root = inflater.inflate(R.layout.pop_camera_photo_select, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCameraPhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the id that was not found. Ids are checked in field order, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.toCamera;
      android.widget.TextView toCamera = ViewBindings.findChildViewById(rootView, id);
      if (toCamera == null) {
        break missingId;
      }

      id = R.id.toAlum;
      android.widget.TextView toAlum = ViewBindings.findChildViewById(rootView, id);
      if (toAlum == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      android.widget.TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new PopCameraPhotoSelectBinding((android.widget.LinearLayout) rootView, toCamera, toAlum, cancelBtn);
    }
    // Turns the int id into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
