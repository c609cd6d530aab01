/*
 * Wires the promotion layout's nine clickable views to the ProxyClick held in mClick. The
 * constructor maps seventeen slots, keeps copyPartner and eight untyped LinearLayouts, and builds
 * one click wrapper per view with source ids 1 to 9. The first executeBindings pass, scheduled by
 * invalidateAll, attaches those wrappers. On a click, _internalCallbackOnClick reads mClick at
 * that moment and calls the matching method, so replacing the handler with setClick needs no
 * rewiring. Flag 0x2 means attach listeners and 0x1 means the handler changed; both are read and
 * cleared under the binding's lock.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.user.PromotionFragment;

public class FragmentParomotionBindingImpl extends FragmentParomotionBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 16 come from view IDs. Slots 0 to 9 are views found without an ID entry, and
        // the constructor reads them directly.
        sViewsWithIds.put(R.id.includeToolbar, 10);
        sViewsWithIds.put(R.id.canDivideCash, 11);
        sViewsWithIds.put(R.id.divideingCash, 12);
        sViewsWithIds.put(R.id.hasDivideCash, 13);
        sViewsWithIds.put(R.id.partner_num, 14);
        sViewsWithIds.put(R.id.proportionImg, 15);
        sViewsWithIds.put(R.id.proportion, 16);
    }
    /**
     * All bits stay set only until the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 to mboundView9 are LinearLayouts with no field in the superclass, kept here only
     * so executeBindings can set their click listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback401;
    /**
     * The number in each callback name is not its source id: mCallback393 carries id 1, and the
     * rest follow in order up to mCallback401 with id 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback398;
    @Nullable
    private final android.view.View.OnClickListener mCallback397;
    @Nullable
    private final android.view.View.OnClickListener mCallback400;
    @Nullable
    private final android.view.View.OnClickListener mCallback399;
    @Nullable
    private final android.view.View.OnClickListener mCallback394;
    @Nullable
    private final android.view.View.OnClickListener mCallback393;
    @Nullable
    private final android.view.View.OnClickListener mCallback396;
    @Nullable
    private final android.view.View.OnClickListener mCallback395;

    public FragmentParomotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, covering indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentParomotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the copyPartner TextView, the only clickable view that is also a public field.
        // Slot 10 becomes the toolbar binding only when that view was found.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (bindings[10] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            );
        // Clears the tags on the views read from slots 0 to 9 once they are held in fields.
        this.copyPartner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root, so later binding lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback401 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback398 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback397 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback400 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback399 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback394 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback393 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback396 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback395 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        // Must run after the wrappers exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending 0x1 from setClick is dropped.
                // executeBindings never tests 0x1, so this changes nothing.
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
        if (1 == variableId) {
            setClick((PromotionFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable PromotionFragment.ProxyClick Click) {
        // Listeners read this field at click time, so a click after this line already reaches the
        // new handler, even before the rebind runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered for property id 1 that the handler changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change made during this pass sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read but not used in this pass; clicks fetch mClick again when they happen.
        com.tallafen.app.ui.fragment.user.PromotionFragment.ProxyClick click = mClick;

        // True only after invalidateAll. A pass started by setClick alone has just 0x1 and leaves
        // the listeners as they are. For example, the constructor sets 0x2, so the first pass
        // attaches all nine wrappers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.copyPartner.setOnClickListener(mCallback393);
            this.mboundView2.setOnClickListener(mCallback394);
            this.mboundView3.setOnClickListener(mCallback395);
            this.mboundView4.setOnClickListener(mCallback396);
            this.mboundView5.setOnClickListener(mCallback397);
            this.mboundView6.setOnClickListener(mCallback398);
            this.mboundView7.setOnClickListener(mCallback399);
            this.mboundView8.setOnClickListener(mCallback400);
            this.mboundView9.setOnClickListener(mCallback401);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the wrapper was built with. A null handler makes the click do
        // nothing, and an id outside 1 to 9 falls through to default.
        switch (sourceId) {
            case 1: {
                com.tallafen.app.ui.fragment.user.PromotionFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.copyPartnerNum();
                }
                break;
            }
            case 2: {
                com.tallafen.app.ui.fragment.user.PromotionFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toShareApp();
                }
                break;
            }
            case 3: {
                com.tallafen.app.ui.fragment.user.PromotionFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toDivideUserList();
                }
                break;
            }
            case 4: {
                com.tallafen.app.ui.fragment.user.PromotionFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toDivide();
                }
                break;
            }
            case 5: {
                com.tallafen.app.ui.fragment.user.PromotionFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toDivideList();
                }
                break;
            }
            case 6: {
                com.tallafen.app.ui.fragment.user.PromotionFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.divideCash();
                }
                break;
            }
            case 7: {
                com.tallafen.app.ui.fragment.user.PromotionFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toBuyPartnerList();
                }
                break;
            }
            case 8: {
                com.tallafen.app.ui.fragment.user.PromotionFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toMyPartnerList();
                }
                break;
            }
            case 9: {
                com.tallafen.app.ui.fragment.user.PromotionFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.contactUs();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * No observable fields are watched, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
