/*
 * Wires the polygon-collection editor layout's views to a ProxyClick handler. The constructor maps
 * the inflated view tree into a 35-slot array, passes the typed slots to the superclass, clears
 * view tags, creates twenty click listeners that each carry a source id, and then marks the whole
 * binding dirty. executeBindings attaches those listeners when the full-rebind bit is set. On a
 * click, _internalCallbackOnClick reads the current mClick and dispatches by source id.
 * mDirtyFlags is read and written only while synchronized on the binding, and both the setters and
 * executeBindings use it.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;

public class FragmentEditorPolygonCollectionBindingImpl extends FragmentEditorPolygonCollectionBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the toolbar include is not mapped through this mechanism; the constructor binds
     * slot 21 itself with IncludeToolbarBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 21 to 34 for views that are found by id. For example,
        // R.id.reviewMap lands in bindings[29], which the constructor then casts to MapView.
        sViewsWithIds = new android.util.SparseIntArray();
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
     * Each mboundViewN field keeps the view from bindings[N] privately, so that executeBindings
     * can attach a click listener to it.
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
    /**
     * Each mCallbackN wraps this binding with the source id N minus 20; for example, mCallback27
     * carries id 7, which _internalCallbackOnClick routes to changeMaxZoom.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks root and fills a 35-entry array (indices 0 to 34). Tagged views go in by
     * their binding index, and id-only views go in through sViewsWithIds.
     */
    public FragmentEditorPolygonCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentEditorPolygonCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's positional field order. The 0 means no observable
        // fields are tracked, which matches onFieldChange always returning false. If slot 21 is
        // empty, includeToolbar is set to null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[31]
            , (com.google.android.material.slider.Slider) bindings[32]
            , bindings[21] != null ? IncludeToolbarBinding.bind((android.view.View) bindings[21]) : null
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
        // Clears the tag used to locate each bound view, so these views no longer carry layout tag
        // strings.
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
        // Stores this binding on the root view so that later binding lookups on that view return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback39 = new com.tallafen.app.generated.callback.OnClickListener(this, 19);
        mCallback25 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback37 = new com.tallafen.app.generated.callback.OnClickListener(this, 17);
        mCallback23 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.tallafen.app.generated.callback.OnClickListener(this, 15);
        mCallback21 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.tallafen.app.generated.callback.OnClickListener(this, 13);
        mCallback29 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback30 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        mCallback40 = new com.tallafen.app.generated.callback.OnClickListener(this, 20);
        mCallback38 = new com.tallafen.app.generated.callback.OnClickListener(this, 18);
        mCallback28 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback36 = new com.tallafen.app.generated.callback.OnClickListener(this, 16);
        mCallback26 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback34 = new com.tallafen.app.generated.callback.OnClickListener(this, 14);
        mCallback24 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.tallafen.app.generated.callback.OnClickListener(this, 12);
        mCallback22 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.tallafen.app.generated.callback.OnClickListener(this, 11);
        // Must run after the callbacks are created, because the executeBindings pass it schedules
        // attaches these fields to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. executeBindings acts
                // only on 0x2, which stands for rebind everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler; any other id leaves the binding unchanged and
        // returns false. A value that is not a ProxyClick throws ClassCastException at the cast.
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.mapdata.EditorPolygonCollectionFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1, notifies property 1 and schedules a rebind. The listeners
     * read mClick at click time, so the new handler, or null, takes effect on the next click even
     * before the rebind runs.
     */
    public void setClick(@Nullable com.tallafen.app.ui.fragment.mapdata.EditorPolygonCollectionFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setClick arriving
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.mapdata.EditorPolygonCollectionFragment.ProxyClick click = mClick;

        // Listeners are attached only on a full rebind. After invalidateAll the flags are 0x2, so
        // all twenty listeners are set. After only setClick the flags are 0x1, so this block is
        // skipped, since the listeners already look up mClick themselves.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeBtn.setOnClickListener(mCallback29);
            // Some actions have two sources; for example, edotorRoad (id 1) and mboundView2 (id 2)
            // both lead to choosePath.
            this.edotorRoad.setOnClickListener(mCallback21);
            this.lineWidth.setOnClickListener(mCallback30);
            this.mboundView11.setOnClickListener(mCallback31);
            this.mboundView12.setOnClickListener(mCallback32);
            this.mboundView13.setOnClickListener(mCallback33);
            this.mboundView14.setOnClickListener(mCallback34);
            this.mboundView15.setOnClickListener(mCallback35);
            this.mboundView16.setOnClickListener(mCallback36);
            this.mboundView17.setOnClickListener(mCallback37);
            this.mboundView19.setOnClickListener(mCallback39);
            this.mboundView2.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback25);
            this.mboundView7.setOnClickListener(mCallback27);
            this.pointMaxZoom.setOnClickListener(mCallback26);
            this.pointMinZoom.setOnClickListener(mCallback24);
            this.showOnMap.setOnClickListener(mCallback28);
            this.titleSize.setOnClickListener(mCallback38);
            this.titleVisbile.setOnClickListener(mCallback40);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorPolygonCollectionFragment.ProxyClick click = mClick;



        // Reads mClick once into a local, so a concurrent setClick(null) cannot clear it between
        // the null check and the call. With no handler, every click is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Most actions are reached from a pair of consecutive ids: for example, pointMinZoom
            // sends 4 and mboundView5 sends 5, and both call changeMinZoom. Ids 3, 8, 9 and 20
            // have a single source each. Any id outside 1 to 20 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    click.choosePath();
                    break;
                }
                case 2: {
                    click.choosePath();
                    break;
                }
                case 3: {
                    click.setPointStyle();
                    break;
                }
                case 4: {
                    click.changeMinZoom();
                    break;
                }
                case 5: {
                    click.changeMinZoom();
                    break;
                }
                case 6: {
                    click.changeMaxZoom();
                    break;
                }
                case 7: {
                    click.changeMaxZoom();
                    break;
                }
                // Id 8 comes from the showOnMap switch through mCallback28.
                case 8: {
                    click.setPointShow();
                    break;
                }
                // Id 9 comes from closeBtn through mCallback29.
                case 9: {
                    click.hidePointStyle();
                    break;
                }
                case 10: {
                    click.changeLineWidth();
                    break;
                }
                case 11: {
                    click.changeLineWidth();
                    break;
                }
                case 12: {
                    click.changeLineColor();
                    break;
                }
                case 13: {
                    click.changeLineColor();
                    break;
                }
                case 14: {
                    click.changeFillColor();
                    break;
                }
                case 15: {
                    click.changeFillColor();
                    break;
                }
                case 16: {
                    click.changeTitlColor();
                    break;
                }
                case 17: {
                    click.changeTitlColor();
                    break;
                }
                case 18: {
                    click.changeTitleSize();
                    break;
                }
                case 19: {
                    click.changeTitleSize();
                    break;
                }
                // Id 20 comes from the titleVisbile switch through mCallback40.
                case 20: {
                    click.setTitleVisbile();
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
