/*
 * Data-binding base for the folder picker layout, with one final field per view that has an ID.
 * The static inflate and bind methods go through the ViewDataBinding machinery, which creates the
 * concrete PopMapdataPathBindingImpl, and that constructor fills these fields. Callers read the
 * views from the fields after inflating. Overloads that take no component pass DataBindingUtil's
 * default component instead.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binding for R.layout.pop_mapdata_path, the folder picker: title, local and cloud tabs, the current path with a back button, the folder list and the confirm button. It has no variables.
 */
public abstract class PopMapdataPathBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView locateFileBtn;

  @NonNull
  public final android.widget.TextView netFileBtn;

  @NonNull
  public final android.widget.ImageView backToParent;

  @NonNull
  public final android.widget.TextView locateLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mapDataPathBox;

  @NonNull
  public final android.widget.Button btnSure;

  /**
   * The subclass looks up the views and passes them in; the local field count of 0 tells
   * ViewDataBinding that the layout observes no fields.
   */
  protected PopMapdataPathBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeBtn, android.widget.TextView title, android.widget.TextView locateFileBtn, android.widget.TextView netFileBtn, android.widget.ImageView backToParent, android.widget.TextView locateLabel, androidx.recyclerview.widget.RecyclerView mapDataPathBox, android.widget.Button btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.title = title;
    this.locateFileBtn = locateFileBtn;
    this.netFileBtn = netFileBtn;
    this.backToParent = backToParent;
    this.locateLabel = locateLabel;
    this.mapDataPathBox = mapDataPathBox;
    this.btnSure = btnSure;
  }

  @NonNull
  public static PopMapdataPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMapdataPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pop_mapdata_path and lets the framework create the binding class
    // registered for that layout; the type argument only fixes the returned type.
    return ViewDataBinding.<PopMapdataPathBinding>inflateInternal(inflater, R.layout.pop_mapdata_path, root, attachToRoot, component);
  }

  @NonNull
  public static PopMapdataPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMapdataPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout parameters are not applied until the caller adds the
    // view to a container.
    return ViewDataBinding.<PopMapdataPathBinding>inflateInternal(inflater, R.layout.pop_mapdata_path, null, false, component);
  }

  public static PopMapdataPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMapdataPathBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast holds because the
    // framework creates the binding that matches R.layout.pop_mapdata_path.
    return (PopMapdataPathBinding)bind(component, view, R.layout.pop_mapdata_path);
  }
}
