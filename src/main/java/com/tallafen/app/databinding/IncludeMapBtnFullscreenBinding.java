/*
 * Declares the binding type for the include_map_btn_fullscreen layout. It holds the layout's one
 * ImageButton and a ProxyClick variable whose setter a subclass supplies, and its static inflate
 * and bind helpers all end in the base class's inflateInternal or bind for this layout.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.home.HomeFragment;

public abstract class IncludeMapBtnFullscreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton fullscreenBtnExit;
    /**
     * Written only by the subclass's setClick, and getClick just returns it.
     */
    @Bindable
    protected HomeFragment.ProxyClick mClick;
    protected IncludeMapBtnFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton fullscreenBtnExit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullscreenBtnExit = fullscreenBtnExit;
    }
    public abstract void setClick(@Nullable HomeFragment.ProxyClick Click);
    public HomeFragment.ProxyClick getClick() {
        return mClick;
    }
    @NonNull
    public static IncludeMapBtnFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component on to the
        // deprecated forms.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeMapBtnFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeMapBtnFullscreenBinding>inflateInternal(inflater, R.layout.include_map_btn_fullscreen, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeMapBtnFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeMapBtnFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<IncludeMapBtnFullscreenBinding>inflateInternal(inflater, R.layout.include_map_btn_fullscreen, null, false, component);
    }
    public static IncludeMapBtnFullscreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeMapBtnFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view by this layout's id and casts it to this type.
        return (IncludeMapBtnFullscreenBinding)bind(component, view, R.layout.include_map_btn_fullscreen);
    }
}
