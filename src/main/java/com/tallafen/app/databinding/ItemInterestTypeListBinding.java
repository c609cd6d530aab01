/*
 * Keeps typed references to the LinearLayout root of item_interest_type_list and to its
 * RecyclerView childMarkerIconList and TextView markerIcontitle. The one-argument inflate
 * delegates with no parent. The three-argument inflate inflates unattached, adds the view when
 * asked and passes the root to bind. bind checks the RecyclerView first and the title second, so
 * when both are absent the exception names childMarkerIconList.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemInterestTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childMarkerIconList;

  @NonNull
  public final TextView markerIcontitle;

  private ItemInterestTypeListBinding(@NonNull LinearLayout rootView
      , @NonNull RecyclerView childMarkerIconList, @NonNull TextView markerIcontitle) {
    this.rootView = rootView;
    this.childMarkerIconList = childMarkerIconList;
    this.markerIcontitle = markerIcontitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, while the parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.item_interest_type_list, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestTypeListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.childMarkerIconList;
      RecyclerView childMarkerIconList = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the labeled block with id still set to this ID, which the message
      // below reports.
      if (childMarkerIconList == null) {
        break missingId;
      }

      id = R.id.markerIcontitle;
      TextView markerIcontitle = ViewBindings.findChildViewById(rootView, id);
      if (markerIcontitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws a ClassCastException.
      return new ItemInterestTypeListBinding((LinearLayout) rootView, childMarkerIconList,
          markerIcontitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
