/*
 * Binds the alert_exchange_partner_info layout: a LinearLayout root with a single confirm button
 * and three TextViews. Its ids are snake_case and the fields use camelCase forms of them; for
 * example, exchange_partner_user_id becomes exchangePartnerUserId. Inflation through either
 * inflate overload ends in bind, which finds the four children and builds the binding only when
 * all exist. Otherwise it throws, naming the first missing id. The fields are final and the class
 * holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class AlertExchangePartnerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmChangeBtn;

  @NonNull
  public final TextView exchangePartnerUserId;

  @NonNull
  public final TextView exchangePartnerUserName;

  @NonNull
  public final TextView exchangeTime;

  private AlertExchangePartnerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmChangeBtn, @NonNull TextView exchangePartnerUserId,
      @NonNull TextView exchangePartnerUserName, @NonNull TextView exchangeTime) {
    this.rootView = rootView;
    this.confirmChangeBtn = confirmChangeBtn;
    this.exchangePartnerUserId = exchangePartnerUserId;
    this.exchangePartnerUserName = exchangePartnerUserName;
    this.exchangeTime = exchangeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertExchangePartnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent for layout params but never attaches. This way the returned
   * view is the layout's root that bind expects, not the parent. Attachment happens separately via
   * addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static AlertExchangePartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_exchange_partner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order: confirmChangeBtn, exchange_partner_user_id,
   * exchange_partner_user_name, exchange_time. For example, if both name and time views are
   * absent, the break occurs at exchange_partner_user_name and only that id is reported. A root
   * that is not a LinearLayout fails at the cast after all lookups succeed.
   */
  @NonNull
  public static AlertExchangePartnerInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirmChangeBtn;
      Button confirmChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmChangeBtn == null) {
        break missingId;
      }

      id = R.id.exchange_partner_user_id;
      TextView exchangePartnerUserId = ViewBindings.findChildViewById(rootView, id);
      if (exchangePartnerUserId == null) {
        break missingId;
      }

      id = R.id.exchange_partner_user_name;
      TextView exchangePartnerUserName = ViewBindings.findChildViewById(rootView, id);
      if (exchangePartnerUserName == null) {
        break missingId;
      }

      id = R.id.exchange_time;
      TextView exchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTime == null) {
        break missingId;
      }

      return new AlertExchangePartnerInfoBinding((LinearLayout) rootView, confirmChangeBtn,
          exchangePartnerUserId, exchangePartnerUserName, exchangeTime);
    }
    // Gives a resource name such as "com.tallafen.app:id/exchange_time" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
