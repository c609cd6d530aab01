// Stand-in for the nocrala ESRI shapefile reader (org.nocrala.tools.gis.data.esri.shapefile, bundled in osmdroid-shape).
package org.nocrala.tools.gis.data.esri.shapefile.shape;

/** The shape types this reader understands (ESRI codes 0, 1, 3, 5, 8). */
public enum ShapeType {
    NULL, POINT, POLYLINE, POLYGON, MULTIPOINT
}
