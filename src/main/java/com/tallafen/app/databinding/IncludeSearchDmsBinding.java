/*
 * Wraps a LinearLayout form for degrees, minutes and seconds coordinate entry: three fields each
 * for latitude and longitude, plus a search button. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then call bind. bind resolves all seven children by
 * id. The public fields are final and set once in the private constructor, so one binding always
 * refers to the same views.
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
 * View binding for include_search_dms: coordinate search in degrees, minutes and seconds.
 */
public final class IncludeSearchDmsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText latDegree;

  @NonNull
  public final android.widget.EditText latMinute;

  @NonNull
  public final android.widget.EditText latSecond;

  @NonNull
  public final android.widget.EditText lngDegree;

  @NonNull
  public final android.widget.EditText lngMinute;

  @NonNull
  public final android.widget.EditText lngSecond;

  @NonNull
  public final android.widget.Button search;

  private IncludeSearchDmsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText latDegree, @NonNull android.widget.EditText latMinute, @NonNull android.widget.EditText latSecond, @NonNull android.widget.EditText lngDegree, @NonNull android.widget.EditText lngMinute, @NonNull android.widget.EditText lngSecond, @NonNull android.widget.Button search) {
    this.rootView = rootView;
    this.latDegree = latDegree;
    this.latMinute = latMinute;
    this.latSecond = latSecond;
    this.lngDegree = lngDegree;
    this.lngMinute = lngMinute;
    this.lngSecond = lngSecond;
    this.search = search;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchDmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchDmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the parent's layout
    // params for the root. The explicit addView below then does the attaching, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.include_search_dms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView; the first one missing throws NullPointerException
   * naming its id.
   */
  @NonNull
  public static IncludeSearchDmsBinding bind(@NonNull View rootView) {
    // Tracks the view currently being looked up so the failure path can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If latSecond is absent, id holds
      // R.id.latSecond, and the longitude fields and the button are never searched.
      id = R.id.latDegree;
      android.widget.EditText latDegree = ViewBindings.findChildViewById(rootView, id);
      if (latDegree == null) {
        break missingId;
      }
      id = R.id.latMinute;
      android.widget.EditText latMinute = ViewBindings.findChildViewById(rootView, id);
      if (latMinute == null) {
        break missingId;
      }
      id = R.id.latSecond;
      android.widget.EditText latSecond = ViewBindings.findChildViewById(rootView, id);
      if (latSecond == null) {
        break missingId;
      }
      id = R.id.lngDegree;
      android.widget.EditText lngDegree = ViewBindings.findChildViewById(rootView, id);
      if (lngDegree == null) {
        break missingId;
      }
      id = R.id.lngMinute;
      android.widget.EditText lngMinute = ViewBindings.findChildViewById(rootView, id);
      if (lngMinute == null) {
        break missingId;
      }
      id = R.id.lngSecond;
      android.widget.EditText lngSecond = ViewBindings.findChildViewById(rootView, id);
      if (lngSecond == null) {
        break missingId;
      }
      id = R.id.search;
      android.widget.Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order, latitude fields first and then
      // longitude.
      return new IncludeSearchDmsBinding((android.widget.LinearLayout) rootView, latDegree, latMinute, latSecond, lngDegree, lngMinute, lngSecond, search);
    }
    // Only reached through a break, so id is always the missing view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
