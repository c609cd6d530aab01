/*
 * Binds the item_partner_list layout, whose root is a CardView holding five TextViews. Both
 * inflate overloads build the tree and call bind. bind looks up the five children in the order the
 * fields are declared and throws on the first id it cannot find. A returned binding therefore has
 * every field non-null.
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

public final class ItemPartnerListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exchangePartner;

  @NonNull
  public final TextView isExchange;

  @NonNull
  public final TextView partnerNum;

  @NonNull
  public final TextView sharePartner;

  @NonNull
  public final TextView vipName;

  private ItemPartnerListBinding(@NonNull CardView rootView, @NonNull TextView exchangePartner,
      @NonNull TextView isExchange, @NonNull TextView partnerNum,
      @NonNull TextView sharePartner, @NonNull TextView vipName) {
    this.rootView = rootView;
    this.exchangePartner = exchangePartner;
    this.isExchange = isExchange;
    this.partnerNum = partnerNum;
    this.sharePartner = sharePartner;
    this.vipName = vipName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned card is detached.
    return inflate(inflater, null, false);
  }

  /**
   * @param parent 父级视图
   */
  @NonNull
  public static ItemPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the card root rather than the parent because attachment is left to the
    // addView step.
    View root = inflater.inflate(R.layout.item_partner_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction, and id still names the lookup that failed.
    missingId: {
      // The snake_case id exchange_partner fills the camelCase local exchangePartner; the other
      // four ids follow the same pattern.
      id = R.id.exchange_partner;
      TextView exchangePartner = ViewBindings.findChildViewById(rootView, id);
      if (exchangePartner == null) {
        break missingId;
      }

      id = R.id.is_exchange;
      TextView isExchange = ViewBindings.findChildViewById(rootView, id);
      if (isExchange == null) {
        break missingId;
      }

      id = R.id.partner_num;
      TextView partnerNum = ViewBindings.findChildViewById(rootView, id);
      if (partnerNum == null) {
        break missingId;
      }

      id = R.id.share_partner;
      TextView sharePartner = ViewBindings.findChildViewById(rootView, id);
      if (sharePartner == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; the remaining arguments follow the
      // constructor's order.
      return new ItemPartnerListBinding((CardView) rootView, exchangePartner, isExchange,
          partnerNum, sharePartner, vipName);
    }
    // The message built next takes the form "Missing required view with ID: " followed by the
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
