/*
 * A local-only folder picker on ChooseMapPath. loadLocate maps MapDataController's local folders
 * to MapDataFileListBean, and onChosen posts only the chosen folder id.
 */
package com.tallafen.app.ui.popup

import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.data.model.bean.map.MapDataFileListBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 批量移动本地标注与目录时选择目标目录（只有本地）。正在移动的目录不能选作目标，
 * 其下级也就无法进入。结果由 chooseLocateManageCollectionPathEvent 发出目录 id（0 为根目录）。
 */
class ChooseLocateManageCollectionPath(
    moveFiles: CopyOnWriteArrayList<MapDataListBean> = CopyOnWriteArrayList()
) : ChooseMapPath(true) {

    override val titleText = "移动到"
    override val showTabs = false
    override val excludeIds: Set<Int> = moveFiles.map { it.id }.toSet()

    override fun loadLocate(parentId: Int): List<MapDataFileListBean> =
        MapDataController.getLocalChildFile(parentId).map { MapDataFileListBean(it.id, it.title, it.parsent_id) }

    /**
     * Never reached: the base opens on the local source, and with showTabs false the cloud tab
     * cannot be selected.
     */
    override fun loadNet(parentId: Int) {
    }

    override fun onChosen(id: Int, road: String, isLocate: Boolean) {
        // The path text and the source are ignored; only the id is posted.
        eventViewModel.chooseLocateManageCollectionPathEvent.value = id
    }
}
