/*
 * Builds a data-binding object for the share-map popup layout. The public constructor has the
 * library walk the root view into an 11-slot array, using the static id table to place named views
 * at fixed indexes. The private constructor passes those slots to the superclass and wraps the
 * three included no-data views in their own bindings. Slots 0 and 1 become the two containers this
 * class keeps. No variables are bound: setVariable stores nothing, field changes are ignored, and
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public class PopSharemapBindingImpl extends PopSharemapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 0 and 1 are left for the two unnamed containers, and the named views fill 2 to
        // 10. These numbers must match the positions the private constructor reads from the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noUserMapData, 2);
        sViewsWithIds.put(R.id.noUserStreetData, 3);
        sViewsWithIds.put(R.id.noUserHistoryData, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.userMapList, 6);
        sViewsWithIds.put(R.id.userStreetList, 7);
        sViewsWithIds.put(R.id.userHistoryList, 8);
        sViewsWithIds.put(R.id.shareBox, 9);
        sViewsWithIds.put(R.id.shareDataBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PopSharemapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 11 covers indexes 0 through 10 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopSharemapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included no-data view is wrapped in its own binding, or passed as null when its
        // slot is empty. The other slots are cast straight to their widget types, so a slot
        // holding a different widget type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (((bindings[4]) != null) ? IncludeNodataBinding.bind((android.view.View) bindings[4]) : null)
            , (((bindings[2]) != null) ? IncludeNodataBinding.bind((android.view.View) bindings[2]) : null)
            , (((bindings[3]) != null) ? IncludeNodataBinding.bind((android.view.View) bindings[3]) : null)
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The two containers have no id in the table, so they are kept here by their array index
        // and their tags are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so executeBindings runs at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this same lock in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any variable id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only marks the binding clean, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
