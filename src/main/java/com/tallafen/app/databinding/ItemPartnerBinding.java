/*
 * Binds the item_partner layout: a ConstraintLayout root with one LinearLayout and six TextViews.
 * Inflation always goes through bind, which fetches the seven children by id in a fixed order and
 * throws NullPointerException for the first one that is absent. Callers use the public final
 * fields to fill in the row and getRoot to place it.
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

/**
 * Layout文件的名称: item_partner.xml
 */
public final class ItemPartnerBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout; getRoot is the only way to read it.
     */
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

    private ItemPartnerBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView perDayPrice, @NonNull LinearLayout productBox,
        @NonNull TextView productName, @NonNull TextView productPrice,
        @NonNull TextView productScore, @NonNull TextView realPrice, @NonNull TextView tips) {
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
    public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attachment, so the root comes back detached.
      return inflate(inflater, null, false);
    }

    /**
     * @param parent 父级视图
     */
    @NonNull
    public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attach is false so the result is this layout's root; when attachToParent is true, addView
      // below does the attaching instead.
      View root = inflater.inflate(R.layout.item_partner, parent, false);
      if (attachToParent) {
        // Reached only when attachToParent is true, and it then needs a non-null parent.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemPartnerBinding bind(@NonNull View rootView) {
      int id;
      // After each lookup id keeps the last id tried, so a break carries the missing view's id out
      // of the block.
      missingId:
      {
        id = R.id.perDayPrice;
        TextView perDayPrice = ViewBindings.findChildViewById(rootView, id);
        if (perDayPrice == null) {
          break missingId;
        }

        // The ids use underscores while the fields do not: for example, R.id.product_box fills
        // productBox.
        id = R.id.product_box;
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

        // Argument order follows the constructor parameters, and the cast requires the layout root
        // to be a ConstraintLayout.
        return new ItemPartnerBinding((ConstraintLayout) rootView, perDayPrice, productBox,
            productName, productPrice, productScore, realPrice, tips);
      }
      // getResourceName gives the package:type/entry form, e.g. com.tallafen.app:id/real_price.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
