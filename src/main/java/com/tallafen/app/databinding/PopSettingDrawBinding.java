/*
 * Gives typed access to the views of the pop_setting_draw layout, so callers use fields instead of
 * repeated id lookups. The inflate methods build the view tree with a LayoutInflater and pass its
 * root to bind. bind finds every required child by id and stops at the first one absent; only when
 * all are present does it call the private constructor. Callers that already hold an inflated tree
 * can call bind directly. The view fields are final and set once in the constructor, so the
 * references a binding holds never change after it is built.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tallafen.app.R;

/**
 * Implementing ViewBinding lets this object go wherever a binding with a getRoot view is expected.
 * Instances come only from bind, because the constructor is private.
 */
public final class PopSettingDrawBinding implements ViewBinding {
  /**
   * The layout's top view. The cast in bind fixes its type as RelativeLayout, and getRoot exposes
   * it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout collectionSetBox;

  /**
   * Declared as plain View, like lineColor and titleColorPick, so bind accepts any view class
   * found under this id. Fields with a narrower type need their layout view to be of that class.
   */
  @NonNull
  public final View fillColor;

  @NonNull
  public final LinearLayout fillColorSet;

  @NonNull
  public final Slider fillOpacity;

  @NonNull
  public final View lineColor;

  @NonNull
  public final LinearLayout lineColorSet;

  @NonNull
  public final LinearLayout lineWidthSet;

  @NonNull
  public final TextView lineWidthText;

  @NonNull
  public final TextView manageUserMarker;

  @NonNull
  public final LinearLayout manageUserMarkerBtn;

