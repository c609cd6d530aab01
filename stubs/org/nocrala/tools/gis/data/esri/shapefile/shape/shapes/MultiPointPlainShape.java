// Stand-in for the nocrala ESRI shapefile reader (org.nocrala.tools.gis.data.esri.shapefile, bundled in osmdroid-shape).
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import org.nocrala.tools.gis.data.esri.shapefile.shape.AbstractShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.PointData;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

/** A MultiPoint record without Z or M values (type code 8). */
public class MultiPointPlainShape extends AbstractShape {
    private final PointData[] points;

    public MultiPointPlainShape(PointData[] points) {
        super(ShapeType.MULTIPOINT);
        this.points = points;
    }

    public PointData[] getPoints() { return points; }
}
