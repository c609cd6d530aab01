/*
 * Batch-deletes the checked folders and collections through
 * requestCollectionViewModel.deleteCollectionFileLists, but refuses the whole request if any
 * checked folder is a default one.
 */
package com.tallafen.app.ui.fragment.mapdata

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson

/**
 * 删除（批量）文件夹
 */
internal class DeleteCheckedFileAction(
    private val fragment: LeftManageCollectionFragment
) : () -> Unit {

    override fun invoke() {
        for (item in fragment.checkFileData) {
            if (item.is_default == 1) {
                ToastUtils.showShort("默认文件夹无法删除")
                // Returning at the first default folder means no request is sent for any of the
                // selection.
                return
            }
        }
        val del_file_struct_id_list = ArrayList<Int>()
        val del_structure_id_list = ArrayList<Int>()
        fragment.checkFileData.forEach {
            del_file_struct_id_list.add(it.id)
        }
        fragment.checkCollectionData.forEach {
            del_structure_id_list.add(it.id)
        }
        // Both id lists are sent as Gson JSON arrays; for example, folders 2 and 5 with collection
        // 7 give "[2,5]" and "[7]".
        fragment.requestCollectionViewModel.deleteCollectionFileLists(
            Gson().toJson(del_file_struct_id_list),
            Gson().toJson(del_structure_id_list)
        )
    }
}
