/*
 * Declares the typed view fields and the click-handler slot for the polygon-measure editor layout,
 * plus static factories that inflate or bind R.layout.fragment_editor_polygon_measure. A concrete
 * subclass locates each view and passes it to the constructor, which only stores it. setClick is
 * abstract so that the subclass can also mark its binding dirty and request a rebind. The inflate
 * and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment;

import org.osmdroid.views.MapView;

public abstract class FragmentEditorPolygonMeasureBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTime;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView editTime;

  @NonNull
  public final EditText editorName;

  @NonNull
  public final TextView edotorRoad;

  @NonNull
  public final View fillColor;

  @NonNull
  public final Slider fillOpacity;

  /**
   * Holds the nested binding for the included toolbar layout rather than a view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final View lineColor;

  @NonNull
  public final TextView lineWidth;

  @NonNull
  public final TextView locateLabel;

  @NonNull
  public final TextView pointMaxZoom;

  @NonNull
  public final TextView pointMinZoom;

  @NonNull
  public final MapView reviewMap;

  @NonNull
  public final LinearLayout setPointStyle;

  @NonNull
  public final View setPointStyleBack;

  @NonNull
  public final SwitchMaterial showOnMap;

  @NonNull
  public final View titleColor;

  @NonNull
  public final TextView titleSize;

  @NonNull
  public final LinearLayout titleSizeSet;

  @NonNull
  public final SwitchMaterial titleVisbile;

  @Bindable
  protected EditorPolygonMeasureFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view fields are
   * assigned by position, so the subclass's super call must list its views in exactly this
   * parameter order.
   */
  protected FragmentEditorPolygonMeasureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTime, ImageView closeBtn, TextView editTime,
      EditText editorName, TextView edotorRoad, View fillColor, Slider fillOpacity,
      IncludeToolbarBinding includeToolbar, View lineColor, TextView lineWidth,
      TextView locateLabel, TextView pointMaxZoom, TextView pointMinZoom, MapView reviewMap,
      LinearLayout setPointStyle, View setPointStyleBack, SwitchMaterial showOnMap,
      View titleColor, TextView titleSize, LinearLayout titleSizeSet, SwitchMaterial titleVisbile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTime = addTime;
    this.closeBtn = closeBtn;
    this.editTime = editTime;
    this.editorName = editorName;
    this.edotorRoad = edotorRoad;
    this.fillColor = fillColor;
    this.fillOpacity = fillOpacity;
    this.includeToolbar = includeToolbar;
    this.lineColor = lineColor;
    this.lineWidth = lineWidth;
    this.locateLabel = locateLabel;
    this.pointMaxZoom = pointMaxZoom;
    this.pointMinZoom = pointMinZoom;
    this.reviewMap = reviewMap;
    this.setPointStyle = setPointStyle;
    this.setPointStyleBack = setPointStyleBack;
    this.showOnMap = showOnMap;
    this.titleColor = titleColor;
    this.titleSize = titleSize;
    this.titleSizeSet = titleSizeSet;
    this.titleVisbile = titleVisbile;
  }

  public abstract void setClick(EditorPolygonMeasureFragment.ProxyClick Click);

  @Nullable
  public EditorPolygonMeasureFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEditorPolygonMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorPolygonMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, cast to this type through the generic type
    // argument.
    return ViewDataBinding.<FragmentEditorPolygonMeasureBinding>inflateInternal(inflater, R.layout.fragment_editor_polygon_measure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditorPolygonMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorPolygonMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new view has no parent and is not attached anywhere.
    return ViewDataBinding.<FragmentEditorPolygonMeasureBinding>inflateInternal(inflater, R.layout.fragment_editor_polygon_measure, null, false, component);
  }

  public static FragmentEditorPolygonMeasureBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_editor_polygon_measure layout,
    // since that layout id is what bind checks against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorPolygonMeasureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the binding lookup, which is keyed by this layout id, to this binding
    // type.
    return (FragmentEditorPolygonMeasureBinding)bind(component, view, R.layout.fragment_editor_polygon_measure);
  }
}
