// Stand-in for the nocrala ESRI shapefile reader (org.nocrala.tools.gis.data.esri.shapefile, bundled in osmdroid-shape).
package org.nocrala.tools.gis.data.esri.shapefile.shape;

import java.util.Arrays;

/** Shared body of PolyLine and Polygon records: parts, each a run of points. */
public abstract class AbstractPolyShape extends AbstractShape {
    private final int[] partStarts;
    private final PointData[] points;

    protected AbstractPolyShape(ShapeType type, int[] partStarts, PointData[] points) {
        super(type);
        this.partStarts = partStarts;
        this.points = points;
    }

    public int getNumberOfParts() { return partStarts.length; }

    /** The points of part i (0-based), in file order. */
    public PointData[] getPointsOfPart(int i) {
        int end = i + 1 < partStarts.length ? partStarts[i + 1] : points.length;
        return Arrays.copyOfRange(points, partStarts[i], end);
    }
}
