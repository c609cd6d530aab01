/*
 * Builds the view binding for the moment map layout. The public constructor maps the inflated tree
 * into sixteen slots: slot 0 is the root LinearLayout and slots 1 to 15 come from the ID table
 * below. The private constructor hands those views to the superclass as typed fields. No variables
 * or observed fields exist, so invalidateAll only marks a first pass and executeBindings clears it
 * without touching any view.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public class FragmentMomentMapBindingImpl extends FragmentMomentMapBinding  {

    /**
     * Null because nothing here needs its own included-layout slots; the toolbar include is bound
     * in the constructor from slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Every slot must stay below the
        // count of 16 passed to mapBindings, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.chooseBox, 2);
        sViewsWithIds.put(R.id.noChoosePositionBox, 3);
        sViewsWithIds.put(R.id.noChoosePosition, 4);
        sViewsWithIds.put(R.id.chooseCurrentPositionBox, 5);
        sViewsWithIds.put(R.id.chooseCurrentPosition, 6);
        sViewsWithIds.put(R.id.choosePositionBox, 7);
        sViewsWithIds.put(R.id.choosePosition, 8);
        sViewsWithIds.put(R.id.mapReviewView, 9);
        sViewsWithIds.put(R.id.moment_address_box, 10);
        sViewsWithIds.put(R.id.add_moment_close, 11);
        sViewsWithIds.put(R.id.moment_choose, 12);
        sViewsWithIds.put(R.id.moment_route_box, 13);
        sViewsWithIds.put(R.id.moment_address, 14);
        sViewsWithIds.put(R.id.moment_route, 15);
    }
    /**
     * All bits stay set only until the constructor's invalidateAll replaces them with the single
     * first-pass bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMomentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus the fifteen ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMomentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since this layout observes nothing. Slot 1 becomes an
        // IncludeToolbarBinding only when that view was found; otherwise the field is null.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (bindings[1] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (org.osmdroid.views.MapView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; with nothing bound, that pass only clears the flag
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            return false;
        }
    }


    /**
     * No variable ids are handled here, yet every call reports true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, which makes hasPendingBindings return false after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
