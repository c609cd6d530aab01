/*
 * Exposes the views and the two variables of the fragment_user_detail layout to code holding the
 * binding, and creates instances for that layout. The inflate overloads build the view tree from
 * the layout; the bind overloads attach to a view that is already inflated. Both return the
 * concrete subclass the data binding library registers for the layout id. The view-model and click
 * handler sit in protected fields that only the subclass setters write, and the getters read them
 * back unchanged.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.user.UserDetailFragment;
import com.tallafen.app.viewmodel.state.UserDetailViewModel;

public abstract class FragmentUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindMobile;

  @NonNull
  public final TextView bindQQ;

  @NonNull
  public final TextView bindWeixin;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final Button onkeyLogin;

  /**
   * Stays null until a subclass setVm stores a view-model, so getVm can return null.
   */
  @Bindable
  protected UserDetailViewModel mVm;

  /**
   * The subclass reads this at the moment of each click, so while it is null clicks do nothing
   * instead of failing.
   */
  @Bindable
  protected UserDetailFragment.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on; the view arguments are the entries the subclass took from its binding array.
   */
  protected FragmentUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindMobile, TextView bindQQ, TextView bindWeixin, ImageFilterView imageView,
      IncludeToolbarBinding includeToolbar, Button onkeyLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindMobile = bindMobile;
    this.bindQQ = bindQQ;
    this.bindWeixin = bindWeixin;
    this.imageView = imageView;
    this.includeToolbar = includeToolbar;
    this.onkeyLogin = onkeyLogin;
  }

  public abstract void setVm(@Nullable UserDetailViewModel vm);

  @Nullable
  public UserDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable UserDetailFragment.ProxyClick click);

  @Nullable
  public UserDetailFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; with attachToParent false the parent only supplies layout
    // parameters and the root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is created detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, null, false, component);
  }

  public static FragmentUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_user_detail.
    return (FragmentUserDetailBinding)bind(component, view, R.layout.fragment_user_detail);
  }
}
