/*
 * Maps the fragment_export_file tree into the fields of FragmentExportFileBinding. The list,
 * toolbar and no-data views take slots 1 to 3 by id, and slot 0 holds the root.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Views are resolved once in the constructor from the root tagged "layout/fragment_export_file_0". No expressions
 * are bound, so a rebind only clears the flags.
 */
public class FragmentExportFileBindingImpl extends FragmentExportFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the private constructor reads; slot 0 is kept for the
        // root, which gives a count of 4.
        sViewsWithIds.put(R.id.exportFileListView, 1);
        sViewsWithIds.put(R.id.includeToolbar, 2);
        sViewsWithIds.put(R.id.noDataTips, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExportFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExportFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , bindings[2] != null ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? com.tallafen.app.databinding.IncludeNodataBinding.bind((android.view.View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; any non-zero value keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Returns false for every id: no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole batch and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the first batch, so the binding is pending from construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
