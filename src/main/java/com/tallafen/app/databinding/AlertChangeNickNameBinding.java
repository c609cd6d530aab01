/*
 * Gives typed access to the views of the alert_change_nick_name layout: a LinearLayout root with
 * cancel and confirm buttons, a TextInputEditText and its TextInputLayout. It has the same fields
 * and id lookups as the group-name dialog binding but inflates a different layout resource.
 * Creation always goes through bind, either directly or from an inflate overload. bind resolves
 * every view before the private constructor stores them in final fields.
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

public final class AlertChangeNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmChangeBtn;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameLayout;

  private AlertChangeNickNameBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmChangeBtn, @NonNull TextInputEditText username,
      @NonNull TextInputLayout usernameLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmChangeBtn = confirmChangeBtn;
    this.username = username;
    this.usernameLayout = usernameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against the parent for layout params but with attachToRoot false, so
   * the returned view is the layout's root, which bind expects. addView then attaches it when
   * asked, which needs a non-null parent.
   */
  @NonNull
  public static AlertChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_change_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups stop at the first null. The LinearLayout cast runs only once all four views
   * exist, so a root of a different type throws a ClassCastException and not the missing-view
   * NullPointerException.
   */
  @NonNull
  public static AlertChangeNickNameBinding bind(@NonNull View rootView) {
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

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      return new AlertChangeNickNameBinding((LinearLayout) rootView, cancelBtn, confirmChangeBtn,
          username, usernameLayout);
    }
    // If several views are missing, only the first in lookup order is named, for example
    // "com.tallafen.app:id/cancel_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
