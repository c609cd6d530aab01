/*
 * Binds the item_divide_list layout: a CardView root holding three TextViews. inflate creates the
 * views and forwards the root to bind. bind looks each TextView up by id and either builds the
 * binding with all three or throws with the name of the first id it could not find.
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

public final class ItemDivideListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView userName;

  private ItemDivideListBinding(@NonNull CardView rootView, @NonNull TextView orderName,
      @NonNull TextView price, @NonNull TextView userName) {
    this.rootView = rootView;
    this.orderName = orderName;
    this.price = price;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDivideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDivideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so parent only supplies layout parameters. addView attaches
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_divide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDivideListBinding bind(@NonNull View rootView) {
    // On the first required child view that is missing, report its id.
    int id;
    // The order is order_name, price, user_name. For example, a layout with order_name but no
    // price breaks at the second check and reports price.
    missingId: {
      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemDivideListBinding((CardView) rootView, orderName, price, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
