// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): called while the option wheel turns.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
