/*
 * Wires ten click listeners onto the route panel's three buttons, its startDrawDrawRoad layout and
 * six row layouts, and forwards each click to the current HomeFragment.ProxyClick. The constructor
 * maps the layout's views into a 20-slot array, clears their tags, creates one listener per source
 * id and calls invalidateAll. The binding pass that follows attaches the listeners once. Later
 * setClick calls only swap mClick and mark a pass pending. mDirtyFlags, guarded by
 * synchronized(this), is the state shared between setters and binding passes.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;

/**
 * Routes the clicks of layout include_map_add_drawroad to one HomeFragment.ProxyClick: each bound
 * view gets its own listener with a fixed source id, and _internalCallbackOnClick turns that id
 * into the matching call.
 */
public class IncludeMapAddDrawroadBindingImpl extends IncludeMapAddDrawroadBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views found by id only to slots 11 to 19. Slots 0 to 10 are views reached
     * through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawDrawRoadBtns, 11);
        sViewsWithIds.put(R.id.drawRoadBikeImg, 12);
        sViewsWithIds.put(R.id.drawRoadBikeText, 13);
        sViewsWithIds.put(R.id.drawRoadCarImg, 14);
        sViewsWithIds.put(R.id.drawRoadCarText, 15);
        sViewsWithIds.put(R.id.drawRoadFootImg, 16);
        sViewsWithIds.put(R.id.drawRoadFootText, 17);
        sViewsWithIds.put(R.id.drawRoadLineImg, 18);
        // Slot 19 is the highest index, so mapBindings needs an array of 20.
        sViewsWithIds.put(R.id.drawRoadLineText, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Rows 5 to 10 have no public field; they only carry listeners 5 to 10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;

    public IncludeMapAddDrawroadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, covering slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IncludeMapAddDrawroadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. startDrawDrawRoad is slot 4 but the last
        // argument, and drawDrawRoadBtns is slot 11 but the second argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags that were used to locate these views leaves each view's tag free for
        // other use. startDrawDrawRoad is among them because it is a tagged, clickable slot.
        this.drawDrawRoadAddMarkerDes.setTag(null);
        this.drawDrawRoadRevoke.setTag(null);
        this.drawDrawRoadSuccess.setTag(null);
        this.startDrawDrawRoad.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        // Sets flag 0x2 so that the first binding pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A pending 0x1 bit is dropped, which has no
                // effect because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass rather than running it at once; executePendingBindings forces
        // it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass, and again after each setClick or
        // invalidateAll until the next pass clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.click. Other ids return false with no change, and a non-null value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (com.tallafen.app.BR.click == variableId) {
            setClick((com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Touches no view. Because the listeners read mClick when fired, the new handler applies from
     * the next click on, and null silences clicks. Bit 0x1 keeps hasPendingBindings true until the
     * requested pass runs.
     */
    public void setClick(@Nullable com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the click property learn of the change.
        notifyPropertyChanged(com.tallafen.app.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a flag set by another thread
        // during this pass survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full invalidation only; they read the click handler when fired.
        if ((dirtyFlags & 0x2L) != 0) {
            this.drawDrawRoadAddMarkerDes.setOnClickListener(mCallback1);
            this.drawDrawRoadRevoke.setOnClickListener(mCallback2);
            this.drawDrawRoadSuccess.setOnClickListener(mCallback3);
            this.startDrawDrawRoad.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click is read once, at click time; a click while it is null does nothing.
        com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
        if (click != null) {
            // Ids 1 to 4 come from the three buttons and startDrawDrawRoad, and ids 5 to 10 come
            // from mboundView5 to mboundView10. For example, a click on mboundView7 carries id 7
            // and calls changeDrawRoadType(2), so rows 5 to 8 give types 0 to 3, which is the id
            // minus 5. An id outside 1 to 10 matches no case, so nothing runs.
            switch(sourceId) {
                case 1: {
                    // click::drawDrawRoadAddMarkerDes()
                    click.drawDrawRoadAddMarkerDes();
                    break;
                }
                case 2: {
                    // click::drawDrawRoadRevoke()
                    click.drawDrawRoadRevoke();
                    break;
                }
                case 3: {
                    // click::drawDrawRoadSuccess()
                    click.drawDrawRoadSuccess();
                    break;
                }
                case 4: {
                    // click::drawDrawRoadOnMap()
                    click.drawDrawRoadOnMap();
                    break;
                }
                case 5: {
                    // click::changeDrawRoadType(0)
                    click.changeDrawRoadType(0);
                    break;
                }
                case 6: {
                    // click::changeDrawRoadType(1)
                    click.changeDrawRoadType(1);
                    break;
                }
                case 7: {
                    // click::changeDrawRoadType(2)
                    click.changeDrawRoadType(2);
                    break;
                }
                case 8: {
                    // click::changeDrawRoadType(3)
                    click.changeDrawRoadType(3);
                    break;
                }
                case 9: {
                    // click::showSetDrawRoad()
                    click.showSetDrawRoad();
                    break;
                }
                case 10: {
                    // click::quitAddDrawRoadAndFullScreen()
                    click.quitAddDrawRoadAndFullScreen();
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
