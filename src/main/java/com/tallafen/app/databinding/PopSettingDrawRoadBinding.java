/*
 * Gives typed access to the views of the pop_setting_draw_road layout, rooted in a LinearLayout.
 * inflate builds the tree from that layout and hands the root to bind. bind resolves each required
 * child by id, fails with a NullPointerException naming the first id it cannot find, and otherwise
 * passes every view to the private constructor. All fields are final, so a binding keeps the same
 * view references for its whole life.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tallafen.app.R;

/**
 * Only bind can create instances, since the constructor is private. getRoot satisfies ViewBinding
 * with the LinearLayout root.
 */
public final class PopSettingDrawRoadBinding implements ViewBinding {
  /**
   * Set to the view that bind received, cast to LinearLayout. getRoot returns this same object
   * each time.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, as are carColor, drawRoadColor, footColor and titleColorPick, so any view
   * class under these ids binds. The LinearLayout, TextView, ImageView and SwitchMaterial fields
   * need a view of exactly that kind in the layout.
   */
  @NonNull
  public final View bikeColor;

  @NonNull
  public final LinearLayout bikeColorSet;

  @NonNull
  public final View carColor;

  @NonNull
  public final LinearLayout carColorSet;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View drawRoadColor;

  @NonNull
  public final LinearLayout drawRoadColorSet;

  @NonNull
  public final LinearLayout drawRoadSetBox;

  @NonNull
  public final View footColor;

  @NonNull
  public final LinearLayout footColorSet;

  @NonNull
  public final LinearLayout lineWidthSet;

  @NonNull
  public final TextView lineWidthText;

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
   * Parameters are matched by position to bind's return statement. Many of them are LinearLayout
   * or View, so the compiler would not catch two swapped arguments.
   */
  private PopSettingDrawRoadBinding(@NonNull LinearLayout rootView, @NonNull View bikeColor,
      @NonNull LinearLayout bikeColorSet, @NonNull View carColor, @NonNull LinearLayout carColorSet,
      @NonNull ImageView closeBtn, @NonNull View drawRoadColor,
      @NonNull LinearLayout drawRoadColorSet, @NonNull LinearLayout drawRoadSetBox,
      @NonNull View footColor, @NonNull LinearLayout footColorSet, @NonNull LinearLayout lineWidthSet,
      @NonNull TextView lineWidthText, @NonNull SwitchMaterial saveOnline,
      @NonNull View titleColorPick, @NonNull LinearLayout titleColorSet,
      @NonNull TextView titleSize, @NonNull LinearLayout titleSizeSet) {
    this.rootView = rootView;
    this.bikeColor = bikeColor;
    this.bikeColorSet = bikeColorSet;
    this.carColor = carColor;
    this.carColorSet = carColorSet;
    this.closeBtn = closeBtn;
    this.drawRoadColor = drawRoadColor;
    this.drawRoadColorSet = drawRoadColorSet;
    this.drawRoadSetBox = drawRoadSetBox;
    this.footColor = footColor;
    this.footColorSet = footColorSet;
    this.lineWidthSet = lineWidthSet;
    this.lineWidthText = lineWidthText;
    this.saveOnline = saveOnline;
    this.titleColorPick = titleColorPick;
    this.titleColorSet = titleColorSet;
    this.titleSize = titleSize;
    this.titleSizeSet = titleSizeSet;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use the root as one without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's XML layout_ attributes give no LayoutParams until the root is
   * added somewhere.
   */
  @NonNull
  public static PopSettingDrawRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's LayoutParams during inflation. The root is added
   * by hand so that bind gets the layout root itself, not the parent. attachToParent true requires
   * a non-null parent.
   */
  @NonNull
  public static PopSettingDrawRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_setting_draw_road, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seventeen children in the order listed, from bikeColor to titleSizeSet. id always
   * holds the id of the lookup just tried, so a failure reports that view. For example, if
   * footColor is missing, the message names footColor and lineWidthSet onward are never searched.
   */
  @NonNull
  public static PopSettingDrawRoadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break jumps past the return to the throw below this block.
    missingId: {
      id = R.id.bikeColor;
      View bikeColor = ViewBindings.findChildViewById(rootView, id);
      if (bikeColor == null) {
        break missingId;
      }

      id = R.id.bikeColorSet;
      LinearLayout bikeColorSet = ViewBindings.findChildViewById(rootView, id);
      if (bikeColorSet == null) {
        break missingId;
      }

      id = R.id.carColor;
      View carColor = ViewBindings.findChildViewById(rootView, id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.carColorSet;
      LinearLayout carColorSet = ViewBindings.findChildViewById(rootView, id);
      if (carColorSet == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.drawRoadColor;
      View drawRoadColor = ViewBindings.findChildViewById(rootView, id);
      if (drawRoadColor == null) {
        break missingId;
      }

      id = R.id.drawRoadColorSet;
      LinearLayout drawRoadColorSet = ViewBindings.findChildViewById(rootView, id);
      if (drawRoadColorSet == null) {
        break missingId;
      }

      id = R.id.drawRoadSetBox;
      LinearLayout drawRoadSetBox = ViewBindings.findChildViewById(rootView, id);
      if (drawRoadSetBox == null) {
        break missingId;
      }

      id = R.id.footColor;
      View footColor = ViewBindings.findChildViewById(rootView, id);
      if (footColor == null) {
        break missingId;
      }

      id = R.id.footColorSet;
      LinearLayout footColorSet = ViewBindings.findChildViewById(rootView, id);
      if (footColorSet == null) {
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

      // Runs only after every lookup succeeded. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new PopSettingDrawRoadBinding((LinearLayout) rootView, bikeColor, bikeColorSet,
          carColor, carColorSet, closeBtn, drawRoadColor, drawRoadColorSet, drawRoadSetBox,
          footColor, footColorSet, lineWidthSet, lineWidthText, saveOnline, titleColorPick,
          titleColorSet, titleSize, titleSizeSet);
    }
    // The numeric id is turned into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
