// Stand-in for the nocrala ESRI shapefile reader (org.nocrala.tools.gis.data.esri.shapefile, bundled in osmdroid-shape).
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import org.nocrala.tools.gis.data.esri.shapefile.shape.AbstractPolyShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.PointData;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

/** A Polygon record (type code 5): one or more parts. */
public class PolygonShape extends AbstractPolyShape {
    public PolygonShape(int[] partStarts, PointData[] points) {
        super(ShapeType.POLYGON, partStarts, points);
    }
}
