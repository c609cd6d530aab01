/*
 * Declares the typed view handles and the click-handler slot for the group detail screen, and
 * leaves the wiring to FragmentImGroupDetailBindingImpl. Callers get an instance from inflate or
 * bind, which pass R.layout.fragment_im_group_detail to ViewDataBinding so the implementation for
 * that layout is built. The fragment then hands its ProxyClick to setClick. Each view field is
 * final and set once in the constructor, so the handles stay fixed for the life of the binding.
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
 * Binding of fragment_im_group_detail (小队详情): name, number, introduction, owner, member count and join option, with the change, join, chat, quit and dismiss actions bound to click.
 */
public abstract class FragmentImGroupDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button addGroup;

    @NonNull
    public final android.widget.LinearLayout changeGroupIntroduction;

    @NonNull
    public final android.widget.LinearLayout changeGroupJoinType;

    @NonNull
    public final android.widget.LinearLayout changeGroupName;

    @NonNull
    public final android.widget.Button dismissGroup;

    @NonNull
    public final android.widget.TextView groupId;

    @NonNull
    public final android.widget.TextView groupIntroduction;

    @NonNull
    public final android.widget.TextView groupName;

    /**
     * Nested binding for the included toolbar layout rather than a plain View; the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;

    @NonNull
    public final android.widget.TextView joinType;

    @NonNull
    public final android.widget.TextView memberCount;

    @NonNull
    public final android.widget.Button openGroup;

    @NonNull
    public final android.widget.TextView owner;

    @NonNull
    public final android.widget.Button quitGroup;

    /**
     * The handler the click listeners read at the moment of each click, not when they are
     * attached; while it is null, clicks on the bound views do nothing.
     */
    @Bindable
    protected com.tallafen.app.ui.fragment.im.ImGroupDetailFragment.ProxyClick mClick;

    /**
     * The parameter order is alphabetical by field name, and the subclass passes its views in
     * exactly this order. _localFieldCount is the number of observed fields, and the
     * implementation passes 0.
     */
    protected FragmentImGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addGroup
        , android.widget.LinearLayout changeGroupIntroduction
        , android.widget.LinearLayout changeGroupJoinType
        , android.widget.LinearLayout changeGroupName
        , android.widget.Button dismissGroup
        , android.widget.TextView groupId
        , android.widget.TextView groupIntroduction
        , android.widget.TextView groupName
        , com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar
        , android.widget.TextView joinType
        , android.widget.TextView memberCount
        , android.widget.Button openGroup
        , android.widget.TextView owner
        , android.widget.Button quitGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addGroup = addGroup;
        this.changeGroupIntroduction = changeGroupIntroduction;
        this.changeGroupJoinType = changeGroupJoinType;
        this.changeGroupName = changeGroupName;
        this.dismissGroup = dismissGroup;
        this.groupId = groupId;
        this.groupIntroduction = groupIntroduction;
        this.groupName = groupName;
        this.includeToolbar = includeToolbar;
        this.joinType = joinType;
        this.memberCount = memberCount;
        this.openGroup = openGroup;
        this.owner = owner;
        this.quitGroup = quitGroup;
    }

    /**
     * The implementation stores the handler and schedules a rebind; there is no need to re-attach
     * listeners when the handler changes.
     */
    public abstract void setClick(@Nullable com.tallafen.app.ui.fragment.im.ImGroupDetailFragment.ProxyClick click);

    /**
     * Returns the last value passed to setClick, or null before any call.
     */
    @Nullable
    public com.tallafen.app.ui.fragment.im.ImGroupDetailFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Uses the app-wide default DataBindingComponent; attachToRoot decides whether the inflated
     * layout is added to root or root only supplies layout parameters.
     */
    @NonNull
    public static FragmentImGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding built for it, cast to
        // this type.
        return ViewDataBinding.<FragmentImGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_im_group_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters that a parent would supply are not applied
        // to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentImGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_im_group_detail, null, false, component);
    }

    /**
     * The view must be the root of fragment_im_group_detail, because the lookup is keyed by that
     * layout id.
     */
    public static FragmentImGroupDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentImGroupDetailBinding)bind(component, view, R.layout.fragment_im_group_detail);
    }
}
