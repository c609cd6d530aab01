/*
 * Looks up the views of the dialog for importing a map by its id and keeps them in final fields
 * next to the root LinearLayout. The inflate forms inflate the layout detached, add it to the
 * parent when attachToParent is set, and pass the root to bind. bind resolves eight views in order
 * and builds the binding only if all are found; otherwise it throws an exception with the resource
 * name of the first missing one.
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
 * View binding for alert_import_history_map_fromid: the map id field and search button, the result row (name, id) and the import button.
 */
public final class AlertImportHistoryMapFromidBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView closeBtn;

  /**
   * Field names can differ from the ids: tvMapId comes from R.id.tv_mapId and lvResult from
   * R.id.lv_result.
   */
  @NonNull
  public final android.widget.EditText tvMapId;

  @NonNull
  public final android.widget.Button searchBtn;

  @NonNull
  public final android.widget.TextView resultStr;

  @NonNull
  public final android.widget.LinearLayout lvResult;

  @NonNull
  public final android.widget.TextView mapName;

  /**
   * mapId, a TextView, is a different view from the tvMapId EditText; the two must not be mixed
   * up.
   */
  @NonNull
  public final android.widget.TextView mapId;

  @NonNull
  public final android.widget.Button exportMapBtn;

  private AlertImportHistoryMapFromidBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView closeBtn, @NonNull android.widget.EditText tvMapId, @NonNull android.widget.Button searchBtn, @NonNull android.widget.TextView resultStr, @NonNull android.widget.LinearLayout lvResult, @NonNull android.widget.TextView mapName, @NonNull android.widget.TextView mapId, @NonNull android.widget.Button exportMapBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.tvMapId = tvMapId;
    this.searchBtn = searchBtn;
    this.resultStr = resultStr;
    this.lvResult = lvResult;
    this.mapName = mapName;
    this.mapId = mapId;
    this.exportMapBtn = exportMapBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertImportHistoryMapFromidBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which skips the addView step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertImportHistoryMapFromidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_import_history_map_fromid, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertImportHistoryMapFromidBinding bind(@NonNull View rootView) {
    int id;
    // Each block writes id first, so a break leaves id set to the view that could not be found.
    missingId: {
      id = R.id.closeBtn;
      android.widget.ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.tv_mapId;
      android.widget.EditText tvMapId = ViewBindings.findChildViewById(rootView, id);
      if (tvMapId == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      android.widget.Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.resultStr;
      android.widget.TextView resultStr = ViewBindings.findChildViewById(rootView, id);
      if (resultStr == null) {
        break missingId;
      }

      id = R.id.lv_result;
      android.widget.LinearLayout lvResult = ViewBindings.findChildViewById(rootView, id);
      if (lvResult == null) {
        break missingId;
      }

      id = R.id.mapName;
      android.widget.TextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.mapId;
      android.widget.TextView mapId = ViewBindings.findChildViewById(rootView, id);
      if (mapId == null) {
        break missingId;
      }

      id = R.id.exportMapBtn;
      android.widget.Button exportMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportMapBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the argument order matches the private
      // constructor.
      return new AlertImportHistoryMapFromidBinding((android.widget.LinearLayout) rootView, closeBtn, tvMapId, searchBtn, resultStr, lvResult, mapName, mapId, exportMapBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if searchBtn is absent, the block breaks at the third lookup and the message
    // ends with its resource name, such as package:id/searchBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
