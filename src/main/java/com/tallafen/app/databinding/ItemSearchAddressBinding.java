/*
 * Binds the item_search_address layout: a LinearLayout root that holds another LinearLayout and
 * two TextViews. The inflate overloads build the tree and call bind. bind finds the three children
 * by id and throws naming the first one missing, so a binding is only returned when all three
 * exist.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goToSearchPlace;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDescribe;

  private ItemSearchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goToSearchPlace, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDescribe) {
    this.rootView = rootView;
    this.goToSearchPlace = goToSearchPlace;
    this.tvAddress = tvAddress;
    this.tvAddressDescribe = tvAddressDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  /**
   * @param parent 父级视图
   */
  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the check below, so inflate returns the item root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_search_address, parent, false);
    if (attachToParent) {
      // A null parent here means attachToParent true was paired with no parent, which throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set to the
    // failed id.
    missingId: {
      id = R.id.goToSearchPlace;
      LinearLayout goToSearchPlace = ViewBindings.findChildViewById(rootView, id);
      if (goToSearchPlace == null) {
        break missingId;
      }

      // R.id.tv_address fills tvAddress, and R.id.tv_address_describe fills tvAddressDescribe.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_describe;
      TextView tvAddressDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDescribe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemSearchAddressBinding((LinearLayout) rootView, goToSearchPlace, tvAddress,
          tvAddressDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
