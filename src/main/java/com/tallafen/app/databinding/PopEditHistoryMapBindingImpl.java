/*
 * Concrete binding for the history map form. The constructor asks mapBindings to walk the view
 * tree once and fill an array by the slots in sViewsWithIds, then casts each slot into the
 * parent's fields. Dirty-flag state guarded by synchronized(this) drives the rebind cycle:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings resets it.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Views are resolved once in the constructor from the root tagged "layout/pop_edit_history_map_0". No expressions
 * are bound, so a rebind only clears the flags.
 */
public class PopEditHistoryMapBindingImpl extends PopEditHistoryMapBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, found through
        // its layout tag, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_mapName, 3);
        sViewsWithIds.put(R.id.url_servers, 4);
        sViewsWithIds.put(R.id.road_url_template, 5);
        sViewsWithIds.put(R.id.road_subdomains, 6);
        sViewsWithIds.put(R.id.projection_display, 7);
        sViewsWithIds.put(R.id.crs_display, 8);
        sViewsWithIds.put(R.id.tv_is_editor, 9);
        sViewsWithIds.put(R.id.tv_is_search, 10);
        sViewsWithIds.put(R.id.submit_btn, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopEditHistoryMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopEditHistoryMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields since nothing is observed; each cast must match the view class in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the runtime can return it for that view later.
        setRootTag(root);
        // Leaves a rebind pending; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any nonzero value counts as pending.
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
        // There are no variables, so every id is refused and the caller learns it was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll runs after this initializer and
     * lowers it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
