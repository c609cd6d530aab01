/*
 * On a successful track record response, passes the record to
 * MapTrackRecordController.flyToNetTrackRecord. Failed states are ignored.
 */
package com.tallafen.app.ui.fragment.home

import com.tallafen.app.controller.MapTrackRecordController
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.data.model.bean.map.TrackRecordDataBean

internal object NetTrackRecordFlyHandler : (UpdateUiState<TrackRecordDataBean>) -> Unit {
    override fun invoke(state: UpdateUiState<TrackRecordDataBean>) {
        if (state.isSuccess) {
            // Data is taken with !! on the success path only.
            MapTrackRecordController.flyToNetTrackRecord(state.data!!)
        }
    }
}
