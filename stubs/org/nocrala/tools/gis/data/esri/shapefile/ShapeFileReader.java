// Stand-in for the nocrala ESRI shapefile reader (org.nocrala.tools.gis.data.esri.shapefile, bundled in osmdroid-shape).
package org.nocrala.tools.gis.data.esri.shapefile;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.nocrala.tools.gis.data.esri.shapefile.shape.AbstractShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.PointData;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.MultiPointPlainShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.NullShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PointShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolygonShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolylineShape;

/**
 * Reads the main file (.shp) of an ESRI shapefile record by record: a 100-byte header (file code
 * 9994 big-endian), then records of a big-endian header (number, content length in 16-bit words)
 * followed by little-endian content starting with the shape type code.
 */
public class ShapeFileReader {
    private final DataInputStream in;
    private final ValidationPreferences prefs;

    public ShapeFileReader(InputStream is, ValidationPreferences prefs) throws IOException {
        this.in = new DataInputStream(is);
        this.prefs = prefs != null ? prefs : new ValidationPreferences();
        byte[] header = new byte[100];
        in.readFully(header);
        int fileCode = ByteBuffer.wrap(header).order(ByteOrder.BIG_ENDIAN).getInt(0);
        // Only the file code is checked, and failures are plain IOExceptions; the library's header
        // reader also checks the version and reports format errors as InvalidShapeFileException.
        if (fileCode != 9994) throw new IOException("Not a shapefile: file code " + fileCode);
    }

    /** Returns the next shape, or null at the end of the file. */
    public AbstractShape next() throws IOException {
        int first = in.read();
        if (first < 0) return null;
        byte[] recordHeader = new byte[8];
        recordHeader[0] = (byte) first;
        in.readFully(recordHeader, 1, 7);
        // The record number in the first four header bytes is ignored here, while the library
        // rejects out-of-sequence record numbers unless its validation preferences allow them.
        long contentBytes = 2L * ByteBuffer.wrap(recordHeader).order(ByteOrder.BIG_ENDIAN).getInt(4);
        if (contentBytes < 4 || contentBytes > Integer.MAX_VALUE - 8) {
            throw new IOException("Bad record content length: " + contentBytes);
        }
        byte[] content = new byte[(int) contentBytes];
        in.readFully(content);
        ByteBuffer b = ByteBuffer.wrap(content).order(ByteOrder.LITTLE_ENDIAN);
        int code = b.getInt();
        switch (code) {
            case 0:
                return new NullShape();
            case 1:
                return new PointShape(b.getDouble(), b.getDouble());
            case 3:
                return readPoly(b, false);
            case 5:
                return readPoly(b, true);
            case 8: {
                b.position(b.position() + 32); // bounding box
                int numPoints = b.getInt();
                checkPoints(numPoints);
                return new MultiPointPlainShape(readPoints(b, numPoints));
            }
            default:
                // Only null, Point, PolyLine, Polygon and MultiPoint records are read; the library
                // also reads their Z and M variants and MultiPatch, which throw here.
                throw new IOException("Unsupported shape type code " + code);
        }
    }

    /** PolyLine and Polygon share one layout: box, part count, point count, part starts, points. */
    private AbstractShape readPoly(ByteBuffer b, boolean polygon) throws IOException {
        b.position(b.position() + 32); // bounding box
        int numParts = b.getInt();
        int numPoints = b.getInt();
        checkPoints(numPoints);
        if (numParts < 0 || numParts > numPoints) throw new IOException("Bad number of parts: " + numParts);
        int[] parts = new int[numParts];
        for (int i = 0; i < numParts; i++) {
            parts[i] = b.getInt();
            if (parts[i] < 0 || parts[i] > numPoints || (i > 0 && parts[i] < parts[i - 1])) {
                throw new IOException("Bad part start index " + parts[i]);
            }
        }
        PointData[] points = readPoints(b, numPoints);
        return polygon ? new PolygonShape(parts, points) : new PolylineShape(parts, points);
    }

    private PointData[] readPoints(ByteBuffer b, int n) throws IOException {
        if (b.remaining() < 16L * n) throw new EOFException("Record shorter than its " + n + " points");
        PointData[] points = new PointData[n];
        for (int i = 0; i < n; i++) points[i] = new PointData(b.getDouble(), b.getDouble());
        return points;
    }

    private void checkPoints(int n) throws IOException {
        if (n < 0) throw new IOException("Negative number of points");
        if (n > prefs.getMaxNumberOfPointsPerShape()) {
            throw new IOException("Shape has " + n + " points, more than the allowed "
                    + prefs.getMaxNumberOfPointsPerShape());
        }
    }
}
