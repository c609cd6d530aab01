/*
 * Deletes one track record picked on the map. A local record goes through MapTrackRecordController
 * with a success toast, and any other through the fragment's track record view model.
 */
package com.tallafen.app.ui.fragment.home

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.controller.MapTrackRecordController
import com.tallafen.app.data.model.bean.map.MapDataEventBean

internal class TrackRecordDeleteAction(
    private val event: MapDataEventBean,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        if (event.is_locate) {
            MapTrackRecordController.deleteTrackRecord(event.id.toInt())
            // The toast appears only on the local path, right after the controller delete.
            ToastUtils.showShort("删除成功!")
        } else {
            fragment.requestTrackRecordViewModel.deleteTrackRecordById(event.id.toInt())
        }
        // Runs on both paths: the record is removed from MapTrackRecordController by its Int id.
        MapTrackRecordController.removeTrackRecord(event.id.toInt())
    }
}
