// Stand-in for osmbonuspack KML (org.osmdroid.bonuspack.kml): KML 2.2 and GeoJSON read/write.
package org.osmdroid.bonuspack.kml;

/** A Polygon; mCoordinates is its outer boundary (inner boundaries are not kept). */
public class KmlPolygon extends KmlGeometry {
}
