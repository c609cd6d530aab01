// Stand-in for osmbonuspack KML (org.osmdroid.bonuspack.kml): KML 2.2 and GeoJSON read/write.
package org.osmdroid.bonuspack.kml;

/** A folder or placemark; mStyle is the id of its style in the owning KmlDocument. */
public abstract class KmlFeature {
    public String mName;
    public String mDescription;
    public String mStyle;

    /** True when this feature carries a geometry of the given class. */
    public boolean hasGeometry(Class<?> geometryClass) {
        return false;
    }
}
