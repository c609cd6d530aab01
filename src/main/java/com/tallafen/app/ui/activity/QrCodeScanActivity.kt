/*
 * Scans QR codes with the camera, or decodes one picked from the album, and returns the text to
 * the caller as the "str" extra with RESULT_OK. onResume checks the camera permission and starts
 * scanning either at once or after PermissionFragment reports a grant. onStop stops the camera,
 * and onDestroy releases the scanner view. The toolbar's album item opens the image picker with
 * request code 1111 after the read-images permission is confirmed. onActivityResult then hands the
 * first picked path to the same scanner view, whose delegate is this activity. Brightness
 * callbacks add or remove a low-light hint in the scan box text.
 */
package com.tallafen.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.bumptech.glide.Glide
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseActivity
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.PhotoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.databinding.ActivityQrcodeScanBinding
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import com.yuyh.library.imgsel.ISNav
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityMessenger

/**
 * 扫描二维码/条形码
 */
class QrCodeScanActivity : BaseActivity<BaseViewModel, ActivityQrcodeScanBinding>(),
    QRCodeView.Delegate {

    override fun initView(savedInstanceState: Bundle?) {
        requestedOrientation =
            if (Utils.isPad(this)) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        mDatabind.includeToolbar.toolbar.run {
            initClose("扫描二维码") {
                ActivityMessenger.finish(this@QrCodeScanActivity)
            }
            inflateMenu(R.menu.menu_album)
            // Only the album item does anything, and only when Utils.isFastClick() returns false.
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.album_btn && !Utils.isFastClick()) {
                    // Opening the album needs the permission to read images.
                    if (XXPermissions.isGrantedPermission(
                            this.context,
                            PermissionLists.getReadMediaImagesPermission()
                        )
                    ) { // 已经全部授权
                        // The picker gets a Glide-based image loader before it opens. Request code
                        // 1111 must match the check in onActivityResult.
                        ISNav.getInstance().init { context, path, imageView ->
                            Glide.with(context).load(path).into(imageView)
                        }
                        ISNav.getInstance().toListActivity(
                            this@QrCodeScanActivity,
                            PhotoUtil.initConfigQrcode(),
                            1111
                        )

                    } else {  //没有权限
                        // The grant callback repeats the same loader setup and picker launch as
                        // the already-granted branch; a denial does nothing.
                        PermissionFragment().apply {
                            setNeedPermission(
                                PermissionLists.getReadMediaImagesPermission(),
                            ) { result ->
                                if (result) {
                                    ISNav.getInstance().init { context, path, imageView ->
                                        Glide.with(context).load(path).into(imageView)
                                    }
                                    ISNav.getInstance().toListActivity(
                                        this@QrCodeScanActivity,
                                        PhotoUtil.initConfigQrcode(),
                                        1111
                                    )
                                }
                            }
                        }.let {
                            if (!it.isAdded) {
                                it.show(
                                    this@QrCodeScanActivity.supportFragmentManager,
                                    "PERMISSION_FRAGMENT"
                                )
                            }
                        }
                    }

                }
                // Every menu click is reported as handled, whichever item it was.
                return@setOnMenuItemClickListener true
            }
        }
        mDatabind.zxingview.setDelegate(this)

    }

    //二维码解析回调方法
    override fun onScanQRCodeSuccess(result: String?) {
        val intent = Intent()
        // The decoded text, possibly null, is passed through unchanged under the key "str", which
        // callers read.
        intent.putExtra("str", result)
        setResult(Activity.RESULT_OK, intent)  // 结果值的回复要在finish()方法之前
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText = mDatabind.zxingview.scanBoxView.tipText
        val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            // The contains check stops repeated dark callbacks from appending the hint more than
            // once.
            if (!tipText.contains(ambientBrightnessTip)) {
                mDatabind.zxingview.scanBoxView.setTipText(tipText + ambientBrightnessTip)
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Everything from the hint onward is cut off. With a tip of "Scan" plus the hint,
                // the result is "Scan" again.
                val index = tipText.indexOf(ambientBrightnessTip)
                val text = tipText.substring(0, index)
                mDatabind.zxingview.scanBoxView.setTipText(text)
            }
        }
    }

    /**
     * 相册选择二维码/条形码
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result code and the picker's request code must match. Other results, such as a
        // cancelled pick, are ignored.
        if (resultCode == RESULT_OK && requestCode == 1111) { // 获取图片路径
            val images = data?.getStringArrayListExtra("result")
            images?.let {
                // Only the first selected path is decoded.
                val imgPath = it[0]
                mDatabind.zxingview.decodeQRCode(imgPath)
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        // A camera failure is only logged; the page stays open without scanning.
        Log.e("SCAN_QRCODE", "打开相机出错")
    }

    override fun onStop() {
        // The camera is stopped whenever the page leaves the screen; onResume restarts it when the
        // page comes back.
        mDatabind.zxingview.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        // 建议在onDestroy()做这一步操作
        mDatabind.zxingview.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        // The permission is checked again on every resume. If it is missing, the dialog asks for
        // it, and scanning starts only from the grant callback.
        if (XXPermissions.isGrantedPermission(this, PermissionLists.getCameraPermission())) {
            mDatabind.zxingview.startCamera()
            mDatabind.zxingview.changeToScanQRCodeStyle() // 切换成扫描二维码样式
            // Recognition is limited to QR codes, with no extra decode hints.
            mDatabind.zxingview.setType(
                BarcodeType.ONLY_QR_CODE,
                null
            ) // 设置识别类型
            // Spotting begins only after the camera has started and the QR scan style is applied.
            mDatabind.zxingview.startSpotAndShowRect()
        } else {  //没有权限
            PermissionFragment().apply {
                setNeedPermission(
                    PermissionLists.getCameraPermission(),
                ) { result ->
                    if (result) {
                        mDatabind.zxingview.startCamera()
                        mDatabind.zxingview.changeToScanQRCodeStyle() // 切换成扫描二维码样式
                        mDatabind.zxingview.setType(
                            BarcodeType.ONLY_QR_CODE,
                            null
                        ) // 设置识别类型
                        mDatabind.zxingview.startSpotAndShowRect()
                    }
                }
            }.let {
                // The fragment is shown under the tag "PERMISSION_FRAGMENT" on this activity's
                // fragment manager.
                if (!it.isAdded) {
                    it.show(
                        this.supportFragmentManager,
                        "PERMISSION_FRAGMENT"
                    )
                }
            }
        }

        super.onResume()
    }


}
