// Stand-in for osmbonuspack KML (org.osmdroid.bonuspack.kml): KML 2.2 and GeoJSON read/write.
package org.osmdroid.bonuspack.kml;

/** An IconStyle; mHref is the icon's address (relative links are resolved against the file's folder). */
public class IconStyle extends ColorStyle {
    public String mHref;
}
