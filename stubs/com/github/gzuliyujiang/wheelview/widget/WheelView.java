// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelview): a scrolling wheel over a list of items,
// built on android.widget.NumberPicker with the items' formatted text as its displayed values.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.view.ViewGroup;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub extends the platform NumberPicker, unlike the library's WheelView, which is a View
 * that draws its own wheel. This one therefore also has NumberPicker's methods, and its
 * getValue/setValue hold the item position.
 */
public class WheelView extends android.widget.NumberPicker {
    private List<Object> data = new ArrayList<>();
    private WheelFormatter formatter;
    private Object defaultValue;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        refresh();
    }

    public void setData(List<?> items) {
        data = items == null ? new ArrayList<>() : new ArrayList<>(items);
        refresh();
    }

    public List<?> getData() {
        return data;
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    /** Selects the item equal to value (numbers: the nearest one; text: by its text or its shown text). */
    public void setDefaultValue(Object value) {
        defaultValue = value;
        selectDefault();
    }

    public Object getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** The shown text of the item at position ("" outside the list). */
    public String formatItem(int position) {
        return position >= 0 && position < data.size() ? formatItem(data.get(position)) : "";
    }

    public String formatItem(Object item) {
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        return item == null ? "" : item.toString();
    }

    /** The selected position, or -1 for an empty wheel. */
    public int getCurrentPosition() {
        return data.isEmpty() ? -1 : getValue();
    }

    public Object getCurrentItem() {
        return getItem(getCurrentPosition());
    }

    private void refresh() {
        int size = data.size();
        String[] labels = new String[Math.max(1, size)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            labels[i] = formatItem(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(false);
        selectDefault();
    }

    private void selectDefault() {
        if (defaultValue == null || data.isEmpty()) {
            return;
        }
        String text = defaultValue.toString();
        int nearest = -1;
        double nearestDistance = Double.MAX_VALUE;
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item == null) {
                continue;
            }
            if (item.equals(defaultValue) || item.toString().equals(text) || formatItem(item).equals(text)) {
                setValue(i);
                return;
            }
            if (item instanceof Number && defaultValue instanceof Number) {
                double distance = Math.abs(((Number) item).doubleValue() - ((Number) defaultValue).doubleValue());
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    nearest = i;
                }
            }
        }
        if (nearest >= 0) {
            setValue(nearest);
        }
    }
}
