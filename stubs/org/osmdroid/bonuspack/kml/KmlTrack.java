// Stand-in for osmbonuspack KML (org.osmdroid.bonuspack.kml): KML 2.2 and GeoJSON read/write.
package org.osmdroid.bonuspack.kml;

/** A gx:Track; mCoordinates holds its gx:coord positions (timestamps are not kept). */
public class KmlTrack extends KmlGeometry {
}
