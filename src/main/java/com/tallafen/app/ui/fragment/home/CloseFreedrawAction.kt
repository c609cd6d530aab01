/*
 * Leaves free-draw mode on the home screen. It clears and hides the canvas, swaps the free-draw
 * button bar back to the map buttons, and resets both drawing buttons to their white idle look and
 * start labels.
 */
package com.tallafen.app.ui.fragment.home

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.tallafen.app.R
import me.hgj.jetpackmvvm.base.appContext

class CloseFreedrawAction(private val homeFragment: HomeFragment): () -> Unit {

    override fun invoke() {
        homeFragment.run {
            // Clearing before hiding keeps old strokes from showing up when the canvas is shown
            // again.
            mDatabind.freedraw.clear()
            mDatabind.freedraw.visibility = View.GONE
            mDatabind.freedrawBtns.root.visibility = View.GONE
            mDatabind.mapBtns.root.visibility = View.VISIBLE
            // Resetting the tints and labels makes the next session start with neither tool
            // selected.
            mDatabind.freedrawBtns.startDrawPolygonIcon.imageTintList = AppCompatResources.getColorStateList(appContext, R.color.white)
            mDatabind.freedrawBtns.startDrawPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
            mDatabind.freedrawBtns.startDrawPolygonText.text = "开始画面"
            mDatabind.freedrawBtns.startFreeDrawIcon.imageTintList = AppCompatResources.getColorStateList(appContext, R.color.white)
            mDatabind.freedrawBtns.startFreeDrawText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
            mDatabind.freedrawBtns.startFreeDrawText.text = "开始画线"
        }
    }
}
