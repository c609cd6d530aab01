/*
 * Wraps one list row showing a linked account: avatar, nickname, user id, score, membership time
 * and a convert button, all under a LinearLayout root. The inflate overloads inflate the row
 * detached, optionally add it to a parent, and pass it to bind. bind finds all six children by id,
 * so a row missing any of them cannot be bound. The row's views are fixed once the binding is
 * built.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

/**
 * View binding for item_17ditu_user_info: one linked account of the other app, with its membership and the
 * convert button.
 */
public final class Item17dituUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the row's outer view must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button convertBtn;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final TextView viptime;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private Item17dituUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull Button convertBtn, @NonNull TextView score, @NonNull TextView userId, @NonNull TextView userNickName, @NonNull TextView viptime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.convertBtn = convertBtn;
    this.score = score;
    this.userId = userId;
    this.userNickName = userNickName;
    this.viptime = viptime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item17dituUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A row inflated this way has no parent, so it has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item17dituUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_17ditu_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item17dituUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block is left early on the first missing view, so the return inside it runs only when
    // all six lookups succeed.
    missingId: {
      // Lookups start with avatar and end with viptime. If userId is missing, score has already
      // been found, and userNickName and viptime are not searched.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.convertBtn;
      Button convertBtn = ViewBindings.findChildViewById(rootView, id);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userNickName;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.viptime;
      TextView viptime = ViewBindings.findChildViewById(rootView, id);
      if (viptime == null) {
        break missingId;
      }

      // Each found view goes into its field in the order looked up.
      return new Item17dituUserInfoBinding((LinearLayout) rootView, avatar, convertBtn, score, userId, userNickName, viptime);
    }
    // id still holds the id of the lookup that failed, which becomes the resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
