/*
 * Concrete binding for the point collection editor. It locates the layout's views once, clears
 * their lookup tags, and routes clicks on nineteen views to methods of the click proxy. Each
 * clickable view gets its own callback object carrying a source id equal to that view's slot in
 * the located-views array, and _internalCallbackOnClick switches on that id to pick the proxy
 * method. A dirty-flag word, guarded by synchronizing on the binding, records what must be
 * rebound: invalidateAll and setClick set bits and request a rebind, and executeBindings later
 * reads and clears them. Listeners are attached only for the full-rebind bit, while the proxy is
 * read fresh on every click, so replacing the proxy needs no reattachment.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;

/**
 * Acts as the listener for every callback object it creates, so all nineteen clickable views
 * report to _internalCallbackOnClick.
 */
public class FragmentEditorPointCollectionBindingImpl extends FragmentEditorPointCollectionBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 20 to 35 for views that are referenced by id. Slots 0 to 19
     * hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered. The toolbar is taken from slot 20 through the id map
        // and bound by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 20);
        sViewsWithIds.put(R.id.locateLabel, 21);
        sViewsWithIds.put(R.id.editorName, 22);
        sViewsWithIds.put(R.id.collectiondes, 23);
        sViewsWithIds.put(R.id.lnglatText, 24);
        sViewsWithIds.put(R.id.addTime, 25);
        sViewsWithIds.put(R.id.editTime, 26);
        sViewsWithIds.put(R.id.setPointStyle, 27);
        sViewsWithIds.put(R.id.setPointStyleBack, 28);
        sViewsWithIds.put(R.id.reviewMap, 29);
        sViewsWithIds.put(R.id.markerIconSelect, 30);
        sViewsWithIds.put(R.id.titleSizeSet, 31);
        sViewsWithIds.put(R.id.showVipTips, 32);
        sViewsWithIds.put(R.id.manageUserMarker, 33);
        sViewsWithIds.put(R.id.userMarkerIconList, 34);
        sViewsWithIds.put(R.id.markerIconList, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clickable views with no public field. The number in each name is the view's slot in the
     * bindings array, which is also the source id of the callback attached to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Each callback number minus 111 gives the source id it is built with. For example,
     * mCallback120 carries id 9 and is attached to closeBtn, whose click calls hidePointStyle.
     */
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback119;

    public FragmentEditorPointCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates 36 views in one pass, covering the tagged slots 0 to 19 and the id-mapped slots
        // 20 to 35, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentEditorPointCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot that must line up with the superclass parameter
        // order. For example, slot 25 becomes addTime, slot 9 becomes closeBtn and slot 1 becomes
        // edotorRoad. A wrong view type in a slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[1]
            , bindings[20] != null ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[20]) : null
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (org.osmdroid.views.MapView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[28]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            );
        // Clears the tag of every tagged view now that the array holds it. The root tag is then
        // taken over by setRootTag, which stores this binding on the root view so it can be found
        // from that view later.
        this.closeBtn.setTag(null);
        this.edotorRoad.setTag(null);
        // Slot 0 is the layout's root LinearLayout. It is kept privately and is not exposed as a
        // public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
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
        this.pointSize.setTag(null);
        this.pointTitlePosition.setTag(null);
        this.showOnMap.setTag(null);
        this.titleColor.setTag(null);
        this.titleSize.setTag(null);
        this.titleVisbile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.tallafen.app.generated.callback.OnClickListener(this, 17);
        mCallback118 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback126 = new com.tallafen.app.generated.callback.OnClickListener(this, 15);
        mCallback116 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback124 = new com.tallafen.app.generated.callback.OnClickListener(this, 13);
        mCallback114 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback122 = new com.tallafen.app.generated.callback.OnClickListener(this, 11);
        mCallback112 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback120 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback130 = new com.tallafen.app.generated.callback.OnClickListener(this, 19);
        mCallback117 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback129 = new com.tallafen.app.generated.callback.OnClickListener(this, 18);
        mCallback115 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback127 = new com.tallafen.app.generated.callback.OnClickListener(this, 16);
        mCallback113 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.tallafen.app.generated.callback.OnClickListener(this, 14);
        mCallback123 = new com.tallafen.app.generated.callback.OnClickListener(this, 12);
        mCallback121 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        mCallback119 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        // Sets the full-rebind bit and schedules the first executeBindings, which attaches all
        // nineteen listeners. Until that pass runs, no view responds to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because executeBindings acts only on 0x2 and click handling reads mClick
                // directly.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and true again
        // after any setClick or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is Click. Any other id returns false and changes nothing. A non-null value
        // of the wrong type for id 1 fails the cast with ClassCastException, while null is
        // accepted and clears the proxy.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.mapdata.EditorPointCollectionFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.tallafen.app.ui.fragment.mapdata.EditorPointCollectionFragment.ProxyClick Click) {
        // The proxy is stored before the flag and notification, so an observer of property 1
        // reading getClick sees the new value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Requests a rebind even though executeBindings does nothing for 0x1 alone. The new proxy
        // takes effect at the next click either way.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setClick that races with this pass then
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.mapdata.EditorPointCollectionFragment.ProxyClick clickAndroidxDatabindingViewDataBindingSafeUnboxClick = mClick;

        // Only a full invalidation attaches listeners. For example, after setClick alone the flags
        // are 0x1, this test fails, and the listeners attached earlier stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeBtn.setOnClickListener(mCallback120);
            this.edotorRoad.setOnClickListener(mCallback112);
            this.mboundView11.setOnClickListener(mCallback122);
            this.mboundView13.setOnClickListener(mCallback124);
            this.mboundView15.setOnClickListener(mCallback126);
            this.mboundView17.setOnClickListener(mCallback128);
            this.mboundView19.setOnClickListener(mCallback130);
            this.mboundView2.setOnClickListener(mCallback113);
            this.mboundView3.setOnClickListener(mCallback114);
            this.mboundView5.setOnClickListener(mCallback116);
            this.mboundView7.setOnClickListener(mCallback118);
            this.pointMaxZoom.setOnClickListener(mCallback117);
            this.pointMinZoom.setOnClickListener(mCallback115);
            this.pointSize.setOnClickListener(mCallback121);
            this.pointTitlePosition.setOnClickListener(mCallback123);
            this.showOnMap.setOnClickListener(mCallback119);
            this.titleColor.setOnClickListener(mCallback125);
            this.titleSize.setOnClickListener(mCallback127);
            this.titleVisbile.setOnClickListener(mCallback129);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        // Click
        com.tallafen.app.ui.fragment.mapdata.EditorPointCollectionFragment.ProxyClick androidxDatabindingViewDataBindingSafeUnboxClick = mClick;



        // Case numbers are source ids. Several pairs call the same proxy method: 1 and 2 call
        // choosePath, 4 and 5 changeMinZoom, 6 and 7 changeMaxZoom, 10 and 11 changePointSize, 12
        // and 13 changeTitlePosition, 14 and 15 changeTitlColor, 16 and 17 changeTitleSize. An id
        // outside 1 to 19 does nothing.
        switch(sourceId) {
            // Id 1 comes from edotorRoad and id 2 from mboundView2.
            case 1: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                // A null proxy makes the click a no-op instead of throwing.
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.choosePath();
                }
                break;
            }
            case 2: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.choosePath();
                }
                break;
            }
            // Id 3 is the only trigger for setPointStyle and comes from mboundView3, a
            // LinearLayout.
            case 3: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.setPointStyle();
                }
                break;
            }
            // Id 4 comes from the pointMinZoom label and id 5 from mboundView5.
            case 4: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.changeMinZoom();
                }
                break;
            }
            case 5: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.changeMinZoom();
                }
                break;
            }
            case 6: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.changeMaxZoom();
                }
                break;
            }
            case 7: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.changeMaxZoom();
                }
                break;
            }
            // Id 8 comes from the showOnMap switch. Because this is a click listener, calling
            // setChecked on the switch in code does not reach setPointShow.
            case 8: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.setPointShow();
                }
                break;
            }
            // Id 9 comes from closeBtn.
            case 9: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.hidePointStyle();
                }
                break;
            }
            // Id 10 comes from the pointSize label and id 11 from mboundView11.
            case 10: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.changePointSize();
                }
                break;
            }
            case 11: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.changePointSize();
                }
                break;
            }
            case 12: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.changeTitlePosition();
                }
                break;
            }
            case 13: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.changeTitlePosition();
                }
                break;
            }
            case 14: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.changeTitlColor();
                }
                break;
            }
            case 15: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.changeTitlColor();
                }
                break;
            }
            case 16: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.changeTitleSize();
                }
                break;
            }
            case 17: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.changeTitleSize();
                }
                break;
            }
            // Id 18 comes from the titleVisbile switch and, like showOnMap, fires only on a click,
            // not on a programmatic checked change.
            case 18: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.setTitleVisbile();
                }
                break;
            }
            // Id 19 comes from mboundView19, a LinearLayout.
            case 19: {
                // Click != null
                ClickJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxClick) != (null);
                if (ClickJavaLangObjectNull) {


                    androidxDatabindingViewDataBindingSafeUnboxClick.manageUserMarker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
