/*
 * Connects the home search layout's views to a click handler: the view array read from the layout
 * is cast into typed fields, nine clickable views each get a listener, and every listener calls
 * back into one dispatch method that picks a handler method by an integer source id. A dirty-flag
 * word records pending work. Bit 0x1 marks a new handler, and bit 0x2 marks the full refresh that
 * attaches the listeners. executeBindings copies and clears the flags under the object lock. The
 * handler is read when a click arrives, not when listeners are attached, so swapping it needs no
 * listener rebind.
 */
package com.tallafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallafen.app.R;

/**
 * Implements the callback Listener so each shared OnClickListener created in the constructor can
 * route its click, with its source id, to _internalCallbackOnClick.
 */
public class FragmentHomeSearchBindingImpl extends FragmentHomeSearchBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 11 to 38 of the bindings array. Slots 11 to 14 hold
        // included layouts, which are bound from their root views in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 11);
        sViewsWithIds.put(R.id.include_search_d, 12);
        sViewsWithIds.put(R.id.include_search_dm, 13);
        sViewsWithIds.put(R.id.include_search_dms, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.inChina, 16);
        sViewsWithIds.put(R.id.outChina, 17);
        sViewsWithIds.put(R.id.latlng, 18);
        sViewsWithIds.put(R.id.searchAddressBox, 19);
        sViewsWithIds.put(R.id.search_input, 20);
        sViewsWithIds.put(R.id.searchBtn, 21);
        sViewsWithIds.put(R.id.searchLatlngBox, 22);
        sViewsWithIds.put(R.id.latlngtabLayout, 23);
        sViewsWithIds.put(R.id.showlatlng, 24);
        sViewsWithIds.put(R.id.showgauss, 25);
        sViewsWithIds.put(R.id.searchGuassContent, 26);
        sViewsWithIds.put(R.id.guassX, 27);
        sViewsWithIds.put(R.id.guassY, 28);
        sViewsWithIds.put(R.id.search_text1, 29);
        sViewsWithIds.put(R.id.search_hotRv, 30);
        sViewsWithIds.put(R.id.search_text2, 31);
        sViewsWithIds.put(R.id.search_clear, 32);
        sViewsWithIds.put(R.id.search_historyRv, 33);
        sViewsWithIds.put(R.id.discoveryHead, 34);
        sViewsWithIds.put(R.id.grid_view, 35);
        sViewsWithIds.put(R.id.searchResult, 36);
        sViewsWithIds.put(R.id.search_text3, 37);
        sViewsWithIds.put(R.id.listview, 38);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback277;
    @Nullable
    private final android.view.View.OnClickListener mCallback285;
    @Nullable
    private final android.view.View.OnClickListener mCallback281;
    @Nullable
    private final android.view.View.OnClickListener mCallback278;
    @Nullable
    private final android.view.View.OnClickListener mCallback282;
    @Nullable
    private final android.view.View.OnClickListener mCallback279;
    @Nullable
    private final android.view.View.OnClickListener mCallback283;
    @Nullable
    private final android.view.View.OnClickListener mCallback284;
    @Nullable
    private final android.view.View.OnClickListener mCallback280;

    public FragmentHomeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the bindings array size, so slots run from 0 to 38. sIncludes is null, so no slot
        // arrives pre-bound; each include is wrapped later by its own bind call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.GridView) bindings[35]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[16]
            , (bindings[12] != null) ? com.tallafen.app.databinding.IncludeSearchDBinding.bind((android.view.View) bindings[12]) : null
            , (bindings[13] != null) ? com.tallafen.app.databinding.IncludeSearchDmBinding.bind((android.view.View) bindings[13]) : null
            , (bindings[14] != null) ? com.tallafen.app.databinding.IncludeSearchDmsBinding.bind((android.view.View) bindings[14]) : null
            , (bindings[11] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[25]
            , (com.google.android.material.tabs.TabItem) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            );
        // The tag is cleared on exactly the views in slots 0 to 10, the range below the id-mapped
        // slots. Slot 9 is handled a few lines down.
        this.baseLL.setTag(null);
        this.coordinateImg.setTag(null);
        this.coordinateText.setTag(null);
        this.hotSearchReload.setTag(null);
        this.latLngType.setTag(null);
        this.latLngTypeImg.setTag(null);
        // The button in slot 9 has no field in the base class, so this class keeps its own
        // reference to attach a listener.
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        this.searchGuass.setTag(null);
        this.searchLatlngContent.setTag(null);
        this.searchResultClear.setTag(null);
        this.setGuass.setTag(null);
        setRootTag(root);
        // listeners
        mCallback277 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback285 = new com.tallafen.app.generated.callback.OnClickListener(this, 9);
        mCallback281 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        mCallback278 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback282 = new com.tallafen.app.generated.callback.OnClickListener(this, 6);
        mCallback279 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback283 = new com.tallafen.app.generated.callback.OnClickListener(this, 7);
        mCallback284 = new com.tallafen.app.generated.callback.OnClickListener(this, 8);
        mCallback280 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x2 so the first executeBindings pass attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because only 0x2 is acted on and the handler is read at click time.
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
        // Variable id 1 is the click handler. Any other id leaves state untouched and returns
        // false, telling the caller the variable was not accepted.
        if (1 == variableId) {
            setClick((com.tallafen.app.ui.fragment.home.HomeSearchFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tallafen.app.ui.fragment.home.HomeSearchFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // This bit alone does not trigger the listener pass in executeBindings, which tests
            // only 0x2. The new handler takes effect because each click reads mClick afresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id setVariable accepts for the handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a flag set by another thread after the
            // copy survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallafen.app.ui.fragment.home.HomeSearchFragment.ProxyClick click = mClick;
        // Only the full-refresh bit attaches listeners. For example, after setClick alone the
        // flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Two pairs of views share a handler method. coordinateImg (id 6) and coordinateText
            // (id 5) both call changeCoordinate, and latLngType (id 3) and latLngTypeImg (id 4)
            // both call changeLatLngType.
            this.coordinateImg.setOnClickListener(mCallback282);
            this.coordinateText.setOnClickListener(mCallback281);
            this.hotSearchReload.setOnClickListener(mCallback283);
            this.latLngType.setOnClickListener(mCallback279);
            this.latLngTypeImg.setOnClickListener(mCallback280);
            this.mboundView9.setOnClickListener(mCallback284);
            this.searchGuass.setOnClickListener(mCallback278);
            this.searchResultClear.setOnClickListener(mCallback285);
            this.setGuass.setOnClickListener(mCallback277);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mClick into a local once and calls it only when it is non-null, so a
        // click before any handler is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tallafen.app.ui.fragment.home.HomeSearchFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goToSetGuass();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tallafen.app.ui.fragment.home.HomeSearchFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.searchGuass();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.tallafen.app.ui.fragment.home.HomeSearchFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changeLatLngType();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.tallafen.app.ui.fragment.home.HomeSearchFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                // Id 4 repeats id 3, so either view toggles the lat/lng type.
                if (clickJavaLangObjectNull) {
                    click.changeLatLngType();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.tallafen.app.ui.fragment.home.HomeSearchFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                // Ids 5 and 6 both reach changeCoordinate.
                if (clickJavaLangObjectNull) {
                    click.changeCoordinate();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.tallafen.app.ui.fragment.home.HomeSearchFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changeCoordinate();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.tallafen.app.ui.fragment.home.HomeSearchFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.getHotSearch();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.tallafen.app.ui.fragment.home.HomeSearchFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goToDiscovery();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.tallafen.app.ui.fragment.home.HomeSearchFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.searchResultClear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
