/*
 * Gives typed access to the folder actions sheet: an image close button and four action text
 * views. Inflating always ends in bind, which looks up each view by id in a fixed order and throws
 * on the first one missing. The instance only keeps the references.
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
 * View binding for pop_manage_map_data: the folder actions edit, new sub-folder, empty and delete, and the close button.
 */
public final class PopManageMapDataBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.TextView editorBtn;

  @NonNull
  public final android.widget.TextView createNewLocateFile;

  @NonNull
  public final android.widget.TextView deleteDataBtn;

  @NonNull
  public final android.widget.TextView deleteBtn;

  /**
   * Private, so instances come only from bind after all five views are found.
   */
  private PopManageMapDataBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView closeBtn, @NonNull android.widget.TextView editorBtn, @NonNull android.widget.TextView createNewLocateFile, @NonNull android.widget.TextView deleteDataBtn, @NonNull android.widget.TextView deleteBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.editorBtn = editorBtn;
    this.createNewLocateFile = createNewLocateFile;
    this.deleteDataBtn = deleteDataBtn;
    this.deleteBtn = deleteBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopManageMapDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopManageMapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params; the
    // add is done below.
    View root = inflater.inflate(R.layout.pop_manage_map_data, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopManageMapDataBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves id naming the view that failed; views
    // after it are never searched.
    missingId: {
      // closeBtn is checked first, so a layout missing several views reports it ahead of the rest.
      id = R.id.closeBtn;
      android.widget.ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.editorBtn;
      android.widget.TextView editorBtn = ViewBindings.findChildViewById(rootView, id);
      if (editorBtn == null) {
        break missingId;
      }

      id = R.id.createNewLocateFile;
      android.widget.TextView createNewLocateFile = ViewBindings.findChildViewById(rootView, id);
      if (createNewLocateFile == null) {
        break missingId;
      }

      id = R.id.deleteDataBtn;
      android.widget.TextView deleteDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteDataBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      android.widget.TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new PopManageMapDataBinding((android.widget.LinearLayout) rootView, closeBtn, editorBtn, createNewLocateFile, deleteDataBtn, deleteBtn);
    }
    // Turns the failed id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
