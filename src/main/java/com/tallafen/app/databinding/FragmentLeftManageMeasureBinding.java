/*
 * Holds typed references to eight views of the measure panel layout, so the fragment can reach
 * them without findViewById. Static factories either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or the protected bind,
 * which hand back the concrete subclass. The constructor here only stores views that the subclass
 * has already mapped and cast. The fields are final, so the set of views stays fixed for the life
 * of the binding.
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
 * Binding for R.layout.fragment_left_manage_measure, the measure panel: new-folder and manage buttons, the local and cloud tabs with their lists, and the delete bar. It has no variables.
 */
public abstract class FragmentLeftManageMeasureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView createNewLocateFile;

  @NonNull
  public final android.widget.TextView manageMeasureFile;

  @NonNull
  public final android.widget.TextView locateMeasureBtn;

  @NonNull
  public final android.widget.TextView netMeasureBtn;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView mapMeasureList;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView netMeasureList;

  @NonNull
  public final android.widget.LinearLayout manageBox;

  @NonNull
  public final com.google.android.material.button.MaterialButton deleteBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the base class
   * uses it to size its listener slots. The views arrive in this order and each one is stored as
   * given.
   */
  protected FragmentLeftManageMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView createNewLocateFile, android.widget.TextView manageMeasureFile, android.widget.TextView locateMeasureBtn, android.widget.TextView netMeasureBtn, com.yanzhenjie.recyclerview.SwipeRecyclerView mapMeasureList, com.yanzhenjie.recyclerview.SwipeRecyclerView netMeasureList, android.widget.LinearLayout manageBox, com.google.android.material.button.MaterialButton deleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createNewLocateFile = createNewLocateFile;
    this.manageMeasureFile = manageMeasureFile;
    this.locateMeasureBtn = locateMeasureBtn;
    this.netMeasureBtn = netMeasureBtn;
    this.mapMeasureList = mapMeasureList;
    this.netMeasureList = netMeasureList;
    this.manageBox = manageBox;
    this.deleteBtn = deleteBtn;
  }

  @NonNull
  public static FragmentLeftManageMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null unless the app installed one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftManageMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Either way, the returned
    // binding wraps the layout's own root view.
    return ViewDataBinding.<FragmentLeftManageMeasureBinding>inflateInternal(inflater, R.layout.fragment_left_manage_measure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeftManageMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftManageMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against any container, so
    // the caller must supply layout params when it adds the view.
    return ViewDataBinding.<FragmentLeftManageMeasureBinding>inflateInternal(inflater, R.layout.fragment_left_manage_measure, null, false, component);
  }

  public static FragmentLeftManageMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeftManageMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflation of this layout. The layout id picks the binding
    // class, and the cast relies on that match.
    return (FragmentLeftManageMeasureBinding)bind(component, view, R.layout.fragment_left_manage_measure);
  }
}
