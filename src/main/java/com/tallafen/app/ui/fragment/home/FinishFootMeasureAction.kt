/*
 * Ends a walking measurement. It logs an analytics event, clears the foot-measure location flag
 * and calls MapController.destoryProvider. It then turns the line and polygon buttons white,
 * finishes the measurement in MapMeasureController, and sets the draw type to 0 before refreshing
 * the draw mode.
 */
package com.tallafen.app.ui.fragment.home

import androidx.appcompat.content.res.AppCompatResources
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.data.constant.Global
import me.hgj.jetpackmvvm.base.appContext

class FinishFootMeasureAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // This is the same trackfinish event name that is sent when a track recording finishes.
        MobclickAgent.onEvent(homeFragment.context, "trackfinish")
        Global.footMeasureLocation = false
        MapController.destoryProvider()
        homeFragment.run {
            mDatabind.mapAddMeasure.footLineText.setTextColor(
                AppCompatResources.getColorStateList(appContext, R.color.white)
            )
            mDatabind.mapAddMeasure.footLineImg.imageTintList =
                AppCompatResources.getColorStateList(appContext, R.color.white)
            mDatabind.mapAddMeasure.footPolygonText.setTextColor(
                AppCompatResources.getColorStateList(appContext, R.color.white)
            )
            mDatabind.mapAddMeasure.footPolygonImg.imageTintList =
                AppCompatResources.getColorStateList(appContext, R.color.white)
            MapMeasureController.finishFootMeasure()
            // The type must be set before changeDrawMeasureType, so that the call sees 0.
            Global.drawMapDataType = 0
            changeDrawMeasureType()
        }
    }
}
