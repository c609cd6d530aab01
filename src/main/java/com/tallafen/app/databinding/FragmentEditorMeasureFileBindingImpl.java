/*
 * Concrete binding for the measure-file editor layout. It locates six views, keeps the two unnamed
 * LinearLayouts privately, and sends a click on mboundView1 to the handler's choosePath. After the
 * views are resolved, invalidateAll marks bit 0x2, so the first executeBindings attaches the only
 * listener. setClick just stores the handler and marks bit 0x1, which executeBindings ignores. The
 * listener reads mClick at click time, so a handler set after binding still gets clicks, and a
 * missing one makes the click a no-op.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public class FragmentEditorMeasureFileBindingImpl extends FragmentEditorMeasureFileBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id, while slots 0 and 1 are found through the layout's tags.
        sViewsWithIds.put(R.id.includeToolbar, 2);
        sViewsWithIds.put(R.id.editorName, 3);
        sViewsWithIds.put(R.id.edotorRoad, 4);
        sViewsWithIds.put(R.id.showOnMap, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback372;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentEditorMeasureFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, and the constructor reads fixed slots from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditorMeasureFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar binding is created only when slot 2 was found, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , bindings[2] != null ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root view's tag, so a lookup from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback372 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1L with 0x2, which makes the first executeBindings attach the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1, which executeBindings would
                // ignore anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.mapdata.EditorMeasureFileFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and notifies property 1. The listener needs no re-wiring because it reads
     * mClick on each click.
     */
    public void setClick(@Nullable com.tallafen.app.ui.fragment.mapdata.EditorMeasureFileFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.mapdata.EditorMeasureFileFragment.ProxyClick click = mClick;
        // Only the 0x2 bit set by invalidateAll attaches the listener, e.g. flags 0x1 after
        // setClick leave it unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback372);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorMeasureFileFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not checked because the only listener uses id 1. With no handler set, the
        // click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.choosePath();
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
