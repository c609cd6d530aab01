/*
 * Applies a collection list response to MapCollectionController. On success a non-null list goes
 * to dealCollectionData, and on failure all network collections are removed.
 */
package com.tallafen.app.ui.fragment.home

import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.data.model.bean.map.MapDataListBean

internal object CollectionDataStateHandler : (UpdateUiState<ArrayList<MapDataListBean>>) -> Unit {
    override fun invoke(state: UpdateUiState<ArrayList<MapDataListBean>>) {
        if (state.isSuccess) {
            // A success with null data does nothing, so the collections already held stay as they
            // are.
            state.data?.let { MapCollectionController.dealCollectionData(it) }
        } else {
            MapCollectionController.removeAllNetCollection()
        }
    }
}
