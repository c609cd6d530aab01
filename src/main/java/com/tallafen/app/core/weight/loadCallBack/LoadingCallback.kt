/*
 * Supplies the loading layout for LoadSir.
 */
package com.tallafen.app.core.weight.loadCallBack

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.tallafen.app.R

/**
 * 加载中页面
 */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }

    /**
     * 加载中时点击不重新加载
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        // True marks the tap as handled, so LoadSir skips its reload.
        return true
    }
}
