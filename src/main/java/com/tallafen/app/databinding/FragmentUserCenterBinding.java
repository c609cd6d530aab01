/*
 * Holds the views of the user-centre layout fragment_user_center together with its two bound
 * variables, the UserCenterViewModel and the fragment's ProxyClick. A subclass supplies the views
 * through the protected constructor and implements setVm and setClick. The inflate overloads build
 * a new view tree from the layout, and bind attaches to an existing one. Each resolves the
 * concrete binding through ViewDataBinding for R.layout.fragment_user_center. Views are public
 * final fields, so the fragment reaches them directly.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.user.UserCenterFragment;
import com.tallafen.app.viewmodel.state.UserCenterViewModel;

/**
 * Binding for fragment_user_center: the user centre page, bound to a UserCenterViewModel (vm) and the
 * page's ProxyClick (click).
 */
public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addComment;

  @NonNull
  public final LinearLayout baseLL;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final LinearLayout importVip;

  /**
   * This is a nested binding of the toolbar layout, not a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView isSign;

  @NonNull
  public final TextView meInfo;

  @NonNull
  public final ConstraintLayout meLinear;

  @NonNull
  public final TextView meName;

  @NonNull
  public final TextView meScore;

  @NonNull
  public final SwipeRefreshLayout meSwipe;

  @NonNull
  public final TextView vipBtn;

  @NonNull
  public final TextView vipTips;

  /**
   * Set through setVm and null until then; getVm returns it unchanged.
   */
  @Bindable
  protected UserCenterViewModel mVm;

  /**
   * Set through setClick and null until then; getClick returns it unchanged.
   */
  @Bindable
  protected UserCenterFragment.ProxyClick mClick;

  /**
   * Assigns thirteen views in parameter order. Several share the TextView or LinearLayout type, so
   * a caller must keep this exact order: a swap compiles but puts views in the wrong fields.
   */
  protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addComment, LinearLayout baseLL, ImageFilterView imageView, LinearLayout importVip, IncludeToolbarBinding includeToolbar, TextView isSign, TextView meInfo, ConstraintLayout meLinear, TextView meName, TextView meScore, SwipeRefreshLayout meSwipe, TextView vipBtn, TextView vipTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.baseLL = baseLL;
    this.imageView = imageView;
    this.importVip = importVip;
    this.includeToolbar = includeToolbar;
    this.isSign = isSign;
    this.meInfo = meInfo;
    this.meLinear = meLinear;
    this.meName = meName;
    this.meScore = meScore;
    this.meSwipe = meSwipe;
    this.vipBtn = vipBtn;
    this.vipTips = vipTips;
  }

  /**
   * getVm returns mVm, so an implementation must store the value there for the getter to see it.
   */
  public abstract void setVm(@Nullable UserCenterViewModel vm);

  @Nullable
  public UserCenterViewModel getVm() {
    return mVm;
  }

  /**
   * getClick returns mClick, so an implementation must store the handler there.
   */
  public abstract void setClick(@Nullable UserCenterFragment.ProxyClick click);

  @Nullable
  public UserCenterFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params of the root element are not applied.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
  }

  public static FragmentUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_user_center tree.
    return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
  }
}
