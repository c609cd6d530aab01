/*
 * Holds typed references to the views of the alert_change_alipay layout: a LinearLayout root, two
 * TextInputEditText inputs and two buttons. Callers either use an inflate overload to build the
 * layout or pass an already inflated root to bind. Both paths end in bind, which finds each
 * required child by id and only then constructs the instance. The public view fields are final and
 * are set once by the private constructor, and the class keeps no other state.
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
import com.tallafen.app.R;

public final class AlertChangeAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText alipay;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmChangeBtn;

  @NonNull
  public final TextInputEditText realname;

  private AlertChangeAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText alipay, @NonNull Button cancelBtn,
      @NonNull Button confirmChangeBtn, @NonNull TextInputEditText realname) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.cancelBtn = cancelBtn;
    this.confirmChangeBtn = confirmChangeBtn;
    this.realname = realname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertChangeAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflated root gets layout params that suit it, but the inflater is
   * never told to attach. When attaching, the inflater returns the parent instead of the layout's
   * own root, which bind needs. Attaching is therefore done separately with addView. A true
   * attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static AlertChangeAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_change_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are found in alphabetical order of id: alipay, cancel_btn, confirmChangeBtn,
   * realname. The root is cast to LinearLayout only after all four are found. A root of another
   * type therefore fails with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static AlertChangeAlipayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alipay;
      TextInputEditText alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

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

      id = R.id.realname;
      TextInputEditText realname = ViewBindings.findChildViewById(rootView, id);
      if (realname == null) {
        break missingId;
      }

      return new AlertChangeAlipayBinding((LinearLayout) rootView, alipay, cancelBtn,
          confirmChangeBtn, realname);
    }
    // Yields a full name such as "com.tallafen.app:id/realname", so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
