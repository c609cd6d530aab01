/*
 * Holds typed, final references to the views of the fragment_editor_point_collection layout, plus
 * the one bindable variable: the click proxy that the screen's views call into. The static inflate
 * and bind methods are the entry points. Each one builds or attaches the binding through
 * ViewDataBinding. The concrete subclass then fills these fields from its array of located views.
 * The subclass's setClick stores the proxy in mClick, which getClick and the click dispatch read
 * back, so setting it after inflation is enough for later clicks to reach it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.mapdata.EditorPointCollectionFragment;

import org.osmdroid.views.MapView;

/**
 * Callers get instances from the static inflate and bind methods. The protected constructor is for
 * the subclass that locates the views and casts them.
 */
public abstract class FragmentEditorPointCollectionBinding extends ViewDataBinding {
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
   * This is a binding of the included toolbar layout, not a plain view. The subclass builds it by
   * binding the included root view, and passes null when that view is absent from the located
   * views.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView lnglatText;

  @NonNull
  public final TextView locateLabel;

  @NonNull
  public final TextView manageUserMarker;

  @NonNull
  public final RecyclerView markerIconList;

  @NonNull
  public final LinearLayout markerIconSelect;

  @NonNull
  public final TextView pointMaxZoom;

  @NonNull
  public final TextView pointMinZoom;

  @NonNull
  public final TextView pointSize;

  @NonNull
  public final TextView pointTitlePosition;

  @NonNull
  public final MapView reviewMap;

  @NonNull
  public final LinearLayout setPointStyle;

  @NonNull
  public final View setPointStyleBack;

  @NonNull
  public final SwitchMaterial showOnMap;

  @NonNull
  public final ImageView showVipTips;

  @NonNull
  public final View titleColor;

  @NonNull
  public final TextView titleSize;

  @NonNull
  public final LinearLayout titleSizeSet;

  @NonNull
  public final SwitchMaterial titleVisbile;

  @NonNull
  public final RecyclerView userMarkerIconList;

  /**
   * Written only by setClick and null until then. The click dispatch ignores clicks while it is
   * null.
   */
  @Bindable
  protected EditorPointCollectionFragment.ProxyClick mClick;

  /**
   * Takes each view already cast, in this fixed order. Swapping two arguments of the same type,
   * such as two TextViews, would still compile but bind the wrong view to a field. The subclass
   * passes 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentEditorPointCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTime, ImageView closeBtn, EditText collectiondes,
      TextView editTime, EditText editorName, TextView edotorRoad,
      IncludeToolbarBinding includeToolbar, TextView lnglatText, TextView locateLabel,
      TextView manageUserMarker, RecyclerView markerIconList, LinearLayout markerIconSelect,
      TextView pointMaxZoom, TextView pointMinZoom, TextView pointSize,
      TextView pointTitlePosition, MapView reviewMap, LinearLayout setPointStyle,
      View setPointStyleBack, SwitchMaterial showOnMap, ImageView showVipTips, View titleColor,
      TextView titleSize, LinearLayout titleSizeSet, SwitchMaterial titleVisbile,
      RecyclerView userMarkerIconList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTime = addTime;
    this.closeBtn = closeBtn;
    this.collectiondes = collectiondes;
    this.editTime = editTime;
    this.editorName = editorName;
    this.edotorRoad = edotorRoad;
    this.includeToolbar = includeToolbar;
    this.lnglatText = lnglatText;
    this.locateLabel = locateLabel;
    this.manageUserMarker = manageUserMarker;
    this.markerIconList = markerIconList;
    this.markerIconSelect = markerIconSelect;
    this.pointMaxZoom = pointMaxZoom;
    this.pointMinZoom = pointMinZoom;
    this.pointSize = pointSize;
    this.pointTitlePosition = pointTitlePosition;
    this.reviewMap = reviewMap;
    this.setPointStyle = setPointStyle;
    this.setPointStyleBack = setPointStyleBack;
    this.showOnMap = showOnMap;
    this.showVipTips = showVipTips;
    this.titleColor = titleColor;
    this.titleSize = titleSize;
    this.titleSizeSet = titleSizeSet;
    this.titleVisbile = titleVisbile;
    this.userMarkerIconList = userMarkerIconList;
  }

  /**
   * The subclass stores the proxy, sets its dirty bit and notifies observers of property 1, so
   * getClick returns the new value right after this call.
   */
  public abstract void setClick(@Nullable EditorPointCollectionFragment.ProxyClick click);

  @Nullable
  public EditorPointCollectionFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEditorPointCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated layout is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorPointCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_editor_point_collection and returns its binding. The component
    // argument is passed through unchanged.
    return ViewDataBinding.<FragmentEditorPointCollectionBinding>inflateInternal(inflater, R.layout.fragment_editor_point_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditorPointCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorPointCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout parameters apply and
    // the caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentEditorPointCollectionBinding>inflateInternal(inflater, R.layout.fragment_editor_point_collection, null, false, component);
  }

  public static FragmentEditorPointCollectionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorPointCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is fragment_editor_point_collection; the returned binding
    // refers to the same views as that view tree.
    return (FragmentEditorPointCollectionBinding)bind(component, view, R.layout.fragment_editor_point_collection);
  }
}
