/*
 * Holds the views of the about-page layout fragment_user_about and the click handler they report
 * to. A subclass fills the view fields through the protected constructor and implements setClick.
 * The inflate overloads build a new view tree from the layout, while bind attaches to a tree that
 * already exists. Both paths end in ViewDataBinding, which picks the concrete binding for
 * R.layout.fragment_user_about.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.user.AboutFragment;

/**
 * Binding for fragment_user_about: versions, the update tip and the links of the about page.
 */
public abstract class FragmentUserAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView updateTips;

  @NonNull
  public final TextView updateVersion;

  /**
   * Written by setClick in the subclass and null until then; getClick returns whatever was last
   * stored.
   */
  @Bindable
  protected AboutFragment.ProxyClick mClick;

  /**
   * Stores the views in parameter order. Four of the five are TextViews, so a caller that swaps
   * two of them still compiles but fills the wrong fields.
   */
  protected FragmentUserAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView companyName, TextView currentVersion, IncludeToolbarBinding includeToolbar, TextView updateTips, TextView updateVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.currentVersion = currentVersion;
    this.includeToolbar = includeToolbar;
    this.updateTips = updateTips;
    this.updateVersion = updateVersion;
  }

  public abstract void setClick(@Nullable AboutFragment.ProxyClick click);

  @Nullable
  public AboutFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentUserAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is the one set with setDefaultComponent,
    // if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentUserAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserAboutBinding>inflateInternal(inflater, R.layout.fragment_user_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout params of the root element are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentUserAboutBinding>inflateInternal(inflater, R.layout.fragment_user_about, null, false, component);
  }

  public static FragmentUserAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_user_about tree, because the cast relies
    // on ViewDataBinding returning the binding registered for that layout id.
    return (FragmentUserAboutBinding)bind(component, view, R.layout.fragment_user_about);
  }
}
