/*
 * Binds the nine child views of the pop_setting_track_record layout, whose root is a LinearLayout,
 * to final typed fields for the track recording settings popup. Both inflate overloads inflate the
 * layout and end in bind, and bind can also wrap a root that was inflated elsewhere. bind looks up
 * each child by id in declaration order and constructs the binding only when all nine are found.
 * The first absent one ends the search and is named in a NullPointerException.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tallafen.app.R;

public final class PopSettingTrackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final SwitchMaterial isRecordInRoom;

  /**
   * Looked up by the snake_case id lv_followDirection, the same id the others settings binding
   * uses for its own field of this name.
   */
  @NonNull
  public final LinearLayout lvFollowDirection;

  @NonNull
  public final TextView minRecordLength;

  @NonNull
  public final SwitchMaterial saveOnline;

  @NonNull
  public final SwitchMaterial setMapToCenter;

  /**
   * Typed as plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View trackRoadColor;

  @NonNull
  public final TextView trackRoadLineWidth;

  @NonNull
  public final LinearLayout trackRoadSetBox;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private PopSettingTrackRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull SwitchMaterial isRecordInRoom, @NonNull LinearLayout lvFollowDirection,
      @NonNull TextView minRecordLength, @NonNull SwitchMaterial saveOnline,
      @NonNull SwitchMaterial setMapToCenter, @NonNull View trackRoadColor,
      @NonNull TextView trackRoadLineWidth, @NonNull LinearLayout trackRoadSetBox) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.isRecordInRoom = isRecordInRoom;
    this.lvFollowDirection = lvFollowDirection;
    this.minRecordLength = minRecordLength;
    this.saveOnline = saveOnline;
    this.setMapToCenter = setMapToCenter;
    this.trackRoadColor = trackRoadColor;
    this.trackRoadLineWidth = trackRoadLineWidth;
    this.trackRoadSetBox = trackRoadSetBox;
  }

  /**
   * Returns the LinearLayout root, which is the inflated view or the one given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSettingTrackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSettingTrackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so bind gets the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.pop_setting_track_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root from pop_setting_track_record; a root that is not a LinearLayout fails at the
   * final cast with a ClassCastException.
   */
  @NonNull
  public static PopSettingTrackRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null lookup exits with id set to that lookup. For example, if minRecordLength is
    // missing, id is R.id.minRecordLength, and the five lookups after it are skipped.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.isRecordInRoom;
      SwitchMaterial isRecordInRoom = ViewBindings.findChildViewById(rootView, id);
      if (isRecordInRoom == null) {
        break missingId;
      }

      id = R.id.lv_followDirection;
      LinearLayout lvFollowDirection = ViewBindings.findChildViewById(rootView, id);
      if (lvFollowDirection == null) {
        break missingId;
      }

      id = R.id.minRecordLength;
      TextView minRecordLength = ViewBindings.findChildViewById(rootView, id);
      if (minRecordLength == null) {
        break missingId;
      }

      id = R.id.saveOnline;
      SwitchMaterial saveOnline = ViewBindings.findChildViewById(rootView, id);
      if (saveOnline == null) {
        break missingId;
      }

      id = R.id.setMapToCenter;
      SwitchMaterial setMapToCenter = ViewBindings.findChildViewById(rootView, id);
      if (setMapToCenter == null) {
        break missingId;
      }

      id = R.id.trackRoadColor;
      View trackRoadColor = ViewBindings.findChildViewById(rootView, id);
      if (trackRoadColor == null) {
        break missingId;
      }

      id = R.id.trackRoadLineWidth;
      TextView trackRoadLineWidth = ViewBindings.findChildViewById(rootView, id);
      if (trackRoadLineWidth == null) {
        break missingId;
      }

      id = R.id.trackRoadSetBox;
      LinearLayout trackRoadSetBox = ViewBindings.findChildViewById(rootView, id);
      if (trackRoadSetBox == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new PopSettingTrackRecordBinding((LinearLayout) rootView, closeBtn, isRecordInRoom,
          lvFollowDirection, minRecordLength, saveOnline, setMapToCenter, trackRoadColor,
          trackRoadLineWidth, trackRoadSetBox);
    }
    // Resolves the failing numeric id to its resource name so the message identifies the view; an
    // unnamed id makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
