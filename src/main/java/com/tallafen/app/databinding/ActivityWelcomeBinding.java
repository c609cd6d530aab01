/*
 * Declares the welcome layout's binding type: its nine views as final fields, plus a bindable
 * ProxyClick handler held in mClick. The static inflate and bind methods build an instance for
 * R.layout.activity_welcome through ViewDataBinding. The concrete subclass supplies setClick and
 * the click routing.
 */
package com.tallafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallafen.app.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout agreementView;
    @NonNull
    public final TextView btnQuit;
    @NonNull
    public final TextView btnSure;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final FrameLayout splashContainer;
    @NonNull
    public final ImageView splashImage;
    @NonNull
    public final TextView tvIp1;
    @NonNull
    public final TextView tvIp2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout welcomeBaseview;
    /**
     * Written by the subclass's setClick and returned by getClick; it stays null until a handler
     * is set.
     */
    @Bindable
    protected com.tallafen.app.ui.activity.WelcomeActivity.ProxyClick mClick;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass watches.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout agreementView, TextView btnQuit, TextView btnSure,
        ProgressBar loadingProgress, FrameLayout splashContainer, ImageView splashImage,
        TextView tvIp1, TextView tvIp2, androidx.constraintlayout.widget.ConstraintLayout welcomeBaseview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementView = agreementView;
        this.btnQuit = btnQuit;
        this.btnSure = btnSure;
        this.loadingProgress = loadingProgress;
        this.splashContainer = splashContainer;
        this.splashImage = splashImage;
        this.tvIp1 = tvIp1;
        this.tvIp2 = tvIp2;
        this.welcomeBaseview = welcomeBaseview;
    }

    /**
     * Implementations must store the handler in mClick so that getClick returns it.
     */
    public abstract void setClick(@Nullable com.tallafen.app.ui.activity.WelcomeActivity.ProxyClick click);

    @Nullable
    public com.tallafen.app.ui.activity.WelcomeActivity.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_welcome under the given root and returns the binding attached to the
        // inflated views.
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }
    /**
     * Binds views that are already inflated; the view must come from the activity_welcome layout.
     */
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind is given the layout id so that it builds the matching binding for
        // this layout.
        return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
    }
}
