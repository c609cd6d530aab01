/*
 * Binds the image-geography info window layout to typed fields: a close icon, delete, show and
 * show-image buttons, and text views for device model, device name, coordinates, subtitle and
 * title. Callers either inflate the layout through one of two inflate overloads or pass an
 * existing root to bind. bind resolves every field by id under its root and returns a filled
 * binding. If any view is absent, it throws a NullPointerException carrying the resource name of
 * the first one missing.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tallafen.app.R;

public final class InfowindowImgGeographyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceName;

  /**
   * Not a child view: bind stores the root itself here, so llBg and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView markerLnglat;

  @NonNull
  public final TextView markerSubDescription;

  @NonNull
  public final TextView markerTitle;

  @NonNull
  public final MaterialButton showBtn;

  @NonNull
  public final MaterialButton showImgBtn;

  /**
   * Only bind calls this constructor, after all nine child lookups have succeeded.
   */
  private InfowindowImgGeographyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull MaterialButton deleteBtn,
      @NonNull TextView deviceModel, @NonNull TextView deviceName, @NonNull LinearLayout llBg,
      @NonNull TextView markerLnglat, @NonNull TextView markerSubDescription,
      @NonNull TextView markerTitle, @NonNull MaterialButton showBtn,
      @NonNull MaterialButton showImgBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.llBg = llBg;
    this.markerLnglat = markerLnglat;
    this.markerSubDescription = markerSubDescription;
    this.markerTitle = markerTitle;
    this.showBtn = showBtn;
    this.showImgBtn = showImgBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowImgGeographyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowImgGeographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached in every case, and attaching is done by hand below, so
    // parent affects layout parameters even when attachToParent is false; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.infowindow_img_geography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowImgGeographyBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block acts as the failure path: any null lookup breaks out with id still holding
    // the id that failed, and the code after the block reports it.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      MaterialButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.device_model;
      TextView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails here with
      // ClassCastException, before the remaining lookups run.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.marker_lnglat;
      TextView markerLnglat = ViewBindings.findChildViewById(rootView, id);
      if (markerLnglat == null) {
        break missingId;
      }

      id = R.id.marker_subDescription;
      TextView markerSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (markerSubDescription == null) {
        break missingId;
      }

      id = R.id.marker_title;
      TextView markerTitle = ViewBindings.findChildViewById(rootView, id);
      if (markerTitle == null) {
        break missingId;
      }

      id = R.id.showBtn;
      MaterialButton showBtn = ViewBindings.findChildViewById(rootView, id);
      if (showBtn == null) {
        break missingId;
      }

      // Last lookup, so the error names showImgBtn only when all earlier views were present.
      id = R.id.showImgBtn;
      MaterialButton showImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (showImgBtn == null) {
        break missingId;
      }

      return new InfowindowImgGeographyBinding((LinearLayout) rootView, closeBtn, deleteBtn,
          deviceModel, deviceName, llBg, markerLnglat, markerSubDescription, markerTitle, showBtn,
          showImgBtn);
    }
    // Runs only after a break, never after a successful build, because the block returns on
    // success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
