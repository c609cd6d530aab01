/*
 * Declares the typed view fields and the click-handler variable for include_free_draw_btns, and
 * leaves setClick to a subclass. Every static inflate and bind method goes into ViewDataBinding,
 * which picks the concrete binding for the layout. The overloads that take no component pass
 * DataBindingUtil's default one.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.home.HomeFragment;

public abstract class IncludeFreeDrawBtnsBinding extends ViewDataBinding {
  @NonNull
  public final View freedrawcolor;

  @NonNull
  public final TextView freedrawlinewidth;

  @NonNull
  public final ImageView startDrawPolygonIcon;

  @NonNull
  public final TextView startDrawPolygonText;

  @NonNull
  public final ImageView startFreeDrawIcon;

  @NonNull
  public final TextView startFreeDrawText;

  /**
   * Holds the handler given to setClick; getClick returns it, and it is null until one is set.
   */
  @Bindable
  protected HomeFragment.ProxyClick mClick;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
   * watches.
   */
  protected IncludeFreeDrawBtnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View freedrawcolor, TextView freedrawlinewidth, ImageView startDrawPolygonIcon,
      TextView startDrawPolygonText, ImageView startFreeDrawIcon, TextView startFreeDrawText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freedrawcolor = freedrawcolor;
    this.freedrawlinewidth = freedrawlinewidth;
    this.startDrawPolygonIcon = startDrawPolygonIcon;
    this.startDrawPolygonText = startDrawPolygonText;
    this.startFreeDrawIcon = startFreeDrawIcon;
    this.startFreeDrawText = startFreeDrawText;
  }

  public abstract void setClick(@Nullable HomeFragment.ProxyClick click);

  @Nullable
  public HomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeFreeDrawBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFreeDrawBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID passed here ties the result to include_free_draw_btns; the cast to the generic
    // type assumes that layout yields this binding.
    return ViewDataBinding.<IncludeFreeDrawBtnsBinding>inflateInternal(inflater, R.layout.include_free_draw_btns, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFreeDrawBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFreeDrawBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeFreeDrawBtnsBinding>inflateInternal(inflater, R.layout.include_free_draw_btns, null, false, component);
  }

  public static IncludeFreeDrawBtnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFreeDrawBtnsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout; a view that was not inflated
    // from include_free_draw_btns may give a different type.
    return (IncludeFreeDrawBtnsBinding)bind(component, view, R.layout.include_free_draw_btns);
  }
}
