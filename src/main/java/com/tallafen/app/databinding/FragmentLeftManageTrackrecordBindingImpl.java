/*
 * Wires the track record layout's views into the binding's fields and keeps only dirty-flag
 * bookkeeping for the binding cycle. The public constructor runs mapBindings once to fill an
 * eleven-slot array. The private constructor casts each slot, wraps the included no-data view in
 * its own binding, tags the root and marks the binding dirty. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Views are resolved once in the constructor from the root tagged "layout/fragment_left_manage_trackrecord_0". No expressions
 * are bound, so a rebind only clears the flags.
 */
public class FragmentLeftManageTrackrecordBindingImpl extends FragmentLeftManageTrackrecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startNewRecord, 1);
        sViewsWithIds.put(R.id.manageTrack, 2);
        sViewsWithIds.put(R.id.trackRecordListView, 3);
        // Slot 4 holds the included layout's root view, which the constructor turns into an
        // IncludeNodataBinding instead of casting it.
        sViewsWithIds.put(R.id.noDataTips, 4);
        sViewsWithIds.put(R.id.controlBtn, 5);
        sViewsWithIds.put(R.id.deleteBox, 6);
        sViewsWithIds.put(R.id.deleteDataBtn, 7);
        sViewsWithIds.put(R.id.outputDataBtn, 8);
        sViewsWithIds.put(R.id.shareBox, 9);
        sViewsWithIds.put(R.id.shareDataBtn, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLeftManageTrackrecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and the ten ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLeftManageTrackrecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , bindings[4] != null ? com.tallafen.app.databinding.IncludeNodataBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has already served mapBindings, so it is cleared. setRootTag then
        // records this binding on the root, so a later bind for that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is nonzero, so hasPendingBindings reports true until executeBindings
                // zeroes it.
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
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written, so the pass only resets the pending state under the lock.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
