/*
 * Gives typed access to the navigation chooser: three map option text views and a cancel text
 * view. Both inflate overloads end in bind, which finds each view by its snake_case id and stores
 * it under a camelCase field. The order of lookup is fixed, and only the first missing view is
 * reported.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

/**
 * View binding for pop_map_navagation: hand the destination to Amap, Baidu or Tencent maps.
 */
public final class PopMapNavagationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView baiduBtn;

  @NonNull
  public final android.widget.TextView cancelBtn;

  @NonNull
  public final android.widget.TextView gaodeBtn;

  @NonNull
  public final android.widget.TextView tencentBtn;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private PopMapNavagationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView baiduBtn, @NonNull android.widget.TextView cancelBtn, @NonNull android.widget.TextView gaodeBtn, @NonNull android.widget.TextView tencentBtn) {
    this.rootView = rootView;
    this.baiduBtn = baiduBtn;
    this.cancelBtn = cancelBtn;
    this.gaodeBtn = gaodeBtn;
    this.tencentBtn = tencentBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMapNavagationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMapNavagationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only sets layout params; the
    // view is added below.
    View root = inflater.inflate(R.layout.pop_map_navagation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView; the first one missing throws NullPointerException
   * naming its id.
   */
  @NonNull
  public static PopMapNavagationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view not found.
    missingId: {
      // Lookups run baidu, cancel, gaode, tencent; with several views absent, the first in this
      // order is the one named.
      id = R.id.baidu_btn;
      android.widget.TextView baiduBtn = ViewBindings.findChildViewById(rootView, id);
      if (baiduBtn == null) {
        break missingId;
      }
      id = R.id.cancel_btn;
      android.widget.TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }
      id = R.id.gaode_btn;
      android.widget.TextView gaodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (gaodeBtn == null) {
        break missingId;
      }
      id = R.id.tencent_btn;
      android.widget.TextView tencentBtn = ViewBindings.findChildViewById(rootView, id);
      if (tencentBtn == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new PopMapNavagationBinding((android.widget.LinearLayout) rootView, baiduBtn, cancelBtn, gaodeBtn, tencentBtn);
    }
    // Converts the int id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
