/*
 * Concrete binding for item_navi_paths that locates the layout's views once, in the constructor,
 * and tracks pending work in one dirty-flag field. No variable or observed field feeds the views,
 * so executeBindings writes nothing and only clears the flags. invalidateAll, hasPendingBindings
 * and executeBindings all read or write that field under the instance lock.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public class ItemNaviPathsBindingImpl extends ItemNaviPathsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings fills, with slot 0
        // reserved for the root. For example, R.id.pathTime goes to slot 2, which the constructor
        // passes as the pathTime argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pathLable, 1);
        sViewsWithIds.put(R.id.pathTime, 2);
        sViewsWithIds.put(R.id.pathDistance, 3);
        sViewsWithIds.put(R.id.pathLight, 4);
    }

    public ItemNaviPathsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNaviPathsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.pathBox.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit value 1 is the only flag this binding uses, and setting it replaces the
                // all-ones start value.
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
        boolean variableSet = true;
        // Accepts any id and value without storing them, so the views never change through this
        // call.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
