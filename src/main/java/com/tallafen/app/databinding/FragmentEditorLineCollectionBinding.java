/*
 * Declares what the line-collection editor layout exposes: text fields, style pickers, two
 * switches and an osmdroid MapView preview. Each view is a public final field, the toolbar include
 * is exposed as its own binding, and a bindable handler sits in mClick. The static inflate and
 * bind factories all target R.layout.fragment_editor_line_collection and return the concrete
 * subclass. That subclass implements setClick and routes the layout's clickable views to handler
 * methods.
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
import com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment;

import org.osmdroid.views.MapView;

public abstract class FragmentEditorLineCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTime;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Editable text whose content this class neither reads nor writes; only code holding the binding
   * accesses it.
   */
  @NonNull
  public final EditText collectiondes;

  @NonNull
  public final TextView editTime;

  @NonNull
  public final EditText editorName;

  @NonNull
  public final TextView edotorRoad;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Typed as a plain View, so only View methods such as setBackgroundColor are available on it
   * without a cast.
   */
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
   * Preview map; this class only stores the reference and makes no calls on the map.
   */
  @NonNull
  public final MapView reviewMap;

  @NonNull
  public final LinearLayout setPointStyle;

  @NonNull
  public final View setPointStyleBack;

  /**
   * Its checked state is not bound here; a tap on it is reported to the handler through the
   * subclass's click listener.
   */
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
   * Null until setClick runs. The subclass reads it on every tap, so a new handler takes effect on
   * the next tap.
   */
  @Bindable
  protected EditorLineCollectionFragment.ProxyClick mClick;

  /**
   * The parameter order must match the subclass's super call argument by argument, since views are
   * passed by position. The twenty arguments after _localFieldCount are stored unchanged, and
   * includeToolbar may be null when its slot was empty.
   */
  protected FragmentEditorLineCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTime, ImageView closeBtn, EditText collectiondes,
      TextView editTime, EditText editorName, TextView edotorRoad,
      IncludeToolbarBinding includeToolbar, View lineColor, TextView lineWidth,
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
   * Implementations store the handler and schedule a rebind; setVariable reaches this for variable
   * id 1.
   */
  public abstract void setClick(@Nullable EditorLineCollectionFragment.ProxyClick click);

  @Nullable
  public EditorLineCollectionFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEditorLineCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and otherwise defers to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorLineCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true, the new tree becomes a
    // child of root.
    return ViewDataBinding.<FragmentEditorLineCollectionBinding>inflateInternal(inflater, R.layout.fragment_editor_line_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditorLineCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root view gets layout params only when it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorLineCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorLineCollectionBinding>inflateInternal(inflater, R.layout.fragment_editor_line_collection, null, false, component);
  }

  public static FragmentEditorLineCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorLineCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already attached to a view inflated from this layout, or creates one.
    return (FragmentEditorLineCollectionBinding)bind(component, view, R.layout.fragment_editor_line_collection);
  }
}
