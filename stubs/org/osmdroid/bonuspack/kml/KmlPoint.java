// Stand-in for osmbonuspack KML (org.osmdroid.bonuspack.kml): KML 2.2 and GeoJSON read/write.
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.GeoPoint;

/** A Point: a single coordinate. */
public class KmlPoint extends KmlGeometry {
    public GeoPoint getPosition() {
        return mCoordinates.isEmpty() ? null : mCoordinates.get(0);
    }

    public void setPosition(GeoPoint position) {
        mCoordinates.clear();
        mCoordinates.add(position);
    }
}
