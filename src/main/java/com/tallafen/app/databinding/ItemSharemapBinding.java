/*
 * Holds typed references to the four child views of the item_sharemap layout: two CheckBoxes and
 * two TextViews under a LinearLayout root. Both inflate overloads end in bind, and callers holding
 * an already inflated view can call bind directly. bind looks up each view by id and either builds
 * the holder or throws, naming the first view it could not find. Every field is final, so a holder
 * never changes after bind returns it.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemSharemapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBatchSelect;

  @NonNull
  public final CheckBox ivCheckBtn;

  @NonNull
  public final TextView tvMapId;

  @NonNull
  public final TextView tvMapName;

  private ItemSharemapBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBatchSelect,
      @NonNull CheckBox ivCheckBtn, @NonNull TextView tvMapId, @NonNull TextView tvMapName) {
    this.rootView = rootView;
    this.cbBatchSelect = cbBatchSelect;
    this.ivCheckBtn = ivCheckBtn;
    this.tvMapId = tvMapId;
    this.tvMapName = tvMapName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharemapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested, because LayoutInflater would otherwise
    // return the parent rather than the item root that bind needs. The parent still supplies
    // layout params here, and a true flag needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_sharemap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharemapBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first failure breaks out to the throw. If both
    // tv_mapId and tv_mapName are absent, the message names tv_mapId.
    missingId: {
      id = R.id.cb_batch_select;
      CheckBox cbBatchSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbBatchSelect == null) {
        break missingId;
      }

      id = R.id.iv_check_btn;
      CheckBox ivCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBtn == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with a
      // ClassCastException instead of the named-id exception.
      return new ItemSharemapBinding((LinearLayout) rootView, cbBatchSelect, ivCheckBtn, tvMapId,
          tvMapName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
