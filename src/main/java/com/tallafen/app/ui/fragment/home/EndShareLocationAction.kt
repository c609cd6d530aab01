/*
 * Stops location sharing: it hides the sharing indicator, clears the global flag, then ends
 * sharing through ImController.
 */
package com.tallafen.app.ui.fragment.home

import android.view.View
import com.tallafen.app.controller.ImController
import com.tallafen.app.data.constant.Global

class EndShareLocationAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.mDatabind.mapBtns.shareLocation.visibility = View.GONE
        Global.shareLocation = false
        ImController.endShareLocate()
    }
}
