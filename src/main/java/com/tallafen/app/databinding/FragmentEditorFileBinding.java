/*
 * Declares the view handles and static entry points for the fragment_editor_file layout. inflate
 * builds a new view tree and bind attaches to an existing one, and both return a binding whose
 * public final fields point at views inside that tree. A ProxyClick handler is kept in mClick and
 * is set through the abstract setClick, which the subclass implements so that a rebind is
 * scheduled.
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
import com.tallafen.app.ui.fragment.mapdata.EditorFileFragment;

public abstract class FragmentEditorFileBinding extends ViewDataBinding {
  @NonNull
  public final EditText editorName;

  @NonNull
  public final TextView edotorRoad;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final SwitchMaterial showOnMap;

  @Bindable
  protected EditorFileFragment.ProxyClick mClick;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks, and the subclass passes 0.
   */
  protected FragmentEditorFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editorName, TextView edotorRoad, IncludeToolbarBinding includeToolbar,
      SwitchMaterial showOnMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editorName = editorName;
    this.edotorRoad = edotorRoad;
    this.includeToolbar = includeToolbar;
    this.showOnMap = showOnMap;
  }

  public abstract void setClick(@Nullable EditorFileFragment.ProxyClick Click);

  @Nullable
  public EditorFileFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEditorFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. As with LayoutInflater.inflate, root supplies layout
    // parameters and attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorFileBinding>inflateInternal(inflater, R.layout.fragment_editor_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditorFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned tree has no parent and takes no layout parameters
    // from one.
    return ViewDataBinding.<FragmentEditorFileBinding>inflateInternal(inflater, R.layout.fragment_editor_file, null, false, component);
  }

  public static FragmentEditorFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_editor_file tree, and the cast succeeds only when
    // the binding found for it is of this type.
    return (FragmentEditorFileBinding)bind(component, view, R.layout.fragment_editor_file);
  }
}
