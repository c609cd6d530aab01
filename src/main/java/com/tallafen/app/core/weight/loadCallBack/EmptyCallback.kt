/*
 * Supplies the layout that LoadSir shows when a page has no data.
 */
package com.tallafen.app.core.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.tallafen.app.R

/**
 * 没有数据页面
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
