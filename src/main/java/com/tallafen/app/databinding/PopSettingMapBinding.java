/*
 * Binds the views of the pop_setting_map layout to typed final fields, so callers can reach the
 * map settings switches, labels and buttons without repeated lookups. Both inflate overloads
 * create the layout and then hand its root to bind; bind can also be called directly on a root
 * that was inflated elsewhere. bind looks up thirteen child views by id in a fixed order and
 * builds the object only when every one is found. The first missing view stops the lookups and is
 * reported by its resource name in a NullPointerException.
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

public final class PopSettingMapBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, after the cast to LinearLayout, and getRoot returns it
   * unchanged for the life of the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final SwitchMaterial clickMapFullscreen;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final SwitchMaterial openMapReturnLastBtn;

  @NonNull
  public final SwitchMaterial setDFMControl;

  @NonNull
  public final SwitchMaterial setLocationAccuracy;

  @NonNull
  public final SwitchMaterial setMapColorFilterBtn;

  @NonNull
  public final SwitchMaterial setScreenOnBtn;

  @NonNull
  public final SwitchMaterial setShow3dControl;

  @NonNull
  public final SwitchMaterial setShowGpsInfo;

  @NonNull
  public final ImageView showVipTips;

  @NonNull
  public final TextView zoomBtnStatus;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after its lookup returned non-null.
   */
  private PopSettingMapBinding(@NonNull LinearLayout rootView, @NonNull TextView cacheSize,
      @NonNull LinearLayout clearCache, @NonNull SwitchMaterial clickMapFullscreen,
      @NonNull ImageView closeBtn, @NonNull SwitchMaterial openMapReturnLastBtn,
      @NonNull SwitchMaterial setDFMControl, @NonNull SwitchMaterial setLocationAccuracy,
      @NonNull SwitchMaterial setMapColorFilterBtn, @NonNull SwitchMaterial setScreenOnBtn,
      @NonNull SwitchMaterial setShow3dControl, @NonNull SwitchMaterial setShowGpsInfo,
      @NonNull ImageView showVipTips, @NonNull TextView zoomBtnStatus) {
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.clickMapFullscreen = clickMapFullscreen;
    this.closeBtn = closeBtn;
    this.openMapReturnLastBtn = openMapReturnLastBtn;
    this.setDFMControl = setDFMControl;
    this.setLocationAccuracy = setLocationAccuracy;
    this.setMapColorFilterBtn = setMapColorFilterBtn;
    this.setScreenOnBtn = setScreenOnBtn;
    this.setShow3dControl = setShow3dControl;
    this.setShowGpsInfo = setShowGpsInfo;
    this.showVipTips = showVipTips;
    this.zoomBtnStatus = zoomBtnStatus;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSettingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not
    // attached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSettingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself below, so the returned root
    // is the layout's own LinearLayout rather than the parent; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.pop_setting_map, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from pop_setting_map; a root that is not a LinearLayout passes every
   * lookup and then fails at the cast with a ClassCastException.
   */
  @NonNull
  public static PopSettingMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's id.
    // For example, if clearCache is absent, id is R.id.clearCache when the block exits, and every
    // lookup after it is skipped.
    missingId: {
      id = R.id.cacheSize;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clearCache;
      LinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.clickMapFullscreen;
      SwitchMaterial clickMapFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (clickMapFullscreen == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.openMapReturnLastBtn;
      SwitchMaterial openMapReturnLastBtn = ViewBindings.findChildViewById(rootView, id);
      if (openMapReturnLastBtn == null) {
        break missingId;
      }

      id = R.id.setDFMControl;
      SwitchMaterial setDFMControl = ViewBindings.findChildViewById(rootView, id);
      if (setDFMControl == null) {
        break missingId;
      }

      id = R.id.setLocationAccuracy;
      SwitchMaterial setLocationAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (setLocationAccuracy == null) {
        break missingId;
      }

      id = R.id.setMapColorFilterBtn;
      SwitchMaterial setMapColorFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (setMapColorFilterBtn == null) {
        break missingId;
      }

      id = R.id.setScreenOnBtn;
      SwitchMaterial setScreenOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (setScreenOnBtn == null) {
        break missingId;
      }

      id = R.id.setShow3dControl;
      SwitchMaterial setShow3dControl = ViewBindings.findChildViewById(rootView, id);
      if (setShow3dControl == null) {
        break missingId;
      }

      id = R.id.setShowGpsInfo;
      SwitchMaterial setShowGpsInfo = ViewBindings.findChildViewById(rootView, id);
      if (setShowGpsInfo == null) {
        break missingId;
      }

      id = R.id.showVipTips;
      ImageView showVipTips = ViewBindings.findChildViewById(rootView, id);
      if (showVipTips == null) {
        break missingId;
      }

      id = R.id.zoomBtnStatus;
      TextView zoomBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (zoomBtnStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which is why the constructor can
      // take every argument as NonNull.
      return new PopSettingMapBinding((LinearLayout) rootView, cacheSize, clearCache,
          clickMapFullscreen, closeBtn, openMapReturnLastBtn, setDFMControl, setLocationAccuracy,
          setMapColorFilterBtn, setScreenOnBtn, setShow3dControl, setShowGpsInfo, showVipTips,
          zoomBtnStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view; an id with no resource name makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
