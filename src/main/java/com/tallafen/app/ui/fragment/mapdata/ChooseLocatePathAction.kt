/*
 * Runs as a plain callback on the fragment: it refuses the local move with a toast when any
 * selected folder is a default one, otherwise it opens the local directory picker with the
 * selected folders.
 */
package com.tallafen.app.ui.fragment.mapdata

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.ui.popup.ChooseLocateManageCollectionPath

/**
 * 移动（批量）本地 - 选完目标后弹目录选择框。
 */
internal class ChooseLocatePathAction(
    private val fragment: LeftManageCollectionFragment
) : () -> Unit {

    override fun invoke() {
        var defaultFile = false
        for (item in fragment.checkFileData) {
            if (item.is_default == 1) {
                defaultFile = true
                ToastUtils.showShort("默认文件夹无法移动")
                break
            }
        }
        // Loading is dismissed on both paths, so the refused case also clears it.
        fragment.dismissLoading()
        if (!defaultFile) {
            ChooseLocateManageCollectionPath(fragment.checkFileData)
                .show(fragment.childFragmentManager, "CHOOSE_LOCATE_MANAGE_COLLECTION_PATH")
        }
    }
}
