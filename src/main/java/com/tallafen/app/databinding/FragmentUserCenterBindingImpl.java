/*
 * Binds the user-center layout to a UserCenterViewModel and a UserCenterFragment.ProxyClick,
 * filling text views from nine observable fields and setting one view's visibility. setVm,
 * setClick and each observed field change OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the fields whose bit (or the
 * view-model or full-rebind bit) is set, moves its observers onto them and writes the values into
 * the views. Text typed into meName flows back into the view model's userName through
 * meNameandroidTextAttrChanged. Twenty-two clickable views share one listener type whose numeric
 * id routes each click through _internalCallbackOnClick to a ProxyClick method, looking up the
 * current handler at click time.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tallafen.app.R;

import me.hgj.jetpackmvvm.callback.databind.IntObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Implements OnClickListener.Listener so each OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are resolved through sIncludes; the toolbar include is instead bound in the
     * constructor from bindings slot 33 with IncludeToolbarBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 33 to 37 of the bindings
     * array, after the bound views, which fill slots 0 to 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 33);
        sViewsWithIds.put(R.id.imageView, 34);
        sViewsWithIds.put(R.id.vip_tips, 35);
        sViewsWithIds.put(R.id.vipBtn, 36);
        sViewsWithIds.put(R.id.is_sign, 37);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Each mboundViewN is the view at slot N of the bindings array; these views have no field in
     * the layout binding class, so they are held here to receive text, visibility or a click
     * listener in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback269;
    /**
     * Each mCallbackNNN is built in the constructor with source id NNN minus 254, for example
     * mCallback257 gets id 3, which _internalCallbackOnClick routes to toHomeDataManage(0).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback257;
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback273;
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;
    @Nullable
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    @Nullable
    private final android.view.View.OnClickListener mCallback259;
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    @Nullable
    private final android.view.View.OnClickListener mCallback263;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;
    @Nullable
    private final android.view.View.OnClickListener mCallback271;
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;
    @Nullable
    private final android.view.View.OnClickListener mCallback276;
    @Nullable
    private final android.view.View.OnClickListener mCallback264;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;
    // Inverse Binding Event Handlers
    private InverseBindingListener meNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after meName's text changes, through the watcher attached in executeBindings, and
        // copies the new text into viewModel.userName; when mVm or its userName field is null the
        // edit is dropped and the view model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String meNametextString = TextViewBindingAdapter.getTextString(meName);
            // viewModel
            com.tallafen.app.viewmodel.state.UserCenterViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            // mVm is copied into a local first so the null check and the getUserName call see the
            // same object even if setVm runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // getUserName is read on every change, so the text always goes into whatever
                // userName field the current view model holds.
                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // Once slot 5 is registered, this set fires onChangeVmUserName, which marks
                    // bit 0x20 and schedules a rebind that writes the same string back into
                    // meName; TextViewBindingAdapter.setText leaves the view alone when the text
                    // is unchanged, so the two-way link does not keep cycling.
                    viewModelUserName.set(((java.lang.String) (meNametextString)));
                }
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 38-slot array (indices 0 to 37) with the tagged views
     * plus the views listed in sViewsWithIds, then the private constructor picks them out by slot.
     */
    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 8 in updateRegistration and onFieldChange. Slot 33 becomes an
        // IncludeToolbarBinding only when that view exists, otherwise the toolbar binding is null;
        // the other arguments are the views with ids, cast from their slots.
        super(bindingComponent, root, 9
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[1]
                , (ImageFilterView) bindings[34]
                , (android.widget.LinearLayout) bindings[25]
                , bindings[33] != null ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[33]) : null
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[35]
        );
        // Each captured view's tag is reset to null once the view is stored, and setRootTag at the
        // end links root back to this binding.
        this.addComment.setTag(null);
        this.baseLL.setTag(null);
        this.importVip.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.google.android.material.button.MaterialButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.meInfo.setTag(null);
        this.meLinear.setTag(null);
        this.meName.setTag(null);
        this.meScore.setTag(null);
        this.meSwipe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new com.tallafen.app.generated.callback.OnClickListener(this, 15);
        // The ids 1 to 22 given here are the sourceId values switched on in
        // _internalCallbackOnClick; executeBindings decides which view each listener goes on.
        mCallback257 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback265 = new com.tallafen.app.generated.callback.OnClickListener(this, 11);
        mCallback261 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback273 = new com.tallafen.app.generated.callback.OnClickListener(this, 19);
        mCallback258 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback266 = new com.tallafen.app.generated.callback.OnClickListener(this, 12);
        mCallback274 = new com.tallafen.app.generated.callback.OnClickListener(this, 20);
        mCallback262 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback270 = new com.tallafen.app.generated.callback.OnClickListener(this, 16);
        mCallback259 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback267 = new com.tallafen.app.generated.callback.OnClickListener(this, 13);
        mCallback255 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback263 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback275 = new com.tallafen.app.generated.callback.OnClickListener(this, 21);
        mCallback271 = new com.tallafen.app.generated.callback.OnClickListener(this, 17);
        mCallback256 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback268 = new com.tallafen.app.generated.callback.OnClickListener(this, 14);
        mCallback276 = new com.tallafen.app.generated.callback.OnClickListener(this, 22);
        mCallback264 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        mCallback272 = new com.tallafen.app.generated.callback.OnClickListener(this, 18);
        mCallback260 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        // Ends construction by marking a full rebind, so the first executeBindings attaches every
        // listener and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings includes 0x800, so
            // this bit alone covers any bits set earlier, and it replaces the -1L that mDirtyFlags
            // starts with.
            mDirtyFlags = 0x800L;
        }
        // requestRebind only schedules executeBindings; the views change later, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x400 from setClick, even though executeBindings reads
            // no data for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic variable ids: 2 sets the view model and 1 the click handler; any other id is
     * ignored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.tallafen.app.viewmodel.state.UserCenterViewModel) variable);
        } else if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.user.UserCenterFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x200, which sits in every field mask in executeBindings
     * (for example 0xa01 for userId), so the next pass re-reads all nine fields from the new
     * object and moves their observers to it.
     */
    @Override
    public void setVm(@Nullable com.tallafen.app.viewmodel.state.UserCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Reports the change under id 2, the same id setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Stores the click handler and sets bit 0x400, which no branch of executeBindings tests; the
     * listeners already attached read mClick when clicked, so a new handler takes effect on the
     * next click without touching views.
     */
    @Override
    public void setClick(@Nullable com.tallafen.app.ui.fragment.user.UserCenterFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable field reports a change; localFieldId is the slot passed
     * to updateRegistration: 0 userId, 1 road_record, 2 score, 3 measure, 4 collection, 5
     * userName, 6 draw_road, 7 isVip, 8 favorite. Returning true asks for a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmUserId((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1:
                return onChangeVmRoadRecord((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
            case 2:
                return onChangeVmScore((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3:
                return onChangeVmMeasure((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
            case 4:
                return onChangeVmCollection((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
            case 5:
                return onChangeVmUserName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 6:
                return onChangeVmDrawRoad((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
            case 7:
                return onChangeVmIsVip((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
            case 8:
                return onChangeVmFavorite((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChangeVm handler sets bit 1 shifted left by its slot, here 0x1 for slot 0, and only
     * when fieldId is 0; any other fieldId returns false and leaves the flags unchanged. Bit 0x1
     * later drives meInfo.
     */
    private boolean onChangeVmUserId(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2, which the 0xa02 masks use to refresh mboundView16.
     */
    private boolean onChangeVmRoadRecord(me.hgj.jetpackmvvm.callback.databind.IntObservableField VmRoadRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4, which the 0xa04 masks use to refresh meScore.
     */
    private boolean onChangeVmScore(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmScore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8, which the 0xa08 masks use to refresh mboundView12.
     */
    private boolean onChangeVmMeasure(me.hgj.jetpackmvvm.callback.databind.IntObservableField VmMeasure, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10, which the 0xa10 masks use to refresh mboundView8.
     */
    private boolean onChangeVmCollection(me.hgj.jetpackmvvm.callback.databind.IntObservableField VmCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 0x20, which the 0xa20 masks use to refresh meName; this also runs after the
     * inverse listener writes typed text back.
     */
    private boolean onChangeVmUserName(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 0x40, which the 0xa40 masks use to refresh mboundView14.
     */
    private boolean onChangeVmDrawRoad(me.hgj.jetpackmvvm.callback.databind.IntObservableField VmDrawRoad, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 sets bit 0x80, which the 0xa80 masks use to set mboundView6's visibility.
     */
    private boolean onChangeVmIsVip(me.hgj.jetpackmvvm.callback.databind.IntObservableField VmIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 sets bit 0x100, which the 0xb00 masks use to refresh mboundView10.
     */
    private boolean onChangeVmFavorite(me.hgj.jetpackmvvm.callback.databind.IntObservableField VmFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x100 stand for the nine fields in slot order, 0x200 the view model, 0x400 the
     * click handler and 0x800 a full rebind. Each read block and each view write tests its field
     * bit together with 0xa00, so setVm or invalidateAll refreshes every field while one field
     * change touches one view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentVm
        com.tallafen.app.viewmodel.state.UserCenterViewModel vm = mVm;
        // field currentClick
        com.tallafen.app.ui.fragment.user.UserCenterFragment.ProxyClick click = mClick;
        // currentVm.userId.get()
        java.lang.String vmUserIdJavaLangObjectNullVmUserIdGet = null;
        // String.valueOf(currentVm.road_record.get())
        java.lang.String vmRoadRecordGetJavaLangStringValueOfVmRoadRecordGet = null;
        // currentVm.score.get()
        java.lang.String vmScoreGet = null;
        // String.valueOf(currentVm.measure.get())
        java.lang.String vmMeasureGetJavaLangStringValueOfVmMeasureGet = null;
        // String.valueOf(currentVm.collection.get())
        java.lang.String vmCollectionGetJavaLangStringValueOfVmCollectionGet = null;
        // currentVm.userName.get()
        java.lang.String vmUserNameGet = null;
        // String.valueOf(currentVm.draw_road.get())
        java.lang.String vmDrawRoadGetJavaLangStringValueOfVmDrawRoadGet = null;
        // currentVm.isVip().get()
        int vmIsVipGet = 0;
        // String.valueOf(currentVm.favorite.get())
        java.lang.String vmFavoriteGetJavaLangStringValueOfVmFavoriteGet = null;

        // each field is re-read when its own bit, the vm bit (0x200) or the full-rebind bit (0x800) is set
        if ((dirtyFlags & 0xbffL) != 0) {
            // Worked case: a userId change leaves dirtyFlags at 0x1; 0x1 & 0xbff is non-zero, only
            // this 0xa01 block reads a value, and later only meInfo is written.
            if ((dirtyFlags & 0xa01L) != 0) {
                StringObservableField vmUserId = null;
                if (vm != null) {
                    // read currentVm.userId
                    vmUserId = vm.getUserId();
                }
                // updateRegistration moves the slot-0 observer onto the current userId field, or
                // drops it when vm is null, so changes in a replaced view model no longer reach
                // this binding.
                updateRegistration(0, vmUserId);
                if (vmUserId != null) {
                    // With a null vm or field the string stays null and meInfo is later set to
                    // null.
                    vmUserIdJavaLangObjectNullVmUserIdGet = vmUserId.get();
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                IntObservableField vmRoadRecord = null;
                if (vm != null) {
                    // read currentVm.road_record
                    vmRoadRecord = vm.getRoad_record();
                }
                updateRegistration(1, vmRoadRecord);
                // safeUnbox turns a null Integer into 0, so a missing view model or field shows as
                // "0"; a get() of 12 gives the text "12".
                vmRoadRecordGetJavaLangStringValueOfVmRoadRecordGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(vmRoadRecord != null ? vmRoadRecord.get() : null));
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                StringObservableField vmScore = null;
                if (vm != null) {
                    // read currentVm.score
                    vmScore = vm.getScore();
                }
                updateRegistration(2, vmScore);
                if (vmScore != null) {
                    vmScoreGet = vmScore.get();
                }
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                IntObservableField vmMeasure = null;
                if (vm != null) {
                    // read currentVm.measure
                    vmMeasure = vm.getMeasure();
                }
                updateRegistration(3, vmMeasure);
                vmMeasureGetJavaLangStringValueOfVmMeasureGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(vmMeasure != null ? vmMeasure.get() : null));
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                IntObservableField vmCollection = null;
                if (vm != null) {
                    // read currentVm.collection
                    vmCollection = vm.getCollection();
                }
                updateRegistration(4, vmCollection);
                vmCollectionGetJavaLangStringValueOfVmCollectionGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(vmCollection != null ? vmCollection.get() : null));
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                StringObservableField vmUserName = null;
                if (vm != null) {
                    // read currentVm.userName
                    vmUserName = vm.getUserName();
                }
                updateRegistration(5, vmUserName);
                if (vmUserName != null) {
                    vmUserNameGet = vmUserName.get();
                }
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                IntObservableField vmDrawRoad = null;
                if (vm != null) {
                    // read currentVm.draw_road
                    vmDrawRoad = vm.getDraw_road();
                }
                updateRegistration(6, vmDrawRoad);
                vmDrawRoadGetJavaLangStringValueOfVmDrawRoadGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(vmDrawRoad != null ? vmDrawRoad.get() : null));
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                IntObservableField vmIsVip = null;
                if (vm != null) {
                    // read currentVm.isVip()
                    vmIsVip = vm.isVip();
                }
                updateRegistration(7, vmIsVip);
                // A null vm or isVip field yields 0 here, since safeUnbox maps null to 0.
                vmIsVipGet = ViewDataBinding.safeUnbox(vmIsVip != null ? vmIsVip.get() : null);
            }
            if ((dirtyFlags & 0xb00L) != 0) {
                IntObservableField vmFavorite = null;
                if (vm != null) {
                    // read currentVm.favorite
                    vmFavorite = vm.getFavorite();
                }
                updateRegistration(8, vmFavorite);
                vmFavoriteGetJavaLangStringValueOfVmFavoriteGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(vmFavorite != null ? vmFavorite.get() : null));
            }
        }
        // Listeners and the text watcher are attached only on a full rebind; setVm and setClick
        // never reattach them because each callback looks up mClick or mVm when it fires.
        if ((dirtyFlags & 0x800L) != 0) {

            // Attachments: meLinear id 1, mboundView5 id 2, mboundView7 id 3, mboundView9 id 4,
            // mboundView11 id 5, mboundView13 id 6, mboundView15 id 7, mboundView18 id 8,
            // mboundView19 to 24 ids 9 to 14, importVip id 15, mboundView26 to 28 ids 16 to 18,
            // addComment id 19, mboundView30 to 32 ids 20 to 22.
            this.addComment.setOnClickListener(mCallback273);
            this.importVip.setOnClickListener(mCallback269);
            this.mboundView11.setOnClickListener(mCallback259);
            this.mboundView13.setOnClickListener(mCallback260);
            this.mboundView15.setOnClickListener(mCallback261);
            this.mboundView18.setOnClickListener(mCallback262);
            this.mboundView19.setOnClickListener(mCallback263);
            this.mboundView20.setOnClickListener(mCallback264);
            this.mboundView21.setOnClickListener(mCallback265);
            this.mboundView22.setOnClickListener(mCallback266);
            this.mboundView23.setOnClickListener(mCallback267);
            this.mboundView24.setOnClickListener(mCallback268);
            this.mboundView26.setOnClickListener(mCallback270);
            this.mboundView27.setOnClickListener(mCallback271);
            this.mboundView28.setOnClickListener(mCallback272);
            this.mboundView30.setOnClickListener(mCallback274);
            this.mboundView31.setOnClickListener(mCallback275);
            this.mboundView32.setOnClickListener(mCallback276);
            this.mboundView5.setOnClickListener(mCallback256);
            this.mboundView7.setOnClickListener(mCallback257);
            this.mboundView9.setOnClickListener(mCallback258);
            this.meLinear.setOnClickListener(mCallback255);
            // Only the after-change listener is supplied, with the other three text callbacks
            // null; it copies meName's text into vm.userName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, meNameandroidTextAttrChanged);
        }
        // Each view write uses the same mask as its read block above, so a view is written only
        // when its value was just computed; otherwise the local would still hold its initial null
        // or 0.
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmFavoriteGetJavaLangStringValueOfVmFavoriteGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmMeasureGetJavaLangStringValueOfVmMeasureGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmDrawRoadGetJavaLangStringValueOfVmDrawRoadGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmRoadRecordGetJavaLangStringValueOfVmRoadRecordGet);
        }
        // A null vm or isVip field gives vmIsVipGet 0 at this point.
        if ((dirtyFlags & 0xa80L) != 0) {

            // the isVip value is used directly as the visibility constant
            this.mboundView6.setVisibility(vmIsVipGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCollectionGetJavaLangStringValueOfVmCollectionGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meInfo, vmUserIdJavaLangObjectNullVmUserIdGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meName, vmUserNameGet);
        }
        // The score string is written as is, so a null score sets meScore to null.
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meScore, vmScoreGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean viewModelJavaLangObjectNull = false;
        // clickProxy
        com.tallafen.app.ui.fragment.user.UserCenterFragment.ProxyClick clickProxy = mClick;


        // sourceId is the id given to the OnClickListener in the constructor; each case calls one
        // ProxyClick method, or does nothing when no click handler is set. Ids 3 to 7 all call
        // toHomeDataManage with id minus 3, giving arguments 0 to 4.
        switch(sourceId) {
            // Id 15 comes from importVip; like ids 16 to 22 it reads mClick again into its own
            // local, with the same effect as the cases that use clickProxy.
            case 15: {
                // localize variables for thread safety
                // clickProxy
                com.tallafen.app.ui.fragment.user.UserCenterFragment.ProxyClick clickProxy_1 = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy_1) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy_1.toImportVip();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (clickProxy) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3 comes from mboundView7 and passes 0; ids 4, 5, 6 and 7 from
                    // mboundView9, 11, 13 and 15 pass 1, 2, 3 and 4.
                    clickProxy.toHomeDataManage(0);
                }
                break;
            }
            case 11: {

                viewModelJavaLangObjectNull = (clickProxy) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 11 comes from mboundView21.
                    clickProxy.goToDivide();
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull = (clickProxy) != (null);
                if (viewModelJavaLangObjectNull) {




                    clickProxy.toHomeDataManage(4);
                }
                break;
            }
            // Id 19 comes from addComment.
            case 19: {
                // localize variables for thread safety
                // clickProxy
                com.tallafen.app.ui.fragment.user.UserCenterFragment.ProxyClick clickProxy_1 = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy_1) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy_1.goAppShop();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (clickProxy) != (null);
                if (viewModelJavaLangObjectNull) {




                    clickProxy.toHomeDataManage(1);
                }
                break;
            }
            case 12: {

                viewModelJavaLangObjectNull = (clickProxy) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 12 comes from mboundView22.
                    clickProxy.toExportPage();
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // clickProxy
                com.tallafen.app.ui.fragment.user.UserCenterFragment.ProxyClick clickProxy_1 = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy_1) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy_1.contactUs();
                }
                break;
            }
            case 8: {

                viewModelJavaLangObjectNull = (clickProxy) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 8 comes from mboundView18, the MaterialButton.
                    clickProxy.toExchange();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // clickProxy
                com.tallafen.app.ui.fragment.user.UserCenterFragment.ProxyClick clickProxy_1 = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy_1) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy_1.toShowWeb();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (clickProxy) != (null);
                if (viewModelJavaLangObjectNull) {




                    clickProxy.toHomeDataManage(2);
                }
                break;
            }
            case 13: {

                viewModelJavaLangObjectNull = (clickProxy) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 13 comes from mboundView23.
                    clickProxy.addQQQun();
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // clickProxy
                com.tallafen.app.ui.fragment.user.UserCenterFragment.ProxyClick clickProxy_1 = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy_1) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy_1.goToServiceCenter();
                }
                break;
            }
            case 9: {

                viewModelJavaLangObjectNull = (clickProxy) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 9 comes from mboundView19.
                    clickProxy.goToPartner();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // clickProxy
                com.tallafen.app.ui.fragment.user.UserCenterFragment.ProxyClick clickProxy_1 = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy_1) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy_1.toShareApp();
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (clickProxy) != (null);
                if (viewModelJavaLangObjectNull) {




                    clickProxy.toHomeDataManage(3);
                }
                break;
            }
            case 14: {

                viewModelJavaLangObjectNull = (clickProxy) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 14 comes from mboundView24.
                    clickProxy.goToOperation();
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // clickProxy
                com.tallafen.app.ui.fragment.user.UserCenterFragment.ProxyClick clickProxy_1 = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy_1) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Id 22 comes from mboundView32, the last text view in the list.
                    clickProxy_1.toBeian();
                }
                break;
            }
            case 10: {

                viewModelJavaLangObjectNull = (clickProxy) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 10 comes from mboundView20.
                    clickProxy.addPartner();
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // clickProxy
                com.tallafen.app.ui.fragment.user.UserCenterFragment.ProxyClick clickProxy_1 = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy_1) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy_1.goToAbout();
                }
                break;
            }
            // Id 1 comes from meLinear.
            case 1: {

                viewModelJavaLangObjectNull = (clickProxy) != (null);
                if (viewModelJavaLangObjectNull) {




                    clickProxy.login();
                }
                break;
            }
            // Id 2 comes from mboundView5.
            case 2: {

                viewModelJavaLangObjectNull = (clickProxy) != (null);
                if (viewModelJavaLangObjectNull) {




                    clickProxy.pay();
                }
                break;
            }
        }
    }
}
