/*
 * Binds the item_divide_user_list layout, a CardView root with two TextViews. inflate builds the
 * tree and calls bind, which finds both by id and returns a binding holding them. It throws if
 * either is missing.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemDivideUserListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  private ItemDivideUserListBinding(@NonNull CardView rootView, @NonNull TextView userId,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDivideUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDivideUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout parameters here. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_divide_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDivideUserListBinding bind(@NonNull View rootView) {
    // On the first required child view that is missing, report its id.
    int id;
    // user_id is checked before user_name, so a layout missing both reports user_id.
    missingId: {
      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView.
      return new ItemDivideUserListBinding((CardView) rootView, userId, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
