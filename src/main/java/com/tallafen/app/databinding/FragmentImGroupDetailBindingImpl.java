/*
 * Finds the views of the group detail layout, stores them in the base class fields, and routes the
 * eight clickable views to the matching ProxyClick methods. Construction runs mapBindings to fill
 * a slot array, hands the slots to the superclass in its parameter order, and then calls
 * invalidateAll. That call makes the first executeBindings attach the listeners. Each listener
 * carries a numeric source id and calls back into _internalCallbackOnClick, which reads mClick at
 * click time. All bind state lives in mDirtyFlags, which is guarded by the object's monitor.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binds fragment_im_group_detail: the root is tagged "layout/fragment_im_group_detail_0"; the bound views are tagged binding_N (memberCount=1, changeGroupName=2, changeGroupIntroduction=3, changeGroupJoinType=4, addGroup=5, openGroup=6, quitGroup=7, dismissGroup=8); the other views are found by id.
 */
public class FragmentImGroupDetailBindingImpl extends FragmentImGroupDetailBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layout is resolved through this table; the toolbar include is found
     * by id in sViewsWithIds and wrapped after mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 14, which follow the tagged slots 0 to 8. For example,
        // R.id.group_name maps to 10, so mapBindings stores that TextView in bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 9);
        sViewsWithIds.put(R.id.group_name, 10);
        sViewsWithIds.put(R.id.group_id, 11);
        sViewsWithIds.put(R.id.group_introduction, 12);
        sViewsWithIds.put(R.id.owner, 13);
        sViewsWithIds.put(R.id.join_type, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener is built with its own source id from 1 to 8, and _internalCallbackOnClick uses
     * that id to choose the ProxyClick method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * 15 is the slot count, covering indices 0 to 14: the root, the eight tagged views and the six
     * views found by id.
     */
    public FragmentImGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentImGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical order, not by index. For
        // example, groupName takes bindings[10] and memberCount takes bindings[1]. The toolbar
        // slot is wrapped with IncludeToolbarBinding.bind only when mapBindings found a view
        // there.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (bindings[9] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[7]
            );
        // mapBindings found these views by their binding tags; once the views are held in fields,
        // the tags are cleared.
        this.memberCount.setTag(null);
        this.changeGroupName.setTag(null);
        this.changeGroupIntroduction.setTag(null);
        this.changeGroupJoinType.setTag(null);
        this.addGroup.setTag(null);
        this.openGroup.setTag(null);
        this.quitGroup.setTag(null);
        this.dismissGroup.setTag(null);
        // Slot 0 is the layout root, and this cast needs the root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups of a binding for that root
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        // Sets the full-rebind bit so the first executeBindings attaches all eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word rather than OR-ing into it, so any earlier pending
                // bits collapse into a single full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClick alone.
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
            setClick((com.tallafen.app.ui.fragment.im.ImGroupDetailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tallafen.app.ui.fragment.im.ImGroupDetailFragment.ProxyClick click) {
        this.mClick = click;
        synchronized(this) {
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
        // The flags are copied and cleared under the lock, so bits set while the bind runs stay
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A full rebind (0x2L) attaches the listeners; they read mClick when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.memberCount.setOnClickListener(mCallback1);
            this.changeGroupName.setOnClickListener(mCallback2);
            this.changeGroupIntroduction.setOnClickListener(mCallback3);
            this.changeGroupJoinType.setOnClickListener(mCallback4);
            this.addGroup.setOnClickListener(mCallback5);
            this.openGroup.setOnClickListener(mCallback6);
            this.quitGroup.setOnClickListener(mCallback7);
            this.dismissGroup.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the memberCount text, so tapping the member count calls memberList.
        if (sourceId == 1) {
            com.tallafen.app.ui.fragment.im.ImGroupDetailFragment.ProxyClick click = mClick;
            if (click != null) {
                click.memberList();
            }
        }
        else if (sourceId == 2) {
            com.tallafen.app.ui.fragment.im.ImGroupDetailFragment.ProxyClick click = mClick;
            if (click != null) {
                click.changeName();
            }
        }
        else if (sourceId == 3) {
            com.tallafen.app.ui.fragment.im.ImGroupDetailFragment.ProxyClick click = mClick;
            if (click != null) {
                click.changeIntroduction();
            }
        }
        else if (sourceId == 4) {
            com.tallafen.app.ui.fragment.im.ImGroupDetailFragment.ProxyClick click = mClick;
            if (click != null) {
                click.changeJoinType();
            }
        }
        else if (sourceId == 5) {
            com.tallafen.app.ui.fragment.im.ImGroupDetailFragment.ProxyClick click = mClick;
            if (click != null) {
                click.joinGroup();
            }
        }
        else if (sourceId == 6) {
            com.tallafen.app.ui.fragment.im.ImGroupDetailFragment.ProxyClick click = mClick;
            if (click != null) {
                click.openChat();
            }
        }
        else if (sourceId == 7) {
            com.tallafen.app.ui.fragment.im.ImGroupDetailFragment.ProxyClick click = mClick;
            if (click != null) {
                click.quitGroup();
            }
        }
        else if (sourceId == 8) {
            com.tallafen.app.ui.fragment.im.ImGroupDetailFragment.ProxyClick click = mClick;
            if (click != null) {
                click.dismissGroup();
            }
        }
    }
    /**
     * Starts with every bit set. The initializer runs after the super constructor and before the
     * rest of this constructor, and invalidateAll then narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
