/*
 * Connects the buttons of a map control layout to a HomeFragment.ProxyClick held in mClick, and
 * sends each click to one ProxyClick method. The constructor sorts the inflated views into a
 * 57-slot array. It hands 45 of them to the superclass, keeps the other 12 itself, creates 37
 * click listeners and then calls invalidateAll. executeBindings attaches the listeners only when
 * the invalidate-all flag is set, while setClick only swaps mClick, because every handler reads
 * mClick at the moment of the click. _internalCallbackOnClick switches on the listener's source
 * number and does nothing while mClick is null. mDirtyFlags links the setters, invalidation and
 * binding, and the methods always read and write it inside synchronized(this).
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.home.HomeFragment;

/**
 * Implementing OnClickListener.Listener lets the 37 listener objects share this class as their
 * callback target, each passing its own source number to _internalCallbackOnClick instead of
 * carrying its own handler code.
 */
public class IncludeMapBtnBindingImpl extends IncludeMapBtnBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot of the bindings array where mapBindings should put that view. It
     * covers 19 views found by id, in slots 38 to 56, while the lower slots are filled from the
     * layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vipIcon, 38);
        sViewsWithIds.put(R.id.showMoreBtnIcon, 39);
        sViewsWithIds.put(R.id.showMoreBtnText, 40);
        sViewsWithIds.put(R.id.iv_gpsStatusImg, 41);
        sViewsWithIds.put(R.id.tv_gpsStatusName, 42);
        sViewsWithIds.put(R.id.shareLocation, 43);
        sViewsWithIds.put(R.id.freedrawIcon, 44);
        sViewsWithIds.put(R.id.freedrawText, 45);
        sViewsWithIds.put(R.id.vricon, 46);
        sViewsWithIds.put(R.id.vrtext, 47);
        sViewsWithIds.put(R.id.contourIcon, 48);
        sViewsWithIds.put(R.id.contourText, 49);
        sViewsWithIds.put(R.id.im_group_btn_icon, 50);
        sViewsWithIds.put(R.id.contentBtn, 51);
        sViewsWithIds.put(R.id.announcement1, 52);
        sViewsWithIds.put(R.id.functionBtn, 53);
        sViewsWithIds.put(R.id.history_btn, 54);
        sViewsWithIds.put(R.id.announcement, 55);
        sViewsWithIds.put(R.id.controllerBtns, 56);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like mboundView0, these views get no field in the superclass, so this class keeps them in
     * order to attach listeners in executeBindings. mboundView0 is the root at slot 0 and only has
     * its tag cleared.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback205;
    /**
     * Each listener is created once in the constructor and reused on every rebind. Its source
     * number is the name's suffix minus 193, so mCallback205 carries 12 and mCallback194 carries
     * 1.
     */
    private final android.view.View.OnClickListener mCallback217;
    private final android.view.View.OnClickListener mCallback225;
    private final android.view.View.OnClickListener mCallback201;
    private final android.view.View.OnClickListener mCallback213;
    private final android.view.View.OnClickListener mCallback221;
    private final android.view.View.OnClickListener mCallback196;
    private final android.view.View.OnClickListener mCallback209;
    private final android.view.View.OnClickListener mCallback229;
    private final android.view.View.OnClickListener mCallback206;
    private final android.view.View.OnClickListener mCallback214;
    private final android.view.View.OnClickListener mCallback226;
    private final android.view.View.OnClickListener mCallback202;
    private final android.view.View.OnClickListener mCallback210;
    private final android.view.View.OnClickListener mCallback222;
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback230;
    private final android.view.View.OnClickListener mCallback218;
    private final android.view.View.OnClickListener mCallback227;
    private final android.view.View.OnClickListener mCallback203;
    private final android.view.View.OnClickListener mCallback215;
    private final android.view.View.OnClickListener mCallback223;
    private final android.view.View.OnClickListener mCallback211;
    private final android.view.View.OnClickListener mCallback198;
    private final android.view.View.OnClickListener mCallback194;
    private final android.view.View.OnClickListener mCallback207;
    private final android.view.View.OnClickListener mCallback219;
    private final android.view.View.OnClickListener mCallback216;
    private final android.view.View.OnClickListener mCallback228;
    private final android.view.View.OnClickListener mCallback204;
    private final android.view.View.OnClickListener mCallback212;
    private final android.view.View.OnClickListener mCallback224;
    private final android.view.View.OnClickListener mCallback199;
    private final android.view.View.OnClickListener mCallback200;
    private final android.view.View.OnClickListener mCallback220;
    private final android.view.View.OnClickListener mCallback195;
    private final android.view.View.OnClickListener mCallback208;

    /**
     * Entry point for inflation and binding. mapBindings walks root and fills an array of 57
     * entries, slots 0 to 56, which the private constructor then unpacks by slot.
     */
    public IncludeMapBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot read here must hold a view of the cast type, or the cast throws
     * ClassCastException. The 0 passed as local field count means no observable fields are
     * tracked, which matches onFieldChange always returning false. The 45 slots given to super and
     * the 12 kept in mboundView fields together use all 57 slots.
     */
    private IncludeMapBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[47]
            );
        // Runs after super() has stored the views in their fields. Clearing the tags that
        // mapBindings read leaves each view's tag null for other code.
        this.compassBtn.setTag(null);
        this.contourBtn.setTag(null);
        this.divideBtn.setTag(null);
        this.drawMarkerBtn.setTag(null);
        this.drawMeasureBtn.setTag(null);
        this.drawroadBtn.setTag(null);
        this.exploreBtn.setTag(null);
        this.folderBtn.setTag(null);
        this.freedrawBtn.setTag(null);
        this.historyEarthBtn.setTag(null);
        this.imGroupBtn.setTag(null);
        this.ivGpsInfoBtn.setTag(null);
        this.latLngLabel.setTag(null);
        this.layerBtn.setTag(null);
        this.luwangBtn.setTag(null);
        this.lvGpsInfo.setTag(null);
        this.mapResourceBtn.setTag(null);
        // Slot 0 is the root LinearLayout. It is the only kept view that never receives a click
        // listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.momentBtn.setTag(null);
        this.refreshMapLabel.setTag(null);
        this.streetBtn.setTag(null);
        this.threeMapBtn.setTag(null);
        this.trackRecordBtn.setTag(null);
        this.trackRecordingTips.setTag(null);
        this.trekBtn.setTag(null);
        this.userBtn.setTag(null);
        this.vrBtn.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view, as the static bind helpers do.
        setRootTag(root);
        // listeners
        mCallback205 = new com.tallafen.app.generated.callback.OnClickListener(this, 12);
        // The second argument is the source number handed back to _internalCallbackOnClick.
        // Counting the listener above, the numbers 1 to 37 each appear exactly once, so each
        // switch case has exactly one listener.
        mCallback217 = new com.tallafen.app.generated.callback.OnClickListener(this, 24);
        mCallback225 = new com.tallafen.app.generated.callback.OnClickListener(this, 32);
        mCallback201 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback213 = new com.tallafen.app.generated.callback.OnClickListener(this, 20);
        mCallback221 = new com.tallafen.app.generated.callback.OnClickListener(this, 28);
        mCallback196 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback209 = new com.tallafen.app.generated.callback.OnClickListener(this, 16);
        mCallback229 = new com.tallafen.app.generated.callback.OnClickListener(this, 36);
        mCallback206 = new com.tallafen.app.generated.callback.OnClickListener(this, 13);
        mCallback214 = new com.tallafen.app.generated.callback.OnClickListener(this, 21);
        mCallback226 = new com.tallafen.app.generated.callback.OnClickListener(this, 33);
        mCallback202 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback210 = new com.tallafen.app.generated.callback.OnClickListener(this, 17);
        mCallback222 = new com.tallafen.app.generated.callback.OnClickListener(this, 29);
        mCallback197 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback230 = new com.tallafen.app.generated.callback.OnClickListener(this, 37);
        mCallback218 = new com.tallafen.app.generated.callback.OnClickListener(this, 25);
        mCallback227 = new com.tallafen.app.generated.callback.OnClickListener(this, 34);
        mCallback203 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        mCallback215 = new com.tallafen.app.generated.callback.OnClickListener(this, 22);
        mCallback223 = new com.tallafen.app.generated.callback.OnClickListener(this, 30);
        mCallback211 = new com.tallafen.app.generated.callback.OnClickListener(this, 18);
        mCallback198 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback194 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback207 = new com.tallafen.app.generated.callback.OnClickListener(this, 14);
        mCallback219 = new com.tallafen.app.generated.callback.OnClickListener(this, 26);
        mCallback216 = new com.tallafen.app.generated.callback.OnClickListener(this, 23);
        mCallback228 = new com.tallafen.app.generated.callback.OnClickListener(this, 35);
        mCallback204 = new com.tallafen.app.generated.callback.OnClickListener(this, 11);
        mCallback212 = new com.tallafen.app.generated.callback.OnClickListener(this, 19);
        mCallback224 = new com.tallafen.app.generated.callback.OnClickListener(this, 31);
        mCallback199 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback200 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback220 = new com.tallafen.app.generated.callback.OnClickListener(this, 27);
        mCallback195 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback208 = new com.tallafen.app.generated.callback.OnClickListener(this, 15);
        // Comes after all listeners are assigned, because the executeBindings pass it triggers
        // attaches these objects. Until this call mDirtyFlags still holds its all-ones start
        // value, and afterwards it is exactly 0x2.
        invalidateAll();
    }

    /**
     * This replaces the flags rather than ORing them, so a pending 0x1 from setClick is dropped.
     * That loses nothing, since the 0x2 pass attaches every listener and the listeners read mClick
     * when clicked.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. requestRebind leaves it to the base class to schedule
        // executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Returns true while any bit, 0x1 from setClick or 0x2 from invalidateAll, is still waiting
     * for executeBindings to clear it.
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
     * Only variable id 1 is known. The value is cast to ProxyClick, so an object of another type
     * throws ClassCastException, while null is accepted and makes every click a no-op. Any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((HomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mClick is stored before the flag is raised, so a later rebind or click sees the new handler.
     * Flag 0x1 on its own does not reattach listeners, and none need reattaching.
     */
    @Override
    public void setClick(@Nullable HomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable accepts, so observers of this binding hear that
        // click changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Takes and clears the flags in one locked step, so a setter that runs during binding leaves
     * its bit for the next pass instead of losing it. Trace: after construction and a setClick the
     * flags are 0x3, and 0x3 & 0x2 is non-zero, so all 37 listeners are attached. A later setClick
     * alone gives 0x1, and 0x1 & 0x2 is zero, so nothing is reattached, yet the next click still
     * reaches the new handler through mClick.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment.ProxyClick click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the listener whose source number picks its handler. For example,
            // compassBtn gets mCallback220, built with 27, which calls showCompass, and userBtn
            // gets mCallback194, built with 1, which calls login.
            this.compassBtn.setOnClickListener(mCallback220);
            this.contourBtn.setOnClickListener(mCallback210);
            this.divideBtn.setOnClickListener(mCallback221);
            this.drawMarkerBtn.setOnClickListener(mCallback226);
            this.drawMeasureBtn.setOnClickListener(mCallback227);
            this.drawroadBtn.setOnClickListener(mCallback228);
            this.exploreBtn.setOnClickListener(mCallback208);
            this.folderBtn.setOnClickListener(mCallback230);
            this.freedrawBtn.setOnClickListener(mCallback206);
            this.historyEarthBtn.setOnClickListener(mCallback223);
            this.imGroupBtn.setOnClickListener(mCallback211);
            this.ivGpsInfoBtn.setOnClickListener(mCallback204);
            this.latLngLabel.setOnClickListener(mCallback224);
            this.layerBtn.setOnClickListener(mCallback198);
            this.luwangBtn.setOnClickListener(mCallback217);
            this.lvGpsInfo.setOnClickListener(mCallback203);
            this.mapResourceBtn.setOnClickListener(mCallback197);
            // The kept mboundView fields are wired here as well: mboundView12 gets mCallback205
            // (source 12, endShareLocation), and mboundView2 gets mCallback195 (source 2,
            // search(true)).
            this.mboundView12.setOnClickListener(mCallback205);
            this.mboundView16.setOnClickListener(mCallback209);
            this.mboundView2.setOnClickListener(mCallback195);
            this.mboundView20.setOnClickListener(mCallback213);
            this.mboundView21.setOnClickListener(mCallback214);
            this.mboundView22.setOnClickListener(mCallback215);
            this.mboundView3.setOnClickListener(mCallback196);
            this.mboundView6.setOnClickListener(mCallback199);
            this.mboundView7.setOnClickListener(mCallback200);
            this.mboundView8.setOnClickListener(mCallback201);
            this.mboundView9.setOnClickListener(mCallback202);
            this.momentBtn.setOnClickListener(mCallback212);
            this.refreshMapLabel.setOnClickListener(mCallback225);
            this.streetBtn.setOnClickListener(mCallback219);
            this.threeMapBtn.setOnClickListener(mCallback218);
            this.trackRecordBtn.setOnClickListener(mCallback229);
            this.trackRecordingTips.setOnClickListener(mCallback216);
            this.trekBtn.setOnClickListener(mCallback222);
            this.userBtn.setOnClickListener(mCallback194);
            this.vrBtn.setOnClickListener(mCallback207);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the listener was built with, and a number outside 1 to 37 matches
        // no case and does nothing. Each case reads mClick once into a local and calls the handler
        // only if that local is non-null, so a click before setClick, or after setClick(null), is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // The check and the call use the same local reference, so a concurrent
                // setClick(null) between them cannot cause a NullPointerException.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // The only handler in this switch that takes an argument. Source 2, from
                    // mboundView2, always passes true.
                    click.search(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 3 comes from mboundView3 through mCallback196.
                    click.districtSelect();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 4 comes from mapResourceBtn through mCallback197.
                    click.mapSelect();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 5 comes from layerBtn through mCallback198.
                    click.overLaySelect();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // historyEarth is reached from two views: this case serves mboundView6
                    // (mCallback199), and case 30 serves historyEarthBtn.
                    click.historyEarth();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 7 comes from mboundView7 through mCallback200.
                    click.setting();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull1 = false;



                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {
                    // Source 8 comes from mboundView8 through mCallback201.
                    click.showMoreBtn(); }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // toolSelect is reached from two views: this case serves mboundView9
                    // (mCallback202), and case 22 serves mboundView22.
                    click.toolSelect();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 10 comes from lvGpsInfo through mCallback203, while the neighbouring
                    // ivGpsInfoBtn uses source 11.
                    click.openSatelliteList();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.gpsInfoClick();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 12 comes from mboundView12 through mCallback205.
                    click.endShareLocation();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.showFreeDrawBtns();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setVRStatus();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // explore is reached from two views: this case serves exploreBtn
                    // (mCallback208), and case 20 serves mboundView20.
                    click.explore();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // toolDiscovery is reached from two views: this case serves mboundView16
                    // (mCallback209), and case 21 serves mboundView21.
                    click.toolDiscovery();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 17 comes from contourBtn through mCallback210.
                    click.setContourStatus();
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toolIM();
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.momentClick();
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Second route to explore, from mboundView20 through mCallback213, matching
                    // case 15.
                    click.explore();
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Second route to toolDiscovery, from mboundView21 through mCallback214,
                    // matching case 16.
                    click.toolDiscovery();
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Second route to toolSelect, from mboundView22 through mCallback215, matching
                    // case 9.
                    click.toolSelect();
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 23 comes from trackRecordingTips through mCallback216, while
                    // trackRecordBtn uses source 36 and calls startTrackRecord instead.
                    click.showTrackRecord();
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 24 comes from luwangBtn through mCallback217.
                    click.showRoad();
                }
                break;
            }
            case 25: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 25 comes from threeMapBtn through mCallback218.
                    click.show3d();
                }
                break;
            }
            case 26: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.showStreet();
                }
                break;
            }
            case 27: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.showCompass();
                }
                break;
            }
            case 28: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 28 comes from divideBtn through mCallback221.
                    click.addPartner();
                }
                break;
            }
            case 29: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.trekSelect();
                }
                break;
            }
            case 30: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Second route to historyEarth, from historyEarthBtn through mCallback223,
                    // matching case 6.
                    click.historyEarth();
                }
                break;
            }
            case 31: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 31 comes from latLngLabel through mCallback224.
                    click.copyLatLng();
                }
                break;
            }
            case 32: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 32 comes from refreshMapLabel through mCallback225.
                    click.refreshMap();
                }
                break;
            }
            case 33: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 33 comes from drawMarkerBtn through mCallback226.
                    click.startDrawMarker();
                }
                break;
            }
            case 34: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.startDrawMeasure();
                }
                break;
            }
            case 35: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 35 comes from drawroadBtn through mCallback228.
                    click.showDrawRoadView();
                }
                break;
            }
            case 36: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.startTrackRecord();
                }
                break;
            }
            case 37: {
                // localize variables for thread safety
                // click
                HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 37, the highest, comes from folderBtn through mCallback230.
                    click.showDataManage();
                }
                break;
            }
        }
    }

    /**
     * Always returns false, because the superclass was given a local field count of 0, so this
     * binding observes no fields and has nothing to rebind when a field changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
