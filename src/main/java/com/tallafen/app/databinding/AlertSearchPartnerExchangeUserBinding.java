/*
 * Binds the views of the dialog for finding a user by id to final fields, with the root
 * LinearLayout behind getRoot. Both inflate forms build the layout detached, attach it to the
 * parent on request and end in bind. bind checks five views in turn and either builds the binding
 * or throws, naming the first view it could not find.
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
import com.google.android.material.textfield.TextInputLayout;
import com.tallafen.app.R;

/**
 * View binding for alert_search_partner_exchange_user: the user id input, the name of the user found and
 * the search/confirm and cancel buttons.
 */
public final class AlertSearchPartnerExchangeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmChangeBtn;

  @NonNull
  public final TextView searchUserName;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameLayout;

  private AlertSearchPartnerExchangeUserBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn, @NonNull Button confirmChangeBtn, @NonNull TextView searchUserName, @NonNull TextInputEditText username, @NonNull TextInputLayout usernameLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmChangeBtn = confirmChangeBtn;
    this.searchUserName = searchUserName;
    this.username = username;
    this.usernameLayout = usernameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSearchPartnerExchangeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSearchPartnerExchangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so any attaching happens through addView below, and a null parent is
    // only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.alert_search_partner_exchange_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSearchPartnerExchangeUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The id name is cancel_btn while the field is cancelBtn; renaming the id in the layout
      // means changing this line.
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

      id = R.id.searchUserName;
      TextView searchUserName = ViewBindings.findChildViewById(rootView, id);
      if (searchUserName == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // usernameLayout is looked up after username; the order matters only for which id is
      // reported when more than one view is missing.
      id = R.id.usernameLayout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      return new AlertSearchPartnerExchangeUserBinding((LinearLayout) rootView, cancelBtn, confirmChangeBtn, searchUserName, username, usernameLayout);
    }
    // id still holds the last id tried, which is the missing one, because each lookup breaks out
    // right after it fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
