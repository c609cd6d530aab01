/*
 * Connects four views of the partner layout to the ProxyClick in mClick. The constructor maps
 * fourteen slots, binds the toolbar include and builds four click wrappers with source ids 1 to 4.
 * invalidateAll then schedules the pass that attaches them. On a click, _internalCallbackOnClick
 * reads mClick at that moment: ids 1, 2 and 3 call changePayType with 2, 0 and 1, and id 4 calls
 * pay. Because the handler is looked up at click time, setClick only flags 0x1 and never needs the
 * listeners reattached.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.user.PartnerFragment;

public class FragmentPartnerBindingImpl extends FragmentPartnerBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 13 come from view IDs. Slots 0 to 4 are the root, the three RelativeLayout
        // containers and the Button, all read without an ID entry.
        sViewsWithIds.put(R.id.includeToolbar, 5);
        sViewsWithIds.put(R.id.pay_grid, 6);
        sViewsWithIds.put(R.id.partnerIntro, 7);
        sViewsWithIds.put(R.id.huaweipay_img, 8);
        sViewsWithIds.put(R.id.huaweipay, 9);
        sViewsWithIds.put(R.id.wxpay_img, 10);
        sViewsWithIds.put(R.id.wxpay, 11);
        sViewsWithIds.put(R.id.alipay_img, 12);
        sViewsWithIds.put(R.id.alipay, 13);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The Button at slot 4 has no superclass field; it is kept only to receive the wrapper that
     * calls pay.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback296;
    @Nullable
    private final android.view.View.OnClickListener mCallback297;
    @Nullable
    private final android.view.View.OnClickListener mCallback294;
    @Nullable
    private final android.view.View.OnClickListener mCallback295;

    public FragmentPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 fill the first, fifth and tenth view parameters. All three are
        // RelativeLayouts that receive click wrappers later.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (bindings[5] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[7]
            , (com.tallafen.app.ui.components.LabelGridView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            );
        this.alipay.setTag(null);
        this.huaweipayBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.wxpay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback296 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback297 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback294 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback295 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the listener-attach bit alone. executeBindings never
                // tests 0x1, so dropping it changes nothing.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the click handler, is accepted; other ids return false and leave the binding
        // unchanged.
        if (1 == variableId) {
            setClick((PartnerFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable PartnerFragment.ProxyClick Click) {
        // Stored before the rebind is requested, so taps that land before the pass already reach
        // the new handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so a setClick made during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.user.PartnerFragment.ProxyClick click = mClick;

        // Only the invalidateAll bit attaches listeners; a pass caused by setClick alone leaves
        // them untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.alipay.setOnClickListener(mCallback296);
            this.huaweipayBox.setOnClickListener(mCallback294);
            this.mboundView4.setOnClickListener(mCallback297);
            this.wxpay.setOnClickListener(mCallback295);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null mClick turns every click into a no-op, and ids outside 1 to 4 match no branch.
        if (sourceId == 1) {
            com.tallafen.app.ui.fragment.user.PartnerFragment.ProxyClick click = mClick;
            boolean clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                click.changePayType(2);
            }
        }
        else if (sourceId == 2) {
            com.tallafen.app.ui.fragment.user.PartnerFragment.ProxyClick click = mClick;
            boolean clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                click.changePayType(0);
            }
        }
        else if (sourceId == 3) {
            com.tallafen.app.ui.fragment.user.PartnerFragment.ProxyClick click = mClick;
            boolean clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                click.changePayType(1);
            }
        }
        else if (sourceId == 4) {
            com.tallafen.app.ui.fragment.user.PartnerFragment.ProxyClick click = mClick;
            boolean clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                click.pay();
            }
        }
    }

    /**
     * No observable fields are watched, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
