// Stand-in for NewbieGuide (com.app.hubert.guide.core): shows the guide pages one after another over the activity,
// dimming the screen except the highlighted views; remembers shown labels in SharedPreferences.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> pages;
    private FrameLayout overlay;
    private int index;

    Controller(Builder builder) {
        activity = builder.activity;
        label = builder.label;
        alwaysShow = builder.alwaysShow;
        pages = builder.pages;
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Shows the first page, unless this label was shown before and alwaysShow is off. */
    public void show() {
        if (overlay != null || pages.isEmpty()) return;
        // A null label is accepted here, so the guide is never recorded and shows on every call;
        // NewbieGuide's Builder instead throws when no label has been set.
        if (label != null && !alwaysShow && prefs().getBoolean(label, false)) return;
        if (label != null) prefs().edit().putBoolean(label, true).apply();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        overlay = new Overlay(activity);
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        index = 0;
        showPage();
    }

    private void showPage() {
        GuidePage page = pages.get(index);
        overlay.removeAllViews();
        overlay.setOnClickListener(page.everywhereCancelable ? v -> next() : null);
        overlay.setClickable(true); // taps never reach the screen below
        View view = null;
        if (page.layoutResId != 0) {
            view = LayoutInflater.from(activity).inflate(page.layoutResId, overlay, false);
            overlay.addView(view);
            for (int id : page.clickToDismissIds) {
                View button = view.findViewById(id);
                if (button != null) button.setOnClickListener(v -> next());
            }
        }
        overlay.invalidate();
        if (view != null && page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(view, this);
    }

    private void next() {
        if (overlay == null) return;
        if (++index < pages.size()) showPage();
        else remove();
    }

    /** Closes the guide. */
    public void remove() {
        if (overlay == null) return;
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) parent.removeView(overlay);
        overlay = null;
    }

    /** Forgets that the guide with this label was shown, so it shows again. */
    public void resetLabel(String label) {
        prefs().edit().remove(label).apply();
    }

    @SuppressLint("ViewConstructor")
    private final class Overlay extends FrameLayout {
        private final Paint dim = new Paint();
        private final Path path = new Path();
        private final int[] mine = new int[2];
        private final int[] theirs = new int[2];

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            dim.setColor(0xB3000000);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            getLocationInWindow(mine);
            for (View v : pages.get(Math.min(index, pages.size() - 1)).highLights) {
                v.getLocationInWindow(theirs);
                float left = theirs[0] - mine[0], top = theirs[1] - mine[1];
                path.addRect(left, top, left + v.getWidth(), top + v.getHeight(), Path.Direction.CW);
            }
            canvas.drawPath(path, dim);
        }
    }
}
