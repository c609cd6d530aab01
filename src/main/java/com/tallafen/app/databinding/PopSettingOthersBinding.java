/*
 * Binds the four child views of the pop_setting_others layout, a close button, a container and two
 * switches, to final typed fields. Both inflate overloads inflate the layout and end in bind, and
 * bind looks up each child by id in order. When a lookup fails, bind throws a NullPointerException
 * naming that view instead of building the object.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tallafen.app.R;

public final class PopSettingOthersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Filled from the id lv_followDirection, so the field name differs from the id used in layout
   * resources.
   */
  @NonNull
  public final LinearLayout lvFollowDirection;

  @NonNull
  public final SwitchMaterial pushSwitch;

  @NonNull
  public final SwitchMaterial updateAppSwitch;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private PopSettingOthersBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout lvFollowDirection, @NonNull SwitchMaterial pushSwitch,
      @NonNull SwitchMaterial updateAppSwitch) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.lvFollowDirection = lvFollowDirection;
    this.pushSwitch = pushSwitch;
    this.updateAppSwitch = updateAppSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSettingOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSettingOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view below, so bind always receives the layout's own
    // LinearLayout root.
    View root = inflater.inflate(R.layout.pop_setting_others, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout passes all lookups and then fails at the cast.
   */
  @NonNull
  public static PopSettingOthersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup exits this block with id still naming that view; for example, a missing
    // pushSwitch skips the updateAppSwitch lookup.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.lv_followDirection;
      LinearLayout lvFollowDirection = ViewBindings.findChildViewById(rootView, id);
      if (lvFollowDirection == null) {
        break missingId;
      }

      id = R.id.pushSwitch;
      SwitchMaterial pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.updateAppSwitch;
      SwitchMaterial updateAppSwitch = ViewBindings.findChildViewById(rootView, id);
      if (updateAppSwitch == null) {
        break missingId;
      }

      return new PopSettingOthersBinding((LinearLayout) rootView, closeBtn, lvFollowDirection,
          pushSwitch, updateAppSwitch);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
