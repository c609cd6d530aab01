// Stand-in for osmdroid-shape (org.osmdroid.shape): shapefile helpers used with the nocrala reader and jdbf.
package org.osmdroid.shape;

import android.text.TextUtils;
import net.iryndin.jdbf.core.DbfField;
import net.iryndin.jdbf.core.DbfRecord;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.OverlayWithIW;
import org.osmdroid.views.overlay.Polygon;
import org.osmdroid.views.overlay.Polyline;

/**
 * Title: the value of a field called NAME or TITLE (any case), else the first non-empty value.
 * Snippet: every non-empty field as "FIELD: value", one per line (HTML, as the info window shows it).
 */
public class DefaultShapeMetaSetter implements ShapeMetaSetter {
    @Override
    public void set(DbfRecord record, Marker marker) { apply(record, marker); }

    @Override
    public void set(DbfRecord record, Polygon polygon) { apply(record, polygon); }

    @Override
    public void set(DbfRecord record, Polyline polyline) { apply(record, polyline); }

    private static void apply(DbfRecord record, OverlayWithIW item) {
        if (record == null || item == null) return;
        String title = null;
        String firstValue = null;
        StringBuilder snippet = new StringBuilder();
        for (DbfField field : record.getFields()) {
            String name = field.getName();
            String value;
            try {
                value = record.getString(name);
            } catch (RuntimeException e) {
                continue;
            }
            if (value == null || value.trim().isEmpty()) continue;
            value = value.trim();
            if (firstValue == null) firstValue = value;
            if (title == null && ("name".equalsIgnoreCase(name) || "title".equalsIgnoreCase(name))) title = value;
            if (snippet.length() > 0) snippet.append("<br/>");
            snippet.append(TextUtils.htmlEncode(name)).append(": ").append(TextUtils.htmlEncode(value));
        }
        item.setTitle(title != null ? title : firstValue);
        item.setSnippet(snippet.toString());
    }
}
