// Stand-in for the nocrala ESRI shapefile reader (org.nocrala.tools.gis.data.esri.shapefile, bundled in osmdroid-shape).
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import org.nocrala.tools.gis.data.esri.shapefile.shape.AbstractShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

/** A Point record (type code 1). */
public class PointShape extends AbstractShape {
    private final double x;
    private final double y;

    public PointShape(double x, double y) {
        super(ShapeType.POINT);
        this.x = x;
        this.y = y;
    }

    public double getX() { return x; }

    public double getY() { return y; }
}
