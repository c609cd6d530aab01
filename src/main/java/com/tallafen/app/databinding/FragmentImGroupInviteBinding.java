/*
 * Declares the typed handles for the group invite screen: the toolbar and no-data includes, the
 * friend RecyclerView, the invite text, and the ProxyClick slot. Instances come from inflate or
 * bind, which resolve FragmentImGroupInviteBindingImpl through the layout id, and the fragment
 * wires its handler with setClick.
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
 * Binding of fragment_im_group_invite (邀请好友): the friend list with check boxes, its no-data view and the invite button bound to click.
 */
public abstract class FragmentImGroupInviteBinding extends ViewDataBinding {

    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;

    /**
     * A TextView that works as the invite button; it is the only view here with a click listener.
     */
    @NonNull
    public final android.widget.TextView inviteText;

    /**
     * Nested binding for the included no-data layout; its views are reached through it rather than
     * as direct fields.
     */
    @NonNull
    public final com.tallafen.app.databinding.IncludeNodataBinding noData;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Read at click time by the invite listener; while it is null, tapping inviteText does
     * nothing.
     */
    @Bindable
    protected com.tallafen.app.ui.fragment.im.GroupInviteFragment.ProxyClick mClick;

    /**
     * The parameters are in alphabetical field order, and the subclass passes its slots in exactly
     * this order.
     */
    protected FragmentImGroupInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar
        , android.widget.TextView inviteText
        , com.tallafen.app.databinding.IncludeNodataBinding noData
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.inviteText = inviteText;
        this.noData = noData;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation stores the handler and requests a rebind.
     */
    public abstract void setClick(@Nullable com.tallafen.app.ui.fragment.im.GroupInviteFragment.ProxyClick click);

    @Nullable
    public com.tallafen.app.ui.fragment.im.GroupInviteFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentImGroupInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether root receives the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImGroupInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentImGroupInviteBinding>inflateInternal(inflater, R.layout.fragment_im_group_invite, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImGroupInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentImGroupInviteBinding>inflateInternal(inflater, R.layout.fragment_im_group_invite, null, false, component);
    }

    /**
     * The view must be the root of fragment_im_group_invite, because the lookup is keyed by that
     * layout id.
     */
    public static FragmentImGroupInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImGroupInviteBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentImGroupInviteBinding)bind(component, view, R.layout.fragment_im_group_invite);
    }
}
