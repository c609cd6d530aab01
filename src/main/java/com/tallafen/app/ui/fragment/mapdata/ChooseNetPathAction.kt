/*
 * Callback that clears the fragment's loading indicator and opens the cloud directory picker with
 * the selected folders; unlike the local move, default folders are not screened out here.
 */
package com.tallafen.app.ui.fragment.mapdata

import com.tallafen.app.ui.popup.ChooseNetManageCollectionPath

/**
 * 移动（批量）云端 - 选完目标后弹目录选择框。
 */
internal class ChooseNetPathAction(
    private val fragment: LeftManageCollectionFragment
) : () -> Unit {

    override fun invoke() {
        fragment.dismissLoading()
        ChooseNetManageCollectionPath(fragment.checkFileData, true)
            .show(fragment.childFragmentManager, "CHOOSE_NET_MANAGE_COLLECTION_PATH")
    }
}
