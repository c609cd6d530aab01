// Stand-in for osmdroid-shape (org.osmdroid.shape): shapefile helpers used with the nocrala reader and jdbf.
package org.osmdroid.shape;

import org.nocrala.tools.gis.data.esri.shapefile.ValidationPreferences;

public class ShapeConverter {
    /** Validation for map data: shapes of up to 100000 points. */
    public static ValidationPreferences getDefaultValidationPreferences() {
        ValidationPreferences prefs = new ValidationPreferences();
        prefs.setMaxNumberOfPointsPerShape(100000);
        return prefs;
    }
}
