// Stand-in for LoadSir (com.kingja.loadsir): one state page (loading, empty, error...) shown over a registered
// view; its layout comes from onCreateView.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    /** The layout resource of this state's page (0 for none). */
    protected abstract int onCreateView();

    /** A tap on the page; return true to handle it here instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called when the user taps a state page to load again. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** Builds the page's view inside parent (not attached). */
    public View createView(Context context, android.view.ViewGroup parent) {
        int layout = onCreateView();
        return layout == 0 ? new View(context) : android.view.LayoutInflater.from(context).inflate(layout, parent, false);
    }

    public boolean handleReload(Context context, View view) {
        return onReloadEvent(context, view);
    }
}
