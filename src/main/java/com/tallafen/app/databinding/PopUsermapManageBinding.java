/*
 * Wraps the user-map management popup layout. Inflate loads the layout and passes its root to
 * bind, which finds seven child views by id, including a no-data include wrapped in its own
 * binding. Bind stores them as final fields beside the LinearLayout root. Any view not found makes
 * bind throw NullPointerException with that view's resource name, so a returned binding holds no
 * null fields.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tallafen.app.R;

public final class PopUsermapManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addUserMapBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton importMapFromIdBtn;

  @NonNull
  public final MaterialButton joinQQqun;

  /**
   * Holds the binding of an included no-data layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final IncludeNodataBinding noUserMapData;

  @NonNull
  public final MaterialButton scanQrcodeBtn;

  @NonNull
  public final RecyclerView userMapList;

  /**
   * Only bind creates instances, and only once all seven lookups have succeeded.
   */
  private PopUsermapManageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addUserMapBtn, @NonNull ImageView closeBtn,
      @NonNull MaterialButton importMapFromIdBtn, @NonNull MaterialButton joinQQqun,
      @NonNull IncludeNodataBinding noUserMapData, @NonNull MaterialButton scanQrcodeBtn,
      @NonNull RecyclerView userMapList) {
    this.rootView = rootView;
    this.addUserMapBtn = addUserMapBtn;
    this.closeBtn = closeBtn;
    this.importMapFromIdBtn = importMapFromIdBtn;
    this.joinQQqun = joinQQqun;
    this.noUserMapData = noUserMapData;
    this.scanQrcodeBtn = scanQrcodeBtn;
    this.userMapList = userMapList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUsermapManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUsermapManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the returned view is the layout root bind expects.
    // attachToParent adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_usermap_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUsermapManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Views are checked in field order, so the first absent one in that order is the one reported.
    missingId: {
      id = R.id.addUserMapBtn;
      MaterialButton addUserMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (addUserMapBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.importMapFromIdBtn;
      MaterialButton importMapFromIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (importMapFromIdBtn == null) {
        break missingId;
      }

      id = R.id.joinQQqun;
      MaterialButton joinQQqun = ViewBindings.findChildViewById(rootView, id);
      if (joinQQqun == null) {
        break missingId;
      }

      id = R.id.noUserMapData;
      // Typed as View because it is an included layout's root. The nested bind below can itself
      // throw if that layout lacks its own views.
      View noUserMapData = ViewBindings.findChildViewById(rootView, id);
      if (noUserMapData == null) {
        break missingId;
      }
      IncludeNodataBinding binding_noUserMapData = IncludeNodataBinding.bind(noUserMapData);

      id = R.id.scanQrcodeBtn;
      MaterialButton scanQrcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanQrcodeBtn == null) {
        break missingId;
      }

      id = R.id.userMapList;
      RecyclerView userMapList = ViewBindings.findChildViewById(rootView, id);
      if (userMapList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException.
      return new PopUsermapManageBinding((LinearLayout) rootView, addUserMapBtn, closeBtn,
          importMapFromIdBtn, joinQQqun, binding_noUserMapData, scanQrcodeBtn, userMapList);
    }
    // getResourceName expands the id, giving for example "Missing required view with ID:
    // com.tallafen.app:id/userMapList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
