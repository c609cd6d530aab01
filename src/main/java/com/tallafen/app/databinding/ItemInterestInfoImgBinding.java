/*
 * Wraps the item_interest_info_img layout, keeping its RelativeLayout root and its one ImageView
 * child, interestImg. Both inflate overloads inflate the layout unattached, add it to the parent
 * only when asked, and then pass the root to bind, which finds the child or throws a
 * NullPointerException naming the missing ID.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemInterestInfoImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView interestImg;

  private ItemInterestInfoImgBinding(@NonNull RelativeLayout rootView
      , @NonNull ImageView interestImg) {
    this.rootView = rootView;
    this.interestImg = interestImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestInfoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_interest_info_img, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestInfoImgBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.interestImg;
      ImageView interestImg = ViewBindings.findChildViewById(rootView, id);
      if (interestImg == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ItemInterestInfoImgBinding((RelativeLayout) rootView, interestImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
