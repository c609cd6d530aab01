/*
 * Holds the three views of the item_marker_icon_list layout under a LinearLayout root: a
 * RecyclerView, a title TextView and an ImageView. inflate builds the view tree and attaches it
 * only on request. bind then looks up the three ids in order and constructs the immutable holder.
 * If any lookup fails, bind throws a NullPointerException carrying the resource name of the first
 * missing id.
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

public final class ItemMarkerIconListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childMarkerIconList;

  @NonNull
  public final TextView markerIcontitle;

  @NonNull
  public final ImageView showVipTips;

  private ItemMarkerIconListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childMarkerIconList, @NonNull TextView markerIcontitle,
      @NonNull ImageView showVipTips) {
    this.rootView = rootView;
    this.childMarkerIconList = childMarkerIconList;
    this.markerIcontitle = markerIcontitle;
    this.showVipTips = showVipTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerIconListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but it is not attached here.
    // When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_marker_icon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerIconListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Every failed lookup breaks out of this block with id still set to the failed id, leading to
    // the single throw below.
    missingId: {
      id = R.id.childMarkerIconList;
      RecyclerView childMarkerIconList = ViewBindings.findChildViewById(rootView, id);
      if (childMarkerIconList == null) {
        break missingId;
      }

      id = R.id.markerIcontitle;
      TextView markerIcontitle = ViewBindings.findChildViewById(rootView, id);
      if (markerIcontitle == null) {
        break missingId;
      }

      // If only showVipTips is absent, the first two lookups pass, and the message names
      // com.tallafen.app:id/showVipTips.
      id = R.id.showVipTips;
      ImageView showVipTips = ViewBindings.findChildViewById(rootView, id);
      if (showVipTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMarkerIconListBinding((LinearLayout) rootView, childMarkerIconList,
          markerIcontitle, showVipTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
