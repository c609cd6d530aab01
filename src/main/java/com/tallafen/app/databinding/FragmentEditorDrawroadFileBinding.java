/*
 * Wraps the views of the layout for drawing a road from a file: a name field, a road text, the
 * included toolbar and a show-on-map switch. It also keeps a settable ProxyClick handler, written
 * by the abstract setClick and read by getClick. The static inflate and bind methods pass
 * R.layout.fragment_editor_drawroad_file to the AndroidX data binding library, which builds the
 * concrete subclass for that layout.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.mapdata.EditorDrawRoadFileFragment;

public abstract class FragmentEditorDrawroadFileBinding extends ViewDataBinding {
  @NonNull
  public final EditText editorName;

  @NonNull
  public final TextView edotorRoad;

  /**
   * Holds the binding of the included toolbar layout rather than a single view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final SwitchMaterial showOnMap;

  /**
   * Null until setClick runs, so readers must allow for null.
   */
  @Bindable
  protected EditorDrawRoadFileFragment.ProxyClick mClick;

  /**
   * The four views are stored exactly as the subclass maps them, and _localFieldCount goes
   * unchanged to the superclass.
   */
  protected FragmentEditorDrawroadFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editorName, TextView edotorRoad,
      IncludeToolbarBinding includeToolbar, SwitchMaterial showOnMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editorName = editorName;
    this.edotorRoad = edotorRoad;
    this.includeToolbar = includeToolbar;
    this.showOnMap = showOnMap;
  }

  public abstract void setClick(@Nullable EditorDrawRoadFileFragment.ProxyClick click);

  @Nullable
  public EditorDrawRoadFileFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEditorDrawroadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and goes through the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorDrawroadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<FragmentEditorDrawroadFileBinding>inflateInternal(inflater, R.layout.fragment_editor_drawroad_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditorDrawroadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorDrawroadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentEditorDrawroadFileBinding>inflateInternal(inflater, R.layout.fragment_editor_drawroad_file, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The result is not marked non-null.
   */
  public static FragmentEditorDrawroadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorDrawroadFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class from this layout id.
    return (FragmentEditorDrawroadFileBinding)bind(component, view, R.layout.fragment_editor_drawroad_file);
  }
}
