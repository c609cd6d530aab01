/*
 * Declares the data binding type for the pop_sharemap layout: typed handles to three lists, three
 * included no-data bindings, a share box, a share button and a title. The class is abstract, so
 * the inflate and bind factories return a concrete subtype that the data binding library picks for
 * R.layout.pop_sharemap. The non-deprecated factories pass DataBindingUtil's default component to
 * the deprecated overloads that take it as Object. All inflate paths then go through
 * ViewDataBinding.inflateInternal.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallafen.app.R;

public abstract class PopSharemapBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a plain view; noUserMapData and noUserStreetData
   * follow the same pattern.
   */
  @NonNull
  public final IncludeNodataBinding noUserHistoryData;

  @NonNull
  public final IncludeNodataBinding noUserMapData;

  @NonNull
  public final IncludeNodataBinding noUserStreetData;

  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final Button shareDataBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView userHistoryList;

  @NonNull
  public final RecyclerView userMapList;

  @NonNull
  public final RecyclerView userStreetList;

  /**
   * Protected, so only subtypes construct it. It forwards the component, root and local field
   * count to ViewDataBinding unchanged, then stores the child views and included bindings it
   * received.
   */
  protected PopSharemapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNodataBinding noUserHistoryData, IncludeNodataBinding noUserMapData,
      IncludeNodataBinding noUserStreetData, LinearLayout shareBox, Button shareDataBtn,
      TextView title, RecyclerView userHistoryList, RecyclerView userMapList,
      RecyclerView userStreetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noUserHistoryData = noUserHistoryData;
    this.noUserMapData = noUserMapData;
    this.noUserStreetData = noUserStreetData;
    this.shareBox = shareBox;
    this.shareDataBtn = shareDataBtn;
    this.title = title;
    this.userHistoryList = userHistoryList;
    this.userMapList = userMapList;
    this.userStreetList = userStreetList;
  }

  @NonNull
  public static PopSharemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil as the default, which may be null when
    // none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopSharemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pop_sharemap and returns its binding typed as PopSharemapBinding,
    // with attachment to root controlled by attachToRoot.
    return ViewDataBinding.<PopSharemapBinding>inflateInternal(inflater, R.layout.pop_sharemap, root, attachToRoot, component);
  }

  @NonNull
  public static PopSharemapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopSharemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<PopSharemapBinding>inflateInternal(inflater, R.layout.pop_sharemap, null, false, component);
  }

  @NonNull
  public static PopSharemapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopSharemapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's three-argument bind returns the base
    // ViewDataBinding type.
    return (PopSharemapBinding)bind(component, view, R.layout.pop_sharemap);
  }
}
