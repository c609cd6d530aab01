/*
 * Binds the LinearLayout root of item_map_data_path to four required children: the file_img
 * ImageView, the fileName TextView, the is_show ImageView and the mapDataItems LinearLayout. These
 * are the same IDs that ItemMapDataBinding resolves. inflate inflates unattached, adds the view
 * when asked and calls bind. bind checks the four IDs in that order and throws on the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemMapDataPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView isShow;

  @NonNull
  public final LinearLayout mapDataItems;

  private ItemMapDataPathBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileImg,
      @NonNull TextView fileName, @NonNull ImageView isShow, @NonNull LinearLayout mapDataItems) {
    this.rootView = rootView;
    this.fileImg = fileImg;
    this.fileName = fileName;
    this.isShow = isShow;
    this.mapDataItems = mapDataItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapDataPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapDataPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.item_map_data_path, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapDataPathBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The field is fileImg but the resource ID is file_img; the two names have to be kept in
      // step by hand.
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

      // Likewise the field isShow reads the resource ID is_show.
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

      // The cast needs the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ItemMapDataPathBinding((LinearLayout) rootView, fileImg, fileName, isShow,
          mapDataItems);
    }
    // Reached only after a break, so id names the first child that was not found; with only
    // mapDataItems missing, the message ends in id/mapDataItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
