/*
 * Holds typed references to the views of layout include_map_add_clooection and the static entry
 * points that create its binding, either by inflating the layout or by wrapping an existing view
 * with bind. The handler given to setClick is kept in mClick. The subclass reads it each time a
 * bound view is clicked, so clicks made before setClick is called reach no handler.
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
 * Binding for include_map_add_clooection: the panel for collecting points, lines, polygons and
 * circles. Clicks go to HomeFragment.ProxyClick.
 */
public abstract class IncludeMapAddClooectionBinding extends ViewDataBinding {

  /**
   * Icon and label fields like this one are only looked up by id, and neither binding class sets a
   * listener on them.
   */
  @NonNull
  public final android.widget.ImageView drawCircleCollectionImg;

  @NonNull
  public final android.widget.TextView drawCircleCollectionText;

  /**
   * This field is only looked up by id and gets no click listener.
   */
  @NonNull
  public final android.widget.LinearLayout drawCollectionBtns;

  /**
   * In the subclass, a click on this button carries source id 1 and runs ProxyClick.drawCancel.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton drawCollectionCancel;

  /**
   * In the subclass, a click on this button carries source id 2 and runs ProxyClick.drawRevoke.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton drawCollectionRevoke;

  /**
   * In the subclass, a click on this button carries source id 3 and runs ProxyClick.drawSuccess.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton drawCollectionSuccess;

  @NonNull
  public final android.widget.ImageView drawLineCollectionImg;

  @NonNull
  public final android.widget.TextView drawLineCollectionText;

  @NonNull
  public final android.widget.ImageView drawMarkerCollectionImg;

  @NonNull
  public final android.widget.TextView drawMarkerCollectionText;

  @NonNull
  public final android.widget.ImageView drawPolygonCollectionImg;

  @NonNull
  public final android.widget.TextView drawPolygonCollectionText;

  /**
   * This field is looked up by id only. Unlike the row layouts in the subclass, it has no click
   * listener.
   */
  @NonNull
  public final android.widget.LinearLayout startDrawCollection;

  /**
   * Set only through setClick and may be null; while it is null, clicks on bound views do nothing.
   */
  @Bindable
  protected com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick mClick;

  /**
   * The views are stored as given; the subclass passes them in this fixed order.
   */
  protected IncludeMapAddClooectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView drawCircleCollectionImg,
      android.widget.TextView drawCircleCollectionText,
      android.widget.LinearLayout drawCollectionBtns,
      com.google.android.material.button.MaterialButton drawCollectionCancel,
      com.google.android.material.button.MaterialButton drawCollectionRevoke,
      com.google.android.material.button.MaterialButton drawCollectionSuccess,
      android.widget.ImageView drawLineCollectionImg,
      android.widget.TextView drawLineCollectionText,
      android.widget.ImageView drawMarkerCollectionImg,
      android.widget.TextView drawMarkerCollectionText,
      android.widget.ImageView drawPolygonCollectionImg,
      android.widget.TextView drawPolygonCollectionText,
      android.widget.LinearLayout startDrawCollection) {
    // The subclass passes a local field count of 0 because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawCircleCollectionImg = drawCircleCollectionImg;
    this.drawCircleCollectionText = drawCircleCollectionText;
    this.drawCollectionBtns = drawCollectionBtns;
    this.drawCollectionCancel = drawCollectionCancel;
    this.drawCollectionRevoke = drawCollectionRevoke;
    this.drawCollectionSuccess = drawCollectionSuccess;
    this.drawLineCollectionImg = drawLineCollectionImg;
    this.drawLineCollectionText = drawLineCollectionText;
    this.drawMarkerCollectionImg = drawMarkerCollectionImg;
    this.drawMarkerCollectionText = drawMarkerCollectionText;
    this.drawPolygonCollectionImg = drawPolygonCollectionImg;
    this.drawPolygonCollectionText = drawPolygonCollectionText;
    this.startDrawCollection = startDrawCollection;
  }

  /**
   * The subclass implements this by storing the handler and marking a rebind pending.
   */
  public abstract void setClick(@Nullable com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click);

  /**
   * Returns whatever setClick last stored, or null before the first call.
   */
  @Nullable
  public com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeMapAddClooectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. With attachToRoot true, the inflated layout
    // is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapAddClooectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding as this type.
    return ViewDataBinding.<IncludeMapAddClooectionBinding>inflateInternal(inflater, R.layout.include_map_add_clooection, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMapAddClooectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapAddClooectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are taken from a container.
    return ViewDataBinding.<IncludeMapAddClooectionBinding>inflateInternal(inflater, R.layout.include_map_add_clooection, null, false, component);
  }

  public static IncludeMapAddClooectionBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMapAddClooectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, which is why the cast to this type
    // holds.
    return (IncludeMapAddClooectionBinding)bind(component, view, R.layout.include_map_add_clooection);
  }
}
