// Stand-in for osmbonuspack KML (org.osmdroid.bonuspack.kml): KML 2.2 and GeoJSON read/write.
package org.osmdroid.bonuspack.kml;

import android.content.Context;
import android.graphics.Bitmap;

/** A KML Style; each part is null when the style does not define it. */
public class Style {
    public IconStyle mIconStyle;
    public LineStyle mLineStyle;
    public ColorStyle mPolyStyle;

    /** Sets the icon's address. The bitmap and context are not needed here (only the link is kept). */
    public void setIcon(String href, Bitmap bitmap, Context context) {
        if (mIconStyle == null) mIconStyle = new IconStyle();
        mIconStyle.mHref = href;
    }
}
