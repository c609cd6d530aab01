/*
 * Connects ten clickable views of the login layout to the methods of the LoginFragment.ProxyClick
 * held in mClick. The constructor maps the layout's views into an 18-slot array and passes them to
 * the superclass. It then builds ten click listeners, numbered 1 to 10, that all call back into
 * _internalCallbackOnClick. The invalidateAll at the end of construction sets the full-rebind bit,
 * so the first executeBindings attaches every listener to its view. Each click reads mClick at
 * that moment, so a handler replaced through setClick takes effect without reattaching any
 * listener.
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
 * Wires the buttons of the sign-in dialog to LoginFragment.ProxyClick. Dirty bits: 0x1 click replaced,
 * 0x2 full rebind.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, mapped from id resource to slot; their
        // slots 11 to 17 come after the root at 0 and the tagged views at 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username, 11);
        sViewsWithIds.put(R.id.passwordInputLayout, 12);
        sViewsWithIds.put(R.id.passwordInput, 13);
        sViewsWithIds.put(R.id.captcha, 14);
        sViewsWithIds.put(R.id.mobileCodeLayout, 15);
        sViewsWithIds.put(R.id.mobileCode, 16);
        sViewsWithIds.put(R.id.readCheck, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback701;
    @Nullable
    private final android.view.View.OnClickListener mCallback702;
    @Nullable
    private final android.view.View.OnClickListener mCallback703;
    @Nullable
    private final android.view.View.OnClickListener mCallback704;
    @Nullable
    private final android.view.View.OnClickListener mCallback705;
    @Nullable
    private final android.view.View.OnClickListener mCallback706;
    @Nullable
    private final android.view.View.OnClickListener mCallback707;
    @Nullable
    private final android.view.View.OnClickListener mCallback708;
    @Nullable
    private final android.view.View.OnClickListener mCallback709;
    @Nullable
    private final android.view.View.OnClickListener mCallback710;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 covers slots 0 to 17: the root, ten tagged clickable views and seven id lookups;
        // a smaller size would leave no room for slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields; each view is cast from
        // its slot and passed in the order the superclass constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapping is done, the tags on the root and the ten tagged views are cleared so they
        // are not read as binding tags again.
        this.mboundView0.setTag(null);
        this.closeBtn.setTag(null);
        this.captchaImg.setTag(null);
        this.getMobileCodeBtn.setTag(null);
        this.loginBtn.setTag(null);
        this.switchLoginType.setTag(null);
        this.wxLoginBtn.setTag(null);
        this.qqLoginBtn.setTag(null);
        this.onkeyLoginBtn.setTag(null);
        this.toProtocolBtn.setTag(null);
        this.toPrivacyBtn.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback701 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        // Like mCallback701 above, each listener keeps this binding as its Listener plus its own
        // number, which returns as sourceId in _internalCallbackOnClick; for example 2 leads to
        // refreshCaptcha and 10 to toPrivacy.
        mCallback702 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback703 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback704 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback705 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback706 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback707 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback708 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback709 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback710 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        // Must follow the listener setup, because the pass this schedules is what attaches those
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value of
                // mDirtyFlags on the first call; a pending 0x1 is dropped, but bit 0x2 covers
                // everything.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so several
        // changes share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 left by setClick, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable, the same id setClick passes to notifyPropertyChanged; other
        // ids return false, and a value that is not a ProxyClick fails the cast.
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.login.LoginFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and clicks then do nothing until a non-null handler is set. The order is:
     * store the handler, set bit 0x1, notify observers of property 1, then schedule a rebind.
     */
    public void setClick(@Nullable com.tallafen.app.ui.fragment.login.LoginFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The pass scheduled here only clears the flags, since executeBindings acts on bit 0x2
        // alone; the new handler is reached because every click reads mClick afresh.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every local field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a change made while bindings run
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener block below depends only on bit 0x2. After a lone setClick, dirtyFlags is
        // 0x1 and 0x1 & 0x2 is 0, so the block is skipped and the attached listeners stay.
        com.tallafen.app.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.captchaImg.setOnClickListener(mCallback702);
            // Each view gets the listener whose number its case in _internalCallbackOnClick
            // handles, for example closeBtn takes 1 (close) and captchaImg takes 2
            // (refreshCaptcha). Swapping two assignments would send each click to the other
            // handler method.
            this.closeBtn.setOnClickListener(mCallback701);
            this.getMobileCodeBtn.setOnClickListener(mCallback703);
            this.loginBtn.setOnClickListener(mCallback704);
            this.onkeyLoginBtn.setOnClickListener(mCallback708);
            this.qqLoginBtn.setOnClickListener(mCallback707);
            this.switchLoginType.setOnClickListener(mCallback705);
            this.toPrivacyBtn.setOnClickListener(mCallback710);
            this.toProtocolBtn.setOnClickListener(mCallback709);
            this.wxLoginBtn.setOnClickListener(mCallback706);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the listener was built with, and an id outside 1 to 10 matches no
        // case and is ignored. Each case reads mClick once and calls its single ProxyClick method
        // only when that value is non-null, so a click before setClick, or after setClick(null),
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.refreshCaptcha();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.getMobileCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.switchLoginType();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.wxLogin();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.qqLogin();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Clicks on onkeyLoginBtn, wired to listener 8, arrive here and call
                    // onekeyLogin.
                    click.onekeyLogin();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toProtocol();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toPrivacy();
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
