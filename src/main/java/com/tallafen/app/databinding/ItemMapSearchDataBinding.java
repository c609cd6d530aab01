/*
 * Holds direct references to the twelve views of the item_map_search_data layout, which sit under
 * a LinearLayout root, so callers need no lookups of their own. Both inflate overloads end in
 * bind. bind resolves every view by id in a fixed order and builds the instance only when all of
 * them are found; otherwise it throws, naming the first id that was absent. The fields are final
 * and set once in the private constructor, and getRoot hands back the root view for placing in a
 * hierarchy.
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

import com.tallafen.app.R;

public final class ItemMapSearchDataBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBtn;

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
  public final TextView showMore;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found beneath the root.
   */
  private ItemMapSearchDataBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBtn,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout collectionList,
      @NonNull TextView dataText, @NonNull ImageView editorBtn, @NonNull ImageView expandMapDataBtn,
      @NonNull TextView fileCount, @NonNull ImageView fileImg, @NonNull TextView fileName,
      @NonNull ImageView isShow, @NonNull LinearLayout mapDataItems, @NonNull TextView showMore) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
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
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSearchDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; it is never
    // attached here. Attaching is done by addView just below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_search_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSearchDataBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed, so the code has a single exception site.
    missingId: {
      id = R.id.checkBtn;
      CheckBox checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.collectionList;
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

      // Lookups run in this order, so if both file_img and is_show were absent, only file_img
      // would be named in the exception.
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

      id = R.id.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemMapSearchDataBinding((LinearLayout) rootView, checkBtn, closeBtn,
          collectionList, dataText, editorBtn, expandMapDataBtn, fileCount, fileImg, fileName,
          isShow, mapDataItems, showMore);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, it gives
    // com.tallafen.app:id/showMore when showMore is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
