/*
 * Declares what the interest-file editor layout exposes. Public final fields hold the layout's
 * views and the included toolbar's own binding, and a bindable click handler is kept in mClick.
 * Callers get an instance only through the static inflate or bind factories. All of them target
 * R.layout.fragment_editor_interest_file and return the concrete subclass that ViewDataBinding
 * creates for that layout. That subclass implements setClick and wires the views to the handler.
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
import com.tallafen.app.ui.fragment.mapdata.EditorInterestFileFragment;

public abstract class FragmentEditorInterestFileBinding extends ViewDataBinding {
  @NonNull
  public final EditText editorName;

  @NonNull
  public final TextView edotorRoad;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final SwitchMaterial showOnMap;

  /**
   * Written only by the subclass's setClick and may be null; the subclass reads it on each tap,
   * and a null handler makes the tap do nothing.
   */
  @Bindable
  protected EditorInterestFileFragment.ProxyClick mClick;

  /**
   * The views arrive already located in the inflated tree, and each is stored unchanged;
   * _localFieldCount is the number of observable fields the subclass watches, which is zero for
   * this layout.
   */
  protected FragmentEditorInterestFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editorName, TextView edotorRoad,
      IncludeToolbarBinding includeToolbar, SwitchMaterial showOnMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editorName = editorName;
    this.edotorRoad = edotorRoad;
    this.includeToolbar = includeToolbar;
    this.showOnMap = showOnMap;
  }

  /**
   * Implementations store the handler and schedule a rebind; setVariable in the subclass calls
   * this for variable id 1.
   */
  public abstract void setClick(@Nullable EditorInterestFileFragment.ProxyClick click);

  @Nullable
  public EditorInterestFileFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEditorInterestFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so this behaves like the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorInterestFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated tree; with true,
    // the tree is also added as a child of root.
    return ViewDataBinding.<FragmentEditorInterestFileBinding>inflateInternal(inflater, R.layout.fragment_editor_interest_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditorInterestFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorInterestFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view carries no layout params from a container
    // until it is added to one.
    return ViewDataBinding.<FragmentEditorInterestFileBinding>inflateInternal(inflater, R.layout.fragment_editor_interest_file, null, false, component);
  }

  public static FragmentEditorInterestFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorInterestFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout, returns the binding attached to it or creates
    // one.
    return (FragmentEditorInterestFileBinding)bind(component, view, R.layout.fragment_editor_interest_file);
  }
}
