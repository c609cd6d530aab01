/*
 * Declares the data-binding base for one entry of the history-years list: a year TextView and a
 * membership ImageView. A subclass passes both views to the protected constructor. The static
 * methods inflate or bind the item_geovis_history_years layout through ViewDataBinding and cast
 * the result back to this type. The overloads without a component fall back to DataBindingUtil's
 * default component.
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
 * Binding of item_geovis_history_years: one year of the history-imagery strip and its member mark.
 */
public abstract class ItemGeovisHistoryYearsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView geovisHistoryVip;

    @NonNull
    public final android.widget.TextView historyyear;

    /**
     * Parameter order is the image first and then the text; the subclass must pass them in that
     * order.
     */
    protected ItemGeovisHistoryYearsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView geovisHistoryVip
        , android.widget.TextView historyyear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.geovisHistoryVip = geovisHistoryVip;
        this.historyyear = historyyear;
    }

    @NonNull
    public static ItemGeovisHistoryYearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot pass through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGeovisHistoryYearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the layout and the binding class that inflateInternal creates.
        return ViewDataBinding.<ItemGeovisHistoryYearsBinding>inflateInternal(inflater, R.layout.item_geovis_history_years, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGeovisHistoryYearsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGeovisHistoryYearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With null parent and false attach, the root is left detached and without parent layout
        // params.
        return ViewDataBinding.<ItemGeovisHistoryYearsBinding>inflateInternal(inflater, R.layout.item_geovis_history_years, null, false, component);
    }

    public static ItemGeovisHistoryYearsBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGeovisHistoryYearsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view for the given layout id and casts the resulting binding
        // back to this type.
        return (ItemGeovisHistoryYearsBinding)bind(component, view, R.layout.item_geovis_history_years);
    }
}
