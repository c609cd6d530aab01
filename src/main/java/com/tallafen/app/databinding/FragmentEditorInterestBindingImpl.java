/*
 * Connects the fragment_editor_interest layout to an EditorInterestFragment.ProxyClick handler
 * through thirteen click listeners, each built with its own number from 1 to 13. executeBindings
 * attaches them to their views once, on the pass that invalidateAll requests. A tap reaches
 * _internalCallbackOnClick, whose switch on that number picks the handler method to run. The
 * handler is read from mClick at tap time, so setClick can swap it without reattaching anything,
 * and a dirty-flag word guarded by synchronized(this) carries pending work from setClick and
 * invalidateAll to executeBindings.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;

public class FragmentEditorInterestBindingImpl extends FragmentEditorInterestBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 36 hold views found by id. Slots 0 to 13 hold llContent and the thirteen
        // views that get click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 14);
        sViewsWithIds.put(R.id.editorName, 15);
        sViewsWithIds.put(R.id.interestndes, 16);
        sViewsWithIds.put(R.id.edotorRoad, 17);
        sViewsWithIds.put(R.id.lnglatText, 18);
        sViewsWithIds.put(R.id.pointMinZoom, 19);
        sViewsWithIds.put(R.id.pointMaxZoom, 20);
        sViewsWithIds.put(R.id.addTimeLL, 21);
        sViewsWithIds.put(R.id.addTime, 22);
        sViewsWithIds.put(R.id.editTimeLL, 23);
        sViewsWithIds.put(R.id.editTime, 24);
        sViewsWithIds.put(R.id.add_interest_img_recyclerview, 25);
        sViewsWithIds.put(R.id.setPointStyle, 26);
        sViewsWithIds.put(R.id.setPointStyleBack, 27);
        sViewsWithIds.put(R.id.reviewMap, 28);
        sViewsWithIds.put(R.id.pointMarker, 29);
        sViewsWithIds.put(R.id.interestTypeName, 30);
        sViewsWithIds.put(R.id.pointTitlePosition, 31);
        sViewsWithIds.put(R.id.titleColor, 32);
        sViewsWithIds.put(R.id.titleSize, 33);
        sViewsWithIds.put(R.id.markerIconSelect, 34);
        sViewsWithIds.put(R.id.interestTypeList, 35);
        sViewsWithIds.put(R.id.markerSeletBtns, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback336;
    private final android.view.View.OnClickListener mCallback338;
    private final android.view.View.OnClickListener mCallback342;
    private final android.view.View.OnClickListener mCallback334;
    private final android.view.View.OnClickListener mCallback344;
    private final android.view.View.OnClickListener mCallback340;
    private final android.view.View.OnClickListener mCallback335;
    private final android.view.View.OnClickListener mCallback337;
    private final android.view.View.OnClickListener mCallback343;
    private final android.view.View.OnClickListener mCallback345;
    private final android.view.View.OnClickListener mCallback333;
    private final android.view.View.OnClickListener mCallback341;
    private final android.view.View.OnClickListener mCallback339;

    public FragmentEditorInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots cover indices 0 to 36, the highest being markerSeletBtns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentEditorInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, and each cast must match the view at that
        // slot or construction throws ClassCastException. If slot 14 is empty, includeToolbar
        // receives null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[17]
            , bindings[14] != null ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[14]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (org.osmdroid.views.MapView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[27]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            );
        // Clears the tags on the views that were located through them, and setRootTag then tags
        // root with this binding.
        this.addImg.setTag(null);
        this.cancelBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.llContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.showOnMap.setTag(null);
        this.titleSizeSet.setTag(null);
        this.titleVisbile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback336 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback338 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback342 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        mCallback334 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback344 = new com.tallafen.app.generated.callback.OnClickListener(this, 12);
        mCallback340 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback335 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback337 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback343 = new com.tallafen.app.generated.callback.OnClickListener(this, 11);
        mCallback345 = new com.tallafen.app.generated.callback.OnClickListener(this, 13);
        mCallback333 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback341 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback339 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        // Requests the first pass, which attaches all thirteen listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the bit for bindings that use no variable, here the
                // setOnClickListener calls. It replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setClick until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is click; any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only 0x1. executeBindings acts only on 0x2, so no listener is reattached and
            // the new handler takes effect on the next tap through mClick.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules a pass that clears the 0x1 bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a concurrent setClick's
            // bit for the next pass instead of wiping it after this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick click = mClick;

        // Runs on the pass after invalidateAll, and passes caused only by setClick skip it. Views
        // pair with sourceIds as follows: addImg 6, cancelBtn 13, closeBtn 7, mboundView1 1,
        // mboundView10 10, mboundView2 2, mboundView3 3, mboundView4 4, mboundView8 8, mboundView9
        // 9, showOnMap 5, titleSizeSet 11, titleVisbile 12.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addImg.setOnClickListener(mCallback338);
            this.cancelBtn.setOnClickListener(mCallback345);
            this.closeBtn.setOnClickListener(mCallback339);
            this.mboundView1.setOnClickListener(mCallback333);
            this.mboundView10.setOnClickListener(mCallback342);
            this.mboundView2.setOnClickListener(mCallback334);
            this.mboundView3.setOnClickListener(mCallback335);
            this.mboundView4.setOnClickListener(mCallback336);
            this.mboundView8.setOnClickListener(mCallback340);
            this.mboundView9.setOnClickListener(mCallback341);
            this.showOnMap.setOnClickListener(mCallback337);
            this.titleSizeSet.setOnClickListener(mCallback343);
            this.titleVisbile.setOnClickListener(mCallback344);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the tapped listener was built with. Numbers outside 1 to 13 reach
        // default and do nothing, and in every case a null mClick makes the tap a no-op.
        switch(sourceId) {
            // Tap on mboundView1, through mCallback333.
            case 1: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // The check and the call use the same local copy, so a setClick(null) between them
                // cannot cause a NullPointerException.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.choosePath();
                }
                break;
            }
            // Tap on mboundView2, through mCallback334.
            case 2: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.setPointStyle();
                }
                break;
            }
            // Tap on mboundView3, through mCallback335.
            case 3: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changeMinZoom();
                }
                break;
            }
            // Tap on mboundView4, through mCallback336.
            case 4: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changeMaxZoom();
                }
                break;
            }
            // Tap on the showOnMap switch, through mCallback337; this runs in addition to the
            // switch's own toggle.
            case 5: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.setPointShow();
                }
                break;
            }
            // Tap on the addImg button, through mCallback338.
            case 6: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.addImg();
                }
                break;
            }
            // Tap on closeBtn, through mCallback339.
            case 7: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.hidePointStyle();
                }
                break;
            }
            // Tap on mboundView8, through mCallback340.
            case 8: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.showMarkerIconSelect();
                }
                break;
            }
            // Tap on mboundView9, through mCallback341.
            case 9: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changeTitlePosition();
                }
                break;
            }
            // Tap on mboundView10, through mCallback342.
            case 10: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changeTitlColor();
                }
                break;
            }
            // Tap on titleSizeSet, through mCallback343.
            case 11: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changeTitleSize();
                }
                break;
            }
            // Tap on the titleVisbile switch, through mCallback344.
            case 12: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.setTitleVisbile();
                }
                break;
            }
            // Tap on cancelBtn, through mCallback345.
            case 13: {
                // localize variables for thread safety
                // click
                com.tallafen.app.ui.fragment.mapdata.EditorInterestFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.cancelMarkerIconSelect();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The base receives 0 as its local field count, so no observable field is tracked and this
     * returns false.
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
