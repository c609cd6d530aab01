/*
 * Maps the torch layout's views into the binding's fields once, at construction. Since there are
 * no expressions or variables, the binding cycle only clears a dirty flag. mapBindings fills an
 * eleven-slot array from the root tag and the id table. The private constructor casts the slots
 * into the base constructor's parameter order, wraps the toolbar include, tags the root and marks
 * the binding dirty.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binds fragment_light: the root is tagged "layout/fragment_light_0"; the other views are found by id.
 */
public class FragmentLightBindingImpl extends FragmentLightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots need not follow parameter order. R.id.cancelBtn goes to slot 10, yet bindings[10]
        // is the first argument passed, and R.id.changeTime_btn in slot 9 becomes the
        // changeTimeBtn field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.lightBack, 2);
        sViewsWithIds.put(R.id.lightSwitch, 3);
        sViewsWithIds.put(R.id.sosBtn, 4);
        sViewsWithIds.put(R.id.lightSetView, 5);
        sViewsWithIds.put(R.id.lightSetBack, 6);
        sViewsWithIds.put(R.id.lightDelayTimeSlider, 7);
        sViewsWithIds.put(R.id.lightDelayTimeText, 8);
        sViewsWithIds.put(R.id.changeTime_btn, 9);
        sViewsWithIds.put(R.id.cancelBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root at slot 0 plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (bindings[1] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.slider.Slider) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping. setRootTag then stores this binding on the
        // root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock orders this against invalidateAll. A call that runs afterwards
        // leaves the flag set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
