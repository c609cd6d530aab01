/*
 * Flashlight screen that drives the first listed camera's torch through CameraManager, with a
 * plain on/off toggle and an SOS mode that blinks it. The click handlers only request torch
 * changes. isTorchOn and the images follow torchCallback, which reports the actual state. In SOS
 * mode a main-thread Handler runs this fragment as a Runnable, flipping the torch and rescheduling
 * every delayedTime ms. A settings panel opened from the options menu lets a slider change that
 * period. Leaving the view stops the blink and turns the torch off, and onDestroy unregisters the
 * torch callback.
 */
package com.tallafen.app.ui.fragment.tools

import android.content.Context
import android.graphics.Color
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.databinding.FragmentLightBinding
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * @description :手电筒
 */
class LightFragment : BaseFragment<BaseViewModel,FragmentLightBinding>(),Runnable {

    /**
     * Assigned in init; onDestroy and onDestroyView also use it, so init must have run.
     */
    private lateinit var cameraManager: CameraManager
    /**
     * Left unassigned when no camera is listed.
     */
    private lateinit var cameraId: String
    /**
     * Delivers torchCallback events; the no-argument constructor binds it to the looper of the
     * thread calling init.
     */
    private lateinit var handler: Handler
    /**
     * Written only by torchCallback, so it holds the reported state, not the last request.
     */
    private var isTorchOn = false
    /**
     * True while the blink loop is meant to run.
     */
    private var isSos = false
    private var mHandler : Handler? = null
    /**
     * Blink half-period in ms: at 1000 the torch changes every second, so one on/off cycle takes 2
     * s.
     */
    private var delayedTime : Long = 1000

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.let {
            mActivity.setSupportActionBar(it)
            //设置标题
            it.initClose("手电筒"){
                nav().navigateUp()
            }
        }
        mHandler = Handler(Looper.getMainLooper())
        init()
        // Makes the fragment receive onCreateOptionsMenu so menu_light is shown.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The settings item only reveals the panel; the period changes only when changeTimeBtn is
        // pressed.
        if (item.itemId == R.id.light_set_btn){
            mDatabind.lightSetView.visibility = View.VISIBLE
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_light,menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun run() {
        try {
            // Requests the opposite of the reported state; isTorchOn changes only when the
            // callback arrives.
            cameraManager.setTorchMode(cameraId, !isTorchOn)
            mHandler?.postDelayed(this,delayedTime)
        } catch (e: CameraAccessException) {
            Toast.makeText(context, getErrorMessage(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Only the label follows the slider; delayedTime keeps its value until changeTimeBtn.
        mDatabind.lightDelayTimeSlider.addOnChangeListener { slider, value, fromUser ->
            mDatabind.lightDelayTimeText.text = "求救信号频率（"+value.toInt()+"毫秒）"
        }
        mDatabind.lightSetBack.setOnClickListener {
            mDatabind.lightSetView.visibility = View.GONE
        }
        mDatabind.changeTimeBtn.setOnClickListener {
            // Used from the next post of run onward.
            delayedTime = mDatabind.lightDelayTimeSlider.value.toLong()
            mDatabind.lightSetView.visibility = View.GONE
        }
        mDatabind.cancelBtn.setOnClickListener {
            mDatabind.lightSetView.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        mHandler?.removeCallbacks(this)
        handler.removeCallbacksAndMessages(null);
        cameraManager.unregisterTorchCallback(torchCallback);
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    private fun init(){
        cameraManager = appContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager;
        handler = Handler()
        // From here torch state reaches isTorchOn and the images only through this callback.
        cameraManager.registerTorchCallback(torchCallback, handler);
        val cameraIds = getCameraIds()
        // 没有可用的摄像头时提示用户
        if (cameraIds.isEmpty()) {
            Toast.makeText(context, "手电筒不可用", Toast.LENGTH_SHORT).show()
        } else {
            // The first listed id is used as the torch camera.
            cameraId = cameraIds[0]
            mDatabind.lightSwitch.setOnClickListener {
                // Pressing the switch during SOS stops the blink and restores the idle SOS button
                // style.
                if (isSos){
                    mHandler?.removeCallbacks(this)
                    mDatabind.sosBtn.setBackgroundResource(R.drawable.shape_sos_round)
                    mDatabind.sosBtn.setTextColor(Color.parseColor("#FFB300"))
                }
                try {
                    if (isSos){
                        isSos = false
                        // Forces the torch on, whatever phase the blink stopped in.
                        cameraManager.setTorchMode(cameraId, true)
                        mDatabind.lightBack.setImageResource(R.drawable.ic_light_on)
                        mDatabind.lightSwitch.setImageResource(R.drawable.ic_light_switch_on)
                    }else {
                        cameraManager.setTorchMode(cameraId, !isTorchOn)
                    }
                } catch (e: CameraAccessException) {
                    Toast.makeText(context, getErrorMessage(), Toast.LENGTH_SHORT).show()
                }
            }
            mDatabind.sosBtn.setOnClickListener {
                setSOS()
            }
        }
    }

    private fun setSOS() {
        // Entering SOS shows the off images and the active button style, then flips the torch and
        // starts the loop.
        if(!isSos) {
                isSos = true
            mDatabind.lightBack.setImageResource(R.drawable.ic_light_off)
            mDatabind.lightSwitch.setImageResource(R.drawable.ic_light_switch_off)
            mDatabind.sosBtn.setBackgroundResource(R.drawable.shape_sos_active_round)
            mDatabind.sosBtn.setTextColor(Color.parseColor("#FFFFFF"))
                try {
                    cameraManager.setTorchMode(cameraId, !isTorchOn)
                    mHandler?.postDelayed(this, delayedTime)
                } catch (e: CameraAccessException) {
                    Toast.makeText(context, getErrorMessage(), Toast.LENGTH_SHORT).show()
                }
        } else {
            // Leaving SOS turns the torch off only if the last blink left it on.
            if(isTorchOn){
                cameraManager.setTorchMode(cameraId, !isTorchOn)
            }
            mHandler?.removeCallbacks(this)
            isSos = false
            mDatabind.sosBtn.setBackgroundResource(R.drawable.shape_sos_round)
            mDatabind.sosBtn.setTextColor(Color.parseColor("#FFB300"))
        }
    }

    /**
     * Torch listener
     */
    private val torchCallback: CameraManager.TorchCallback = object : CameraManager.TorchCallback() {
        override fun onTorchModeUnavailable(cameraId: String) {
            if (cameraId == this@LightFragment.cameraId) {
                Toast.makeText(context, "手电筒不可用", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            if (cameraId == this@LightFragment.cameraId) {
                isTorchOn = enabled
                // Outside SOS both images follow the torch; in SOS only lightBack blinks, while
                // lightSwitch keeps the off image set by setSOS.
                if(!isSos) {
                    if (!isTorchOn) {
                        mDatabind.lightBack.setImageResource(R.drawable.ic_light_off)
                        mDatabind.lightSwitch.setImageResource(R.drawable.ic_light_switch_off)
                    } else {
                        mDatabind.lightBack.setImageResource(R.drawable.ic_light_on)
                        mDatabind.lightSwitch.setImageResource(R.drawable.ic_light_switch_on)
                    }
                }else{
                    if (!isTorchOn) {
                        mDatabind.lightBack.setImageResource(R.drawable.ic_light_off)
                    } else {
                        mDatabind.lightBack.setImageResource(R.drawable.ic_light_on)
                    }
                }
            }
        }
    }

    private fun getCameraIds(): Array<String> {
        return try {
            cameraManager.cameraIdList
        } catch (e: CameraAccessException) {
            // On access failure an empty array is returned, which init reports as unavailable.
            arrayOf()
        }
    }

    override fun onDestroyView() {
        // The blink loop ends with the view; a rebuilt view starts outside SOS mode.
        mHandler?.removeCallbacks(this)
        isSos = false
        // Sends an off request only when the torch is reported on.
        if (isTorchOn){
            cameraManager.setTorchMode(cameraId, !isTorchOn)
        }
        super.onDestroyView()
    }

    /**
     *  获取异常提示
     */
    private fun getErrorMessage(): String {
        // Picks the message from the reported state: if the torch is on, the failed request was
        // the one to turn it off.
        return if (isTorchOn) "关闭手电筒失败" else "打开手电筒失败"
    }
}
