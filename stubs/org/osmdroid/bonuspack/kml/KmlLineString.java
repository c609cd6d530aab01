// Stand-in for osmbonuspack KML (org.osmdroid.bonuspack.kml): KML 2.2 and GeoJSON read/write.
package org.osmdroid.bonuspack.kml;

/** A LineString (a LinearRing read on its own is kept as one too). */
public class KmlLineString extends KmlGeometry {
}
