/*
 * Wraps a popup layout with a close image, a RecyclerView of hot cities and a RecyclerView area
 * list, all under a LinearLayout root. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then call bind. bind looks the three children up by id in a
 * fixed order and throws for the first missing one. The two lists are separate RecyclerViews, so
 * each needs its own adapter from the caller.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

/**
 * View binding for pop_area_select: the hot-city grid, the province and continent list, and the close button.
 */
public final class PopAreaSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hotCityRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView areaListRecyclerView;

  private PopAreaSelectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView closeBtn, @NonNull androidx.recyclerview.widget.RecyclerView hotCityRecyclerView, @NonNull androidx.recyclerview.widget.RecyclerView areaListRecyclerView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.hotCityRecyclerView = hotCityRecyclerView;
    this.areaListRecyclerView = areaListRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pop_area_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAreaSelectBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is closeBtn, hotCityRecyclerView, then areaListRecyclerView. The first miss
    // breaks out, so with no hot-city list the area list is not searched.
    missingId: {
      id = R.id.closeBtn;
      android.widget.ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.hotCityRecyclerView;
      androidx.recyclerview.widget.RecyclerView hotCityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotCityRecyclerView == null) {
        break missingId;
      }

      id = R.id.areaListRecyclerView;
      androidx.recyclerview.widget.RecyclerView areaListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (areaListRecyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; arguments follow the constructor's order.
      return new PopAreaSelectBinding((android.widget.LinearLayout) rootView, closeBtn, hotCityRecyclerView, areaListRecyclerView);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
