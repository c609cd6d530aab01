package com.tallafen.app.ui.fragment.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.d10ng.latlnglib.toLatitudeString
import com.d10ng.latlnglib.toLongitudeString
import com.tallafen.app.R
import com.tallafen.app.controller.Map3dController
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.im.ImSendLocateBean
import com.tallafen.app.data.model.bean.map.LocationBean
import com.tallafen.app.data.model.bean.map.MapBean
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.components.DrawRoadWithLabel
import com.tallafen.app.viewmodel.state.HomeViewModel
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable { //BaseFragment<A, B>() 父类接收两个参数

    private var mHandler: Handler? = null
    private var delayedTime = 0L
    private var mStopDrawing = false

    private fun startSendImLocate() {
        Global.sendLocate = true
        // The map is switched to full screen only when the normal buttons are showing.
        if (mDatabind.mapBtns.root.visibility == View.VISIBLE) {
            //地图全屏
            MapController.mapFullScreen()
        }
        mDatabind.mapSendLocateBtn.root.visibility = View.VISIBLE
        mDatabind.mapBtnsFullscreen.root.visibility = View.GONE
        // The centre cross is hidden only if the user has it enabled. endSendImLocate restores it
        // under the same check, so a disabled cross stays hidden.
        if (CacheUtil.showCenterCross) {
            mDatabind.centerCross.visibility = View.GONE
        }
        mDatabind.centerElevation.visibility = View.VISIBLE
    }

    private fun endSendImLocate() {
        MapController.mapFullScreen()
        mDatabind.mapSendLocateBtn.root.visibility = View.GONE
        mDatabind.mapBtnsFullscreen.root.visibility = View.VISIBLE
        if (CacheUtil.showCenterCross) {
            mDatabind.centerCross.visibility = View.VISIBLE
        }
        mDatabind.centerElevation.visibility = View.GONE
    }

    /**
     * Resets shared location state so the next instance starts with a first fix again.
     * mStopDrawing stops the run loop from re-posting.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放定位资源
        Global.apply {
            locationType = 0
            firstLocation = true
        }
        mStopDrawing = true
    }

    private fun setUserAvatar() {
        // An empty token means there is no logged-in user, so the default avatar and the non-VIP
        // badge are shown.
        if (CacheUtil.token == "") {
            Glide.with(this)
                .load(R.drawable.ic_user)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(mDatabind.mapBtns.userBtn)
            mDatabind.mapBtns.vipIcon.setImageResource(R.drawable.ic_not_vip)
        } else {
            // A missing or empty avatar URL falls back to the default avatar.
            if ((CacheUtil.user?.avatar ?: "") != "") {
                Glide.with(this)
                    .load(CacheUtil.user?.avatar)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(mDatabind.mapBtns.userBtn)
            } else {
                Glide.with(this)
                    .load(R.drawable.ic_user)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(mDatabind.mapBtns.userBtn)
            }
            //设置vip标识
            if (CacheUtil.user?.vip_type != 1 && CacheUtil.user?.vip_type != 0) {
                mDatabind.mapBtns.vipIcon.setImageResource(R.drawable.ic_vip)
            } else {
                mDatabind.mapBtns.vipIcon.setImageResource(R.drawable.ic_not_vip)
            }
        }
    }

    /**
     * Runnable
     */
    override fun run() {
        if (mStopDrawing) return
        // 更新定位信息
        updateGpsInfo()

        // 更新方向显示
        updateOrientation()
        // Re-posts itself every delayedTime ms. Once onDestroy sets mStopDrawing, the next run
        // returns before this line, which ends the loop.
        mHandler?.postDelayed(this, delayedTime)
    }


    /**
     * 绘制路径信息弹窗
     * @param road 路径信息
     */
    fun showDrawRoadInfo(road: DrawRoadWithLabel) {
        mDatabind.drawroadInfo.root.visibility = View.VISIBLE
        //设置下面底部弹窗信息
        mDatabind.drawroadInfo.drawroadTitle.text = road.road_title
        mDatabind.drawroadInfo.drawroadDes.text =
            "描述：${road.getSubDescription()?.ifEmpty { "暂无" } ?: "暂无"}"
        //总距离是米,先进行计算
        var distance = road.distance_2


        // Distances above 1000 m are shown in km with two decimals, so 1500 shows as 1.50km.
        // Exactly 1000 stays as 1000.00m.
        var distancesum: String =
            if (distance > 1000) Utils.format(distance / 1000, "0.00") + "km" else Utils.format(
                distance,
                "0.00"
            ) + "m"

        //点击查看详情后，往tv中填入值
        mDatabind.drawroadInfo.drawroadDetailBtn.text = "查看详情"
        // The detail text is filled in but kept hidden until the detail button is pressed. Its
        // label is reset here because the dialog is reused.
        mDatabind.drawroadInfo.drawroadDetail.visibility = View.GONE
        mDatabind.drawroadInfo.drawroadDetail.text = road.road_detail
        println("测试：" + road.road_detail)
        mDatabind.drawroadInfo.drawroadDetail.movementMethod = ScrollingMovementMethod.getInstance()


        mDatabind.drawroadInfo.drawroadDistance.text = "总距离：$distancesum"
        //按钮点击事件
        //关闭按钮
        mDatabind.drawroadInfo.closeBtn.setOnClickListener {
            mDatabind.drawroadInfo.root.visibility = View.GONE
        }
        //本地按钮
        if (road.is_locate()) {
            mDatabind.drawroadInfo.locateDrawRoadLabel.text = "本地路线"
            mDatabind.drawroadInfo.locateDrawRoadLabel.backgroundTintList =
                AppCompatResources.getColorStateList(
                    appContext, R.color.cadetblue
                )
        } else {
            mDatabind.drawroadInfo.locateDrawRoadLabel.backgroundTintList =
                AppCompatResources.getColorStateList(
                    appContext, R.color.lightcoral
                )
            mDatabind.drawroadInfo.locateDrawRoadLabel.text = "云端路线"
        }
        if (road.duration == 0f) {
            mDatabind.drawroadInfo.drawroadDuration.text = "预计时间：无"
        } else {
            var duration_seconds = "预计时间：" + road.duration.toInt() + "秒"
            // Above 60 seconds the time is shown in whole minutes, rounded down and then plus one.
            // For example, 90 s shows 2 minutes and 120 s shows 3 minutes. Exactly 60 s still
            // shows "60秒".
            if (road.duration > 60) {
                duration_seconds =
                    "预计时间：" + ((road.duration / 60).toInt() + 1) + "分钟"
            }

            mDatabind.drawroadInfo.drawroadDuration.text = duration_seconds
        }
    }

    /**
     * 更新地图方向显示
     */
    private fun updateOrientation() {
        // Location type 2 drives the map from the device heading, so manual rotation is switched
        // off while it is active.
        if (Global.locationType == 2) {
            val mLocation: LocationBean = Global.location
            // The map orientation is the device heading subtracted from 360, so a heading of 90
            // gives 270. The compass icon and directionBtn are given the same value.
            val direction = 360f - mLocation.direction
            mDatabind.mapView.mapOrientation = direction
            //禁止地图旋转
            MapController.setMapEnableRotation(false)

            mDatabind.location2View.ivLocationCompass.rotation = direction
            mDatabind.location2View.tvLocationDirection.text = "设备朝向：${mLocation.directionName}"
            if (CacheUtil.jWDToDFM) {
                mDatabind.location2View.tvCenterPosition.text =
                    "屏幕中心：${toLongitudeString(mLocation.mapCenterLng, "CHd°m′S.ss″")},${
                    toLatitudeString(
                        mLocation.mapCenterLat, "CHd°m′S.ss″"
                    )
                    }"
                mDatabind.location2View.tvMyPosition.text =
                    "位置中心：${toLongitudeString(mLocation.locationLng, "CHd°m′S.ss″")},${
                    toLatitudeString(
                        mLocation.locationLat, "CHd°m′S.ss″"
                    )
                    }"
            } else {
                mDatabind.location2View.tvCenterPosition.text =
                    "屏幕中心：${Utils.format(mLocation.mapCenterLng, "0.000000")},${
                    (Utils.format(
                        mLocation.mapCenterLat,
                        "0.000000"
                    ))
                    }"
                mDatabind.location2View.tvMyPosition.text =
                    "位置中心：${Utils.format(mLocation.locationLng, "0.000000")},${
                        Utils.format(mLocation.locationLat, "0.000000")
                    }"
            }
            mDatabind.location2View.tvAccuracy.text =
                "水平误差：± ${Utils.format(mLocation.accuracy, "0.00")}米"
            mDatabind.location2View.tvAltitude.text =
                "当前海拔：${Utils.format(mLocation.altitude, "0.00")}米"
            mDatabind.location2View.tvSpeed.text =
                "当前速度：${Utils.format(mLocation.speed * TimeUnit.HOURS.toSeconds(1) / 1000, "0.00")}km/h"


            mDatabind.directionBtn.rotation = mDatabind.mapView.mapOrientation

            Map3dController.updateMapOrientation(mLocation.direction)
        }
        if (Global.isLuopanFollow) {
            val mLocation: LocationBean = Global.location
            mDatabind.mapView.mapOrientation = 360f - mLocation.direction
            //禁止地图旋转
            MapController.setMapEnableRotation(false)
            mDatabind.directionBtn.rotation = mDatabind.mapView.mapOrientation
            Map3dController.updateMapOrientation(mLocation.direction)
        }
    }

    /**
     * gps信息更新
     */
    private fun updateGpsInfo() {
        // Nothing is refreshed while the GPS panel is hidden, so the panel may show stale text
        // when it reappears.
        if (mDatabind.mapBtns.lvGpsInfo.visibility == View.GONE) {
            return
        }
        val mLocation: LocationBean = Global.location // 获取定位信息
        // Values other than 0 to 3 match no branch, so the GPS views keep what they last showed.
        when (mLocation.gpsOpenStatus) {
            0 -> {
                // 未开启
                setGpsView("GPS暂未开启", Color.RED, R.drawable.ic_no_signal, View.VISIBLE)
            }

            1, 2 -> {
                // 搜索中
                setGpsView("GPS搜索中...", Color.BLUE, R.drawable.ic_signal0, View.VISIBLE)
            }

            3 -> {
                // A `when` takes the first branch that matches. So 2 shows ic_signal2, 4 shows
                // ic_signal3, and anything above 7 or below 0 falls through to the strong-signal
                // branch.
                when (mLocation.signalStrength) {
                    // 没搜到星
                    0 -> {
                        setGpsView("GPS信号较弱", Color.GRAY, R.drawable.ic_signal1, View.VISIBLE)
                    }
                    // 信号弱
                    in 1..2 -> {
                        setGpsView("GPS信号较弱", Color.GRAY, R.drawable.ic_signal2, View.VISIBLE)
                    }
                    // 信号中等
                    in 2..4 -> {
                        setGpsView("GPS信号较弱", Color.GRAY, R.drawable.ic_signal3, View.VISIBLE)
                    }
                    // 信号强
                    in 4..7 -> {
                        setGpsView("GPS信号较弱", Color.GRAY, R.drawable.ic_signal4, View.VISIBLE)
                    }
                    // 信号很强
                    else -> {
                        setGpsView(
                            "GPS信号很强",
                            Color.parseColor("#4CAF50"),
                            R.drawable.ic_signal5,
                            View.GONE
                        )
                    }
                }
            }
        }
    }

    /**
     * 设置GPS信息
     *
     * @param txt      描述
     * @param color    颜色
     * @param imgSrc   图片资源
     * @param visible  是否显示
     */
    private fun setGpsView(txt: String, color: Int, imgSrc: Int, visible: Int) {
        mDatabind.mapBtns.tvGpsStatusName.text = txt
        mDatabind.mapBtns.tvGpsStatusName.setTextColor(color)
        mDatabind.mapBtns.ivGpsStatusImg.setImageResource(imgSrc)
        mDatabind.mapBtns.ivGpsInfoBtn.visibility = View.GONE


        mDatabind.trackBtns.gpsStrengthTxt.text = txt
        mDatabind.trackBtns.gpsStrengthTxt.backgroundTintList = ColorStateList.valueOf(color)
    }

    private fun sendLocateLatLngToIM(address: String?) {
        // The send-location UI is torn down before leaving the screen. This restores the
        // fullscreen buttons and the centre cross.
        endSendImLocate()
        val geoPoint = CacheUtil.mapCenter
        val mapModel: MapBean? = CacheUtil.currentBaseMap
        // On a GCJ02 base map the centre is converted to WGS84 first. This means the data sent to
        // IM is WGS84 in both branches.
        if (mapModel?.crs == "GCJ02") {
            val point = GeoUtil.gcj02_To_Gps84(geoPoint.latitude, geoPoint.longitude)
            // A null address clears any pending IM location instead of sending one with no
            // address.
            if (address != null) {
                CacheUtil.iMSendLocateData = ImSendLocateBean(
                    address,
                    point.latitude.toString(), point.longitude.toString()
                )
            } else {
                CacheUtil.iMSendLocateData = null
            }
        } else {
            if (address != null) {
                CacheUtil.iMSendLocateData = ImSendLocateBean(
                    address,
                    geoPoint.latitude.toString(), geoPoint.longitude.toString()
                )
            } else {
                CacheUtil.iMSendLocateData = null
            }
        }
        (nav().navigateUp())
    }
}
