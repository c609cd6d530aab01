/*
 * Stateless function object that passes a list of track records unchanged to
 * MapTrackRecordController.dealTrackRecordData.
 */
package com.tallafen.app.ui.fragment.home

import com.tallafen.app.controller.MapTrackRecordController
import com.tallafen.app.data.model.bean.map.TrackRecordDataBean

internal object TrackRecordDealAction : (ArrayList<TrackRecordDataBean>) -> Unit {
    override fun invoke(records: ArrayList<TrackRecordDataBean>) {
        MapTrackRecordController.dealTrackRecordData(records)
    }
}
