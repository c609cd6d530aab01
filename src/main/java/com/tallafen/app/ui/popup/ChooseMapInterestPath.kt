/*
 * An interest-point folder picker fixed to the cloud: the base starts with isLocate false and
 * hides the tab switch, and without a token it shows the login sheet and closes. Each level is
 * fetched with getInterestFileList(parentId) and listed through showNet when getInterestFileResult
 * succeeds.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.tallafen.app.core.event.MapDataPathEventBean
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.data.model.bean.map.MapDataFileListBean
import com.tallafen.app.viewmodel.request.RequestInterestViewModel

/**
 * 选择兴趣点保存的云端目录（兴趣点目录只在云端），结果由 chooseMapDataPathEvent 发出。
 */
class ChooseMapInterestPath : ChooseMapPath(false) {

    private val requestInterestViewModel: RequestInterestViewModel by viewModels()

    override val titleText = "选择兴趣点保存目录"
    override val showTabs = false

    /**
     * Not consulted, since this sheet never uses the local source.
     */
    override fun loadLocate(parentId: Int): List<MapDataFileListBean> = emptyList()

    override fun loadNet(parentId: Int) {
        requestInterestViewModel.getInterestFileList(parentId)
    }

    /**
     * The observer is set before super.onViewCreated, because the base requests the root level at
     * once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestInterestViewModel.getInterestFileResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                showNet(it.data!!.file.map { file -> MapDataFileListBean(file.id, file.title, file.parsent_id) })
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onChosen(id: Int, road: String, isLocate: Boolean) {
        eventViewModel.chooseMapDataPathEvent.value = MapDataPathEventBean(id, road, isLocate)
    }
}
