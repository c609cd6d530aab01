/*
 * Binds the item_satellite_list layout: a LinearLayout root holding one ImageView and eight
 * TextViews. The inflate overloads create the tree and hand it to bind. bind resolves nine ids in
 * a fixed order and either returns a binding with every field set or throws NullPointerException
 * naming a missing id.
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

public final class ItemSatelliteListBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvAzimuth;

  @NonNull
  public final TextView tvCn0;

  @NonNull
  public final TextView tvElevate;

  @NonNull
  public final TextView tvHasAlmanac;

  @NonNull
  public final TextView tvHasEphemeris;

  @NonNull
  public final TextView tvSName;

  @NonNull
  public final TextView tvSvid;

  @NonNull
  public final TextView tvUsedInfix;

  private ItemSatelliteListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull TextView tvAzimuth, @NonNull TextView tvCn0, @NonNull TextView tvElevate,
      @NonNull TextView tvHasAlmanac, @NonNull TextView tvHasEphemeris,
      @NonNull TextView tvSName, @NonNull TextView tvSvid, @NonNull TextView tvUsedInfix) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvAzimuth = tvAzimuth;
    this.tvCn0 = tvCn0;
    this.tvElevate = tvElevate;
    this.tvHasAlmanac = tvHasAlmanac;
    this.tvHasEphemeris = tvHasEphemeris;
    this.tvSName = tvSName;
    this.tvSvid = tvSvid;
    this.tvUsedInfix = tvUsedInfix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSatelliteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * @param parent 父级视图
   */
  @NonNull
  public static ItemSatelliteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row itself, and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_satellite_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSatelliteListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. If tv_cn0 and tv_svid are both missing, the message
    // names only tv_cn0, as com.tallafen.app:id/tv_cn0.
    missingId: {
      // iv_flag is checked first; if it is missing, none of the eight text views are searched for.
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_azimuth;
      TextView tvAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAzimuth == null) {
        break missingId;
      }

      id = R.id.tv_cn0;
      TextView tvCn0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCn0 == null) {
        break missingId;
      }

      id = R.id.tv_elevate;
      TextView tvElevate = ViewBindings.findChildViewById(rootView, id);
      if (tvElevate == null) {
        break missingId;
      }

      // The id mixes cases, so R.id.tv_hasAlmanac fills the field tvHasAlmanac; tv_hasEphemeris,
      // tv_sName and tv_usedInfix follow the same pattern.
      id = R.id.tv_hasAlmanac;
      TextView tvHasAlmanac = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAlmanac == null) {
        break missingId;
      }

      id = R.id.tv_hasEphemeris;
      TextView tvHasEphemeris = ViewBindings.findChildViewById(rootView, id);
      if (tvHasEphemeris == null) {
        break missingId;
      }

      id = R.id.tv_sName;
      TextView tvSName = ViewBindings.findChildViewById(rootView, id);
      if (tvSName == null) {
        break missingId;
      }

      id = R.id.tv_svid;
      TextView tvSvid = ViewBindings.findChildViewById(rootView, id);
      if (tvSvid == null) {
        break missingId;
      }

      id = R.id.tv_usedInfix;
      TextView tvUsedInfix = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedInfix == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the nine views go to the constructor in the same
      // order they were looked up.
      return new ItemSatelliteListBinding((LinearLayout) rootView, ivFlag, tvAzimuth, tvCn0,
          tvElevate, tvHasAlmanac, tvHasEphemeris, tvSName, tvSvid, tvUsedInfix);
    }
    // id here is the one whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
