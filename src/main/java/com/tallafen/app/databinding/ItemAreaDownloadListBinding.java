/*
 * Binds the item_area_download_list layout, whose children are a name TextView, a RecyclerView, an
 * ImageView and a RadioButton. inflate produces the tree and delegates to bind, which fetches each
 * child by id and builds the instance through the private constructor. No instance is created
 * unless every lookup succeeds; otherwise bind throws naming the id that failed.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallafen.app.R;

public final class ItemAreaDownloadListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final RecyclerView childAreaList;

  @NonNull
  public final ImageView expandBtn;

  @NonNull
  public final RadioButton selectAreaBtn;

  private ItemAreaDownloadListBinding(@NonNull LinearLayout rootView, @NonNull TextView areaName,
      @NonNull RecyclerView childAreaList, @NonNull ImageView expandBtn,
      @NonNull RadioButton selectAreaBtn) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.childAreaList = childAreaList;
    this.expandBtn = expandBtn;
    this.selectAreaBtn = selectAreaBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so parent only contributes layout parameters. The
    // explicit addView runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_area_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaDownloadListBinding bind(@NonNull View rootView) {
    // On the first required child view that is missing, report its id.
    int id;
    // Trace: if the layout has areaName but no childAreaList, id is set to R.id.childAreaList, the
    // lookup returns null, and the break carries that id to the exception below.
    missingId: {
      id = R.id.areaName;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.childAreaList;
      RecyclerView childAreaList = ViewBindings.findChildViewById(rootView, id);
      if (childAreaList == null) {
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

      return new ItemAreaDownloadListBinding((LinearLayout) rootView, areaName, childAreaList,
          expandBtn, selectAreaBtn);
    }
    // This is reached only after a break, when id names the missing view. The resource name is
    // looked up so the exception shows a view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
