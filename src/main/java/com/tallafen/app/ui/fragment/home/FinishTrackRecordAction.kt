/*
 * Ends track recording. It logs the trackfinish event, finishes the recording in
 * MapTrackRecordController, and swaps the track buttons back to the map buttons. It then hides the
 * recording tip and clears both track flags before calling MapController.destoryProvider.
 */
package com.tallafen.app.ui.fragment.home

import android.view.View
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapTrackRecordController
import com.tallafen.app.data.constant.Global

class FinishTrackRecordAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        MobclickAgent.onEvent(homeFragment.context, "trackfinish")
        MapTrackRecordController.finishTrackRecord()
        homeFragment.run {
            mDatabind.trackBtns.root.visibility = View.GONE
            mDatabind.mapBtns.root.visibility = View.VISIBLE
            mDatabind.mapBtns.trackRecordingTips.visibility = View.GONE
            Global.inTrackRecordView = false
            Global.trackRecordLocation = false
            MapController.destoryProvider()
        }
    }
}
