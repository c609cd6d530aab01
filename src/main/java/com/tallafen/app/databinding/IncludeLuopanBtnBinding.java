/*
 * Holds typed references to the views of layout include_luopan_btn plus a shared
 * HomeFragment.ProxyClick slot. A concrete subclass receives the nineteen mapped views in the
 * constructor's fixed order and implements setClick, storing the handler in mClick, which getClick
 * returns. The static inflate and bind methods are the only way to get an instance, each passing
 * R.layout.include_luopan_btn to ViewDataBinding. The two RecyclerView fields are not constructor
 * parameters and are set to null.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binding for include_luopan_btn: the compass (luopan) panel with its toggles, sliders and the
 * cross-line view. Clicks go to HomeFragment.ProxyClick.
 */
public abstract class IncludeLuopanBtnBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView crossLineImg;

  @NonNull
  public final com.google.android.material.slider.Slider crossLineSlider;

  @NonNull
  public final android.widget.LinearLayout crossLineSliderGroup;

  @NonNull
  public final android.widget.TextView crossLineTxt;

  @NonNull
  public final android.widget.ImageView luopanFixedImg;

  @NonNull
  public final android.widget.TextView luopanFixedTxt;

  @NonNull
  public final android.widget.ImageView luopanFollowImg;

  @NonNull
  public final android.widget.TextView luopanFollowTxt;

  /**
   * Of the public view fields, luopanQuit and magSwitch are the only ones
   * IncludeLuopanBtnBindingImpl wires to the click handler. The others are only exposed.
   */
  @NonNull
  public final android.widget.ImageView luopanQuit;

  @NonNull
  public final android.widget.TextView luopanRotateValueTxt;

  @NonNull
  public final android.widget.LinearLayout magSwitch;

  @NonNull
  public final android.widget.ImageView magSwitchImg;

  @NonNull
  public final android.widget.TextView magSwitchTxt;

  @NonNull
  public final android.widget.TextView magValueTxt;

  @NonNull
  public final com.google.android.material.slider.Slider mapRotationBtn;

  @NonNull
  public final android.widget.ImageView opacityImg;

  @NonNull
  public final com.google.android.material.slider.Slider opacitySlider;

  @NonNull
  public final android.widget.TextView opacityTxt;

  @NonNull
  public final android.widget.ImageView tianxinxianView;

  /**
   * The luopan picker lists beside the compass. This layout has no such lists (no view id names
   * them), so both stay null and the home screen skips refreshing them.
   */
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvLeftLuopan;

  /**
   * Also fixed at null by the constructor, so any reader must handle null.
   */
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvRightLuopan;

  /**
   * Set only through setClick and may be null; while it is null, clicks on bound views do nothing.
   */
  @Bindable
  protected com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick mClick;

  /**
   * The views are stored as given; the subclass passes them in this fixed order.
   */
  protected IncludeLuopanBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView crossLineImg,
      com.google.android.material.slider.Slider crossLineSlider,
      android.widget.LinearLayout crossLineSliderGroup,
      android.widget.TextView crossLineTxt,
      android.widget.ImageView luopanFixedImg,
      android.widget.TextView luopanFixedTxt,
      android.widget.ImageView luopanFollowImg,
      android.widget.TextView luopanFollowTxt,
      android.widget.ImageView luopanQuit,
      android.widget.TextView luopanRotateValueTxt,
      android.widget.LinearLayout magSwitch,
      android.widget.ImageView magSwitchImg,
      android.widget.TextView magSwitchTxt,
      android.widget.TextView magValueTxt,
      com.google.android.material.slider.Slider mapRotationBtn,
      android.widget.ImageView opacityImg,
      com.google.android.material.slider.Slider opacitySlider,
      android.widget.TextView opacityTxt,
      android.widget.ImageView tianxinxianView) {
    // IncludeLuopanBtnBindingImpl passes 0 here because it tracks no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.crossLineImg = crossLineImg;
    this.crossLineSlider = crossLineSlider;
    this.crossLineSliderGroup = crossLineSliderGroup;
    this.crossLineTxt = crossLineTxt;
    this.luopanFixedImg = luopanFixedImg;
    this.luopanFixedTxt = luopanFixedTxt;
    this.luopanFollowImg = luopanFollowImg;
    this.luopanFollowTxt = luopanFollowTxt;
    this.luopanQuit = luopanQuit;
    this.luopanRotateValueTxt = luopanRotateValueTxt;
    this.magSwitch = magSwitch;
    this.magSwitchImg = magSwitchImg;
    this.magSwitchTxt = magSwitchTxt;
    this.magValueTxt = magValueTxt;
    this.mapRotationBtn = mapRotationBtn;
    this.opacityImg = opacityImg;
    this.opacitySlider = opacitySlider;
    this.opacityTxt = opacityTxt;
    this.tianxinxianView = tianxinxianView;
    // These two are not parameters, so they are null after construction; being final, they can
    // never change.
    this.rvLeftLuopan = null;
    this.rvRightLuopan = null;
  }

  /**
   * IncludeLuopanBtnBindingImpl stores the argument in mClick, marks a rebind and notifies
   * BR.click observers.
   */
  public abstract void setClick(@Nullable com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click);

  @Nullable
  public com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick getClick() {
    // null until setClick has run with a non-null handler, and again after setClick(null).
    return mClick;
  }

  @NonNull
  public static IncludeLuopanBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLuopanBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated root its layout params; attachToRoot true also adds the root to
    // root.
    return ViewDataBinding.<IncludeLuopanBtnBinding>inflateInternal(inflater, R.layout.include_luopan_btn, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLuopanBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLuopanBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to a view tree itself.
    return ViewDataBinding.<IncludeLuopanBtnBinding>inflateInternal(inflater, R.layout.include_luopan_btn, null, false, component);
  }

  public static IncludeLuopanBtnBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from include_luopan_btn.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLuopanBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for include_luopan_btn, and the cast narrows it to
    // this type.
    return (IncludeLuopanBtnBinding)bind(component, view, R.layout.include_luopan_btn);
  }
}
