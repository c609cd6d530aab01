/*
 * Handles location being off: it clears the foot-measure flag, calls destoryProvider, and shows a
 * short toast.
 */
package com.tallafen.app.ui.fragment.home

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.controller.MapController
import com.tallafen.app.data.constant.Global

object FootMeasureLineDeniedAction : () -> Unit {
    override fun invoke() {
        Global.footMeasureLocation = false
        MapController.destoryProvider()
        ToastUtils.showShort("未开启位置信息，无法使用该服务。")
    }
}
