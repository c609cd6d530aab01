/*
 * Holds typed references to the four child views of the alert_website layout, which has a
 * LinearLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child by id and throws as soon as one is absent, so a constructed binding has
 * every field set.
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

import com.tallafen.app.R;

/**
 * View binding for alert_website: the web address of the map site with copy, share and cancel buttons.
 */
public final class AlertWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button copyBtn;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final TextView website;

  /**
   * Private, so bind is the only way a binding gets built, and only after all four lookups
   * succeed.
   */
  private AlertWebsiteBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn, @NonNull Button copyBtn, @NonNull Button shareBtn, @NonNull TextView website) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.copyBtn = copyBtn;
    this.shareBtn = shareBtn;
    this.website = website;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params that match the
    // parent's type; attaching happens separately below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alert_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertWebsiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming the missing view; each successful lookup falls through to the next.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      Button copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new AlertWebsiteBinding((LinearLayout) rootView, cancelBtn, copyBtn, shareBtn, website);
    }
    // For example, if copyBtn is absent, id still holds R.id.copyBtn and the exception message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
