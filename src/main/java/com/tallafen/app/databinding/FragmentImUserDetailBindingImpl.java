/*
 * Finds the user detail views, passes them to the base class, and wires the add, delete and send
 * buttons to ProxyClick. The constructor maps 8 slots, clears the lookup tags, builds listeners
 * with source ids 1 to 3, and calls invalidateAll. The next executeBindings attaches the
 * listeners. A tap reaches _internalCallbackOnClick, which calls addFriend, deleteFriend or
 * sendMessage on the current mClick.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binds fragment_im_user_detail: the root is tagged "layout/fragment_im_user_detail_0"; the bound views are tagged binding_N (addFriend=1, deleteFriend=2, sendMessage=3); the other views are found by id.
 */
public class FragmentImUserDetailBindingImpl extends FragmentImUserDetailBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 follow the root (0) and the three tagged buttons (1 to 3); for example,
        // R.id.user_sign lands in bindings[7].
        sViewsWithIds.put(R.id.includeToolbar, 4);
        sViewsWithIds.put(R.id.user_name, 5);
        sViewsWithIds.put(R.id.user_id, 6);
        sViewsWithIds.put(R.id.user_sign, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentImUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentImUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in alphabetical field order, not slot order: userId takes bindings[6], while
        // userName takes bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (bindings[4] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Only the tagged buttons and the root have their lookup tags cleared; views found by id
        // had no binding tag.
        this.addFriend.setTag(null);
        this.deleteFriend.setTag(null);
        this.sendMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.click is handled; any other id returns false, and a mistyped value fails at the
        // cast.
        if (com.tallafen.app.BR.click == variableId) {
            setClick((com.tallafen.app.ui.fragment.im.ImUserDetailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tallafen.app.ui.fragment.im.ImUserDetailFragment.ProxyClick click) {
        this.mClick = click;
        synchronized(this) {
            // Adds bit 0x1 without dropping a pending 0x2, so a full rebind that is still queued
            // still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tallafen.app.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setClick during this pass leaves its bit set for the
            // next pass.
            mDirtyFlags = 0;
        }
        // A full rebind (0x2L) attaches the listeners; they read mClick when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addFriend.setOnClickListener(mCallback1);
            this.deleteFriend.setOnClickListener(mCallback2);
            this.sendMessage.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1) {
            com.tallafen.app.ui.fragment.im.ImUserDetailFragment.ProxyClick click = mClick;
            if (click != null) {
                click.addFriend();
            }
        }
        else if (sourceId == 2) {
            com.tallafen.app.ui.fragment.im.ImUserDetailFragment.ProxyClick click = mClick;
            if (click != null) {
                click.deleteFriend();
            }
        }
        else if (sourceId == 3) {
            com.tallafen.app.ui.fragment.im.ImUserDetailFragment.ProxyClick click = mClick;
            if (click != null) {
                click.sendMessage();
            }
        }
    }
    /**
     * Every bit is set until invalidateAll in the constructor narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
