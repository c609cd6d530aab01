/*
 * Holds typed references to the three child views of the item_moment_img_list layout, whose root
 * is a LinearLayout. Both inflate overloads build the view tree and pass it to bind, which looks
 * up each child by id and stops at the first one it cannot find. Callers then use the public final
 * fields and getRoot to reach the views.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemMomentImgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMomentImg;

  @NonNull
  public final ImageView cancelAddImg;

  @NonNull
  public final ImageView momentImg;

  private ItemMomentImgListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMomentImg, @NonNull ImageView cancelAddImg,
      @NonNull ImageView momentImg) {
    this.rootView = rootView;
    this.addMomentImg = addMomentImg;
    this.cancelAddImg = cancelAddImg;
    this.momentImg = momentImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentImgListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, and layout attributes that depend on a
    // parent are not resolved.
    return inflate(inflater, null, false);
  }

  /**
   * @param parent 父级视图
   */
  @NonNull
  public static ItemMomentImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent; parent
    // is still used to build layout params. Attaching happens separately below, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_moment_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentImgListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out with id still holding the id of the missing view,
    // and the code after the block turns that id into a resource name for the exception.
    missingId: {
      id = R.id.addMomentImg;
      LinearLayout addMomentImg = ViewBindings.findChildViewById(rootView, id);
      if (addMomentImg == null) {
        break missingId;
      }

      id = R.id.cancelAddImg;
      ImageView cancelAddImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddImg == null) {
        break missingId;
      }

      id = R.id.momentImg;
      ImageView momentImg = ViewBindings.findChildViewById(rootView, id);
      if (momentImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMomentImgListBinding((LinearLayout) rootView, addMomentImg, cancelAddImg,
          momentImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
