/*
 * Holds typed references to the views of the fragment_permission layout, resolved once from an
 * inflated tree. inflate inflates the layout and hands the root to bind. bind looks up eight
 * required children by id and builds the binding only when all are found; otherwise it throws,
 * naming the first missing id. getRoot returns the LinearLayout root that bind cast from the given
 * view.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tallafen.app.R;

/**
 * View binding of fragment_permission: the explainer cards shown per permission (card1 storage, card2 location,
 * card3 photos, card5 background location, card6 microphone, card7 camera), the close button and the button that
 * asks for the permission.
 */
public final class FragmentPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnToPermission;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialCardView card5;

  @NonNull
  public final MaterialCardView card6;

  @NonNull
  public final MaterialCardView card7;

  private FragmentPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnToPermission, @NonNull MaterialCardView card1,
      @NonNull MaterialCardView card2, @NonNull MaterialCardView card3,
      @NonNull MaterialCardView card5, @NonNull MaterialCardView card6,
      @NonNull MaterialCardView card7) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnToPermission = btnToPermission;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    if (attachToParent) {
      // parent is @Nullable but dereferenced here, so passing attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // searched for, so the code after the block can name exactly that view; for example, if card3
    // is absent, id is R.id.card3 when the block exits.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_toPermission;
      Button btnToPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnToPermission == null) {
        break missingId;
      }

      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card5;
      MaterialCardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      MaterialCardView card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.card7;
      MaterialCardView card7 = ViewBindings.findChildViewById(rootView, id);
      if (card7 == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; rootView itself must be a LinearLayout
      // or the cast throws ClassCastException.
      return new FragmentPermissionBinding((LinearLayout) rootView, btnClose, btnToPermission,
          card1, card2, card3, card5, card6, card7);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
