// Stand-in for osmbonuspack KML (org.osmdroid.bonuspack.kml): KML 2.2 and GeoJSON read/write.
package org.osmdroid.bonuspack.kml;

/** A KML Placemark (or a GeoJSON Feature). */
public class KmlPlacemark extends KmlFeature {
    public KmlGeometry mGeometry;

    @Override
    public boolean hasGeometry(Class<?> geometryClass) {
        return geometryClass.isInstance(mGeometry);
    }
}
