/*
 * Implements the IM screen binding: it maps 15 view slots, wraps the included layouts, and
 * registers the included friend-list binding as observed local field 0. Invalidation,
 * pending-binding checks, lifecycle owner and each binding pass are all forwarded to that include,
 * so the friend list refreshes together with this screen. setClick only stores the handler, so it
 * causes no rebind.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;

public class FragmentImBindingImpl extends FragmentImBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size matches the 15-slot bindings array. include_list sits inside
        // the view in slot 3 and its binding is placed in slot 8, which is why bindings[8] is
        // already an IncludeListBinding while slots 4 to 7 are wrapped from raw views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3
            , new String[] {"include_list"}
            , new int[] {8}
            , new int[] {R.layout.include_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped slots 4 to 7 and 9 to 14. Slot 8 is left to the include above.
        sViewsWithIds.put(R.id.includeToolbar, 4);
        sViewsWithIds.put(R.id.noGroupData, 5);
        sViewsWithIds.put(R.id.noConversationData, 6);
        sViewsWithIds.put(R.id.noFriendData, 7);
        sViewsWithIds.put(R.id.imgrouptabLayout, 9);
        sViewsWithIds.put(R.id.conversation_tap, 10);
        sViewsWithIds.put(R.id.group_tap, 11);
        sViewsWithIds.put(R.id.friend_tap, 12);
        sViewsWithIds.put(R.id.groupListRecyclerview, 13);
        sViewsWithIds.put(R.id.group_conversation_recyclerview, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, matching the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.tallafen.app.databinding.IncludeListBinding) bindings[8]
            , (bindings[4] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[6] != null) ? com.tallafen.app.databinding.IncludeNodataBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[7] != null) ? com.tallafen.app.databinding.IncludeNodataBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[5] != null) ? com.tallafen.app.databinding.IncludeNodataBinding.bind((android.view.View) bindings[5]) : null
            );
        this.imFriendList.setTag(null);
        this.imGroupConversation.setTag(null);
        this.imGroupList.setTag(null);
        // Registers the include as local field 0, so its changes reach onFieldChange and this
        // binding's passes also run its pending bindings.
        setContainedBinding(this.includeFriendList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. Bit 0x1 is set only when the included friend list
                // reports a change.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so a full refresh here also rebinds the friend list.
        includeFriendList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the include is dirty, even though this binding's own
        // flags are clear.
        if (includeFriendList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.im.IMFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tallafen.app.ui.fragment.im.IMFragment.ProxyClick Click) {
        // Stores the handler without setting a flag or requesting a rebind, and no view here reads
        // it.
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so any observation it does follows this
        // screen's lifecycle.
        includeFriendList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFriendList((com.tallafen.app.databinding.IncludeListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFriendList(com.tallafen.app.databinding.IncludeListBinding IncludeFriendList, int fieldId) {
        // fieldId 0 is the data binding all-properties id, so any whole-object change marks this
        // binding dirty. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this binding has no expressions of
            // its own. The only work left is the include's.
            mDirtyFlags = 0;
        }
        // Runs the included friend list's pending bindings as part of this pass.
        executeBindingsOn(includeFriendList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
