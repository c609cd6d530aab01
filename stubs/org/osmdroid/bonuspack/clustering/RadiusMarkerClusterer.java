// Stand-in for osmbonuspack clustering (org.osmdroid.bonuspack.clustering): an osmdroid Overlay that
// groups its markers by screen distance and draws each group as a counted circle.
package org.osmdroid.bonuspack.clustering;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.MotionEvent;
import java.util.ArrayList;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

/**
 * Markers whose screen positions lie within the radius (56dp) of a group's first marker join that
 * group; groups are rebuilt when the zoom changes or after add()/invalidate(). A group of one draws
 * the marker itself; larger groups draw a circle with the count in getTextPaint(), placed by
 * mAnchorU/mAnchorV like a marker icon. Tapping a group zooms to it; tapping a lone marker is
 * handed to that marker.
 */
public class RadiusMarkerClusterer extends Overlay {
    public float mAnchorU = Marker.ANCHOR_CENTER;
    public float mAnchorV = Marker.ANCHOR_CENTER;

    private final ArrayList<Marker> mItems = new ArrayList<>();
    private ArrayList<ArrayList<Marker>> mClusters = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadiusPx;
    private double mClusteredZoom = Double.NaN;
    private boolean mDirty = true;

    public RadiusMarkerClusterer(Context context) {
        super();
        float density = context.getResources().getDisplayMetrics().density;
        mRadiusPx = 56 * density;
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(15 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);
        mFillPaint.setColor(0xE01E88E5);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(0xFFFFFFFF);
        mStrokePaint.setStrokeWidth(2 * density);
    }

    /** The paint of the count drawn on group icons. */
    public Paint getTextPaint() {
        return mTextPaint;
    }

    public void add(Marker marker) {
        mItems.add(marker);
        mDirty = true;
    }

    /** Regroups the markers at the next draw. */
    public void invalidate() {
        mDirty = true;
    }

    @Override
    public void draw(Canvas canvas, Projection pj) {
        if (mDirty || pj.getZoomLevel() != mClusteredZoom) {
            mClusters = cluster(pj);
            mClusteredZoom = pj.getZoomLevel();
            mDirty = false;
        }
        for (ArrayList<Marker> c : mClusters) {
            if (c.size() == 1) {
                c.get(0).draw(canvas, pj);
                continue;
            }
            String label = String.valueOf(c.size());
            RectF r = iconRect(c, pj, label);
            float radius = r.width() / 2;
            // Group icons in this stub are a fixed blue circle with a white ring and the count
            // centred on it. osmbonuspack instead draws the Bitmap given to setIcon, and places
            // the count by mTextAnchorU and mTextAnchorV.
            canvas.drawCircle(r.centerX(), r.centerY(), radius, mFillPaint);
            canvas.drawCircle(r.centerX(), r.centerY(), radius - mStrokePaint.getStrokeWidth() / 2, mStrokePaint);
            float x = r.centerX();
            if (mTextPaint.getTextAlign() == Paint.Align.LEFT) x -= mTextPaint.measureText(label) / 2;
            if (mTextPaint.getTextAlign() == Paint.Align.RIGHT) x += mTextPaint.measureText(label) / 2;
            float y = r.centerY() - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
            canvas.drawText(label, x, y, mTextPaint);
        }
    }

    private ArrayList<ArrayList<Marker>> cluster(Projection pj) {
        ArrayList<ArrayList<Marker>> clusters = new ArrayList<>();
        ArrayList<Marker> pending = new ArrayList<>();
        ArrayList<Point> pixels = new ArrayList<>();
        for (Marker m : mItems) {
            if (m.getPosition() == null || !m.isEnabled()) continue;
            pending.add(m);
            pixels.add(pj.toPixels(m.getPosition(), null));
        }
        boolean[] taken = new boolean[pending.size()];
        for (int i = 0; i < pending.size(); i++) {
            if (taken[i]) continue;
            ArrayList<Marker> c = new ArrayList<>();
            Point seed = pixels.get(i);
            for (int j = i; j < pending.size(); j++) {
                if (taken[j]) continue;
                Point p = pixels.get(j);
                if (Math.hypot(p.x - seed.x, p.y - seed.y) <= mRadiusPx) {
                    taken[j] = true;
                    c.add(pending.get(j));
                }
            }
            clusters.add(c);
        }
        return clusters;
    }

    private static GeoPoint center(ArrayList<Marker> c) {
        double lat = 0, lon = 0;
        for (Marker m : c) {
            lat += m.getPosition().getLatitude();
            lon += m.getPosition().getLongitude();
        }
        return new GeoPoint(lat / c.size(), lon / c.size());
    }

    /** The group icon's square on screen: big enough for the label, anchored at the group centre. */
    private RectF iconRect(ArrayList<Marker> c, Projection pj, String label) {
        Point p = pj.toPixels(center(c), null);
        float size = Math.max(mTextPaint.getTextSize() * 2f, mTextPaint.measureText(label) + mTextPaint.getTextSize());
        float left = p.x - mAnchorU * size;
        float top = p.y - mAnchorV * size;
        return new RectF(left, top, left + size, top + size);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e, MapView mapView) {
        Projection pj = mapView.getProjection();
        for (int i = mClusters.size() - 1; i >= 0; i--) {
            ArrayList<Marker> c = mClusters.get(i);
            if (c.size() == 1) {
                if (c.get(0).onSingleTapConfirmed(e, mapView)) return true;
                continue;
            }
            if (!iconRect(c, pj, String.valueOf(c.size())).contains(e.getX(), e.getY())) continue;
            ArrayList<GeoPoint> points = new ArrayList<>();
            for (Marker m : c) points.add(m.getPosition());
            BoundingBox box = BoundingBox.fromGeoPoints(points);
            if (box.getLatitudeSpan() < 1e-6 && box.getLongitudeSpan() < 1e-6) {
                mapView.getController().animateTo(box.getCenterWithDateLine());
                mapView.getController().zoomIn();
            } else {
                mapView.zoomToBoundingBox(box.increaseByScale(1.3f), true);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDetach(MapView mapView) {
        for (Marker m : mItems) m.onDetach(mapView);
    }
}
