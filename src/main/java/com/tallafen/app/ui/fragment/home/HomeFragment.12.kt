package com.tallafen.app.ui.fragment.home

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.controller.MapLocateMeasureDataController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CollectionLineBean
import com.tallafen.app.data.model.bean.map.CollectionPolygonBean
import com.tallafen.app.data.model.bean.map.LineFeature
import com.tallafen.app.data.model.bean.map.LineGeometry
import com.tallafen.app.data.model.bean.map.LineSymbol
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.MapMeasureListBean
import com.tallafen.app.data.model.bean.map.PolygonFeature
import com.tallafen.app.data.model.bean.map.PolygonGeometry
import com.tallafen.app.data.model.bean.map.PolygonSymbol
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.popup.SettingDraw
import com.tallafen.app.viewmodel.state.HomeViewModel
import org.osmdroid.util.GeoPoint

/**
 * Holds the in-progress drawing: drawCoordsArrayList collects the tapped points, and it being
 * empty is what the start handlers treat as "no drawing in progress".
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable {

    private var saveOnlineCollection: MapDataListBean? = null
    private val drawCoordsArrayList = ArrayList<GeoPoint>()

    //点击事件
    inner class ProxyClick {

        fun drawMeasureSuccess() {
            if (Global.drawMapDataType == 5) {
                // A measured line needs at least two points; on this early return the drawing
                // stays open so more points can be added.
                if (drawCoordsArrayList.size <= 1) {
                    ToastUtils.showShort("测距至少需要两个点")
                    return
                }
                MapMeasureController.endDrawLine()
                var coordinates = ArrayList<ArrayList<Double>>()
                drawCoordsArrayList.forEach {
                    // Coordinates are stored as [longitude, latitude], the reverse of GeoPoint's
                    // (latitude, longitude) order.
                    coordinates.add(arrayListOf(it.longitude, it.latitude))
                }
                var geometry = LineGeometry("LineString", coordinates)
                var feature = LineFeature(geometry = geometry)
                var lineWidth = CacheUtil.getMeasureLineWidthDpi()
                // The colour is an ARGB int; %X prints it as uppercase hex, e.g. 0xFF3366CC gives
                // "FF3366CC", and substring(2, 8) keeps "3366CC". The alpha byte must be at least
                // 0x10 so there are eight digits, otherwise substring(2, 8) throws.
                var strColor = String.format("%X", CacheUtil.getMeasureLineColor())
                //去掉透明度位
                strColor = strColor.substring(2, 8)
                var color = "#$strColor"
                var symbol = LineSymbol(lineWidth, 1.0, color)
                var collection = CollectionLineBean(feature, symbol)
                if (Global.saveMeasureOnline) {
                    // The collection is serialized to a JSON string first, so inside the outer
                    // mapBean JSON it appears as an escaped string field, not a nested object.
                    var properties = Gson().toJson(collection)
                    var titleColor = CacheUtil.getMeasureTitleColor()
                    var mapBean = MapMeasureListBean(
                        0,
                        "测距",
                        properties,
                        geometry = "LineString",
                        titleColor = titleColor
                    )
                    showLoading("云端保存中...")
                    requestMeasureViewModel.changeLocateToNet(Gson().toJson(mapBean))
                } else {
                    var properties = Gson().toJson(collection)
                    MapLocateMeasureDataController.insertMeasure(
                        0,
                        "测距",
                        properties,
                        CacheUtil.getMeasureTitleColor(),
                        geometry = "LineString"
                    )
                }

            } else if (Global.drawMapDataType == 6) {
                // An area needs at least three points to enclose anything.
                if (drawCoordsArrayList.size <= 2) {
                    ToastUtils.showShort("测面积至少需要三个点")
                    return
                }
                MapMeasureController.endDrawPolygon()
                var coordinates = ArrayList<Array<Double>>()
                drawCoordsArrayList.forEach {
                    coordinates.add(arrayOf(it.longitude, it.latitude))
                }
                // The polygon is one outer ring with no holes, so the point list is wrapped in a
                // single extra list.
                var coordinatess = arrayListOf(coordinates)
                var geometry = PolygonGeometry("Polygon", coordinatess)
                var feature = PolygonFeature(geometry = geometry)
                var lineWidth = CacheUtil.getMeasureLineWidthDpi()
                var lineColor = String.format("%X", CacheUtil.getMeasureLineColor())
                //去掉透明度位
                lineColor = lineColor.substring(2, 8)
                var line = "#$lineColor"
                // Same alpha stripping as the line colour; the fill transparency is carried
                // separately by fillOpacity instead.
                var fillColor = String.format("%X", CacheUtil.getMeasureFillColor())
                fillColor = fillColor.substring(2, 8)
                var fill = "#$fillColor"
                var fillOpacity = CacheUtil.getMeasureFillColorOpacity()
                var symbol = PolygonSymbol(lineWidth, 1.0, line, fill, fillOpacity)
                var collection = CollectionPolygonBean(feature, symbol)
                if (Global.saveMeasureOnline) {
                    var properties = Gson().toJson(collection)
                    var titleColor = CacheUtil.getMeasureTitleColor()
                    var mapBean = MapMeasureListBean(
                        0,
                        "测面",
                        properties,
                        geometry = "Polygon",
                        titleColor = titleColor
                    )
                    showLoading("云端保存中...")
                    requestMeasureViewModel.changeLocateToNet(Gson().toJson(mapBean))
                } else {
                    var properties = Gson().toJson(collection)
                    MapLocateMeasureDataController.insertMeasure(
                        0,
                        "测面",
                        properties,
                        CacheUtil.getMeasureTitleColor(),
                        geometry = "Polygon"
                    )
                }
            }
            // Runs after either save path and also when drawMapDataType is neither 5 nor 6, but
            // not after the early returns above.
            drawMeasureCancel()
        }

        fun drawSuccess() {
            when (Global.drawMapDataType) {
                // Point drawing saves nothing here; only drawCancel below runs for it.
                1 -> {

                }
                2 -> {   //绘制线
                    if (drawCoordsArrayList.size <= 1) {
                        ToastUtils.showShort("线标注至少需要两个点")
                        return
                    }
                    MapCollectionController.endDrawLine()
                    var coordinates = ArrayList<ArrayList<Double>>()
                    drawCoordsArrayList.forEach {
                        coordinates.add(arrayListOf(it.longitude, it.latitude))
                    }
                    var geometry = LineGeometry("LineString", coordinates)
                    var feature = LineFeature(geometry = geometry)
                    var symbol = LineSymbol()
                    var collection = CollectionLineBean(feature, symbol)
                    MapController.hideLongClick()
                    if (Global.saveCollectionOnline) {
                        showLoading("云端保存中...")
                        // Kept in a field rather than a local; the !! below cannot fail because
                        // the value was just assigned.
                        saveOnlineCollection = MapDataListBean(
                            0,
                            "线标注",
                            Gson().toJson(collection),
                            drawCoordsArrayList[0].longitude,
                            drawCoordsArrayList[0].latitude,
                            titleColor = CacheUtil.getTitleColor(),
                            geometry = "LineString"
                        )
                        var mapBean: MapDataListBean = saveOnlineCollection!!
                        requestCollectionViewModel.changeCollectionTonet(mapBean)
                    } else {
                        MapDataController.insertCollection(
                            0,
                            "线标注",
                            Gson().toJson(collection),
                            drawCoordsArrayList[0].longitude,
                            drawCoordsArrayList[0].latitude,
                            CacheUtil.getTitleColor(),
                            geometry = "LineString"
                        )
                    }
                }
                3 -> { //绘制面
                    if (drawCoordsArrayList.size <= 2) {
                        ToastUtils.showShort("面标注至少需要三个点")
                        return
                    }
                    MapCollectionController.endDrawPolygon()
                    var coordinates = ArrayList<Array<Double>>()
                    drawCoordsArrayList.forEach {
                        coordinates.add(arrayOf(it.longitude, it.latitude))
                    }
                    var coordinatess = arrayListOf(coordinates)
                    var geometry = PolygonGeometry("Polygon", coordinatess)
                    var feature = PolygonFeature(geometry = geometry)
                    var symbol = PolygonSymbol()
                    var collection = CollectionPolygonBean(feature, symbol)
                    MapController.hideLongClick()
                    if (Global.saveCollectionOnline) {
                        showLoading("云端保存中...")
                        saveOnlineCollection = MapDataListBean(
                            0,
                            "面标注",
                            Gson().toJson(collection),
                            drawCoordsArrayList[0].longitude,
                            drawCoordsArrayList[0].latitude,
                            titleColor = CacheUtil.getTitleColor(),
                            geometry = "Polygon"
                        )
                        var mapBean: MapDataListBean = saveOnlineCollection!!
                        requestCollectionViewModel.changeCollectionTonet(mapBean)
                    } else {
                        MapDataController.insertCollection(
                            0,
                            "面标注",
                            Gson().toJson(collection),
                            drawCoordsArrayList[0].longitude,
                            drawCoordsArrayList[0].latitude,
                            CacheUtil.getTitleColor(),
                            geometry = "Polygon"
                        )
                    }
                }
                4 -> {  //绘制圆
                    // With no points there is nothing to build; with exactly one, the map centre
                    // is added as the second point.
                    if (drawCoordsArrayList.size == 0) {
                        ToastUtils.showShort("圆至少需要两个点")
                        return
                    }
                    if (drawCoordsArrayList.size == 1) {
                        // GeoPoint takes latitude first, matching the order read from mapCenter.
                        var curP =
                            GeoPoint(mDatabind.mapView.mapCenter.latitude, mDatabind.mapView.mapCenter.longitude)
                            // When the current base map's crs is "WGS84", the centre is converted
                            // to GCJ-02 before being added.
                            if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84"){
                                curP = GeoUtil.gps84_To_Gcj02(curP.latitude, curP.longitude)
                            }
                        drawCoordsArrayList.add(curP)
                    }
                    successDrawCricle()
                }
            }
            // Ends the drawing after every handled type, including point; the early returns skip
            // it so the user can keep adding points.
            drawCancel()
        }

        fun drawCollectionPoint() {
            // Refuses to start a new drawing while points from the current one exist, so the
            // clear() below only empties an already empty list on this path.
            if (drawCoordsArrayList.size != 0) {
                ToastUtils.showShort("请先完成当前绘制")
                return
            }
            MobclickAgent.onEvent(
                this@HomeFragment.context,
                "collectionmarker"
            )
            ToastUtils.showShort("点击绘制或单击地图标点")
            drawCoordsArrayList.clear()
            mDatabind.mapAddCollection.startDrawCollection.visibility = View.VISIBLE
            // Only point drawing sets the type here; the other start handlers call their init
            // methods instead.
            Global.drawMapDataType = 1
            changeDrawCollectionype()
        }

        fun drawCollectionLine() {
            if (drawCoordsArrayList.size != 0) {
                ToastUtils.showShort("请先完成当前绘制")
                return
            }
            MobclickAgent.onEvent(this@HomeFragment.context, "collectionline")
            mDatabind.mapAddCollection.startDrawCollection.visibility = View.VISIBLE
            drawCoordsArrayList.clear()
            MapCollectionController.initDrawLine()
            changeDrawCollectionype()
        }

        fun drawCollectionPolygon() {
            if (drawCoordsArrayList.size != 0) {
                ToastUtils.showShort("请先完成当前绘制")
                return
            }
            MobclickAgent.onEvent(this@HomeFragment.context, "collectionpolygon")
            mDatabind.mapAddCollection.startDrawCollection.visibility = View.VISIBLE
            drawCoordsArrayList.clear()
            MapCollectionController.initDrawPolygon()
            changeDrawCollectionype()
        }

        fun drawCollectionCircle() {
            if (drawCoordsArrayList.size != 0) {
                ToastUtils.showShort("请先完成当前绘制")
                return
            }
            MobclickAgent.onEvent(this@HomeFragment.context, "collectionround")
            mDatabind.mapAddCollection.startDrawCollection.visibility = View.VISIBLE
            drawCoordsArrayList.clear()
            MapCollectionController.initDrawCircle()
            changeDrawCollectionype()
        }

        fun showDrawSet() {
            val settingDraw = SettingDraw()
            if (!settingDraw.isAdded) {
                val pop = SettingDraw()
                pop.show(childFragmentManager, "SETTING_DRAW")
                MobclickAgent.onEvent(this@HomeFragment.context, "collectionsetting")
            }
        }

        fun footMeasure() {
            // Refuses a second start while a foot measurement is already running.
            if (Global.isFootMeasureStart) {
                ToastUtils.showShort("测量中")
                return
            }
            // The other modes are quit before the VIP check, so they end even when the check fails
            // and the measurement does not start.
            quitTrackRecord()
            quitAddCollection()
            quitAddDrawRoad()
            if (!checkVip("测量面积为会员专享功能，请升级会员后使用！")) return
            MobclickAgent.onEvent(this@HomeFragment.context, "measurearea")
            cancelDrawElevation()
            // The type must be set before changeDrawMeasureType so the mode switch sees 9.
            Global.drawMapDataType = 9
            changeDrawMeasureType()
        }
    }
}
