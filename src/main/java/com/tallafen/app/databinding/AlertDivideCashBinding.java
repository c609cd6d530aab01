/*
 * Gives typed access to the views of the alert_divide_cash layout: a LinearLayout root with two
 * buttons, a cash TextInputEditText and a TextInputLayout named usernameLayout. Construction
 * always passes through bind, which an inflate overload calls after inflating the layout. bind
 * looks each required view up by id and stops at the first that is absent, throwing before any
 * instance exists. The view fields are final and set once.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tallafen.app.R;

public final class AlertDivideCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextInputEditText cash;

  @NonNull
  public final Button confirmChangeBtn;

  @NonNull
  public final TextInputLayout usernameLayout;

  private AlertDivideCashBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextInputEditText cash, @NonNull Button confirmChangeBtn,
      @NonNull TextInputLayout usernameLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cash = cash;
    this.confirmChangeBtn = confirmChangeBtn;
    this.usernameLayout = usernameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDivideCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params, but the inflater never attaches, so bind receives the
   * layout's own root rather than the parent. When attachToParent is true, addView runs on parent,
   * which must then be non-null.
   */
  @NonNull
  public static AlertDivideCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_divide_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups is alphabetical by id (cancel_btn, cash, confirmChangeBtn,
   * usernameLayout). This differs from the constructor's parameter order only in that both follow
   * the same sorted field list. The LinearLayout cast happens only after all four views are found.
   */
  @NonNull
  public static AlertDivideCashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cash;
      TextInputEditText cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.confirmChangeBtn;
      Button confirmChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmChangeBtn == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      return new AlertDivideCashBinding((LinearLayout) rootView, cancelBtn, cash, confirmChangeBtn,
          usernameLayout);
    }
    // Reports the first absent view in lookup order, such as "com.tallafen.app:id/cash".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
