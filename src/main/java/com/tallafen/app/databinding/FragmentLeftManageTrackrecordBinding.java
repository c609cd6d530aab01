/*
 * Exposes typed, final references to ten views of the track record layout. One of them,
 * noDataTips, is a nested binding for an included layout rather than a plain view. Static
 * factories either inflate that layout or attach to a view already inflated from it. All of them
 * end in ViewDataBinding.inflateInternal or the protected bind, which construct the concrete
 * subclass. That subclass maps and casts the views before passing them to the constructor here.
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
 * Binding for R.layout.fragment_left_manage_trackrecord, the track panel: new-record and manage buttons, the track list with its empty tip, the delete and export bar, and the share box. It has no variables.
 */
public abstract class FragmentLeftManageTrackrecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView startNewRecord;

  @NonNull
  public final android.widget.TextView manageTrack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView trackRecordListView;

  /**
   * A nested binding of the included layout, so its own views are reached through noDataTips and
   * its fields rather than directly from this binding.
   */
  @NonNull
  public final com.tallafen.app.databinding.IncludeNodataBinding noDataTips;

  @NonNull
  public final android.widget.LinearLayout controlBtn;

  @NonNull
  public final android.widget.LinearLayout deleteBox;

  @NonNull
  public final com.google.android.material.button.MaterialButton deleteDataBtn;

  @NonNull
  public final com.google.android.material.button.MaterialButton outputDataBtn;

  @NonNull
  public final android.widget.LinearLayout shareBox;

  @NonNull
  public final android.widget.Button shareDataBtn;

  /**
   * Only stores what the subclass passes in this order. The base constructor receives the root and
   * the count of observed fields, which the subclass sets to 0.
   */
  protected FragmentLeftManageTrackrecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView startNewRecord, android.widget.TextView manageTrack, androidx.recyclerview.widget.RecyclerView trackRecordListView, com.tallafen.app.databinding.IncludeNodataBinding noDataTips, android.widget.LinearLayout controlBtn, android.widget.LinearLayout deleteBox, com.google.android.material.button.MaterialButton deleteDataBtn, com.google.android.material.button.MaterialButton outputDataBtn, android.widget.LinearLayout shareBox, android.widget.Button shareDataBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startNewRecord = startNewRecord;
    this.manageTrack = manageTrack;
    this.trackRecordListView = trackRecordListView;
    this.noDataTips = noDataTips;
    this.controlBtn = controlBtn;
    this.deleteBox = deleteBox;
    this.deleteDataBtn = deleteDataBtn;
    this.outputDataBtn = outputDataBtn;
    this.shareBox = shareBox;
    this.shareDataBtn = shareDataBtn;
  }

  @NonNull
  public static FragmentLeftManageTrackrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftManageTrackrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. The binding still wraps the layout's
    // own root view.
    return ViewDataBinding.<FragmentLeftManageTrackrecordBinding>inflateInternal(inflater, R.layout.fragment_left_manage_trackrecord, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeftManageTrackrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftManageTrackrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and attaching is
    // left to the caller.
    return ViewDataBinding.<FragmentLeftManageTrackrecordBinding>inflateInternal(inflater, R.layout.fragment_left_manage_trackrecord, null, false, component);
  }

  public static FragmentLeftManageTrackrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeftManageTrackrecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflation of this layout. The layout id picks the binding
    // class that the cast expects.
    return (FragmentLeftManageTrackrecordBinding)bind(component, view, R.layout.fragment_left_manage_trackrecord);
  }
}
