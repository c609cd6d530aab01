/*
 * Binds the pop_setting layout. inflate builds the tree and passes its root to bind, which looks
 * up 21 children by id and hands them, with the LinearLayout root, to the private constructor. The
 * children are twelve LinearLayout containers, seven SwitchMaterial toggles, one ImageView and one
 * TextView, each kept in a public final field. Either every field is filled or bind throws, so
 * code holding an instance can use any field without a null check. Reading or changing the
 * switches is left to callers; nothing here sets listeners or values.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tallafen.app.R;

/**
 * Only bind can create an instance, since the constructor is private. Both inflate overloads end
 * in bind.
 */
public final class PopSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here closeBtn is an ImageView, while the id of the same name holds a Button in
   * PopSaveImgBinding. Each binding resolves the id only within its own root.
   */
  @NonNull
  public final ImageView closeBtn;

  /**
   * Field names come from the ids with the underscore removed, so lv_followDirection becomes
   * lvFollowDirection and lv_hideAllCollectionTitle becomes lvHideAllCollectionTitle.
   */
  @NonNull
  public final LinearLayout lvFollowDirection;

  @NonNull
  public final LinearLayout lvHideAllCollectionTitle;

  @NonNull
  public final LinearLayout mapSetBox;

  @NonNull
  public final LinearLayout mapSetting;

  @NonNull
  public final LinearLayout mapSettingTitle;

  @NonNull
  public final LinearLayout mapSizeSetting;

  /**
   * The only TextView in this binding. Nothing here sets its text.
   */
  @NonNull
  public final TextView mapSizeText;

  @NonNull
  public final LinearLayout markerSetting;

  @NonNull
  public final LinearLayout measureSetting;

  /**
   * The seven SwitchMaterial fields start in whatever checked state the layout gives them. Nothing
   * here reads or restores a stored value.
   */
  @NonNull
  public final SwitchMaterial openRotateBtn;

  @NonNull
  public final LinearLayout otherSetting;

  @NonNull
  public final LinearLayout roadRecordSetting;

  @NonNull
  public final LinearLayout routeSetting;

  @NonNull
  public final SwitchMaterial setCurrentLocation;

  @NonNull
  public final SwitchMaterial setFollowDirection;

  @NonNull
  public final SwitchMaterial setFollowLocation;

  @NonNull
  public final SwitchMaterial setHideAllCollectionTitle;

  @NonNull
  public final SwitchMaterial setOfflineBtn;

  @NonNull
  public final SwitchMaterial showCenterCrossBtn;

  @NonNull
  public final LinearLayout showCheckMapControlBtnsSet;

  /**
   * Arguments are positional, and twelve of them share the LinearLayout type. Swapping two of
   * those in the bind call still compiles but binds the wrong views, so keep this parameter order
   * and the call in bind in step.
   */
  private PopSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout lvFollowDirection, @NonNull LinearLayout lvHideAllCollectionTitle,
      @NonNull LinearLayout mapSetBox, @NonNull LinearLayout mapSetting,
      @NonNull LinearLayout mapSettingTitle, @NonNull LinearLayout mapSizeSetting,
      @NonNull TextView mapSizeText, @NonNull LinearLayout markerSetting,
      @NonNull LinearLayout measureSetting, @NonNull SwitchMaterial openRotateBtn,
      @NonNull LinearLayout otherSetting, @NonNull LinearLayout roadRecordSetting,
      @NonNull LinearLayout routeSetting, @NonNull SwitchMaterial setCurrentLocation,
      @NonNull SwitchMaterial setFollowDirection, @NonNull SwitchMaterial setFollowLocation,
      @NonNull SwitchMaterial setHideAllCollectionTitle, @NonNull SwitchMaterial setOfflineBtn,
      @NonNull SwitchMaterial showCenterCrossBtn,
      @NonNull LinearLayout showCheckMapControlBtnsSet) {
    // Each field is assigned once and none has a setter, so a binding never moves to another view
    // tree.
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.lvFollowDirection = lvFollowDirection;
    this.lvHideAllCollectionTitle = lvHideAllCollectionTitle;
    this.mapSetBox = mapSetBox;
    this.mapSetting = mapSetting;
    this.mapSettingTitle = mapSettingTitle;
    this.mapSizeSetting = mapSizeSetting;
    this.mapSizeText = mapSizeText;
    this.markerSetting = markerSetting;
    this.measureSetting = measureSetting;
    this.openRotateBtn = openRotateBtn;
    this.otherSetting = otherSetting;
    this.roadRecordSetting = roadRecordSetting;
    this.routeSetting = routeSetting;
    this.setCurrentLocation = setCurrentLocation;
    this.setFollowDirection = setFollowDirection;
    this.setFollowLocation = setFollowLocation;
    this.setHideAllCollectionTitle = setHideAllCollectionTitle;
    this.setOfflineBtn = setOfflineBtn;
    this.showCenterCrossBtn = showCenterCrossBtn;
    this.showCheckMapControlBtnsSet = showCheckMapControlBtnsSet;
  }

  /**
   * Returns the same LinearLayout that bind cast, so it is the view to show or attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's XML layout parameters are then not
    // applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root rather than parent, while a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.pop_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException. The
      // root is added before bind runs, so it stays in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first absent id. With both mapSizeText and
    // setOfflineBtn missing, the message names mapSizeText; once that is fixed, the next run
    // reports setOfflineBtn.
    missingId: {
      id = R.id.closeBtn;
      // The result is cast to the declared type when it is assigned. A view of another class under
      // this id throws ClassCastException here rather than breaking out to the missing-view
      // message.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.lv_followDirection;
      LinearLayout lvFollowDirection = ViewBindings.findChildViewById(rootView, id);
      if (lvFollowDirection == null) {
        break missingId;
      }

      id = R.id.lv_hideAllCollectionTitle;
      LinearLayout lvHideAllCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvHideAllCollectionTitle == null) {
        break missingId;
      }

      id = R.id.mapSetBox;
      LinearLayout mapSetBox = ViewBindings.findChildViewById(rootView, id);
      if (mapSetBox == null) {
        break missingId;
      }

      id = R.id.mapSetting;
      LinearLayout mapSetting = ViewBindings.findChildViewById(rootView, id);
      if (mapSetting == null) {
        break missingId;
      }

      id = R.id.mapSettingTitle;
      LinearLayout mapSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapSettingTitle == null) {
        break missingId;
      }

      id = R.id.mapSizeSetting;
      LinearLayout mapSizeSetting = ViewBindings.findChildViewById(rootView, id);
      if (mapSizeSetting == null) {
        break missingId;
      }

      id = R.id.mapSizeText;
      TextView mapSizeText = ViewBindings.findChildViewById(rootView, id);
      if (mapSizeText == null) {
        break missingId;
      }

      id = R.id.markerSetting;
      LinearLayout markerSetting = ViewBindings.findChildViewById(rootView, id);
      if (markerSetting == null) {
        break missingId;
      }

      id = R.id.measureSetting;
      LinearLayout measureSetting = ViewBindings.findChildViewById(rootView, id);
      if (measureSetting == null) {
        break missingId;
      }

      id = R.id.openRotateBtn;
      SwitchMaterial openRotateBtn = ViewBindings.findChildViewById(rootView, id);
      if (openRotateBtn == null) {
        break missingId;
      }

      id = R.id.otherSetting;
      LinearLayout otherSetting = ViewBindings.findChildViewById(rootView, id);
      if (otherSetting == null) {
        break missingId;
      }

      id = R.id.roadRecordSetting;
      LinearLayout roadRecordSetting = ViewBindings.findChildViewById(rootView, id);
      if (roadRecordSetting == null) {
        break missingId;
      }

      id = R.id.routeSetting;
      LinearLayout routeSetting = ViewBindings.findChildViewById(rootView, id);
      if (routeSetting == null) {
        break missingId;
      }

      id = R.id.setCurrentLocation;
      SwitchMaterial setCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (setCurrentLocation == null) {
        break missingId;
      }

      id = R.id.setFollowDirection;
      SwitchMaterial setFollowDirection = ViewBindings.findChildViewById(rootView, id);
      if (setFollowDirection == null) {
        break missingId;
      }

      id = R.id.setFollowLocation;
      SwitchMaterial setFollowLocation = ViewBindings.findChildViewById(rootView, id);
      if (setFollowLocation == null) {
        break missingId;
      }

      id = R.id.setHideAllCollectionTitle;
      SwitchMaterial setHideAllCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (setHideAllCollectionTitle == null) {
        break missingId;
      }

      id = R.id.setOfflineBtn;
      SwitchMaterial setOfflineBtn = ViewBindings.findChildViewById(rootView, id);
      if (setOfflineBtn == null) {
        break missingId;
      }

      id = R.id.showCenterCrossBtn;
      SwitchMaterial showCenterCrossBtn = ViewBindings.findChildViewById(rootView, id);
      if (showCenterCrossBtn == null) {
        break missingId;
      }

      id = R.id.showCheckMapControlBtnsSet;
      LinearLayout showCheckMapControlBtnsSet = ViewBindings.findChildViewById(rootView, id);
      if (showCheckMapControlBtnsSet == null) {
        break missingId;
      }

      // This cast is reached only after all 21 lookups succeed. A root that is not a LinearLayout
      // but has every child throws ClassCastException here.
      return new PopSettingBinding((LinearLayout) rootView, closeBtn, lvFollowDirection,
          lvHideAllCollectionTitle, mapSetBox, mapSetting, mapSettingTitle, mapSizeSetting,
          mapSizeText, markerSetting, measureSetting, openRotateBtn, otherSetting, roadRecordSetting,
          routeSetting, setCurrentLocation, setFollowDirection, setFollowLocation,
          setHideAllCollectionTitle, setOfflineBtn, showCenterCrossBtn, showCheckMapControlBtnsSet);
    }
    // For example, a missing showCheckMapControlBtnsSet gives
    // "com.tallafen.app:id/showCheckMapControlBtnsSet". The id comes from R, so the name lookup is
    // expected to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the miss go out of scope with the block's locals. No instance is built,
    // so nothing half-bound reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
