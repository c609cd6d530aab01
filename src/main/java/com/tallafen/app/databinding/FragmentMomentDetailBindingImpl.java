/*
 * Wires the moment-detail layout's views into the typed fields of its base binding. The
 * constructor collects the views into a 23-slot array through mapBindings, casts each slot to the
 * matching field and binds the toolbar include by hand. It then tags the root and requests a first
 * pass. With no variables and no observed fields, each pass only clears the single dirty bit,
 * which is read and written under the lock on this binding.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;

public class FragmentMomentDetailBindingImpl extends FragmentMomentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot table for mapBindings, with the toolbar include at slot 1 and the other views
        // in slots 2 to 22. Slot 0 is not listed and is filled from its view tag instead.
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.moment_avatar, 2);
        sViewsWithIds.put(R.id.moment_user_name, 3);
        sViewsWithIds.put(R.id.remove_moment, 4);
        sViewsWithIds.put(R.id.moment_des, 5);
        sViewsWithIds.put(R.id.moment_video, 6);
        sViewsWithIds.put(R.id.moment_img_list, 7);
        sViewsWithIds.put(R.id.shareBox, 8);
        sViewsWithIds.put(R.id.shareFileName, 9);
        sViewsWithIds.put(R.id.shareShareData, 10);
        sViewsWithIds.put(R.id.shareFileType, 11);
        sViewsWithIds.put(R.id.selfImportData, 12);
        sViewsWithIds.put(R.id.shareMapBox, 13);
        sViewsWithIds.put(R.id.shareMapName, 14);
        sViewsWithIds.put(R.id.selfImportMap, 15);
        sViewsWithIds.put(R.id.moment_address_box, 16);
        sViewsWithIds.put(R.id.moment_address, 17);
        sViewsWithIds.put(R.id.add_time, 18);
        sViewsWithIds.put(R.id.moment_like, 19);
        sViewsWithIds.put(R.id.moment_comment, 20);
        sViewsWithIds.put(R.id.commentBox, 21);
        sViewsWithIds.put(R.id.comment_recyclerview, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMomentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMomentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order: slot 18 goes first and
        // slot 1 fourth. No local fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , bindings[1] != null ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (com.tallafen.app.ui.components.LabelGridView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to place this view in slot 0, before setRootTag tags root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 has no expression behind it and only records that a pass is owed.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field id, so no observable change can request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; a second call with no invalidateAll in between
            // finds nothing to do.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
