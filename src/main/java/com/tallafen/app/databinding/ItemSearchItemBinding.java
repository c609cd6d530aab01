/*
 * Binds the item_search_item layout, whose root is itself a single TextView. bind does no child
 * lookup and only casts the root, so flowTag and getRoot refer to the same view object.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallafen.app.R;

public final class ItemSearchItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView flowTag;

  private ItemSearchItemBinding(@NonNull TextView rootView,
      TextView flowTag) {
    this.rootView = rootView;
    this.flowTag = flowTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param parent 父级视图
   */
  @NonNull
  public static ItemSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tag view; a root that is not a TextView throws ClassCastException
    // here.
    TextView flowTag = (TextView) rootView;

    // Both constructor arguments are the same object, so changing flowTag also changes the root
    // view.
    return new ItemSearchItemBinding((TextView) rootView, flowTag);
  }
}
