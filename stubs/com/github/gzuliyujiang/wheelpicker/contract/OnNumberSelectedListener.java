// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): called while the number wheel turns.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
