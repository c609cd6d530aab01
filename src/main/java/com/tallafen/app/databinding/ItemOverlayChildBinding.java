/*
 * Binds the item_overlay_child layout: a LinearLayout root holding a name TextView, an ImageView
 * and a Material Components SwitchMaterial. Both inflate overloads produce a view tree and defer
 * to bind. bind resolves the three children in declaration order and throws on the first one that
 * is absent, so a returned instance always has all fields set.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tallafen.app.R;

public final class ItemOverlayChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView overlayName;

  @NonNull
  public final ImageView showVipTips;

  @NonNull
  public final SwitchMaterial statusSwitch;

  private ItemOverlayChildBinding(@NonNull LinearLayout rootView, @NonNull TextView overlayName,
      @NonNull ImageView showVipTips, @NonNull SwitchMaterial statusSwitch) {
    this.rootView = rootView;
    this.overlayName = overlayName;
    this.showVipTips = showVipTips;
    this.statusSwitch = statusSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverlayChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * @param parent 父级视图
   */
  @NonNull
  public static ItemOverlayChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root; attachment, if requested, is
    // done by addView next.
    View root = inflater.inflate(R.layout.item_overlay_child, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverlayChildBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.overlayName;
      TextView overlayName = ViewBindings.findChildViewById(rootView, id);
      if (overlayName == null) {
        break missingId;
      }

      id = R.id.showVipTips;
      ImageView showVipTips = ViewBindings.findChildViewById(rootView, id);
      if (showVipTips == null) {
        break missingId;
      }

      id = R.id.statusSwitch;
      SwitchMaterial statusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is any other type fails with
      // ClassCastException.
      return new ItemOverlayChildBinding((LinearLayout) rootView, overlayName, showVipTips,
          statusSwitch);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
