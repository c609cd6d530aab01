/*
 * Binds the track-record editor layout to a ProxyClick handler held in mClick. The static id table
 * and the constructor turn the views into fields: the superclass fields plus the local mboundView
 * views. The constructor also creates fourteen click proxies, numbered 1 to 14. The first
 * executeBindings run, triggered by the 0x2 flag, attaches each proxy to its view. Each click
 * enters _internalCallbackOnClick, which reads mClick at that moment and calls the matching
 * ProxyClick method. setClick only stores the handler and sets a flag, so changing the handler
 * never re-wires listeners. mDirtyFlags is the shared mutable state, and every read or write of it
 * is done under synchronized(this).
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;

public class FragmentEditorTrackRecordBindingImpl extends FragmentEditorTrackRecordBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are registered here. The toolbar include is reached as a plain view in
     * slot 15 and wrapped separately in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression to slots 15 through 27 of the bindings
        // array. Slots 0 to 14 are not listed; they hold the views that have click bindings, whose
        // tags the constructor clears once read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 15);
        sViewsWithIds.put(R.id.locateLabel, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.des, 18);
        sViewsWithIds.put(R.id.lineColor, 19);
        sViewsWithIds.put(R.id.addTime, 20);
        sViewsWithIds.put(R.id.editTime, 21);
        sViewsWithIds.put(R.id.markerIconSelect, 22);
        sViewsWithIds.put(R.id.markerIconList, 23);
        sViewsWithIds.put(R.id.markerSeletBtns, 24);
        sViewsWithIds.put(R.id.setPointStyle, 25);
        sViewsWithIds.put(R.id.setPointStyleBack, 26);
        sViewsWithIds.put(R.id.reviewMap, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentEditorTrackRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 28 slots. The count
        // must be greater than the highest slot used, which is 27 for reviewMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentEditorTrackRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched. The casts must follow the
        // superclass constructor's parameter order. Slot 15 becomes an IncludeToolbarBinding only
        // if that view was found; otherwise the field is null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (bindings[15] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[15]) : null
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (org.osmdroid.views.MapView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[26]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on each view that was reached through its tag, now that its slot has been
        // read into a field.
        this.cancelBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.lineWidth.setTag(null);
        this.maxZoom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.minZoom.setTag(null);
        this.showOnMap.setTag(null);
        this.trackType.setTag(null);
        // Ties this binding to the root view, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback79 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback77 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback74 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback72 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.tallafen.app.generated.callback.OnClickListener(this, 14);
        mCallback82 = new com.tallafen.app.generated.callback.OnClickListener(this, 12);
        mCallback80 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        mCallback78 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback76 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback75 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback83 = new com.tallafen.app.generated.callback.OnClickListener(this, 13);
        mCallback73 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.tallafen.app.generated.callback.OnClickListener(this, 11);
        mCallback71 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 and requests a rebind, so the first executeBindings pass attaches every
        // listener.
        invalidateAll();
    }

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
     * Only variable id 1 is accepted. Any other id returns false, so the caller learns the
     * variable does not belong to this layout. A value of the wrong type for id 1 fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is "click"
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null handler is allowed; clicks are then ignored by the null checks in
     * _internalCallbackOnClick. The field is written before the lock is taken; only the flag
     * update is guarded. notifyPropertyChanged(1) tells observers of property id 1, and
     * requestRebind schedules executeBindings.
     */
    public void setClick(@Nullable com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;
        // After construction the flags are 0x2, and 0x2 & 0x2 = 0x2, so the listeners are
        // attached. After a plain setClick the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is
        // re-attached; the proxies already read mClick on every click.
        if ((dirtyFlags & 0x2L) != 0) {

            // Several handlers are reached from two views each. mboundView2 and mboundView3 both
            // change line color. minZoom and mboundView5 change min zoom, maxZoom and mboundView7
            // change max zoom. trackType and mboundView12 change record type, and lineWidth and
            // mboundView14 change line width.
            this.cancelBtn.setOnClickListener(mCallback79);
            this.closeBtn.setOnClickListener(mCallback80);
            this.lineWidth.setOnClickListener(mCallback83);
            this.maxZoom.setOnClickListener(mCallback76);
            this.mboundView1.setOnClickListener(mCallback71);
            this.mboundView12.setOnClickListener(mCallback82);
            this.mboundView14.setOnClickListener(mCallback84);
            this.mboundView2.setOnClickListener(mCallback72);
            this.mboundView3.setOnClickListener(mCallback73);
            this.mboundView5.setOnClickListener(mCallback75);
            this.mboundView7.setOnClickListener(mCallback77);
            this.minZoom.setOnClickListener(mCallback74);
            this.showOnMap.setOnClickListener(mCallback78);
            this.trackType.setOnClickListener(mCallback81);
        }
    }
    /**
     * Selects the handler by the proxy's source id. Each case copies mClick into a local, so the
     * null check and the call use the same object even if setClick runs in between. An id outside
     * 1 to 14 matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        // Reached from mboundView1 through mCallback71.
        case 1: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.setPointStyle();
        }
        break;
        }
        // Reached from mboundView2 through mCallback72. Case 3 calls the same method.
        case 2: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeLineColor();
        }
        break;
        }
        // Reached from mboundView3 through mCallback73.
        case 3: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeLineColor();
        }
        break;
        }
        // Reached from minZoom through mCallback74. Case 5 calls the same method.
        case 4: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeMinZoom();
        }
        break;
        }
        // Reached from mboundView5 through mCallback75.
        case 5: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeMinZoom();
        }
        break;
        }
        // Reached from maxZoom through mCallback76. Case 7 calls the same method.
        case 6: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeMaxZoom();
        }
        break;
        }
        // Reached from mboundView7 through mCallback77.
        case 7: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeMaxZoom();
        }
        break;
        }
        // Reached from showOnMap through mCallback78.
        case 8: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.setPointShow();
        }
        break;
        }
        // Reached from cancelBtn through mCallback79.
        case 9: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.cancelMarkerIconSelect();
        }
        break;
        }
        // Reached from closeBtn through mCallback80.
        case 10: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.hidePointStyle();
        }
        break;
        }
        // Reached from trackType through mCallback81. Case 12 calls the same method.
        case 11: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeRecordType();
        }
        break;
        }
        // Reached from mboundView12 through mCallback82.
        case 12: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeRecordType();
        }
        break;
        }
        // Reached from lineWidth through mCallback83. Case 14 calls the same method.
        case 13: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeLineWidth();
        }
        break;
        }
        // Reached from mboundView14 through mCallback84.
        case 14: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorTrackRecordFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeLineWidth();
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
}
