// Stand-in for the nocrala ESRI shapefile reader (org.nocrala.tools.gis.data.esri.shapefile, bundled in osmdroid-shape).
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import org.nocrala.tools.gis.data.esri.shapefile.shape.AbstractShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

/** A Null Shape record (type code 0): a record without geometry. */
public class NullShape extends AbstractShape {
    public NullShape() {
        super(ShapeType.NULL);
    }
}
