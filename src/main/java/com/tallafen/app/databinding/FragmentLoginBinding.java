/*
 * Holds final, typed references to the seventeen views of the login layout, together with the
 * click handler variable. Static factories inflate that layout or wrap a copy that was already
 * inflated. The factories end in ViewDataBinding.inflateInternal or the protected bind, which
 * build the concrete subclass. That subclass passes the mapped views to the constructor and must
 * implement setClick. getClick only returns mClick, which this class never assigns, so its value
 * is whatever the subclass stored there.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.login.LoginFragment;

/**
 * Binding for fragment_login: the sign-in dialog (mobile number with password or with a text-message
 * code, the picture code, the agreement box and the other sign-ins), clicks to LoginFragment.ProxyClick.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText captcha;

  @NonNull
  public final ImageView captchaImg;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button getMobileCodeBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText mobileCode;

  @NonNull
  public final LinearLayout mobileCodeLayout;

  @NonNull
  public final ImageView onkeyLoginBtn;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final LinearLayout passwordInputLayout;

  @NonNull
  public final ImageView qqLoginBtn;

  @NonNull
  public final CheckBox readCheck;

  @NonNull
  public final TextView switchLoginType;

  @NonNull
  public final TextView toPrivacyBtn;

  @NonNull
  public final TextView toProtocolBtn;

  @NonNull
  public final EditText username;

  @NonNull
  public final ImageView wxLoginBtn;

  @Bindable
  protected LoginFragment.ProxyClick mClick;

  /**
   * The views arrive already cast and are stored as given. The field count goes to the base class
   * for its observed-field slots.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText captcha, ImageView captchaImg, ImageView closeBtn, Button getMobileCodeBtn, Button loginBtn, EditText mobileCode, LinearLayout mobileCodeLayout, ImageView onkeyLoginBtn, EditText passwordInput, LinearLayout passwordInputLayout, ImageView qqLoginBtn, CheckBox readCheck, TextView switchLoginType, TextView toPrivacyBtn, TextView toProtocolBtn, EditText username, ImageView wxLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captcha = captcha;
    this.captchaImg = captchaImg;
    this.closeBtn = closeBtn;
    this.getMobileCodeBtn = getMobileCodeBtn;
    this.loginBtn = loginBtn;
    this.mobileCode = mobileCode;
    this.mobileCodeLayout = mobileCodeLayout;
    this.onkeyLoginBtn = onkeyLoginBtn;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.qqLoginBtn = qqLoginBtn;
    this.readCheck = readCheck;
    this.switchLoginType = switchLoginType;
    this.toPrivacyBtn = toPrivacyBtn;
    this.toProtocolBtn = toProtocolBtn;
    this.username = username;
    this.wxLoginBtn = wxLoginBtn;
  }

  /**
   * Left abstract, so each concrete binding decides how a new handler is stored and whether views
   * are rebound.
   */
  public abstract void setClick(@Nullable LoginFragment.ProxyClick click);

  @Nullable
  public LoginFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. The binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the caller
    // attaches the view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an inflated fragment_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, which is what makes this cast hold.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
