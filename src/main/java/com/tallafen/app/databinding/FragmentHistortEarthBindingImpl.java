/*
 * Wires the back button of fragment_histort_earth to the click handler through one listener object
 * that reports a fixed source id back to this binding. The listener is created once in the
 * constructor and attached during the first executeBindings. It does not capture the handler; it
 * reads mClick each time a click arrives, so replacing the handler takes effect at once. Two dirty
 * bits are kept, 0x1 for a changed handler and 0x2 for a full rebind, and only the full rebind
 * touches the view.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binds fragment_histort_earth: the root is tagged "layout/fragment_histort_earth_0"; the bound views are tagged binding_N (mboundView1=1); the other views are found by id.
 */
public class FragmentHistortEarthBindingImpl extends FragmentHistortEarthBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the LinearLayout is found by id, in slot 2. Slot 1 is the back button found by its
        // binding tag and slot 0 is the root, which gives the count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.historyEarthView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1; // back button
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHistortEarthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHistortEarthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Both tagged views have their tags cleared once they are captured into fields.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; a handler change uses 0x1 instead.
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
        // Only BR.click is accepted; any other id returns false so callers can tell that the
        // variable does not belong to this layout.
        if (com.tallafen.app.BR.click == variableId) {
            setClick((com.tallafen.app.ui.fragment.web.HistoryEarthFragment.BtnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tallafen.app.ui.fragment.web.HistoryEarthFragment.BtnClick click) {
        this.mClick = click;
        synchronized(this) {
            // OR keeps any pending full-rebind bit; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.click are told about the change even though no view expression depends
        // on it.
        notifyPropertyChanged(com.tallafen.app.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Trace: after construction the flags are 0x2, so the first pass attaches the listener. A
        // later setClick leaves only 0x1, which fails the 0x2 test, so the listener already in
        // place is left as it is.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A full rebind (0x2L) attaches the listeners; they read mClick when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1 are ignored.
        if (sourceId == 1) {
            // Reads the field once into a local, so the null check and the call use the same
            // handler.
            com.tallafen.app.ui.fragment.web.HistoryEarthFragment.BtnClick click = mClick;
            if (click != null) {
                click.back();
            }
        }
    }
    /**
     * All bits set means both the change bit and the full-rebind bit count as pending until the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
