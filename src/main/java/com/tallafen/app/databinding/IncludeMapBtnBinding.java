/*
 * Data binding class for the include_map_btn layout, giving typed, final references to the views
 * it contains plus a bindable click-handler variable of type HomeFragment.ProxyClick. The static
 * inflate overloads build the view tree from R.layout.include_map_btn and return a binding, while
 * bind wraps a view tree that has already been inflated. setClick is abstract, so a concrete
 * subclass supplies it, and getClick only reads the protected mClick field. The deprecated
 * overloads take an explicit binding component, and the others pass DataBindingUtil's default
 * component.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.home.HomeFragment;

public abstract class IncludeMapBtnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView announcement;

  @NonNull
  public final ImageView announcement1;

  @NonNull
  public final ImageView compassBtn;

  @NonNull
  public final LinearLayout contentBtn;

  @NonNull
  public final LinearLayout contourBtn;

  @NonNull
  public final ImageView contourIcon;

  @NonNull
  public final TextView contourText;

  @NonNull
  public final LinearLayout controllerBtns;

  @NonNull
  public final LinearLayout divideBtn;

  @NonNull
  public final ImageView drawMarkerBtn;

  @NonNull
  public final ImageView drawMeasureBtn;

  @NonNull
  public final ImageView drawroadBtn;

  @NonNull
  public final LinearLayout exploreBtn;

  @NonNull
  public final ImageView folderBtn;

  @NonNull
  public final LinearLayout freedrawBtn;

  @NonNull
  public final ImageView freedrawIcon;

  @NonNull
  public final TextView freedrawText;

  @NonNull
  public final LinearLayout functionBtn;

  @NonNull
  public final ImageView historyBtn;

  @NonNull
  public final LinearLayout historyEarthBtn;

  @NonNull
  public final LinearLayout imGroupBtn;

  @NonNull
  public final ImageView imGroupBtnIcon;

  @NonNull
  public final ImageView ivGpsInfoBtn;

  @NonNull
  public final ImageView ivGpsStatusImg;

  @NonNull
  public final TextView latLngLabel;

  @NonNull
  public final LinearLayout layerBtn;

  @NonNull
  public final ImageView luwangBtn;

  @NonNull
  public final LinearLayout lvGpsInfo;

  @NonNull
  public final LinearLayout mapResourceBtn;

  @NonNull
  public final LinearLayout momentBtn;

  @NonNull
  public final TextView refreshMapLabel;

  @NonNull
  public final LinearLayout shareLocation;

  @NonNull
  public final ImageView showMoreBtnIcon;

  @NonNull
  public final TextView showMoreBtnText;

  @NonNull
  public final ImageView streetBtn;

  @NonNull
  public final ImageView threeMapBtn;

  @NonNull
  public final ImageView trackRecordBtn;

  @NonNull
  public final TextView trackRecordingTips;

  @NonNull
  public final LinearLayout trekBtn;

  @NonNull
  public final TextView tvGpsStatusName;

  @NonNull
  public final ImageFilterView userBtn;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final LinearLayout vrBtn;

  @NonNull
  public final ImageView vricon;

  @NonNull
  public final TextView vrtext;

  @Bindable
  protected HomeFragment.ProxyClick mClick;

  /**
   * The view arguments are positional and map one-to-one onto the fields. Swapping two arguments
   * of the same type, such as contourText and freedrawText, would still compile but would attach
   * each field to the wrong view. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected IncludeMapBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView announcement, ImageView announcement1, ImageView compassBtn,
      LinearLayout contentBtn, LinearLayout contourBtn, ImageView contourIcon, TextView contourText,
      LinearLayout controllerBtns, LinearLayout divideBtn, ImageView drawMarkerBtn,
      ImageView drawMeasureBtn, ImageView drawroadBtn, LinearLayout exploreBtn,
      ImageView folderBtn, LinearLayout freedrawBtn, ImageView freedrawIcon, TextView freedrawText,
      LinearLayout functionBtn, ImageView historyBtn, LinearLayout historyEarthBtn,
      LinearLayout imGroupBtn, ImageView imGroupBtnIcon, ImageView ivGpsInfoBtn,
      ImageView ivGpsStatusImg, TextView latLngLabel, LinearLayout layerBtn, ImageView luwangBtn,
      LinearLayout lvGpsInfo, LinearLayout mapResourceBtn, LinearLayout momentBtn,
      TextView refreshMapLabel, LinearLayout shareLocation, ImageView showMoreBtnIcon,
      TextView showMoreBtnText, ImageView streetBtn, ImageView threeMapBtn,
      ImageView trackRecordBtn, TextView trackRecordingTips, LinearLayout trekBtn,
      TextView tvGpsStatusName, ImageFilterView userBtn, ImageView vipIcon, LinearLayout vrBtn,
      ImageView vricon, TextView vrtext) {
    // The superclass call has to come first in a Java constructor, so the root view and component
    // are registered before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.announcement = announcement;
    this.announcement1 = announcement1;
    this.compassBtn = compassBtn;
    this.contentBtn = contentBtn;
    this.contourBtn = contourBtn;
    this.contourIcon = contourIcon;
    this.contourText = contourText;
    this.controllerBtns = controllerBtns;
    this.divideBtn = divideBtn;
    this.drawMarkerBtn = drawMarkerBtn;
    this.drawMeasureBtn = drawMeasureBtn;
    this.drawroadBtn = drawroadBtn;
    this.exploreBtn = exploreBtn;
    this.folderBtn = folderBtn;
    this.freedrawBtn = freedrawBtn;
    this.freedrawIcon = freedrawIcon;
    this.freedrawText = freedrawText;
    this.functionBtn = functionBtn;
    this.historyBtn = historyBtn;
    this.historyEarthBtn = historyEarthBtn;
    this.imGroupBtn = imGroupBtn;
    this.imGroupBtnIcon = imGroupBtnIcon;
    this.ivGpsInfoBtn = ivGpsInfoBtn;
    this.ivGpsStatusImg = ivGpsStatusImg;
    this.latLngLabel = latLngLabel;
    this.layerBtn = layerBtn;
    this.luwangBtn = luwangBtn;
    this.lvGpsInfo = lvGpsInfo;
    this.mapResourceBtn = mapResourceBtn;
    this.momentBtn = momentBtn;
    this.refreshMapLabel = refreshMapLabel;
    this.shareLocation = shareLocation;
    this.showMoreBtnIcon = showMoreBtnIcon;
    this.showMoreBtnText = showMoreBtnText;
    this.streetBtn = streetBtn;
    this.threeMapBtn = threeMapBtn;
    this.trackRecordBtn = trackRecordBtn;
    this.trackRecordingTips = trackRecordingTips;
    this.trekBtn = trekBtn;
    this.tvGpsStatusName = tvGpsStatusName;
    this.userBtn = userBtn;
    this.vipIcon = vipIcon;
    this.vrBtn = vrBtn;
    this.vricon = vricon;
    this.vrtext = vrtext;
  }

  /**
   * A null argument is allowed by the annotation. How it is stored and used depends on the
   * subclass implementation.
   */
  public abstract void setClick(@Nullable HomeFragment.ProxyClick click);

  @Nullable
  public HomeFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * This follows the LayoutInflater rules. With a non-null root and attachToRoot true, the
   * inflated tree is added to root. With root null, attachToRoot has no effect and no parent
   * layout params are produced.
   */
  @NonNull
  public static IncludeMapBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated four-argument overload, supplying the default component as
    // the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the two-argument overload, and each one passes
    // R.layout.include_map_btn, so the layout id is fixed for this binding.
    return ViewDataBinding.<IncludeMapBtnBinding>inflateInternal(inflater, R.layout.include_map_btn, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMapBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent argument. The call below leads to root null and attachToRoot false, so
    // the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root gets no parent and no layout params derived
    // from a parent, and the caller must add it to a container.
    return ViewDataBinding.<IncludeMapBtnBinding>inflateInternal(inflater, R.layout.include_map_btn, null, false, component);
  }

  public static IncludeMapBtnBinding bind(@NonNull View view) {
    // Use this for a view hierarchy that was inflated elsewhere, for example through an include
    // tag, rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMapBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view passed in should be the
    // root of an include_map_btn layout.
    return (IncludeMapBtnBinding)bind(component, view, R.layout.include_map_btn);
  }
}
