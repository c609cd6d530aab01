/*
 * Gives typed access to the four child views of the pop_setting_im layout, with a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up IMNotice,
 * ImAddFriendText, ImChangeAddType and closeBtn in that order, and builds the binding only if all
 * four are found.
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

/**
 * Instances come only from bind. Every field is final and set once.
 */
public final class PopSettingImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial IMNotice;

  @NonNull
  public final TextView ImAddFriendText;

  @NonNull
  public final LinearLayout ImChangeAddType;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Arguments arrive in the same order as bind's return statement and are stored as given.
   */
  private PopSettingImBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial IMNotice,
      @NonNull TextView ImAddFriendText, @NonNull LinearLayout ImChangeAddType,
      @NonNull ImageView closeBtn) {
    this.rootView = rootView;
    this.IMNotice = IMNotice;
    this.ImAddFriendText = ImAddFriendText;
    this.ImChangeAddType = ImChangeAddType;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSettingImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSettingImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, reaches bind. addView then
    // attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_setting_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress, so the exception names the first of the four views that is
   * missing. rootView must be a LinearLayout.
   */
  @NonNull
  public static PopSettingImBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.IMNotice;
      SwitchMaterial IMNotice = ViewBindings.findChildViewById(rootView, id);
      if (IMNotice == null) {
        break missingId;
      }

      id = R.id.ImAddFriendText;
      TextView ImAddFriendText = ViewBindings.findChildViewById(rootView, id);
      if (ImAddFriendText == null) {
        break missingId;
      }

      id = R.id.ImChangeAddType;
      LinearLayout ImChangeAddType = ViewBindings.findChildViewById(rootView, id);
      if (ImChangeAddType == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new PopSettingImBinding((LinearLayout) rootView, IMNotice, ImAddFriendText,
          ImChangeAddType, closeBtn);
    }
    // The id's full resource name goes into the message. No binding is created on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
