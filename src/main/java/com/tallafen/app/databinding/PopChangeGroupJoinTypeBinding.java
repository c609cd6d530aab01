/*
 * Gives typed access to the join-type chooser: three option text views and an image close button.
 * Inflating always goes through bind, which finds each view by id in a fixed order and fails on
 * the first one absent. The resulting instance only holds references and changes nothing in the
 * views.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

/**
 * View binding of pop_change_group_join_type: the three join options of a group (anyone, with approval, nobody)
 * and the close button.
 */
public final class PopChangeGroupJoinTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ADDANY;

  @NonNull
  public final TextView ADDAUTH;

  @NonNull
  public final TextView ADDFORBID;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private PopChangeGroupJoinTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView ADDANY,
      @NonNull TextView ADDAUTH, @NonNull TextView ADDFORBID, @NonNull ImageView closeBtn) {
    this.rootView = rootView;
    this.ADDANY = ADDANY;
    this.ADDAUTH = ADDAUTH;
    this.ADDFORBID = ADDFORBID;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangeGroupJoinTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangeGroupJoinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only shapes layout params; the
    // add happens below.
    View root = inflater.inflate(R.layout.pop_change_group_join_type, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangeGroupJoinTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the view that
    // was not found.
    missingId: {
      // The field ADDANY is found through the id ADD_ANY; the field names drop the underscores of
      // the ids.
      id = R.id.ADD_ANY;
      TextView ADDANY = ViewBindings.findChildViewById(rootView, id);
      if (ADDANY == null) {
        break missingId;
      }

      id = R.id.ADD_AUTH;
      TextView ADDAUTH = ViewBindings.findChildViewById(rootView, id);
      if (ADDAUTH == null) {
        break missingId;
      }

      id = R.id.ADD_FORBID;
      TextView ADDFORBID = ViewBindings.findChildViewById(rootView, id);
      if (ADDFORBID == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new PopChangeGroupJoinTypeBinding((LinearLayout) rootView, ADDANY, ADDAUTH, ADDFORBID,
          closeBtn);
    }
    // Converts the id to a package:id/entry name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
