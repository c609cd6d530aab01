/*
 * Declares the typed view fields of the history map form and the static factories that inflate or
 * bind that layout through the data binding runtime. The class is abstract: the runtime picks the
 * concrete subclass registered for the layout, which resolves the views and passes them to the
 * protected constructor. Each non-deprecated overload forwards to a deprecated twin with the
 * default binding component, so only those twins reach inflateInternal or the runtime bind.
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
 * Binding for R.layout.pop_edit_history_map, the form to add or edit a history imagery map: name, servers, road template and subdomains, projection and crs pickers, edit and search switches, submit. It has no variables.
 */
public abstract class PopEditHistoryMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.EditText tvMapName;

  @NonNull
  public final android.widget.EditText urlServers;

  @NonNull
  public final android.widget.EditText roadUrlTemplate;

  @NonNull
  public final android.widget.EditText roadSubdomains;

  @NonNull
  public final android.widget.TextView projectionDisplay;

  @NonNull
  public final android.widget.TextView crsDisplay;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial tvIsEditor;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial tvIsSearch;

  @NonNull
  public final android.widget.Button submitBtn;

  /**
   * View parameters after _localFieldCount must come in this order; each is stored as given in a
   * final field and never reassigned.
   */
  protected PopEditHistoryMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeBtn, android.widget.TextView title, android.widget.EditText tvMapName, android.widget.EditText urlServers, android.widget.EditText roadUrlTemplate, android.widget.EditText roadSubdomains, android.widget.TextView projectionDisplay, android.widget.TextView crsDisplay, com.google.android.material.switchmaterial.SwitchMaterial tvIsEditor, com.google.android.material.switchmaterial.SwitchMaterial tvIsSearch, android.widget.Button submitBtn) {
    // _localFieldCount sizes the runtime's table of observed fields; the subclass passes 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.title = title;
    this.tvMapName = tvMapName;
    this.urlServers = urlServers;
    this.roadUrlTemplate = roadUrlTemplate;
    this.roadSubdomains = roadSubdomains;
    this.projectionDisplay = projectionDisplay;
    this.crsDisplay = crsDisplay;
    this.tvIsEditor = tvIsEditor;
    this.tvIsSearch = tvIsSearch;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static PopEditHistoryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopEditHistoryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime maps to it; whether
    // the root is added follows attachToRoot.
    return ViewDataBinding.<PopEditHistoryMapBinding>inflateInternal(inflater, R.layout.pop_edit_history_map, root, attachToRoot, component);
  }

  @NonNull
  public static PopEditHistoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component forwarding, with no parent involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopEditHistoryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attach, so the root gets no
    // layout params from a container.
    return ViewDataBinding.<PopEditHistoryMapBinding>inflateInternal(inflater, R.layout.pop_edit_history_map, null, false, component);
  }

  public static PopEditHistoryMapBinding bind(@NonNull View view) {
    // Forwards with the default component; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopEditHistoryMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding from the layout id and the view's tag; the cast assumes that
    // layout resolves to this class.
    return (PopEditHistoryMapBinding)bind(component, view, R.layout.pop_edit_history_map);
  }
}
