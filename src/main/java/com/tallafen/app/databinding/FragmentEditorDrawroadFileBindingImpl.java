/*
 * Concrete binding for the road-from-file layout. It maps the views into six slots, passes them to
 * the superclass, and attaches one click listener, to the unnamed container at slot 1. A tap there
 * reads mClick at that moment and calls choosePath when a handler is set. mDirtyFlags tracks
 * pending work the same way as the larger editor binding: 0x2 means attach the listener, 0x1 means
 * the handler changed.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public class FragmentEditorDrawroadFileBindingImpl extends FragmentEditorDrawroadFileBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 come from view ids. Slots 0 and 1, the root and the clickable row, are
        // found by their binding tags.
        sViewsWithIds.put(R.id.includeToolbar, 2);
        sViewsWithIds.put(R.id.editorName, 3);
        sViewsWithIds.put(R.id.edotorRoad, 4);
        sViewsWithIds.put(R.id.showOnMap, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only view here that receives a listener. It is kept because it has no id of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public FragmentEditorDrawroadFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditorDrawroadFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (bindings[2] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later lookups for that view find it.
        setRootTag(root);
        // listeners
        mCallback111 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches mCallback111.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which executeBindings never checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this returns true before the first binding
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 matches the id passed to notifyPropertyChanged in setClick. Other ids return false.
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.mapdata.EditorDrawRoadFileFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is not replaced when the handler changes, since each tap reads mClick again.
     */
    public void setClick(@Nullable com.tallafen.app.ui.fragment.mapdata.EditorDrawRoadFileFragment.ProxyClick Click) {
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
            // The flags are taken and reset under the lock, so a change made during this pass is
            // handled on the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.mapdata.EditorDrawRoadFileFragment.ProxyClick click = mClick;
        // Only the invalidateAll pass sets 0x2, so the listener is attached once. A later setClick
        // alone, with flag 0x1, attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView1.setOnClickListener(mCallback111);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorDrawRoadFileFragment.ProxyClick click = mClick;

        // mClick is read once into a local, so the check and the call act on the same handler.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Called for every source id, because mboundView1 is the only view with a listener.
            click.choosePath();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
