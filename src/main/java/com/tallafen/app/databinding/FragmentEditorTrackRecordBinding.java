/*
 * Declares the public view fields and the factory methods for the track-record editor layout, with
 * one bindable ProxyClick handler from EditorTrackRecordFragment. Every inflate and bind factory
 * resolves to R.layout.fragment_editor_track_record. Because the class is abstract, any instance
 * is a subclass that fills these fields through the protected constructor and implements setClick.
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
import com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment;

import org.osmdroid.views.MapView;

public abstract class FragmentEditorTrackRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTime;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText des;

  @NonNull
  public final TextView editTime;

  /**
   * Holds the binding object for the included toolbar layout, not the toolbar view itself.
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
  public final RecyclerView markerIconList;

  @NonNull
  public final LinearLayout markerIconSelect;

  @NonNull
  public final LinearLayout markerSeletBtns;

  @NonNull
  public final TextView maxZoom;

  @NonNull
  public final TextView minZoom;

  @NonNull
  public final MapView reviewMap;

  @NonNull
  public final LinearLayout setPointStyle;

  @NonNull
  public final View setPointStyleBack;

  @NonNull
  public final SwitchMaterial showOnMap;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView trackType;

  @Bindable
  protected EditorTrackRecordFragment.ProxyClick mClick;

  /**
   * Only stores the views it is handed; _localFieldCount goes to the parent unchanged. A subclass
   * must pass its views in exactly this parameter order.
   */
  protected FragmentEditorTrackRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTime, TextView cancelBtn, ImageView closeBtn, EditText des,
      TextView editTime, IncludeToolbarBinding includeToolbar, View lineColor, TextView lineWidth,
      TextView locateLabel, RecyclerView markerIconList, LinearLayout markerIconSelect,
      LinearLayout markerSeletBtns, TextView maxZoom, TextView minZoom, MapView reviewMap,
      LinearLayout setPointStyle, View setPointStyleBack, SwitchMaterial showOnMap, EditText title,
      TextView trackType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTime = addTime;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.des = des;
    this.editTime = editTime;
    this.includeToolbar = includeToolbar;
    this.lineColor = lineColor;
    this.lineWidth = lineWidth;
    this.locateLabel = locateLabel;
    this.markerIconList = markerIconList;
    this.markerIconSelect = markerIconSelect;
    this.markerSeletBtns = markerSeletBtns;
    this.maxZoom = maxZoom;
    this.minZoom = minZoom;
    this.reviewMap = reviewMap;
    this.setPointStyle = setPointStyle;
    this.setPointStyleBack = setPointStyleBack;
    this.showOnMap = showOnMap;
    this.title = title;
    this.trackType = trackType;
  }

  public abstract void setClick(@Nullable EditorTrackRecordFragment.ProxyClick click);

  /**
   * Returns the last handler given to setClick, or null if none was set.
   */
  @Nullable
  public EditorTrackRecordFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentEditorTrackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorTrackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorTrackRecordBinding>inflateInternal(inflater, R.layout.fragment_editor_track_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static FragmentEditorTrackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorTrackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorTrackRecordBinding>inflateInternal(inflater, R.layout.fragment_editor_track_record, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload assumes the view came from
   * fragment_editor_track_record.
   */
  public static FragmentEditorTrackRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorTrackRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditorTrackRecordBinding)bind(component, view, R.layout.fragment_editor_track_record);
  }
}
