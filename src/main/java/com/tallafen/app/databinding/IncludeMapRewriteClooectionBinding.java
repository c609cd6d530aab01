/*
 * Declares the typed binding for layout include_map_rewrite_clooection, holding the rewriteBtn
 * view and the bindable click handler that a concrete subclass wires to the buttons. The inflate
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass this layout id to ViewDataBinding.inflateInternal. bind follows
 * the same pattern for a view that is already inflated. setClick is abstract, so storing the
 * handler and scheduling a rebind happen in the subclass, while getClick only reads the field.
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
 * Binding for include_map_rewrite_clooection: the bar shown while vertices are dragged; save or
 * cancel the drag through HomeFragment.ProxyClick.
 */
public abstract class IncludeMapRewriteClooectionBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor. The layout's other button has no public field here and is
   * held only by the subclass.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton rewriteBtn;

  /**
   * Set only through setClick and may be null; while it is null, clicks on bound views do nothing.
   */
  @Bindable
  protected com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick mClick;

  /**
   * The views are stored as given; the subclass passes them in this fixed order.
   */
  protected IncludeMapRewriteClooectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton rewriteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewriteBtn = rewriteBtn;
  }

  /**
   * Implementations store the handler, even null, and schedule a rebind. A null handler makes
   * later clicks do nothing.
   */
  public abstract void setClick(@Nullable com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click);

  @Nullable
  public com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeMapRewriteClooectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null-parent variant below shares this path. The three-argument form adds attachToRoot,
    // which decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapRewriteClooectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params, and when attachToRoot is true it is also the
    // parent the view is added to.
    return ViewDataBinding.<IncludeMapRewriteClooectionBinding>inflateInternal(inflater, R.layout.include_map_rewrite_clooection, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMapRewriteClooectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapRewriteClooectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is detached, and the
    // caller must add it to a view tree.
    return ViewDataBinding.<IncludeMapRewriteClooectionBinding>inflateInternal(inflater, R.layout.include_map_rewrite_clooection, null, false, component);
  }

  public static IncludeMapRewriteClooectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMapRewriteClooectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The result of the lookup by layout id is
    // cast to this type.
    return (IncludeMapRewriteClooectionBinding)bind(component, view, R.layout.include_map_rewrite_clooection);
  }
}
