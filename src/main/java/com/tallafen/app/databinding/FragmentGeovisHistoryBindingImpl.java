/*
 * Resolves the seven views of fragment_geovis_history into an array in one walk of the tree, casts
 * each slot to its declared type and hands them to the parent constructor. The toolbar include is
 * wrapped in its own binding along the way. The layout has no variables and no expressions, so the
 * dirty-flag cycle only records that a rebind was asked for: invalidateAll sets a bit,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binds fragment_geovis_history: the root is tagged "layout/fragment_geovis_history_0"; the other views are found by id.
 */
public class FragmentGeovisHistoryBindingImpl extends FragmentGeovisHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // fill slots 1 to 6 and mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.geovisHistoryMap, 2);
        sViewsWithIds.put(R.id.geohistoryyear, 3);
        sViewsWithIds.put(R.id.geohistoryhotcitybox, 4);
        sViewsWithIds.put(R.id.geohistoryhotcity, 5);
        sViewsWithIds.put(R.id.luwang_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGeovisHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before any final field can be assigned, so the array is
        // built here and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGeovisHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar include is bound only when its view was found; if it is missing, null is
        // passed instead of calling bind on null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (org.osmdroid.views.MapView) bindings[2]
            , (bindings[1] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag once the views are mapped, then records this binding on the root
        // view so later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses, so assigning it is enough; there are
                // no other bits to keep.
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
        // The layout declares no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so an invalidateAll that runs after this
            // point sets the flag again instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
