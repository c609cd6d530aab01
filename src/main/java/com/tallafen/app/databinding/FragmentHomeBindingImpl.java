/*
 * Links the home fragment's layout to a click handler and to twelve included sub-layout bindings.
 * The two static tables tell mapBindings which of the 41 slots hold included layouts and which
 * hold views found by id. The private constructor then passes each slot to the parent class. Bits
 * in mDirtyFlags record pending work: invalidateAll, the onChange handlers and setClick set them,
 * and executeBindings takes and clears them, wires three button listeners on a full pass, then
 * runs every included binding. Button clicks come back through _internalCallbackOnClick, which
 * forwards each one to the current ProxyClick.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so the three OnClickListener objects built in the constructor
 * can report clicks here, each tagged with its own id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes where included layouts sit in the binding array; its size of 41 matches the slot
     * count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // The three arrays are parallel: the i-th name, slot and layout go together under the root
        // at slot 0. For example, include_track_record lands in slot 18, which the constructor
        // casts to IncludeTrackRecordBinding and passes as the track record binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_luopan_btn", "include_map_btn", "include_free_draw_btns", "include_map_btn_fullscreen", "include_discovery_view", "include_map_send_locate", "include_map_add_measure", "include_map_add_drawroad", "include_map_add_clooection", "include_map_rewrite_clooection", "include_track_record", "include_direction_control"},
            new int[] {8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
            new int[] {com.tallafen.app.R.layout.include_luopan_btn,
                com.tallafen.app.R.layout.include_map_btn,
                com.tallafen.app.R.layout.include_free_draw_btns,
                com.tallafen.app.R.layout.include_map_btn_fullscreen,
                com.tallafen.app.R.layout.include_discovery_view,
                com.tallafen.app.R.layout.include_map_send_locate,
                com.tallafen.app.R.layout.include_map_add_measure,
                com.tallafen.app.R.layout.include_map_add_drawroad,
                com.tallafen.app.R.layout.include_map_add_clooection,
                com.tallafen.app.R.layout.include_map_rewrite_clooection,
                com.tallafen.app.R.layout.include_track_record,
                com.tallafen.app.R.layout.include_direction_control});
        // Maps a view resource id to the slot its view occupies in the binding array; slots 0 to 3
        // appear in neither this table nor the include list.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 hold plain views, which the constructor wraps by calling the matching
        // include's static bind method.
        sViewsWithIds.put(com.tallafen.app.R.id.location2View, 4);
        sViewsWithIds.put(com.tallafen.app.R.id.pointInfo, 5);
        sViewsWithIds.put(com.tallafen.app.R.id.drawroadInfo, 6);
        sViewsWithIds.put(com.tallafen.app.R.id.interestInfo, 7);
        sViewsWithIds.put(com.tallafen.app.R.id.mapView, 20);
        sViewsWithIds.put(com.tallafen.app.R.id.splash_container, 21);
        sViewsWithIds.put(com.tallafen.app.R.id.freedraw, 22);
        sViewsWithIds.put(com.tallafen.app.R.id.offlineLabel, 23);
        sViewsWithIds.put(com.tallafen.app.R.id.attributionLabel, 24);
        sViewsWithIds.put(com.tallafen.app.R.id.center_elevation, 25);
        sViewsWithIds.put(com.tallafen.app.R.id.threeMapView, 26);
        sViewsWithIds.put(com.tallafen.app.R.id.center_cross, 27);
        sViewsWithIds.put(com.tallafen.app.R.id.directionBtn, 28);
        sViewsWithIds.put(com.tallafen.app.R.id.location3View, 29);
        sViewsWithIds.put(com.tallafen.app.R.id.addDiscoveryView, 30);
        sViewsWithIds.put(com.tallafen.app.R.id.changeDiscoveryTypeView, 31);
        sViewsWithIds.put(com.tallafen.app.R.id.discoveryTypeText, 32);
        sViewsWithIds.put(com.tallafen.app.R.id.discoveryDes, 33);
        sViewsWithIds.put(com.tallafen.app.R.id.closeAddDiscoveryBtn, 34);
        sViewsWithIds.put(com.tallafen.app.R.id.addDiscoveryBtn, 35);
        sViewsWithIds.put(com.tallafen.app.R.id.graphBox, 36);
        sViewsWithIds.put(com.tallafen.app.R.id.chart, 37);
        sViewsWithIds.put(com.tallafen.app.R.id.hideElevation, 38);
        sViewsWithIds.put(com.tallafen.app.R.id.resetElevation, 39);
        sViewsWithIds.put(com.tallafen.app.R.id.saveElevation, 40);
    }
    /**
     * Each listener is created once in the constructor with a fixed id: this one uses id 2 and
     * leads to changeMap, 68 uses id 3 and leads to fullscreen, and 66 uses id 1 and leads to
     * location.
     */
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback66;

    /**
     * Bit meanings follow the flag mapping at the end of the class. The initial all-ones value
     * never reaches a pass, because the constructor's invalidateAll replaces it with 0x2000.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the 41-slot array; a slot can be null when its
        // view is absent, which the constructor checks for slots 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observed local fields, one for each included binding; it matches
        // onFieldChange's cases 0 to 11. Arguments must follow the parent constructor's parameter
        // order. Slots 4 to 7 are bound only when present and otherwise passed as null.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (com.tallafen.app.ui.components.OutlinedTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageButton) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[37]
            , (android.widget.Button) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (com.tallafen.app.databinding.IncludeDirectionControlBinding) bindings[19]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (com.tallafen.app.databinding.IncludeDiscoveryViewBinding) bindings[12]
            , bindings[6] != null ? com.tallafen.app.databinding.IncludeDrawroadInfoBinding.bind((android.view.View) bindings[6]) : null
            , (com.tallafen.app.ui.components.MilStdCustomPaintingSurface) bindings[22]
            , (com.tallafen.app.databinding.IncludeFreeDrawBtnsBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , bindings[7] != null ? com.tallafen.app.databinding.IncludeInterestInfoBinding.bind((android.view.View) bindings[7]) : null
            , bindings[4] != null ? com.tallafen.app.databinding.IncludeLocationInfoViewBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageButton) bindings[1]
            , (com.tallafen.app.databinding.IncludeLuopanBtnBinding) bindings[8]
            , (com.tallafen.app.databinding.IncludeMapAddClooectionBinding) bindings[16]
            , (com.tallafen.app.databinding.IncludeMapAddDrawroadBinding) bindings[15]
            , (com.tallafen.app.databinding.IncludeMapAddMeasureBinding) bindings[14]
            , (com.tallafen.app.databinding.IncludeMapBtnBinding) bindings[9]
            , (com.tallafen.app.databinding.IncludeMapBtnFullscreenBinding) bindings[11]
            , (com.tallafen.app.databinding.IncludeMapRewriteClooectionBinding) bindings[17]
            , (com.tallafen.app.databinding.IncludeMapSendLocateBinding) bindings[13]
            , (org.osmdroid.views.MapView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageButton) bindings[3]
            , bindings[5] != null ? com.tallafen.app.databinding.IncludePointInfoBinding.bind((android.view.View) bindings[5]) : null
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (com.tallafen.app.databinding.IncludeTrackRecordBinding) bindings[18]
            );
        // Clears the tag on the root layout and on the three buttons that later receive click
        // listeners.
        this.baseLL.setTag(null);
        this.changeMapBtn.setTag(null);
        // Registers each included binding as a child of this one, so it takes part in this
        // binding's rebind passes.
        setContainedBinding(this.directionControl);
        setContainedBinding(this.discoveryView);
        setContainedBinding(this.freedrawBtns);
        this.locationBtn.setTag(null);
        setContainedBinding(this.luopanBtns);
        setContainedBinding(this.mapAddCollection);
        setContainedBinding(this.mapAddDrawRoad);
        setContainedBinding(this.mapAddMeasure);
        setContainedBinding(this.mapBtns);
        setContainedBinding(this.mapBtnsFullscreen);
        setContainedBinding(this.mapRewriteCollection);
        setContainedBinding(this.mapSendLocateBtn);
        this.photoGeo.setTag(null);
        setContainedBinding(this.trackBtns);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback67 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, in which the 0x2000 bit causes the three listeners to be
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        luopanBtns.invalidateAll();
        mapBtns.invalidateAll();
        freedrawBtns.invalidateAll();
        mapBtnsFullscreen.invalidateAll();
        discoveryView.invalidateAll();
        mapSendLocateBtn.invalidateAll();
        mapAddMeasure.invalidateAll();
        mapAddDrawRoad.invalidateAll();
        mapAddCollection.invalidateAll();
        mapRewriteCollection.invalidateAll();
        trackBtns.invalidateAll();
        directionControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (luopanBtns.hasPendingBindings()) {
            return true;
        }
        if (mapBtns.hasPendingBindings()) {
            return true;
        }
        if (freedrawBtns.hasPendingBindings()) {
            return true;
        }
        if (mapBtnsFullscreen.hasPendingBindings()) {
            return true;
        }
        if (discoveryView.hasPendingBindings()) {
            return true;
        }
        if (mapSendLocateBtn.hasPendingBindings()) {
            return true;
        }
        if (mapAddMeasure.hasPendingBindings()) {
            return true;
        }
        if (mapAddDrawRoad.hasPendingBindings()) {
            return true;
        }
        if (mapAddCollection.hasPendingBindings()) {
            return true;
        }
        if (mapRewriteCollection.hasPendingBindings()) {
            return true;
        }
        if (trackBtns.hasPendingBindings()) {
            return true;
        }
        if (directionControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        luopanBtns.setLifecycleOwner(lifecycleOwner);
        mapBtns.setLifecycleOwner(lifecycleOwner);
        freedrawBtns.setLifecycleOwner(lifecycleOwner);
        mapBtnsFullscreen.setLifecycleOwner(lifecycleOwner);
        discoveryView.setLifecycleOwner(lifecycleOwner);
        mapSendLocateBtn.setLifecycleOwner(lifecycleOwner);
        mapAddMeasure.setLifecycleOwner(lifecycleOwner);
        mapAddDrawRoad.setLifecycleOwner(lifecycleOwner);
        mapAddCollection.setLifecycleOwner(lifecycleOwner);
        mapRewriteCollection.setLifecycleOwner(lifecycleOwner);
        trackBtns.setLifecycleOwner(lifecycleOwner);
        directionControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFreedrawBtns((com.tallafen.app.databinding.IncludeFreeDrawBtnsBinding) object, fieldId);
            case 1 :
                return onChangeMapAddMeasure((com.tallafen.app.databinding.IncludeMapAddMeasureBinding) object, fieldId);
            case 2 :
                return onChangeMapRewriteCollection((com.tallafen.app.databinding.IncludeMapRewriteClooectionBinding) object, fieldId);
            case 3 :
                return onChangeTrackBtns((com.tallafen.app.databinding.IncludeTrackRecordBinding) object, fieldId);
            case 4 :
                return onChangeMapSendLocateBtn((com.tallafen.app.databinding.IncludeMapSendLocateBinding) object, fieldId);
            case 5 :
                return onChangeMapBtns((com.tallafen.app.databinding.IncludeMapBtnBinding) object, fieldId);
            case 6 :
                return onChangeDirectionControl((com.tallafen.app.databinding.IncludeDirectionControlBinding) object, fieldId);
            case 7 :
                return onChangeMapAddDrawRoad((com.tallafen.app.databinding.IncludeMapAddDrawroadBinding) object, fieldId);
            case 8 :
                return onChangeMapBtnsFullscreen((com.tallafen.app.databinding.IncludeMapBtnFullscreenBinding) object, fieldId);
            case 9 :
                return onChangeDiscoveryView((com.tallafen.app.databinding.IncludeDiscoveryViewBinding) object, fieldId);
            case 10 :
                return onChangeLuopanBtns((com.tallafen.app.databinding.IncludeLuopanBtnBinding) object, fieldId);
            case 11 :
                return onChangeMapAddCollection((com.tallafen.app.databinding.IncludeMapAddClooectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFreedrawBtns(com.tallafen.app.databinding.IncludeFreeDrawBtnsBinding FreedrawBtns, int fieldId) {
        // Only fieldId 0 from the child marks this binding dirty and returns true. Any other field
        // id returns false and leaves the flags unchanged; the same rule holds in each handler
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapAddMeasure(com.tallafen.app.databinding.IncludeMapAddMeasureBinding MapAddMeasure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapRewriteCollection(com.tallafen.app.databinding.IncludeMapRewriteClooectionBinding MapRewriteCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackBtns(com.tallafen.app.databinding.IncludeTrackRecordBinding TrackBtns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapSendLocateBtn(com.tallafen.app.databinding.IncludeMapSendLocateBinding MapSendLocateBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapBtns(com.tallafen.app.databinding.IncludeMapBtnBinding MapBtns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectionControl(com.tallafen.app.databinding.IncludeDirectionControlBinding DirectionControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapAddDrawRoad(com.tallafen.app.databinding.IncludeMapAddDrawroadBinding MapAddDrawRoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapBtnsFullscreen(com.tallafen.app.databinding.IncludeMapBtnFullscreenBinding MapBtnsFullscreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoveryView(com.tallafen.app.databinding.IncludeDiscoveryViewBinding DiscoveryView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuopanBtns(com.tallafen.app.databinding.IncludeLuopanBtnBinding LuopanBtns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapAddCollection(com.tallafen.app.databinding.IncludeMapAddClooectionBinding MapAddCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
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

    @Override
    public void setClick(@Nullable com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests this bit. The listeners read mClick at click time, so a
            // new handler takes effect on the next click without rewiring anything.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;

        // Only invalidateAll sets 0x2000. A pass started by a single child change, such as 0x8
        // from trackBtns, skips the listener wiring and only runs the child passes below.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.changeMapBtn.setOnClickListener(mCallback67);
            this.locationBtn.setOnClickListener(mCallback66);
            this.photoGeo.setOnClickListener(mCallback68);
        }
        // Every child runs on every pass, in this fixed order, whichever bits were set.
        executeBindingsOn(luopanBtns);
        executeBindingsOn(mapBtns);
        executeBindingsOn(freedrawBtns);
        executeBindingsOn(mapBtnsFullscreen);
        executeBindingsOn(discoveryView);
        executeBindingsOn(mapSendLocateBtn);
        executeBindingsOn(mapAddMeasure);
        executeBindingsOn(mapAddDrawRoad);
        executeBindingsOn(mapAddCollection);
        executeBindingsOn(mapRewriteCollection);
        executeBindingsOn(trackBtns);
        executeBindingsOn(directionControl);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click.location()
        boolean clickLocation = false;
        // click.changeMap()
        boolean clickChangeMap = false;
        // click.fullscreen()
        boolean clickFullscreen = false;



        // When no handler is set, the click is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // Converts the listener id into a single call. For example, photoGeo's listener has id
            // 3 and so calls fullscreen. An id outside 1 to 3 leaves every flag false and calls
            // nothing.
            switch(sourceId) {
                case 1: {
                    clickLocation = true;
                    break;
                }
                case 2: {
                    clickChangeMap = true;
                    break;
                }
                case 3: {
                    clickFullscreen = true;
                    break;
                }
            }

            if (clickLocation) {
                        click.location();
            }
            else if (clickChangeMap) {
                        click.changeMap();
            }
            else if (clickFullscreen) {
                        click.fullscreen();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): freedrawBtns
        flag 1 (0x2L): mapAddMeasure
        flag 2 (0x4L): mapRewriteCollection
        flag 3 (0x8L): trackBtns
        flag 4 (0x10L): mapSendLocateBtn
        flag 5 (0x20L): mapBtns
        flag 6 (0x40L): directionControl
        flag 7 (0x80L): mapAddDrawRoad
        flag 8 (0x100L): mapBtnsFullscreen
        flag 9 (0x200L): discoveryView
        flag 10 (0x400L): luopanBtns
        flag 11 (0x800L): mapAddCollection
        flag 12 (0x1000L): click
        flag 13 (0x2000L): null
    flag mapping end*/
}
