/*
 * Connects the pay screen's layout to a PayActivity click handler so that ten views forward their
 * taps to that handler's methods. The constructor collects views from the root into a 26-slot
 * array and hands the named ones to the superclass. It then creates ten OnClickListener objects,
 * each carrying a source id, and calls invalidateAll. The first executeBindings pass attaches
 * those listeners once, and every tap comes back through _internalCallbackOnClick, which chooses
 * the PayActivity method by source id. mDirtyFlags is shared by the setters and the binding pass,
 * and is read and written only under synchronized(this).
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;
import com.tallafen.app.generated.callback.OnClickListener;

public class ActivityUserPayBindingImpl extends ActivityUserPayBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are described here; the toolbar slot is wrapped by hand in the
     * constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their fixed slots in the bindings array; this table assigns slots 11
     * to 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 11 is not cast to a view like the others; the constructor wraps it with
        // IncludeToolbarBinding.bind.
        sViewsWithIds.put(R.id.includeToolbar, 11);
        sViewsWithIds.put(R.id.vipTips, 12);
        sViewsWithIds.put(R.id.pay_grid, 13);
        sViewsWithIds.put(R.id.vipBuyTimeView, 14);
        sViewsWithIds.put(R.id.vipBuyTime, 15);
        sViewsWithIds.put(R.id.productIntro, 16);
        sViewsWithIds.put(R.id.reduceScore, 17);
        sViewsWithIds.put(R.id.scoreChangePrice, 18);
        sViewsWithIds.put(R.id.checkScoreChangePrice, 19);
        sViewsWithIds.put(R.id.huaweipay_img, 20);
        sViewsWithIds.put(R.id.huaweipay, 21);
        sViewsWithIds.put(R.id.wxpay_img, 22);
        sViewsWithIds.put(R.id.wxpay, 23);
        sViewsWithIds.put(R.id.alipay_img, 24);
        sViewsWithIds.put(R.id.alipay, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private final View.OnClickListener mCallback148;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback152;
    private final View.OnClickListener mCallback150;
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback147;
    private final View.OnClickListener mCallback145;
    private final View.OnClickListener mCallback143;
    private final View.OnClickListener mCallback151;

    public ActivityUserPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the length of the bindings array and must stay above the highest slot used, which
        // is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityUserPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order, and each cast
        // must match that slot's view type. The 0 means no observable fields are watched, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , bindings[11] != null ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((View) bindings[11]) : null
            , (com.tallafen.app.ui.components.LabelGridView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            );
        // Clears the tag each bound view carried in the layout, so no binding tag remains on the
        // view once it has been found.
        this.alipay.setTag(null);
        this.giftVip.setTag(null);
        this.huaweipayBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.scoreChangePriceView.setTag(null);
        this.wxpay.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 6);
        mCallback146 = new OnClickListener(this, 4);
        mCallback144 = new OnClickListener(this, 2);
        mCallback152 = new OnClickListener(this, 10);
        mCallback150 = new OnClickListener(this, 8);
        mCallback149 = new OnClickListener(this, 7);
        mCallback147 = new OnClickListener(this, 5);
        mCallback145 = new OnClickListener(this, 3);
        mCallback143 = new OnClickListener(this, 1);
        mCallback151 = new OnClickListener(this, 9);
        // This call must come after the listeners are assigned, because the bind pass it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, leaving only bit 0x2; that is the one
                // bit executeBindings tests before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0x1, which executeBindings does not act
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler. Any other id returns false, telling the caller the
        // variable was not taken. A non-null value of another type fails at the cast.
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.activity.PayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tallafen.app.ui.activity.PayActivity Click) {
        // Listeners read mClick at tap time, so swapping the handler needs no re-attachment.
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x1 is set, so a later bind pass does not attach the listeners again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for property id 1, the same id setVariable accepts for the
        // handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change made
            // during this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.activity.PayActivity click = mClick;

        // Runs only after invalidateAll has set bit 0x2; a pass started by setClick alone skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.alipay.setOnClickListener(mCallback146);
            this.giftVip.setOnClickListener(mCallback150);
            this.huaweipayBox.setOnClickListener(mCallback144);
            this.mboundView10.setOnClickListener(mCallback152);
            this.mboundView5.setOnClickListener(mCallback147);
            this.mboundView6.setOnClickListener(mCallback148);
            this.mboundView7.setOnClickListener(mCallback149);
            this.mboundView9.setOnClickListener(mCallback151);
            this.scoreChangePriceView.setOnClickListener(mCallback143);
            this.wxpay.setOnClickListener(mCallback145);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on wxpay reaches here with source id 3 and calls changePayType(0), while
        // a tap on alipay arrives as id 4 and calls changePayType(1).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.activity.PayActivity click = mClick;

                // Each case reads mClick once into a local variable; while no handler is set, the
                // tap does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.checkScoreChangePrice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.activity.PayActivity click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changePayType(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.activity.PayActivity click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changePayType(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.activity.PayActivity click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changePayType(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.activity.PayActivity click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Source id 5 comes from mboundView5.
                    click.pay();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.activity.PayActivity click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.exchange();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.activity.PayActivity click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.exchangePartner();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.activity.PayActivity click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.appShop();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.activity.PayActivity click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Source id 9 comes from mboundView9, and id 10, below, comes from the
                    // mboundView10 layout.
                    click.showVipDetail();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.activity.PayActivity click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toProtocol();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
