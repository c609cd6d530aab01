/*
 * Declares the data-binding base for one emoji cell, whose only exposed view is emojiText. A
 * subclass supplies the view through the protected constructor. The static methods inflate or bind
 * the item_emoji_list layout through ViewDataBinding, using the default component unless one is
 * passed in. These methods return the binding cast to this type.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binding of item_emoji_list: one emoji of the chat's emoji panel.
 */
public abstract class ItemEmojiListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView emojiText;

    /**
     * The superclass is initialised first; emojiText is then stored exactly as passed.
     */
    protected ItemEmojiListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emojiText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiText = emojiText;
    }

    @NonNull
    public static ItemEmojiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; root and attachToRoot go through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmojiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks both the layout to inflate and the binding class to create.
        return ViewDataBinding.<ItemEmojiListBinding>inflateInternal(inflater, R.layout.item_emoji_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmojiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach, so the root gets no parent layout params.
        return ViewDataBinding.<ItemEmojiListBinding>inflateInternal(inflater, R.layout.item_emoji_list, null, false, component);
    }

    public static ItemEmojiListBinding bind(@NonNull View view) {
        // For a view that is already inflated; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmojiListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the superclass builds the binding for item_emoji_list; the
        // result is cast back to this type.
        return (ItemEmojiListBinding)bind(component, view, R.layout.item_emoji_list);
    }
}
