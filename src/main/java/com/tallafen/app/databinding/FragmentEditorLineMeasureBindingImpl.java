/*
 * Concrete binding for the line-measure editor layout. It locates 30 views, keeps those without
 * public fields privately, and routes clicks on 18 of them to the ProxyClick handler. The
 * constructor resolves the views and creates one listener per source id from 1 to 18, then
 * invalidateAll marks bit 0x2. The first executeBindings therefore attaches every listener.
 * setClick only stores the handler and marks bit 0x1, which executeBindings ignores. Each listener
 * reads mClick when the click happens, so the handler can be set or replaced at any time without
 * re-wiring.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public class FragmentEditorLineMeasureBindingImpl extends FragmentEditorLineMeasureBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts itself. The toolbar include is found by id
     * at slot 19 and wrapped in its own binding in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 19 to 29 for views found by id alone. mapBindings
     * stores each such view at its slot, e.g. R.id.reviewMap at bindings[26].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 19);
        sViewsWithIds.put(R.id.locateLabel, 20);
        sViewsWithIds.put(R.id.editorName, 21);
        sViewsWithIds.put(R.id.addTime, 22);
        sViewsWithIds.put(R.id.editTime, 23);
        sViewsWithIds.put(R.id.setPointStyle, 24);
        sViewsWithIds.put(R.id.setPointStyleBack, 25);
        sViewsWithIds.put(R.id.reviewMap, 26);
        sViewsWithIds.put(R.id.lineColor, 27);
        sViewsWithIds.put(R.id.titleColor, 28);
        sViewsWithIds.put(R.id.titleSizeSet, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that get click listeners but have no public field. The number in each name is the
     * view's slot in the bindings array, e.g. mboundView11 is bindings[11].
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
    // listeners
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Each listener carries a source id fixed in the constructor and forwards clicks to
     * _internalCallbackOnClick. The number in a field name is not its id: mCallback188 passes 16,
     * and mCallback173 passes 1.
     */
    private final android.view.View.OnClickListener mCallback178;
    private final android.view.View.OnClickListener mCallback186;
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback180;
    private final android.view.View.OnClickListener mCallback179;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback189;
    private final android.view.View.OnClickListener mCallback175;
    private final android.view.View.OnClickListener mCallback187;
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback185;
    private final android.view.View.OnClickListener mCallback183;
    private final android.view.View.OnClickListener mCallback181;
    private final android.view.View.OnClickListener mCallback190;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 30-slot array from root, slots 0 to 29, combining views found through
     * layout tags with those listed in sViewsWithIds.
     */
    public FragmentEditorLineMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The public fields are cast from fixed slots, so the slot numbers here must stay in step with
     * the layout and with sViewsWithIds.
     */
    private FragmentEditorLineMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar binding is created only when slot 19 was found, and null is passed
        // otherwise.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[1]
            , bindings[19] != null ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[19]) : null
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (org.osmdroid.views.MapView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[25]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            );
        // Clears the tags that these views carried in the layout, which mapBindings used to place
        // them in their slots.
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
        // Stores this binding as the root view's tag, so looking up a binding from the root view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback188 = new com.tallafen.app.generated.callback.OnClickListener(this, 16);
        // Ids 1 to 18 each appear exactly once, and each matches one case in
        // _internalCallbackOnClick.
        mCallback178 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback186 = new com.tallafen.app.generated.callback.OnClickListener(this, 14);
        mCallback176 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback184 = new com.tallafen.app.generated.callback.OnClickListener(this, 12);
        mCallback174 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback182 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        mCallback180 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback179 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback177 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback189 = new com.tallafen.app.generated.callback.OnClickListener(this, 17);
        mCallback175 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback187 = new com.tallafen.app.generated.callback.OnClickListener(this, 15);
        mCallback173 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback185 = new com.tallafen.app.generated.callback.OnClickListener(this, 13);
        mCallback183 = new com.tallafen.app.generated.callback.OnClickListener(this, 11);
        mCallback181 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback190 = new com.tallafen.app.generated.callback.OnClickListener(this, 18);
        // Replaces the initial -1L with 0x2, so the first executeBindings attaches every listener.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, which drops a pending 0x1. Nothing is lost, because
     * executeBindings acts only on 0x2. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including the 0x1 left by setClick alone, even though executeBindings
     * does nothing for that bit.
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
     * Variable id 1 is the click handler, and the cast throws ClassCastException for a non-null
     * value of any other type. Any other id leaves state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 under the lock and notifies property 1 (the same id setVariable accepts). The
     * rebind it requests attaches nothing new, but the next click already uses the new handler.
     */
    public void setClick(@Nullable com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false because this binding registers no observable fields (0 is passed as the local
     * field count), so no change can mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so bits set while this runs are kept for the
     * next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
        // After construction the flags are 0x2, so all 18 listeners are attached. After setClick
        // alone they are 0x1, this branch is skipped, and the listeners stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeBtn.setOnClickListener(mCallback181);
            this.edotorRoad.setOnClickListener(mCallback173);
            this.lineWidth.setOnClickListener(mCallback182);
            this.mboundView11.setOnClickListener(mCallback183);
            this.mboundView12.setOnClickListener(mCallback184);
            this.mboundView13.setOnClickListener(mCallback185);
            this.mboundView14.setOnClickListener(mCallback186);
            this.mboundView15.setOnClickListener(mCallback187);
            this.mboundView17.setOnClickListener(mCallback189);
            this.mboundView2.setOnClickListener(mCallback174);
            this.mboundView3.setOnClickListener(mCallback175);
            this.mboundView5.setOnClickListener(mCallback177);
            this.mboundView7.setOnClickListener(mCallback179);
            this.pointMaxZoom.setOnClickListener(mCallback178);
            this.pointMinZoom.setOnClickListener(mCallback176);
            this.showOnMap.setOnClickListener(mCallback180);
            this.titleSize.setOnClickListener(mCallback188);
            this.titleVisbile.setOnClickListener(mCallback190);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener. Several ids share one handler
        // method, and an id outside 1 to 18 matches no case and does nothing.
        switch(sourceId) {
            // Id 1 comes from edotorRoad (mCallback173) and calls choosePath, as id 2 does.
            case 1: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // With no handler set, the click is silently ignored. This check repeats in every
                // case.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.choosePath();
                }
                break;
            }
            // Id 16 comes from titleSize (mCallback188) and calls changeTitleSize, as id 17 does.
            case 16: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeTitleSize();
                }
                break;
            }
            // Id 5 comes from mboundView5 (mCallback177) and calls changeMinZoom, as id 4 does.
            case 5: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeMinZoom();
                }
                break;
            }
            // Id 4 comes from pointMinZoom (mCallback176).
            case 4: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeMinZoom();
                }
                break;
            }
            // Id 13 comes from mboundView13 (mCallback185) and calls changeLineColor, as id 12
            // does.
            case 13: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeLineColor();
                }
                break;
            }
            // Id 12 comes from mboundView12 (mCallback184).
            case 12: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeLineColor();
                }
                break;
            }
            // Id 2 comes from mboundView2 (mCallback174).
            case 2: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.choosePath();
                }
                break;
            }
            // Id 18 comes from titleVisbile (mCallback190) and is the only id that calls
            // setTitleVisbile.
            case 18: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setTitleVisbile();
                }
                break;
            }
            // Id 6 comes from pointMaxZoom (mCallback178) and calls changeMaxZoom, as id 7 does.
            case 6: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeMaxZoom();
                }
                break;
            }
            // Id 17 comes from mboundView17 (mCallback189).
            case 17: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeTitleSize();
                }
                break;
            }
            // Id 15 comes from mboundView15 (mCallback187) and calls changeTitlColor, as id 14
            // does.
            case 15: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeTitlColor();
                }
                break;
            }
            // Id 7 comes from mboundView7 (mCallback179).
            case 7: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeMaxZoom();
                }
                break;
            }
            // Id 14 comes from mboundView14 (mCallback186).
            case 14: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeTitlColor();
                }
                break;
            }
            // Id 10 comes from lineWidth (mCallback182) and calls changeLineWidth, as id 11 does.
            case 10: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeLineWidth();
                }
                break;
            }
            // Id 3 comes from mboundView3 (mCallback175) and is the only id that calls
            // setPointStyle.
            case 3: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setPointStyle();
                }
                break;
            }
            // Id 9 comes from closeBtn (mCallback181) and is the only id that calls
            // hidePointStyle.
            case 9: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.hidePointStyle();
                }
                break;
            }
            // Id 8 comes from showOnMap (mCallback180) and is the only id that calls setPointShow.
            case 8: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setPointShow();
                }
                break;
            }
            // Id 11 comes from mboundView11 (mCallback183).
            case 11: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorLineMeasureFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeLineWidth();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
