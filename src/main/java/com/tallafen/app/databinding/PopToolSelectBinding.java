/*
 * Wraps the tool-selection popup layout. Inflate loads the layout and hands its root to bind,
 * which finds fifteen child views by id in a fixed order and keeps them as final fields with the
 * LinearLayout root. Twelve of the fifteen are LinearLayout containers and three are ImageViews.
 * Bind throws on the first view it cannot find, so no field of a returned binding is null.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class PopToolSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed as a LinearLayout container, not a Button, as are most entries here, so code using these
   * fields gets LinearLayout methods only.
   */
  @NonNull
  public final LinearLayout danmuBtn;

  @NonNull
  public final LinearLayout decibelMeterBtn;

  @NonNull
  public final LinearLayout imageShowPosition;

  @NonNull
  public final LinearLayout levelMeterBtn;

  @NonNull
  public final LinearLayout lightBtn;

  /**
   * The field name is the resource id lv_addDiscoveryBtn with the underscore dropped and the next
   * letter capitalised. Renaming the id in the layout renames this field.
   */
  @NonNull
  public final LinearLayout lvAddDiscoveryBtn;

  @NonNull
  public final LinearLayout lvCollectionImgBtn;

  @NonNull
  public final LinearLayout lvExportImgBtn;

  @NonNull
  public final LinearLayout mapDownload;

  /**
   * photoImg, closeBtn and showVipTips are the only ImageView entries in this panel.
   */
  @NonNull
  public final ImageView photoImg;

  @NonNull
  public final LinearLayout protractorBtn;

  @NonNull
  public final LinearLayout qrcodeScanBtn;

  @NonNull
  public final LinearLayout ruleBtn;

  @NonNull
  public final ImageView showVipTips;

  /**
   * Arguments come in the same order bind looks the views up, and only bind calls this.
   */
  private PopToolSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout danmuBtn, @NonNull LinearLayout decibelMeterBtn,
      @NonNull LinearLayout imageShowPosition, @NonNull LinearLayout levelMeterBtn,
      @NonNull LinearLayout lightBtn, @NonNull LinearLayout lvAddDiscoveryBtn,
      @NonNull LinearLayout lvCollectionImgBtn, @NonNull LinearLayout lvExportImgBtn,
      @NonNull LinearLayout mapDownload, @NonNull ImageView photoImg,
      @NonNull LinearLayout protractorBtn, @NonNull LinearLayout qrcodeScanBtn,
      @NonNull LinearLayout ruleBtn, @NonNull ImageView showVipTips) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.danmuBtn = danmuBtn;
    this.decibelMeterBtn = decibelMeterBtn;
    this.imageShowPosition = imageShowPosition;
    this.levelMeterBtn = levelMeterBtn;
    this.lightBtn = lightBtn;
    this.lvAddDiscoveryBtn = lvAddDiscoveryBtn;
    this.lvCollectionImgBtn = lvCollectionImgBtn;
    this.lvExportImgBtn = lvExportImgBtn;
    this.mapDownload = mapDownload;
    this.photoImg = photoImg;
    this.protractorBtn = protractorBtn;
    this.qrcodeScanBtn = qrcodeScanBtn;
    this.ruleBtn = ruleBtn;
    this.showVipTips = showVipTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopToolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopToolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so the returned root stays the layout's own
    // LinearLayout. attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_tool_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopToolSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. If both danmuBtn and ruleBtn are absent, the
    // message names danmuBtn, because the search stops at the first null.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.danmuBtn;
      LinearLayout danmuBtn = ViewBindings.findChildViewById(rootView, id);
      if (danmuBtn == null) {
        break missingId;
      }

      id = R.id.decibelMeterBtn;
      LinearLayout decibelMeterBtn = ViewBindings.findChildViewById(rootView, id);
      if (decibelMeterBtn == null) {
        break missingId;
      }

      id = R.id.imageShowPosition;
      LinearLayout imageShowPosition = ViewBindings.findChildViewById(rootView, id);
      if (imageShowPosition == null) {
        break missingId;
      }

      id = R.id.levelMeterBtn;
      LinearLayout levelMeterBtn = ViewBindings.findChildViewById(rootView, id);
      if (levelMeterBtn == null) {
        break missingId;
      }

      id = R.id.lightBtn;
      LinearLayout lightBtn = ViewBindings.findChildViewById(rootView, id);
      if (lightBtn == null) {
        break missingId;
      }

      // The lookup uses the underscored resource id, while the field uses the camel-cased name.
      id = R.id.lv_addDiscoveryBtn;
      LinearLayout lvAddDiscoveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvAddDiscoveryBtn == null) {
        break missingId;
      }

      id = R.id.lv_collectionImgBtn;
      LinearLayout lvCollectionImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvCollectionImgBtn == null) {
        break missingId;
      }

      id = R.id.lv_exportImgBtn;
      LinearLayout lvExportImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvExportImgBtn == null) {
        break missingId;
      }

      id = R.id.mapDownload;
      LinearLayout mapDownload = ViewBindings.findChildViewById(rootView, id);
      if (mapDownload == null) {
        break missingId;
      }

      id = R.id.photoImg;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.protractorBtn;
      LinearLayout protractorBtn = ViewBindings.findChildViewById(rootView, id);
      if (protractorBtn == null) {
        break missingId;
      }

      id = R.id.qrcodeScanBtn;
      LinearLayout qrcodeScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeScanBtn == null) {
        break missingId;
      }

      id = R.id.ruleBtn;
      LinearLayout ruleBtn = ViewBindings.findChildViewById(rootView, id);
      if (ruleBtn == null) {
        break missingId;
      }

      id = R.id.showVipTips;
      ImageView showVipTips = ViewBindings.findChildViewById(rootView, id);
      if (showVipTips == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException.
      return new PopToolSelectBinding((LinearLayout) rootView, closeBtn, danmuBtn,
          decibelMeterBtn, imageShowPosition, levelMeterBtn, lightBtn, lvAddDiscoveryBtn,
          lvCollectionImgBtn, lvExportImgBtn, mapDownload, photoImg, protractorBtn, qrcodeScanBtn,
          ruleBtn, showVipTips);
    }
    // Turns the numeric id into its full resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
