/*
 * Base binding for fragment_editor_circle_collection. Its public final fields expose the layout's
 * named views, among them an osmdroid MapView, a Material Slider and switches, plus the included
 * toolbar's binding, all set once in the constructor. One bindable variable, a ProxyClick from
 * EditorCircleCollectionFragment, is held in mClick. The concrete subclass's setClick stores that
 * value, and the subclass's click handlers read it. Static inflate and bind factories create a
 * binding for this layout resource; the shorter forms fill in the default binding component.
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
import com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment;

import org.osmdroid.views.MapView;

public abstract class FragmentEditorCircleCollectionBinding extends ViewDataBinding {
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

  @NonNull
  public final Slider fillOpacity;

  /**
   * Toolbar binding built from the included layout's root view rather than inflated on its own.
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

  /**
   * osmdroid map view placed inside this form; the binding only holds the reference and sets no
   * state on it.
   */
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
   * Each view argument is stored as passed; FragmentEditorCircleCollectionBindingImpl passes 0 as
   * _localFieldCount because this layout observes no fields.
   */
  protected FragmentEditorCircleCollectionBinding(Object _bindingComponent, View _root,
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
   * Implemented by the subclass, which stores the value in mClick, marks it dirty, notifies
   * property observers and schedules a rebind; null is accepted and makes every click handler do
   * nothing.
   */
  public abstract void setClick(@Nullable EditorCircleCollectionFragment.ProxyClick click);

  /**
   * Returns the last value given to setClick, or null before any call.
   */
  @Nullable
  public EditorCircleCollectionFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * The subclass's click handlers read this field at the moment of each tap, so replacing it
   * changes what taps do without rewiring any listener.
   */
  @Bindable
  @Nullable
  protected EditorCircleCollectionFragment.ProxyClick mClick;

  /**
   * attachToRoot true adds the inflated tree to root; false lets root supply only layout
   * parameters.
   */
  @NonNull
  public static FragmentEditorCircleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditorCircleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorCircleCollectionBinding>inflateInternal(inflater, R.layout.fragment_editor_circle_collection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the root view is neither attached nor given parent layout parameters,
   * so the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentEditorCircleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditorCircleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorCircleCollectionBinding>inflateInternal(inflater, R.layout.fragment_editor_circle_collection, null, false, component);
  }

  /**
   * Builds a binding over a view tree already inflated from this layout, using the default binding
   * component.
   */
  public static FragmentEditorCircleCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEditorCircleCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_editor_circle_collection, the layout id
    // passed here.
    return (FragmentEditorCircleCollectionBinding)bind(component, view, R.layout.fragment_editor_circle_collection);
  }
}
