// Stand-in for osmbonuspack KML (org.osmdroid.bonuspack.kml): KML 2.2 and GeoJSON read/write.
package org.osmdroid.bonuspack.kml;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.osmdroid.util.GeoPoint;

/**
 * GeoJSON (RFC 7946) for KmlDocument, with Gson. A FeatureCollection becomes the root folder (its
 * optional top-level "name" the folder name), each Feature a placemark with properties "name" and
 * "description". Polygons keep their first (outer) ring; Multi* and GeometryCollection become a
 * KmlMultiGeometry. Writing flattens folders into one FeatureCollection.
 */
final class GeoJson {
    private GeoJson() {
    }

    /** The root folder, or null when the file is not GeoJSON. */
    static KmlFolder read(File file) throws Exception {
        JsonElement json;
        try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(r);
        }
        if (!json.isJsonObject()) return null;
        JsonObject o = json.getAsJsonObject();
        String type = string(o, "type");
        if (type == null) return null;
        KmlFolder root = new KmlFolder();
        root.mName = string(o, "name");
        if (type.equals("FeatureCollection")) {
            JsonArray features = o.has("features") && o.get("features").isJsonArray()
                    ? o.getAsJsonArray("features") : new JsonArray();
            for (JsonElement f : features) {
                if (f.isJsonObject()) root.add(readFeature(f.getAsJsonObject()));
            }
        } else if (type.equals("Feature")) {
            root.add(readFeature(o));
        } else {
            KmlGeometry g = readGeometry(o);
            if (g == null) return null;
            KmlPlacemark p = new KmlPlacemark();
            p.mGeometry = g;
            root.add(p);
        }
        return root;
    }

    private static KmlPlacemark readFeature(JsonObject f) {
        KmlPlacemark p = new KmlPlacemark();
        JsonElement props = f.get("properties");
        if (props != null && props.isJsonObject()) {
            p.mName = string(props.getAsJsonObject(), "name");
            p.mDescription = string(props.getAsJsonObject(), "description");
        }
        JsonElement g = f.get("geometry");
        if (g != null && g.isJsonObject()) p.mGeometry = readGeometry(g.getAsJsonObject());
        return p;
    }

    private static KmlGeometry readGeometry(JsonObject g) {
        String type = string(g, "type");
        if (type == null) return null;
        JsonArray c = g.has("coordinates") && g.get("coordinates").isJsonArray() ? g.getAsJsonArray("coordinates") : null;
        KmlMultiGeometry multi = new KmlMultiGeometry();
        switch (type) {
            case "Point": {
                KmlPoint point = new KmlPoint();
                if (c != null && c.size() >= 2) point.setPosition(position(c));
                return point;
            }
            case "LineString": {
                KmlLineString line = new KmlLineString();
                if (c != null) line.mCoordinates = positions(c);
                return line;
            }
            case "Polygon": {
                KmlPolygon polygon = new KmlPolygon();
                // Only the first ring is read, so inner rings (holes) are dropped. osmbonuspack's
                // KmlPolygon keeps holes in mHoles.
                if (c != null && c.size() > 0) polygon.mCoordinates = positions(c.get(0).getAsJsonArray());
                return polygon;
            }
            case "MultiPoint":
            case "MultiLineString":
            case "MultiPolygon": {
                String single = type.substring("Multi".length());
                if (c != null) {
                    for (JsonElement part : c) {
                        JsonObject o = new JsonObject();
                        o.addProperty("type", single);
                        o.add("coordinates", part);
                        multi.mItems.add(readGeometry(o));
                    }
                }
                return multi;
            }
            case "GeometryCollection": {
                JsonElement list = g.get("geometries");
                if (list != null && list.isJsonArray()) {
                    for (JsonElement item : list.getAsJsonArray()) {
                        KmlGeometry sub = item.isJsonObject() ? readGeometry(item.getAsJsonObject()) : null;
                        if (sub != null) multi.mItems.add(sub);
                    }
                }
                return multi;
            }
            default:
                return null;
        }
    }

    private static ArrayList<GeoPoint> positions(JsonArray list) {
        ArrayList<GeoPoint> points = new ArrayList<>();
        for (JsonElement p : list) points.add(position(p.getAsJsonArray()));
        return points;
    }

    /** [lon, lat(, alt)] to GeoPoint(lat, lon(, alt)). */
    private static GeoPoint position(JsonArray p) {
        double lon = p.get(0).getAsDouble();
        double lat = p.get(1).getAsDouble();
        return p.size() >= 3 ? new GeoPoint(lat, lon, p.get(2).getAsDouble()) : new GeoPoint(lat, lon);
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    // ---- writing ----

    static void write(KmlFolder root, File file) throws Exception {
        JsonObject collection = new JsonObject();
        collection.addProperty("type", "FeatureCollection");
        if (root.mName != null) collection.addProperty("name", root.mName);
        JsonArray features = new JsonArray();
        addFeatures(root, features);
        collection.add("features", features);
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(collection, w);
        }
    }

    private static void addFeatures(KmlFolder folder, JsonArray out) {
        for (KmlFeature f : folder.mItems) {
            if (f instanceof KmlFolder) {
                addFeatures((KmlFolder) f, out);
            } else if (f instanceof KmlPlacemark) {
                JsonObject feature = new JsonObject();
                feature.addProperty("type", "Feature");
                JsonObject props = new JsonObject();
                if (f.mName != null) props.addProperty("name", f.mName);
                if (f.mDescription != null) props.addProperty("description", f.mDescription);
                feature.add("properties", props);
                KmlGeometry g = ((KmlPlacemark) f).mGeometry;
                feature.add("geometry", g == null ? null : geometry(g));
                out.add(feature);
            }
        }
    }

    private static JsonObject geometry(KmlGeometry g) {
        JsonObject o = new JsonObject();
        if (g instanceof KmlMultiGeometry) {
            o.addProperty("type", "GeometryCollection");
            JsonArray list = new JsonArray();
            for (KmlGeometry item : ((KmlMultiGeometry) g).mItems) list.add(geometry(item));
            o.add("geometries", list);
        } else if (g instanceof KmlPoint) {
            o.addProperty("type", "Point");
            o.add("coordinates", g.mCoordinates.isEmpty() ? new JsonArray() : position(g.mCoordinates.get(0)));
        } else if (g instanceof KmlPolygon) {
            o.addProperty("type", "Polygon");
            JsonArray rings = new JsonArray();
            rings.add(positions(g.mCoordinates));
            o.add("coordinates", rings);
        } else { // KmlLineString, KmlTrack
            o.addProperty("type", "LineString");
            o.add("coordinates", positions(g.mCoordinates));
        }
        return o;
    }

    private static JsonArray positions(ArrayList<GeoPoint> points) {
        JsonArray list = new JsonArray();
        if (points != null) for (GeoPoint p : points) list.add(position(p));
        return list;
    }

    private static JsonArray position(GeoPoint p) {
        JsonArray a = new JsonArray();
        a.add(p.getLongitude());
        a.add(p.getLatitude());
        if (p.getAltitude() != 0.0) a.add(p.getAltitude());
        return a;
    }
}
