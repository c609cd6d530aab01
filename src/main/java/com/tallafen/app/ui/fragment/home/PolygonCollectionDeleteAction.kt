/*
 * Deletes one polygon collection picked on the map. A local (is_locate) entry goes through
 * MapDataController and any other through the fragment's collection view model. In both cases
 * MapCollectionController then removes the polygon for the event.
 */
package com.tallafen.app.ui.fragment.home

import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.data.model.bean.map.MapDataEventBean

internal class PolygonCollectionDeleteAction(
    private val event: MapDataEventBean,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        // Only the delete call depends on is_locate. The removePolygonCollection call below runs
        // for both kinds.
        if (event.is_locate) {
            MapDataController.deleteLocateCollection(event.id.toInt())
        } else {
            fragment.requestCollectionViewModel.deleteCollection(event.id.toInt())
        }
        MapCollectionController.removePolygonCollection(event)
    }
}
