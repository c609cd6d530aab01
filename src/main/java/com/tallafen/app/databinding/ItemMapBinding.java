/*
 * Holds the RelativeLayout root of item_map and its three required children: mapImage, mapName and
 * showVipTips. inflate builds the view tree unattached, adds it to the parent only on request and
 * passes the root to bind. bind finds the children in that order and throws on the first one that
 * is missing.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final TextView mapName;

  @NonNull
  public final ImageView showVipTips;

  private ItemMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mapImage,
      @NonNull TextView mapName, @NonNull ImageView showVipTips) {
    this.rootView = rootView;
    this.mapImage = mapImage;
    this.mapName = mapName;
    this.showVipTips = showVipTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, inflate returns the layout's root, not the parent, so bind receives the right
    // view.
    View root = inflater.inflate(R.layout.item_map, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.mapImage;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.mapName;
      TextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.showVipTips;
      ImageView showVipTips = ViewBindings.findChildViewById(rootView, id);
      if (showVipTips == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or it throws a ClassCastException.
      return new ItemMapBinding((RelativeLayout) rootView, mapImage, mapName, showVipTips);
    }
    // If mapImage is found but mapName is not, id holds R.id.mapName, and the message is "Missing
    // required view with ID: " followed by its full resource name ending in id/mapName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
