/*
 * Binds the item_area_list layout, collecting five required children (a name, a RecyclerView, two
 * more TextViews and an ImageView) under a LinearLayout root. inflate creates the tree and hands
 * it to bind. bind checks each id in turn and either constructs the binding with all five views or
 * throws for the first one missing.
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

public final class ItemAreaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final RecyclerView childAreaList;

  @NonNull
  public final TextView dowloadArea;

  @NonNull
  public final ImageView expandBtn;

  @NonNull
  public final TextView toMapBtn;

  private ItemAreaListBinding(@NonNull LinearLayout rootView, @NonNull TextView areaName,
      @NonNull RecyclerView childAreaList, @NonNull TextView dowloadArea,
      @NonNull ImageView expandBtn, @NonNull TextView toMapBtn) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.childAreaList = childAreaList;
    this.dowloadArea = dowloadArea;
    this.expandBtn = expandBtn;
    this.toMapBtn = toMapBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false for attaching, so parent serves only for layout parameters.
    // addView does the attaching afterwards, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaListBinding bind(@NonNull View rootView) {
    // On the first required child view that is missing, report its id.
    int id;
    // The five checks run in declaration order and stop at the first null. If both dowloadArea and
    // toMapBtn are absent, the break happens at dowloadArea and only that id is reported.
    missingId: {
      id = R.id.areaName;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.childAreaList;
      RecyclerView childAreaList = ViewBindings.findChildViewById(rootView, id);
      if (childAreaList == null) {
        break missingId;
      }

      id = R.id.dowloadArea;
      TextView dowloadArea = ViewBindings.findChildViewById(rootView, id);
      if (dowloadArea == null) {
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

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemAreaListBinding((LinearLayout) rootView, areaName, childAreaList, dowloadArea,
          expandBtn, toMapBtn);
    }
    // id still holds the failed lookup's id, shown by name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
