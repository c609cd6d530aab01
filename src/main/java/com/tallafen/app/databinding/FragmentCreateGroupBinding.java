/*
 * Declares the views of the fragment_create_group layout plus one bindable variable, mClick, which
 * holds the screen's click handler. The concrete subclass implements setClick and reads mClick
 * when its views are clicked; getClick returns the stored handler. The inflate overloads go
 * through ViewDataBinding.inflateInternal with the fragment_create_group layout id, and the bind
 * overloads through the base bind. Each uses the default component when none is given.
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
 * Binding of fragment_create_group (创建小队): name and introduction inputs, the join option chooser and the create button bound to click.
 */
public abstract class FragmentCreateGroupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSure;

    /**
     * Although it is a TextView, it takes clicks; the implementation routes them to
     * ProxyClick.chooseJoinType.
     */
    @NonNull
    public final android.widget.TextView createGroupJoinType;

    @NonNull
    public final android.widget.EditText groupIntroduction;

    @NonNull
    public final android.widget.EditText groupName;

    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;

    @Bindable
    protected com.tallafen.app.ui.fragment.im.CreateGroupFragment.ProxyClick mClick;

    protected FragmentCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSure
        , android.widget.TextView createGroupJoinType
        , android.widget.EditText groupIntroduction
        , android.widget.EditText groupName
        , com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.createGroupJoinType = createGroupJoinType;
        this.groupIntroduction = groupIntroduction;
        this.groupName = groupName;
        this.includeToolbar = includeToolbar;
    }

    /**
     * Implementations must store the handler in mClick, because the click callbacks read that
     * field each time a click arrives.
     */
    public abstract void setClick(@Nullable com.tallafen.app.ui.fragment.im.CreateGroupFragment.ProxyClick click);

    @Nullable
    public com.tallafen.app.ui.fragment.im.CreateGroupFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and so no parent layout params.
        return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, null, false, component);
    }

    public static FragmentCreateGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an inflated fragment_create_group layout.
        return (FragmentCreateGroupBinding)bind(component, view, R.layout.fragment_create_group);
    }
}
