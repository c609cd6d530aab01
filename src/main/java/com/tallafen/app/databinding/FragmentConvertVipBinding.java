/*
 * Declares the view fields of the fragment_convert_vip layout and the static entry points that
 * create its binding. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_convert_vip layout id. Every bind overload ends in the base bind for that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallafen.app.R;

/**
 * Binding for fragment_convert_vip: the number and the list of linked accounts of the other app.
 */
public abstract class FragmentConvertVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView counts;

  /**
   * A binding of an included toolbar layout rather than a plain view; the implementation passes
   * null here when the toolbar view was not found in the tree.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView noResultTips;

  @NonNull
  public final RecyclerView resultList;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks; the implementation
   * passes 0.
   */
  protected FragmentConvertVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView counts, IncludeToolbarBinding includeToolbar, TextView noResultTips, RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counts = counts;
    this.includeToolbar = includeToolbar;
    this.noResultTips = noResultTips;
    this.resultList = resultList;
  }

  @NonNull
  public static FragmentConvertVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentConvertVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentConvertVipBinding>inflateInternal(inflater, R.layout.fragment_convert_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConvertVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConvertVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentConvertVipBinding>inflateInternal(inflater, R.layout.fragment_convert_vip, null, false, component);
  }

  public static FragmentConvertVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConvertVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_convert_vip layout.
    return (FragmentConvertVipBinding)bind(component, view, R.layout.fragment_convert_vip);
  }
}
