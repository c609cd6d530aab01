/*
 * A cloud-only collection-folder picker that loads like ChooseMapDataPath: one
 * getAllCollectionFile request fills netFiles, and each level is then filtered from it by
 * parsent_id. The upload flag picks the title, whether moved folders are excluded, and which event
 * receives the chosen id; the path text and source are dropped. Without a token the base shows the
 * login sheet and closes.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.data.model.bean.map.MapDataFileListBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.viewmodel.request.RequestCollectionViewModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 选择云端目标目录（只有云端）：upload 为 true 时是把本地数据上传到该目录
 * （chooseUploadManageCollectionPathEvent），否则是批量移动云端数据（chooseNetManageCollectionPathEvent）。
 * 移动时正在移动的目录不能选作目标。
 */
class ChooseNetManageCollectionPath(
    moveFiles: CopyOnWriteArrayList<MapDataListBean> = CopyOnWriteArrayList(),
    private val upload: Boolean = false
) : ChooseMapPath(false) {

    private val requestCollectionViewModel: RequestCollectionViewModel by viewModels()
    private var netFiles: ArrayList<MapDataFileListBean>? = null
    private var netParentId = 0

    override val titleText = if (upload) "同步到" else "移动到"
    override val showTabs = false
    /**
     * For an upload nothing is excluded, so every cloud folder can be chosen.
     */
    override val excludeIds: Set<Int> = if (upload) emptySet() else moveFiles.map { it.id }.toSet()

    /**
     * Unused: the sheet starts on the cloud and the tabs are hidden.
     */
    override fun loadLocate(parentId: Int): List<MapDataFileListBean> = emptyList()

    override fun loadNet(parentId: Int) {
        // Recorded so that the first response is filtered for the level that is current when it
        // arrives.
        netParentId = parentId
        val files = netFiles
        if (files == null) {
            requestCollectionViewModel.getAllCollectionFile()
        } else {
            showNet(files.filter { it.parsent_id == parentId })
        }
    }

    /**
     * Registered before super.onViewCreated, which makes the first loadNet call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestCollectionViewModel.collectionFileResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                netFiles = it.data
                // Cached, so later levels are filtered from this list without a request.
                showNet(it.data!!.filter { file -> file.parsent_id == netParentId })
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onChosen(id: Int, road: String, isLocate: Boolean) {
        if (upload) {
            eventViewModel.chooseUploadManageCollectionPathEvent.value = id
        } else {
            eventViewModel.chooseNetManageCollectionPathEvent.value = id
        }
    }
}
