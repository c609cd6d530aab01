/*
 * Wraps an inflated include_location_info_view in typed references to its compass image and six
 * text views. inflate creates the view tree and passes its root to bind. bind finds each child by
 * id and calls the private constructor only when all seven were found; otherwise it throws.
 * getRoot returns the LinearLayout root, which is what a caller adds to a parent.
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
 * View binding for include_location_info_view: the live position panel shown in follow mode.
 */
public final class IncludeLocationInfoViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivLocationCompass;

  @NonNull
  public final android.widget.TextView tvAccuracy;

  @NonNull
  public final android.widget.TextView tvAltitude;

  @NonNull
  public final android.widget.TextView tvCenterPosition;

  @NonNull
  public final android.widget.TextView tvLocationDirection;

  @NonNull
  public final android.widget.TextView tvMyPosition;

  @NonNull
  public final android.widget.TextView tvSpeed;

  /**
   * Called only from bind, after every lookup has succeeded, so no stored field is null.
   */
  private IncludeLocationInfoViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivLocationCompass, @NonNull android.widget.TextView tvAccuracy, @NonNull android.widget.TextView tvAltitude, @NonNull android.widget.TextView tvCenterPosition, @NonNull android.widget.TextView tvLocationDirection, @NonNull android.widget.TextView tvMyPosition, @NonNull android.widget.TextView tvSpeed) {
    this.rootView = rootView;
    this.ivLocationCompass = ivLocationCompass;
    this.tvAccuracy = tvAccuracy;
    this.tvAltitude = tvAltitude;
    this.tvCenterPosition = tvCenterPosition;
    this.tvLocationDirection = tvLocationDirection;
    this.tvMyPosition = tvMyPosition;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLocationInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLocationInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but does not attach there. attachToParent then
    // adds the root explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_location_info_view, parent, false);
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
  public static IncludeLocationInfoViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.iv_location_compass;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Lookups run in this order, so the first missing one in this order is the one
      // reported.
      android.widget.ImageView ivLocationCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationCompass == null) {
        break missingId;
      }
      id = R.id.tv_accuracy;
      android.widget.TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }
      id = R.id.tv_altitude;
      android.widget.TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }
      id = R.id.tv_center_position;
      android.widget.TextView tvCenterPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterPosition == null) {
        break missingId;
      }
      id = R.id.tv_location_direction;
      android.widget.TextView tvLocationDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDirection == null) {
        break missingId;
      }
      id = R.id.tv_my_position;
      android.widget.TextView tvMyPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPosition == null) {
        break missingId;
      }
      id = R.id.tv_speed;
      android.widget.TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }
      // The cast makes rootView a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new IncludeLocationInfoViewBinding((android.widget.LinearLayout) rootView, ivLocationCompass, tvAccuracy, tvAltitude, tvCenterPosition, tvLocationDirection, tvMyPosition, tvSpeed);
    }
    // Example: with iv_location_compass and tv_accuracy present but tv_altitude absent, id is
    // R.id.tv_altitude. The message then ends with its full resource name in
    // package:id/tv_altitude form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
