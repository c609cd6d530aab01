/*
 * Binds the RelativeLayout root of item_luopan to five required children: deleteLuopan, luopanImg
 * (a ConstraintLayout ImageFilterView), luopanImgBox, luopanTitle and showVipTips. inflate
 * inflates the layout unattached, adds it to the parent only on request and calls bind. bind can
 * also be called directly on a view that is already inflated. A successful bind guarantees that
 * every exposed field is non-null.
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

public final class ItemLuopanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteLuopan;

  @NonNull
  public final ImageFilterView luopanImg;

  @NonNull
  public final RelativeLayout luopanImgBox;

  @NonNull
  public final TextView luopanTitle;

  @NonNull
  public final ImageView showVipTips;

  private ItemLuopanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteLuopan,
      @NonNull ImageFilterView luopanImg, @NonNull RelativeLayout luopanImgBox,
      @NonNull TextView luopanTitle, @NonNull ImageView showVipTips) {
    this.rootView = rootView;
    this.deleteLuopan = deleteLuopan;
    this.luopanImg = luopanImg;
    this.luopanImgBox = luopanImgBox;
    this.luopanTitle = luopanTitle;
    this.showVipTips = showVipTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuopanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than the parent, and that root is what
    // bind walks.
    View root = inflater.inflate(R.layout.item_luopan, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuopanBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in field order. If deleteLuopan and luopanImg are present but luopanImgBox is
    // absent, bind stops at the third check and names luopanImgBox, even if later views are also
    // missing.
    missingId: {
      id = R.id.deleteLuopan;
      ImageView deleteLuopan = ViewBindings.findChildViewById(rootView, id);
      if (deleteLuopan == null) {
        break missingId;
      }

      id = R.id.luopanImg;
      // The generic lookup is cast to the variable's type, so a view with this ID but a different
      // class throws a ClassCastException instead of the missing-view error.
      ImageFilterView luopanImg = ViewBindings.findChildViewById(rootView, id);
      if (luopanImg == null) {
        break missingId;
      }

      id = R.id.luopanImgBox;
      RelativeLayout luopanImgBox = ViewBindings.findChildViewById(rootView, id);
      if (luopanImgBox == null) {
        break missingId;
      }

      id = R.id.luopanTitle;
      TextView luopanTitle = ViewBindings.findChildViewById(rootView, id);
      if (luopanTitle == null) {
        break missingId;
      }

      id = R.id.showVipTips;
      ImageView showVipTips = ViewBindings.findChildViewById(rootView, id);
      if (showVipTips == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new ItemLuopanBinding((RelativeLayout) rootView, deleteLuopan, luopanImg, luopanImgBox,
          luopanTitle, showVipTips);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
