/*
 * Connects eight clickable views of include_free_draw_btns to the free-draw actions of a
 * HomeFragment.ProxyClick handler. The constructor pulls the views out of the array that
 * mapBindings fills, wraps this object in eight OnClickListener instances numbered 1 to 8, and
 * calls invalidateAll, so the first executeBindings attaches those listeners. A click reaches
 * _internalCallbackOnClick with its number, which picks the handler method and calls it on
 * whatever mClick holds at that moment. Because the handler is read when the click happens,
 * setClick needs no view updates. mDirtyFlags is the only state read and written under this
 * object's lock.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;

public class IncludeFreeDrawBtnsBindingImpl extends IncludeFreeDrawBtnsBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the six views with IDs are listed, in slots 9 to 14. Slots 1 to 8 hold views
        // without IDs that mapBindings finds by their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.startFreeDrawIcon, 9);
        sViewsWithIds.put(R.id.startFreeDrawText, 10);
        sViewsWithIds.put(R.id.startDrawPolygonIcon, 11);
        sViewsWithIds.put(R.id.startDrawPolygonText, 12);
        sViewsWithIds.put(R.id.freedrawcolor, 13);
        sViewsWithIds.put(R.id.freedrawlinewidth, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * The last digit of each callback field's name matches the number it is built with:
     * mCallback48 carries 8 and mCallback41 carries 1.
     */
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;

    public IncludeFreeDrawBtnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold the root, the eight tagged views and the six views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeFreeDrawBtnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the six views with IDs go to the base class; the tagged views stay private here
        // because they serve only as click targets.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once mapping has found it, since the field now holds the
        // reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback48 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback45 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback43 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2, the bit that makes executeBindings attach the listeners, so they are
        // attached on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; a pending 0x1 bit is dropped,
                // and 0x1 on its own makes executeBindings do nothing anyway.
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
        // Id 1 is the click variable and goes through setClick, which sets a flag and rebinds;
        // other ids return false.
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
            // Sets only bit 0x1, which executeBindings never tests, so changing the handler never
            // reattaches listeners; the next click simply sees the new mClick.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 that the handler changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a setClick during the pass sets its
            // bit afterwards and leaves a pending binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
        // Only a full invalidation attaches listeners. For example, after construction the flags
        // are 0x2 and all eight views get listeners; after a later setClick they are 0x1 and this
        // block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // mboundView1 through mboundView8 get mCallback41 through mCallback48 in order, so
            // view n reports source n.
            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView2.setOnClickListener(mCallback42);
            this.mboundView3.setOnClickListener(mCallback43);
            this.mboundView4.setOnClickListener(mCallback44);
            this.mboundView5.setOnClickListener(mCallback45);
            this.mboundView6.setOnClickListener(mCallback46);
            this.mboundView7.setOnClickListener(mCallback47);
            this.mboundView8.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;

        // sourceId is the number the listener was built with; a number outside 1 to 8 matches no
        // case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.startFreeDrawLine();
                }
                break;
            }
            case 2: {
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.startFreeDrawPolygon();
                }
                break;
            }
            case 3: {
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changeFreeDrawColor();
                }
                break;
            }
            case 4: {
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changeFreeDrawLineWidth();
                }
                break;
            }
            case 5: {
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.clearFreeDraw();
                }
                break;
            }
            case 6: {
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.undoFreeDraw();
                }
                break;
            }
            case 7: {
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.exportFreedraw();
                }
                break;
            }
            case 8: {
                // click
                com.tallafen.app.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Source 8 comes from mboundView8, the last of the tagged buttons.
                    click.closeFreedraw();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the base class was given a
        // count of 0.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
