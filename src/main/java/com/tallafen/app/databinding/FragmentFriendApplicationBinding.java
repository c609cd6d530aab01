/*
 * Declares the views of the fragment_friend_application layout and the bindable click handler
 * mClick. Those views are a list plus toolbar and no-data bindings. The concrete subclass
 * implements setClick, and getClick returns the stored handler. Inflation uses
 * ViewDataBinding.inflateInternal with the fragment_friend_application layout id, and binding uses
 * the base bind. Each takes the default component when none is given.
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
 * Binding of fragment_friend_application (好友申请): the application list and its no-data view; click holds the screen's ProxyClick.
 */
public abstract class FragmentFriendApplicationBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView groupApplicationList;

    /**
     * An included layout's binding, not a view; the implementation passes null when the toolbar
     * view is absent.
     */
    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;

    /**
     * Also an included layout's binding; the implementation wraps the view in slot 3, or passes
     * null when that view is absent.
     */
    @NonNull
    public final com.tallafen.app.databinding.IncludeNodataBinding noData;

    @Bindable
    protected com.tallafen.app.ui.fragment.im.FriendApplicationFragment.ProxyClick mClick;

    protected FragmentFriendApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView groupApplicationList
        , com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar
        , com.tallafen.app.databinding.IncludeNodataBinding noData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupApplicationList = groupApplicationList;
        this.includeToolbar = includeToolbar;
        this.noData = noData;
    }

    /**
     * Implementations store the handler in mClick and notify observers of BR.click.
     */
    public abstract void setClick(@Nullable com.tallafen.app.ui.fragment.im.FriendApplicationFragment.ProxyClick click);

    @Nullable
    public com.tallafen.app.ui.fragment.im.FriendApplicationFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentFriendApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null only when attachToRoot is false.
        return ViewDataBinding.<FragmentFriendApplicationBinding>inflateInternal(inflater, R.layout.fragment_friend_application, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFriendApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is detached and gets no parent layout params.
        return ViewDataBinding.<FragmentFriendApplicationBinding>inflateInternal(inflater, R.layout.fragment_friend_application, null, false, component);
    }

    public static FragmentFriendApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFriendApplicationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an inflated fragment_friend_application
        // layout.
        return (FragmentFriendApplicationBinding)bind(component, view, R.layout.fragment_friend_application);
    }
}
