/*
 * Binds the item_area_child_list layout: inflate creates the views and calls bind, which resolves
 * four required children by id and stores them with the LinearLayout root. Callers use the
 * children through the public final fields and the whole row through getRoot. A binding is
 * returned only once every child has been found.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemAreaChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final ExpandableListView childExpendView;

  @NonNull
  public final ImageView expandBtn;

  @NonNull
  public final TextView toMapBtn;

  private ItemAreaChildListBinding(@NonNull LinearLayout rootView, @NonNull TextView areaName,
      @NonNull ExpandableListView childExpendView, @NonNull ImageView expandBtn,
      @NonNull TextView toMapBtn) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.childExpendView = childExpendView;
    this.expandBtn = expandBtn;
    this.toMapBtn = toMapBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only reads layout parameters from parent. The manual
    // addView that follows throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_area_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaChildListBinding bind(@NonNull View rootView) {
    // On the first required child view that is missing, report its id.
    int id;
    // The lookups run in a fixed order (areaName, childExpendView, expandBtn, toMapBtn) and the
    // first null ends the block. When several views are missing, only the earliest in that order
    // is reported.
    missingId: {
      id = R.id.areaName;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.childExpendView;
      ExpandableListView childExpendView = ViewBindings.findChildViewById(rootView, id);
      if (childExpendView == null) {
        break missingId;
      }

      id = R.id.expandBtn;
      ImageView expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.toMapBtn;
      TextView toMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (toMapBtn == null) {
        break missingId;
      }

      // This succeeds only if the layout's root is a LinearLayout; otherwise the cast throws.
      return new ItemAreaChildListBinding((LinearLayout) rootView, areaName, childExpendView,
          expandBtn, toMapBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
