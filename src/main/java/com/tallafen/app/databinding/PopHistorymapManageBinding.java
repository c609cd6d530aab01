/*
 * Gives typed access to the history map management sheet: a close icon, four action text views,
 * the list and an included empty-state layout. bind resolves each view in order and, for the
 * include, wraps the found view in its own binding, so callers use noHistoryMapData's fields
 * rather than a raw View. The binding only holds references; nothing here sets content or
 * visibility on the list or the empty-state view.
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
 * View binding for pop_historymap_manage: the history imagery list with its empty tip, and the add, scan, import-by-id and QQ group buttons.
 */
public final class PopHistorymapManageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.TextView addHistoryMapBtn;

  @NonNull
  public final android.widget.TextView scanQrcodeBtn;

  @NonNull
  public final android.widget.TextView importMapFromIdBtn;

  @NonNull
  public final android.widget.TextView joinQQqun;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyMapList;

  /**
   * Holds a nested binding, not a View; its root is the view found under the noHistoryMapData id.
   */
  @NonNull
  public final com.tallafen.app.databinding.IncludeNodataBinding noHistoryMapData;

  /**
   * Private, so instances come only from bind after all seven parts are resolved.
   */
  private PopHistorymapManageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView closeBtn, @NonNull android.widget.TextView addHistoryMapBtn, @NonNull android.widget.TextView scanQrcodeBtn, @NonNull android.widget.TextView importMapFromIdBtn, @NonNull android.widget.TextView joinQQqun, @NonNull androidx.recyclerview.widget.RecyclerView historyMapList, @NonNull com.tallafen.app.databinding.IncludeNodataBinding noHistoryMapData) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.addHistoryMapBtn = addHistoryMapBtn;
    this.scanQrcodeBtn = scanQrcodeBtn;
    this.importMapFromIdBtn = importMapFromIdBtn;
    this.joinQQqun = joinQQqun;
    this.historyMapList = historyMapList;
    this.noHistoryMapData = noHistoryMapData;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHistorymapManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHistorymapManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params; the
    // add happens below.
    View root = inflater.inflate(R.layout.pop_historymap_manage, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHistorymapManageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the first view not found; later
    // views are not checked.
    missingId: {
      id = R.id.closeBtn;
      android.widget.ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.addHistoryMapBtn;
      android.widget.TextView addHistoryMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (addHistoryMapBtn == null) {
        break missingId;
      }

      id = R.id.scanQrcodeBtn;
      android.widget.TextView scanQrcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanQrcodeBtn == null) {
        break missingId;
      }

      id = R.id.importMapFromIdBtn;
      android.widget.TextView importMapFromIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (importMapFromIdBtn == null) {
        break missingId;
      }

      id = R.id.joinQQqun;
      android.widget.TextView joinQQqun = ViewBindings.findChildViewById(rootView, id);
      if (joinQQqun == null) {
        break missingId;
      }

      id = R.id.historyMapList;
      androidx.recyclerview.widget.RecyclerView historyMapList = ViewBindings.findChildViewById(rootView, id);
      if (historyMapList == null) {
        break missingId;
      }

      id = R.id.noHistoryMapData;
      // The include is looked up as a plain View, and its own binding below checks the views
      // inside it.
      View noHistoryMapData = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryMapData == null) {
        break missingId;
      }
      // Binding the include can throw by itself if that layout lacks one of its required views;
      // that error comes from IncludeNodataBinding, not from the block here.
      com.tallafen.app.databinding.IncludeNodataBinding binding_noHistoryMapData = com.tallafen.app.databinding.IncludeNodataBinding.bind(noHistoryMapData);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new PopHistorymapManageBinding((android.widget.LinearLayout) rootView, closeBtn, addHistoryMapBtn, scanQrcodeBtn, importMapFromIdBtn, joinQQqun, historyMapList, binding_noHistoryMapData);
    }
    // Converts the failed id to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
