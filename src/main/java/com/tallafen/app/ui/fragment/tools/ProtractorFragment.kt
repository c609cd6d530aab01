/*
 * Shows a live back-camera preview behind a protractor overlay, with an angle reading that arrives
 * through the shared event view model. onViewCreated registers the surface callback, which opens
 * and configures the camera once the surface exists and releases it when the surface goes away.
 * The camera field is null whenever no camera is held, and isPreview, shared by the callback and
 * the lock button, records whether preview is running. The buttons in createObserver navigate
 * back, pause or resume the preview, and switch between the camera background and a plain black
 * one.
 */
package com.tallafen.app.ui.fragment.tools

import android.app.Activity
import android.graphics.Color
import android.graphics.PixelFormat
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.os.Bundle
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.util.Log
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.databinding.FragmentProtractorBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 量角器
 */
class ProtractorFragment : BaseFragment<BaseViewModel, FragmentProtractorBinding>() {

    /**
     * Set in surfaceCreated and cleared back to null on failure or in surfaceDestroyed.
     */
    private var camera: Camera? = null
    /**
     * Read by surfaceDestroyed so that stopPreview is called only while preview is running.
     */
    private var isPreview = false
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is registered here, so no camera is opened before the fragment's view
        // exists.
        mDatabind.mSurfaceView.holder.apply {
            setFormat(PixelFormat.TRANSPARENT)
            this.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
            addCallback(mSurfaceCallback)
        }
        // Each emitted value is shown with a degree sign appended, for example 45 becomes "45°".
        eventViewModel.protractorDegreeResultEvent.observeInFragment(this){
            mDatabind.angleDegreeTxt.text = "$it°"
        }
    }

    private val mSurfaceCallback = object :SurfaceHolder.Callback{
        override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
            try {
                // The no-argument open takes the first back-facing camera; if there is none it
                // returns null, and the !! below then throws into the catch.
                camera = Camera.open()
                activity?.let {
                    setCameraDisplayOrientation(it, CameraInfo.CAMERA_FACING_BACK, camera!!)
                }
                val parameters = camera?.parameters
                // The mode is set only when it is listed as supported, because setting an
                // unsupported mode makes the parameter write fail.
                if (parameters?.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                }
                // The parameters getter returns a copy, so the focus change takes effect only when
                // it is assigned back here.
                camera?.parameters = parameters
                camera?.setPreviewDisplay(surfaceHolder)
                camera?.startPreview()
                isPreview = true
                camera?.cancelAutoFocus()
            }catch (e:Exception){
                // A partly opened camera is released so it is not left held after a failure.
                Log.e("ProtractorFragment", "Camera preview could not be started", e)
                isPreview = false
                camera?.release()
                camera = null
            }
        }

        override fun surfaceChanged(
            surfaceHolder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
        }

        override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
            if (camera != null) {
                // stopPreview runs only while preview is flagged as running, but the camera is
                // released in either case.
                if (isPreview) {
                    camera?.stopPreview()
                }
                camera?.release()
                camera = null
            }
        }
    }

    /**
     * For a back camera with sensor orientation 90 on a display rotated ROTATION_90, the result is
     * (90 - 90 + 360) % 360 = 0. For a front camera with orientation 270 at ROTATION_0, the sum is
     * 270, and mirroring gives (360 - 270) % 360 = 90.
     */
    fun setCameraDisplayOrientation(activity: Activity, camId: Int, camera: Camera){
        val info = CameraInfo()
        Camera.getCameraInfo(camId, info)
        val rotation: Int = activity.windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        var result: Int
        result = if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360
            (360 - result) % 360 // compensate the mirror
        } else {
            (info.orientation - degrees + 360) % 360
        }
        camera.setDisplayOrientation(result)
    }

    override fun onResume() {
        // ImmersionBar is set up again on every resume, before super.onResume runs.
        ImmersionBar.with(this).init()
        super.onResume()
    }

    override fun createObserver() {
        super.createObserver()
        mDatabind.closeProtractor.setOnClickListener {
            nav().navigateUp()
        }
        mDatabind.closeCamera.setOnClickListener {
            // The lock button toggles isPreview together with its icon, pausing or restarting the
            // same camera without releasing it.
            if (isPreview) {
                isPreview = false
                mDatabind.closeCamera.setImageResource(R.drawable.ic_camera_lock)
                camera?.stopPreview()
            } else {
                isPreview = true
                mDatabind.closeCamera.setImageResource(R.drawable.ic_camera_unlock)
                camera?.startPreview()
            }
        }
        mDatabind.openCamera.setOnClickListener {
            // The visibility of the lock button serves as the mode flag. In black mode it is
            // hidden, and the opaque background covers the preview.
            if (mDatabind.closeCamera.visibility == View.VISIBLE) {
                mDatabind.closeCamera.visibility = View.GONE
                mDatabind.openCamera.setImageResource(R.drawable.ic_camera_close)
                //黑色背景
                mDatabind.mSurfaceView.setBackgroundColor(Color.BLACK)
            } else {
                mDatabind.closeCamera.visibility = View.VISIBLE
                mDatabind.openCamera.setImageResource(R.drawable.ic_camera_open)
                //透明背景
                mDatabind.mSurfaceView.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
