/*
 * Holds the views of the membership payment page and the page's click handler, and offers the
 * static ways to create or attach a binding for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.activity_user_pay, using DataBindingUtil's default component unless one is passed. The
 * subclass supplies the views through the protected constructor and implements setClick, while
 * getClick returns the mClick field.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;
import com.tallafen.app.ui.activity.PayActivity;
import com.tallafen.app.ui.components.LabelGridView;

/**
 * Binding for activity_user_pay: the membership products, the pay types and the 图币 discount, with the
 * PayActivity itself as click handler.
 */
public abstract class ActivityUserPayBinding extends ViewDataBinding {
  /**
   * Each pay type has a box view plus image views; these fields hold references only, and nothing
   * in this class sets their content or listeners.
   */
  @NonNull
  public final RelativeLayout alipay;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final ImageView alipayImg;

  @NonNull
  public final CheckBox checkScoreChangePrice;

  @NonNull
  public final Button giftVip;

  @NonNull
  public final ImageView huaweipay;

  @NonNull
  public final RelativeLayout huaweipayBox;

  @NonNull
  public final ImageView huaweipayImg;

  /**
   * The toolbar comes as its own binding of the included layout, not as a single view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LabelGridView payGrid;

  @NonNull
  public final TextView productIntro;

  @NonNull
  public final TextView reduceScore;

  @NonNull
  public final TextView scoreChangePrice;

  @NonNull
  public final LinearLayout scoreChangePriceView;

  @NonNull
  public final TextView vipBuyTime;

  @NonNull
  public final LinearLayout vipBuyTimeView;

  @NonNull
  public final TextView vipTips;

  @NonNull
  public final RelativeLayout wxpay;

  @NonNull
  public final ImageView wxpayIcon;

  @NonNull
  public final ImageView wxpayImg;

  @Bindable
  protected PayActivity mClick;

  /**
   * The view parameters arrive in alphabetical order of their names, and each one is stored in the
   * field of the same name, so a caller must keep that order; _localFieldCount goes to the base
   * class.
   */
  protected ActivityUserPayBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout alipay, ImageView alipayIcon, ImageView alipayImg, CheckBox checkScoreChangePrice, Button giftVip, ImageView huaweipay, RelativeLayout huaweipayBox, ImageView huaweipayImg, IncludeToolbarBinding includeToolbar, LabelGridView payGrid, TextView productIntro, TextView reduceScore, TextView scoreChangePrice, LinearLayout scoreChangePriceView, TextView vipBuyTime, LinearLayout vipBuyTimeView, TextView vipTips, RelativeLayout wxpay, ImageView wxpayIcon, ImageView wxpayImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipay = alipay;
    this.alipayIcon = alipayIcon;
    this.alipayImg = alipayImg;
    this.checkScoreChangePrice = checkScoreChangePrice;
    this.giftVip = giftVip;
    this.huaweipay = huaweipay;
    this.huaweipayBox = huaweipayBox;
    this.huaweipayImg = huaweipayImg;
    this.includeToolbar = includeToolbar;
    this.payGrid = payGrid;
    this.productIntro = productIntro;
    this.reduceScore = reduceScore;
    this.scoreChangePrice = scoreChangePrice;
    this.scoreChangePriceView = scoreChangePriceView;
    this.vipBuyTime = vipBuyTime;
    this.vipBuyTimeView = vipBuyTimeView;
    this.vipTips = vipTips;
    this.wxpay = wxpay;
    this.wxpayIcon = wxpayIcon;
    this.wxpayImg = wxpayImg;
  }

  /**
   * Abstract, so each concrete binding decides how the handler is stored and when the layout is
   * rebound.
   */
  public abstract void setClick(@Nullable PayActivity click);

  @Nullable
  public PayActivity getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUserPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then takes the same path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityUserPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPayBinding>inflateInternal(inflater, R.layout.activity_user_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the root comes back detached, for the caller to add.
    return ViewDataBinding.<ActivityUserPayBinding>inflateInternal(inflater, R.layout.activity_user_pay, null, false, component);
  }

  public static ActivityUserPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserPayBinding)bind(component, view, R.layout.activity_user_pay);
  }
}
