/*
 * Gives direct access to the four named views of the item_trek layout. These are a nested
 * RelativeLayout, an ImageView, an ImageFilterView and a TextView, all inside a RelativeLayout
 * root. Inflation and binding follow the same two-step path as the other holders: inflate without
 * attaching, optionally add the view to the parent, then bind by id. Binding stops at the first
 * absent id, and that id's resource name goes into the thrown NullPointerException.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemTrekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout luopanImgBox;

  @NonNull
  public final ImageView showVipTips;

  @NonNull
  public final ImageFilterView trekImg;

  @NonNull
  public final TextView trekName;

  private ItemTrekBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout luopanImgBox,
      @NonNull ImageView showVipTips, @NonNull ImageFilterView trekImg, @NonNull TextView trekName) {
    this.rootView = rootView;
    this.luopanImgBox = luopanImgBox;
    this.showVipTips = showVipTips;
    this.trekImg = trekImg;
    this.trekName = trekName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrekBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached holder; the caller is responsible for placing getRoot() into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the item root while the parent still
    // shapes layout params. The addView below then needs a non-null parent when attaching is
    // requested.
    View root = inflater.inflate(R.layout.item_trek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrekBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The checks run in the order luopanImgBox, showVipTips, trek_img, trek_name. A layout missing
    // both trek_img and trek_name reports trek_img.
    missingId: {
      id = R.id.luopanImgBox;
      RelativeLayout luopanImgBox = ViewBindings.findChildViewById(rootView, id);
      if (luopanImgBox == null) {
        break missingId;
      }

      id = R.id.showVipTips;
      ImageView showVipTips = ViewBindings.findChildViewById(rootView, id);
      if (showVipTips == null) {
        break missingId;
      }

      id = R.id.trek_img;
      // The generic lookup casts to ImageFilterView on assignment, so the view under trek_img must
      // be that class or a subclass of it.
      ImageFilterView trekImg = ViewBindings.findChildViewById(rootView, id);
      if (trekImg == null) {
        break missingId;
      }

      id = R.id.trek_name;
      TextView trekName = ViewBindings.findChildViewById(rootView, id);
      if (trekName == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast; the nested luopanImgBox is a
      // separate RelativeLayout found by id.
      return new ItemTrekBinding((RelativeLayout) rootView, luopanImgBox, showVipTips, trekImg,
          trekName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
