/*
 * Concrete binding for the road-drawing editor. It collects the inflated views into an array of 28
 * slots, passes them to the superclass, and creates sixteen click listeners. Each listener carries
 * a source id and calls back into _internalCallbackOnClick, which reads mClick at the moment of
 * the tap and dispatches on that id to one ProxyClick method. A handler set after binding
 * therefore still receives taps, and a null handler makes taps do nothing. mDirtyFlags records
 * pending work: bit 0x2 means the listeners must be attached, and bit 0x1 means the click variable
 * changed. executeBindings takes and clears both under the object lock.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Implementing Listener lets each OnClickListener created in the constructor call back into this
 * object with its source id.
 */
public class FragmentEditorDrawRoadBindingImpl extends FragmentEditorDrawRoadBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are mapped through the include mechanism. The toolbar is found by id at slot
        // 17 and wrapped separately in the constructor.
        sIncludes = null;
        // Maps view ids to slots 17 to 27 of the bindings array. Slots 0 to 16 are filled from the
        // views' binding tags, which the constructor clears afterwards with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 17);
        sViewsWithIds.put(R.id.locateLabel, 18);
        sViewsWithIds.put(R.id.editorName, 19);
        sViewsWithIds.put(R.id.collectiondes, 20);
        sViewsWithIds.put(R.id.addTime, 21);
        sViewsWithIds.put(R.id.editTime, 22);
        sViewsWithIds.put(R.id.setPointStyle, 23);
        sViewsWithIds.put(R.id.setPointStyleBack, 24);
        sViewsWithIds.put(R.id.reviewMap, 25);
        sViewsWithIds.put(R.id.titleColor, 26);
        sViewsWithIds.put(R.id.titleSizeSet, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields keep views that have no id but need listeners. The number in each name
     * is the view's slot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * The number in each callback name is its source id plus 156. For example, mCallback165
     * carries id 9, is attached to closeBtn, and ends in hidePointStyle.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public FragmentEditorDrawRoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indexes 0 to 27, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentEditorDrawRoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must follow the superclass parameter order exactly, for example addTime
        // from slot 21 and closeBtn from slot 9. A wrong index makes a cast fail or binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (bindings[17] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[17]) : null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (org.osmdroid.views.MapView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            );
        // Clears the tags used to find these views during mapping, so later code sees untagged
        // views.
        this.closeBtn.setTag(null);
        this.edotorRoad.setTag(null);
        this.lineWidth.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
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
        // Records this binding on the root view, so that looking up the binding for that view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback168 = new com.tallafen.app.generated.callback.OnClickListener(this, 12);
        mCallback158 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback166 = new com.tallafen.app.generated.callback.OnClickListener(this, 10);
        mCallback164 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback162 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback160 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback172 = new com.tallafen.app.generated.callback.OnClickListener(this, 16);
        mCallback170 = new com.tallafen.app.generated.callback.OnClickListener(this, 14);
        mCallback159 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback157 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback169 = new com.tallafen.app.generated.callback.OnClickListener(this, 13);
        mCallback167 = new com.tallafen.app.generated.callback.OnClickListener(this, 11);
        mCallback165 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback163 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback171 = new com.tallafen.app.generated.callback.OnClickListener(this, 15);
        mCallback161 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        // Sets the 0x2 flag and schedules the first executeBindings, which attaches all sixteen
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 bit is dropped. executeBindings
                // only tests 0x2, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports pending work even before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setClick passes to notifyPropertyChanged. Any other id returns
        // false to tell the caller the variable was not taken.
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.mapdata.EditorDrawRoadFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Listeners are not re-attached when the handler changes, because each tap reads mClick
     * afresh.
     */
    public void setClick(@Nullable com.tallafen.app.ui.fragment.mapdata.EditorDrawRoadFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The 0x1 bit records that the click variable changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setClick that runs during binding
        // then sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This local copy is not used below, because the listeners look up the handler themselves.
        com.tallafen.app.ui.fragment.mapdata.EditorDrawRoadFragment.ProxyClick click = mClick;
        // Only the pass after invalidateAll attaches listeners. A pass caused by setClick alone,
        // with flags 0x1, changes nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
                // closeBtn uses id 9, which maps to hidePointStyle. The remaining views follow the
                // same naming rule: callback number minus 156 gives the id.
                this.closeBtn.setOnClickListener(mCallback165);
                this.edotorRoad.setOnClickListener(mCallback157);
                this.lineWidth.setOnClickListener(mCallback171);
                this.mboundView10.setOnClickListener(mCallback166);
                this.mboundView11.setOnClickListener(mCallback167);
                this.mboundView13.setOnClickListener(mCallback169);
                this.mboundView16.setOnClickListener(mCallback172);
                this.mboundView2.setOnClickListener(mCallback158);
                this.mboundView3.setOnClickListener(mCallback159);
                this.mboundView5.setOnClickListener(mCallback161);
                this.mboundView7.setOnClickListener(mCallback163);
                this.pointMaxZoom.setOnClickListener(mCallback162);
                this.pointMinZoom.setOnClickListener(mCallback160);
                this.showOnMap.setOnClickListener(mCallback164);
                this.titleSize.setOnClickListener(mCallback168);
                this.titleVisbile.setOnClickListener(mCallback170);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.tallafen.app.ui.fragment.mapdata.EditorDrawRoadFragment.ProxyClick click = mClick;

        // mClick is read once into a local, so the null check and the call below use the same
        // reference.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // sourceId is the id given to each listener in the constructor
            switch (sourceId) {
                case 1:
                case 2:
                    click.choosePath();
                    break;
                case 3:
                    click.setPointStyle();
                    break;
                case 4:
                case 5:
                    click.changeMinZoom();
                    break;
                case 6:
                case 7:
                    click.changeMaxZoom();
                    break;
                // Id 8 comes from the showOnMap switch.
                case 8:
                    click.setPointShow();
                    break;
                case 9:
                    click.hidePointStyle();
                    break;
                case 10:
                case 11:
                    click.changeTitlColor();
                    break;
                case 12:
                case 13:
                    click.changeTitleSize();
                    break;
                // Id 14 comes from the titleVisbile switch.
                case 14:
                    click.setTitleVisbile();
                    break;
                // Ids 15 and 16 come from lineWidth and mboundView16.
                case 15:
                case 16:
                    click.changeLineWidth();
                    break;
                // Source ids run from 1 to 16, and each one has a case above.
                default:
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
