/*
 * Binds the seventeen child views of the pop_setting_measure layout, whose root is a LinearLayout,
 * to final typed fields for the measurement settings popup. Both inflate overloads inflate the
 * layout and end in bind, and bind can also wrap a root that was inflated elsewhere. bind looks up
 * each child by id in declaration order and constructs the binding only after every lookup
 * succeeds. The first absent view ends the search and is named in a NullPointerException, so a
 * layout and this class that fall out of step fail at bind time rather than later at first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tallafen.app.R;

/**
 * Instances are immutable once built: every field is final and assigned exactly once by the
 * private constructor.
 */
public final class PopSettingMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * As with the other fields, this view is non-null whenever a binding exists, because bind
   * refuses to construct one with a missing child.
   */
  @NonNull
  public final SwitchMaterial angleSwitch;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout collectionSetBox;

  /**
   * Declared as plain View, so only generic View operations are available on it without a cast;
   * the same holds for lineColor and titleColorPick.
   */
  @NonNull
  public final View fillColor;

  @NonNull
  public final LinearLayout fillColorSet;

  /**
   * A Material Slider, so callers read and set its position through Slider's float value API
   * rather than through a switch or text.
   */
  @NonNull
  public final Slider fillOpacity;

  @NonNull
  public final SwitchMaterial footMeasureSwitch;

  @NonNull
  public final View lineColor;

  @NonNull
  public final LinearLayout lineColorSet;

  @NonNull
  public final LinearLayout lineWidthSet;

  @NonNull
  public final TextView lineWidthText;

  /**
   * The field name is the camelCase form of the snake_case id lv_show_measure_angle, so searching
   * for the field name alone will not find the id in layout resources.
   */
  @NonNull
  public final LinearLayout lvShowMeasureAngle;

  @NonNull
  public final SwitchMaterial saveOnline;

  @NonNull
  public final View titleColorPick;

  @NonNull
  public final LinearLayout titleColorSet;

  @NonNull
  public final TextView titleSize;

  @NonNull
  public final LinearLayout titleSizeSet;

  /**
   * Private, so instances come only from bind, which guarantees non-null arguments.
   */
  private PopSettingMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial angleSwitch, @NonNull ImageView closeBtn,
      @NonNull LinearLayout collectionSetBox, @NonNull View fillColor,
      @NonNull LinearLayout fillColorSet, @NonNull Slider fillOpacity,
      @NonNull SwitchMaterial footMeasureSwitch, @NonNull View lineColor,
      @NonNull LinearLayout lineColorSet, @NonNull LinearLayout lineWidthSet,
      @NonNull TextView lineWidthText, @NonNull LinearLayout lvShowMeasureAngle,
      @NonNull SwitchMaterial saveOnline, @NonNull View titleColorPick,
      @NonNull LinearLayout titleColorSet, @NonNull TextView titleSize,
      @NonNull LinearLayout titleSizeSet) {
    this.rootView = rootView;
    this.angleSwitch = angleSwitch;
    this.closeBtn = closeBtn;
    this.collectionSetBox = collectionSetBox;
    this.fillColor = fillColor;
    this.fillColorSet = fillColorSet;
    this.fillOpacity = fillOpacity;
    this.footMeasureSwitch = footMeasureSwitch;
    this.lineColor = lineColor;
    this.lineColorSet = lineColorSet;
    this.lineWidthSet = lineWidthSet;
    this.lineWidthText = lineWidthText;
    this.lvShowMeasureAngle = lvShowMeasureAngle;
    this.saveOnline = saveOnline;
    this.titleColorPick = titleColorPick;
    this.titleColorSet = titleColorSet;
    this.titleSize = titleSize;
    this.titleSizeSet = titleSizeSet;
  }

  /**
   * Returns the LinearLayout root, which is the view inflate created or the view passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSettingMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params, so the caller
    // must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSettingMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.pop_setting_measure, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from pop_setting_measure; a root that is not a LinearLayout passes all
   * lookups and then fails at the cast with a ClassCastException.
   */
  @NonNull
  public static PopSettingMeasureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // On any null lookup, control leaves this block with id set to the failing lookup. For
    // example, if fillOpacity is absent, id is R.id.fillOpacity, and the twelve lookups after it
    // never run.
    missingId: {
      id = R.id.angleSwitch;
      SwitchMaterial angleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (angleSwitch == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.collectionSetBox;
      LinearLayout collectionSetBox = ViewBindings.findChildViewById(rootView, id);
      if (collectionSetBox == null) {
        break missingId;
      }

      id = R.id.fillColor;
      View fillColor = ViewBindings.findChildViewById(rootView, id);
      if (fillColor == null) {
        break missingId;
      }

      id = R.id.fillColorSet;
      LinearLayout fillColorSet = ViewBindings.findChildViewById(rootView, id);
      if (fillColorSet == null) {
        break missingId;
      }

      id = R.id.fillOpacity;
      Slider fillOpacity = ViewBindings.findChildViewById(rootView, id);
      if (fillOpacity == null) {
        break missingId;
      }

      id = R.id.footMeasureSwitch;
      SwitchMaterial footMeasureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (footMeasureSwitch == null) {
        break missingId;
      }

      id = R.id.lineColor;
      View lineColor = ViewBindings.findChildViewById(rootView, id);
      if (lineColor == null) {
        break missingId;
      }

      id = R.id.lineColorSet;
      LinearLayout lineColorSet = ViewBindings.findChildViewById(rootView, id);
      if (lineColorSet == null) {
        break missingId;
      }

      id = R.id.lineWidthSet;
      LinearLayout lineWidthSet = ViewBindings.findChildViewById(rootView, id);
      if (lineWidthSet == null) {
        break missingId;
      }

      id = R.id.lineWidthText;
      TextView lineWidthText = ViewBindings.findChildViewById(rootView, id);
      if (lineWidthText == null) {
        break missingId;
      }

      // The one lookup here that uses a snake_case id; it is stored in the camelCase field
      // lvShowMeasureAngle.
      id = R.id.lv_show_measure_angle;
      LinearLayout lvShowMeasureAngle = ViewBindings.findChildViewById(rootView, id);
      if (lvShowMeasureAngle == null) {
        break missingId;
      }

      id = R.id.saveOnline;
      SwitchMaterial saveOnline = ViewBindings.findChildViewById(rootView, id);
      if (saveOnline == null) {
        break missingId;
      }

      id = R.id.titleColorPick;
      View titleColorPick = ViewBindings.findChildViewById(rootView, id);
      if (titleColorPick == null) {
        break missingId;
      }

      id = R.id.titleColorSet;
      LinearLayout titleColorSet = ViewBindings.findChildViewById(rootView, id);
      if (titleColorSet == null) {
        break missingId;
      }

      id = R.id.titleSize;
      TextView titleSize = ViewBindings.findChildViewById(rootView, id);
      if (titleSize == null) {
        break missingId;
      }

      id = R.id.titleSizeSet;
      LinearLayout titleSizeSet = ViewBindings.findChildViewById(rootView, id);
      if (titleSizeSet == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed.
      return new PopSettingMeasureBinding((LinearLayout) rootView, angleSwitch, closeBtn,
          collectionSetBox, fillColor, fillColorSet, fillOpacity, footMeasureSwitch, lineColor,
          lineColorSet, lineWidthSet, lineWidthText, lvShowMeasureAngle, saveOnline, titleColorPick,
          titleColorSet, titleSize, titleSizeSet);
    }
    // Converts the failing numeric id into its resource name so the exception message names the
    // view; an id without a name makes getResourceName itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
