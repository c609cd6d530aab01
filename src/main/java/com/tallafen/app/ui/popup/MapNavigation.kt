/*
 * Hands a destination to an external map app by building an app-specific URI and launching it with
 * an ACTION_VIEW intent pinned to that app's package. The caller sets the point and name through
 * setDestInfo before showing the sheet. onSaveInstanceState and onCreate carry these values across
 * recreation, and onViewCreated captures them into the button handlers. openMap reports a
 * successful launch to MobclickAgent and closes the sheet, or shows a toast when the package
 * cannot be opened.
 */
package com.tallafen.app.ui.popup

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.databinding.PopMapNavagationBinding
import org.osmdroid.util.GeoPoint

/**
 * 第三方地图导航：把终点交给高德、百度或腾讯地图规划路线。
 * The destination is in GCJ-02 (as Global.endPoint), which all three apps accept as given.
 */
class MapNavigation : BottomSheetDialogFragment() {

    private var _binding: PopMapNavagationBinding? = null
    private val binding get() = _binding!!

    /**
     * These defaults apply when setDestInfo was never called and there is no saved state; the URIs
     * are then built from 0.0, 0.0 with an empty name.
     */
    private var destPoint = GeoPoint(0.0, 0.0)
    private var destName = ""

    /** Sets the destination and returns this popup, so the caller can show it in the same line. */
    fun setDestInfo(point: GeoPoint, name: String): MapNavigation {
        destPoint = point
        destName = name
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on first creation, so the values from setDestInfo are kept. After
        // recreation the saved keys replace them, and getString falls back to an empty name.
        savedInstanceState?.let {
            destPoint = GeoPoint(it.getDouble("destLat"), it.getDouble("destLng"))
            destName = it.getString("destName", "")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putDouble("destLat", destPoint.latitude)
        outState.putDouble("destLng", destPoint.longitude)
        outState.putString("destName", destName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopMapNavagationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once, here. A later setDestInfo call on an already shown sheet does not change
        // the URIs bound to the buttons.
        val lat = destPoint.latitude
        val lng = destPoint.longitude
        // An empty name becomes 终点. Uri.encode escapes the name because it sits inside query
        // strings, where characters such as & or | would otherwise split the parameters.
        val name = Uri.encode(destName.ifEmpty { "终点" })
        binding.gaodeBtn.setOnClickListener {
            openMap(
                "amapuri://route/plan/?sourceApplication=${requireContext().packageName}&dlat=$lat&dlon=$lng&dname=$name&dev=0&t=0",
                "com.autonavi.minimap", "高德地图"
            )
        }
        binding.baiduBtn.setOnClickListener {
            openMap(
                "baidumap://map/direction?destination=latlng:$lat,$lng|name:$name&coord_type=gcj02&mode=driving&src=${requireContext().packageName}",
                "com.baidu.BaiduMap", "百度地图"
            )
        }
        binding.tencentBtn.setOnClickListener {
            openMap(
                "qqmap://map/routeplan?type=drive&to=$name&tocoord=$lat,$lng&referer=${requireContext().packageName}",
                "com.tencent.map", "腾讯地图"
            )
        }
        binding.cancelBtn.setOnClickListener { dismiss() }
    }

    private fun openMap(uri: String, packageName: String, appName: String) {
        // setPackage limits resolution to the named app. A missing app therefore throws
        // ActivityNotFoundException instead of opening a chooser or another handler.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName)
        try {
            startActivity(intent)
            MobclickAgent.onEvent(context, "navigation")
            dismiss()
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("未安装$appName")
        }
    }
}
