/*
 * Binds the alert_confirm_delete_user layout: a LinearLayout root with a close button, a confirm
 * button, a confirmText TextView and a userInputText EditText. Both inflate overloads create the
 * view hierarchy and delegate to bind, which is also usable on a view inflated elsewhere. bind
 * resolves each child by id and constructs the binding only when all four exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class AlertConfirmDeleteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button confirmDeleteBtn;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final EditText userInputText;

  private AlertConfirmDeleteUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button confirmDeleteBtn, @NonNull TextView confirmText,
      @NonNull EditText userInputText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.confirmDeleteBtn = confirmDeleteBtn;
    this.confirmText = confirmText;
    this.userInputText = userInputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertConfirmDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent for layout params but passes attachToRoot false, so the returned
   * view is the layout root. It is attached afterwards with addView only if attachToParent is
   * true, in which case parent must not be null.
   */
  @NonNull
  public static AlertConfirmDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_confirm_delete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are looked up in alphabetical order: btn_close, confirmDeleteBtn, confirmText,
   * userInputText. The cast to LinearLayout comes after all four lookups. A different root type
   * therefore surfaces as a ClassCastException.
   */
  @NonNull
  public static AlertConfirmDeleteUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.confirmDeleteBtn;
      Button confirmDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteBtn == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.userInputText;
      EditText userInputText = ViewBindings.findChildViewById(rootView, id);
      if (userInputText == null) {
        break missingId;
      }

      return new AlertConfirmDeleteUserBinding((LinearLayout) rootView, btnClose, confirmDeleteBtn,
          confirmText, userInputText);
    }
    // Turns the int id into a readable name, e.g. "com.tallafen.app:id/btn_close", so the failure
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
