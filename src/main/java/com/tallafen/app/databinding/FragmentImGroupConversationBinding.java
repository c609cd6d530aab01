/*
 * Declares the typed view references for the group conversation layout: the message input, emoji
 * and message lists, send, emoji and extra panels, buttons, image views and an optional toolbar
 * include. It also holds a click handler that subclasses set through setClick. The static inflate
 * and bind factories resolve everything against R.layout.fragment_im_group_conversation. The
 * overloads without a component use DataBindingUtil's default.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.im.ConversationFragment;

/**
 * Abstract base for the conversation binding. A subclass passes every view to the constructor and
 * implements setClick.
 */
public abstract class FragmentImGroupConversationBinding extends ViewDataBinding {


    @NonNull
    public final MaterialButton complainBtn;

    @NonNull
    public final EditText conversationInput;

    @NonNull
    public final RecyclerView emojiList;

    @NonNull
    public final RecyclerView groupConversationListRecyclerview;

    /**
     * The only nullable reference here, so the toolbar include can be missing while every other
     * view is expected to be present.
     */
    @Nullable
    public final IncludeToolbarBinding includeToolbar;

    @NonNull
    public final RelativeLayout scrollBox;

    @NonNull
    public final LinearLayout sendBox;

    @NonNull
    public final TextView sendBtn;

    @NonNull
    public final NestedScrollView sendEmojiBox;

    @NonNull
    public final LinearLayout sendMoreBox;

    @NonNull
    public final MaterialButton shareLocateBtn;

    @NonNull
    public final ImageView showConversationImage;

    @NonNull
    public final LinearLayout showImg;

    @NonNull
    public final ImageView showSendEmojieBox;

    @NonNull
    public final ImageView showSendMoreBox;

    /**
     * Read by getClick. Only a subclass assigns it.
     */
    @Bindable
    protected ConversationFragment.ProxyClick mClick;

    /**
     * The fifteen view arguments map one-to-one onto the final fields, each set exactly once.
     */
    protected FragmentImGroupConversationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton complainBtn, EditText conversationInput,
        RecyclerView emojiList, RecyclerView groupConversationListRecyclerview,
        IncludeToolbarBinding includeToolbar, RelativeLayout scrollBox, LinearLayout sendBox,
        TextView sendBtn, NestedScrollView sendEmojiBox, LinearLayout sendMoreBox,
        MaterialButton shareLocateBtn, ImageView showConversationImage, LinearLayout showImg,
        ImageView showSendEmojieBox, ImageView showSendMoreBox) {
        // _localFieldCount is forwarded so ViewDataBinding can size its tracking of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.complainBtn = complainBtn;
        this.conversationInput = conversationInput;
        this.emojiList = emojiList;
        this.groupConversationListRecyclerview = groupConversationListRecyclerview;
        this.includeToolbar = includeToolbar;
        this.scrollBox = scrollBox;
        this.sendBox = sendBox;
        this.sendBtn = sendBtn;
        this.sendEmojiBox = sendEmojiBox;
        this.sendMoreBox = sendMoreBox;
        this.shareLocateBtn = shareLocateBtn;
        this.showConversationImage = showConversationImage;
        this.showImg = showImg;
        this.showSendEmojieBox = showSendEmojieBox;
        this.showSendMoreBox = showSendMoreBox;
    }

    /**
     * Each subclass decides whether a new handler triggers a rebind.
     */
    public abstract void setClick(@Nullable ConversationFragment.ProxyClick Click);

    @Nullable
    public ConversationFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentImGroupConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentImGroupConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the conversation layout. The cast relies on its binding being
        // this type.
        return ((FragmentImGroupConversationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_im_group_conversation, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentImGroupConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentImGroupConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ((FragmentImGroupConversationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_im_group_conversation, null, false, component));
    }

    @NonNull
    public static FragmentImGroupConversationBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentImGroupConversationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for an existing view by the conversation layout id, then casts it
        // to this type.
        return (FragmentImGroupConversationBinding)bind(component, view, R.layout.fragment_im_group_conversation);
    }
}
