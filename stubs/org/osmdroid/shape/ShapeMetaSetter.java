// Stand-in for osmdroid-shape (org.osmdroid.shape): shapefile helpers used with the nocrala reader and jdbf.
package org.osmdroid.shape;

import net.iryndin.jdbf.core.DbfRecord;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polygon;
import org.osmdroid.views.overlay.Polyline;

/** Fills an overlay's bubble data from the shape's .dbf record (which may be null). */
public interface ShapeMetaSetter {
    void set(DbfRecord record, Marker marker);

    void set(DbfRecord record, Polygon polygon);

    void set(DbfRecord record, Polyline polyline);
}
