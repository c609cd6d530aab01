/*
 * Returns a handler that cancels the collection job, shows a non-cancelable loader and deletes the
 * located collection file for manageData's id. Its callback closes the loader, shows a toast and
 * reloads via setData.
 */
package com.tallafen.app.ui.fragment.mapdata

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.ext.showLoadingExt

fun LeftManageCollectionFragment.deleteCollectionAction(): () -> Unit = {
    MapCollectionController.cancelJob()
    showLoadingExt("正在删除中,请稍后...", false)
    MapDataController.deleteLocateCollectionFile(manageData!!.id) {
        dismissLoading()
        ToastUtils.showShort("已删除")
        setData()
    }
}
