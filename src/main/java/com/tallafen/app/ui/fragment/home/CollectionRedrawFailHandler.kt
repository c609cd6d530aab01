/*
 * When a redraw request fails, shows a short toast and calls qiutDrag on MapCollectionController.
 * Successful states do nothing.
 */
package com.tallafen.app.ui.fragment.home

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.core.network.stateCallback.UpdateUiState

internal object CollectionRedrawFailHandler : (UpdateUiState<Any>) -> Unit {
    override fun invoke(state: UpdateUiState<Any>) {
        if (!state.isSuccess) {
            ToastUtils.showShort("重绘失败")
            MapCollectionController.qiutDrag()
        }
    }
}
