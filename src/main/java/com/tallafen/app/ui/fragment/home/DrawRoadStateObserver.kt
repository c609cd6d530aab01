/*
 * Applies a fetched draw road list to the map on success. On failure it clears every
 * network-loaded road, so roads from an earlier fetch do not stay shown.
 */
package com.tallafen.app.ui.fragment.home

import com.tallafen.app.controller.MapDrawRoadController
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.data.model.bean.map.MapDataDrawRoadListBean

object DrawRoadStateObserver : (UpdateUiState<ArrayList<MapDataDrawRoadListBean>>) -> Unit {
    override fun invoke(it: UpdateUiState<ArrayList<MapDataDrawRoadListBean>>) {
        if (it.isSuccess) {
            // A success state with null data throws here.
            MapDrawRoadController.dealDrawRoadData(it.data!!, true)
        } else {
            MapDrawRoadController.removeAllNetDrawRoad()
        }
    }
}
