// Stand-in for osmbonuspack KML (org.osmdroid.bonuspack.kml): KML 2.2 and GeoJSON read/write.
package org.osmdroid.bonuspack.kml;

import java.util.ArrayList;
import org.osmdroid.util.GeoPoint;

/** A geometry; mCoordinates are GeoPoint(lat, lon[, alt]) in file order. */
public abstract class KmlGeometry {
    public ArrayList<GeoPoint> mCoordinates = new ArrayList<>();
}
