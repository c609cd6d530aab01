/*
 * Returns a callback that ignores its Boolean argument, flags collection data for
 * re-initialization, reloads via setData and shows a sync-success toast.
 */
package com.tallafen.app.ui.fragment.mapdata

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.core.eventViewModel

fun LeftManageCollectionFragment.syncCollectionRefresh(): (Boolean) -> Unit = {
    eventViewModel.initMapCollectionDataEvent.value = true
    setData()
    ToastUtils.showShort("同步成功")
}
