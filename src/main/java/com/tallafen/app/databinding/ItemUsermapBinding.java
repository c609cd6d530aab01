/*
 * Holds the four views of the item_usermap layout under a LinearLayout root. It looks up
 * cb_batch_select, tv_mapId and tv_mapName exactly as ItemSharemapBinding does, but its third view
 * is an ImageView, iv_more_btn, in place of a second CheckBox. Inflating first creates the
 * detached view, optionally adds it to the parent, and then binds by id. Binding throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemUsermapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBatchSelect;

  @NonNull
  public final ImageView ivMoreBtn;

  @NonNull
  public final TextView tvMapId;

  @NonNull
  public final TextView tvMapName;

  private ItemUsermapBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBatchSelect,
      @NonNull ImageView ivMoreBtn, @NonNull TextView tvMapId, @NonNull TextView tvMapName) {
    this.rootView = rootView;
    this.cbBatchSelect = cbBatchSelect;
    this.ivMoreBtn = ivMoreBtn;
    this.tvMapId = tvMapId;
    this.tvMapName = tvMapName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsermapBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached holder; its root has no container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsermapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so the inflater returns the item root rather than the parent. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_usermap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsermapBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookup order is cb_batch_select, iv_more_btn, tv_mapId, tv_mapName. The first absent one
    // leaves the block with its id still in id.
    missingId: {
      id = R.id.cb_batch_select;
      CheckBox cbBatchSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbBatchSelect == null) {
        break missingId;
      }

      id = R.id.iv_more_btn;
      // The view under iv_more_btn must be an ImageView; a CheckBox there would still pass, since
      // CheckBox is not an ImageView subclass only if its class says so, so the cast decides at
      // runtime.
      ImageView ivMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBtn == null) {
        break missingId;
      }

      id = R.id.tv_mapId;
      TextView tvMapId = ViewBindings.findChildViewById(rootView, id);
      if (tvMapId == null) {
        break missingId;
      }

      id = R.id.tv_mapName;
      TextView tvMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemUsermapBinding((LinearLayout) rootView, cbBatchSelect, ivMoreBtn, tvMapId,
          tvMapName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
