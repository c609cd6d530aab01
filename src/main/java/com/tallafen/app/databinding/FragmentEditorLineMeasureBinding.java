/*
 * Declares the typed binding for the line-measure editor layout. It holds final references to that
 * layout's views, the nested toolbar binding and a bindable ProxyClick handler. The static inflate
 * and bind methods produce an instance, either by inflating fragment_editor_line_measure or by
 * attaching to a view already inflated from it. The subclass that implements setClick stores the
 * handler and wires the click listeners. Callers set the handler after creating the binding; until
 * then getClick returns null and clicks reach no handler.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment;

import org.osmdroid.views.MapView;

public abstract class FragmentEditorLineMeasureBinding extends ViewDataBinding {
    @NonNull
    public final TextView addTime;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView editTime;
    @NonNull
    public final EditText editorName;
    @NonNull
    public final TextView edotorRoad;
    /**
     * Binding for the included toolbar layout, so the toolbar's own views are reached through this
     * object rather than as fields of this class.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final View lineColor;
    @NonNull
    public final TextView lineWidth;
    @NonNull
    public final TextView locateLabel;
    @NonNull
    public final TextView pointMaxZoom;
    @NonNull
    public final TextView pointMinZoom;
    @NonNull
    public final MapView reviewMap;
    @NonNull
    public final LinearLayout setPointStyle;
    @NonNull
    public final View setPointStyleBack;
    @NonNull
    public final SwitchMaterial showOnMap;
    @NonNull
    public final View titleColor;
    @NonNull
    public final TextView titleSize;
    @NonNull
    public final LinearLayout titleSizeSet;
    @NonNull
    public final SwitchMaterial titleVisbile;
    /**
     * Handler that the click listeners in the implementation call; it is null until setClick runs,
     * and the listeners read it at click time rather than at wiring time.
     */
    @Bindable
    protected EditorLineMeasureFragment.ProxyClick mClick;

    /**
     * Receives views the subclass has already located and only stores them. _localFieldCount goes
     * to ViewDataBinding, and the subclass in this document passes 0 because it observes no
     * fields.
     */
    protected FragmentEditorLineMeasureBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView addTime, ImageView closeBtn, TextView editTime,
            EditText editorName, TextView edotorRoad, IncludeToolbarBinding includeToolbar,
            View lineColor, TextView lineWidth, TextView locateLabel, TextView pointMaxZoom,
            TextView pointMinZoom, MapView reviewMap, LinearLayout setPointStyle,
            View setPointStyleBack, SwitchMaterial showOnMap, View titleColor, TextView titleSize,
            LinearLayout titleSizeSet, SwitchMaterial titleVisbile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTime = addTime;
        this.closeBtn = closeBtn;
        this.editTime = editTime;
        this.editorName = editorName;
        this.edotorRoad = edotorRoad;
        this.includeToolbar = includeToolbar;
        this.lineColor = lineColor;
        this.lineWidth = lineWidth;
        this.locateLabel = locateLabel;
        this.pointMaxZoom = pointMaxZoom;
        this.pointMinZoom = pointMinZoom;
        this.reviewMap = reviewMap;
        this.setPointStyle = setPointStyle;
        this.setPointStyleBack = setPointStyleBack;
        this.showOnMap = showOnMap;
        this.titleColor = titleColor;
        this.titleSize = titleSize;
        this.titleSizeSet = titleSizeSet;
        this.titleVisbile = titleVisbile;
    }

    /**
     * Abstract so the concrete binding can record the change in its dirty flags and notify
     * observers as well as store the value.
     */
    public abstract void setClick(@Nullable EditorLineMeasureFragment.ProxyClick Click);

    /**
     * Returns the stored handler, or null if setClick has not been called or was passed null.
     */
    @Nullable
    public EditorLineMeasureFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
     * parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentEditorLineMeasureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_editor_line_measure through inflateInternal. The cast assumes the binding
     * created for that layout is this class or a subclass of it.
     */
    @NonNull
    @Deprecated
    public static FragmentEditorLineMeasureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentEditorLineMeasureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editor_line_measure, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the inflated root has no layout parameters from a container until it
     * is added somewhere.
     */
    @NonNull
    public static FragmentEditorLineMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned view tree is detached.
     */
    @NonNull
    @Deprecated
    public static FragmentEditorLineMeasureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentEditorLineMeasureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editor_line_measure, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from this layout, using the default component.
     */
    public static FragmentEditorLineMeasureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditorLineMeasureBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view. A view from
        // another layout would not yield this type.
        return (FragmentEditorLineMeasureBinding)bind(component, view, R.layout.fragment_editor_line_measure);
    }
}
