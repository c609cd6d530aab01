/*
 * Wraps the trek-selection popup layout. Inflate loads the layout and bind finds its close button
 * and a GridView of treks, storing both with the LinearLayout root. Bind throws
 * NullPointerException naming the first view it cannot find.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class PopTrekSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * A GridView, so its items come from an adapter set by the caller.
   */
  @NonNull
  public final GridView trekList;

  private PopTrekSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull GridView trekList) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.trekList = trekList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTrekSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTrekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what bind receives. Attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pop_trek_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTrekSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The close button is checked before the grid, so if both are absent the message names
    // closeBtn.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.trekList;
      GridView trekList = ViewBindings.findChildViewById(rootView, id);
      if (trekList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopTrekSelectBinding((LinearLayout) rootView, closeBtn, trekList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
