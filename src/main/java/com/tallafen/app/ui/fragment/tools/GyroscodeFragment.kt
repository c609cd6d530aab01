/*
 * Shows a bubble level. A main-thread Handler runs this fragment as a Runnable every 20 ms. Each
 * run reads the tilt angles held in Global, prints them as whole degrees and moves the bubble
 * inside the compassGyroscode view. Each angle in -30..30 degrees maps linearly onto the bubble's
 * free travel, and larger angles are clamped to an edge. A new position is applied only when
 * isContain accepts it; otherwise the bubble keeps its last position. The loop starts in onResume,
 * and onDestroyView ends it and destroys the GyroscodeHelper.
 */
package com.tallafen.app.ui.fragment.tools

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.helper.GyroscodeHelper
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.FragmentGyroscodeBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * @description :水平仪
 */
class GyroscodeFragment : BaseFragment<BaseViewModel, FragmentGyroscodeBinding>(),Runnable {

    /**
     * Created and started in initProvide and destroyed in onDestroyView.
     */
    private var gyroscodeHelper: GyroscodeHelper? = null
    /**
     * Checked by run before it reposts, so once onDestroyView sets it, a callback already running
     * neither redraws nor schedules another.
     */
    private var isDestory: Boolean = false
    private var mHandler : Handler? = null
    /**
     * Poll period in milliseconds between bubble updates.
     */
    private var delayedTime : Long = 20
    /**
     * Tilt in degrees that moves the bubble its full half-travel from the centre; larger angles
     * are clamped.
     */
    private val MAX_ANGLE = 30


    override fun initView(savedInstanceState: Bundle?) {
        initProvide()
        mDatabind.includeToolbar.toolbar.initClose("水平仪"){
            nav().navigateUp()
        }
        // Bound to the main looper so run can update views directly.
        mHandler = Handler(Looper.getMainLooper())
    }

    fun initProvide(){
        gyroscodeHelper = context?.let { GyroscodeHelper(it) }
        // The !! throws when the fragment has no context, so this must run while attached.
        gyroscodeHelper!!.startOrientationProvider()
    }

    override fun onResume() {
        super.onResume()
        isDestory = false
        // First post of the loop; run reschedules itself after that.
        mHandler?.postDelayed(this,delayedTime)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun run() {
        if (!isDestory){
            // Reposts before the view work, keeping the fixed period between updates.
            mHandler?.postDelayed(this,delayedTime)
            val rotationZ = Global.gyroscodeZ
            val rotationY = Global.gyroscodeY
            mDatabind.compassGyroscodeY.text = "垂直：" + rotationY.toInt() + "°"
            mDatabind.compassGyroscodeZ.text = "水平：" + rotationZ.toInt() + "°"
            //默认从中心开始
            val baseX = (mDatabind.compassGyroscode.back.width - mDatabind.compassGyroscode.bubble.width)/2
            val baseY = (mDatabind.compassGyroscode.back.height - mDatabind.compassGyroscode.bubble.height)/2
            var x = 0
            var y = 0
            if (Math.abs(rotationZ) <= MAX_ANGLE) {
                // Linear map: with the numbers above and rotationZ 15, x = 80 + 80*15/30 = 120;
                // -30 gives 0 and 30 gives 160.
                x = baseX + (((mDatabind.compassGyroscode.back.width - mDatabind.compassGyroscode.bubble.width)/2) * rotationZ / MAX_ANGLE).toInt()
            } else {
                // Beyond the range the bubble is pinned to the far edge for positive angles and to
                // 0 for negative ones.
                if (rotationZ > MAX_ANGLE) {
                    x = (mDatabind.compassGyroscode.back.width - mDatabind.compassGyroscode.bubble.width)
                } else {
                    x = 0
                }
            }
            if (Math.abs(rotationY) <= MAX_ANGLE) {
                y = baseY + (((mDatabind.compassGyroscode.back.height - mDatabind.compassGyroscode.bubble.height)/2) * rotationY / MAX_ANGLE).toInt()
            } else {
                if (rotationY > MAX_ANGLE) {
                    y = (mDatabind.compassGyroscode.back.height - mDatabind.compassGyroscode.bubble.height)
                } else {
                    y = 0
                }
            }
            // Clamping both axes can land in a corner: x = y = 160 puts the bubble centre at
            // 180,180, about 113 px from 100,100 and over the 80 px limit, so the old position
            // stays.
            if (isContain(x,y)){
                mDatabind.compassGyroscode.bubbleX = x
                mDatabind.compassGyroscode.bubbleY = y
            }
            // Requests a redraw that picks up the new bubble fields.
            mDatabind.compassGyroscode.postInvalidate()
        }
    }

    /**
     * 判断气泡位置是否在画布内
     * @param x 气泡x轴位置
     * @param y 气泡y轴位置
     */
    private fun isContain(x:Int,y:Int) : Boolean{
        val bigCircleX = x + mDatabind.compassGyroscode.bubble.width/2
        val bigCircleY = y + mDatabind.compassGyroscode.bubble.width/2
        val smallCircleX = mDatabind.compassGyroscode.back.width/2
        val smallCircleY = mDatabind.compassGyroscode.back.width/2
        // Euclidean distance from the bubble centre to the back centre, compared with the half
        // travel so the bubble may touch the rim but not cross it.
        val distance = Math.sqrt(((bigCircleX - smallCircleX)
                * (bigCircleX - smallCircleX) + (bigCircleY - smallCircleY)
                * (bigCircleY - smallCircleY)).toDouble())
        return distance <= (mDatabind.compassGyroscode.back.width - mDatabind.compassGyroscode.bubble.width)/2
    }


    override fun onDestroyView() {
        super.onDestroyView()
        isDestory = true
        gyroscodeHelper?.destroy()
        mHandler?.removeCallbacks(this)
    }
}
