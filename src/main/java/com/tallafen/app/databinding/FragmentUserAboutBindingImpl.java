/*
 * Connects the about-page layout to AboutFragment.ProxyClick. The constructor maps views into
 * slots and creates one click listener for each clickable row, with source ids 1 to 4.
 * executeBindings attaches those listeners when the full-rebind bit 0x2 is pending. Each listener
 * calls back into _internalCallbackOnClick, which reads mClick at click time and calls
 * checkVersion, toProtocol, toPrivacy or toResponse. mDirtyFlags is the state shared by the
 * setters and executeBindings, and every access to it is synchronized on this binding.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Wires the four rows of the about page (check update, agreement, privacy, feedback) to
 * AboutFragment.ProxyClick. Dirty bits: 0x1 click replaced, 0x2 full rebind.
 */
public class FragmentUserAboutBindingImpl extends FragmentUserAboutBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get fixed slots 5 to 9 in the bindings array. Slots 0 to 4 hold the
        // root and the four row layouts, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 5);
        sViewsWithIds.put(R.id.current_version, 6);
        sViewsWithIds.put(R.id.update_version, 7);
        sViewsWithIds.put(R.id.updateTips, 8);
        sViewsWithIds.put(R.id.companyName, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback601;
    @Nullable
    private final android.view.View.OnClickListener mCallback602;
    @Nullable
    private final android.view.View.OnClickListener mCallback603;
    @Nullable
    private final android.view.View.OnClickListener mCallback604;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUserAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array and covers slots 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUserAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, so no observable is watched. Slots 9, 6, 8 and 7 go to
        // companyName, currentVersion, updateTips and updateVersion. includeToolbar is bound only
        // if slot 5 was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (bindings[5] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registers this binding on the root, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        mCallback601 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback602 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback603 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback604 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners are created, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit rather than OR-ing it in, so any pending 0x1 is
                // replaced by the full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click variable, the same id setClick notifies. Any other id is
        // refused with false.
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.user.AboutFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.tallafen.app.ui.fragment.user.AboutFragment.ProxyClick Click) {
        // Sets only bit 0x1, and executeBindings attaches nothing for it. The listeners already in
        // place read mClick when clicked, so the new handler takes effect at once.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that property 1 changed, then queues a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases, because the constructor registered no local fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Listeners are attached only when bit 0x2 is set. Starting from all ones, the first pass
        // sees 0x2 and attaches them; a later setClick alone leaves just 0x1 and attaches nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter that races with this method
            // keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.user.AboutFragment.ProxyClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback601);
            this.mboundView2.setOnClickListener(mCallback602);
            this.mboundView3.setOnClickListener(mCallback603);
            this.mboundView4.setOnClickListener(mCallback604);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. An id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.AboutFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // The handler is read at click time, so a click before setClick, or after
                // setClick(null), is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.checkVersion();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.AboutFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toProtocol();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.AboutFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toPrivacy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.AboutFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toResponse();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
