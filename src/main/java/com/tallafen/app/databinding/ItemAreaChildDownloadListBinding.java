/*
 * Wraps the item_area_child_download_list layout. inflate builds the view tree and passes its root
 * to bind, which looks up four required children by id and keeps them in final fields beside the
 * LinearLayout root returned by getRoot. Because bind throws on the first child it cannot find,
 * any instance holds all four views.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemAreaChildDownloadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final ExpandableListView childExpendView;

  @NonNull
  public final ImageView expandBtn;

  @NonNull
  public final RadioButton selectAreaBtn;

  private ItemAreaChildDownloadListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaName, @NonNull ExpandableListView childExpendView,
      @NonNull ImageView expandBtn, @NonNull RadioButton selectAreaBtn) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.childExpendView = childExpendView;
    this.expandBtn = expandBtn;
    this.selectAreaBtn = selectAreaBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaChildDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaChildDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters. Attaching
    // happens below with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_area_child_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaChildDownloadListBinding bind(@NonNull View rootView) {
    // On the first required child view that is missing, report its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the id that failed. For
    // example, a layout lacking expandBtn breaks at the third check with id equal to
    // R.id.expandBtn.
    missingId: {
      id = R.id.areaName;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.childExpendView;
      ExpandableListView childExpendView = ViewBindings.findChildViewById(rootView, id);
      if (childExpendView == null) {
        break missingId;
      }

      id = R.id.expandBtn;
      ImageView expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.selectAreaBtn;
      RadioButton selectAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemAreaChildDownloadListBinding((LinearLayout) rootView, areaName,
          childExpendView, expandBtn, selectAreaBtn);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
