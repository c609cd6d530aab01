// Stand-in for LoadSir (com.kingja.loadsir): one registered view, put in a frame that shows either the view
// itself (success) or one of the state pages over it; tapping a page asks the OnReloadListener to load again.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final View target;
    private final FrameLayout loadLayout;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(View target, List<Callback> callbacks, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    /** The frame that now holds the registered view (the view to add where it had no parent). */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        if (callbackClass == SuccessCallback.class) {
            for (View page : pages.values()) {
                page.setVisibility(View.GONE);
            }
            target.setVisibility(View.VISIBLE);
            return;
        }
        View shown = page(callbackClass);
        for (View page : pages.values()) {
            page.setVisibility(page == shown ? View.VISIBLE : View.GONE);
        }
        target.setVisibility(View.INVISIBLE);
    }

    /** Lets the caller change the page's view of callbackClass (made now if not shown yet). */
    public LoadService<T> setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        transport.order(loadLayout.getContext(), page(callbackClass));
        return this;
    }

    private View page(Class<? extends Callback> callbackClass) {
        View page = pages.get(callbackClass);
        if (page != null) {
            return page;
        }
        Callback callback = find(callbackClass);
        View view = callback.createView(loadLayout.getContext(), loadLayout);
        view.setOnClickListener(v -> {
            if (!callback.handleReload(v.getContext(), v) && onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        view.setVisibility(View.GONE);
        loadLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pages.put(callbackClass, view);
        return view;
    }

    private Callback find(Class<? extends Callback> callbackClass) {
        for (Callback callback : callbacks) {
            if (callback.getClass() == callbackClass) {
                return callback;
            }
        }
        // A state class never passed to addCallback is built here with its no-argument constructor
        // and then shown. LoadSir itself instead throws IllegalArgumentException when asked to
        // show a callback that was not registered.
        try {
            return callbackClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No state page registered for " + callbackClass.getName(), e);
        }
    }
}
