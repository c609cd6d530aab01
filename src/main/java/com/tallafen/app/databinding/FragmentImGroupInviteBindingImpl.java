/*
 * Finds the invite layout's views, passes them to the base class, and hooks a single click
 * listener on inviteText. invalidateAll at construction makes the first executeBindings attach
 * that listener. When inviteText is tapped, the listener reaches _internalCallbackOnClick with
 * source id 1, which calls invite on whatever mClick holds then.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binds fragment_im_group_invite: the root is tagged "layout/fragment_im_group_invite_0"; the bound views are tagged binding_N (inviteText=1); the other views are found by id.
 */
public class FragmentImGroupInviteBindingImpl extends FragmentImGroupInviteBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 follow the root (0) and the tagged inviteText (1); for example,
        // R.id.recyclerView lands in bindings[3].
        sViewsWithIds.put(R.id.includeToolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.noData, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentImGroupInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentImGroupInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both includes are wrapped only when their slot holds a view; the RecyclerView is passed
        // straight from slot 3.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[1]
            , (bindings[4] != null) ? com.tallafen.app.databinding.IncludeNodataBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The binding tag was only needed for lookup, and the view is now held in the field.
        this.inviteText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit, the only one executeBindings acts on.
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
        if (com.tallafen.app.BR.click == variableId) {
            setClick((com.tallafen.app.ui.fragment.im.GroupInviteFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tallafen.app.ui.fragment.im.GroupInviteFragment.ProxyClick click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tallafen.app.BR.click);
        // Bit 0x1 alone leaves the attached listener in place; it only marks pending work, and a
        // new handler is picked up on the next click.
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
            mDirtyFlags = 0;
        }
        // A full rebind (0x2L) attaches the listeners; they read mClick when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.inviteText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies mClick once, so a concurrent setClick(null) cannot null it between the check and
        // the call.
        if (sourceId == 1) {
            com.tallafen.app.ui.fragment.im.GroupInviteFragment.ProxyClick click = mClick;
            if (click != null) {
                click.invite();
            }
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
