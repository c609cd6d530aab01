/*
 * Concrete binding for the line-collection editor. The constructor finds 31 views, keeps eleven
 * tagged containers and icons as private fields, and creates eighteen click listeners, each
 * reporting its own source id to _internalCallbackOnClick. executeBindings attaches those
 * listeners only when invalidateAll has set bit 0x2. The switch in _internalCallbackOnClick turns
 * each source id into one call on the current handler. Seven pairs of views share a handler
 * method, so tapping either view of a pair has the same effect. The handler is read at tap time,
 * never during binding.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;

public class FragmentEditorLineCollectionBindingImpl extends FragmentEditorLineCollectionBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19 to 30 are views reached only by id, and slot 19 is the toolbar include. Slots 0
        // to 18 are the tagged views, which is why mapBindings is asked for 31 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 19);
        sViewsWithIds.put(R.id.locateLabel, 20);
        sViewsWithIds.put(R.id.editorName, 21);
        sViewsWithIds.put(R.id.collectiondes, 22);
        sViewsWithIds.put(R.id.addTime, 23);
        sViewsWithIds.put(R.id.editTime, 24);
        sViewsWithIds.put(R.id.setPointStyle, 25);
        sViewsWithIds.put(R.id.setPointStyleBack, 26);
        sViewsWithIds.put(R.id.reviewMap, 27);
        sViewsWithIds.put(R.id.lineColor, 28);
        sViewsWithIds.put(R.id.titleColor, 29);
        sViewsWithIds.put(R.id.titleSizeSet, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private views kept only so click listeners can be attached; the number in each name is the
     * view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback324;
    /**
     * Each listener's source id equals the bindings slot of the view it is attached to. For
     * example, mCallback316 carries id 2 and is attached to mboundView2 in slot 2, and
     * mCallback323 carries id 9 and goes on closeBtn in slot 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback316;
    @Nullable
    private final android.view.View.OnClickListener mCallback326;
    @Nullable
    private final android.view.View.OnClickListener mCallback332;
    @Nullable
    private final android.view.View.OnClickListener mCallback320;
    @Nullable
    private final android.view.View.OnClickListener mCallback322;
    @Nullable
    private final android.view.View.OnClickListener mCallback330;
    @Nullable
    private final android.view.View.OnClickListener mCallback318;
    @Nullable
    private final android.view.View.OnClickListener mCallback328;
    @Nullable
    private final android.view.View.OnClickListener mCallback325;
    @Nullable
    private final android.view.View.OnClickListener mCallback327;
    @Nullable
    private final android.view.View.OnClickListener mCallback315;
    @Nullable
    private final android.view.View.OnClickListener mCallback321;
    @Nullable
    private final android.view.View.OnClickListener mCallback331;
    @Nullable
    private final android.view.View.OnClickListener mCallback323;
    @Nullable
    private final android.view.View.OnClickListener mCallback329;
    @Nullable
    private final android.view.View.OnClickListener mCallback317;
    @Nullable
    private final android.view.View.OnClickListener mCallback319;

    public FragmentEditorLineCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns 31 slots. A slot whose view is not in
        // the inflated layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentEditorLineCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view type found at that slot. For example, slot 9 must hold an
        // ImageView for closeBtn and slot 27 an osmdroid MapView, otherwise a ClassCastException
        // is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (bindings[19] != null) ? IncludeToolbarBinding.bind((android.view.View) bindings[19]) : null
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (org.osmdroid.views.MapView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[26]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            );
        // Views held by the base class that also get listeners have their binding tags cleared
        // here, the same as the private fields below.
        this.closeBtn.setTag(null);
        this.edotorRoad.setTag(null);
        this.lineWidth.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.pointMaxZoom.setTag(null);
        this.pointMinZoom.setTag(null);
        this.showOnMap.setTag(null);
        this.titleSize.setTag(null);
        this.titleVisbile.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns it
        // instead of creating a second one.
        setRootTag(root);
        // listeners
        mCallback324 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        mCallback316 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback326 = new com.tallafen.app.generated.callback.OnClickListener(this, 12);
        mCallback332 = new com.tallafen.app.generated.callback.OnClickListener(this, 18);
        mCallback320 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback322 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback330 = new com.tallafen.app.generated.callback.OnClickListener(this, 16);
        mCallback318 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback328 = new com.tallafen.app.generated.callback.OnClickListener(this, 14);
        mCallback325 = new com.tallafen.app.generated.callback.OnClickListener(this, 11);
        mCallback327 = new com.tallafen.app.generated.callback.OnClickListener(this, 13);
        mCallback315 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback321 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback331 = new com.tallafen.app.generated.callback.OnClickListener(this, 17);
        mCallback323 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback329 = new com.tallafen.app.generated.callback.OnClickListener(this, 15);
        mCallback317 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback319 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        // Schedules the first bind, which attaches all eighteen listeners; until it runs, taps on
        // these views reach no handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting mask becomes just the 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after any
            // setClick until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout declares; any other id returns false. A value of
        // the wrong type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0x2, so a new handler causes no view
            // updates; the listeners already read mClick on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so bits set by a setClick during
            // this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;

        // Set only by invalidateAll, so this block runs after construction and after any forced
        // full rebind. Each run attaches the same eighteen listener objects to eighteen views.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeBtn.setOnClickListener(mCallback323);
            this.edotorRoad.setOnClickListener(mCallback315);
            this.lineWidth.setOnClickListener(mCallback324);
            this.mboundView11.setOnClickListener(mCallback325);
            this.mboundView12.setOnClickListener(mCallback326);
            this.mboundView13.setOnClickListener(mCallback327);
            this.mboundView14.setOnClickListener(mCallback328);
            this.mboundView15.setOnClickListener(mCallback329);
            this.mboundView17.setOnClickListener(mCallback331);
            this.mboundView2.setOnClickListener(mCallback316);
            this.mboundView3.setOnClickListener(mCallback317);
            this.mboundView5.setOnClickListener(mCallback319);
            this.mboundView7.setOnClickListener(mCallback321);
            this.pointMaxZoom.setOnClickListener(mCallback320);
            this.pointMinZoom.setOnClickListener(mCallback318);
            this.showOnMap.setOnClickListener(mCallback322);
            this.titleSize.setOnClickListener(mCallback330);
            this.titleVisbile.setOnClickListener(mCallback332);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built. Any id outside 1 to 18 matches no
        // case and is ignored.
        switch(sourceId) {
        // Id 1 is a tap on edotorRoad. In every case the null check and the call use the same
        // local copy, so a setClick(null) on another thread between them cannot cause a
        // NullPointerException.
        case 1: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // With no handler set, the tap is ignored and nothing else happens.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.choosePath();
        }
        break;
        }
        // Id 2 is a tap on mboundView2; it makes the same call as id 1.
        case 2: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.choosePath();
        }
        break;
        }
        // Id 3 is a tap on the mboundView3 container, the only view that calls setPointStyle.
        case 3: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.setPointStyle();
        }
        break;
        }
        // Id 4 is a tap on pointMinZoom.
        case 4: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeMinZoom();
        }
        break;
        }
        // Id 5 is a tap on mboundView5, which shares changeMinZoom with id 4.
        case 5: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeMinZoom();
        }
        break;
        }
        // Id 6 is a tap on pointMaxZoom.
        case 6: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeMaxZoom();
        }
        break;
        }
        // Id 7 is a tap on mboundView7, which shares changeMaxZoom with id 6.
        case 7: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeMaxZoom();
        }
        break;
        }
        // Id 8 is a tap on the showOnMap switch. A switch toggles its checked state before calling
        // its click listener, so the handler sees the new state.
        case 8: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.setPointShow();
        }
        break;
        }
        // Id 9 is a tap on closeBtn, the only view that calls hidePointStyle.
        case 9: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.hidePointStyle();
        }
        break;
        }
        // Id 10 is a tap on lineWidth.
        case 10: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeLineWidth();
        }
        break;
        }
        // Id 11 is a tap on mboundView11 and makes the same call as id 10.
        case 11: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeLineWidth();
        }
        break;
        }
        // Id 12 is a tap on the mboundView12 container.
        case 12: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeLineColor();
        }
        break;
        }
        // Id 13 is a tap on mboundView13 and makes the same call as id 12.
        case 13: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeLineColor();
        }
        break;
        }
        // Id 14 is a tap on the mboundView14 container.
        case 14: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeTitlColor();
        }
        break;
        }
        // Id 15 is a tap on mboundView15 and makes the same call as id 14.
        case 15: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeTitlColor();
        }
        break;
        }
        // Id 16 is a tap on titleSize.
        case 16: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeTitleSize();
        }
        break;
        }
        // Id 17 is a tap on mboundView17 and makes the same call as id 16.
        case 17: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeTitleSize();
        }
        break;
        }
        // Id 18 is a tap on the titleVisbile switch. As with id 8, its checked state has already
        // toggled when this call runs.
        case 18: {
        // localize variables for thread safety
        com.tallafen.app.ui.fragment.mapdata.EditorLineCollectionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.setTitleVisbile();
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
