/*
 * Holds typed references to the views of the fragment_left_manage_collection layout, plus one
 * bindable click-handler variable, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding, which builds the concrete subclass; that subclass passes the located views to
 * the protected constructor, which stores each one once in a final field. The click handler is
 * read through getClick and written only through the abstract setClick, so the subclass decides
 * what a change triggers. The short overloads differ from the deprecated ones only by supplying
 * DataBindingUtil's default component.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.mapdata.LeftManageCollectionFragment;

public abstract class FragmentLeftManageCollectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout collectionBox;

  @NonNull
  public final ConstraintLayout collectionList;

  @NonNull
  public final ImageView createNewLocateFile;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final TextView fileImport;

  @NonNull
  public final TextView locateCollectionBtn;

  @NonNull
  public final LinearLayout manageBox;

  @NonNull
  public final TextView manageCollectionFile;

  @NonNull
  public final LinearLayout mapDataItems;

  @NonNull
  public final SwipeRecyclerView mapDataList;

  @NonNull
  public final LinearLayout markerSeletBtns;

  @NonNull
  public final MaterialButton moveBtn;

  @NonNull
  public final TextView netCollectionBtn;

  @NonNull
  public final SwipeRecyclerView netCollectionList;

  /**
   * Backing field for the bindable click variable. It stays null until setClick runs, and getClick
   * returns whatever was last stored, including null.
   */
  @Bindable
  protected LeftManageCollectionFragment.ProxyClick mClick;

  /**
   * Binding of an included layout rather than a plain view, so the views inside it are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeNodataBinding noData;

  @NonNull
  public final MaterialButton outputBtn;

  @NonNull
  public final SwipeRecyclerView searchDataList;

  @NonNull
  public final LinearLayout searchDataListBox;

  @NonNull
  public final TextView searchResultCount;

  @NonNull
  public final ImageView searchShow;

  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final Button shareDataBtn;

  @NonNull
  public final MaterialButton uploadBtn;

  /**
   * The views arrive in this exact parameter order, and the subclass's super call must follow it
   * argument for argument. Adding, removing or reordering a view means changing both signatures
   * together, or the casts there hand the wrong view to a field.
   */
  protected FragmentLeftManageCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBtn, ImageView closeBtn, LinearLayout collectionBox,
      ConstraintLayout collectionList, ImageView createNewLocateFile, MaterialButton deleteBtn,
      TextView fileImport, TextView locateCollectionBtn, LinearLayout manageBox,
      TextView manageCollectionFile, LinearLayout mapDataItems, SwipeRecyclerView mapDataList,
      LinearLayout markerSeletBtns, MaterialButton moveBtn, TextView netCollectionBtn,
      SwipeRecyclerView netCollectionList, IncludeNodataBinding noData, MaterialButton outputBtn,
      SwipeRecyclerView searchDataList, LinearLayout searchDataListBox, TextView searchResultCount,
      ImageView searchShow, LinearLayout shareBox, Button shareDataBtn, MaterialButton uploadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.closeBtn = closeBtn;
    this.collectionBox = collectionBox;
    this.collectionList = collectionList;
    this.createNewLocateFile = createNewLocateFile;
    this.deleteBtn = deleteBtn;
    this.fileImport = fileImport;
    this.locateCollectionBtn = locateCollectionBtn;
    this.manageBox = manageBox;
    this.manageCollectionFile = manageCollectionFile;
    this.mapDataItems = mapDataItems;
    this.mapDataList = mapDataList;
    this.markerSeletBtns = markerSeletBtns;
    this.moveBtn = moveBtn;
    this.netCollectionBtn = netCollectionBtn;
    this.netCollectionList = netCollectionList;
    this.noData = noData;
    this.outputBtn = outputBtn;
    this.searchDataList = searchDataList;
    this.searchDataListBox = searchDataListBox;
    this.searchResultCount = searchResultCount;
    this.searchShow = searchShow;
    this.shareBox = shareBox;
    this.shareDataBtn = shareDataBtn;
    this.uploadBtn = uploadBtn;
  }

  /**
   * Abstract, so the concrete subclass decides what storing the handler involves; callers should
   * use this rather than writing mClick directly.
   */
  public abstract void setClick(@Nullable LeftManageCollectionFragment.ProxyClick Click);

  @Nullable
  public LeftManageCollectionFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLeftManageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater takes layout parameters from root, and adds the inflated tree to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftManageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding built for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<FragmentLeftManageCollectionBinding>inflateInternal(inflater, R.layout.fragment_left_manage_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeftManageCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the overload below inflates with a null root and attachToRoot false,
    // so the layout is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftManageCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeftManageCollectionBinding>inflateInternal(inflater, R.layout.fragment_left_manage_collection, null, false, component);
  }

  @NonNull
  public static FragmentLeftManageCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftManageCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class from the layout id. The cast holds only for a view
    // inflated from fragment_left_manage_collection.
    return (FragmentLeftManageCollectionBinding)bind(component, view, R.layout.fragment_left_manage_collection);
  }
}