  /**
   * Only the RecyclerView object is bound here, as with userMarkerIconList. Whoever uses it must
   * still give it an adapter and a layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView markerIconList;

  @NonNull
  public final LinearLayout markerIconSelect;

  @NonNull
  public final LinearLayout markerSeletBtns;

  @NonNull
  public final SwitchMaterial openDrawPointBtn;

  @NonNull
  public final LinearLayout pointDefaultIcon;

  @NonNull
  public final LinearLayout pointDefaultSize;

  @NonNull
  public final ImageView pointMarker;

  @NonNull
  public final LinearLayout pointSet;

  @NonNull
  public final TextView pointSize;

  @NonNull
  public final SwitchMaterial saveOnline;

  @NonNull
  public final ImageView showVipTips;

  @NonNull
  public final View titleColorPick;

  @NonNull
  public final LinearLayout titleColorSet;

  @NonNull
  public final TextView titlePosition;

  @NonNull
  public final LinearLayout titlePositionSet;

  @NonNull
  public final TextView titleSize;

  @NonNull
  public final LinearLayout titleSizeSet;

  @NonNull
  public final RecyclerView userMarkerIconList;

  /**
   * Stores each argument as given. The parameter order must match the argument list in bind's
   * return statement. Many parameters share a type, such as the LinearLayout and TextView ones, so
   * a swapped pair would still compile but wire the wrong views.
   */
  private PopSettingDrawBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ImageView closeBtn, @NonNull LinearLayout collectionSetBox, @NonNull View fillColor,
      @NonNull LinearLayout fillColorSet, @NonNull Slider fillOpacity, @NonNull View lineColor,
      @NonNull LinearLayout lineColorSet, @NonNull LinearLayout lineWidthSet,
      @NonNull TextView lineWidthText, @NonNull TextView manageUserMarker,
      @NonNull LinearLayout manageUserMarkerBtn, @NonNull RecyclerView markerIconList,
      @NonNull LinearLayout markerIconSelect, @NonNull LinearLayout markerSeletBtns,
      @NonNull SwitchMaterial openDrawPointBtn, @NonNull LinearLayout pointDefaultIcon,
      @NonNull LinearLayout pointDefaultSize, @NonNull ImageView pointMarker,
      @NonNull LinearLayout pointSet, @NonNull TextView pointSize, @NonNull SwitchMaterial saveOnline,
      @NonNull ImageView showVipTips, @NonNull View titleColorPick,
      @NonNull LinearLayout titleColorSet, @NonNull TextView titlePosition,
      @NonNull LinearLayout titlePositionSet, @NonNull TextView titleSize,
      @NonNull LinearLayout titleSizeSet, @NonNull RecyclerView userMarkerIconList) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.collectionSetBox = collectionSetBox;
    this.fillColor = fillColor;
    this.fillColorSet = fillColorSet;
    this.fillOpacity = fillOpacity;
    this.lineColor = lineColor;
    this.lineColorSet = lineColorSet;
    this.lineWidthSet = lineWidthSet;
    this.lineWidthText = lineWidthText;
    this.manageUserMarker = manageUserMarker;
    this.manageUserMarkerBtn = manageUserMarkerBtn;
    this.markerIconList = markerIconList;
    this.markerIconSelect = markerIconSelect;
    this.markerSeletBtns = markerSeletBtns;
    this.openDrawPointBtn = openDrawPointBtn;
    this.pointDefaultIcon = pointDefaultIcon;
    this.pointDefaultSize = pointDefaultSize;
    this.pointMarker = pointMarker;
    this.pointSet = pointSet;
    this.pointSize = pointSize;
    this.saveOnline = saveOnline;
    this.showVipTips = showVipTips;
    this.titleColorPick = titleColorPick;
    this.titleColorSet = titleColorSet;
    this.titlePosition = titlePosition;
    this.titlePositionSet = titlePositionSet;
    this.titleSize = titleSize;
    this.titleSizeSet = titleSizeSet;
    this.userMarkerIconList = userMarkerIconList;
  }

  /**
   * Returns the same RelativeLayout on every call. Declaring this narrower return type means
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_ attributes from XML produce no LayoutParams until
   * the root is added to some parent. Use the three-argument form when the future parent is known.
   */
  @NonNull
  public static PopSettingDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself. When LayoutInflater
   * attaches, it returns the parent, so this way bind receives the layout's own root. Passing
   * parent still lets the parent's type build LayoutParams for the root. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static PopSettingDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_setting_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order, from cancelBtn to
   * userMarkerIconList. id is set before each lookup, so after a null result and the break it
   * still holds that view's id. The exception therefore names the first missing view. For example,
   * if closeBtn is absent, the search stops there and views after it are never looked up. rootView
   * must be a RelativeLayout.
   */
  @NonNull
  public static PopSettingDrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return below and falls through to the throw. That
    // return is the only normal way out.
    missingId: {
      id = R.id.cancelBtn;
      // findChildViewById takes its result type from the variable it is assigned to. A view of
      // another class under this id throws ClassCastException here rather than giving null.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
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

      id = R.id.manageUserMarker;
      TextView manageUserMarker = ViewBindings.findChildViewById(rootView, id);
      if (manageUserMarker == null) {
        break missingId;
      }

      id = R.id.manageUserMarkerBtn;
      LinearLayout manageUserMarkerBtn = ViewBindings.findChildViewById(rootView, id);
      if (manageUserMarkerBtn == null) {
        break missingId;
      }

      id = R.id.markerIconList;
      RecyclerView markerIconList = ViewBindings.findChildViewById(rootView, id);
      if (markerIconList == null) {
        break missingId;
      }

      id = R.id.markerIconSelect;
      LinearLayout markerIconSelect = ViewBindings.findChildViewById(rootView, id);
      if (markerIconSelect == null) {
        break missingId;
      }

      id = R.id.markerSeletBtns;
      LinearLayout markerSeletBtns = ViewBindings.findChildViewById(rootView, id);
      if (markerSeletBtns == null) {
        break missingId;
      }

      id = R.id.openDrawPointBtn;
      SwitchMaterial openDrawPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (openDrawPointBtn == null) {
        break missingId;
      }

      id = R.id.pointDefaultIcon;
      LinearLayout pointDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointDefaultIcon == null) {
        break missingId;
      }

      id = R.id.pointDefaultSize;
      LinearLayout pointDefaultSize = ViewBindings.findChildViewById(rootView, id);
      if (pointDefaultSize == null) {
        break missingId;
      }

      id = R.id.pointMarker;
      ImageView pointMarker = ViewBindings.findChildViewById(rootView, id);
      if (pointMarker == null) {
        break missingId;
      }

      id = R.id.pointSet;
      LinearLayout pointSet = ViewBindings.findChildViewById(rootView, id);
      if (pointSet == null) {
        break missingId;
      }

      id = R.id.pointSize;
      TextView pointSize = ViewBindings.findChildViewById(rootView, id);
      if (pointSize == null) {
        break missingId;
      }

      id = R.id.saveOnline;
      SwitchMaterial saveOnline = ViewBindings.findChildViewById(rootView, id);
      if (saveOnline == null) {
        break missingId;
      }

      id = R.id.showVipTips;
      ImageView showVipTips = ViewBindings.findChildViewById(rootView, id);
      if (showVipTips == null) {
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

      id = R.id.titlePosition;
      TextView titlePosition = ViewBindings.findChildViewById(rootView, id);
      if (titlePosition == null) {
        break missingId;
      }

      id = R.id.titlePositionSet;
      LinearLayout titlePositionSet = ViewBindings.findChildViewById(rootView, id);
      if (titlePositionSet == null) {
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

      id = R.id.userMarkerIconList;
      RecyclerView userMarkerIconList = ViewBindings.findChildViewById(rootView, id);
      if (userMarkerIconList == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view. The cast of rootView comes last, after
      // every child has been checked, and fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new PopSettingDrawBinding((RelativeLayout) rootView, cancelBtn, closeBtn,
          collectionSetBox, fillColor, fillColorSet, fillOpacity, lineColor, lineColorSet,
          lineWidthSet, lineWidthText, manageUserMarker, manageUserMarkerBtn, markerIconList,
          markerIconSelect, markerSeletBtns, openDrawPointBtn, pointDefaultIcon, pointDefaultSize,
          pointMarker, pointSet, pointSize, saveOnline, showVipTips, titleColorPick, titleColorSet,
          titlePosition, titlePositionSet, titleSize, titleSizeSet, userMarkerIconList);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the missing view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is built on this path, so a binding with only some of its views filled in can never
    // exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
