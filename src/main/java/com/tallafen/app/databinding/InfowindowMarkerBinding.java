/*
 * Gives typed access to the views of the marker info window layout: a close icon, delete, edit,
 * navigate and show buttons, and text views for a locate label, coordinates, subtitle and title.
 * The two inflate methods create the layout and pass it to bind, which is also the entry point for
 * a view that already exists. bind finds each child by id inside the root, wraps them together
 * with the root in a new binding, and fails with a NullPointerException naming the first id it
 * cannot find.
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

public final class InfowindowMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final MaterialButton editBtn;

  /**
   * Holds the root layout, the same instance as rootView, and not a separate child.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView locateLabel;

  @NonNull
  public final TextView markerLnglat;

  @NonNull
  public final TextView markerSubDescription;

  @NonNull
  public final TextView markerTitle;

  @NonNull
  public final MaterialButton navigateBtn;

  @NonNull
  public final MaterialButton showBtn;

  /**
   * Reached only from bind, so each field is known to be non-null.
   */
  private InfowindowMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull MaterialButton deleteBtn, @NonNull MaterialButton editBtn,
      @NonNull LinearLayout llBg, @NonNull TextView locateLabel, @NonNull TextView markerLnglat,
      @NonNull TextView markerSubDescription, @NonNull TextView markerTitle,
      @NonNull MaterialButton navigateBtn, @NonNull MaterialButton showBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.llBg = llBg;
    this.locateLabel = locateLabel;
    this.markerLnglat = markerLnglat;
    this.markerSubDescription = markerSubDescription;
    this.markerTitle = markerTitle;
    this.navigateBtn = navigateBtn;
    this.showBtn = showBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that parent can lend layout parameters without adding
    // the view; addView then attaches only on request. A null parent with attachToParent true
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.infowindow_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowMarkerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so on break it names the view that was not found; lookups
    // go in field order, from closeBtn to showBtn.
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

      id = R.id.editBtn;
      MaterialButton editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout or bind throws
      // ClassCastException here.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.locateLabel;
      TextView locateLabel = ViewBindings.findChildViewById(rootView, id);
      if (locateLabel == null) {
        break missingId;
      }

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

      // Before this lookup, closeBtn through markerTitle have all been found, so a failure here
      // names navigateBtn.
      id = R.id.navigateBtn;
      MaterialButton navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.showBtn;
      MaterialButton showBtn = ViewBindings.findChildViewById(rootView, id);
      if (showBtn == null) {
        break missingId;
      }

      return new InfowindowMarkerBinding((LinearLayout) rootView, closeBtn, deleteBtn, editBtn,
          llBg, locateLabel, markerLnglat, markerSubDescription, markerTitle, navigateBtn, showBtn);
    }
    // Converts the failing int id into a readable resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
