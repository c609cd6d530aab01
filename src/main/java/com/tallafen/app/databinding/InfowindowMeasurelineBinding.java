/*
 * Binds the measure-line info window layout to typed fields: a close icon, delete, edit, rewrite
 * and show buttons, and text views for a locate label, title, polyline point count and polyline
 * length. inflate creates the view hierarchy and delegates to bind. bind locates each child by id
 * within the given root and returns the binding once all are found. A missing child ends bind with
 * a NullPointerException naming that child's resource, and the root itself must be a LinearLayout
 * because it is also stored as llBg.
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

public final class InfowindowMeasurelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final MaterialButton editBtn;

  /**
   * Holds the root LinearLayout itself; bind assigns it without a child lookup.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView locateLabel;

  @NonNull
  public final TextView markerTitle;

  @NonNull
  public final TextView polylineCounts;

  @NonNull
  public final TextView polylineLength;

  @NonNull
  public final MaterialButton rewriteBtn;

  @NonNull
  public final MaterialButton showBtn;

  /**
   * Private constructor called only by bind, after every lookup has returned a view.
   */
  private InfowindowMeasurelineBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull MaterialButton deleteBtn, @NonNull MaterialButton editBtn,
      @NonNull LinearLayout llBg, @NonNull TextView locateLabel, @NonNull TextView markerTitle,
      @NonNull TextView polylineCounts, @NonNull TextView polylineLength,
      @NonNull MaterialButton rewriteBtn, @NonNull MaterialButton showBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.llBg = llBg;
    this.locateLabel = locateLabel;
    this.markerTitle = markerTitle;
    this.polylineCounts = polylineCounts;
    this.polylineLength = polylineLength;
    this.rewriteBtn = rewriteBtn;
    this.showBtn = showBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowMeasurelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowMeasurelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflation from attaching the view while still using parent for layout
    // parameters; addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.infowindow_measureline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowMeasurelineBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, break leaves this block with id holding that lookup's id, which the code
    // after the block turns into the error message; only the first missing view in field order is
    // reported.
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

      // A cast in place of a lookup, so a root of the wrong type raises ClassCastException, not
      // the missing-view exception.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.locateLabel;
      TextView locateLabel = ViewBindings.findChildViewById(rootView, id);
      if (locateLabel == null) {
        break missingId;
      }

      id = R.id.marker_title;
      TextView markerTitle = ViewBindings.findChildViewById(rootView, id);
      if (markerTitle == null) {
        break missingId;
      }

      id = R.id.polyline_counts;
      TextView polylineCounts = ViewBindings.findChildViewById(rootView, id);
      if (polylineCounts == null) {
        break missingId;
      }

      id = R.id.polyline_length;
      TextView polylineLength = ViewBindings.findChildViewById(rootView, id);
      if (polylineLength == null) {
        break missingId;
      }

      // rewriteBtn is the one button this layout has that the marker info window lacks; a missing
      // rewriteBtn is reported here.
      id = R.id.rewriteBtn;
      MaterialButton rewriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewriteBtn == null) {
        break missingId;
      }

      id = R.id.showBtn;
      MaterialButton showBtn = ViewBindings.findChildViewById(rootView, id);
      if (showBtn == null) {
        break missingId;
      }

      return new InfowindowMeasurelineBinding((LinearLayout) rootView, closeBtn, deleteBtn, editBtn,
          llBg, locateLabel, markerTitle, polylineCounts, polylineLength, rewriteBtn, showBtn);
    }
    // Reached only by break; getResourceName gives the full resource name of the missing view's id
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
