/*
 * Holds typed references to the ten views of the bind-mobile dialog layout, whose root is a
 * ScrollView. inflate creates the view tree and calls bind, which looks up each child by id in a
 * fixed order. The first lookup that fails stops the search, and bind throws a
 * NullPointerException naming that id.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class AlertBindMobileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bindMobileBtn;

  @NonNull
  public final LinearLayout bindmobileBox;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText captcha;

  @NonNull
  public final ImageView captchaImg;

  @NonNull
  public final Button getMobileCodeBtn;

  @NonNull
  public final LinearLayout hasMobile;

  @NonNull
  public final EditText mobileCode;

  @NonNull
  public final LinearLayout mobileCodeLayout;

  @NonNull
  public final EditText mobileNumber;

  private AlertBindMobileBinding(@NonNull ScrollView rootView, @NonNull Button bindMobileBtn,
      @NonNull LinearLayout bindmobileBox, @NonNull Button cancelBtn, @NonNull EditText captcha,
      @NonNull ImageView captchaImg, @NonNull Button getMobileCodeBtn,
      @NonNull LinearLayout hasMobile, @NonNull EditText mobileCode,
      @NonNull LinearLayout mobileCodeLayout, @NonNull EditText mobileNumber) {
    this.rootView = rootView;
    this.bindMobileBtn = bindMobileBtn;
    this.bindmobileBox = bindmobileBox;
    this.cancelBtn = cancelBtn;
    this.captcha = captcha;
    this.captchaImg = captchaImg;
    this.getMobileCodeBtn = getMobileCodeBtn;
    this.hasMobile = hasMobile;
    this.mobileCode = mobileCode;
    this.mobileCodeLayout = mobileCodeLayout;
    this.mobileNumber = mobileNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alert_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBindMobileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If captcha is missing, for example, id is left at R.id.captcha,
    // the later views are never searched, and the message names captcha.
    missingId: {
      id = R.id.bindMobileBtn;
      // findChildViewById returns null rather than throwing, which is why every lookup is followed
      // by a null check.
      Button bindMobileBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindMobileBtn == null) {
        break missingId;
      }

      id = R.id.bindmobileBox;
      LinearLayout bindmobileBox = ViewBindings.findChildViewById(rootView, id);
      if (bindmobileBox == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.captcha;
      EditText captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.captchaImg;
      ImageView captchaImg = ViewBindings.findChildViewById(rootView, id);
      if (captchaImg == null) {
        break missingId;
      }

      id = R.id.getMobileCodeBtn;
      Button getMobileCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getMobileCodeBtn == null) {
        break missingId;
      }

      id = R.id.hasMobile;
      LinearLayout hasMobile = ViewBindings.findChildViewById(rootView, id);
      if (hasMobile == null) {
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

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed; a root of any type other than ScrollView fails
      // at this cast.
      return new AlertBindMobileBinding((ScrollView) rootView, bindMobileBtn, bindmobileBox,
          cancelBtn, captcha, captchaImg, getMobileCodeBtn, hasMobile, mobileCode, mobileCodeLayout,
          mobileNumber);
    }
    // Reports the resource name of the single id whose view was absent; at most one missing view
    // is named per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
