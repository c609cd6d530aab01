/*
 * Abstract binding for the fragment_moment_add layout that exposes the layout's views as public
 * final fields, plus the toolbar include as a nested binding. The fields include a GSYVideoPlayer
 * view and the app's own LabelGridView next to standard widgets. A concrete subclass finds the
 * views and passes them through the protected constructor. The static inflate overloads create the
 * tree from that layout through ViewDataBinding.inflateInternal, and bind wraps an existing view.
 * The forms without a component use DataBindingUtil's default component.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tallafen.app.R;
import com.tallafen.app.ui.components.LabelGridView;

public abstract class FragmentMomentAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addImgBox;

  @NonNull
  public final Button addMoment;

  /**
   * Typed as the GSYVideoPlayer library's standard player view, so callers reach that player's API
   * directly through this field.
   */
  @NonNull
  public final StandardGSYVideoPlayer addMomentVideo;

  @NonNull
  public final RelativeLayout addMomentVideoBox;

  @NonNull
  public final ImageView cancelAddVideo;

  @NonNull
  public final ImageView clearMapShare;

  @NonNull
  public final ImageView clearShare;

  @NonNull
  public final LinearLayout getlatlng;

  /**
   * A nested binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView momentAddress;

  /**
   * An app view class from ui.components; the binding only holds the reference.
   */
  @NonNull
  public final LabelGridView momentImgList;

  @NonNull
  public final EditText momentText;

  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final LinearLayout shareDataBox;

  @NonNull
  public final TextView shareDataName;

  @NonNull
  public final TextView shareFileName;

  @NonNull
  public final TextView shareFileType;

  @NonNull
  public final LinearLayout shareMapBox;

  @NonNull
  public final TextView shareMapName;

  @NonNull
  public final TextView shareMapSource;

  @NonNull
  public final LinearLayout shareMapSourceBox;

  @NonNull
  public final ImageView shareShareData;

  /**
   * Parameters run in alphabetical field-name order, and several share a type (for example the
   * TextViews and LinearLayouts), so passing two in the wrong order compiles but wires the wrong
   * views.
   */
  protected FragmentMomentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addImgBox, Button addMoment, StandardGSYVideoPlayer addMomentVideo,
      RelativeLayout addMomentVideoBox, ImageView cancelAddVideo, ImageView clearMapShare,
      ImageView clearShare, LinearLayout getlatlng, IncludeToolbarBinding includeToolbar,
      TextView momentAddress, LabelGridView momentImgList, EditText momentText,
      LinearLayout shareBox, LinearLayout shareDataBox, TextView shareDataName,
      TextView shareFileName, TextView shareFileType, LinearLayout shareMapBox,
      TextView shareMapName, TextView shareMapSource, LinearLayout shareMapSourceBox,
      ImageView shareShareData) {
    // _localFieldCount tells the base class how many observed fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImgBox = addImgBox;
    this.addMoment = addMoment;
    this.addMomentVideo = addMomentVideo;
    this.addMomentVideoBox = addMomentVideoBox;
    this.cancelAddVideo = cancelAddVideo;
    this.clearMapShare = clearMapShare;
    this.clearShare = clearShare;
    this.getlatlng = getlatlng;
    this.includeToolbar = includeToolbar;
    this.momentAddress = momentAddress;
    this.momentImgList = momentImgList;
    this.momentText = momentText;
    this.shareBox = shareBox;
    this.shareDataBox = shareDataBox;
    this.shareDataName = shareDataName;
    this.shareFileName = shareFileName;
    this.shareFileType = shareFileType;
    this.shareMapBox = shareMapBox;
    this.shareMapName = shareMapName;
    this.shareMapSource = shareMapSource;
    this.shareMapSourceBox = shareMapSourceBox;
    this.shareShareData = shareShareData;
  }

  @NonNull
  public static FragmentMomentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentMomentAddBinding>inflateInternal(inflater, R.layout.fragment_moment_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the root-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentMomentAddBinding>inflateInternal(inflater, R.layout.fragment_moment_add, null, false, component);
  }

  public static FragmentMomentAddBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for view, and the result is cast to
    // this type.
    return (FragmentMomentAddBinding)bind(component, view, R.layout.fragment_moment_add);
  }
}
