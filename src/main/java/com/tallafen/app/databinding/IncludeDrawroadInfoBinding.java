/*
 * Wraps an inflated include_drawroad_info layout whose root is a LinearLayout and exposes twelve
 * of its child views as final fields. inflate builds the view tree and always passes it to bind.
 * bind looks up every child by ID in a fixed order and builds the binding only when all of them
 * are found. At the first failed lookup, bind stops and throws a NullPointerException that names
 * the missing ID, so a returned binding never holds a null field.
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

public final class IncludeDrawroadInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton deleteDrawroad;

  @NonNull
  public final TextView drawroadDes;

  @NonNull
  public final TextView drawroadDetail;

  @NonNull
  public final TextView drawroadDetailBtn;

  @NonNull
  public final TextView drawroadDistance;

  @NonNull
  public final TextView drawroadDuration;

  @NonNull
  public final TextView drawroadTitle;

  @NonNull
  public final MaterialButton editorDrawroad;

  @NonNull
  public final MaterialButton elevationDrawroad;

  @NonNull
  public final MaterialButton hideDrawroad;

  @NonNull
  public final TextView locateDrawRoadLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IncludeDrawroadInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull MaterialButton deleteDrawroad, @NonNull TextView drawroadDes,
      @NonNull TextView drawroadDetail, @NonNull TextView drawroadDetailBtn,
      @NonNull TextView drawroadDistance, @NonNull TextView drawroadDuration,
      @NonNull TextView drawroadTitle, @NonNull MaterialButton editorDrawroad,
      @NonNull MaterialButton elevationDrawroad, @NonNull MaterialButton hideDrawroad,
      @NonNull TextView locateDrawRoadLabel) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.deleteDrawroad = deleteDrawroad;
    this.drawroadDes = drawroadDes;
    this.drawroadDetail = drawroadDetail;
    this.drawroadDetailBtn = drawroadDetailBtn;
    this.drawroadDistance = drawroadDistance;
    this.drawroadDuration = drawroadDuration;
    this.drawroadTitle = drawroadTitle;
    this.editorDrawroad = editorDrawroad;
    this.elevationDrawroad = elevationDrawroad;
    this.hideDrawroad = hideDrawroad;
    this.locateDrawRoadLabel = locateDrawRoadLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDrawroadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDrawroadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach set it would return the parent
    // instead of the layout's root, and bind needs the root; when attaching is asked for, it is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.include_drawroad_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDrawroadInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID being sought. For
    // example, if drawroad_des is absent, the lookups after it are skipped and the message names
    // drawroad_des.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.delete_drawroad;
      MaterialButton deleteDrawroad = ViewBindings.findChildViewById(rootView, id);
      if (deleteDrawroad == null) {
        break missingId;
      }

      id = R.id.drawroad_des;
      TextView drawroadDes = ViewBindings.findChildViewById(rootView, id);
      if (drawroadDes == null) {
        break missingId;
      }

      id = R.id.drawroad_detail;
      TextView drawroadDetail = ViewBindings.findChildViewById(rootView, id);
      if (drawroadDetail == null) {
        break missingId;
      }

      id = R.id.drawroad_detail_btn;
      TextView drawroadDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawroadDetailBtn == null) {
        break missingId;
      }

      id = R.id.drawroad_distance;
      TextView drawroadDistance = ViewBindings.findChildViewById(rootView, id);
      if (drawroadDistance == null) {
        break missingId;
      }

      id = R.id.drawroad_duration;
      TextView drawroadDuration = ViewBindings.findChildViewById(rootView, id);
      if (drawroadDuration == null) {
        break missingId;
      }

      id = R.id.drawroad_title;
      TextView drawroadTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawroadTitle == null) {
        break missingId;
      }

      id = R.id.editor_drawroad;
      MaterialButton editorDrawroad = ViewBindings.findChildViewById(rootView, id);
      if (editorDrawroad == null) {
        break missingId;
      }

      id = R.id.elevation_drawroad;
      MaterialButton elevationDrawroad = ViewBindings.findChildViewById(rootView, id);
      if (elevationDrawroad == null) {
        break missingId;
      }

      id = R.id.hide_drawroad;
      MaterialButton hideDrawroad = ViewBindings.findChildViewById(rootView, id);
      if (hideDrawroad == null) {
        break missingId;
      }

      id = R.id.locateDrawRoadLabel;
      TextView locateDrawRoadLabel = ViewBindings.findChildViewById(rootView, id);
      if (locateDrawRoadLabel == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new IncludeDrawroadInfoBinding((LinearLayout) rootView, closeBtn, deleteDrawroad,
          drawroadDes, drawroadDetail, drawroadDetailBtn, drawroadDistance, drawroadDuration,
          drawroadTitle, editorDrawroad, elevationDrawroad, hideDrawroad, locateDrawRoadLabel);
    }
    // Reached only through a break, so id is the first ID that was not found; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
