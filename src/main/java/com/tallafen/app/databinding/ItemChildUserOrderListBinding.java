/*
 * Binds the item_child_user_order_list layout, whose root is a CardView holding four TextViews.
 * inflate produces the views and calls bind, which finds each TextView by id and passes all of
 * them to the private constructor. If any is missing, bind throws with that view's resource name
 * instead of returning.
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

public final class ItemChildUserOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, which matches the cast performed in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView userName;

  private ItemChildUserOrderListBinding(@NonNull CardView rootView, @NonNull TextView createTime,
      @NonNull TextView orderName, @NonNull TextView price, @NonNull TextView userName) {
    this.rootView = rootView;
    this.createTime = createTime;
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
  public static ItemChildUserOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildUserOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. A true attachToParent then adds
    // the row with addView, which fails for a null parent.
    View root = inflater.inflate(R.layout.item_child_user_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildUserOrderListBinding bind(@NonNull View rootView) {
    // On the first required child view that is missing, report its id.
    int id;
    // The resource ids are snake_case (create_time, order_name, price, user_name), and each result
    // goes into the matching camelCase field. A layout missing order_name breaks at the second
    // step.
    missingId: {
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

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

      // The root has to be a CardView, otherwise this cast throws.
      return new ItemChildUserOrderListBinding((CardView) rootView, createTime, orderName, price,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
