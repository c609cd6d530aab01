/*
 * Returns a handler that shows a non-cancelable loader and asks the view model to empty
 * manageData's collection file.
 */
package com.tallafen.app.ui.fragment.mapdata

import com.tallafen.app.core.ext.showLoadingExt

fun LeftManageCollectionFragment.clearCollectionFileAction(): () -> Unit = {
    showLoadingExt("正在清空中,请稍后...", false)
    requestCollectionViewModel.emptyCollectionFile(manageData!!.id)
}
