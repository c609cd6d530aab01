// Stand-in for osmbonuspack KML (org.osmdroid.bonuspack.kml): KML 2.2 and GeoJSON read/write.
package org.osmdroid.bonuspack.kml;

import java.util.Locale;

/** A colour, held as an Android ARGB int (KML writes it as aabbggrr). */
public class ColorStyle {
    public int mColor = 0xFFFFFFFF;

    /** "#AARRGGBB", upper-case hex. */
    public String colorAsAndroidString() {
        return String.format(Locale.US, "#%08X", mColor);
    }

    /** KML "aabbggrr" (a leading '#' is tolerated) to ARGB. */
    static int parseKmlColor(String s) {
        String hex = s.trim();
        if (hex.startsWith("#")) hex = hex.substring(1);
        int abgr = (int) Long.parseLong(hex, 16);
        return (abgr & 0xFF00FF00) | ((abgr & 0xFF) << 16) | ((abgr >> 16) & 0xFF);
    }

    /** ARGB to KML "aabbggrr". */
    static String toKmlColor(int argb) {
        int abgr = (argb & 0xFF00FF00) | ((argb & 0xFF) << 16) | ((argb >> 16) & 0xFF);
        return String.format(Locale.US, "%08x", abgr);
    }
}
