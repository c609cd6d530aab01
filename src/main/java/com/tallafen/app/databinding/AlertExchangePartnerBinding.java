/*
 * Binds the alert_exchange_partner layout: a LinearLayout root containing cancel and confirm
 * buttons, a partnerVipTime TextView and a username TextInputEditText. Either inflate overload
 * inflates the layout and passes the root on to bind; bind can also take a view inflated by other
 * means. bind requires all four children, throwing a NullPointerException for the first one it
 * cannot find. Only on success does it build the binding with final fields.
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

import com.google.android.material.textfield.TextInputEditText;
import com.tallafen.app.R;

public final class AlertExchangePartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmChangeBtn;

  @NonNull
  public final TextView partnerVipTime;

  @NonNull
  public final TextInputEditText username;

  private AlertExchangePartnerBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmChangeBtn, @NonNull TextView partnerVipTime,
      @NonNull TextInputEditText username) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmChangeBtn = confirmChangeBtn;
    this.partnerVipTime = partnerVipTime;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertExchangePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false gives the root correct layout params while keeping
   * it as the returned view, so bind searches the layout itself. A true attachToParent then adds
   * the root to the parent, which must be non-null.
   */
  @NonNull
  public static AlertExchangePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_exchange_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go cancel_btn, confirmChangeBtn, partnerVipTime, username, which is alphabetical by
   * id. The id variable is reassigned before each lookup, so it always holds the id that failed.
   * The LinearLayout cast is done last, after all views are confirmed.
   */
  @NonNull
  public static AlertExchangePartnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmChangeBtn;
      Button confirmChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmChangeBtn == null) {
        break missingId;
      }

      id = R.id.partnerVipTime;
      TextView partnerVipTime = ViewBindings.findChildViewById(rootView, id);
      if (partnerVipTime == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new AlertExchangePartnerBinding((LinearLayout) rootView, cancelBtn, confirmChangeBtn,
          partnerVipTime, username);
    }
    // Only the first missing view is named, e.g. "com.tallafen.app:id/partnerVipTime", even if
    // later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
