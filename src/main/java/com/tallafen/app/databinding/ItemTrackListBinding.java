/*
 * Binds the item_track_list layout: a ConstraintLayout root with one CheckBox, two ImageViews and
 * seven TextViews. Callers either inflate a fresh layout or pass an inflated root to bind; both
 * paths share the same lookup sequence. That sequence resolves all ten views before the
 * constructor runs, so a holder is only ever created with every field set. A layout lacking any of
 * these ids cannot be bound at all, and the exception reports which one was first found missing.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemTrackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBtn;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView isShow;

  @NonNull
  public final TextView locateLabel;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView totalLength;

  @NonNull
  public final TextView totalPointsNum;

  @NonNull
  public final TextView totalUsedTime;

  @NonNull
  public final TextView trackTitle;

  @NonNull
  public final ImageView uploadBtn;

  private ItemTrackListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBtn,
      @NonNull TextView endTime, @NonNull ImageView isShow, @NonNull TextView locateLabel,
      @NonNull TextView startTime, @NonNull TextView totalLength,
      @NonNull TextView totalPointsNum, @NonNull TextView totalUsedTime,
      @NonNull TextView trackTitle, @NonNull ImageView uploadBtn) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.endTime = endTime;
    this.isShow = isShow;
    this.locateLabel = locateLabel;
    this.startTime = startTime;
    this.totalLength = totalLength;
    this.totalPointsNum = totalPointsNum;
    this.totalUsedTime = totalUsedTime;
    this.trackTitle = trackTitle;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false keeps the returned view equal to the item root.
    // Attaching is done by hand with addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_track_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The ten checks run in the order written here, from checkBtn through uploadBtn. Whichever id
    // fails first is the one left in id when the block is left early.
    missingId: {
      id = R.id.checkBtn;
      // findChildViewById is generic, so the assignment casts the found view. A view under this id
      // that is not a CheckBox throws ClassCastException here, not the missing-view exception.
      CheckBox checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.is_show;
      ImageView isShow = ViewBindings.findChildViewById(rootView, id);
      if (isShow == null) {
        break missingId;
      }

      id = R.id.locateLabel;
      TextView locateLabel = ViewBindings.findChildViewById(rootView, id);
      if (locateLabel == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.totalLength;
      TextView totalLength = ViewBindings.findChildViewById(rootView, id);
      if (totalLength == null) {
        break missingId;
      }

      id = R.id.totalPointsNum;
      TextView totalPointsNum = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsNum == null) {
        break missingId;
      }

      id = R.id.totalUsedTime;
      TextView totalUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (totalUsedTime == null) {
        break missingId;
      }

      id = R.id.trackTitle;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      ImageView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // The constructor arguments follow the declared field order rather than the lookup order; in
      // this layout the two orders happen to match.
      return new ItemTrackListBinding((ConstraintLayout) rootView, checkBtn, endTime, isShow,
          locateLabel, startTime, totalLength, totalPointsNum, totalUsedTime, trackTitle,
          uploadBtn);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // shows the readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
