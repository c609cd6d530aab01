/*
 * Holds typed references to the views of the fragment_geovis_history layout and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the matching overload that takes one, which passes
 * R.layout.fragment_geovis_history to ViewDataBinding. The constructor only stores the six views
 * it is handed, because finding them in the view tree happens in the subclass before this
 * constructor runs. No bindable variables are declared, so the binding carries view references
 * only.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binding of fragment_geovis_history (历史影像地图): the map, the year strip, the hot-city panel and the road-network toggle.
 */
public abstract class FragmentGeovisHistoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView geohistoryhotcity;

    @NonNull
    public final android.widget.LinearLayout geohistoryhotcitybox;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView geohistoryyear;

    @NonNull
    public final org.osmdroid.views.MapView geovisHistoryMap;

    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;

    @NonNull
    public final android.widget.ImageView luwangBtn;

    /**
     * Receives views the caller has already resolved, in a fixed parameter order. The first and
     * third parameters are both RecyclerView, so passing them the other way round would compile
     * but give geohistoryhotcity and geohistoryyear each other's view.
     */
    protected FragmentGeovisHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView geohistoryhotcity
        , android.widget.LinearLayout geohistoryhotcitybox
        , androidx.recyclerview.widget.RecyclerView geohistoryyear
        , org.osmdroid.views.MapView geovisHistoryMap
        , com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar
        , android.widget.ImageView luwangBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.geohistoryhotcity = geohistoryhotcity;
        this.geohistoryhotcitybox = geohistoryhotcitybox;
        this.geohistoryyear = geohistoryyear;
        this.geovisHistoryMap = geovisHistoryMap;
        this.includeToolbar = includeToolbar;
        this.luwangBtn = luwangBtn;
    }

    @NonNull
    public static FragmentGeovisHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null unless one was
        // registered with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGeovisHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaches it only when attachToRoot is
        // true, and returns the binding built for this layout id.
        return ViewDataBinding.<FragmentGeovisHistoryBinding>inflateInternal(inflater, R.layout.fragment_geovis_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGeovisHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGeovisHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout_ attributes are not applied and the
        // returned view is detached. The caller must add binding.getRoot() to a hierarchy itself.
        return ViewDataBinding.<FragmentGeovisHistoryBinding>inflateInternal(inflater, R.layout.fragment_geovis_history, null, false, component);
    }

    public static FragmentGeovisHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGeovisHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_geovis_history layout for the lookup
        // by layout id to produce this type.
        return (FragmentGeovisHistoryBinding)bind(component, view, R.layout.fragment_geovis_history);
    }
}
