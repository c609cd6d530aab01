/*
 * Gives typed access to fragment_group_member_list: the toolbar include, held as its own binding,
 * and one RecyclerView. The component-free inflate and bind overloads fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those pass
 * R.layout.fragment_group_member_list to ViewDataBinding. No bindable variables are declared, and
 * the constructor only stores the two references it is given.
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
 * Binding of fragment_group_member_list (小队成员): the member list under the toolbar.
 */
public abstract class FragmentGroupMemberListBinding extends ViewDataBinding {

    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The parameter order is fixed: toolbar binding first, then the list. The subclass passes its
     * resolved views in exactly this order.
     */
    protected FragmentGroupMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentGroupMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // created for this layout id.
        return ViewDataBinding.<FragmentGroupMemberListBinding>inflateInternal(inflater, R.layout.fragment_group_member_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is detached and the caller must add
        // binding.getRoot() itself.
        return ViewDataBinding.<FragmentGroupMemberListBinding>inflateInternal(inflater, R.layout.fragment_group_member_list, null, false, component);
    }

    public static FragmentGroupMemberListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupMemberListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_group_member_list layout.
        return (FragmentGroupMemberListBinding)bind(component, view, R.layout.fragment_group_member_list);
    }
}
