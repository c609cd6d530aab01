/*
 * Wires the welcome screen's four clickable text views to a WelcomeActivity.ProxyClick handler.
 * The constructor maps nine views from the root, passes them to the superclass in its parameter
 * order, and creates four listeners tagged with source ids 1 to 4. The listeners are attached in
 * the first bind pass that follows invalidateAll. After that, each tap goes through
 * _internalCallbackOnClick, which calls the handler method for that id if a handler is set.
 * setClick only replaces mClick and marks bit 0x1, and taps always read the current mClick.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;
import com.tallafen.app.generated.callback.OnClickListener;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 8 come from these view ids; the remaining slots, 0 to 4, are not listed in this
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_image, 5);
        sViewsWithIds.put(R.id.loading_progress, 6);
        sViewsWithIds.put(R.id.agreement_view, 7);
        sViewsWithIds.put(R.id.splash_container, 8);
    }
    // listeners
    private final View.OnClickListener mCallback133;
    private final View.OnClickListener mCallback134;
    private final View.OnClickListener mCallback131;
    private final View.OnClickListener mCallback132;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length for slots 0 to 8; a view added at a higher slot needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root, passed as welcomeBaseview. The 0 reports no
        // observable fields to the superclass.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Removes the tags these views carried in the layout once they have been located.
        this.btnQuit.setTag(null);
        this.btnSure.setTag(null);
        this.tvIp1.setTag(null);
        this.tvIp2.setTag(null);
        this.welcomeBaseview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 3);
        mCallback134 = new OnClickListener(this, 4);
        mCallback131 = new OnClickListener(this, 1);
        mCallback132 = new OnClickListener(this, 2);
        // Must run after the listener fields are set, because the bind pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit that executeBindings checks before attaching the four
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1, left by setClick, also counts as pending even though the bind pass ignores
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false and are left for the caller to handle.
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.activity.WelcomeActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tallafen.app.ui.activity.WelcomeActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks only the click bit, so listeners are not re-attached; the new handler takes
            // effect at the next tap.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 learn that the handler changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so an update arriving mid-pass
            // triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.activity.WelcomeActivity.ProxyClick click = mClick;

        // This block is reached only after invalidateAll; setClick's bit alone does not attach
        // anything.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnQuit.setOnClickListener(mCallback133);
            this.btnSure.setOnClickListener(mCallback134);
            this.tvIp1.setOnClickListener(mCallback131);
            this.tvIp2.setOnClickListener(mCallback132);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping btnSure delivers source id 4, which leads to toMain on the current
        // handler; an unknown id falls through without effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.activity.WelcomeActivity.ProxyClick click = mClick;

                // A tap before setClick, or after a null handler is set, is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toProtocol();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.activity.WelcomeActivity.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toPrivacy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.activity.WelcomeActivity.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.quit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.activity.WelcomeActivity.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toMain();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
