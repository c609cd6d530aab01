/*
 * A measurement-folder picker on ChooseMapPath. Local levels are read from
 * MapLocateMeasureDataController. Each cloud level is its own getMeasureFileList request, answered
 * through getMeasureFileResult. Both sources are converted to MapDataFileListBean so the base list
 * can show them.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.tallafen.app.controller.MapLocateMeasureDataController
import com.tallafen.app.core.event.MapDataPathEventBean
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.data.model.bean.map.MapDataFileListBean
import com.tallafen.app.viewmodel.request.RequestMeasureViewModel

/**
 * 选择测量保存的目录，结果由 chooseMapDataPathEvent 发出。
 */
class ChooseMapMeasurePath(is_locate: Boolean = true) : ChooseMapPath(is_locate) {

    private val requestMeasureViewModel: RequestMeasureViewModel by viewModels()

    override val titleText = "选择测量保存目录"

    override fun loadLocate(parentId: Int): List<MapDataFileListBean> =
        MapLocateMeasureDataController.getLocalMeasureChildFile(parentId)
            .map { MapDataFileListBean(it.id, it.title, it.parsent_id) }

    override fun loadNet(parentId: Int) {
        requestMeasureViewModel.getMeasureFileList(parentId)
    }

    /**
     * The observer is in place before super.onViewCreated, because the base can call loadNet
     * during that call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestMeasureViewModel.getMeasureFileResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // Every cloud level is requested again on entry; nothing is cached between levels.
                showNet(it.data!!.file.map { file -> MapDataFileListBean(file.id, file.title, file.parsent_id) })
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onChosen(id: Int, road: String, isLocate: Boolean) {
        eventViewModel.chooseMapDataPathEvent.value = MapDataPathEventBean(id, road, isLocate)
    }
}
