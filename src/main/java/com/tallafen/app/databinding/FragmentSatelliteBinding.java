/*
 * Holds typed references to the six child views of fragment_satellite under a LinearLayout root.
 * inflate inflates the layout detached, optionally adds it to the parent, and passes the root to
 * bind. bind resolves the children by id in a fixed order and builds the binding. Once built, the
 * fields do not change, and getRoot returns the root that bind cast.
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
 * View binding for fragment_satellite: satellite counts, the fix time and the list of satellites
 * in view.
 */
public final class FragmentSatelliteBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed only as View, so callers must cast to reach a narrower API.
   */
  @NonNull
  public final android.view.View cardNoSatellite;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSatelliteList;

  @NonNull
  public final android.widget.TextView tvGpsTime;

  @NonNull
  public final android.widget.TextView tvSatelliteCanUseCounts;

  @NonNull
  public final android.widget.TextView tvSatelliteCounts;

  @NonNull
  public final android.widget.TextView tvSatelliteUsingCounts;

  private FragmentSatelliteBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View cardNoSatellite, @NonNull androidx.recyclerview.widget.RecyclerView rvSatelliteList, @NonNull android.widget.TextView tvGpsTime, @NonNull android.widget.TextView tvSatelliteCanUseCounts, @NonNull android.widget.TextView tvSatelliteCounts, @NonNull android.widget.TextView tvSatelliteUsingCounts) {
    this.rootView = rootView;
    this.cardNoSatellite = cardNoSatellite;
    this.rvSatelliteList = rvSatelliteList;
    this.tvGpsTime = tvGpsTime;
    this.tvSatelliteCanUseCounts = tvSatelliteCanUseCounts;
    this.tvSatelliteCounts = tvSatelliteCounts;
    this.tvSatelliteUsingCounts = tvSatelliteUsingCounts;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind requires;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_satellite, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView; the first one missing throws NullPointerException
   * naming its id.
   */
  @NonNull
  public static FragmentSatelliteBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so the code after the block reports that
    // id; for example, with no tv_gps_time view, the first two lookups succeed and id is
    // R.id.tv_gps_time when the block exits.
    missingId: {
      id = R.id.card_no_satellite;
      android.view.View cardNoSatellite = ViewBindings.findChildViewById(rootView, id);
      if (cardNoSatellite == null) {
        break missingId;
      }
      id = R.id.rv_satelliteList;
      androidx.recyclerview.widget.RecyclerView rvSatelliteList = ViewBindings.findChildViewById(rootView, id);
      if (rvSatelliteList == null) {
        break missingId;
      }
      id = R.id.tv_gps_time;
      android.widget.TextView tvGpsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsTime == null) {
        break missingId;
      }
      id = R.id.tv_satelliteCanUseCounts;
      android.widget.TextView tvSatelliteCanUseCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSatelliteCanUseCounts == null) {
        break missingId;
      }
      id = R.id.tv_satelliteCounts;
      android.widget.TextView tvSatelliteCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSatelliteCounts == null) {
        break missingId;
      }
      id = R.id.tv_satelliteUsingCounts;
      android.widget.TextView tvSatelliteUsingCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSatelliteUsingCounts == null) {
        break missingId;
      }
      // Reached only when all six lookups found a view; rootView itself must be a LinearLayout or
      // the cast throws ClassCastException.
      return new FragmentSatelliteBinding((android.widget.LinearLayout) rootView, cardNoSatellite, rvSatelliteList, tvGpsTime, tvSatelliteCanUseCounts, tvSatelliteCounts, tvSatelliteUsingCounts);
    }
    // Converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
