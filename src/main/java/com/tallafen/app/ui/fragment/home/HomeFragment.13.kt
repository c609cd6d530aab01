package com.tallafen.app.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.Map3dController
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import com.tallafen.app.viewmodel.state.HomeViewModel

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.util.GeoPoint

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable {

    /**
     * Shared by the measure and collection menus. When it is empty, the draw entry points accept a
     * new drawing. Both quit paths clear it.
     */
    private val drawCoordsArrayList = ArrayList<GeoPoint>()


    override fun initRequestData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
    }




    override fun layoutId(): Int {
        return R.layout.fragment_home
    }


    /**
     * Inner so the handlers can reach mDatabind, drawCoordsArrayList and the fragment's helper
     * methods.
     */
    inner class ProxyClick() {
        //踏勘测量-测线长
        fun footMeasureLine(){
            // Guards against a second foot measurement while one is active. The check runs before
            // membership and permissions so nothing is torn down.
            if (Global.isFootMeasureStart){
                ToastUtils.showShort("测量中，先结束当前测量")
                return
            }
            if (checkVip("会员专享功能，请升级会员后使用！")) {
                //停止所有录制
                quitTrackRecord()
                // Stops collection and road drawing so only one recording mode holds the map and
                // location at a time.
                quitAddCollection()
                quitAddDrawRoad()
                //检测权限
                var permissionList= ArrayList<IPermission>()
                permissionList.add(PermissionLists.getAccessFineLocationPermission())
                permissionList.add(PermissionLists.getAccessCoarseLocationPermission())
                permissionList.add(PermissionLists.getAccessBackgroundLocationPermission())

                // Fine, coarse and background location must all be granted. If any one is missing,
                // the else branch runs.
                if (XXPermissions.isGrantedPermissions(requireContext(),permissionList)){
                    //若已开启后台定位权限
                    //电池优化
                    ignoreBatteryOptimization(requireActivity())
                    // This is set before the GPS check. The cancel button below clears it, and
                    // quitAddMeasure reads it to decide whether the location provider must be
                    // destroyed.
                    Global.footMeasureLocation =true
                    //start measure location
                    //判断gps是否开启
                    if (MapController.locationHelper==null){
                        MapController.initProvider()
                    }
                    // The !! relies on initProvider having set locationHelper when it was null
                    // just above.
                    if (MapController.locationHelper!!.gpsOpen){
                        // Mode 1 is used here and mode 2 in footMeasurePolygon. The line buttons
                        // get the primary colour and the polygon buttons are reset to white.
                        MapMeasureController.startFootMeasure(1)
                        mDatabind.mapAddMeasure.footMeasureBottom.visibility = View.VISIBLE
                        mDatabind.mapAddMeasure.footLineText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.colorPrimary))
                        mDatabind.mapAddMeasure.footLineImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.colorPrimary))
                        mDatabind.mapAddMeasure.footPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
                        mDatabind.mapAddMeasure.footPolygonImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
                    }else{
                        //未打开gps
                        showMessage("未开启位置信息，请前往开启。", "获取位置失败", "去开启", {
                            //跳转到开启gps页面
                            gpsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        },"取消", {
                            Global.footMeasureLocation = false
                            MapController.destoryProvider()
                        })
                    }
                }else{
                    val accessBackgroundLocationPermission = PermissionLists.getAccessBackgroundLocationPermission()
                    val permissionFragment = PermissionFragment()
                    // Only background location is requested here. On grant, the whole method runs
                    // again from the top, so the membership check, the quitting of other
                    // recordings and the full three-permission check all repeat before measuring
                    // starts.
                    permissionFragment.setNeedPermission(accessBackgroundLocationPermission) { granted: Boolean ->
                        if (granted) {
                            footMeasureLine()
                        }
                    }
                    // Shown as a child dialog; the callback fires with whether the permission was
                    // granted.
                    if (!permissionFragment.isAdded){

                        permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
                    }
                }
            }
        }
        //踏勘测量-暂停测量
        fun pauseFootMeasure(){
            // Toggles between pause and resume. The icon and text always show the action the next
            // tap will take.
            if (!Global.isFootMeasurePause){
                //暂停测量
                MapMeasureController.pauseFootMeasure()
                mDatabind.mapAddMeasure.footPauseImg.setImageResource(R.drawable.ic_track_resume)
                mDatabind.mapAddMeasure.footPauseTxt.text = "继续"
                Global.footMeasurePause = true
            }else {
                //继续测量
                MapMeasureController.resumeFootMeasure()
                mDatabind.mapAddMeasure.footPauseImg.setImageResource(R.drawable.ic_track_pause)
                mDatabind.mapAddMeasure.footPauseTxt.text = "暂停"
                Global.footMeasurePause = false
            }
        }
        //踏勘测量-结束测量
        fun finishFootMeasure(){
            // Nothing ends until the user confirms; "取消" leaves the measurement running.
            showMessage("确定结束行走测量嘛？", "温馨提示", "确定", {
                MapMeasureController.finishFootMeasure()
                mDatabind.mapAddMeasure.footLineText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
                mDatabind.mapAddMeasure.footLineImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
                mDatabind.mapAddMeasure.footPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
                mDatabind.mapAddMeasure.footPolygonImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
                MapController.destoryProvider()
            },"取消")
        }
        //踏勘测量-测面积
        fun footMeasurePolygon(){
            if (Global.isFootMeasureStart){
                ToastUtils.showShort("测量中，先结束当前测量")
                return
            }
            if (checkVip("会员专享功能，请升级会员后使用！")) {
                //停止所有录制
                quitTrackRecord()
                quitAddCollection()
                quitAddDrawRoad()
                //检测权限
                var permissionList= ArrayList<IPermission>()
                permissionList.add(PermissionLists.getAccessFineLocationPermission())
                permissionList.add(PermissionLists.getAccessCoarseLocationPermission())
                permissionList.add(PermissionLists.getAccessBackgroundLocationPermission())

                if (XXPermissions.isGrantedPermissions(requireContext(),permissionList)){
                    //若已开启后台定位权限
                    //电池优化
                    ignoreBatteryOptimization(requireActivity())
                    Global.footMeasureLocation =true
                    //start measure location
                    //判断gps是否开启
                    if (MapController.locationHelper==null){
                        MapController.initProvider()
                    }
                    if (MapController.locationHelper!!.gpsOpen){
                        //若gps已开启
                        mDatabind.mapAddMeasure.footMeasureBottom.visibility = View.VISIBLE
                        mDatabind.mapAddMeasure.footPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.colorPrimary))
                        mDatabind.mapAddMeasure.footPolygonImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.colorPrimary))
                        mDatabind.mapAddMeasure.footLineText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
                        mDatabind.mapAddMeasure.footLineImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
                        MapMeasureController.startFootMeasure(2)
                    }else{
                        //未打开gps
                        showMessage("未开启位置信息，请前往开启。", "获取位置失败", "去开启", {
                            //跳转到开启gps页面
                            gpsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        },"取消", {
                            Global.footMeasureLocation = false
                            MapController.destoryProvider()
                        })
                    }
                }else{
                    val accessBackgroundLocationPermission = PermissionLists.getAccessBackgroundLocationPermission()
                    val permissionFragment = PermissionFragment()
                    permissionFragment.setNeedPermission(accessBackgroundLocationPermission) { granted: Boolean ->
                        if (granted) {
                            footMeasurePolygon()
                        }
                    }
                    if (!permissionFragment.isAdded){

                        permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
                    }
                }
            }
        }
        //退出测距菜单
        fun quitAddMeasureAndFullscreen(){
            quitAddMeasure()
            //fullScreen
            if (!(mDatabind.mapBtns.root.visibility == View.VISIBLE)){
                MapController.mapFullScreen()
            }
        }
        //退出测距菜单
        fun quitAddMeasure(){
            // The provider is destroyed only when foot measuring started it, leaving other users
            // of it alone.
            if (Global.footMeasureLocation){
                Global.footMeasureLocation = false
                MapController.destoryProvider()
            }
            drawCoordsArrayList.clear()
            mDatabind.mapAddMeasure.startDrawMeasure.visibility = View.GONE
            mDatabind.mapAddMeasure.drawMeasureBtns.visibility = View.GONE
            // Resets to 0, the no-drawing mode. drawElevation sets 7 for elevation picking.
            Global.drawMapDataType = 0
            MapController.quitAddMeasure()
            MapMeasureController.endDrawLine()
            MapMeasureController.endDrawPolygon()
            MapMeasureController.clearElevation()
            // The centre cross comes back only if the user's cached setting enables it. The
            // elevation marker is always hidden.
            if (CacheUtil.getShowCenterCross()){
                mDatabind.centerCross.visibility = View.VISIBLE
            }
            mDatabind.centerElevation.visibility = View.GONE
            hideElevationImg()
            mDatabind.mapAddMeasure.getElevationBtns.visibility = View.GONE
            cancelDrawElevation()
            changeDrawMeasureType()

            //踏勘测量取消
            MapMeasureController.finishFootMeasure()
            mDatabind.mapAddMeasure.footLineText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
            mDatabind.mapAddMeasure.footLineImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
            mDatabind.mapAddMeasure.footPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
            mDatabind.mapAddMeasure.footPolygonImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
        }

        //退出采集菜单
        fun quitAddCollectionAndFullSceen(){
            quitAddCollection()
            if (!(mDatabind.mapBtns.root.visibility == View.VISIBLE)){
                //fullScreen
                MapController.mapFullScreen()
            }
        }
        //退出采集菜单
        fun quitAddCollection(){
            drawCoordsArrayList.clear()
            mDatabind.mapAddCollection.startDrawCollection.visibility = View.GONE
            mDatabind.mapAddCollection.drawCollectionBtns.visibility = View.GONE
            Global.drawMapDataType = 0
            MapController.quitAddCollection()
            MapCollectionController.endDrawLine()
            MapCollectionController.endDrawPolygon()
            MapCollectionController.endDrawCircle()
            changeDrawCollectionype()
        }

        //绘制测量-线
        fun drawMeasureLine(){
            // A new measurement starts only when no drawn points are pending and no foot
            // measurement is running. Otherwise the user is told to finish first.
            if (drawCoordsArrayList.size==0&&!Global.isFootMeasureStart){
                //统计-测量-线
                MobclickAgent.onEvent(context,"measurelength")
                //取消高程测量模式
                cancelDrawElevation()
                mDatabind.mapAddMeasure.startDrawMeasure.visibility = View.VISIBLE
                drawCoordsArrayList.clear()
                MapMeasureController.initDrawLine()
                changeDrawMeasureType()
            }else{
                ToastUtils.showShort("请先完成当前绘制")
            }

        }
        //绘制测量-面
        fun drawMeasurePolygon(){
            if (drawCoordsArrayList.size==0&&!Global.isFootMeasureStart){
                // The membership check comes after the busy check, so the "finish current drawing"
                // toast wins. The analytics event is sent only once membership passes. Line
                // measuring has no membership check.
                if (!checkVip("测量面积为会员专享功能，请升级会员后使用！")){
                    return
                }
                //统计-测量-面
                MobclickAgent.onEvent(context,"measurearea")
                //取消高程测量模式
                cancelDrawElevation()
                mDatabind.mapAddMeasure.startDrawMeasure.visibility = View.VISIBLE
                drawCoordsArrayList.clear()
                MapMeasureController.initDrawPolygon()
                changeDrawMeasureType()
            }else{
                ToastUtils.showShort("请先完成当前绘制")
            }
        }
        //绘制测量-高程
        fun drawElevation(){
            if (drawCoordsArrayList.size==0&&!Global.isFootMeasureStart){
                if (!checkVip("海拔测量为会员专享功能，请升级会员后使用！")){
                    return
                }
                //统计-测量-高程
                MobclickAgent.onEvent(context,"measureheight")
                // This acts as a toggle. If the elevation buttons are showing, elevation mode is
                // cancelled; otherwise it is entered with drawMapDataType 7 and the centre cross
                // is swapped for the elevation marker.
                val isGetElevationShow = mDatabind.mapAddMeasure.getElevationBtns.visibility == View.VISIBLE
                if(isGetElevationShow){
                    //取消高程测量模式
                    cancelDrawElevation()
                    changeDrawMeasureType()
                }else{
                    mDatabind.mapAddMeasure.startDrawMeasure.visibility = View.GONE
                    mDatabind.mapAddMeasure.getElevationBtns.visibility = View.VISIBLE
                    //设置为绘制高程状态
                    Global.drawMapDataType = 7
                    //取消中心点十字
                    mDatabind.centerCross.visibility = View.GONE
                    mDatabind.centerElevation.visibility = View.VISIBLE
                    changeDrawMeasureType()
                }
            }else{
                ToastUtils.showShort("请先完成当前绘制")
            }
        }
        //取点绘制-高程
        fun getElevation(){
            //添加高程点
            MapMeasureController.elevationGeoPoint = mDatabind.mapView.mapCenter as GeoPoint
            Map3dController.getAlt(mDatabind.mapView.mapCenter.longitude, mDatabind.mapView.mapCenter.latitude)
            mDatabind.mapAddMeasure.drawElevationRevoke.visibility = View.VISIBLE
        }
        //取点绘制-高程-撤回上一个高程点
        fun drawElevationRevoke(){
            MapMeasureController.revokeElevation()
            // Once the last elevation point is revoked there is nothing to undo, so the button
            // hides.
            if (MapMeasureController.elevationLinePoints.size==0){
                mDatabind.mapAddMeasure.drawElevationRevoke.visibility = View.GONE
            }
        }
        //取点绘制-海拔走势图
        fun getElevationImg(){
            // A graph needs at least two points. With zero or one point the toast shows and the
            // membership check is never reached.
            if (MapMeasureController.elevationLinePoints.size<=1){
                ToastUtils.showShort("生成海拔走势图至少需要两个点")
                return
            }
            if (!checkVip("海拔走势图为会员专享功能，请升级会员后使用！")){
                return
            }
            var elevationLinePoints = MapMeasureController.elevationLinePoints
            setElevationGraph(elevationLinePoints)
            mDatabind.graphBox.visibility = View.VISIBLE
        }

        //位置共享-结束共享
        fun endShareLocation(){
            // Sharing is quit only after confirmation.
            showMessage("确定退出位置共享吗？","温馨提示","确定",{
                quitShareLocation()
            },"取消")
        }

    }


    override fun run() {

    }
}
