/*
 * Clears network collection shapes, then classifies each item's JSON and draws it with the
 * matching drawer on the main thread. Items go in list order, and one item's failure does not stop
 * the rest.
 */
package com.tallafen.app.controller

import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.model.bean.map.MapDataListBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MapCollectionController.dealCollectionData(data: ArrayList<MapDataListBean>) {
    try {
        // Clearing runs once, before any item is drawn.
        MapCollectionController.removeAllNetCollection()
        data.forEach { collection ->
            try {
                val type = Utils.classifyMapJson(collection.json)
                // A type string matching no branch draws nothing for that item.
                when (type) {
                    "Rectangle" -> withContext(Dispatchers.Main) {
                        // Rectangles reuse the polygon drawer with explicit flags, unlike the
                        // Polygon branch, which passes only the item.
                        MapCollectionController.drawPolygonToMap(collection, false, false, true)
                    }
                    "Point" -> withContext(Dispatchers.Main) {
                        MapCollectionController.drawPointToMap(collection)
                    }
                    "Polygon" -> withContext(Dispatchers.Main) {
                        MapCollectionController.drawPolygonToMap(collection)
                    }
                    "LineString" -> withContext(Dispatchers.Main) {
                        MapCollectionController.drawPolylineToMap(collection)
                    }
                    "Circle" -> withContext(Dispatchers.Main) {
                        MapCollectionController.drawCircleToMap(collection)
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the generic Exception handler cannot swallow it and
                // the coroutine still stops.
                throw e
            } catch (e: Exception) {
                // A failing item is logged and the remaining items are still drawn.
                println("测试：出现错误" + e)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // An exception here ends the call; items already drawn stay on the map.
        println("测试：出现错误" + e)
    }
}
