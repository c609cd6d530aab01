/*
 * Connects the user detail layout to a UserDetailViewModel and a click handler. Thirteen click
 * callbacks, each carrying its own numeric id, are attached to views whenever a full rebind runs.
 * _internalCallbackOnClick maps each id to a ProxyClick action, reading mClick at click time. Two
 * text views show vm.userId and vm.userName, and edits to them flow back into those observable
 * fields through inverse listeners. A bit mask, mDirtyFlags, records what changed: a field value,
 * the view-model, the handler, or everything. executeBindings consumes that mask under a lock to
 * decide which views to refresh.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public class FragmentUserDetailBindingImpl extends FragmentUserDetailBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are registered here; the toolbar include is found through sViewsWithIds instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the includeToolbar view into slot 15 of the array mapBindings fills; slots 0 to 14
        // are filled from the views' layout tags.
        sViewsWithIds.put(R.id.includeToolbar, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback239;
    private final android.view.View.OnClickListener mCallback237;
    private final android.view.View.OnClickListener mCallback235;
    private final android.view.View.OnClickListener mCallback243;
    private final android.view.View.OnClickListener mCallback233;
    private final android.view.View.OnClickListener mCallback241;
    private final android.view.View.OnClickListener mCallback231;
    private final android.view.View.OnClickListener mCallback238;
    private final android.view.View.OnClickListener mCallback236;
    private final android.view.View.OnClickListener mCallback234;
    private final android.view.View.OnClickListener mCallback232;
    private final android.view.View.OnClickListener mCallback242;
    private final android.view.View.OnClickListener mCallback240;

    /**
     * mapBindings walks the inflated tree into a 16-slot array, indexes 0 to 15, which the private
     * constructor then unpacks.
     */
    public FragmentUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 5, 9, 7, 1 and 14 feed the public views bindMobile, bindQQ, bindWeixin, imageView and
     * onkeyLogin; the rest go to private fields below.
     */
    private FragmentUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding may watch: slot 0 for vm.userId
        // and slot 1 for vm.userName, matching updateRegistration and onFieldChange.
        // includeToolbar is null when slot 15 was not filled.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , bindings[15] != null ? IncludeToolbarBinding.bind((android.view.View) bindings[15]) : null
            , (android.widget.Button) bindings[14]
            );
        // Clears the layout tags that placed these views in the array, now that they are held in
        // fields.
        this.bindMobile.setTag(null);
        this.bindQQ.setTag(null);
        this.bindWeixin.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.onkeyLogin.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback239 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback237 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback235 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback243 = new com.tallafen.app.generated.callback.OnClickListener(this, 13);
        mCallback233 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback241 = new com.tallafen.app.generated.callback.OnClickListener(this, 11);
        mCallback231 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback238 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback236 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback234 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback232 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback242 = new com.tallafen.app.generated.callback.OnClickListener(this, 12);
        mCallback240 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        // Field initializers, including the all-ones mDirtyFlags and both inverse listeners, have
        // already run, so this narrows the mask to 0x10 and schedules the first pass that installs
        // listeners and reads both fields.
        invalidateAll();
    }

    /**
     * Assigns rather than ors 0x10, which every mask in executeBindings includes, so the next pass
     * rebinds all views and reinstalls every listener; other pending bits are already covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until the executeBindings pass that clears the mask.
     */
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
     * Lets code set a variable by id; an unknown id returns false and changes nothing, and a value
     * of the wrong type for id 1 or 2 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 2: vm, 1: click
            if (2 == variableId) {
                setVm((com.tallafen.app.viewmodel.state.UserDetailViewModel) variable);
            }
            else if (1 == variableId) {
                setClick((com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read userId and userName from the new view-model and move the
     * field listeners onto its fields; passing null leaves both texts null and drops those
     * listeners.
     */
    public void setVm(@Nullable com.tallafen.app.viewmodel.state.UserDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 2 is the same id setVariable routes to this setter.
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row are handled by one pass over the combined bits.
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask of executeBindings, so a new handler refreshes no view; the installed
     * listeners read mClick when a click arrives, so the change applies from the next click.
     */
    public void setClick(@Nullable com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes: localFieldId 0 is the
     * registration for vm.userId and 1 for vm.userName; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserId((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmUserName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, and true tells the base class to schedule a rebind. Example:
     * the user id field changes, the mask becomes 0x1, the next pass passes the 0x15 test but
     * fails 0x16, so only mboundView13 gets new text.
     */
    private boolean onChangeVmUserId(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like onChangeVmUserId but with bit 0x2, which passes 0x16 and fails 0x15, so only
     * mboundView3 is refreshed.
     */
    private boolean onChangeVmUserName(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and clear happen inside the lock, so a change that arrives while views are
     * being updated sets fresh bits and triggers another pass instead of being lost. Bits: 0x1
     * userId value, 0x2 userName value, 0x4 view-model, 0x8 handler, 0x10 everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserIdGet = null;
        java.lang.String vmUserNameGet = null;
        // mVm is read once, so the whole pass works on one view-model even if setVm runs
        // meanwhile.
        com.tallafen.app.viewmodel.state.UserDetailViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmUserId = null;
        com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmUserName = null;

        // 0x17 is the union of the two masks below; the handler bit 0x8 is not part of it because
        // no view here depends on it.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is 0x10 | 0x4 | 0x1: a full rebind, a new view-model or a userId change. After
            // setVm the mask 0x4 passes both this test and 0x16.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.userId
                        vmUserId = vm.getUserId();
                    }
                    // Runs even when vmUserId is null, which removes any listener left on the
                    // previous view-model's field; otherwise later changes to the current field
                    // reach onFieldChange with id 0.
                    updateRegistration(0, vmUserId);


                    if (vmUserId != null) {
                        // read vm.userId.get()
                        vmUserIdGet = vmUserId.get();
                    }
            }
            // 0x16 is 0x10 | 0x4 | 0x2, the userName counterpart of the test above.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    // Slot 1 matches case 1 in onFieldChange.
                    updateRegistration(1, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are installed only on a full rebind, because each one reads mClick itself.
            // Pairs: imageView and mboundView2 change the avatar, mboundView3 and mboundView4 the
            // nickname, bindMobile and mboundView6 the mobile, bindWeixin and mboundView8 Weixin,
            // bindQQ and mboundView10 QQ; mboundView11 changes the password, mboundView12 calls
            // cancelUser and onkeyLogin logs out.
            this.bindMobile.setOnClickListener(mCallback235);
            this.bindQQ.setOnClickListener(mCallback239);
            this.bindWeixin.setOnClickListener(mCallback237);
            this.imageView.setOnClickListener(mCallback231);
            this.mboundView10.setOnClickListener(mCallback240);
            this.mboundView11.setOnClickListener(mCallback241);
            this.mboundView12.setOnClickListener(mCallback242);
            // mboundView13 gets no click listener, only a watcher whose after-change hook writes
            // its text into vm.userId.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback232);
            this.mboundView3.setOnClickListener(mCallback233);
            // mboundView3 has both a click listener for changeNickName and a watcher feeding
            // vm.userName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback234);
            this.mboundView6.setOnClickListener(mCallback236);
            this.mboundView8.setOnClickListener(mCallback238);
            this.onkeyLogin.setOnClickListener(mCallback243);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // vmUserIdGet is null here when vm or its userId field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmUserIdGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs under the same mask as the read above, so the value is the one just read; it is
            // null only when vm or vm.userName is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with, 1 to 13; other ids match no case and do
        // nothing. Each case copies mClick once and skips the call while no handler is set, so
        // clicks before setClick are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeAvatar();
                }
                break;
            }
            // Id 2 comes from mboundView2 and repeats the avatar action of id 1.
            case 2: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeAvatar();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeNickName();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeNickName();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeBindMobile();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeBindMobile();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.bindWeixin();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.bindWeixin();
                }
                break;
            }
            // Id 9 comes from bindQQ and id 10 from mboundView10; both call bindQQ.
            case 9: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.bindQQ();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.bindQQ();
                }
                break;
            }
            // Ids 11 to 13 each belong to one view: mboundView11, mboundView12 and onkeyLogin.
            case 11: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changePassword();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.cancelUser();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.user.UserDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.logout();
                }
                break;
            }
        }
    }
    // inverse bindings: write edited text back into the view model
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the text of mboundView13 changes. Writing it into vm.userId fires that
        // field's listener, so onFieldChange sets bit 0x1 and a later pass sets the same text
        // back. If vm or its userId field is null the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.userId.get()
            //         is vm.userId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.tallafen.app.viewmodel.state.UserDetailViewModel vm = mVm;
            // vm.userId
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmUserId = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // read vm.userId
                vmUserId = vm.getUserId();
                // read vm.userId != null
                boolean vmUserIdJavaLangObjectNull = false;


                vmUserIdJavaLangObjectNull = (vmUserId) != (null);
                if (vmUserIdJavaLangObjectNull) {




                    vmUserId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView3 into vm.userName, which in turn marks bit 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userName.get()
            //         is vm.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm.userName
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmUserName = null;
            // vm.userName != null
            boolean vmUserNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.tallafen.app.viewmodel.state.UserDetailViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // read vm.userName
                vmUserName = vm.getUserName();
                // read vm.userName != null
                vmUserNameJavaLangObjectNull = (vmUserName) != (null);
                if (vmUserNameJavaLangObjectNull) {




                    vmUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
