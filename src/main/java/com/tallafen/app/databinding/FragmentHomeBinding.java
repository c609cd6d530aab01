/*
 * Typed access to the views of the fragment_home layout, including nested bindings for its
 * included layouts, plus one bindable click-handler variable. The static inflate methods build a
 * new view tree from R.layout.fragment_home through ViewDataBinding.inflateInternal. The bind
 * methods wrap a view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. All view
 * references are final and set once in the constructor, so callers read them directly instead of
 * calling findViewById.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.tallafen.app.R;
import com.tallafen.app.ui.components.MilStdCustomPaintingSurface;
import com.tallafen.app.ui.components.OutlinedTextView;
import com.tallafen.app.ui.fragment.home.HomeFragment;

import org.osmdroid.views.MapView;

/**
 * Abstract because setClick has no body here; the concrete binding returned by inflate or bind
 * supplies it.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button addDiscoveryBtn;

  @NonNull
  public final LinearLayout addDiscoveryView;

  @NonNull
  public final OutlinedTextView attributionLabel;

  @NonNull
  public final ConstraintLayout baseLL;

  @NonNull
  public final ImageView centerCross;

  @NonNull
  public final ImageView centerElevation;

  @NonNull
  public final LinearLayout changeDiscoveryTypeView;

  @NonNull
  public final ImageButton changeMapBtn;

  /**
   * Chart view from the MPAndroidChart library, held inside the layout's graph area.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final Button closeAddDiscoveryBtn;

  @NonNull
  public final ImageView directionBtn;

  /**
   * A nested binding for an included layout rather than a plain view; its own views are reached
   * through this object's fields.
   */
  @NonNull
  public final IncludeDirectionControlBinding directionControl;

  @NonNull
  public final EditText discoveryDes;

  @NonNull
  public final TextView discoveryTypeText;

  @NonNull
  public final IncludeDiscoveryViewBinding discoveryView;

  @NonNull
  public final IncludeDrawroadInfoBinding drawroadInfo;

  /**
   * A custom drawing surface whose behaviour lives in its own class; this binding only holds the
   * reference.
   */
  @NonNull
  public final MilStdCustomPaintingSurface freedraw;

  @NonNull
  public final IncludeFreeDrawBtnsBinding freedrawBtns;

  @NonNull
  public final LinearLayout graphBox;

  @NonNull
  public final MaterialButton hideElevation;

  @NonNull
  public final IncludeInterestInfoBinding interestInfo;

  @NonNull
  public final IncludeLocationInfoViewBinding location2View;

  @NonNull
  public final ImageView location3View;

  @NonNull
  public final ImageButton locationBtn;

  @NonNull
  public final IncludeLuopanBtnBinding luopanBtns;

  @NonNull
  public final IncludeMapAddClooectionBinding mapAddCollection;

  @NonNull
  public final IncludeMapAddDrawroadBinding mapAddDrawRoad;

  @NonNull
  public final IncludeMapAddMeasureBinding mapAddMeasure;

  @NonNull
  public final IncludeMapBtnBinding mapBtns;

  @NonNull
  public final IncludeMapBtnFullscreenBinding mapBtnsFullscreen;

  @NonNull
  public final IncludeMapRewriteClooectionBinding mapRewriteCollection;

  @NonNull
  public final IncludeMapSendLocateBinding mapSendLocateBtn;

  /**
   * An osmdroid map view; map setup and lifecycle calls are left to the code that uses this
   * binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView offlineLabel;

  @NonNull
  public final ImageButton photoGeo;

  @NonNull
  public final IncludePointInfoBinding pointInfo;

  @NonNull
  public final MaterialButton resetElevation;

  @NonNull
  public final MaterialButton saveElevation;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final LinearLayout threeMapView;

  @NonNull
  public final IncludeTrackRecordBinding trackBtns;

  @Bindable
  protected HomeFragment.ProxyClick mClick;

  /**
   * Receives every view already resolved from the inflated tree; argument order must match the
   * parameter list exactly, since swapping two views of the same type would compile but bind the
   * wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addDiscoveryBtn, LinearLayout addDiscoveryView, OutlinedTextView attributionLabel,
      ConstraintLayout baseLL, ImageView centerCross, ImageView centerElevation,
      LinearLayout changeDiscoveryTypeView, ImageButton changeMapBtn, LineChart chart,
      Button closeAddDiscoveryBtn, ImageView directionBtn, IncludeDirectionControlBinding directionControl,
      EditText discoveryDes, TextView discoveryTypeText, IncludeDiscoveryViewBinding discoveryView,
      IncludeDrawroadInfoBinding drawroadInfo, MilStdCustomPaintingSurface freedraw,
      IncludeFreeDrawBtnsBinding freedrawBtns, LinearLayout graphBox, MaterialButton hideElevation,
      IncludeInterestInfoBinding interestInfo, IncludeLocationInfoViewBinding location2View,
      ImageView location3View, ImageButton locationBtn, IncludeLuopanBtnBinding luopanBtns,
      IncludeMapAddClooectionBinding mapAddCollection, IncludeMapAddDrawroadBinding mapAddDrawRoad,
      IncludeMapAddMeasureBinding mapAddMeasure, IncludeMapBtnBinding mapBtns,
      IncludeMapBtnFullscreenBinding mapBtnsFullscreen, IncludeMapRewriteClooectionBinding mapRewriteCollection,
      IncludeMapSendLocateBinding mapSendLocateBtn, MapView mapView, TextView offlineLabel,
      ImageButton photoGeo, IncludePointInfoBinding pointInfo, MaterialButton resetElevation,
      MaterialButton saveElevation, FrameLayout splashContainer, LinearLayout threeMapView,
      IncludeTrackRecordBinding trackBtns) {
    // Must run first: ViewDataBinding records the component, root view and local field count
    // before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDiscoveryBtn = addDiscoveryBtn;
    this.addDiscoveryView = addDiscoveryView;
    this.attributionLabel = attributionLabel;
    this.baseLL = baseLL;
    this.centerCross = centerCross;
    this.centerElevation = centerElevation;
    this.changeDiscoveryTypeView = changeDiscoveryTypeView;
    this.changeMapBtn = changeMapBtn;
    this.chart = chart;
    this.closeAddDiscoveryBtn = closeAddDiscoveryBtn;
    this.directionBtn = directionBtn;
    this.directionControl = directionControl;
    this.discoveryDes = discoveryDes;
    this.discoveryTypeText = discoveryTypeText;
    this.discoveryView = discoveryView;
    this.drawroadInfo = drawroadInfo;
    this.freedraw = freedraw;
    this.freedrawBtns = freedrawBtns;
    this.graphBox = graphBox;
    this.hideElevation = hideElevation;
    this.interestInfo = interestInfo;
    this.location2View = location2View;
    this.location3View = location3View;
    this.locationBtn = locationBtn;
    this.luopanBtns = luopanBtns;
    this.mapAddCollection = mapAddCollection;
    this.mapAddDrawRoad = mapAddDrawRoad;
    this.mapAddMeasure = mapAddMeasure;
    this.mapBtns = mapBtns;
    this.mapBtnsFullscreen = mapBtnsFullscreen;
    this.mapRewriteCollection = mapRewriteCollection;
    this.mapSendLocateBtn = mapSendLocateBtn;
    this.mapView = mapView;
    this.offlineLabel = offlineLabel;
    this.photoGeo = photoGeo;
    this.pointInfo = pointInfo;
    this.resetElevation = resetElevation;
    this.saveElevation = saveElevation;
    this.splashContainer = splashContainer;
    this.threeMapView = threeMapView;
    this.trackBtns = trackBtns;
  }

  /**
   * Accepts null, which leaves the layout with no click handler to call.
   */
  public abstract void setClick(@Nullable HomeFragment.ProxyClick click);

  @Nullable
  public HomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot give the same detached result as the overload above.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the general type, so the result is cast to this class; the
    // layout id passed picks the generated implementation.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
