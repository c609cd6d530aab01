// Stand-in for osmbonuspack KML (org.osmdroid.bonuspack.kml): KML 2.2 and GeoJSON read/write.
package org.osmdroid.bonuspack.kml;

/** A LineStyle: colour and width in pixels. */
public class LineStyle extends ColorStyle {
    public float mWidth = 1.0f;
}
