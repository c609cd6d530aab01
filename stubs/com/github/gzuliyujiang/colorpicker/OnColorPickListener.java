// Stand-in for AndroidPicker (com.github.gzuliyujiang.colorpicker): called with the colour the user confirmed.
package com.github.gzuliyujiang.colorpicker;

public interface OnColorPickListener {
    void onColorPicked(int pickedColor);
}
