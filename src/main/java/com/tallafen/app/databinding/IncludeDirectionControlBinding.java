/*
 * Holds the four direction ImageButtons of layout include_direction_control and the
 * HomeFragment.ProxyClick they report to. A subclass fills the button fields through the
 * constructor and implements setClick. inflate builds a new tree from the layout, and bind
 * attaches to an existing one. Both resolve the concrete binding through ViewDataBinding for
 * R.layout.include_direction_control.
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
 * Binding for include_direction_control: the 3D direction pad. Up, down, left and right call
 * ProxyClick.directionControl with 1 to 4.
 */
public abstract class IncludeDirectionControlBinding extends ViewDataBinding {

  /**
   * The buttons are only stored here; the subclass gives them listeners during its first rebind.
   */
  @NonNull
  public final android.widget.ImageButton directionBtnDown;

  @NonNull
  public final android.widget.ImageButton directionBtnLeft;

  @NonNull
  public final android.widget.ImageButton directionBtnRight;

  @NonNull
  public final android.widget.ImageButton directionBtnUp;

  /**
   * Set only through setClick and may be null; while it is null, clicks on bound views do nothing.
   */
  @Bindable
  protected com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick mClick;

  /**
   * The views are stored as given; the subclass passes them in this fixed order.
   */
  protected IncludeDirectionControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton directionBtnDown,
      android.widget.ImageButton directionBtnLeft,
      android.widget.ImageButton directionBtnRight,
      android.widget.ImageButton directionBtnUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionBtnDown = directionBtnDown;
    this.directionBtnLeft = directionBtnLeft;
    this.directionBtnRight = directionBtnRight;
    this.directionBtnUp = directionBtnUp;
  }

  /**
   * getClick returns mClick, so an implementation must store the handler there.
   */
  public abstract void setClick(@Nullable com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click);

  @Nullable
  public com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeDirectionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDirectionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<IncludeDirectionControlBinding>inflateInternal(inflater, R.layout.include_direction_control, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDirectionControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDirectionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params of the root element are ignored.
    return ViewDataBinding.<IncludeDirectionControlBinding>inflateInternal(inflater, R.layout.include_direction_control, null, false, component);
  }

  public static IncludeDirectionControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDirectionControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_direction_control tree.
    return (IncludeDirectionControlBinding)bind(component, view, R.layout.include_direction_control);
  }
}
