/*
 * Exposes the views of the fragment_left_manage_interest layout as final typed fields, together
 * with a bindable click handler. The static inflate and bind overloads all reach ViewDataBinding
 * with the fixed layout id; ViewDataBinding returns a concrete subclass, which fills the fields
 * once through the protected constructor. The handler is set through the abstract setClick, and
 * getClick reads back the stored value. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated forms.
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
import com.tallafen.app.ui.fragment.mapdata.LeftManageInterestFragment;

public abstract class FragmentLeftManageInterestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collectionBox;

  @NonNull
  public final ImageView createNewLocateFile;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final TextView locateInterestBtn;

  @NonNull
  public final LinearLayout manageBox;

  @NonNull
  public final TextView manageInterestFile;

  @NonNull
  public final SwipeRecyclerView mapInterestList;

  @NonNull
  public final LinearLayout markerSeletBtns;

  @NonNull
  public final MaterialButton moveBtn;

  @NonNull
  public final TextView netInterestBtn;

  @NonNull
  public final SwipeRecyclerView netInterestList;

  /**
   * Holds the click handler supplied through setClick; it is null before the first call, and
   * getClick returns it as stored.
   */
  @Bindable
  protected LeftManageInterestFragment.ProxyClick mClick;

  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final Button shareDataBtn;

  @NonNull
  public final MaterialButton uploadBtn;

  /**
   * Each view parameter is copied into the field of the same name. A subclass must pass the views
   * in this order, so changing the layout's views means changing this signature and its caller
   * together.
   */
  protected FragmentLeftManageInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout collectionBox, ImageView createNewLocateFile,
      MaterialButton deleteBtn, TextView locateInterestBtn, LinearLayout manageBox,
      TextView manageInterestFile, SwipeRecyclerView mapInterestList, LinearLayout markerSeletBtns,
      MaterialButton moveBtn, TextView netInterestBtn, SwipeRecyclerView netInterestList,
      LinearLayout shareBox, Button shareDataBtn, MaterialButton uploadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionBox = collectionBox;
    this.createNewLocateFile = createNewLocateFile;
    this.deleteBtn = deleteBtn;
    this.locateInterestBtn = locateInterestBtn;
    this.manageBox = manageBox;
    this.manageInterestFile = manageInterestFile;
    this.mapInterestList = mapInterestList;
    this.markerSeletBtns = markerSeletBtns;
    this.moveBtn = moveBtn;
    this.netInterestBtn = netInterestBtn;
    this.netInterestList = netInterestList;
    this.shareBox = shareBox;
    this.shareDataBtn = shareDataBtn;
    this.uploadBtn = uploadBtn;
  }

  /**
   * The concrete subclass supplies the body, so handlers should be set here rather than by writing
   * mClick.
   */
  public abstract void setClick(@Nullable LeftManageInterestFragment.ProxyClick Click);

  @Nullable
  public LeftManageInterestFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLeftManageInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters, and the inflated tree is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftManageInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed interest layout and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentLeftManageInterestBinding>inflateInternal(inflater, R.layout.fragment_left_manage_interest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeftManageInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the tree is detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftManageInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with a caller-chosen component.
    return ViewDataBinding.<FragmentLeftManageInterestBinding>inflateInternal(inflater, R.layout.fragment_left_manage_interest, null, false, component);
  }

  @NonNull
  public static FragmentLeftManageInterestBinding bind(@NonNull View view) {
    // Returns the binding for an already inflated interest layout view instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftManageInterestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class. The cast holds only for a view inflated from
    // fragment_left_manage_interest.
    return (FragmentLeftManageInterestBinding)bind(component, view, R.layout.fragment_left_manage_interest);
  }
}
