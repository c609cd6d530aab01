/*
 * Deletes the checked collections, choosing the path by fragment.isSearchLocate. In the local
 * search case, each collection is deleted on an IO coroutine, and then the search list is closed
 * and the data reloaded on the main thread. Otherwise, the collection ids go as JSON to
 * requestCollectionViewModel.deleteCollectionFileLists, together with an empty folder-id list.
 */
package com.tallafen.app.ui.fragment.mapdata

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.showLoadingExt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 删除（批量）未关闭搜索结果列表框直接调用 deleteCollection
 */
internal class DeleteCheckedCollectionAction(
    private val fragment: LeftManageCollectionFragment
) : () -> Unit {

    override fun invoke() {
        if (fragment.isSearchLocate) {
            fragment.showLoadingExt("删除数据中,请稍后...", false)
            CoroutineScope(Dispatchers.IO).launch {
                fragment.checkCollectionData.forEach {
                    MapDataController.deleteLocateCollection(it.id)
                }
                fragment.dismissLoading()
                ToastUtils.showShort("删除成功")
                // postValue is used because this line runs on the IO coroutine rather than the
                // main thread.
                eventViewModel.initMapCollectionDataEvent.postValue(true)
                withContext(Dispatchers.Main) {
                    fragment.closeSearchList()
                    fragment.setData()
                }
            }
        } else {
            // Stays empty, so the request names only collections; for example, ids 4 and 9 give
            // "[]" and "[4,9]".
            val del_file_struct_id_list = ArrayList<Int>()
            val del_structure_id_list = ArrayList<Int>()
            fragment.checkCollectionData.forEach {
                del_structure_id_list.add(it.id)
            }
            fragment.requestCollectionViewModel.deleteCollectionFileLists(
                Gson().toJson(del_file_struct_id_list),
                Gson().toJson(del_structure_id_list)
            )
        }
    }
}
