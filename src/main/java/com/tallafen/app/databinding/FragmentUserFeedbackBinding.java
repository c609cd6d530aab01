/*
 * Holds the two views of the feedback layout fragment_user_feedback: the toolbar as a nested
 * binding and a WebView. No bound variables are declared, so after inflate or bind the caller
 * works with the views directly.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binding for fragment_user_feedback: the user feedback web page under the toolbar.
 */
public abstract class FragmentUserFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Nothing in this binding configures the WebView; its settings and content are up to the caller.
   */
  @NonNull
  public final WebView txFeedBackView;

  /**
   * Stores the two views in parameter order.
   */
  protected FragmentUserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding includeToolbar, WebView txFeedBackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.txFeedBackView = txFeedBackView;
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding that ViewDataBinding registers for
    // R.layout.fragment_user_feedback.
    return ViewDataBinding.<FragmentUserFeedbackBinding>inflateInternal(inflater, R.layout.fragment_user_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params of the root element are not applied.
    return ViewDataBinding.<FragmentUserFeedbackBinding>inflateInternal(inflater, R.layout.fragment_user_feedback, null, false, component);
  }

  public static FragmentUserFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_user_feedback tree.
    return (FragmentUserFeedbackBinding)bind(component, view, R.layout.fragment_user_feedback);
  }
}
