/*
 * Declares the typed handles for the user detail screen: the toolbar include, the name, ID and
 * signature texts, three action buttons, and the ProxyClick slot. inflate and bind pass
 * R.layout.fragment_im_user_detail to ViewDataBinding, which builds
 * FragmentImUserDetailBindingImpl, and the fragment then supplies its handler through setClick.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

/**
 * Binding of fragment_im_user_detail (用户信息): nickname, user ID and signature, with add friend, delete friend and send message bound to click.
 */
public abstract class FragmentImUserDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button addFriend;

    @NonNull
    public final android.widget.Button deleteFriend;

    /**
     * Nested binding for the included toolbar layout rather than a plain View.
     */
    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;

    @NonNull
    public final android.widget.Button sendMessage;

    @NonNull
    public final android.widget.TextView userId;

    @NonNull
    public final android.widget.TextView userName;

    @NonNull
    public final android.widget.TextView userSign;

    /**
     * The three button listeners read this at click time; while it is null, taps on them do
     * nothing.
     */
    @Bindable
    protected com.tallafen.app.ui.fragment.im.ImUserDetailFragment.ProxyClick mClick;

    /**
     * The parameters are in alphabetical field order, so the subclass must pass its slots in the
     * same order.
     */
    protected FragmentImUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addFriend
        , android.widget.Button deleteFriend
        , com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar
        , android.widget.Button sendMessage
        , android.widget.TextView userId
        , android.widget.TextView userName
        , android.widget.TextView userSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFriend = addFriend;
        this.deleteFriend = deleteFriend;
        this.includeToolbar = includeToolbar;
        this.sendMessage = sendMessage;
        this.userId = userId;
        this.userName = userName;
        this.userSign = userSign;
    }

    /**
     * The implementation only stores the handler and schedules a rebind; the listeners stay
     * attached.
     */
    public abstract void setClick(@Nullable com.tallafen.app.ui.fragment.im.ImUserDetailFragment.ProxyClick click);

    @Nullable
    public com.tallafen.app.ui.fragment.im.ImUserDetailFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentImUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentImUserDetailBinding>inflateInternal(inflater, R.layout.fragment_im_user_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root gets no layout parameters from a container.
        return ViewDataBinding.<FragmentImUserDetailBinding>inflateInternal(inflater, R.layout.fragment_im_user_detail, null, false, component);
    }

    /**
     * The view must be the root of fragment_im_user_detail, because the lookup is keyed by that
     * layout id.
     */
    public static FragmentImUserDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentImUserDetailBinding)bind(component, view, R.layout.fragment_im_user_detail);
    }
}
