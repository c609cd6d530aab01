/*
 * Gives typed access to the views of the fragment_left_manage_drawroad layout and holds one
 * bindable click handler. Each inflate and bind overload ends in ViewDataBinding, which creates
 * the concrete subclass; that subclass then fills every final view field through the protected
 * constructor. The handler is written through the abstract setClick and read back through
 * getClick. The overloads without a component argument supply DataBindingUtil's default component
 * and forward to the deprecated forms.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.mapdata.LeftManageDrawRoadFragment;

public abstract class FragmentLeftManageDrawroadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collectionBox;

  @NonNull
  public final ImageView createNewLocateFile;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final TextView locateDrawRoadBtn;

  @NonNull
  public final LinearLayout manageBox;

  @NonNull
  public final TextView manageDrawRoadFile;

  @NonNull
  public final SwipeRecyclerView mapDrawRoadList;

  @NonNull
  public final LinearLayout markerSeletBtns;

  @NonNull
  public final MaterialButton moveBtn;

  @NonNull
  public final TextView netDrawRoadBtn;

  @NonNull
  public final SwipeRecyclerView netDrawRoadList;

  /**
   * Click variable for the layout. It is null until setClick stores a handler, and getClick
   * returns it unchanged.
   */
  @Bindable
  protected LeftManageDrawRoadFragment.ProxyClick mClick;

  @NonNull
  public final MaterialButton outputBtn;

  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final Button shareDataBtn;

  @NonNull
  public final MaterialButton uploadBtn;

  /**
   * The subclass's super call passes the views in this order, so the two signatures must change
   * together. A mismatch would store a view in the wrong field, or fail a cast when the types
   * differ.
   */
  protected FragmentLeftManageDrawroadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout collectionBox, ImageView createNewLocateFile,
      MaterialButton deleteBtn, TextView locateDrawRoadBtn, LinearLayout manageBox,
      TextView manageDrawRoadFile, SwipeRecyclerView mapDrawRoadList, LinearLayout markerSeletBtns,
      MaterialButton moveBtn, TextView netDrawRoadBtn, SwipeRecyclerView netDrawRoadList,
      MaterialButton outputBtn, LinearLayout shareBox, Button shareDataBtn,
      MaterialButton uploadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionBox = collectionBox;
    this.createNewLocateFile = createNewLocateFile;
    this.deleteBtn = deleteBtn;
    this.locateDrawRoadBtn = locateDrawRoadBtn;
    this.manageBox = manageBox;
    this.manageDrawRoadFile = manageDrawRoadFile;
    this.mapDrawRoadList = mapDrawRoadList;
    this.markerSeletBtns = markerSeletBtns;
    this.moveBtn = moveBtn;
    this.netDrawRoadBtn = netDrawRoadBtn;
    this.netDrawRoadList = netDrawRoadList;
    this.outputBtn = outputBtn;
    this.shareBox = shareBox;
    this.shareDataBtn = shareDataBtn;
    this.uploadBtn = uploadBtn;
  }

  /**
   * The concrete subclass implements the storing, so callers set the handler here rather than
   * touching mClick.
   */
  public abstract void setClick(@Nullable LeftManageDrawRoadFragment.ProxyClick Click);

  @Nullable
  public LeftManageDrawRoadFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLeftManageDrawroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated tree is added to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftManageDrawroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed drawroad layout id and returns the binding that ViewDataBinding builds
    // for it.
    return ViewDataBinding.<FragmentLeftManageDrawroadBinding>inflateInternal(inflater, R.layout.fragment_left_manage_drawroad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeftManageDrawroadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the overload below passes a null root and false, so no parent layout
    // parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftManageDrawroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeftManageDrawroadBinding>inflateInternal(inflater, R.layout.fragment_left_manage_drawroad, null, false, component);
  }

  @NonNull
  public static FragmentLeftManageDrawroadBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this returns the binding for it rather than
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftManageDrawroadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class. The cast succeeds only when view came from
    // fragment_left_manage_drawroad.
    return (FragmentLeftManageDrawroadBinding)bind(component, view, R.layout.fragment_left_manage_drawroad);
  }
}
