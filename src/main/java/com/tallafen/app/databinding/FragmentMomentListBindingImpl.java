/*
 * Connects the moment-list layout to its two nested bindings and makes the list include's binding
 * a child whose state follows this one. The constructor lets mapBindings build the list binding
 * from sIncludes, binds the toolbar by hand, then registers the list binding as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * that child, so calling them here covers both.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.BR;
import com.tallafen.app.R;

public class FragmentMomentListBindingImpl extends FragmentMomentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots. setIncludes(0, ...) states that the view in slot 0 contains the
        // include_list include, and mapBindings places that include's binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_list"},
            new int[] {2},
            new int[] {R.layout.include_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar include is found only by id, so slot 1 holds a plain view that the
        // constructor binds itself.
        sViewsWithIds.put(R.id.includeToolbar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMomentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMomentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for the list binding, matching the case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.tallafen.app.databinding.IncludeListBinding) bindings[2]
            , bindings[1] != null ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the list binding's container, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.includeList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), this binding's own bit, and leaves flag 0 for list changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its next pass rebinds everything it holds.
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child uses the same lifecycle owner.
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeList((com.tallafen.app.databinding.IncludeListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeList(com.tallafen.app.databinding.IncludeListBinding IncludeList, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks flag 0, and any other field id returns
            // false. For example, after invalidateAll the flags are 0x2; this change makes them
            // 0x3, and the next executeBindings resets them to 0.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during the child's pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(includeList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeList
        flag 1 (0x2L): null
    flag mapping end*/
}
