/*
 * A reusable callback that ignores its Boolean argument and only shows a sync-success toast.
 */
package com.tallafen.app.ui.fragment.mapdata

import com.blankj.utilcode.util.ToastUtils

object SyncSuccessToast : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        ToastUtils.showShort("同步成功")
    }
}
