// Stand-in for osmbonuspack KML (org.osmdroid.bonuspack.kml): KML 2.2 and GeoJSON read/write.
package org.osmdroid.bonuspack.kml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.osmdroid.util.GeoPoint;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A feature tree (mKmlRoot) plus the shared styles that features name by id. Reads KML (Document,
 * Folder, Placemark, Point, LineString, LinearRing, Polygon outer boundary, MultiGeometry,
 * gx:Track, gx:MultiTrack, Style, StyleMap, styleUrl), KMZ (the archive's .kml) and GeoJSON (see
 * GeoJson); writes KML 2.2 and GeoJSON. Coordinates in both formats are lon,lat[,alt].
 */
public class KmlDocument {
    public KmlFolder mKmlRoot = new KmlFolder();
    private final Map<String, Style> mStyles = new LinkedHashMap<>();
    /** StyleMap id to the id of its "normal" style. */
    private final Map<String, String> mStyleMaps = new LinkedHashMap<>();
    private int mNextStyleId = 1;

    /** The style with this id ("#id" and "file.kml#id" also accepted), following a StyleMap; null if none. */
    public Style getStyle(String styleUrl) {
        String id = localId(styleUrl);
        if (id == null) return null;
        String mapped = mStyleMaps.get(id);
        return mStyles.get(mapped != null ? mapped : id);
    }

    /** Adds the style under a new id and returns that id. */
    public String addStyle(Style style) {
        String id;
        do {
            id = "style" + mNextStyleId++;
        } while (mStyles.containsKey(id) || mStyleMaps.containsKey(id));
        mStyles.put(id, style);
        return id;
    }

    // ---- reading ----

