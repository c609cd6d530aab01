/*
 * Declares the view handles and static entry points for the fragment_editor_interest layout.
 * inflate builds the view tree and bind attaches to an existing one; both return a binding whose
 * public final fields are set once by the constructor and point at views in that tree. Click
 * handling is held in mClick and set through the abstract setClick, which the subclass implements
 * to schedule a rebind; getClick only reads the field.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment;

import org.osmdroid.views.MapView;

public abstract class FragmentEditorInterestBinding extends ViewDataBinding {
  @NonNull
  public final Button addImg;

  @NonNull
  public final RecyclerView addInterestImgRecyclerview;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final LinearLayout addTimeLL;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView editTime;

  @NonNull
  public final LinearLayout editTimeLL;

  @NonNull
  public final EditText editorName;

  @NonNull
  public final TextView edotorRoad;

  /**
   * This is the binding of the included toolbar layout, created by IncludeToolbarBinding.bind on
   * the included root view, not the view itself.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView interestTypeList;

  @NonNull
  public final TextView interestTypeName;

  @NonNull
  public final EditText interestndes;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView lnglatText;

  @NonNull
  public final LinearLayout markerIconSelect;

  @NonNull
  public final LinearLayout markerSeletBtns;

  @NonNull
  public final ImageView pointMarker;

  @NonNull
  public final TextView pointMaxZoom;

  @NonNull
  public final TextView pointMinZoom;

  @NonNull
  public final TextView pointTitlePosition;

  /**
   * osmdroid MapView that the subclass casts from slot 28 of its bindings array.
   */
  @NonNull
  public final MapView reviewMap;

  @NonNull
  public final LinearLayout setPointStyle;

  /**
   * Typed as plain View, so only View methods are available without a cast; titleColor is the
   * same.
   */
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
   * Handler that the layout's click expressions call; getClick returns null until setClick stores
   * one.
   */
  @Bindable
  protected EditorInterestFragment.ProxyClick mClick;

  /**
   * Parameters come in ASCII order of field name, with editTime before editorName and
   * interestTypeName before interestndes. The subclass must pass each view from the matching slot:
   * swapping two of the same type, such as two TextViews, still compiles but wires the wrong view.
   */
  protected FragmentEditorInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addImg, RecyclerView addInterestImgRecyclerview, TextView addTime,
      LinearLayout addTimeLL, TextView cancelBtn, ImageView closeBtn, TextView editTime,
      LinearLayout editTimeLL, EditText editorName, TextView edotorRoad,
      IncludeToolbarBinding includeToolbar, RecyclerView interestTypeList,
      TextView interestTypeName, EditText interestndes, LinearLayout llContent,
      TextView lnglatText, LinearLayout markerIconSelect, LinearLayout markerSeletBtns,
      ImageView pointMarker, TextView pointMaxZoom, TextView pointMinZoom,
      TextView pointTitlePosition, MapView reviewMap, LinearLayout setPointStyle,
      View setPointStyleBack, SwitchMaterial showOnMap, View titleColor, TextView titleSize,
      LinearLayout titleSizeSet, SwitchMaterial titleVisbile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.addInterestImgRecyclerview = addInterestImgRecyclerview;
    this.addTime = addTime;
    this.addTimeLL = addTimeLL;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.editTime = editTime;
    this.editTimeLL = editTimeLL;
    this.editorName = editorName;
    this.edotorRoad = edotorRoad;
    this.includeToolbar = includeToolbar;
    this.interestTypeList = interestTypeList;
    this.interestTypeName = interestTypeName;
    this.interestndes = interestndes;
    this.llContent = llContent;
    this.lnglatText = lnglatText;
    this.markerIconSelect = markerIconSelect;
    this.markerSeletBtns = markerSeletBtns;
    this.pointMarker = pointMarker;
    this.pointMaxZoom = pointMaxZoom;
    this.pointMinZoom = pointMinZoom;
    this.pointTitlePosition = pointTitlePosition;
    this.reviewMap = reviewMap;
    this.setPointStyle = setPointStyle;
    this.setPointStyleBack = setPointStyleBack;
    this.showOnMap = showOnMap;
    this.titleColor = titleColor;
    this.titleSize = titleSize;
    this.titleSizeSet = titleSizeSet;
    this.titleVisbile = titleVisbile;
  }

  public abstract void setClick(@Nullable EditorInterestFragment.ProxyClick Click);

  @Nullable
  public EditorInterestFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEditorInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent. root supplies layout parameters and
    // attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorInterestBinding>inflateInternal(inflater, R.layout.fragment_editor_interest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditorInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the tree comes back detached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentEditorInterestBinding>inflateInternal(inflater, R.layout.fragment_editor_interest, null, false, component);
  }

  public static FragmentEditorInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_editor_interest tree; a binding of another type
    // fails the cast.
    return (FragmentEditorInterestBinding)bind(component, view, R.layout.fragment_editor_interest);
  }
}
