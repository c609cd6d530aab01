/*
 * Declares the typed binding for the measure-file editor layout. It holds public references to the
 * name field, edotorRoad, the showOnMap switch and the included toolbar's binding, along with a
 * bindable ProxyClick handler. Instances come from the static inflate or bind methods, which use
 * fragment_editor_measure_file. FragmentEditorMeasureFileBindingImpl stores the handler and wires
 * the single click listener.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.mapdata.EditorMeasureFileFragment;

public abstract class FragmentEditorMeasureFileBinding extends ViewDataBinding {
    @NonNull
    public final EditText editorName;
    @NonNull
    public final TextView edotorRoad;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final SwitchMaterial showOnMap;
    /**
     * Null until setClick runs. While it is null, the click listener in the implementation does
     * nothing.
     */
    @Bindable
    protected EditorMeasureFileFragment.ProxyClick mClick;

    /**
     * Only stores views already located by the subclass, which passes 0 observed fields.
     */
    protected FragmentEditorMeasureFileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText editorName, TextView edotorRoad,
        IncludeToolbarBinding includeToolbar, SwitchMaterial showOnMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editorName = editorName;
        this.edotorRoad = edotorRoad;
        this.includeToolbar = includeToolbar;
        this.showOnMap = showOnMap;
    }

    public abstract void setClick(@Nullable EditorMeasureFileFragment.ProxyClick Click);

    @Nullable
    public EditorMeasureFileFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static FragmentEditorMeasureFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditorMeasureFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentEditorMeasureFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editor_measure_file, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditorMeasureFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned view tree is detached.
     */
    @NonNull
    @Deprecated
    public static FragmentEditorMeasureFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentEditorMeasureFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editor_measure_file, null, false, component);
    }

    /**
     * Binds to a view already inflated from fragment_editor_measure_file rather than inflating a
     * new one.
     */
    public static FragmentEditorMeasureFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditorMeasureFileBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentEditorMeasureFileBinding)bind(component, view, R.layout.fragment_editor_measure_file);
    }
}
