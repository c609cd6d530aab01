/*
 * Declares the data-binding base for the track-recording panel. It holds final references to the
 * status texts, the start, pause, finish, photo and upload controls, and the timer, plus the
 * bindable click handler. A subclass builds the views and passes them to the protected
 * constructor, and it implements setClick, which getClick reads back through mClick. Inflation and
 * binding go through ViewDataBinding.inflateInternal and bind with the layout id
 * include_track_record. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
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
 * Binding for include_track_record: the GPS track recording panel. The recording clock is the
 * Chronometer with id time, looked up under the root.
 */
public abstract class IncludeTrackRecordBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView gpsStrengthTxt;

  @NonNull
  public final android.widget.TextView recordTypeTxt;

  @NonNull
  public final android.widget.Button startRecordBtn;

  @NonNull
  public final android.widget.LinearLayout startRecordLL;

  @NonNull
  public final android.widget.ImageView takePhotoBtn;

  @NonNull
  public final android.widget.TextView trackAlt;

  @NonNull
  public final android.widget.LinearLayout trackFinishBtn;

  @NonNull
  public final android.widget.LinearLayout trackPauseBtn;

  @NonNull
  public final android.widget.ImageView trackPauseImg;

  @NonNull
  public final android.widget.TextView trackPauseTxt;

  @NonNull
  public final android.widget.LinearLayout trackRecordStatus;

  @NonNull
  public final android.widget.TextView trackSpeed;

  @NonNull
  public final android.widget.TextView trackTotalLength;

  @NonNull
  public final android.widget.TextView trackUsedTime;

  @NonNull
  public final android.widget.LinearLayout uploadImg;

  /**
   * Not a constructor parameter. It is filled from the root in the constructor after the other
   * views are stored.
   */
  @NonNull
  public final android.widget.Chronometer time;

  /**
   * Set only through setClick and may be null; while it is null, clicks on bound views do nothing.
   */
  @Bindable
  protected com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick mClick;

  /**
   * The views are stored as given; the subclass passes them in this fixed order.
   */
  protected IncludeTrackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView gpsStrengthTxt,
      android.widget.TextView recordTypeTxt,
      android.widget.Button startRecordBtn,
      android.widget.LinearLayout startRecordLL,
      android.widget.ImageView takePhotoBtn,
      android.widget.TextView trackAlt,
      android.widget.LinearLayout trackFinishBtn,
      android.widget.LinearLayout trackPauseBtn,
      android.widget.ImageView trackPauseImg,
      android.widget.TextView trackPauseTxt,
      android.widget.LinearLayout trackRecordStatus,
      android.widget.TextView trackSpeed,
      android.widget.TextView trackTotalLength,
      android.widget.TextView trackUsedTime,
      android.widget.LinearLayout uploadImg) {
    // The superclass is set up first, with the component, the root and the count of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.gpsStrengthTxt = gpsStrengthTxt;
    this.recordTypeTxt = recordTypeTxt;
    this.startRecordBtn = startRecordBtn;
    this.startRecordLL = startRecordLL;
    this.takePhotoBtn = takePhotoBtn;
    this.trackAlt = trackAlt;
    this.trackFinishBtn = trackFinishBtn;
    this.trackPauseBtn = trackPauseBtn;
    this.trackPauseImg = trackPauseImg;
    this.trackPauseTxt = trackPauseTxt;
    this.trackRecordStatus = trackRecordStatus;
    this.trackSpeed = trackSpeed;
    this.trackTotalLength = trackTotalLength;
    this.trackUsedTime = trackUsedTime;
    this.uploadImg = uploadImg;
    // Found by id under _root rather than passed in. findViewById returns null if no view under
    // the root has the id time.
    this.time = _root.findViewById(R.id.time);
  }

  /**
   * The subclass stores click in mClick. Bound views then call into it; a null value leaves those
   * clicks without effect.
   */
  public abstract void setClick(@Nullable com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click);

  @Nullable
  public com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick getClick() {
    // Returns whatever setClick last stored, or null if it was never set.
    return mClick;
  }

  @NonNull
  public static IncludeTrackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, but uses the default component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTrackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to
    // return. attachToRoot is forwarded unchanged.
    return ViewDataBinding.<IncludeTrackRecordBinding>inflateInternal(inflater, R.layout.include_track_record, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTrackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTrackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is neither given parent layout params nor attached.
    return ViewDataBinding.<IncludeTrackRecordBinding>inflateInternal(inflater, R.layout.include_track_record, null, false, component);
  }

  public static IncludeTrackRecordBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTrackRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind receives the layout id, and its result is cast to this type.
    return (IncludeTrackRecordBinding)bind(component, view, R.layout.include_track_record);
  }
}
