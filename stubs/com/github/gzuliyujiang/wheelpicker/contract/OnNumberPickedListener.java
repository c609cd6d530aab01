// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): called with the number the user confirmed.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberPickedListener {
    void onNumberPicked(int position, Number item);
}
