// Stand-in for the nocrala ESRI shapefile reader (org.nocrala.tools.gis.data.esri.shapefile, bundled in osmdroid-shape).
package org.nocrala.tools.gis.data.esri.shapefile;

/** Limits the reader checks while reading records. */
public class ValidationPreferences {
    private int maxNumberOfPointsPerShape = 10000;

    public int getMaxNumberOfPointsPerShape() { return maxNumberOfPointsPerShape; }

    public void setMaxNumberOfPointsPerShape(int max) { this.maxNumberOfPointsPerShape = max; }
}
