/*
 * Binds the measurement layout's views to a ProxyClick handler. A static table gives each plain id
 * view a slot in the array that mapBindings fills, and the private constructor takes views out of
 * that array. The constructor then creates 17 click listeners, each tagged with a source id, and
 * finally calls invalidateAll. The first executeBindings attaches those listeners to their views.
 * Each tap comes back through _internalCallbackOnClick, which picks the ProxyClick method by
 * source id and calls it only if a handler is currently set. The dirty flags shared by these
 * methods are read and written under synchronized(this).
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;

public class IncludeMapAddMeasureBindingImpl extends IncludeMapAddMeasureBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no nested binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry only an id to slots 18 to 36. Slots 0 to 17 hold the views that get
     * listeners, and their tags are cleared after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawLineMeasureImg, 18);
        sViewsWithIds.put(R.id.drawLineMeasureText, 19);
        sViewsWithIds.put(R.id.drawPolygonMeasureImg, 20);
        sViewsWithIds.put(R.id.drawPolygonMeasureText, 21);
        sViewsWithIds.put(R.id.haibaImg, 22);
        sViewsWithIds.put(R.id.haibaText, 23);
        sViewsWithIds.put(R.id.measureByFootImg, 24);
        sViewsWithIds.put(R.id.measureByFootText, 25);
        sViewsWithIds.put(R.id.footMeasureBox, 26);
        sViewsWithIds.put(R.id.footLineImg, 27);
        sViewsWithIds.put(R.id.footLineText, 28);
        sViewsWithIds.put(R.id.footPolygonImg, 29);
        sViewsWithIds.put(R.id.footPolygonText, 30);
        sViewsWithIds.put(R.id.footMeasureBottom, 31);
        sViewsWithIds.put(R.id.foot_pause_img, 32);
        sViewsWithIds.put(R.id.foot_pause_txt, 33);
        sViewsWithIds.put(R.id.startDrawMeasure, 34);
        sViewsWithIds.put(R.id.drawMeasureBtns, 35);
        sViewsWithIds.put(R.id.getElevationBtns, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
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
    // listeners
    private final android.view.View.OnClickListener mCallback358;
    private final android.view.View.OnClickListener mCallback354;
    private final android.view.View.OnClickListener mCallback364;
    private final android.view.View.OnClickListener mCallback356;
    private final android.view.View.OnClickListener mCallback366;
    private final android.view.View.OnClickListener mCallback350;
    private final android.view.View.OnClickListener mCallback360;
    private final android.view.View.OnClickListener mCallback352;
    private final android.view.View.OnClickListener mCallback362;
    private final android.view.View.OnClickListener mCallback357;
    private final android.view.View.OnClickListener mCallback359;
    private final android.view.View.OnClickListener mCallback365;
    private final android.view.View.OnClickListener mCallback353;
    private final android.view.View.OnClickListener mCallback355;
    private final android.view.View.OnClickListener mCallback361;
    private final android.view.View.OnClickListener mCallback363;
    private final android.view.View.OnClickListener mCallback351;

    /**
     * mapBindings walks the root view and fills a 37 element array, indexes 0 to 36, which the
     * private constructor then reads.
     */
    public IncludeMapAddMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, so each slot must match its
     * field's type. For example, slot 1 becomes drawMeasureLine and slot 35 becomes
     * drawMeasureBtns.
     */
    private IncludeMapAddMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            );
        // Clears the tags that mapping used to locate these views, so none of them keeps a
        // leftover tag.
        this.drawCollectionCancel.setTag(null);
        this.drawCollectionRevoke.setTag(null);
        this.drawElevationRevoke.setTag(null);
        this.drawMeasureLine.setTag(null);
        this.drawMeasureSuccess.setTag(null);
        this.footmeasureFinishBtn.setTag(null);
        this.footmeasurePauseBtn.setTag(null);
        this.getElevation.setTag(null);
        this.getElevationImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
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
        // Records this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback358 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback354 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback364 = new com.tallafen.app.generated.callback.OnClickListener(this, 15);
        mCallback356 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback366 = new com.tallafen.app.generated.callback.OnClickListener(this, 17);
        mCallback350 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback360 = new com.tallafen.app.generated.callback.OnClickListener(this, 11);
        mCallback352 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback362 = new com.tallafen.app.generated.callback.OnClickListener(this, 13);
        mCallback357 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback359 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        mCallback365 = new com.tallafen.app.generated.callback.OnClickListener(this, 16);
        mCallback353 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback355 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback361 = new com.tallafen.app.generated.callback.OnClickListener(this, 12);
        mCallback363 = new com.tallafen.app.generated.callback.OnClickListener(this, 14);
        mCallback351 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first pass attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending flags with only flag 1 and then schedules
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0 and requests a rebind, but executeBindings re-attaches listeners only for flag
     * 1. A new handler still takes effect immediately, because listeners read mClick when tapped.
     */
    public void setClick(@Nullable com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
        // Runs only after a full invalidation. For example, after setClick alone dirtyFlags is
        // 0x1, 0x1 & 0x2 is 0, and nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.drawCollectionCancel.setOnClickListener(mCallback361);
            this.drawCollectionRevoke.setOnClickListener(mCallback362);
            this.drawElevationRevoke.setOnClickListener(mCallback366);
            this.drawMeasureLine.setOnClickListener(mCallback350);
            this.drawMeasureSuccess.setOnClickListener(mCallback363);
            this.footmeasureFinishBtn.setOnClickListener(mCallback359);
            this.footmeasurePauseBtn.setOnClickListener(mCallback358);
            this.getElevation.setOnClickListener(mCallback364);
            this.getElevationImg.setOnClickListener(mCallback365);
            this.mboundView11.setOnClickListener(mCallback360);
            this.mboundView2.setOnClickListener(mCallback351);
            this.mboundView3.setOnClickListener(mCallback352);
            this.mboundView4.setOnClickListener(mCallback353);
            this.mboundView5.setOnClickListener(mCallback354);
            this.mboundView6.setOnClickListener(mCallback355);
            this.mboundView7.setOnClickListener(mCallback356);
            this.mboundView8.setOnClickListener(mCallback357);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean model_ClickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;



        model_ClickJavaLangObjectNull = (click) != (null);
        // With no handler set, the tap is dropped and nothing is called.
        if (model_ClickJavaLangObjectNull) {




            // Routes each source id to one handler method. For example, tapping
            // footmeasurePauseBtn fires mCallback358 with id 9, which calls pauseFootMeasure. An
            // id outside 1 to 17 does nothing.
            switch(sourceId) {
                case 1: {
                    // click::drawMeasureLine()
                    click.drawMeasureLine();
                    break;
                }
                case 2: {
                    // click::drawMeasurePolygon()
                    click.drawMeasurePolygon();
                    break;
                }
                case 3: {
                    // click::drawElevation()
                    click.drawElevation();
                    break;
                }
                case 4: {
                    // click::footMeasure()
                    click.footMeasure();
                    break;
                }
                case 5: {
                    // click::showSetMeasure()
                    click.showSetMeasure();
                    break;
                }
                case 6: {
                    // click::quitAddMeasureAndFullscreen()
                    click.quitAddMeasureAndFullscreen();
                    break;
                }
                case 7: {
                    // click::footMeasureLine()
                    click.footMeasureLine();
                    break;
                }
                case 8: {
                    // click::footMeasurePolygon()
                    click.footMeasurePolygon();
                    break;
                }
                case 9: {
                    // click::pauseFootMeasure()
                    click.pauseFootMeasure();
                    break;
                }
                case 10: {
                    // click::finishFootMeasure()
                    click.finishFootMeasure();
                    break;
                }
                case 11: {
                    // click::drawMeasureOnMap()
                    click.drawMeasureOnMap();
                    break;
                }
                case 12: {
                    // click::drawMeasureCancel()
                    click.drawMeasureCancel();
                    break;
                }
                case 13: {
                    // click::drawMeasureRevoke()
                    click.drawMeasureRevoke();
                    break;
                }
                case 14: {
                    // click::drawMeasureSuccess()
                    click.drawMeasureSuccess();
                    break;
                }
                case 15: {
                    // click::getElevation()
                    click.getElevation();
                    break;
                }
                case 16: {
                    // click::getElevationImg()
                    click.getElevationImg();
                    break;
                }
                case 17: {
                    // click::drawElevationRevoke()
                    click.drawElevationRevoke();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
