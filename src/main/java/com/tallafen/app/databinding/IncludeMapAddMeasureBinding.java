/*
 * Holds typed references to the views of the include_map_add_measure layout, plus the ProxyClick
 * handler that those views report taps to. The static inflate and bind methods build an instance
 * either by inflating that layout resource or by attaching to an already inflated view. In both
 * cases they pass the layout id to ViewDataBinding, and they use the default binding component
 * unless one is given. A concrete subclass finds the views, passes them up through the constructor
 * and implements setClick. Callers then read the public view fields and set or get the handler.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.home.HomeFragment;

/**
 * Callers must obtain instances through the static factories, because the class is abstract and
 * its constructor is protected.
 */
public abstract class IncludeMapAddMeasureBinding extends ViewDataBinding {

  /**
   * Each view field is final and is assigned once in the constructor from the view the subclass
   * located, so it is fixed for the life of the binding.
   */
  @NonNull
  public final MaterialButton drawCollectionCancel;

  @NonNull
  public final MaterialButton drawCollectionRevoke;

  @NonNull
  public final MaterialButton drawElevationRevoke;

  @NonNull
  public final ImageView drawLineMeasureImg;

  @NonNull
  public final TextView drawLineMeasureText;

  @NonNull
  public final LinearLayout drawMeasureBtns;

  @NonNull
  public final LinearLayout drawMeasureLine;

  @NonNull
  public final MaterialButton drawMeasureSuccess;

  @NonNull
  public final ImageView drawPolygonMeasureImg;

  @NonNull
  public final TextView drawPolygonMeasureText;

  @NonNull
  public final ImageView footLineImg;

  @NonNull
  public final TextView footLineText;

  @NonNull
  public final LinearLayout footMeasureBottom;

  @NonNull
  public final LinearLayout footMeasureBox;

  @NonNull
  public final ImageView footPauseImg;

  @NonNull
  public final TextView footPauseTxt;

  @NonNull
  public final ImageView footPolygonImg;

  @NonNull
  public final TextView footPolygonText;

  @NonNull
  public final LinearLayout footmeasureFinishBtn;

  @NonNull
  public final LinearLayout footmeasurePauseBtn;

  @NonNull
  public final MaterialButton getElevation;

  @NonNull
  public final LinearLayout getElevationBtns;

  @NonNull
  public final MaterialButton getElevationImg;

  @NonNull
  public final ImageView haibaImg;

  @NonNull
  public final TextView haibaText;

  @NonNull
  public final ImageView measureByFootImg;

  @NonNull
  public final TextView measureByFootText;

  @NonNull
  public final LinearLayout startDrawMeasure;

  /**
   * Written by the subclass's setClick and returned by getClick; it stays null until a handler is
   * set.
   */
  @Bindable
  protected HomeFragment.ProxyClick mClick;

  /**
   * The subclass supplies the views in exactly this parameter order, so adding, removing or
   * reordering a view means changing that call to match. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected IncludeMapAddMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton drawCollectionCancel, MaterialButton drawCollectionRevoke,
      MaterialButton drawElevationRevoke, ImageView drawLineMeasureImg, TextView drawLineMeasureText,
      LinearLayout drawMeasureBtns, LinearLayout drawMeasureLine, MaterialButton drawMeasureSuccess,
      ImageView drawPolygonMeasureImg, TextView drawPolygonMeasureText, ImageView footLineImg,
      TextView footLineText, LinearLayout footMeasureBottom, LinearLayout footMeasureBox,
      ImageView footPauseImg, TextView footPauseTxt, ImageView footPolygonImg,
      TextView footPolygonText, LinearLayout footmeasureFinishBtn,
      LinearLayout footmeasurePauseBtn, MaterialButton getElevation, LinearLayout getElevationBtns,
      MaterialButton getElevationImg, ImageView haibaImg, TextView haibaText,
      ImageView measureByFootImg, TextView measureByFootText, LinearLayout startDrawMeasure) {
    // ViewDataBinding records the component and root before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawCollectionCancel = drawCollectionCancel;
    this.drawCollectionRevoke = drawCollectionRevoke;
    this.drawElevationRevoke = drawElevationRevoke;
    this.drawLineMeasureImg = drawLineMeasureImg;
    this.drawLineMeasureText = drawLineMeasureText;
    this.drawMeasureBtns = drawMeasureBtns;
    this.drawMeasureLine = drawMeasureLine;
    this.drawMeasureSuccess = drawMeasureSuccess;
    this.drawPolygonMeasureImg = drawPolygonMeasureImg;
    this.drawPolygonMeasureText = drawPolygonMeasureText;
    this.footLineImg = footLineImg;
    this.footLineText = footLineText;
    this.footMeasureBottom = footMeasureBottom;
    this.footMeasureBox = footMeasureBox;
    this.footPauseImg = footPauseImg;
    this.footPauseTxt = footPauseTxt;
    this.footPolygonImg = footPolygonImg;
    this.footPolygonText = footPolygonText;
    this.footmeasureFinishBtn = footmeasureFinishBtn;
    this.footmeasurePauseBtn = footmeasurePauseBtn;
    this.getElevation = getElevation;
    this.getElevationBtns = getElevationBtns;
    this.getElevationImg = getElevationImg;
    this.haibaImg = haibaImg;
    this.haibaText = haibaText;
    this.measureByFootImg = measureByFootImg;
    this.measureByFootText = measureByFootText;
    this.startDrawMeasure = startDrawMeasure;
  }

  /**
   * Storing the handler and scheduling a rebind is left to the subclass, so this class itself
   * never writes mClick.
   */
  public abstract void setClick(@Nullable HomeFragment.ProxyClick click);

  @Nullable
  public HomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeMapAddMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapAddMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMapAddMeasureBinding>inflateInternal(inflater, R.layout.include_map_add_measure, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMapAddMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapAddMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent is used for layout parameters and nothing is
    // attached.
    return ViewDataBinding.<IncludeMapAddMeasureBinding>inflateInternal(inflater, R.layout.include_map_add_measure, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one, and uses the
   * default component.
   */
  public static IncludeMapAddMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMapAddMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view against this layout id, and casts the result to
    // this type.
    return (IncludeMapAddMeasureBinding)bind(component, view, R.layout.include_map_add_measure);
  }
}
