package com.tallafen.app.ui.fragment.home

import com.blankj.utilcode.util.ToastUtils

internal object LocationDisabledToast : () -> Unit {
    /**
     * A single stateless instance shared by every caller.
     */
    override fun invoke() {
        ToastUtils.showShort("未开启位置信息，无法使用该服务。")
    }
}
