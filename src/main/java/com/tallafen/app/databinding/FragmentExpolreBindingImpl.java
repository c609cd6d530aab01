/*
 * Concrete binding for fragment_expolre. It treats include_list as a child binding tracked as
 * local field 0, while the toolbar and no-data includes are simply wrapped by their own bind
 * calls. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * includeList, so the child refreshes together with this binding. A change reported by the child
 * sets flag 0x1 and returns true. executeBindings then runs the child's pending bindings; it binds
 * nothing of its own.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.BR;
import com.tallafen.app.R;

public class FragmentExpolreBindingImpl extends FragmentExpolreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six entries, matching the six slots. The include entry says the view in slot 0 holds the
        // include tagged include_list, whose binding goes to slot 3 using R.layout.include_list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_list"},
            new int[] {3},
            new int[] {R.layout.include_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and no-data includes are looked up as plain views by id, in slots 1 and 2.
        // The constructor wraps them with their own bind methods.
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.noData, 2);
        sViewsWithIds.put(R.id.exploreTypeList, 4);
        sViewsWithIds.put(R.id.explore_child_recyclerview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExpolreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, toolbar 1, no-data 2, include_list 3, GridView 4, RecyclerView 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExpolreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers includeList as field 0. Slot 3 already holds a binding
        // object, so it is cast directly rather than passed through bind.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.GridView) bindings[4]
            , (com.tallafen.app.databinding.IncludeListBinding) bindings[3]
            , (bindings[1] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[2] != null) ? com.tallafen.app.databinding.IncludeNodataBinding.bind((android.view.View) bindings[2]) : null
            );
        // Registers includeList as a child of this binding.
        setContainedBinding(this.includeList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the flag with no named source, and drops any pending 0x1;
                // executeBindings tests neither bit.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so its bindings are rerun along with this one.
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
        // Reports pending work if either this binding or the child has some, even when this
        // binding's own flags are zero.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so its live data follows the same lifecycle as
        // this binding.
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is includeList; any other id is not tracked and returns false.
            case 0 :
                return onChangeIncludeList((com.tallafen.app.databinding.IncludeListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeList(com.tallafen.app.databinding.IncludeListBinding IncludeList, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed. Setting 0x1 and returning true reports the
            // change as accepted.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings; the copied flags are not otherwise used.
        executeBindingsOn(includeList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeList
        flag 1 (0x2L): null
    flag mapping end*/
}
