/*
 * Connects the track-recording panel's views to a HomeFragment.ProxyClick handler. The constructor
 * resolves the views from the inflated root, wraps each of seven clickable views in a listener
 * that carries a source id from 1 to 7, and requests a first binding pass. executeBindings
 * attaches those listeners only when the full-invalidate bit 0x2 is set. setClick just stores the
 * handler and sets bit 0x1, because clicks read mClick at the moment they happen.
 * _internalCallbackOnClick maps a source id to one handler method and does nothing when no handler
 * is set, and mDirtyFlags is read and written only inside synchronized(this).
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;

public class IncludeTrackRecordBindingImpl extends IncludeTrackRecordBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has no include entries to resolve.
        sIncludes = null;
        // Maps view ids to slots 8–17 of the array that mapBindings fills; slots 0–7 hold views
        // found by their binding tags rather than by id, which is why the constructor asks for 18
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startRecordLL, 8);
        sViewsWithIds.put(R.id.trackRecordStatus, 9);
        sViewsWithIds.put(R.id.recordTypeTxt, 10);
        sViewsWithIds.put(R.id.trackSpeed, 11);
        sViewsWithIds.put(R.id.trackAlt, 12);
        sViewsWithIds.put(R.id.trackTotalLength, 13);
        sViewsWithIds.put(R.id.trackUsedTime, 14);
        sViewsWithIds.put(R.id.track_pause_img, 15);
        sViewsWithIds.put(R.id.track_pause_txt, 16);
        sViewsWithIds.put(R.id.takePhotoBtn, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    /**
     * Listener names do not follow their source ids: the constructor gives mCallback308 id 1 and
     * mCallback314 id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback314;
    @Nullable
    private final android.view.View.OnClickListener mCallback313;
    @Nullable
    private final android.view.View.OnClickListener mCallback310;
    @Nullable
    private final android.view.View.OnClickListener mCallback312;
    @Nullable
    private final android.view.View.OnClickListener mCallback311;
    @Nullable
    private final android.view.View.OnClickListener mCallback309;
    @Nullable
    private final android.view.View.OnClickListener mCallback308;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeTrackRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an 18-element array laid out as described at
        // sViewsWithIds; the private constructor casts each slot to a view type, so a layout whose
        // view types differ fails there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IncludeTrackRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; there are none, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to find the views in slots 0–7, so these views no
        // longer carry binding markers; views found by id need no clearing.
        this.gpsStrengthTxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.startRecordBtn.setTag(null);
        this.trackFinishBtn.setTag(null);
        this.trackPauseBtn.setTag(null);
        this.uploadImg.setTag(null);
        // Ties this binding to the root view so the binding can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback314 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback313 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback310 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback312 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback311 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback309 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback308 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings pass, and that pass is when the listeners are
        // actually set on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones starting value and
                // any pending 0x1 with the single bit that makes executeBindings attach every
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 left by setClick, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id for click. Any other id leaves state untouched and returns false,
        // so a caller can tell the variable does not belong to this layout. A value that is not a
        // ProxyClick fails the cast.
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setClick(@Nullable com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not test it, so a new handler triggers
            // a binding pass without re-attaching listeners; the new handler takes effect on the
            // next click, because callbacks read mClick then.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a count of 0), so a field
        // change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setClick that lands after this
            // point sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
        // Listeners are attached only on a full invalidation, such as the constructor's
        // invalidateAll. For example, flags 0x1 from setClick alone skip this block, while 0x3
        // (setClick plus invalidateAll) enters it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.gpsStrengthTxt.setOnClickListener(mCallback309);
            this.mboundView1.setOnClickListener(mCallback308);
            this.mboundView3.setOnClickListener(mCallback310);
            this.startRecordBtn.setOnClickListener(mCallback311);
            this.trackFinishBtn.setOnClickListener(mCallback314);
            this.trackPauseBtn.setOnClickListener(mCallback312);
            this.uploadImg.setOnClickListener(mCallback313);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1–7 matches no case and the click is ignored.
        switch(sourceId) {
            // Source 1 is mboundView1 (mCallback308).
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;



                // mClick was read once into a local, so the null check and the call use the same
                // reference, and a setClick(null) from another thread between them cannot cause a
                // NullPointerException; with no handler set, the click is dropped. Every case
                // below repeats this guard.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.quitTrackRecord()
                    click.quitTrackRecord();
                }
                break;
            }
            // Source 2 is gpsStrengthTxt (mCallback309).
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.openSatelliteList()
                    click.openSatelliteList();
                }
                break;
            }
            // Source 3 is mboundView3 (mCallback310).
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.trackRecordSetting()
                    click.trackRecordSetting();
                }
                break;
            }
            // Source 4 is startRecordBtn (mCallback311).
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.startTrackRecord()
                    click.startTrackRecord();
                }
                break;
            }
            // Source 5 is trackPauseBtn (mCallback312).
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.pauseTrackRecord()
                    click.pauseTrackRecord();
                }
                break;
            }
            // Source 6 is uploadImg (mCallback313).
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.uploadTrackImg()
                    click.uploadTrackImg();
                }
                break;
            }
            // Source 7 is trackFinishBtn (mCallback314), the last listener created in the
            // constructor.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.finishTrackRecord()
                    click.finishTrackRecord();
                }
                break;
            }
        }
    }
}
