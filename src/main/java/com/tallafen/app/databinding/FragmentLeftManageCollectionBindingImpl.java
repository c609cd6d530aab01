/*
 * Concrete binding for the collection layout: it finds each view by slot, hands the views to the
 * abstract parent, and keeps one dirty-flag word that says whether a rebind is pending.
 * mapBindings walks the root and fills a 25-slot array, placing views found by id through
 * sViewsWithIds. Slots 0 and 1 have no entry in that table and are found through their tags
 * instead. The constructor ends with invalidateAll, which marks the binding dirty and requests a
 * rebind; executeBindings later clears the flag, and since it reads no variable, that pass changes
 * no view.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public class FragmentLeftManageCollectionBindingImpl extends FragmentLeftManageCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array and must match the cast in the private
        // constructor. For example, R.id.checkBtn maps to slot 15, and bindings[15] is cast to
        // CheckBox and passed as checkBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noData, 2);
        sViewsWithIds.put(R.id.fileImport, 3);
        sViewsWithIds.put(R.id.createNewLocateFile, 4);
        sViewsWithIds.put(R.id.manageCollectionFile, 5);
        sViewsWithIds.put(R.id.markerSeletBtns, 6);
        sViewsWithIds.put(R.id.locateCollectionBtn, 7);
        sViewsWithIds.put(R.id.netCollectionBtn, 8);
        sViewsWithIds.put(R.id.netCollectionList, 9);
        sViewsWithIds.put(R.id.mapDataList, 10);
        sViewsWithIds.put(R.id.collectionList, 11);
        sViewsWithIds.put(R.id.mapDataItems, 12);
        sViewsWithIds.put(R.id.searchResultCount, 13);
        sViewsWithIds.put(R.id.searchShow, 14);
        sViewsWithIds.put(R.id.checkBtn, 15);
        sViewsWithIds.put(R.id.closeBtn, 16);
        sViewsWithIds.put(R.id.searchDataList, 17);
        sViewsWithIds.put(R.id.shareBox, 18);
        sViewsWithIds.put(R.id.shareDataBtn, 19);
        sViewsWithIds.put(R.id.manageBox, 20);
        sViewsWithIds.put(R.id.moveBtn, 21);
        sViewsWithIds.put(R.id.uploadBtn, 22);
        sViewsWithIds.put(R.id.deleteBtn, 23);
        sViewsWithIds.put(R.id.outputBtn, 24);
    }

    public FragmentLeftManageCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 must exceed the highest slot used, 24 for outputBtn. Any slot whose view is
        // not found stays null in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentLeftManageCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding observes no fields, which matches onFieldChange always returning
        // false. The included no-data layout becomes its own binding from the view in slot 2, or
        // null if that slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[9]
            , bindings[2] != null ? com.tallafen.app.databinding.IncludeNodataBinding.bind((View) bindings[2]) : null
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            );
        // Clears the tags of the two views found by tag rather than by id, now that mapBindings no
        // longer needs them.
        this.collectionBox.setTag(null);
        this.searchDataListBox.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup for that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means bindings are pending. The write happens under the
                // monitor because every read and write of the flag synchronizes on this.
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
        // Only variable id 1 is recognised, and it is sent to setClick. Any other id changes
        // nothing and returns false. An object of another type under id 1 fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.mapdata.LeftManageCollectionFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.tallafen.app.ui.fragment.mapdata.LeftManageCollectionFragment.ProxyClick Click) {
        // Only stores the handler; the dirty flag is left alone, so no rebind is requested.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
