/*
 * Concrete binding for the circle-collection editor. It maps the layout's views into a 35-slot
 * array, passes the named views to the base class, and keeps the unnamed clickable views as
 * private fields. It builds twenty click listeners, each with a source id from 1 to 20 that equals
 * the array slot of the view it is set on. All twenty are attached whenever a full refresh runs,
 * the first one being requested by the constructor's invalidateAll. A tap returns through
 * _internalCallbackOnClick, which picks a per-id handler; that handler reads the current mClick
 * and calls one ProxyClick method, so while the click is null, taps do nothing.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public class FragmentEditorCircleCollectionBindingImpl extends FragmentEditorCircleCollectionBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is bound as an include here; the toolbar is found only by its id and wrapped
        // with IncludeToolbarBinding.bind.
        sIncludes = null;
        // Views found by id take slots 21 to 34; slots 0 to 20 hold the root and the twenty views
        // that receive click listeners, found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 21);
        sViewsWithIds.put(R.id.locateLabel, 22);
        sViewsWithIds.put(R.id.editorName, 23);
        sViewsWithIds.put(R.id.collectiondes, 24);
        sViewsWithIds.put(R.id.addTime, 25);
        sViewsWithIds.put(R.id.editTime, 26);
        sViewsWithIds.put(R.id.setPointStyle, 27);
        sViewsWithIds.put(R.id.setPointStyleBack, 28);
        sViewsWithIds.put(R.id.reviewMap, 29);
        sViewsWithIds.put(R.id.lineColor, 30);
        sViewsWithIds.put(R.id.fillColor, 31);
        sViewsWithIds.put(R.id.fillOpacity, 32);
        sViewsWithIds.put(R.id.titleColor, 33);
        sViewsWithIds.put(R.id.titleSizeSet, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed views in slots 2, 3, 5, 7 and 11 to 19 are held only so they can receive click
     * listeners; each field's numeric suffix is its slot.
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
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback376;
    /**
     * Each callback number minus 372 is the source id it is built with; for example, mCallback381
     * has id 9 and is set on closeBtn, which sits in slot 9.
     */
    private final android.view.View.OnClickListener mCallback386;
    private final android.view.View.OnClickListener mCallback378;
    private final android.view.View.OnClickListener mCallback388;
    private final android.view.View.OnClickListener mCallback382;
    private final android.view.View.OnClickListener mCallback374;
    private final android.view.View.OnClickListener mCallback384;
    private final android.view.View.OnClickListener mCallback390;
    private final android.view.View.OnClickListener mCallback392;
    private final android.view.View.OnClickListener mCallback380;
    private final android.view.View.OnClickListener mCallback379;
    private final android.view.View.OnClickListener mCallback387;
    private final android.view.View.OnClickListener mCallback375;
    private final android.view.View.OnClickListener mCallback389;
    private final android.view.View.OnClickListener mCallback377;
    private final android.view.View.OnClickListener mCallback383;
    private final android.view.View.OnClickListener mCallback385;
    private final android.view.View.OnClickListener mCallback373;
    private final android.view.View.OnClickListener mCallback381;
    private final android.view.View.OnClickListener mCallback391;

    public FragmentEditorCircleCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count, covering indices 0 to 34 from the tag and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentEditorCircleCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange returning false; slot 21 becomes a toolbar
        // binding when that view exists, otherwise null; the other casts assume each slot holds
        // the view type the layout declares.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[31]
            , (com.google.android.material.slider.Slider) bindings[32]
            , (bindings[21] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[21]) : null
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (org.osmdroid.views.MapView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[28]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            );
        // Clearing the tags that mapBindings used to find these views leaves them untagged once
        // mapped; setRootTag then stores this binding on the root view.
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
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback376 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        // Each listener is created once with this binding as its target and a fixed id, so every
        // tap comes back to _internalCallbackOnClick with that id.
        mCallback386 = new com.tallafen.app.generated.callback.OnClickListener(this, 14);
        mCallback378 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback388 = new com.tallafen.app.generated.callback.OnClickListener(this, 16);
        mCallback382 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        mCallback374 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback384 = new com.tallafen.app.generated.callback.OnClickListener(this, 12);
        mCallback390 = new com.tallafen.app.generated.callback.OnClickListener(this, 18);
        mCallback392 = new com.tallafen.app.generated.callback.OnClickListener(this, 20);
        mCallback380 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback379 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback387 = new com.tallafen.app.generated.callback.OnClickListener(this, 15);
        mCallback375 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback389 = new com.tallafen.app.generated.callback.OnClickListener(this, 17);
        mCallback377 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback383 = new com.tallafen.app.generated.callback.OnClickListener(this, 11);
        mCallback385 = new com.tallafen.app.generated.callback.OnClickListener(this, 13);
        mCallback373 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback381 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback391 = new com.tallafen.app.generated.callback.OnClickListener(this, 19);
        // Sets the full-refresh bit and schedules the pass that attaches the listeners; until that
        // pass runs, tapping these views reaches no handler of this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending click bit 0x1; nothing is lost,
                // because the full refresh covers it and bit 0x1 has no work of its own.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since it has no included binding to ask.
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
        // 1 is the binding id of the click variable
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the click binding id, so observers registered on this binding hear that
        // click changed.
        notifyPropertyChanged(1);
        // The pass this schedules sees only bit 0x1, which executeBindings does not act on; it
        // just clears the flags, because the handlers read mClick at tap time.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setClick that lands during the
            // pass re-marks the binding rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;
        // Listeners are attached only when bit 0x2 is set; for example, flags 0x3 (constructor
        // plus an early setClick) attach them, while 0x1 alone attaches nothing.
        if ((dirtyFlags & 0x2l) != 0) {

            // Several pairs of views share one action: slots 1 and 2 call choosePath, 4 and 5
            // changeMinZoom, 6 and 7 changeMaxZoom, 10 and 11 changeLineWidth, 12 and 13
            // changeLineColor, 14 and 15 changeFillColor, 16 and 17 changeTitlColor, and 18 and 19
            // changeTitleSize.
            this.closeBtn.setOnClickListener(mCallback381);
            this.edotorRoad.setOnClickListener(mCallback373);
            this.lineWidth.setOnClickListener(mCallback382);
            this.mboundView11.setOnClickListener(mCallback383);
            this.mboundView12.setOnClickListener(mCallback384);
            this.mboundView13.setOnClickListener(mCallback385);
            this.mboundView14.setOnClickListener(mCallback386);
            this.mboundView15.setOnClickListener(mCallback387);
            this.mboundView16.setOnClickListener(mCallback388);
            this.mboundView17.setOnClickListener(mCallback389);
            this.mboundView19.setOnClickListener(mCallback391);
            this.mboundView2.setOnClickListener(mCallback374);
            this.mboundView3.setOnClickListener(mCallback375);
            this.mboundView5.setOnClickListener(mCallback377);
            this.mboundView7.setOnClickListener(mCallback379);
            this.pointMaxZoom.setOnClickListener(mCallback378);
            this.pointMinZoom.setOnClickListener(mCallback376);
            this.showOnMap.setOnClickListener(mCallback380);
            this.titleSize.setOnClickListener(mCallback390);
            this.titleVisbile.setOnClickListener(mCallback392);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 20 each map to exactly one handler; any other id falls to the default branch
        // and is ignored.
        switch(sourceId) {
            case 1:
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            case 2:
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            case 3:
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            case 4:
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            case 5:
                _internalCallbackOnClick5(sourceId, callbackArg_0);
                break;
            case 6:
                _internalCallbackOnClick6(sourceId, callbackArg_0);
                break;
            case 7:
                _internalCallbackOnClick7(sourceId, callbackArg_0);
                break;
            case 8:
                _internalCallbackOnClick8(sourceId, callbackArg_0);
                break;
            case 9:
                _internalCallbackOnClick9(sourceId, callbackArg_0);
                break;
            case 10:
                _internalCallbackOnClick10(sourceId, callbackArg_0);
                break;
            case 11:
                _internalCallbackOnClick11(sourceId, callbackArg_0);
                break;
            case 12:
                _internalCallbackOnClick12(sourceId, callbackArg_0);
                break;
            case 13:
                _internalCallbackOnClick13(sourceId, callbackArg_0);
                break;
            case 14:
                _internalCallbackOnClick14(sourceId, callbackArg_0);
                break;
            case 15:
                _internalCallbackOnClick15(sourceId, callbackArg_0);
                break;
            case 16:
                _internalCallbackOnClick16(sourceId, callbackArg_0);
                break;
            case 17:
                _internalCallbackOnClick17(sourceId, callbackArg_0);
                break;
            case 18:
                _internalCallbackOnClick18(sourceId, callbackArg_0);
                break;
            case 19:
                _internalCallbackOnClick19(sourceId, callbackArg_0);
                break;
            case 20:
                _internalCallbackOnClick20(sourceId, callbackArg_0);
                break;
            default:
                break;
        }
    }
    /**
     * Id 1, edotorRoad: mClick is copied into a local once, so the null test and the choosePath
     * call see the same object even if setClick runs in between; a null click drops the tap.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.choosePath();
        }
    }
    /**
     * Id 10, lineWidth: calls changeLineWidth on the current click, if any; id 11 does the same
     * from its own view.
     */
    private void _internalCallbackOnClick10(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeLineWidth();
        }
    }
    /**
     * Id 11, mboundView11: the second trigger for changeLineWidth, so either view of the pair
     * works.
     */
    private void _internalCallbackOnClick11(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeLineWidth();
        }
    }
    /**
     * Id 12, mboundView12, a LinearLayout: calls changeLineColor when a click is set.
     */
    private void _internalCallbackOnClick12(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeLineColor();
        }
    }
    /**
     * Id 13, mboundView13: paired with id 12, it also calls changeLineColor.
     */
    private void _internalCallbackOnClick13(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeLineColor();
        }
    }
    /**
     * Id 14, mboundView14: calls changeFillColor; nothing happens while mClick is null.
     */
    private void _internalCallbackOnClick14(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeFillColor();
        }
    }
    /**
     * Id 15, mboundView15: the same changeFillColor call as id 14.
     */
    private void _internalCallbackOnClick15(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeFillColor();
        }
    }
    /**
     * Id 16, mboundView16: calls changeTitlColor on the current click.
     */
    private void _internalCallbackOnClick16(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeTitlColor();
        }
    }
    /**
     * Id 17, mboundView17: paired with id 16, it also calls changeTitlColor.
     */
    private void _internalCallbackOnClick17(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeTitlColor();
        }
    }
    /**
     * Id 18, titleSize: calls changeTitleSize when a click is set.
     */
    private void _internalCallbackOnClick18(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeTitleSize();
        }
    }
    /**
     * Id 19, mboundView19: paired with id 18, it also calls changeTitleSize.
     */
    private void _internalCallbackOnClick19(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeTitleSize();
        }
    }
    /**
     * Id 2, mboundView2: calls choosePath, the same action as id 1 on edotorRoad.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.choosePath();
        }
    }
    /**
     * Id 20, the titleVisbile switch: a compound button toggles its checked state before calling
     * click listeners, so setTitleVisbile runs with the new state already in place.
     */
    private void _internalCallbackOnClick20(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.setTitleVisbile();
        }
    }
    /**
     * Id 3, mboundView3, a LinearLayout: calls setPointStyle, the only id that does.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.setPointStyle();
        }
    }
    /**
     * Id 4, pointMinZoom: calls changeMinZoom when a click is set.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeMinZoom();
        }
    }
    /**
     * Id 5, mboundView5: the same changeMinZoom call as id 4.
     */
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeMinZoom();
        }
    }
    /**
     * Id 6, pointMaxZoom: calls changeMaxZoom when a click is set.
     */
    private void _internalCallbackOnClick6(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeMaxZoom();
        }
    }
    /**
     * Id 7, mboundView7: paired with id 6, it also calls changeMaxZoom.
     */
    private void _internalCallbackOnClick7(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.changeMaxZoom();
        }
    }
    /**
     * Id 8, the showOnMap switch: like id 20, the switch has already toggled itself when
     * setPointShow runs.
     */
    private void _internalCallbackOnClick8(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.setPointShow();
        }
    }
    /**
     * Id 9, closeBtn: calls hidePointStyle, the only id mapped to that method.
     */
    private void _internalCallbackOnClick9(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorCircleCollectionFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.hidePointStyle();
        }
    }

    /**
     * Returns false whatever the id, because this binding registers no observed local fields and
     * so has nothing to mark dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
