/*
 * Implements the fragment_partner_divide_list binding, which nests two bindings: the include_list
 * layout, created during view mapping, and the toolbar, bound from its view afterwards. The
 * include is registered as a contained binding, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to it. This layout has no expressions of
 * its own, so each pass clears its flags and then runs the include's pending bindings.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.BR;
import com.tallafen.app.R;

/**
 * Binds fragment_partner_divide_list. Slot 0 is the root, slot 1 the box holding include_list, whose binding lands in slot 3;
 * the toolbar (slot 2) is found by id. Dirty bits: 0x1 includeList changed, 0x2 full rebind.
 */
public class FragmentPartnerDivideListBindingImpl extends FragmentPartnerDivideListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 4 matches the bindings array size. The entry says the view at slot 1 holds an
        // include named include_list whose binding, built from layout include_list, goes to slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_list"},
            new int[] {3},
            new int[] {R.layout.include_list});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is mapped by id into slot 2 as a plain view and wrapped in a binding in the
        // constructor.
        sViewsWithIds.put(R.id.includeToolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPartnerDivideListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 holds the root (0), the include's container (1), the toolbar view (2) and the
        // include_list binding (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerDivideListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the include is tracked as local field 0. If no
        // toolbar view landed in slot 2, null is passed for includeToolbar.
        super(bindingComponent, root, 1
            , (com.tallafen.app.databinding.IncludeListBinding) bindings[3]
            , (bindings[2] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null
            );
        // Makes this binding the include's container, so the include's rebind requests are routed
        // here and its bindings run inside this binding's pass.
        setContainedBinding(this.includeList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades the full invalidation so the included list is rebound as well as this layout.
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
        // Reports pending work when the include has any, even if this layout's own flags are
        // clear.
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
        // Gives the include the same lifecycle owner, so its observers follow that same owner.
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included list binding.
                return onChangeIncludeList((com.tallafen.app.databinding.IncludeListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeList(com.tallafen.app.databinding.IncludeListBinding IncludeList, int fieldId) {
        // Only a change to the whole include (BR._all) sets bit 0x1 and returns true; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After the flags are cleared, executeBindingsOn runs the include's pending bindings
            // in this same pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(includeList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
