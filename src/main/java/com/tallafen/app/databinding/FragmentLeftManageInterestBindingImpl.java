/*
 * Binds layout fragment_left_manage_interest by holding its fourteen views: the root collectionBox
 * in slot 0 and thirteen id-tagged views in slots 1 to 13, as the static table maps them. The
 * constructor takes each view from the array that mapBindings builds and passes them to the
 * superclass. A LeftManageInterestFragment.ProxyClick handler can be set through setVariable or
 * setClick, but executeBindings writes nothing into the views. The dirty flags only record whether
 * a rebind is pending.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public class FragmentLeftManageInterestBindingImpl extends FragmentLeftManageInterestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and these numbers must match the casts
        // in the private constructor. Adding a view means a new id, a new slot and a larger count
        // in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createNewLocateFile, 1);
        sViewsWithIds.put(R.id.manageInterestFile, 2);
        sViewsWithIds.put(R.id.markerSeletBtns, 3);
        sViewsWithIds.put(R.id.locateInterestBtn, 4);
        sViewsWithIds.put(R.id.netInterestBtn, 5);
        sViewsWithIds.put(R.id.mapInterestList, 6);
        sViewsWithIds.put(R.id.netInterestList, 7);
        sViewsWithIds.put(R.id.shareBox, 8);
        sViewsWithIds.put(R.id.shareDataBtn, 9);
        sViewsWithIds.put(R.id.manageBox, 10);
        sViewsWithIds.put(R.id.moveBtn, 11);
        sViewsWithIds.put(R.id.uploadBtn, 12);
        sViewsWithIds.put(R.id.deleteBtn, 13);
    }

    public FragmentLeftManageInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLeftManageInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order, so slot 13 (deleteBtn)
        // comes third. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        this.collectionBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag set here. Any non-zero value makes hasPendingBindings
                // return true until executeBindings clears it.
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
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, which tells the caller that
        // nothing was set.
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.mapdata.LeftManageInterestFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.tallafen.app.ui.fragment.mapdata.LeftManageInterestFragment.ProxyClick Click) {
        // Only stores the handler: no dirty flag is set and no rebind is requested.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is touched; this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
