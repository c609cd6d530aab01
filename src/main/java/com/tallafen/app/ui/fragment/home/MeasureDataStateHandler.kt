/*
 * Applies a measurement list response to MapMeasureController. A successful non-null list goes to
 * dealMeasureData with true. A failure or a null payload removes all network measurements.
 */
package com.tallafen.app.ui.fragment.home

import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.data.model.bean.map.MapMeasureListBean

internal object MeasureDataStateHandler : (UpdateUiState<ArrayList<MapMeasureListBean>>) -> Unit {
    override fun invoke(state: UpdateUiState<ArrayList<MapMeasureListBean>>) {
        if (state.isSuccess) {
            // Unlike the collection handler, null data on success clears the network measurements
            // instead of leaving them unchanged.
            if (state.data != null) {
                MapMeasureController.dealMeasureData(state.data!!, true)
            } else {
                MapMeasureController.removeAllNetMeasure()
            }
        } else {
            MapMeasureController.removeAllNetMeasure()
        }
    }
}
