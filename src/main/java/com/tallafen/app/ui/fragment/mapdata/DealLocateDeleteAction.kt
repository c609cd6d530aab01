/*
 * Deletes the selected local collections and folders once fragment.dealLocateCheckData runs the
 * block passed to it. A default folder anywhere in the selection stops the whole operation with a
 * toast. Collections are deleted one by one on an IO coroutine, and then folders are deleted
 * through callbacks. The finishing step (dismiss loading, toast, raise initMapCollectionDataEvent,
 * reload via setData) runs once: directly when no folders are selected, or otherwise after the
 * last folder callback.
 */
package com.tallafen.app.ui.fragment.mapdata

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.showLoadingExt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 删除（批量）本地文件夹及收藏
 */
internal class DealLocateDeleteAction(
    private val fragment: LeftManageCollectionFragment
) : () -> Unit {

    override fun invoke() {
        // Everything below sits in the lambda given to dealLocateCheckData, so none of it runs
        // until that method invokes it.
        fragment.dealLocateCheckData {
            var defaultFile = false
            for (item in fragment.checkFileData) {
                if (item.is_default == 1) {
                    defaultFile = true
                    ToastUtils.showShort("默认文件夹无法删除")
                    break
                }
            }
            if (!defaultFile) {
                fragment.showLoadingExt("删除数据中,请稍后...", false)
                CoroutineScope(Dispatchers.IO).launch {
                    // All collection deletions finish, one after another, before any folder
                    // deletion starts.
                    fragment.checkCollectionData.forEach {
                        MapDataController.deleteLocateCollection(it.id)
                    }
                    // With no folders selected, only collections were deleted, so the result is
                    // reported at once. It switches to the main thread because the UI and the
                    // event value are set there.
                    if (fragment.checkFileData.size== 0){
                        withContext(Dispatchers.Main){
                            fragment.dismissLoading()
                            ToastUtils.showShort("删除成功")
                            eventViewModel.initMapCollectionDataEvent.value = true
                            fragment.setData()
                        }
                    }else{
                        // Each folder deletion reports through a callback. successIndex counts
                        // callbacks so finishing runs once, after the last one; for 3 folders, on
                        // the third. The toast reports success only if every result succeeded.
                        var successIndex = 0
                        var allSuccess = true
                        fragment.checkFileData.forEach {
                            MapDataController.deleteLocateCollectionFile(it.id) { isSuccess ->
                                successIndex++
                                allSuccess = allSuccess && isSuccess
                                if (successIndex== fragment.checkFileData.size) {
                                    fragment.dismissLoading()
                                    if (allSuccess) {
                                        ToastUtils.showShort("删除成功")
                                    } else {
                                        ToastUtils.showShort("删除失败")
                                    }
                                    eventViewModel.initMapCollectionDataEvent.value = true
                                    fragment.setData()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
