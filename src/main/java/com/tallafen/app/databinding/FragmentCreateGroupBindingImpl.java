/*
 * Wires the fragment_create_group views to the ProxyClick variable. The constructor maps six slots
 * into fields and builds two click callbacks tagged with source ids 1 and 2. A full rebind
 * attaches them to createGroupJoinType and btnSure. Each click comes back through
 * _internalCallbackOnClick, which forwards it to the mClick current at that moment, so setting
 * click only records the value and notifies observers.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binds fragment_create_group: the root is tagged "layout/fragment_create_group_0"; the bound views are tagged binding_N (createGroupJoinType=1, btnSure=2); the other views are found by id.
 */
public class FragmentCreateGroupBindingImpl extends FragmentCreateGroupBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are filled by id; together with the root in slot 0 and the two tagged views
        // in slots 1 and 2, this makes the six slots passed to mapBindings.
        sViewsWithIds.put(R.id.includeToolbar, 3);
        sViewsWithIds.put(R.id.group_name, 4);
        sViewsWithIds.put(R.id.group_introduction, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (bindings[3] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[3]) : null
            );
        // The tags used to find these views during mapping are cleared once the fields are set.
        this.createGroupJoinType.setTag(null);
        this.btnSure.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only bit executeBindings acts on.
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
        // Any other variable id returns false, so the caller can tell this layout has no such
        // variable.
        if (com.tallafen.app.BR.click == variableId) {
            setClick((com.tallafen.app.ui.fragment.im.CreateGroupFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tallafen.app.ui.fragment.im.CreateGroupFragment.ProxyClick click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0x1 records the click change; executeBindings does nothing for it, since the
            // listeners already read mClick when they fire.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told click changed before the rebind is scheduled.
        notifyPropertyChanged(com.tallafen.app.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0), so only setClick and invalidateAll can
        // dirty this binding.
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
            this.createGroupJoinType.setOnClickListener(mCallback1);
            this.btnSure.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is copied into a local at click time, and a null handler means the click is
        // ignored; for example, a tap on btnSure arrives with sourceId 2 and calls create() on
        // whatever handler is set then.
        if (sourceId == 1) {
            com.tallafen.app.ui.fragment.im.CreateGroupFragment.ProxyClick click = mClick;
            if (click != null) {
                click.chooseJoinType();
            }
        }
        else if (sourceId == 2) {
            com.tallafen.app.ui.fragment.im.CreateGroupFragment.ProxyClick click = mClick;
            if (click != null) {
                click.create();
            }
        }
    }
    /**
     * With all bits set at start, the first executeBindings sees 0x2 and attaches the listeners.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
