/*
 * Supplies the error layout that LoadSir shows when loading a page fails.
 */
package com.tallafen.app.core.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.tallafen.app.R

/**
 * 加载失败页面，点击重试
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
