/*
 * Wraps a view of layout include_search_d, exposing two EditTexts and a Button beside the root
 * LinearLayout. inflate creates the tree and hands its root to bind, which looks each child up by
 * id in a fixed order. The result either holds all three views or is never created.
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
 * View binding for include_search_d: coordinate search in decimal degrees.
 */
public final class IncludeSearchDBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Found under id latDegree. The binding only references the view and does not read or check its
   * text.
   */
  @NonNull
  public final android.widget.EditText latDegree;

  /**
   * Found under id lngDegree. Its text is not read here either.
   */
  @NonNull
  public final android.widget.EditText lngDegree;

  /**
   * Found under id search. No listener is set here; callers attach their own.
   */
  @NonNull
  public final android.widget.Button search;

  private IncludeSearchDBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText latDegree, @NonNull android.widget.EditText lngDegree, @NonNull android.widget.Button search) {
    this.rootView = rootView;
    this.latDegree = latDegree;
    this.lngDegree = lngDegree;
    this.search = search;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true. A null parent in
    // that case throws at addView.
    View root = inflater.inflate(R.layout.include_search_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView; the first one missing throws NullPointerException
   * naming its id.
   */
  @NonNull
  public static IncludeSearchDBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go latDegree, lngDegree, search. The first missing one stops the block with id
      // left pointing at it.
      id = R.id.latDegree;
      android.widget.EditText latDegree = ViewBindings.findChildViewById(rootView, id);
      if (latDegree == null) {
        break missingId;
      }
      id = R.id.lngDegree;
      android.widget.EditText lngDegree = ViewBindings.findChildViewById(rootView, id);
      if (lngDegree == null) {
        break missingId;
      }
      id = R.id.search;
      android.widget.Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // Built only when all three views were found. The root must be a LinearLayout or the cast
      // throws.
      return new IncludeSearchDBinding((android.widget.LinearLayout) rootView, latDegree, lngDegree, search);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
