/*
 * Binds the moment-add layout. The views are collected once into a 24-slot array, cast to their
 * types and handed to the parent class's fields, and then the binding marks itself dirty. No
 * variables or observables are bound, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one bit and writes nothing to the views. Every read and
 * write of the dirty flags here happens under the lock on the binding itself.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public class FragmentMomentAddBindingImpl extends FragmentMomentAddBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for this layout; the toolbar include is
     * bound by hand from its slot in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array, and mapBindings puts the
        // view found with that id at that index. For example, slot 5 becomes the video player
        // passed to the parent constructor. Slots 0 and 1 are not listed and are filled from view
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 2);
        sViewsWithIds.put(R.id.moment_text, 3);
        sViewsWithIds.put(R.id.add_moment_video_box, 4);
        sViewsWithIds.put(R.id.add_moment_video, 5);
        sViewsWithIds.put(R.id.cancelAddVideo, 6);
        sViewsWithIds.put(R.id.moment_img_list, 7);
        sViewsWithIds.put(R.id.shareBox, 8);
        sViewsWithIds.put(R.id.shareFileName, 9);
        sViewsWithIds.put(R.id.shareShareData, 10);
        sViewsWithIds.put(R.id.shareFileType, 11);
        sViewsWithIds.put(R.id.clearShare, 12);
        sViewsWithIds.put(R.id.shareMapBox, 13);
        sViewsWithIds.put(R.id.shareMapName, 14);
        sViewsWithIds.put(R.id.clearMapShare, 15);
        sViewsWithIds.put(R.id.addImgBox, 16);
        sViewsWithIds.put(R.id.getlatlng, 17);
        sViewsWithIds.put(R.id.momentAddress, 18);
        sViewsWithIds.put(R.id.shareDataBox, 19);
        sViewsWithIds.put(R.id.shareDataName, 20);
        sViewsWithIds.put(R.id.shareMapSourceBox, 21);
        sViewsWithIds.put(R.id.shareMapSource, 22);
        sViewsWithIds.put(R.id.add_moment, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMomentAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, covering slots 0 through 23; 23 is the highest slot in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMomentAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is watched. Each argument casts the slot for
        // the matching parent field, in the parent's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[23]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , bindings[2] != null ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[18]
            , (com.tallafen.app.ui.components.LabelGridView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tags used to place the views in slots 0 and 1 are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Leaves the binding with pending work and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, so this replaces the all-ones start value with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, not just 0x1.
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
        // No local field is observed, so no change can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expression writes to a view;
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
