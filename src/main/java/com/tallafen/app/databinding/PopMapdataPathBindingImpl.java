/*
 * Concrete binding for the folder picker. A static table maps each view ID to a slot in the array
 * that mapBindings fills from the inflated tree, and the constructor casts those slots into the
 * base-class fields. Dirty flags track pending work: invalidateAll sets them and requests a
 * rebind, and executeBindings only clears them.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Views are resolved once in the constructor from the root tagged "layout/pop_mapdata_path_0". No expressions
 * are bound, so a rebind only clears the flags.
 */
public class PopMapdataPathBindingImpl extends PopMapdataPathBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These numbers are the array indexes the constructor reads back. Slot 0 holds the tagged
        // root, so the IDs start at 1 and the array size given to mapBindings is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.locateFileBtn, 3);
        sViewsWithIds.put(R.id.netFileBtn, 4);
        sViewsWithIds.put(R.id.backToParent, 5);
        sViewsWithIds.put(R.id.locateLabel, 6);
        sViewsWithIds.put(R.id.mapDataPathBox, 7);
        sViewsWithIds.put(R.id.btn_sure, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopMapdataPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopMapdataPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        // Slot 0 is the root LinearLayout. Its layout tag is cleared after mapping, and setRootTag
        // then stores this binding on the root so it can be found again from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single set bit makes hasPendingBindings report true until executeBindings
                // runs and resets the flags to 0.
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
        // The layout declares no variables, so every variable ID is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2L before
     * any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
