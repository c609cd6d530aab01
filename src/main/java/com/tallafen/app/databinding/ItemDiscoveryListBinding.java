/*
 * Binds the item_discovery_list layout: a LinearLayout root with one ImageView and one TextView.
 * inflate builds the tree and delegates to bind, which finds both children by id and returns a
 * binding holding them. If either is absent, it throws instead.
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

public final class ItemDiscoveryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nivPic;

  @NonNull
  public final TextView tvTitle;

  private ItemDiscoveryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView nivPic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nivPic = nivPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attaching is left to addView and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.item_discovery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryListBinding bind(@NonNull View rootView) {
    // On the first required child view that is missing, report its id.
    int id;
    // There are only two checks, niv_pic first and then tv_title, so a layout missing both reports
    // niv_pic.
    missingId: {
      id = R.id.niv_pic;
      ImageView nivPic = ViewBindings.findChildViewById(rootView, id);
      if (nivPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new ItemDiscoveryListBinding((LinearLayout) rootView, nivPic, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
