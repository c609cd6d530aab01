package com.tallafen.app.ui.fragment.home

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.controller.MapDrawRoadController
import com.tallafen.app.controller.MapLocateDrawRoadDataController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CollectionPointBean
import com.tallafen.app.data.model.bean.map.DrawRoadCoordsBean
import com.tallafen.app.data.model.bean.map.MapDataDrawRoadListBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.PointFeature
import com.tallafen.app.data.model.bean.map.PointGeometry
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.popup.SettingDrawRoad
import com.tallafen.app.ui.popup.SettingMeasure
import com.tallafen.app.viewmodel.state.HomeViewModel
import org.osmdroid.util.GeoPoint

class HomeFragment : BaseFragment<HomeViewModel,FragmentHomeBinding>(), Runnable {

    private val drawCoordsArrayList = arrayListOf<GeoPoint>()
    private val drawRoadSaveData = arrayListOf<DrawRoadCoordsBean>()
    private var saveOnlineCollection:MapDataListBean?=null
    private var drawRoadType=0

    inner class ProxyClick {
        fun showSetDrawRoad() {
            if (!SettingDrawRoad().isAdded) {
                SettingDrawRoad().show(childFragmentManager, "SETTING_DRAWROAD")
                MobclickAgent.onEvent(context, "roadsetting")
            }
        }

        fun showDrawRoadView() {
            if (mDatabind.freedrawBtns.root.isVisible) {
                ToastUtils.showShort("请先退出涂鸦")
                return
            }
            // A second tap while the road panel is open does nothing, so saved steps are not wiped
            // mid-drawing.
            if (mDatabind.mapAddDrawRoad.root.isGone) {
                Global.drawMapDataType = 8
                drawRoadSaveData.clear()
                // The other modes share drawCoordsArrayList and Global.drawMapDataType, so they
                // are left before road mode (8) is entered.
                collectionDragCancle()
                quitAddCollection()
                quitAddMeasure()
                MapController.showAddDrawRoad()
                fullscreen()
                mDatabind.centerCross.visibility = View.GONE
                mDatabind.centerElevation.visibility = View.VISIBLE
                MobclickAgent.onEvent(context, "road")
            }
        }

        fun quitAddDrawRoadAndFullScreen() {
            quitAddDrawRoad()
            // Fullscreen is restored only when the map buttons are hidden.
            if (mDatabind.mapBtns.root.isVisible) {
            } else {
                MapController.mapFullScreen()
            }
        }

        fun quitAddDrawRoad() {
            val lastGeoPoint = GeoPoint(
                mDatabind.mapView.mapCenter.latitude,
                mDatabind.mapView.mapCenter.longitude
            )
            MapDrawRoadController.setDrawRoadDashLinePoints(lastGeoPoint)
            if (CacheUtil.showCenterCross) {
                mDatabind.centerCross.visibility = View.VISIBLE
            }
            mDatabind.centerElevation.visibility = View.GONE
            drawCoordsArrayList.clear()
            Global.drawMapDataType = 0
            mDatabind.mapAddDrawRoad.drawDrawRoadBtns.visibility = View.GONE
            MapDrawRoadController.endDrawRoad()
            MapController.quitAddDrawRoad()
            changeDrawRoadType(0)
        }

        //在地图中心绘制
        fun drawDrawRoadOnMap() {
            // Only a cleared mode (0) is switched to road drawing (8); any other active mode value
            // is left as it is.
            if (Global.drawMapDataType == 0) {
                Global.drawMapDataType =
                    8
            }
            val lastGeoPoint = GeoPoint(
                mDatabind.mapView.mapCenter.latitude,
                mDatabind.mapView.mapCenter.longitude
            )
            val cacheLastGeoPoint = GeoPoint(
                mDatabind.mapView.mapCenter.latitude,
                mDatabind.mapView.mapCenter.longitude
            )
            MapDrawRoadController.setLastDrawRoadGeoPoint(cacheLastGeoPoint)
            //判断底图类型
            var baseMapCoordsLatLng = if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                GeoUtil.gps84_To_Gcj02(cacheLastGeoPoint.latitude, cacheLastGeoPoint.longitude)
            } else {
                cacheLastGeoPoint
            }
            //将坐标点转为地图类型对应的坐标
            drawCoordsArrayList.add(
                baseMapCoordsLatLng
            )
            // The first point only anchors the dash line. From the second point on, a route is
            // requested between the last two stored points, using the current drawRoadType.
            if (drawCoordsArrayList.size == 1) {
                MapDrawRoadController.setLastDrawRoadGeoPoint(lastGeoPoint)
                MapDrawRoadController.setDrawRoadDashLinePoints(lastGeoPoint)
            }
            if (drawCoordsArrayList.size >= 2) {
                val startPoint = GeoPoint(
                    drawCoordsArrayList[drawCoordsArrayList.size - 2].latitude,
                    drawCoordsArrayList[drawCoordsArrayList.size - 2].longitude
                )
                val endPoint = GeoPoint(
                    drawCoordsArrayList[drawCoordsArrayList.size - 1].latitude,
                    drawCoordsArrayList[drawCoordsArrayList.size - 1].longitude
                )
                addSearchRoad(startPoint, endPoint, drawRoadType)
            }
            setDrawRoadBottomBtn()
        }

