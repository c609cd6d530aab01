/*
 * Abstract binding for the export-file layout. It exposes the file list RecyclerView and two
 * nested bindings, a toolbar and a no-data tip panel. The inflate overloads all end in
 * inflateInternal with R.layout.fragment_export_file. The bind overloads cast what the superclass
 * builds for an existing view, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies each view and nested binding through
 * the protected constructor, which stores them as given.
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

public abstract class FragmentExportFileBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView exportFileListView;
    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;
    @NonNull
    public final com.tallafen.app.databinding.IncludeNodataBinding noDataTips;

    /**
     * _localFieldCount passes up the number of observable children the subclass will track. The
     * three references are stored unchanged.
     */
    protected FragmentExportFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView exportFileListView, com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar, com.tallafen.app.databinding.IncludeNodataBinding noDataTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exportFileListView = exportFileListView;
        this.includeToolbar = includeToolbar;
        this.noDataTips = noDataTips;
    }


    @NonNull
    public static FragmentExportFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExportFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExportFileBinding>inflateInternal(inflater, R.layout.fragment_export_file, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExportFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExportFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<FragmentExportFileBinding>inflateInternal(inflater, R.layout.fragment_export_file, null, false, component);
    }

    public static FragmentExportFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExportFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the superclass which binding class to build for this view; the
        // result is cast to this type.
        return (FragmentExportFileBinding)bind(component, view, R.layout.fragment_export_file);
    }

}
