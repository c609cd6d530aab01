// Stand-in for MPAndroidChart (com.github.mikephil.charting): base chart View (data, legend, marker, x animation, save as image).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Holds the data, legend, marker and touch highlight, and draws either a no-data message or hands
 * drawing to drawChart. It runs the left-to-right reveal by moving phaseX, and writes the rendered
 * view out as a JPEG.
 */
public abstract class Chart<T> extends View {
    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean touchEnabled = true;
    private IMarker marker;
    private ValueAnimator animator;
    /** The touched value and its entry, or null. */
    protected Highlight highlighted;
    protected Entry highlightedEntry;
    /** Share of each data set drawn, from 0 to 1, moved by animateX. */
    protected float phaseX = 1f;
    protected final float density;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10f * density);
    }

    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        highlightedEntry = null;
        notifyDataSetChanged();
    }

    /** Drops the data (and any highlight); the chart then shows its no-data text. */
    public void clear() {
        data = null;
        highlighted = null;
        highlightedEntry = null;
        invalidate();
    }

    /** Recomputes the axis ranges from the current data and redraws. */
    public abstract void notifyDataSetChanged();

    /**
     * The description is never drawn by this stub, unlike MPAndroidChart, which draws its text in
     * a corner of the chart when it is enabled.
     */
    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public boolean isTouchEnabled() { return touchEnabled; }

    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }

    public IMarker getMarker() { return marker; }

    public void setMarker(IMarker marker) { this.marker = marker; }

    /** Draws the data sets from left to right over the given time. */
    public void animateX(int durationMillis) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.end();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The message is fixed here, where MPAndroidChart lets setNoDataText change it.
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawChart(canvas);
    }

    protected abstract void drawChart(Canvas canvas);

    /**
     * Saves what the chart shows as a JPEG named fileName(.jpg) in the shared Pictures collection
     * (MediaStore from Android 10, the public Pictures directory before). False if the chart has no size
     * or the image could not be written.
     */
    public boolean saveToGallery(String fileName, int quality) {
        if (getWidth() <= 0 || getHeight() <= 0) return false;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        String name = fileName.endsWith(".jpg") ? fileName : fileName + ".jpg";
        int q = Math.max(0, Math.min(100, quality));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContext().getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return false;
            boolean ok;
            try (OutputStream out = resolver.openOutputStream(uri)) {
                ok = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, q, out);
            } catch (IOException | RuntimeException e) {
                ok = false;
            }
            if (!ok) resolver.delete(uri, null, null);
            return ok;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.isDirectory() && !dir.mkdirs()) return false;
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, q, out)) return false;
        } catch (IOException e) {
            return false;
        }
        MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return true;
    }
}
