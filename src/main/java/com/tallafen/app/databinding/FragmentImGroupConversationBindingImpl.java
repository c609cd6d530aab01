/*
 * Connects the five tappable controls of the group conversation layout to one
 * ConversationFragment.ProxyClick handler and resolves the other ten views by id. Construction
 * walks the view tree once into a sixteen-slot array, hands the typed views to the parent, then
 * creates five listener objects that each carry a source id from 1 to 5. The first executeBindings
 * attaches those listeners. Every click comes back through _internalCallbackOnClick, which maps
 * the source id to one handler method and reads mClick at that moment. setClick records the
 * handler, sets bit 0x1 and notifies observers, but listeners are attached only while the
 * full-rebind bit 0x2 is pending.
 */
package com.tallafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binds fragment_im_group_conversation: the root is tagged "layout/fragment_im_group_conversation_0"; the bound views are tagged binding_N (complainBtn=1, sendBtn=2, shareLocateBtn=3, showSendEmojieBox=4, showSendMoreBox=5); the other views are found by id.
 */
public class FragmentImGroupConversationBindingImpl extends FragmentImGroupConversationBinding implements com.tallafen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 6 to 15. Slots 1 to 5 are the controls found by binding tag and slot 0
        // is the root, hence 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_input, 6);
        sViewsWithIds.put(R.id.emojiList, 7);
        sViewsWithIds.put(R.id.group_conversation_list_recyclerview, 8);
        sViewsWithIds.put(R.id.includeToolbar, 9);
        sViewsWithIds.put(R.id.scroll_box, 10);
        sViewsWithIds.put(R.id.sendBox, 11);
        sViewsWithIds.put(R.id.sendEmojiBox, 12);
        sViewsWithIds.put(R.id.sendMoreBox, 13);
        sViewsWithIds.put(R.id.showConversationImage, 14);
        sViewsWithIds.put(R.id.showImg, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentImGroupConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentImGroupConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 1 goes
        // first, then slots 6, 7 and 8, and slot 2 appears only as the eighth argument. The
        // toolbar include in slot 9 is bound only when its view was found.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (bindings[9] != null) ? com.tallafen.app.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // The five tagged controls have their tags cleared after they are captured into fields.
        this.complainBtn.setTag(null);
        this.sendBtn.setTag(null);
        this.shareLocateBtn.setTag(null);
        this.showSendEmojieBox.setTag(null);
        this.showSendMoreBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tallafen.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tallafen.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tallafen.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tallafen.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.tallafen.app.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; setClick uses 0x1.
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
        // Only BR.click is accepted. The cast throws ClassCastException if a non-null value is not
        // a ProxyClick.
        if (com.tallafen.app.BR.click == variableId) {
            setClick((com.tallafen.app.ui.fragment.im.ConversationFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tallafen.app.ui.fragment.im.ConversationFragment.ProxyClick click) {
        this.mClick = click;
        synchronized(this) {
            // OR keeps a pending 0x2, so the flags become 0x3 when the handler is set before the
            // first rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tallafen.app.BR.click);
        // The requested rebind reattaches listeners only if bit 0x2 is still set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: the constructor leaves 0x2 and setClick makes it 0x3, so one pass attaches all
        // five listeners and clears the flags. A later setClick sets only 0x1, so the pass skips
        // the block and the existing listeners reach the new handler through mClick.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A full rebind (0x2L) attaches the listeners; they read mClick when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendBtn.setOnClickListener(mCallback1);
            this.showSendEmojieBox.setOnClickListener(mCallback2);
            this.showSendMoreBox.setOnClickListener(mCallback3);
            this.shareLocateBtn.setOnClickListener(mCallback4);
            this.complainBtn.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the numbers given to mCallback1 through mCallback5 in the constructor;
        // for example, a click on complainBtn arrives as 5 and calls complain().
        if (sourceId == 1) {
            // Each branch reads mClick once, and a click while the handler is null does nothing.
            com.tallafen.app.ui.fragment.im.ConversationFragment.ProxyClick click = mClick;
            if (click != null) {
                click.sendMessage();
            }
        }
        else if (sourceId == 2) {
            com.tallafen.app.ui.fragment.im.ConversationFragment.ProxyClick click = mClick;
            if (click != null) {
                click.showEmoji();
            }
        }
        else if (sourceId == 3) {
            com.tallafen.app.ui.fragment.im.ConversationFragment.ProxyClick click = mClick;
            if (click != null) {
                click.showMore();
            }
        }
        else if (sourceId == 4) {
            com.tallafen.app.ui.fragment.im.ConversationFragment.ProxyClick click = mClick;
            if (click != null) {
                click.shareLocate();
            }
        }
        else if (sourceId == 5) {
            com.tallafen.app.ui.fragment.im.ConversationFragment.ProxyClick click = mClick;
            if (click != null) {
                click.complain();
            }
        }
    }
    /**
     * Starts with all bits set, so the binding is pending before the constructor's invalidateAll
     * replaces the flags with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
