/*
 * Wraps a layout whose root is itself the Toolbar. bind therefore needs no child lookup: it casts
 * the given view and stores it as both the root and the toolbar field. The inflate overloads
 * inflate the layout detached, optionally add it to the parent, and pass the root to bind.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tallafen.app.R;

/**
 * View binding for include_toolbar: the layout is a single Toolbar, which is also its root, so an id given
 * by the including layout does not hide it.
 */
public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private IncludeToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails with the name of the argument rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // rootView and toolbar refer to the same object. A view that is not a Toolbar fails here with
    // ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;
    return new IncludeToolbarBinding((Toolbar) rootView, toolbar);
  }
}
