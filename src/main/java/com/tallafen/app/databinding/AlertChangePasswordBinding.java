/*
 * Binds the alert_change_password layout, whose root is a ScrollView rather than a LinearLayout.
 * It exposes three buttons, three EditText inputs, a LinearLayout that wraps the code input area
 * and a usermobile TextView. An inflate overload inflates the layout and passes the root to bind;
 * bind may also be called directly on an existing view. bind finds all eight children and throws
 * on the first one missing, so a constructed binding has every field non-null. The fields are
 * final and keep no other state.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class AlertChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCloseBtn;

  @NonNull
  public final Button changePasswordBtn;

  @NonNull
  public final Button getMobileCodeBtn;

  @NonNull
  public final EditText mobileCode;

  @NonNull
  public final LinearLayout mobileCodeLayout;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText passwordInputCheck;

  @NonNull
  public final TextView usermobile;

  /**
   * Arguments are positional and several share a type, such as the three Buttons and three
   * EditTexts. Swapping passwordInput and passwordInputCheck here or in bind's call would compile
   * and silently bind the wrong views, so the order must stay aligned.
   */
  private AlertChangePasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnCloseBtn,
      @NonNull Button changePasswordBtn, @NonNull Button getMobileCodeBtn,
      @NonNull EditText mobileCode, @NonNull LinearLayout mobileCodeLayout,
      @NonNull EditText passwordInput, @NonNull EditText passwordInputCheck,
      @NonNull TextView usermobile) {
    this.rootView = rootView;
    this.btnCloseBtn = btnCloseBtn;
    this.changePasswordBtn = changePasswordBtn;
    this.getMobileCodeBtn = getMobileCodeBtn;
    this.mobileCode = mobileCode;
    this.mobileCodeLayout = mobileCodeLayout;
    this.passwordInput = passwordInput;
    this.passwordInputCheck = passwordInputCheck;
    this.usermobile = usermobile;
  }

  /**
   * Returns ScrollView rather than View, matching the root type that bind casts to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given the parent only for layout params and never attaches. Attaching would
   * make it return the parent, which bind would then search instead of the layout root. A true
   * attachToParent calls addView on parent, so parent must not be null.
   */
  @NonNull
  public static AlertChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight ids are checked in alphabetical order: btn_closeBtn, changePasswordBtn,
   * getMobileCodeBtn, mobileCode, mobileCodeLayout, passwordInput, passwordInputCheck, usermobile.
   * For example, if both mobileCode and usermobile are absent, the break happens at mobileCode and
   * only that id is reported. The ScrollView cast is reached only after every lookup succeeds.
   */
  @NonNull
  public static AlertChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_closeBtn;
      Button btnCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBtn == null) {
        break missingId;
      }

      id = R.id.changePasswordBtn;
      Button changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.getMobileCodeBtn;
      Button getMobileCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getMobileCodeBtn == null) {
        break missingId;
      }

      id = R.id.mobileCode;
      EditText mobileCode = ViewBindings.findChildViewById(rootView, id);
      if (mobileCode == null) {
        break missingId;
      }

      id = R.id.mobileCodeLayout;
      LinearLayout mobileCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileCodeLayout == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordInputCheck;
      EditText passwordInputCheck = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputCheck == null) {
        break missingId;
      }

      id = R.id.usermobile;
      TextView usermobile = ViewBindings.findChildViewById(rootView, id);
      if (usermobile == null) {
        break missingId;
      }

      return new AlertChangePasswordBinding((ScrollView) rootView, btnCloseBtn, changePasswordBtn,
          getMobileCodeBtn, mobileCode, mobileCodeLayout, passwordInput, passwordInputCheck,
          usermobile);
    }
    // Produces a name such as "com.tallafen.app:id/usermobile" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
