/*
 * Wraps the views of the road-drawing editor layout in typed final fields and keeps a settable
 * click handler, mClick, which the concrete subclass links to the views. Both inflate paths end in
 * ViewDataBinding.inflateInternal, and both bind paths end in the library's bind, each with
 * R.layout.fragment_editor_draw_road. The library therefore picks the concrete class by layout id.
 * The view fields are set once in the constructor. mClick is the only state that changes: the
 * abstract setClick writes it and getClick reads it.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.mapdata.EditorDrawRoadFragment;

import org.osmdroid.views.MapView;

/**
 * Subclasses supply setClick and the actual binding work. This level only stores the views and the
 * handler.
 */
public abstract class FragmentEditorDrawRoadBinding extends ViewDataBinding {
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

  /**
   * Unlike its neighbours, this holds the binding of the included toolbar layout, so toolbar views
   * are reached through it rather than directly.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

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
  protected EditorDrawRoadFragment.ProxyClick mClick;

  /**
   * Each view argument is stored as given, with no checks. _localFieldCount goes unchanged to the
   * superclass.
   */
  protected FragmentEditorDrawRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTime, ImageView closeBtn, EditText collectiondes, TextView editTime,
      EditText editorName, TextView edotorRoad, IncludeToolbarBinding includeToolbar,
      TextView lineWidth, TextView locateLabel, TextView pointMaxZoom, TextView pointMinZoom,
      MapView reviewMap, LinearLayout setPointStyle, View setPointStyleBack,
      SwitchMaterial showOnMap, View titleColor, TextView titleSize, LinearLayout titleSizeSet,
      SwitchMaterial titleVisbile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTime = addTime;
    this.closeBtn = closeBtn;
    this.collectiondes = collectiondes;
    this.editTime = editTime;
    this.editorName = editorName;
    this.edotorRoad = edotorRoad;
    this.includeToolbar = includeToolbar;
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
   * Implementations store the handler, mark the binding dirty and schedule a rebind.
   */
  public abstract void setClick(@Nullable EditorDrawRoadFragment.ProxyClick click);

  @Nullable
  public EditorDrawRoadFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Same as the four-argument form, using the application-wide default binding component.
   */
  @NonNull
  public static FragmentEditorDrawRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorDrawRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<FragmentEditorDrawRoadBinding>inflateInternal(inflater, R.layout.fragment_editor_draw_road, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditorDrawRoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorDrawRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the inflated root gets no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentEditorDrawRoadBinding>inflateInternal(inflater, R.layout.fragment_editor_draw_road, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. Unlike inflate, the result is not marked
   * non-null.
   */
  public static FragmentEditorDrawRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorDrawRoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library selects the binding class from the layout id passed here.
    return (FragmentEditorDrawRoadBinding)bind(component, view, R.layout.fragment_editor_draw_road);
  }
}
