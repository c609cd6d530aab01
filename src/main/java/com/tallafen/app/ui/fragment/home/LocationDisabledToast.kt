/*
 * Shows a short toast saying location is off and the service cannot be used.
 */
package com.tallafen.app.ui.fragment.home

import com.blankj.utilcode.util.ToastUtils

object LocationDisabledToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("未开启位置信息，无法使用该服务。")
    }
}
