// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelview): turns a wheel item into the text shown for it.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
