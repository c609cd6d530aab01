/*
 * Wraps the street-map management popup layout. The inflate methods load the layout resource, and
 * bind then looks up twelve child views by id, wrapping the no-data include in its own binding,
 * and stores them as final fields beside the LinearLayout root. Callers either inflate a new view
 * or bind one already inflated, and both paths end in bind. Bind throws if any required view is
 * absent, so a returned binding never holds a null view.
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

import com.google.android.material.button.MaterialButton;
import com.tallafen.app.R;

public final class PopStreetmapManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addStreetMapBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton importMapFromIdBtn;

  @NonNull
  public final TextView insideStreetBtn;

  @NonNull
  public final RecyclerView insideStreetMapList;

  @NonNull
  public final MaterialButton joinQQqun;

  /**
   * Holds the binding of an included layout rather than a raw view, and the include's own children
   * are reached through it.
   */
  @NonNull
  public final IncludeNodataBinding nostreetMapData;

  @NonNull
  public final LinearLayout outSideBox;

  @NonNull
  public final TextView outsideStreetBtn;

  @NonNull
  public final LinearLayout pathTap;

  @NonNull
  public final MaterialButton scanQrcodeBtn;

  @NonNull
  public final RecyclerView streetMapList;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private PopStreetmapManageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addStreetMapBtn, @NonNull ImageView closeBtn,
      @NonNull MaterialButton importMapFromIdBtn, @NonNull TextView insideStreetBtn,
      @NonNull RecyclerView insideStreetMapList, @NonNull MaterialButton joinQQqun,
      @NonNull IncludeNodataBinding nostreetMapData, @NonNull LinearLayout outSideBox,
      @NonNull TextView outsideStreetBtn, @NonNull LinearLayout pathTap,
      @NonNull MaterialButton scanQrcodeBtn, @NonNull RecyclerView streetMapList) {
    this.rootView = rootView;
    this.addStreetMapBtn = addStreetMapBtn;
    this.closeBtn = closeBtn;
    this.importMapFromIdBtn = importMapFromIdBtn;
    this.insideStreetBtn = insideStreetBtn;
    this.insideStreetMapList = insideStreetMapList;
    this.joinQQqun = joinQQqun;
    this.nostreetMapData = nostreetMapData;
    this.outSideBox = outSideBox;
    this.outsideStreetBtn = outsideStreetBtn;
    this.pathTap = pathTap;
    this.scanQrcodeBtn = scanQrcodeBtn;
    this.streetMapList = streetMapList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStreetmapManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStreetmapManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a parent supply layout params while still returning the layout root
    // itself, which bind needs, so attaching is done by hand. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.pop_streetmap_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStreetmapManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the throw below.
    missingId: {
      id = R.id.addStreetMapBtn;
      MaterialButton addStreetMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (addStreetMapBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.importMapFromIdBtn;
      MaterialButton importMapFromIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (importMapFromIdBtn == null) {
        break missingId;
      }

      id = R.id.insideStreetBtn;
      TextView insideStreetBtn = ViewBindings.findChildViewById(rootView, id);
      if (insideStreetBtn == null) {
        break missingId;
      }

      id = R.id.insideStreetMapList;
      RecyclerView insideStreetMapList = ViewBindings.findChildViewById(rootView, id);
      if (insideStreetMapList == null) {
        break missingId;
      }

      id = R.id.joinQQqun;
      MaterialButton joinQQqun = ViewBindings.findChildViewById(rootView, id);
      if (joinQQqun == null) {
        break missingId;
      }

      id = R.id.nostreetMapData;
      // Looked up as a plain View because it is the root of an included layout.
      // IncludeNodataBinding.bind then checks that layout's own children and may throw in turn.
      View nostreetMapData = ViewBindings.findChildViewById(rootView, id);
      if (nostreetMapData == null) {
        break missingId;
      }
      IncludeNodataBinding binding_nostreetMapData = IncludeNodataBinding.bind(nostreetMapData);

      id = R.id.outSideBox;
      LinearLayout outSideBox = ViewBindings.findChildViewById(rootView, id);
      if (outSideBox == null) {
        break missingId;
      }

      id = R.id.outsideStreetBtn;
      TextView outsideStreetBtn = ViewBindings.findChildViewById(rootView, id);
      if (outsideStreetBtn == null) {
        break missingId;
      }

      id = R.id.pathTap;
      LinearLayout pathTap = ViewBindings.findChildViewById(rootView, id);
      if (pathTap == null) {
        break missingId;
      }

      id = R.id.scanQrcodeBtn;
      MaterialButton scanQrcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanQrcodeBtn == null) {
        break missingId;
      }

      id = R.id.streetMapList;
      RecyclerView streetMapList = ViewBindings.findChildViewById(rootView, id);
      if (streetMapList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException here.
      return new PopStreetmapManageBinding((LinearLayout) rootView, addStreetMapBtn, closeBtn,
          importMapFromIdBtn, insideStreetBtn, insideStreetMapList, joinQQqun,
          binding_nostreetMapData, outSideBox, outsideStreetBtn, pathTap, scanQrcodeBtn,
          streetMapList);
    }
    // getResourceName gives the full resource name. A missing close button, for example, yields
    // "Missing required view with ID: com.tallafen.app:id/closeBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
