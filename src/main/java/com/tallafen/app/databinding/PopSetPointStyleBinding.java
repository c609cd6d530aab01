/*
 * Binds the pop_set_point_style layout to nine typed child references, among them two RecyclerView
 * lists, an osmdroid MapView, and several buttons and containers. Callers either call inflate,
 * which builds the tree and passes it to bind, or call bind on a view they already hold. Both
 * paths end with every field filled or an exception thrown. Each field is set once in the private
 * constructor, which only bind reaches.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

import org.osmdroid.views.MapView;

/**
 * Instances exist only through bind, so each public field refers to a view found under the root at
 * bind time.
 */
public final class PopSetPointStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView manageUserMarker;

  @NonNull
  public final RecyclerView markerIconList;

  @NonNull
  public final LinearLayout markerIconSelect;

  @NonNull
  public final LinearLayout markerSeletBtns;

  /**
   * The map view is held as found. No map configuration happens here, so any setup is left to the
   * code that uses this binding.
   */
  @NonNull
  public final MapView reviewMap;

  @NonNull
  public final ImageView showVipTips;

  @NonNull
  public final RecyclerView userMarkerIconList;

  private PopSetPointStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ImageView closeBtn, @NonNull TextView manageUserMarker,
      @NonNull RecyclerView markerIconList, @NonNull LinearLayout markerIconSelect,
      @NonNull LinearLayout markerSeletBtns, @NonNull MapView reviewMap,
      @NonNull ImageView showVipTips, @NonNull RecyclerView userMarkerIconList) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.manageUserMarker = manageUserMarker;
    this.markerIconList = markerIconList;
    this.markerIconSelect = markerIconSelect;
    this.markerSeletBtns = markerSeletBtns;
    this.reviewMap = reviewMap;
    this.showVipTips = showVipTips;
    this.userMarkerIconList = userMarkerIconList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetPointStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from XML have no container to be built for.
    // Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetPointStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, not parent. Attaching happens separately
    // below, so it happens before bind checks any child.
    View root = inflater.inflate(R.layout.pop_set_point_style, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. If bind then throws, the root
      // stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetPointStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. If both cancelBtn and reviewMap are
    // absent, the message names only cancelBtn.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.manageUserMarker;
      TextView manageUserMarker = ViewBindings.findChildViewById(rootView, id);
      if (manageUserMarker == null) {
        break missingId;
      }

      id = R.id.markerIconList;
      RecyclerView markerIconList = ViewBindings.findChildViewById(rootView, id);
      if (markerIconList == null) {
        break missingId;
      }

      id = R.id.markerIconSelect;
      LinearLayout markerIconSelect = ViewBindings.findChildViewById(rootView, id);
      if (markerIconSelect == null) {
        break missingId;
      }

      id = R.id.markerSeletBtns;
      LinearLayout markerSeletBtns = ViewBindings.findChildViewById(rootView, id);
      if (markerSeletBtns == null) {
        break missingId;
      }

      id = R.id.reviewMap;
      MapView reviewMap = ViewBindings.findChildViewById(rootView, id);
      if (reviewMap == null) {
        break missingId;
      }

      id = R.id.showVipTips;
      ImageView showVipTips = ViewBindings.findChildViewById(rootView, id);
      if (showVipTips == null) {
        break missingId;
      }

      id = R.id.userMarkerIconList;
      RecyclerView userMarkerIconList = ViewBindings.findChildViewById(rootView, id);
      if (userMarkerIconList == null) {
        break missingId;
      }

      // The cast is reached only after all nine lookups succeed. A root that is not a LinearLayout
      // then throws ClassCastException instead of the missing-view error.
      return new PopSetPointStyleBinding((LinearLayout) rootView, cancelBtn, closeBtn,
          manageUserMarker, markerIconList, markerIconSelect, markerSeletBtns, reviewMap,
          showVipTips, userMarkerIconList);
    }
    // The name has the form package:type/entry, for example com.tallafen.app:id/reviewMap.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, so callers never see an instance with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
