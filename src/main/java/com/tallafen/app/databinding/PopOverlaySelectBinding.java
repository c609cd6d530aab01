/*
 * View binding for the overlay popup layout. bind finds the five required views under the root, in
 * order, and hands them to the private constructor; the inflate overloads build the tree and then
 * call bind. A missing ID ends bind with a NullPointerException naming the first view not found,
 * so no binding exists with a null field.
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
 * View binding for pop_overlay_select: the overlay groups, the lat/lng grid switch and the explore overlays section.
 */
public final class PopOverlaySelectBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ExpandableListView overlayLayerList;

  /**
   * The typed assignment casts the view found under this ID, so a view of another class there
   * fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial latLngSwitch;

  @NonNull
  public final android.widget.LinearLayout exploreOverly;

  @NonNull
  public final android.widget.ImageView exploreStatusImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView exploreOverlyRecyclerview;

  private PopOverlaySelectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ExpandableListView overlayLayerList, @NonNull com.google.android.material.switchmaterial.SwitchMaterial latLngSwitch, @NonNull android.widget.LinearLayout exploreOverly, @NonNull android.widget.ImageView exploreStatusImg, @NonNull androidx.recyclerview.widget.RecyclerView exploreOverlyRecyclerview) {
    this.rootView = rootView;
    this.overlayLayerList = overlayLayerList;
    this.latLngSwitch = latLngSwitch;
    this.exploreOverly = exploreOverly;
    this.exploreStatusImg = exploreStatusImg;
    this.exploreOverlyRecyclerview = exploreOverlyRecyclerview;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOverlaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOverlaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root layout parameters from parent while keeping
    // the root as the returned view. addView below attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_overlay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOverlaySelectBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it holds the first
    // ID that was not found.
    int id;
    missingId: {
      id = R.id.overlayLayerList;
      android.widget.ExpandableListView overlayLayerList = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayerList == null) {
        break missingId;
      }

      id = R.id.latLngSwitch;
      com.google.android.material.switchmaterial.SwitchMaterial latLngSwitch = ViewBindings.findChildViewById(rootView, id);
      if (latLngSwitch == null) {
        break missingId;
      }

      id = R.id.exploreOverly;
      android.widget.LinearLayout exploreOverly = ViewBindings.findChildViewById(rootView, id);
      if (exploreOverly == null) {
        break missingId;
      }

      id = R.id.exploreStatusImg;
      android.widget.ImageView exploreStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (exploreStatusImg == null) {
        break missingId;
      }

      id = R.id.explore_overly_recyclerview;
      androidx.recyclerview.widget.RecyclerView exploreOverlyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (exploreOverlyRecyclerview == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind also fails with ClassCastException if the
      // layout root has another type.
      return new PopOverlaySelectBinding((android.widget.LinearLayout) rootView, overlayLayerList, latLngSwitch, exploreOverly, exploreStatusImg, exploreOverlyRecyclerview);
    }
    // getResourceName converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
