/*
 * Returns a click handler that cancels the running collection job, shows a non-cancelable loader
 * and empties the located collection file for manageData's id. Once emptying finishes, the
 * callback refreshes the data and closes the loader.
 */
package com.tallafen.app.ui.fragment.mapdata

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.showLoadingExt

fun LeftManageCollectionFragment.clearCollectionAction(): () -> Unit = {
    MapCollectionController.cancelJob()
    showLoadingExt("正在清空中...", false)
    MapDataController.emptyLocateCollectionFile(manageData!!.id, true) {
        // Signals through the shared event view model that collection data should be
        // re-initialized, then setData reloads this fragment.
        eventViewModel.initMapCollectionDataEvent.value = true
        setData()
        dismissLoading()
        ToastUtils.showShort("已清空")
    }
}
