/*
 * Wraps a popup layout with a close image and a RecyclerView area list under a LinearLayout root.
 * The inflate overloads inflate the layout detached, optionally add it to a parent, and hand it to
 * bind. bind finds both children by id and reports the first one missing by resource name.
 * Adapters and click handlers are attached by callers through the public fields.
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
 * View binding for pop_area_download_select: the area list to pick a download region from, and the close button.
 */
public final class PopAreaDownloadSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView areaListRecyclerView;

  private PopAreaDownloadSelectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView closeBtn, @NonNull androidx.recyclerview.widget.RecyclerView areaListRecyclerView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.areaListRecyclerView = areaListRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAreaDownloadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAreaDownloadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_area_download_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAreaDownloadSelectBinding bind(@NonNull View rootView) {
    int id;
    // Left early on the first missing view. If closeBtn is missing, the list is never searched.
    missingId: {
      id = R.id.closeBtn;
      android.widget.ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The same id name is looked up by PopAreaSelectBinding in its own layout.
      id = R.id.areaListRecyclerView;
      androidx.recyclerview.widget.RecyclerView areaListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (areaListRecyclerView == null) {
        break missingId;
      }

      // Built only when both views were found.
      return new PopAreaDownloadSelectBinding((android.widget.LinearLayout) rootView, closeBtn, areaListRecyclerView);
    }
    // id still names the view whose lookup failed, for example the list when only the close button
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
