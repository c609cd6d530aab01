/*
 * Holds typed references to the views of the area-polygon info window layout, so callers reach its
 * close, download and show buttons, title and area and length texts without their own lookups.
 * Either inflate overload inflates the layout and hands the result to bind. bind looks up each
 * required child by id and builds the binding, or throws an exception naming the first id it could
 * not find. The root doubles as llBg, so the layout's root must be a LinearLayout.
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

public final class InfowindowAreaPolygonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton downloadBtn;

  /**
   * Same object as rootView: bind reuses the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView markerTitle;

  @NonNull
  public final TextView polygonArea;

  @NonNull
  public final TextView polygonLength;

  @NonNull
  public final MaterialButton showBtn;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private InfowindowAreaPolygonBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull MaterialButton downloadBtn, @NonNull LinearLayout llBg, @NonNull TextView markerTitle,
      @NonNull TextView polygonArea, @NonNull TextView polygonLength,
      @NonNull MaterialButton showBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.downloadBtn = downloadBtn;
    this.llBg = llBg;
    this.markerTitle = markerTitle;
    this.polygonArea = polygonArea;
    this.polygonLength = polygonLength;
    this.showBtn = showBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowAreaPolygonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowAreaPolygonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // parameters and the addView below does the attaching; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.infowindow_area_polygon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowAreaPolygonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving this block by break leaves id set to
    // the missing view; lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      MaterialButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      // No lookup here: a root that is not a LinearLayout throws ClassCastException rather than
      // the missing-view error.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.marker_title;
      TextView markerTitle = ViewBindings.findChildViewById(rootView, id);
      if (markerTitle == null) {
        break missingId;
      }

      id = R.id.polygon_area;
      TextView polygonArea = ViewBindings.findChildViewById(rootView, id);
      if (polygonArea == null) {
        break missingId;
      }

      id = R.id.polygon_length;
      TextView polygonLength = ViewBindings.findChildViewById(rootView, id);
      if (polygonLength == null) {
        break missingId;
      }

      id = R.id.showBtn;
      MaterialButton showBtn = ViewBindings.findChildViewById(rootView, id);
      if (showBtn == null) {
        break missingId;
      }

      return new InfowindowAreaPolygonBinding((LinearLayout) rootView, closeBtn, downloadBtn, llBg,
          markerTitle, polygonArea, polygonLength, showBtn);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
