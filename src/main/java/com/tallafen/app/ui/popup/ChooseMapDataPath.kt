/*
 * A collection-folder picker on ChooseMapPath. Local levels come from MapDataController. Cloud
 * levels come from a single getAllCollectionFile request, whose result is kept in netFiles. Before
 * that list exists, loadNet records the level and sends the request, and the observer filters the
 * full list by that level. After that, every level is filtered from netFiles with no request.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.event.MapDataPathEventBean
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.data.model.bean.map.MapDataFileListBean
import com.tallafen.app.viewmodel.request.RequestCollectionViewModel

/**
 * 选择标注保存的目录，结果由 chooseMapDataPathEvent 发出（id、路径文字、是否本地）。
 * 云端目录一次取全部（带上级 id），按上级筛出每一级。
 */
class ChooseMapDataPath(is_locate: Boolean = true) : ChooseMapPath(is_locate) {

    private val requestCollectionViewModel: RequestCollectionViewModel by viewModels()
    private var netFiles: ArrayList<MapDataFileListBean>? = null
    /**
     * The cloud level to show when the pending full list arrives.
     */
    private var netParentId = 0

    override val titleText = "选择标注保存目录"

    override fun loadLocate(parentId: Int): List<MapDataFileListBean> =
        MapDataController.getLocalChildFile(parentId).map { MapDataFileListBean(it.id, it.title, it.parsent_id) }

    override fun loadNet(parentId: Int) {
        netParentId = parentId
        val files = netFiles
        if (files == null) {
            requestCollectionViewModel.getAllCollectionFile()
        } else {
            showNet(files.filter { it.parsent_id == parentId })
        }
    }

    /**
     * The observer is registered before super.onViewCreated, because the base's switchTab can call
     * loadNet right away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestCollectionViewModel.collectionFileResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                netFiles = it.data
                // The full list is cached so that moving between levels later needs no further
                // request.
                showNet(it.data!!.filter { file -> file.parsent_id == netParentId })
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onChosen(id: Int, road: String, isLocate: Boolean) {
        eventViewModel.chooseMapDataPathEvent.value = MapDataPathEventBean(id, road, isLocate)
    }
}
