/*
 * Wraps an already inflated map download management screen, binding its root LinearLayout and the
 * views listed in the id table. The constructor maps those views into a 23-slot array and passes
 * them to the superclass constructor, which holds them as fields. The layout has no variables or
 * observed fields, so the dirty-flag cycle only ever sets and clears one flag.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;

public class FragmentMapDownloadManageBindingImpl extends FragmentMapDownloadManageBinding {

    /**
     * Null because no nested layout gets its own binding here; the toolbar is found by id like any
     * other view and then wrapped by IncludeToolbarBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // numbering starts at 1, and the highest slot, 22, is why the array has 23 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.mapSelect, 2);
        sViewsWithIds.put(R.id.mapName, 3);
        sViewsWithIds.put(R.id.dropDownList, 4);
        sViewsWithIds.put(R.id.minLevelSlider, 5);
        sViewsWithIds.put(R.id.currentMinLevel, 6);
        sViewsWithIds.put(R.id.maxLevelSlider, 7);
        sViewsWithIds.put(R.id.currentMaxLevel, 8);
        sViewsWithIds.put(R.id.areaName, 9);
        sViewsWithIds.put(R.id.areaSelectBtn, 10);
        sViewsWithIds.put(R.id.allArea, 11);
        sViewsWithIds.put(R.id.diskTotalSize, 12);
        sViewsWithIds.put(R.id.totalSize, 13);
        sViewsWithIds.put(R.id.totalCacheSize, 14);
        sViewsWithIds.put(R.id.currentMapTotalCacheSize, 15);
        sViewsWithIds.put(R.id.allMapDownloadSize, 16);
        sViewsWithIds.put(R.id.currentMapDownloadSize, 17);
        sViewsWithIds.put(R.id.deleteMapCache, 18);
        sViewsWithIds.put(R.id.deleteAllMapCache, 19);
        sViewsWithIds.put(R.id.deleteCurrentDownloadMap, 20);
        sViewsWithIds.put(R.id.deleteDownloadMap, 21);
        sViewsWithIds.put(R.id.moveCachtToDownloadMap, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMapDownloadManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array by slot; if the id table
        // changes, the size passed here must stay one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMapDownloadManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; arguments follow the superclass parameter
        // order, not slot order, so the first TextView comes from slot 11 (allArea) and the second
        // from slot 16 (allMapDownloadSize).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , bindings[1] != null ? IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.slider.Slider) bindings[7]
            , (com.google.android.material.slider.Slider) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried while being mapped; setRootTag then attaches this
        // binding to root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one flag dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag, mapped to null in the flag table below.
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
        // No variable is stored, yet every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so no change is ever reported.
        return false;
    }

    /**
     * With no expressions to evaluate, running bindings only clears the flags; the flags start
     * with all bits set, so bindings count as pending even before the constructor narrows them to
     * 0x1.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
