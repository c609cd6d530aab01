/*
 * Binds the item_user_pay layout: a ConstraintLayout root, a LinearLayout product_box and six
 * TextViews for per-day price, name, price, score, real price and tips. inflate produces the view
 * and defers to bind, which resolves every id before constructing the holder. The holder therefore
 * never exists with a missing view. The product_box, product_name and product_price ids also
 * appear in ItemUserExchangeBinding, which looks them up with the same view types.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemUserPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView perDayPrice;

  @NonNull
  public final LinearLayout productBox;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productScore;

  @NonNull
  public final TextView realPrice;

  @NonNull
  public final TextView tips;

  private ItemUserPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView perDayPrice,
      @NonNull LinearLayout productBox, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView productScore, @NonNull TextView realPrice,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.perDayPrice = perDayPrice;
    this.productBox = productBox;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productScore = productScore;
    this.realPrice = realPrice;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A holder made this way is detached; its root has no layout params until a parent assigns
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false returns the item root itself. The parent passed in
    // still determines layout params, and addView below needs that parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPayBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Seven lookups run in order: perDayPrice, product_box, product_name, product_price,
    // product_score, real_price, tips. With only real_price and tips absent, the exception names
    // real_price.
    missingId: {
      id = R.id.perDayPrice;
      TextView perDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (perDayPrice == null) {
        break missingId;
      }

      id = R.id.product_box;
      // This is the only non-TextView lookup here; the generic return is cast to LinearLayout on
      // assignment.
      LinearLayout productBox = ViewBindings.findChildViewById(rootView, id);
      if (productBox == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_score;
      TextView productScore = ViewBindings.findChildViewById(rootView, id);
      if (productScore == null) {
        break missingId;
      }

      id = R.id.real_price;
      TextView realPrice = ViewBindings.findChildViewById(rootView, id);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The constructor receives the views in lookup order; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ItemUserPayBinding((ConstraintLayout) rootView, perDayPrice, productBox,
          productName, productPrice, productScore, realPrice, tips);
    }
    // Reached only by a break, when id holds the first id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
