/*
 * Connects the polygon-measure editor layout to a ProxyClick handler from
 * EditorPolygonMeasureFragment. The constructor maps the layout's views into a 34-slot array and
 * stores them in fields. It then creates twenty numbered click listeners and schedules a first
 * binding pass. executeBindings attaches each listener to its view when the 0x2 dirty bit is set,
 * and invalidateAll sets that bit. A tap arrives in _internalCallbackOnClick with the listener's
 * number, which reads the current mClick and calls the matching handler method; many numbers come
 * in pairs, such as a label and its icon, that trigger the same action. mDirtyFlags is the state
 * shared between the setters and the rebind pass, and every method here reads or writes it inside
 * synchronized(this).
 */
package com.tallafen.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;

/**
 * Implements the Listener interface so the click listener objects it creates can call back into
 * this binding. It registers no observable fields, which is why the super constructor gets a local
 * field count of 0 and onFieldChange never reports a change.
 */
public class FragmentEditorPolygonMeasureBindingImpl extends FragmentEditorPolygonMeasureBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared here, so this stays null; the toolbar include is located
     * through its id in sViewsWithIds and bound separately in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. These thirteen views, at slots 21 to 33, are
     * located by id rather than by a binding tag, and none of them gets a click listener in this
     * class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers continue after the last tagged view at slot 20, so the highest slot is 33
        // and the array passed to mapBindings needs a length of 34.
        sViewsWithIds.put(R.id.includeToolbar, 21);
        sViewsWithIds.put(R.id.locateLabel, 22);
        sViewsWithIds.put(R.id.editorName, 23);
        sViewsWithIds.put(R.id.addTime, 24);
        sViewsWithIds.put(R.id.editTime, 25);
        sViewsWithIds.put(R.id.setPointStyle, 26);
        sViewsWithIds.put(R.id.setPointStyleBack, 27);
        sViewsWithIds.put(R.id.reviewMap, 28);
        sViewsWithIds.put(R.id.lineColor, 29);
        sViewsWithIds.put(R.id.fillColor, 30);
        sViewsWithIds.put(R.id.fillOpacity, 31);
        sViewsWithIds.put(R.id.titleColor, 32);
        sViewsWithIds.put(R.id.titleSizeSet, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundView field holds a view that has a click action but no public field in the parent
     * binding. The number in the name is its slot in the bindings array; for example, mboundView11
     * comes from bindings[11].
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
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each mCallbackN is created in the constructor with the number N and never changes. N is the
     * sourceId that _internalCallbackOnClick switches on; for example, mCallback15 leads to case
     * 15 and changeFillColor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills a 34-slot array, indexed 0 to 33, with the views
     * it finds by tag or through the id table. The filled array is then handed to the private
     * constructor.
     */
    public FragmentEditorPolygonMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views the parent binding exposes as public fields to super and keeps the rest in
     * mboundView fields. The order matters: views are cast out of their slots before the listeners
     * are built, and invalidateAll runs last, so the first binding pass sees every listener field
     * already assigned.
     */
    private FragmentEditorPolygonMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The arguments must follow the parent
        // constructor's parameter order, because each slot is cast to the type that parameter
        // expects, and a view of another type fails here with ClassCastException. Slot 21 is the
        // toolbar include: it is wrapped with IncludeToolbarBinding.bind only when the view was
        // found, and otherwise null is passed.
        super(bindingComponent, root, 0
            , (TextView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (TextView) bindings[25]
            , (EditText) bindings[23]
            , (TextView) bindings[1]
            , (android.view.View) bindings[30]
            , (com.google.android.material.slider.Slider) bindings[31]
            , bindings[21] != null ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[21]) : null
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (org.osmdroid.views.MapView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[27]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            );
        // Clears the tag that marked this view for lookup by mapBindings, now that the view is
        // held in a field.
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
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.tallafen.app.generated.callback.OnClickListener(this, 17);
        // Listener numbers 1 to 20 match the switch cases in _internalCallbackOnClick. The order
        // of creation here has no effect; only the number given to each listener does.
        mCallback15 = new com.tallafen.app.generated.callback.OnClickListener(this, 15);
        mCallback13 = new com.tallafen.app.generated.callback.OnClickListener(this, 13);
        mCallback11 = new com.tallafen.app.generated.callback.OnClickListener(this, 11);
        mCallback19 = new com.tallafen.app.generated.callback.OnClickListener(this, 19);
        mCallback8 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.tallafen.app.generated.callback.OnClickListener(this, 20);
        mCallback16 = new com.tallafen.app.generated.callback.OnClickListener(this, 16);
        mCallback14 = new com.tallafen.app.generated.callback.OnClickListener(this, 14);
        mCallback12 = new com.tallafen.app.generated.callback.OnClickListener(this, 12);
        mCallback10 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback18 = new com.tallafen.app.generated.callback.OnClickListener(this, 18);
        mCallback7 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 and requests a rebind, so the listeners are attached on the first
        // executeBindings pass rather than directly in the constructor.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x2 instead of ORing it in, so any earlier 0x1 click bit is
     * dropped. 0x2 is the bit that executeBindings checks before wiring the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, which includes the all-ones start value held
     * before invalidateAll runs in the constructor.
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
     * Only variable id 1, the click handler, is accepted; any other id returns false and changes
     * nothing. For id 1, a value of the wrong class throws ClassCastException from the cast, while
     * null is accepted and clears the handler.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, marks bit 0x1 and notifies observers of property 1 before asking for a
     * rebind. This does not rewire the listeners, because executeBindings acts only on bit 0x2.
     * Each tap reads mClick afresh, though, so a new handler takes effect on the next click.
     */
    @Override
    public void setClick(@Nullable com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every change notice is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            return false;
        }
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock. A setter that runs during
     * the pass therefore marks a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
        // Listeners are attached only when bit 0x2 is set, which happens through invalidateAll.
        // Bit 0x1 on its own leaves the views as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeBtn.setOnClickListener(mCallback9);
            this.edotorRoad.setOnClickListener(mCallback1);
            this.lineWidth.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView13.setOnClickListener(mCallback13);
            this.mboundView14.setOnClickListener(mCallback14);
            this.mboundView15.setOnClickListener(mCallback15);
            this.mboundView16.setOnClickListener(mCallback16);
            this.mboundView17.setOnClickListener(mCallback17);
            this.mboundView19.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback7);
            // Views are paired with callbacks by number. For example, mCallback4 on pointMinZoom
            // and mCallback5 on mboundView5 both end in changeMinZoom.
            this.pointMaxZoom.setOnClickListener(mCallback6);
            this.pointMinZoom.setOnClickListener(mCallback4);
            this.showOnMap.setOnClickListener(mCallback8);
            this.titleSize.setOnClickListener(mCallback18);
            this.titleVisbile.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the listener's number. Each case reads mClick once into a local and calls
        // one handler method, and if no handler has been set the tap does nothing. Numbers outside
        // 1 to 20 match no case and are ignored.
        switch(sourceId) {
        // Number 1 comes from edotorRoad and number 2 from mboundView2; both call choosePath.
        case 1: {
            // localize variables for thread safety
            // click != null
            boolean clickJavaLangObjectNull = false;
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.choosePath();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // click != null
            boolean clickJavaLangObjectNull = false;
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.choosePath();
            }
            break;
        }
        // Comes from mboundView3, the only view wired to setPointStyle.
        case 3: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.setPointStyle();
            }
            break;
        }
        // Number 4 from pointMinZoom and number 5 from mboundView5 both call changeMinZoom;
        // numbers 6 from pointMaxZoom and 7 from mboundView7 do the same for changeMaxZoom.
        case 4: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeMinZoom();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeMinZoom();
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeMaxZoom();
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeMaxZoom();
            }
            break;
        }
        // Comes from the showOnMap switch and calls setPointShow.
        case 8: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.setPointShow();
            }
            break;
        }
        // Comes from closeBtn and calls hidePointStyle.
        case 9: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.hidePointStyle();
            }
            break;
        }
        // Number 10 from lineWidth and number 11 from mboundView11 both call changeLineWidth, and
        // numbers 12 and 13 both call changeLineColor.
        case 10: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeLineWidth();
            }
            break;
        }
        case 11: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeLineWidth();
            }
            break;
        }
        case 12: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeLineColor();
            }
            break;
        }
        case 13: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeLineColor();
            }
            break;
        }
        // Numbers 14 and 15, from mboundView14 and mboundView15, both call changeFillColor.
        case 14: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeFillColor();
            }
            break;
        }
        case 15: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeFillColor();
            }
            break;
        }
        // Numbers 16 and 17, from mboundView16 and mboundView17, both call changeTitlColor.
        case 16: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeTitlColor();
            }
            break;
        }
        case 17: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeTitlColor();
            }
            break;
        }
        // Number 18 from titleSize and number 19 from mboundView19 both call changeTitleSize.
        case 18: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeTitleSize();
            }
            break;
        }
        case 19: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeTitleSize();
            }
            break;
        }
        // Comes from titleVisbile, the highest listener number, and calls setTitleVisbile.
        case 20: {
            // localize variables for thread safety
            // click
            com.tallafen.app.ui.fragment.mapdata.EditorPolygonMeasureFragment.ProxyClick click = mClick;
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
