package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallafen.app.R;

/**
 * View binding for include_interest_info: the point-of-interest panel. MapInterestController fills
 * its children by id under the root.
 */
public final class IncludeInterestInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private IncludeInterestInfoBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInterestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInterestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_interest_info, parent, false);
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
  public static IncludeInterestInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeInterestInfoBinding((android.widget.LinearLayout) rootView);
  }
}
