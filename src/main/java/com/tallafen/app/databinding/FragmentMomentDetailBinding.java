/*
 * Declares the typed view references of the moment-detail layout and the static entry points that
 * create or attach a binding for it. The fields are final and set once by the protected
 * constructor, which a concrete subclass calls with views already found in the inflated tree. Both
 * the inflate overloads and the bind overloads end in ViewDataBinding methods keyed by
 * R.layout.fragment_moment_detail. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * This class is intended to be used as a base class for auto-generated
 * data bindings created by data binding which extend
 * androidx.databinding.ViewDataBinding.
 * It is not intended to be extended manually.
 */
public abstract class FragmentMomentDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView addTime;
    @NonNull
    public final android.widget.RelativeLayout commentBox;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentRecyclerview;
    /**
     * Holds the binding object of the included toolbar layout, not a View.
     */
    @NonNull
    public final com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar;
    @NonNull
    public final android.widget.TextView momentAddress;
    @NonNull
    public final android.widget.LinearLayout momentAddressBox;
    /**
     * ImageFilterView comes from the ConstraintLayout utilities and is an ImageView subclass.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView momentAvatar;
    @NonNull
    public final com.google.android.material.button.MaterialButton momentComment;
    @NonNull
    public final android.widget.TextView momentDes;
    @NonNull
    public final com.tallafen.app.ui.components.LabelGridView momentImgList;
    @NonNull
    public final com.google.android.material.button.MaterialButton momentLike;
    @NonNull
    public final android.widget.TextView momentUserName;
    /**
     * A video player view from the GSYVideoPlayer library, held like any other view reference.
     */
    @NonNull
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer momentVideo;
    @NonNull
    public final android.widget.ImageView removeMoment;
    @NonNull
    public final android.widget.TextView selfImportData;
    @NonNull
    public final android.widget.TextView selfImportMap;
    @NonNull
    public final android.widget.LinearLayout shareBox;
    @NonNull
    public final android.widget.TextView shareFileName;
    @NonNull
    public final android.widget.TextView shareFileType;
    @NonNull
    public final android.widget.LinearLayout shareMapBox;
    @NonNull
    public final android.widget.TextView shareMapName;
    @NonNull
    public final android.widget.ImageView shareShareData;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may watch.
     * The other arguments are stored in the same-named fields, so the subclass call must match
     * this order exactly. Many arguments share a type, so a swap would still compile and would
     * silently mix up views.
     */
    protected FragmentMomentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addTime, android.widget.RelativeLayout commentBox
        , androidx.recyclerview.widget.RecyclerView commentRecyclerview
        , com.tallafen.app.databinding.IncludeToolbarBinding includeToolbar
        , android.widget.TextView momentAddress, android.widget.LinearLayout momentAddressBox
        , androidx.constraintlayout.utils.widget.ImageFilterView momentAvatar
        , com.google.android.material.button.MaterialButton momentComment, android.widget.TextView momentDes
        , com.tallafen.app.ui.components.LabelGridView momentImgList
        , com.google.android.material.button.MaterialButton momentLike, android.widget.TextView momentUserName
        , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer momentVideo
        , android.widget.ImageView removeMoment, android.widget.TextView selfImportData
        , android.widget.TextView selfImportMap, android.widget.LinearLayout shareBox
        , android.widget.TextView shareFileName, android.widget.TextView shareFileType
        , android.widget.LinearLayout shareMapBox, android.widget.TextView shareMapName
        , android.widget.ImageView shareShareData
    ) {
        // The base constructor must run first; it keeps the component and root and sizes the
        // storage for local-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.addTime = addTime;
        this.commentBox = commentBox;
        this.commentRecyclerview = commentRecyclerview;
        this.includeToolbar = includeToolbar;
        this.momentAddress = momentAddress;
        this.momentAddressBox = momentAddressBox;
        this.momentAvatar = momentAvatar;
        this.momentComment = momentComment;
        this.momentDes = momentDes;
        this.momentImgList = momentImgList;
        this.momentLike = momentLike;
        this.momentUserName = momentUserName;
        this.momentVideo = momentVideo;
        this.removeMoment = removeMoment;
        this.selfImportData = selfImportData;
        this.selfImportMap = selfImportMap;
        this.shareBox = shareBox;
        this.shareFileName = shareFileName;
        this.shareFileType = shareFileType;
        this.shareMapBox = shareMapBox;
        this.shareMapName = shareMapName;
        this.shareShareData = shareShareData;
    }

    /**
     * Uses the default binding component, which is null unless the app has installed one through
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_moment_detail under root. With attachToRoot true the view is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMomentDetailBinding>inflateInternal(inflater, R.layout.fragment_moment_detail, root, attachToRoot, component);
    }
    /**
     * Parentless inflation: the XML root's layout parameters are not resolved against a parent,
     * and the view is left detached.
     */
    @NonNull
    public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMomentDetailBinding>inflateInternal(inflater, R.layout.fragment_moment_detail, null, false, component);
    }
    /**
     * For a view already inflated from fragment_moment_detail, returns its binding through the
     * same component lookup that inflate uses.
     */
    public static FragmentMomentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMomentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind call picks the concrete class by layout id, so this cast holds only
        // when that id maps to a subclass of this type.
        return (FragmentMomentDetailBinding)bind(component, view, R.layout.fragment_moment_detail);
    }
}
