/*
 * Holds the compass face chooser's root and its single RecyclerView. Both inflate overloads funnel
 * into bind, which finds the list by id and pairs it with the root. Nothing here sets an adapter
 * or layout manager on the list.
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
 * View binding for pop_luopan_select: the list of compass (luopan) faces to choose from.
 */
public final class PopLuopanSelectBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView luopanSelectRecyclerview;

  /**
   * Private, so an instance exists only once bind has found the list.
   */
  private PopLuopanSelectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView luopanSelectRecyclerview) {
    this.rootView = rootView;
    this.luopanSelectRecyclerview = luopanSelectRecyclerview;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLuopanSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLuopanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; the parent only shapes layout params, and the add
    // is done below.
    View root = inflater.inflate(R.layout.pop_luopan_select, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView; the first one missing throws NullPointerException
   * naming its id.
   */
  @NonNull
  public static PopLuopanSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, id always holds this value if the throw below is reached.
      id = R.id.luopan_select_recyclerview;
      androidx.recyclerview.widget.RecyclerView luopanSelectRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (luopanSelectRecyclerview == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new PopLuopanSelectBinding((android.widget.LinearLayout) rootView, luopanSelectRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
