/*
 * Declares the typed view references for the IM screen: three tab items, a tab layout, group and
 * conversation lists, three list containers, an included friend list, and optional toolbar and
 * no-data includes. It also holds a click handler that subclasses assign through setClick. The
 * static inflate and bind factories all end in ViewDataBinding internals with
 * R.layout.fragment_im. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.tallafen.app.R;
import com.tallafen.app.ui.fragment.im.IMFragment;

/**
 * Abstract base for the IM screen binding. A concrete subclass supplies the views to the
 * constructor and implements setClick.
 */
public abstract class FragmentImBinding extends ViewDataBinding {


    @NonNull
    public final TabItem conversationTap;

    @NonNull
    public final TabItem friendTap;

    @NonNull
    public final RecyclerView groupConversationRecyclerview;

    @NonNull
    public final RecyclerView groupListRecyclerview;

    @NonNull
    public final TabItem groupTap;

    @NonNull
    public final LinearLayout imFriendList;

    @NonNull
    public final LinearLayout imGroupConversation;

    @NonNull
    public final LinearLayout imGroupList;

    @NonNull
    public final TabLayout imgrouptabLayout;

    /**
     * Marked non-null, unlike the other includes, because the subclass passes it in already bound
     * rather than wrapping a view that might be absent.
     */
    @NonNull
    public final IncludeListBinding includeFriendList;

    /**
     * May be null when the included view is absent, so callers must check before use.
     */
    @Nullable
    public final IncludeToolbarBinding includeToolbar;

    @Nullable
    public final IncludeNodataBinding noConversationData;

    @Nullable
    public final IncludeNodataBinding noFriendData;

    @Nullable
    public final IncludeNodataBinding noGroupData;

    /**
     * Written by the subclass's setClick and returned unchanged by getClick.
     */
    @Bindable
    protected IMFragment.ProxyClick mClick;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track. Every view
     * argument is stored once and never reassigned.
     */
    protected FragmentImBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabItem conversationTap, TabItem friendTap, RecyclerView groupConversationRecyclerview,
        RecyclerView groupListRecyclerview, TabItem groupTap, LinearLayout imFriendList,
        LinearLayout imGroupConversation, LinearLayout imGroupList, TabLayout imgrouptabLayout,
        IncludeListBinding includeFriendList, IncludeToolbarBinding includeToolbar,
        IncludeNodataBinding noConversationData, IncludeNodataBinding noFriendData,
        IncludeNodataBinding noGroupData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationTap = conversationTap;
        this.friendTap = friendTap;
        this.groupConversationRecyclerview = groupConversationRecyclerview;
        this.groupListRecyclerview = groupListRecyclerview;
        this.groupTap = groupTap;
        this.imFriendList = imFriendList;
        this.imGroupConversation = imGroupConversation;
        this.imGroupList = imGroupList;
        this.imgrouptabLayout = imgrouptabLayout;
        this.includeFriendList = includeFriendList;
        this.includeToolbar = includeToolbar;
        this.noConversationData = noConversationData;
        this.noFriendData = noFriendData;
        this.noGroupData = noGroupData;
    }

    public abstract void setClick(@Nullable IMFragment.ProxyClick Click);

    @Nullable
    public IMFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers without a custom component need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_im and returns its binding. The cast relies on that
        // layout's binding being this type.
        return ((FragmentImBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_im, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentImBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the inflated view unattached, so the caller adds it to a
        // container itself.
        return ((FragmentImBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_im, null, false, component));
    }

    @NonNull
    public static FragmentImBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentImBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists instead of inflating a new one, looking up the binding
        // by the fragment_im layout id.
        return (FragmentImBinding)bind(component, view, R.layout.fragment_im);
    }
}
