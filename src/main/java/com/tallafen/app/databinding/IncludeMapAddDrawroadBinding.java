/*
 * Holds typed references to the views of layout include_map_add_drawroad and the static entry
 * points that create its binding, either by inflating the layout or by wrapping an existing view
 * with bind. The handler given to setClick is kept in mClick. The subclass reads it whenever a
 * bound view is clicked, so before setClick is called, clicks reach no handler.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binding for include_map_add_drawroad: the route drawing panel (by hand, car, bike or walking).
 * Clicks go to HomeFragment.ProxyClick.
 */
public abstract class IncludeMapAddDrawroadBinding extends ViewDataBinding {

  /**
   * In the subclass, a click on this button carries source id 1 and runs
   * ProxyClick.drawDrawRoadAddMarkerDes.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton drawDrawRoadAddMarkerDes;

  /**
   * This field is looked up by id only, and no listener is set on it.
   */
  @NonNull
  public final android.widget.LinearLayout drawDrawRoadBtns;

  /**
   * In the subclass, a click on this button carries source id 2 and runs drawDrawRoadRevoke.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton drawDrawRoadRevoke;

  /**
   * In the subclass, a click on this button carries source id 3 and runs drawDrawRoadSuccess.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton drawDrawRoadSuccess;

  /**
   * Icon and label fields like this one are only looked up by id and get no listener of their own.
   */
  @NonNull
  public final android.widget.ImageView drawRoadBikeImg;

  @NonNull
  public final android.widget.TextView drawRoadBikeText;

  @NonNull
  public final android.widget.ImageView drawRoadCarImg;

  @NonNull
  public final android.widget.TextView drawRoadCarText;

  @NonNull
  public final android.widget.ImageView drawRoadFootImg;

  @NonNull
  public final android.widget.TextView drawRoadFootText;

  @NonNull
  public final android.widget.ImageView drawRoadLineImg;

  @NonNull
  public final android.widget.TextView drawRoadLineText;

  /**
   * Unlike startDrawCollection in the collection panel, this layout is clickable: it carries
   * source id 4, which runs drawDrawRoadOnMap.
   */
  @NonNull
  public final android.widget.LinearLayout startDrawDrawRoad;

  /**
   * Set only through setClick and may be null; while it is null, clicks on bound views do nothing.
   */
  @Bindable
  protected com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick mClick;

  /**
   * The views are stored as given; the subclass passes them in this fixed order.
   */
  protected IncludeMapAddDrawroadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton drawDrawRoadAddMarkerDes,
      android.widget.LinearLayout drawDrawRoadBtns,
      com.google.android.material.button.MaterialButton drawDrawRoadRevoke,
      com.google.android.material.button.MaterialButton drawDrawRoadSuccess,
      android.widget.ImageView drawRoadBikeImg,
      android.widget.TextView drawRoadBikeText,
      android.widget.ImageView drawRoadCarImg,
      android.widget.TextView drawRoadCarText,
      android.widget.ImageView drawRoadFootImg,
      android.widget.TextView drawRoadFootText,
      android.widget.ImageView drawRoadLineImg,
      android.widget.TextView drawRoadLineText,
      android.widget.LinearLayout startDrawDrawRoad) {
    // The subclass passes a local field count of 0 because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawDrawRoadAddMarkerDes = drawDrawRoadAddMarkerDes;
    this.drawDrawRoadBtns = drawDrawRoadBtns;
    this.drawDrawRoadRevoke = drawDrawRoadRevoke;
    this.drawDrawRoadSuccess = drawDrawRoadSuccess;
    this.drawRoadBikeImg = drawRoadBikeImg;
    this.drawRoadBikeText = drawRoadBikeText;
    this.drawRoadCarImg = drawRoadCarImg;
    this.drawRoadCarText = drawRoadCarText;
    this.drawRoadFootImg = drawRoadFootImg;
    this.drawRoadFootText = drawRoadFootText;
    this.drawRoadLineImg = drawRoadLineImg;
    this.drawRoadLineText = drawRoadLineText;
    this.startDrawDrawRoad = startDrawDrawRoad;
  }

  /**
   * The subclass implements this by storing the handler and marking a rebind pending.
   */
  public abstract void setClick(@Nullable com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click);

  @Nullable
  public com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick getClick() {
    // Returns null until setClick is called, or after setClick is called with null.
    return mClick;
  }

  @NonNull
  public static IncludeMapAddDrawroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. With attachToRoot true, the layout is added
    // to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapAddDrawroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding as this type.
    return ViewDataBinding.<IncludeMapAddDrawroadBinding>inflateInternal(inflater, R.layout.include_map_add_drawroad, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMapAddDrawroadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapAddDrawroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMapAddDrawroadBinding>inflateInternal(inflater, R.layout.include_map_add_drawroad, null, false, component);
  }

  public static IncludeMapAddDrawroadBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMapAddDrawroadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, which is why the cast to this type
    // holds.
    return (IncludeMapAddDrawroadBinding)bind(component, view, R.layout.include_map_add_drawroad);
  }
}
