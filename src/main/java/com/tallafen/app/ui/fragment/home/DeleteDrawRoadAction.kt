/*
 * Deletes the road the home fragment is editing, from locate storage or through the draw road view
 * model, then takes it off the map and hides its info panel.
 */
package com.tallafen.app.ui.fragment.home

import android.view.View
import com.tallafen.app.controller.MapDrawRoadController
import com.tallafen.app.controller.MapLocateDrawRoadDataController

class DeleteDrawRoadAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // Needs an edited road to be set, since each !! throws if it is null.
        if (fragment.editorDrawRoadWithLabel!!.is_locate) {
            // parseInt throws on a non-numeric id, so nothing is removed then.
            MapLocateDrawRoadDataController.deleteLocateDrawRoad(Integer.parseInt(fragment.editorDrawRoadWithLabel!!.id))
        } else {
            fragment.requestDrawRoadViewModel.deleteDrawRoad(Integer.parseInt(fragment.editorDrawRoadWithLabel!!.id))
        }

        MapDrawRoadController.removeDrawRoad(fragment.editorDrawRoadWithLabel!!)
        fragment.mDatabind.drawroadInfo.root.visibility = View.GONE
    }

}
