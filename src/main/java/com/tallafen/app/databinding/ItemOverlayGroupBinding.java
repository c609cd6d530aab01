/*
 * Binds the item_overlay_group layout, a LinearLayout root holding one TextView and one ImageView.
 * The inflate overloads create the view tree and call bind, which resolves both children by id. If
 * a child is absent, bind throws with the resource name of the first missing id instead of
 * returning a partly filled object.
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

public final class ItemOverlayGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView statusImg;

  private ItemOverlayGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView statusImg) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.statusImg = statusImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverlayGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * @param parent 父级视图
   */
  @NonNull
  public static ItemOverlayGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true also needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.item_overlay_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverlayGroupBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run; if categoryName is missing, statusImg is never searched for.
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemOverlayGroupBinding((LinearLayout) rootView, categoryName, statusImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
