// Stand-in for the nocrala ESRI shapefile reader (org.nocrala.tools.gis.data.esri.shapefile, bundled in osmdroid-shape).
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import org.nocrala.tools.gis.data.esri.shapefile.shape.AbstractPolyShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.PointData;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

/** A Polyline record (type code 3): one or more parts. */
public class PolylineShape extends AbstractPolyShape {
    public PolylineShape(int[] partStarts, PointData[] points) {
        super(ShapeType.POLYLINE, partStarts, points);
    }
}
