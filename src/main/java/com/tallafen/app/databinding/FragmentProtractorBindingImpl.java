/*
 * Concrete binding for fragment_protractor that resolves its views from the inflated tree and
 * tracks whether a rebind is pending. mapBindings fills a seven-slot array: slot 0 is the root,
 * slot 1 the dial, and slots 2 to 6 the views listed in sViewsWithIds. The private constructor
 * casts each slot into a field. The layout declares no variables, so setVariable accepts none and
 * executeBindings only clears the dirty flags.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binds fragment_protractor: the root is tagged "layout/fragment_protractor_0"; the bound views are tagged binding_N (mboundView1=1); the other views are found by id.
 */
public class FragmentProtractorBindingImpl extends FragmentProtractorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, and these numbers must match
        // the indices the constructor reads; for example, angleDegreeTxt lands in slot 3 and is
        // passed as the TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSurfaceView, 2);
        sViewsWithIds.put(R.id.angleDegreeTxt, 3);
        sViewsWithIds.put(R.id.closeProtractor, 4);
        sViewsWithIds.put(R.id.closeCamera, 5);
        sViewsWithIds.put(R.id.openCamera, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.tallafen.app.ui.components.ProtractorView mboundView1; // the protractor dial over the preview

    public FragmentProtractorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: slots 0 to 6 cover the root, the dial and the five
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProtractorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.SurfaceView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to locate these views are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tallafen.app.ui.components.ProtractorView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Sets the pending flag and schedules the first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses; there are no variable flags.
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
        // No variables are declared for this layout, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock so a concurrent invalidateAll is not lost;
        // nothing is bound from them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor then narrows it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
