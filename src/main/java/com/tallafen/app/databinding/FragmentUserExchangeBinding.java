/*
 * Gives callers the views of the fragment_user_exchange layout and its one variable, a click
 * handler. The inflate overloads create the layout and the bind overloads wrap an existing view;
 * both resolve to the subclass tied to that layout id. setClick is left to the subclass, which
 * stores the handler in mClick for getClick to read.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;
import com.tallafen.app.ui.components.LabelGridView;
import com.tallafen.app.ui.fragment.user.ExchangeFragment;

public abstract class FragmentUserExchangeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LabelGridView payGrid;

  @NonNull
  public final Button watchAdBtn;

  /**
   * The only variable the layout takes; with no view-model, nothing on this screen updates from
   * observable data.
   */
  @Bindable
  protected ExchangeFragment.ProxyClick mClick;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentUserExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, LabelGridView payGrid, Button watchAdBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.payGrid = payGrid;
    this.watchAdBtn = watchAdBtn;
  }

  public abstract void setClick(@Nullable ExchangeFragment.ProxyClick click);

  @Nullable
  public ExchangeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentUserExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_user_exchange and returns the binding type registered for
    // that layout.
    return ViewDataBinding.<FragmentUserExchangeBinding>inflateInternal(inflater, R.layout.fragment_user_exchange, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is created detached.
    return ViewDataBinding.<FragmentUserExchangeBinding>inflateInternal(inflater, R.layout.fragment_user_exchange, null, false, component);
  }

  public static FragmentUserExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_user_exchange.
    return (FragmentUserExchangeBinding)bind(component, view, R.layout.fragment_user_exchange);
  }
}
