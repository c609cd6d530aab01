/*
 * Binds the LinearLayout root of item_map_data to fourteen required children: a CheckBox, a
 * SwipeRecyclerView, a ConstraintLayout, a nested LinearLayout, and several ImageView and TextView
 * children. inflate inflates unattached, attaches to the parent only when asked and calls bind.
 * bind resolves all fourteen views in a fixed order before building the instance. The fileImg,
 * fileName, isShow and mapDataItems children use the same IDs that ItemMapDataPathBinding looks
 * up.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.tallafen.app.R;

public final class ItemMapDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBtn;

  @NonNull
  public final SwipeRecyclerView childAreaList;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout collectionList;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final ImageView editorBtn;

  @NonNull
  public final ImageView expandMapDataBtn;

  @NonNull
  public final TextView fileCount;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView isShow;

  @NonNull
  public final LinearLayout mapDataItems;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView showMore;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMapDataBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBtn,
      @NonNull SwipeRecyclerView childAreaList, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout collectionList, @NonNull TextView dataText,
      @NonNull ImageView editorBtn, @NonNull ImageView expandMapDataBtn,
      @NonNull TextView fileCount, @NonNull ImageView fileImg, @NonNull TextView fileName,
      @NonNull ImageView isShow, @NonNull LinearLayout mapDataItems, @NonNull ImageView shareBtn,
      @NonNull TextView showMore) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.childAreaList = childAreaList;
    this.closeBtn = closeBtn;
    this.collectionList = collectionList;
    this.dataText = dataText;
    this.editorBtn = editorBtn;
    this.expandMapDataBtn = expandMapDataBtn;
    this.fileCount = fileCount;
    this.fileImg = fileImg;
    this.fileName = fileName;
    this.isShow = isShow;
    this.mapDataItems = mapDataItems;
    this.shareBtn = shareBtn;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_map_data, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapDataBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // The checks run from checkBtn to showMore. If checkBtn and childAreaList are present but
    // closeBtn is absent, the exception names closeBtn and no later ID is examined.
    missingId: {
      id = R.id.checkBtn;
      CheckBox checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.childAreaList;
      // The result is cast to SwipeRecyclerView, so a plain RecyclerView with this ID throws a
      // ClassCastException here, not the missing-view error.
      SwipeRecyclerView childAreaList = ViewBindings.findChildViewById(rootView, id);
      if (childAreaList == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.collectionList;
      // A child with this ID must be a ConstraintLayout for the implicit cast to succeed.
      ConstraintLayout collectionList = ViewBindings.findChildViewById(rootView, id);
      if (collectionList == null) {
        break missingId;
      }

      id = R.id.dataText;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.editorBtn;
      ImageView editorBtn = ViewBindings.findChildViewById(rootView, id);
      if (editorBtn == null) {
        break missingId;
      }

      id = R.id.expandMapDataBtn;
      ImageView expandMapDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandMapDataBtn == null) {
        break missingId;
      }

      id = R.id.fileCount;
      TextView fileCount = ViewBindings.findChildViewById(rootView, id);
      if (fileCount == null) {
        break missingId;
      }

      // The resource ID is file_img while the field is fileImg; a change to the layout ID must be
      // matched here.
      id = R.id.file_img;
      ImageView fileImg = ViewBindings.findChildViewById(rootView, id);
      if (fileImg == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // Likewise the ID is is_show while the field is isShow.
      id = R.id.is_show;
      ImageView isShow = ViewBindings.findChildViewById(rootView, id);
      if (isShow == null) {
        break missingId;
      }

      id = R.id.mapDataItems;
      LinearLayout mapDataItems = ViewBindings.findChildViewById(rootView, id);
      if (mapDataItems == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; the arguments follow the
      // constructor's parameter order exactly.
      return new ItemMapDataBinding((LinearLayout) rootView, checkBtn, childAreaList, closeBtn,
          collectionList, dataText, editorBtn, expandMapDataBtn, fileCount, fileImg, fileName,
          isShow, mapDataItems, shareBtn, showMore);
    }
    // id still holds the ID that was being looked up when a lookup returned null, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
