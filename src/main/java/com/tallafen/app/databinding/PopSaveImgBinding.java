/*
 * Wraps the pop_save_img layout. inflate builds the view tree and hands its root to bind, which
 * finds the two buttons by id and stores them, with the LinearLayout root, in final fields. If
 * either button is absent, bind throws at once.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class PopSaveImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final Button saveToDevice;

  private PopSaveImgBinding(@NonNull LinearLayout rootView, @NonNull Button closeBtn,
      @NonNull Button saveToDevice) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.saveToDevice = saveToDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSaveImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSaveImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout parameters. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.pop_save_img, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSaveImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.saveToDevice;
      Button saveToDevice = ViewBindings.findChildViewById(rootView, id);
      if (saveToDevice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // both lookups succeed.
      return new PopSaveImgBinding((LinearLayout) rootView, closeBtn, saveToDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