    public boolean parseKMLFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return parseKML(in, file.getAbsoluteFile().getParentFile());
        } catch (Exception e) {
            return false;
        }
    }

    /** Reads "doc.kml" at the archive's top level, else its first .kml entry. */
    public boolean parseKMZFile(File file) {
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry kml = zip.getEntry("doc.kml");
            for (Enumeration<? extends ZipEntry> e = zip.entries(); kml == null && e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                if (!entry.isDirectory() && entry.getName().toLowerCase().endsWith(".kml")) kml = entry;
            }
            if (kml == null) return false;
            try (InputStream in = zip.getInputStream(kml)) {
                return parseKML(in, file.getAbsoluteFile().getParentFile());
            }
        } catch (Exception e) {
            return false;
        }
    }

    public boolean parseGeoJSON(File file) {
        try {
            KmlFolder root = GeoJson.read(file);
            if (root == null) return false;
            mKmlRoot = root;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean parseKML(InputStream in, File baseDir) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setExpandEntityReferences(false);
        try {
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (Exception ignored) {
            // not every parser knows this feature
        }
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(new DefaultHandler()); // fatal errors throw; nothing is printed
        Element kml = builder.parse(in).getDocumentElement();
        if (!"kml".equals(name(kml))) return false;
        mKmlRoot = new KmlFolder();
        mStyles.clear();
        mStyleMaps.clear();
        for (Element child : children(kml)) {
            String n = name(child);
            if (n.equals("Document") || n.equals("Folder")) {
                readContainer(child, mKmlRoot, baseDir);
                break;
            } else if (n.equals("Placemark")) {
                mKmlRoot.add(readPlacemark(child, baseDir));
            }
        }
        return true;
    }

    private void readContainer(Element e, KmlFolder folder, File baseDir) {
        for (Element child : children(e)) {
            switch (name(child)) {
                case "name": folder.mName = child.getTextContent().trim(); break;
                case "description": folder.mDescription = child.getTextContent(); break;
                case "styleUrl": folder.mStyle = localId(child.getTextContent()); break;
                case "Style": readStyle(child, baseDir); break;
                case "StyleMap": readStyleMap(child, baseDir); break;
                case "Document":
                case "Folder": {
                    KmlFolder sub = new KmlFolder();
                    readContainer(child, sub, baseDir);
                    folder.add(sub);
                    break;
                }
                case "Placemark": folder.add(readPlacemark(child, baseDir)); break;
                default: break;
            }
        }
    }

    private KmlPlacemark readPlacemark(Element e, File baseDir) {
        KmlPlacemark p = new KmlPlacemark();
        String inlineStyle = null;
        for (Element child : children(e)) {
            String n = name(child);
            switch (n) {
                case "name": p.mName = child.getTextContent().trim(); break;
                case "description": p.mDescription = child.getTextContent(); break;
                case "styleUrl": p.mStyle = localId(child.getTextContent()); break;
                case "Style": inlineStyle = readStyle(child, baseDir); break;
                // ExtendedData and other unlisted children are skipped. osmbonuspack keeps
                // ExtendedData name/value pairs in the feature's mExtendedData.
                default: {
                    KmlGeometry g = readGeometry(child);
                    if (g != null) p.mGeometry = g;
                }
            }
        }
        if (inlineStyle != null) p.mStyle = inlineStyle; // an inline style wins over a shared one
        return p;
    }

    private KmlGeometry readGeometry(Element e) {
        switch (name(e)) {
            case "Point": {
                KmlPoint point = new KmlPoint();
                ArrayList<GeoPoint> c = readCoordinates(e);
                if (!c.isEmpty()) point.setPosition(c.get(0));
                return point;
            }
            case "LineString":
            case "LinearRing": {
                KmlLineString line = new KmlLineString();
                line.mCoordinates = readCoordinates(e);
                return line;
            }
            case "Polygon": {
                KmlPolygon polygon = new KmlPolygon();
                // innerBoundaryIs is ignored, so holes are lost on reading and never written.
                // osmbonuspack's KmlPolygon reads them into mHoles.
                Element outer = firstChild(e, "outerBoundaryIs");
                if (outer != null) polygon.mCoordinates = readCoordinates(outer);
                return polygon;
            }
            case "MultiGeometry":
            case "MultiTrack": {
                KmlMultiGeometry multi = new KmlMultiGeometry();
                for (Element child : children(e)) {
                    KmlGeometry g = readGeometry(child);
                    if (g != null) multi.mItems.add(g);
                }
                return multi;
            }
            case "Track": {
                KmlTrack track = new KmlTrack();
                // Only gx:coord values are kept, and the when timestamps are skipped.
                // osmbonuspack's KmlTrack also keeps each when value alongside its coordinate.
                for (Element child : children(e)) {
                    if (!name(child).equals("coord")) continue;
                    String[] v = child.getTextContent().trim().split("\\s+");
                    if (v.length >= 2) track.mCoordinates.add(geoPoint(v));
                }
                return track;
            }
            default:
                return null;
        }
    }

    /** The first "coordinates" element at or below e: tuples "lon,lat[,alt]" split by white space. */
    private static ArrayList<GeoPoint> readCoordinates(Element e) {
        ArrayList<GeoPoint> points = new ArrayList<>();
        Element c = descendant(e, "coordinates");
        if (c == null) return points;
        String text = c.getTextContent().trim().replaceAll("\\s*,\\s*", ",");
        if (text.isEmpty()) return points;
        for (String tuple : text.split("\\s+")) {
            String[] v = tuple.split(",");
            if (v.length >= 2) points.add(geoPoint(v));
        }
        return points;
    }

    private static GeoPoint geoPoint(String[] lonLatAlt) {
        double lon = Double.parseDouble(lonLatAlt[0]);
        double lat = Double.parseDouble(lonLatAlt[1]);
        if (lonLatAlt.length >= 3 && !lonLatAlt[2].isEmpty()) {
            return new GeoPoint(lat, lon, Double.parseDouble(lonLatAlt[2]));
        }
        return new GeoPoint(lat, lon);
    }

    /** Reads a Style, stores it under its id (or a new one) and returns the id. */
    private String readStyle(Element e, File baseDir) {
        Style style = new Style();
        for (Element child : children(e)) {
            switch (name(child)) {
                case "IconStyle": {
                    IconStyle icon = new IconStyle();
                    readColor(child, icon);
                    Element href = descendant(child, "href");
                    if (href != null) icon.mHref = resolveHref(href.getTextContent().trim(), baseDir);
                    style.mIconStyle = icon;
                    break;
                }
                case "LineStyle": {
                    LineStyle line = new LineStyle();
                    readColor(child, line);
                    Element width = firstChild(child, "width");
                    if (width != null) line.mWidth = Float.parseFloat(width.getTextContent().trim());
                    style.mLineStyle = line;
                    break;
                }
                case "PolyStyle": {
                    ColorStyle poly = new ColorStyle();
                    readColor(child, poly);
                    style.mPolyStyle = poly;
                    break;
                }
                default: break;
            }
        }
        String id = e.getAttribute("id");
        if (id.isEmpty()) return addStyle(style);
        mStyles.put(id, style);
        return id;
    }

    private void readStyleMap(Element e, File baseDir) {
        String id = e.getAttribute("id");
        for (Element pair : children(e)) {
            if (!name(pair).equals("Pair")) continue;
            Element key = firstChild(pair, "key");
            if (key == null || !key.getTextContent().trim().equals("normal")) continue;
            Element url = firstChild(pair, "styleUrl");
            Element inline = firstChild(pair, "Style");
            String target = url != null ? localId(url.getTextContent()) : inline != null ? readStyle(inline, baseDir) : null;
            if (target != null && !id.isEmpty()) mStyleMaps.put(id, target);
        }
    }

    private static void readColor(Element e, ColorStyle style) {
        Element color = firstChild(e, "color");
        if (color != null) style.mColor = ColorStyle.parseKmlColor(color.getTextContent());
    }

    /** Links with a scheme or an absolute path stay; others are taken relative to the file's folder. */
    private static String resolveHref(String href, File baseDir) {
        if (href.isEmpty() || href.contains(":") || href.startsWith("/") || baseDir == null) return href;
        return new File(baseDir, href).getPath();
    }

    private static String localId(String styleUrl) {
        if (styleUrl == null) return null;
        String s = styleUrl.trim();
        int hash = s.lastIndexOf('#');
        if (hash >= 0) s = s.substring(hash + 1);
        return s.isEmpty() ? null : s;
    }

    private static String name(Node n) {
        String local = n.getLocalName();
        if (local == null) {
            local = n.getNodeName();
            int colon = local.indexOf(':');
            if (colon >= 0) local = local.substring(colon + 1);
        }
        return local;
    }

    private static ArrayList<Element> children(Element e) {
        ArrayList<Element> list = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) list.add((Element) n);
        }
        return list;
    }

    private static Element firstChild(Element e, String localName) {
        for (Element child : children(e)) if (name(child).equals(localName)) return child;
        return null;
    }

    private static Element descendant(Element e, String localName) {
        for (Element child : children(e)) {
            if (name(child).equals(localName)) return child;
            Element found = descendant(child, localName);
            if (found != null) return found;
        }
        return null;
    }

    // ---- writing ----

    public boolean saveAsGeoJSON(File file) {
        try {
            GeoJson.write(mKmlRoot, file);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Writes KML 2.2: the root folder as the Document, then its styles, folders and placemarks. */
    public boolean saveAsKML(File file) {
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            w.write("<kml xmlns=\"http://www.opengis.net/kml/2.2\">\n");
            w.write("<Document>\n");
            writeNameAndDescription(w, mKmlRoot);
            for (Map.Entry<String, Style> s : mStyles.entrySet()) writeStyle(w, s.getKey(), s.getValue());
            for (Map.Entry<String, String> m : mStyleMaps.entrySet()) {
                w.write("<StyleMap id=\"" + esc(m.getKey()) + "\"><Pair><key>normal</key><styleUrl>#"
                        + esc(m.getValue()) + "</styleUrl></Pair></StyleMap>\n");
            }
            for (KmlFeature item : mKmlRoot.mItems) writeFeature(w, item);
            w.write("</Document>\n</kml>\n");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void writeStyle(Writer w, String id, Style style) throws IOException {
        w.write("<Style id=\"" + esc(id) + "\">\n");
        if (style.mIconStyle != null) {
            w.write("<IconStyle><color>" + ColorStyle.toKmlColor(style.mIconStyle.mColor) + "</color>");
            if (style.mIconStyle.mHref != null) w.write("<Icon><href>" + esc(style.mIconStyle.mHref) + "</href></Icon>");
            w.write("</IconStyle>\n");
        }
        if (style.mLineStyle != null) {
            w.write("<LineStyle><color>" + ColorStyle.toKmlColor(style.mLineStyle.mColor) + "</color><width>"
                    + num(style.mLineStyle.mWidth) + "</width></LineStyle>\n");
        }
        if (style.mPolyStyle != null) {
            w.write("<PolyStyle><color>" + ColorStyle.toKmlColor(style.mPolyStyle.mColor) + "</color></PolyStyle>\n");
        }
        w.write("</Style>\n");
    }

    private static void writeNameAndDescription(Writer w, KmlFeature f) throws IOException {
        if (f.mName != null) w.write("<name>" + esc(f.mName) + "</name>\n");
        if (f.mDescription != null) w.write("<description>" + esc(f.mDescription) + "</description>\n");
        if (f.mStyle != null) w.write("<styleUrl>#" + esc(f.mStyle) + "</styleUrl>\n");
    }

    private static void writeFeature(Writer w, KmlFeature f) throws IOException {
        if (f instanceof KmlFolder) {
            w.write("<Folder>\n");
            writeNameAndDescription(w, f);
            for (KmlFeature item : ((KmlFolder) f).mItems) writeFeature(w, item);
            w.write("</Folder>\n");
        } else if (f instanceof KmlPlacemark) {
            w.write("<Placemark>\n");
            writeNameAndDescription(w, f);
            KmlGeometry g = ((KmlPlacemark) f).mGeometry;
            if (g != null) writeGeometry(w, g);
            w.write("</Placemark>\n");
        }
    }

    private static void writeGeometry(Writer w, KmlGeometry g) throws IOException {
        if (g instanceof KmlPoint) {
            w.write("<Point><coordinates>" + coordinates(g.mCoordinates) + "</coordinates></Point>\n");
        } else if (g instanceof KmlPolygon) {
            w.write("<Polygon><outerBoundaryIs><LinearRing><coordinates>" + coordinates(g.mCoordinates)
                    + "</coordinates></LinearRing></outerBoundaryIs></Polygon>\n");
        } else if (g instanceof KmlMultiGeometry) {
            w.write("<MultiGeometry>\n");
            for (KmlGeometry item : ((KmlMultiGeometry) g).mItems) writeGeometry(w, item);
            w.write("</MultiGeometry>\n");
        } else { // LineString, and KmlTrack too: its timestamps are not kept, and gx:Track needs them
            w.write("<LineString><coordinates>" + coordinates(g.mCoordinates) + "</coordinates></LineString>\n");
        }
    }

    private static String coordinates(ArrayList<GeoPoint> points) {
        StringBuilder sb = new StringBuilder();
        if (points == null) return "";
        for (GeoPoint p : points) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(num(p.getLongitude())).append(',').append(num(p.getLatitude()));
            if (p.getAltitude() != 0.0) sb.append(',').append(num(p.getAltitude()));
        }
        return sb.toString();
    }

    private static String num(float f) {
        return new BigDecimal(Float.toString(f)).stripTrailingZeros().toPlainString();
    }

    /** Plain decimal text, no exponent ("1.0E-5" would not do in KML). */
    private static String num(double d) {
        String s = BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
        return s.equals("-0") ? "0" : s;
    }

    private static String esc(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