        //删除绘制步骤
        fun drawDrawRoadRevoke() {
            // The saved steps and the stored points are each trimmed by one, independently. An
            // empty list is left untouched.
            if (drawRoadSaveData.size >= 1) {
                drawRoadSaveData.removeAt(drawRoadSaveData.size - 1)
            }
            if (drawCoordsArrayList.size >= 1) {
                drawCoordsArrayList.removeAt(drawCoordsArrayList.size - 1)
            }
            val lastGeoPoint = GeoPoint(
                mDatabind.mapView.mapCenter.latitude,
                mDatabind.mapView.mapCenter.longitude
            )
            if (drawCoordsArrayList.size >= 1) {
                //判断底图类型
                var baseMapCoordsLatLng =
                    if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                        // Stored points are in GCJ-02 on a WGS84 base map, so the new last point
                        // is converted back before the controller draws from it.
                        GeoUtil.gcj02_To_Gps84(
                            drawCoordsArrayList[drawCoordsArrayList.size - 1].latitude, drawCoordsArrayList[drawCoordsArrayList.size - 1].longitude
                        )
                    } else {
                        drawCoordsArrayList[drawCoordsArrayList.size - 1]
                    }
                MapDrawRoadController.setLastDrawRoadGeoPoint(baseMapCoordsLatLng)
                MapDrawRoadController.setDrawRoadDashLinePoints(lastGeoPoint)
            } else {
                // With every point undone, the line restarts at the current map centre.
                MapDrawRoadController.setLastDrawRoadGeoPoint(lastGeoPoint, true)
            }
            setDrawRoadBottomBtn()
            MapDrawRoadController.revokeDrawRoad()
        }

        //描述
        fun drawDrawRoadAddMarkerDes() {
            inputDrawRoadMarkerDes()
        }

        //绘制完成
        fun drawDrawRoadSuccess() {
            // This is the total of the stepCoords across all saved steps. Saving is refused at
            // 10000 or more, and nothing is cleared, so the user can still undo.
            var points = 0
            for (item in drawRoadSaveData) {
                points += item.stepCoords.size
            }
            if (points < 10000) {
            } else {
                ToastUtils.showShort("数据点过多无法保存！")
                return
            }
            //是否在线保存
            if (Global.saveDrawRoadOnline) {
                // The steps are serialised here, before the lists are cleared below. The request
                // therefore carries a snapshot and is unaffected by the clear.
                val data = Gson().toJson(drawRoadSaveData)
                //保存到在线的收藏里
                val mapDataListBean = MapDataDrawRoadListBean(0, "路线", data)
                showLoading("云端保存中...")
                //发起请求
                requestDrawRoadViewModel.changeDrawRoadTonet(mapDataListBean)

            } else {
                // Only the local save resets the last point here. The online path leaves it as it
                // is.
                MapDrawRoadController.setLastDrawRoadGeoPoint(GeoPoint(0.0,0.0),true)
                MapLocateDrawRoadDataController.insertDrawRoad(0, "路线", Gson().toJson(drawRoadSaveData))
            }
            // The clearing runs right after the save is started, whatever the network result turns
            // out to be.
            drawCoordsArrayList.clear()
            setDrawRoadBottomBtn()
            drawRoadSaveData.clear()
            //更新绘制虚线
            MapDrawRoadController.setDrawRoadDashLinePoints(GeoPoint(mDatabind.mapView.mapCenter.latitude,mDatabind.mapView.mapCenter.longitude))
            MapDrawRoadController.endDrawRoad()
        }

        //测量：在地图中心加点
        fun drawMeasureOnMap() {
            val lastGeoPoint = GeoPoint(
                mDatabind.mapView.mapCenter.latitude,
                mDatabind.mapView.mapCenter.longitude
            )
            // Mode 5 measures a line and mode 6 a polygon. In any other mode the point is still
            // stored but not drawn.
            if (Global.drawMapDataType == 5) {
                MapMeasureController.addLinePoint(lastGeoPoint)
            } else if (Global.drawMapDataType == 6) {
                MapMeasureController.addPolygonPoint(lastGeoPoint)
            }
            //判断底图类型
            val baseMapCoordsLatLng = if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                GeoUtil.gps84_To_Gcj02(lastGeoPoint.latitude, lastGeoPoint.longitude)
            } else {
                lastGeoPoint
            }
            drawCoordsArrayList.add(baseMapCoordsLatLng)
            setDrawMeasureBottomBtn()
        }

        //标注：在地图中心加点
        fun drawOnMap() {
            var lastGeoPoint = GeoPoint(
                mDatabind.mapView.mapCenter.latitude,
                mDatabind.mapView.mapCenter.longitude
            )
            val cacheLastGeoPoint = GeoPoint(
                mDatabind.mapView.mapCenter.latitude,
                mDatabind.mapView.mapCenter.longitude
            )
            //判断底图类型
            if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                lastGeoPoint = GeoUtil.gps84_To_Gcj02(lastGeoPoint.latitude, lastGeoPoint.longitude)
            }
            // A single point (mode 1) is saved at once, so it is never kept in the list.
            if (Global.drawMapDataType != 1) {
                drawCoordsArrayList.add(lastGeoPoint)
            }
            //画圆需两个点
            if (Global.drawMapDataType == 4) {
                // The size is checked after the add, so the second tap completes the circle.
                if (drawCoordsArrayList.size == 2) {
                    successDrawCricle()
                    endDrawCollection()
                } else {
                    setDrawCollectionBottomBtn()
                    MapCollectionController.addDrawCirclePoint(lastGeoPoint)
                }
                return
            }
            //1:点 2:线 3:面
            when (Global.drawMapDataType) {
                1 -> {
                    val json = CollectionPointBean(
                        PointFeature(
                            geometry = PointGeometry(
                                "Point",
                                arrayListOf(lastGeoPoint.longitude, lastGeoPoint.latitude)
                            )
                        )
                    )
                    MapController.hideLongClick()
                    if (Global.saveCollectionOnline) {
                        showLoading("云端保存中...")
                        // The pending online point is kept in saveOnlineCollection as well as
                        // being sent.
                        saveOnlineCollection = MapDataListBean(
                            0,
                            "点标注",
                            Gson().toJson(json),
                            lastGeoPoint.longitude,
                            lastGeoPoint.latitude,
                            titleColor = CacheUtil.titleColor
                        )
                        requestCollectionViewModel.changeCollectionTonet(saveOnlineCollection!!)
                    } else {
                        MapDataController.insertCollection(
                            0,
                            "点标注",
                            Gson().toJson(json),
                            lastGeoPoint.longitude,
                            lastGeoPoint.latitude,
                            CacheUtil.titleColor
                        )
                    }
                    // When CacheUtil.drawPoint is off, point mode ends after one point. Otherwise
                    // the user can keep placing points.
                    if (!CacheUtil.drawPoint) {
                        Global.drawMapDataType = 0
                        mDatabind.mapAddCollection.startDrawCollection.visibility = View.GONE
                        changeDrawCollectionype()
                    }
                }
                2 -> {
                    // Lines and polygons receive the unconverted centre, while the list keeps the
                    // converted copy.
                    MapCollectionController.addLinePoint(cacheLastGeoPoint)
                    setDrawCollectionBottomBtn()
                }
                3 -> {
                    MapCollectionController.addPolygonPoint(cacheLastGeoPoint)
                    setDrawCollectionBottomBtn()
                }
            }
        }

        //测量：撤销一步
        fun drawMeasureRevoke() {
            if (drawCoordsArrayList.size > 0) {
                drawCoordsArrayList.removeAt(drawCoordsArrayList.size - 1)
            }
            if (Global.drawMapDataType == 5) {
                MapMeasureController.revokeDrawLine(drawCoordsArrayList)
            } else if (Global.drawMapDataType == 6) {
                MapMeasureController.revokeDrawPolygon(drawCoordsArrayList)
            }
            // Only sizes 0 to 2 change the buttons. With three or more points, their visibility
            // stays as it was.
            when (drawCoordsArrayList.size) {
                0 -> {
                    mDatabind.mapAddMeasure.drawMeasureBtns.visibility = View.GONE
                    mDatabind.mapAddMeasure.drawMeasureSuccess.visibility = View.GONE
                }
                1 -> {
                    mDatabind.mapAddMeasure.drawMeasureBtns.visibility = View.VISIBLE
                    mDatabind.mapAddMeasure.drawMeasureSuccess.visibility = View.GONE
                }
                2 -> {
                    mDatabind.mapAddMeasure.drawMeasureSuccess.visibility = View.VISIBLE
                }
            }
        }

        //标注：撤销一步
        fun drawRevoke() {
            if (drawCoordsArrayList.size >= 1) {
                drawCoordsArrayList.removeAt(drawCoordsArrayList.size - 1)
                when (Global.drawMapDataType) {
                    // The controller is handed the already-trimmed list to redraw from. For a
                    // circle (4) it is told to revoke with no arguments.
                    2 -> MapCollectionController.revokeDrawLine(drawCoordsArrayList)
                    3 -> MapCollectionController.revokeDrawPolygon(drawCoordsArrayList)
                    4 -> MapCollectionController.revokeDrawCircle()
                }
            }
            // The buttons are refreshed even when there was nothing to undo.
            setDrawCollectionBottomBtn(false)
        }

        fun drawMeasureCancel() {
            endDrawMeasure()
        }

        fun drawCancel() {
            endDrawCollection()
        }

        fun showSetMeasure() {
            if (!SettingMeasure().isAdded) {
                SettingMeasure().show(childFragmentManager, "SETTING_MEASURE")
                MobclickAgent.onEvent(context, "measuresetting")
            }
        }
    }
}
