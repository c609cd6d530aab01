// Stand-in for the nocrala ESRI shapefile reader (org.nocrala.tools.gis.data.esri.shapefile, bundled in osmdroid-shape).
package org.nocrala.tools.gis.data.esri.shapefile.shape;

/** One record's shape; the subclass holds its geometry. */
public abstract class AbstractShape {
    private final ShapeType shapeType;

    protected AbstractShape(ShapeType shapeType) { this.shapeType = shapeType; }

    public ShapeType getShapeType() { return shapeType; }
}
