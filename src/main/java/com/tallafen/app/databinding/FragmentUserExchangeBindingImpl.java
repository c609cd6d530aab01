/*
 * Binds the user exchange layout to a click handler; it observes no data, so its only work is
 * attaching four click callbacks and routing clicks. invalidateAll sets bit 0x2, and
 * executeBindings installs the callbacks on mboundView1, mboundView2, watchAdBtn and mboundView4
 * whenever that bit is present. Each callback carries an id that _internalCallbackOnClick maps to
 * an ExchangeFragment.ProxyClick action, using whatever handler mClick holds at the moment of the
 * click.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public class FragmentUserExchangeBindingImpl extends FragmentUserExchangeBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 5);
        // includeToolbar and pay_grid go into slots 5 and 6 by id; slots 0 to 4 come from layout
        // tags.
        sViewsWithIds.put(R.id.pay_grid, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback62;

    public FragmentUserExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, one more than the highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false. watchAdBtn is
        // slot 3, so it receives callback id 3 and the viewAd action.
        super(bindingComponent, root, 0
            , bindings[5] != null ? IncludeToolbarBinding.bind((android.view.View) bindings[5]) : null
            , (com.tallafen.app.ui.components.LabelGridView) bindings[6]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Tags are cleared on the views placed by tag; payGrid, found by id, is left as is.
        this.watchAdBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        // The field initializer has already set the mask to all ones; this narrows it to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigning 0x2 drops bit 0x1, which no mask in executeBindings reads.
     */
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

    /**
     * Only id 1 is known; any other id returns false. A value for id 1 that is not a ProxyClick
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1: click
            if (1 == variableId) {
                setClick((com.tallafen.app.ui.fragment.user.ExchangeFragment.ProxyClick) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested nowhere in executeBindings, so a new handler redraws nothing; the
     * installed callbacks fetch mClick on every click, so the change applies from the next click.
     */
    public void setClick(@Nullable com.tallafen.app.ui.fragment.user.ExchangeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No field registrations exist, so no change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The snapshot and clear happen under the lock, because setClick or invalidateAll may set bits
     * at the same time.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.user.ExchangeFragment.ProxyClick click = mClick;

        // Listeners go on only when 0x2 is set, which invalidateAll does; after setClick alone the
        // mask is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback61);
            this.mboundView2.setOnClickListener(mCallback62);
            this.mboundView4.setOnClickListener(mCallback64);
            this.watchAdBtn.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 4 map to exchange, buy, viewAd and showVipDetail. Each case reads mClick once
        // and skips the call while it is null, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.ExchangeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.exchange();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.ExchangeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.buy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.ExchangeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.viewAd();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.ExchangeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.showVipDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
