/*
 * Holds typed, final references to the views of the fragment_editor_polygon_collection layout,
 * plus its one bindable variable, the polygon screen's click proxy. Besides the fields for name,
 * description, times, zoom range, title style and the preview map, it exposes polygon styling
 * controls: fill and line color views, a line width label, and a Slider for fill opacity. The
 * static inflate and bind methods create or attach the binding and return this abstract type.
 * Filling the fields and implementing setClick are left to a subclass.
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
import com.tallafen.app.ui.fragment.mapdata.EditorPolygonCollectionFragment;

import org.osmdroid.views.MapView;

/**
 * Callers get instances from the static inflate and bind methods. The protected constructor is for
 * the subclass that locates and casts the views.
 */
public abstract class FragmentEditorPolygonCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTime;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText collectiondes;

  @NonNull
  public final TextView editTime;

  @NonNull
  public final EditText editorName;

  @NonNull
  public final TextView edotorRoad;

  @NonNull
  public final View fillColor;

  /**
   * Nothing in this class sets the slider's range or listens to its value, so reading and applying
   * the opacity happens outside the binding.
   */
  @NonNull
  public final Slider fillOpacity;

  /**
   * This is a binding of the included toolbar layout rather than a plain view, built by the
   * subclass from the included root view.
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

  /**
   * Written only through setClick and null until then, so any click handling that reads it must
   * allow for null.
   */
  @Bindable
  protected EditorPolygonCollectionFragment.ProxyClick mClick;

  /**
   * Views arrive already cast, in this fixed order. Swapping two arguments of the same type, such
   * as fillColor and lineColor, would compile but bind the wrong view.
   */
  protected FragmentEditorPolygonCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTime, ImageView closeBtn, EditText collectiondes,
      TextView editTime, EditText editorName, TextView edotorRoad, View fillColor,
      Slider fillOpacity, IncludeToolbarBinding includeToolbar, View lineColor, TextView lineWidth,
      TextView locateLabel, TextView pointMaxZoom, TextView pointMinZoom, MapView reviewMap,
      LinearLayout setPointStyle, View setPointStyleBack, SwitchMaterial showOnMap, View titleColor,
      TextView titleSize, LinearLayout titleSizeSet, SwitchMaterial titleVisbile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTime = addTime;
    this.closeBtn = closeBtn;
    this.collectiondes = collectiondes;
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

  /**
   * The subclass stores the proxy in mClick, so getClick returns it once this call completes.
   */
  public abstract void setClick(@Nullable EditorPolygonCollectionFragment.ProxyClick click);

  @Nullable
  public EditorPolygonCollectionFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEditorPolygonCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorPolygonCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_editor_polygon_collection and returns its binding, passing the
    // component through unchanged.
    return ViewDataBinding.<FragmentEditorPolygonCollectionBinding>inflateInternal(inflater, R.layout.fragment_editor_polygon_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditorPolygonCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorPolygonCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentEditorPolygonCollectionBinding>inflateInternal(inflater, R.layout.fragment_editor_polygon_collection, null, false, component);
  }

  public static FragmentEditorPolygonCollectionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorPolygonCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is fragment_editor_polygon_collection.
    return (FragmentEditorPolygonCollectionBinding)bind(component, view, R.layout.fragment_editor_polygon_collection);
  }
}
