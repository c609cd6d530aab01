/*
 * Deletes one interest picked on the map. A non-local entry goes through the fragment's interest
 * view model, and a local one through MapLocateInterestDataController.
 */
package com.tallafen.app.ui.fragment.home

import android.view.View
import com.tallafen.app.controller.MapInterestController
import com.tallafen.app.controller.MapLocateInterestDataController
import com.tallafen.app.data.model.bean.map.MapDataEventBean

internal class InterestDeleteAction(
    private val event: MapDataEventBean,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        if (!event.is_locate) {
            fragment.requestInterestViewModel.deleteInterest(event.id.toInt())
        } else {
            MapLocateInterestDataController.deleteLocateInterest(event.id.toInt())
        }
        // Runs on both paths: the interest is removed from MapInterestController by its Int id.
        MapInterestController.removeInterest(event.id.toInt())
        // GONE hides the interest info panel and also frees its layout space.
        fragment.mDatabind.interestInfo.root.visibility = View.GONE
    }
}
