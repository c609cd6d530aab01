package com.tallafen.app.ui.fragment.home

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.charts.Chart
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.tallafen.app.controller.ImController
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.controller.MapDrawRoadController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.hideAlertDailogSoftKeyboard
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CircleFeature
import com.tallafen.app.data.model.bean.map.CircleGeometry
import com.tallafen.app.data.model.bean.map.CircleSymbol
import com.tallafen.app.data.model.bean.map.CollectionCircleBean
import com.tallafen.app.data.model.bean.map.DrawRoadCoordsBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.databinding.AlertAddDrawroadMarkerBinding
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.components.PolylineWithLabel
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import com.tallafen.app.viewmodel.state.HomeViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.util.ActivityMessenger
import org.osmdroid.util.GeoPoint

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable {

    /*---------------------------------地图---------------------------------*/

    /*---------------------------位置共享---------------------------*/
    private fun startShareLocation() {
        // All listed location permissions must be granted before sharing starts, but the request
        // below asks only for fine location.
        if (XXPermissions.isGrantedPermissions(
                requireContext(),
                arrayListOf<IPermission>(
                    PermissionLists.getAccessFineLocationPermission(),
                    PermissionLists.getAccessCoarseLocationPermission()
                )
            )
        ) {
            if (null == MapController.locationHelper) {
                // The location provider is created lazily. The `!!` below relies on `initProvider`
                // setting `locationHelper`.
                MapController.initProvider()
            }
            MapController.locationHelper!!.let { helper ->
                if (helper.gpsOpen) {
                    ImController.addLocationOverlay()
                    mDatabind.mapBtns.shareLocation.visibility = View.VISIBLE
                } else {
                    showMessage("未开启位置信息，请前往开启。", "获取位置失败", "去开启", {
                        //跳转到设置界面
                        val intent = Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        )
                        activity?.let { ctx ->
                            ActivityMessenger.startActivityForResult(ctx, intent) {
                                // Returning from system settings calls this method again, so the
                                // GPS state is checked once more. If it is still off, the dialog
                                // appears again.
                                startShareLocation()
                            }
                        }
                    }, "取消", {})
                }
            }
        } else {
            val permissionFragment = PermissionFragment()
            permissionFragment.setNeedPermission(
                PermissionLists.getAccessFineLocationPermission()
            ) { success ->
                if (success) {
                    // Sharing restarts only after a grant. A refusal leaves the share button
                    // unchanged.
                    startShareLocation()
                }
            }
            // This avoids showing the same dialog fragment twice.
            if (!permissionFragment.isAdded) {
                permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
            }
        }

    }


    /*---------------------------数字化采集---------------------------*/
    private val drawCoordsArrayList = arrayListOf<GeoPoint>()  //采集坐标集合

    fun successDrawCricle() {
        MapCollectionController.endDrawCircle()
        // Points are stored as [longitude, latitude] pairs. `coords[0]`, the first tapped point,
        // becomes the circle's centre, so at least one point must exist.
        val coords = arrayListOf<ArrayList<Double>>()
        drawCoordsArrayList.forEach {
            coords.add(arrayListOf(it.longitude, it.latitude))
        }
        val polylineWithLabel = PolylineWithLabel(mDatabind.mapView)
        polylineWithLabel.setPoints(drawCoordsArrayList)
        // This is the length of the polyline through the drawn points. With a centre and one edge
        // point it is the radius.
        val distance = polylineWithLabel.distance
        val collectionCircleBean = CollectionCircleBean(
            CircleFeature(geometry = CircleGeometry()),
            CircleSymbol(),
            coords[0],
            distance
        )

        MapController.hideLongClick()

        // This decides whether the circle is saved through the network request or into local
        // storage.
        if (Global.saveCollectionOnline){

            showLoading("云端保存中...")
            // This is kept in a field and then passed on with `!!`. The field is non-null here
            // because it was assigned just above.
            saveOnlineCollection = MapDataListBean(
                0,
                "面标注",
                Gson().toJson(collectionCircleBean),
                drawCoordsArrayList[0].longitude, drawCoordsArrayList[0].latitude,
                titleColor = CacheUtil.getTitleColor(),
                geometryType = "Polygon"
            )
            getRequestCollectionViewModel().changeCollectionTonet(saveOnlineCollection!!)
        } else {
            MapDataController.insertCollection(
                0,
                "面标注",
                Gson().toJson(collectionCircleBean),
                drawCoordsArrayList[0].longitude, drawCoordsArrayList[0].latitude,
                CacheUtil.getTitleColor(),
                geometryType = "Polygon"
            )

        }
    }

    private var saveOnlineCollection: MapDataListBean? = null

    private fun setDrawCollectionBottomBtn(btn: Boolean = true) {
        // With no points, the start button is hidden only when `btn` is true. Passing false keeps
        // it visible.
        if (drawCoordsArrayList.size == 0) {
            if (btn) {
                mDatabind.mapAddCollection.startDrawCollection.visibility = View.GONE
            }
            mDatabind.mapAddCollection.drawCollectionBtns.visibility = View.GONE
            mDatabind.mapAddCollection.drawCollectionSuccess.visibility = View.GONE
        } else if (drawCoordsArrayList.size == 1) {
            mDatabind.mapAddCollection.drawCollectionBtns.visibility = View.VISIBLE
            // A circle can be finished with one point, while lines and polygons need at least two.
            if (Global.drawMapDataType == 4) {//画圆
                mDatabind.mapAddCollection.drawCollectionSuccess.visibility = View.VISIBLE
            } else {
                mDatabind.mapAddCollection.drawCollectionSuccess.visibility = View.GONE
            }
        } else {
            mDatabind.mapAddCollection.drawCollectionBtns.visibility = View.VISIBLE
            mDatabind.mapAddCollection.drawCollectionSuccess.visibility = View.VISIBLE
        }
    }

    fun endDrawCollection() {
        // Types 2, 3 and 4 are line, polygon and circle. Any other value skips the controller call
        // but still resets state.
        when (Global.drawMapDataType) {
            2 -> MapCollectionController.endDrawLine()
            3 -> MapCollectionController.endDrawPolygon()
            4 -> MapCollectionController.endDrawCircle()
        }
        // The type is reset to 0 and the points cleared before the buttons are refreshed, so they
        // show the idle layout.
        Global.drawMapDataType = 0
        drawCoordsArrayList.clear()
        setDrawCollectionBottomBtn()
        changeDrawCollectionype()
    }


//------------------------------------------------------------------------------------------------
    /*---------------------------数字化测量---------------------------*/
    private fun setDrawMeasureBottomBtn() {
        // Only sizes 0, 1 and 2 change visibility. At three or more points, the buttons keep the
        // state set at two.
        when (drawCoordsArrayList.size) {
            0 -> {
                mDatabind.mapAddMeasure.startDrawMeasure.visibility = View.GONE
                mDatabind.mapAddMeasure.drawMeasureBtns.visibility = View.GONE
                mDatabind.mapAddMeasure.drawMeasureSuccess.visibility = View.GONE
            }
            1 -> {
                    mDatabind.mapAddMeasure.drawMeasureBtns.visibility =
                        View.VISIBLE

            }
            2 -> {
                    mDatabind.mapAddMeasure.drawMeasureSuccess.visibility = View.VISIBLE

            }

        }
    }

    fun endDrawMeasure() {
        // Type 5 is a measured line and type 6 a measured polygon.
        if (Global.drawMapDataType == 5) {
            MapMeasureController.endDrawLine()
        } else if (Global.drawMapDataType == 6) {
            MapMeasureController.endDrawPolygon()
        }
        Global.drawMapDataType = 0
        drawCoordsArrayList.clear()
        setDrawMeasureBottomBtn()
        changeDrawMeasureType()
    }

    /*---------------------------高程线---------------------------*/
    private fun saveToGallery(chart: Chart<*>, name: String) {
        // The timestamp suffix keeps each save from overwriting an earlier image. 70 is the image
        // quality passed to the chart.
        if (chart.saveToGallery(name + "_" + System.currentTimeMillis(), 70)) Toast.makeText(
            appContext,
            "保存成功!",
            Toast.LENGTH_SHORT
        ).show() else Toast.makeText(appContext, "保存失败!", Toast.LENGTH_SHORT).show()
    }

    private fun cancelDrawElevation() {
        mDatabind.mapAddMeasure.getElevationBtns.visibility = View.GONE
        Global.drawMapDataType = 0
        // The centre cross comes back only if the user setting enables it.
        if (CacheUtil.getShowCenterCross()) {
            mDatabind.centerCross.visibility = View.VISIBLE
        }
        mDatabind.centerElevation.visibility = View.GONE
        hideElevationImg()
        mDatabind.mapAddMeasure.drawElevationRevoke.visibility = View.GONE
    }
    /*---------------------------线路绘制---------------------------*/
    private val drawRoadSaveData = arrayListOf<DrawRoadCoordsBean>()
    private var drawRoadType = 0
    private var drawRoadMarkerDes: String? = null

    private fun setDrawRoadBottomBtn() {
        when (drawCoordsArrayList.size) {
            0 -> {
                mDatabind.mapAddDrawRoad.drawDrawRoadBtns.visibility = View.GONE
                mDatabind.mapAddDrawRoad.drawDrawRoadSuccess.visibility = View.GONE
            }
            1 -> {
                mDatabind.mapAddDrawRoad.drawDrawRoadBtns.visibility = View.VISIBLE
            }
            2 -> {
                mDatabind.mapAddDrawRoad.drawDrawRoadSuccess.visibility = View.VISIBLE
            }
        }
    }

    fun addSearchRoad(startPoint: GeoPoint, endPoint: GeoPoint, type: Int = 1) {
        when (type) {
            0 -> {
                var coords = arrayListOf<GeoPoint>(
                    GeoPoint(
                        startPoint.latitude,
                        startPoint.longitude
                    ),
                    GeoPoint(endPoint.latitude, endPoint.longitude)
                )
                // Points shown on the map follow the base map's coordinate system
                var stepCoords = arrayListOf<GeoPoint>(
                    GeoPoint(
                        startPoint.latitude,
                        startPoint.longitude
                    ),
                    GeoPoint(endPoint.latitude, endPoint.longitude)
                )
                // The map draws these points in the base map's system, so they are converted from
                // GCJ-02 to WGS84 only when the current base map uses WGS84. `coords` keeps the
                // unconverted pair for the saved step data.
                if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84"){
                    stepCoords = arrayListOf<GeoPoint>(
                        GeoUtil.gcj02_To_Gps84(startPoint.latitude, startPoint.longitude),
                        GeoUtil.gcj02_To_Gps84(endPoint.latitude, endPoint.longitude)
                    )
                }
                val drawRoadCoordsBean = DrawRoadCoordsBean()
                val distance = MapDrawRoadController.getDrawRoadDashLineDistance()
                drawRoadCoordsBean.stepCoords = coords
                drawRoadCoordsBean.distance = distance
                drawRoadCoordsBean.type = drawRoadType
                drawRoadCoordsBean.des = drawRoadMarkerDes
                // The description is used by one step only. Resetting it to "" means the next step
                // gets an empty string, not null, unless a new marker is entered.
                drawRoadMarkerDes = ""

                drawRoadSaveData.add(drawRoadCoordsBean)
                // The info window is shown only when exactly two points have been drawn.
                val showInfoWindow = drawCoordsArrayList.size == 2
                MapDrawRoadController.addDrawRoadStep(
                    stepCoords,
                    drawRoadType,
                    showInfoWindow,
                    drawRoadCoordsBean.des
                )
            }
            // Route endpoints are sent as "longitude,latitude" strings. Types 1 to 3 choose the
            // car, bike or walk profile, and any other type does nothing.
            1 -> getRequestHomeViewModel().getRoadRoute(
                "${startPoint.longitude},${startPoint.latitude}",
                "${endPoint.longitude},${endPoint.latitude}", "car"
            )
            2 -> getRequestHomeViewModel().getRoadRoute(
                "${startPoint.longitude},${startPoint.latitude}",
                "${endPoint.longitude},${endPoint.latitude}", "bike"
            )
            3 -> getRequestHomeViewModel().getRoadRoute(
                "${startPoint.longitude},${startPoint.latitude}",
                "${endPoint.longitude},${endPoint.latitude}", "walk"
            )
        }

    }

    fun inputDrawRoadMarkerDes() {
        var alertAddDrawroadMarkerBinding =
            AlertAddDrawroadMarkerBinding.inflate(layoutInflater)
        context?.let {
            var alertDailog = AlertDialog.Builder(it)
                .setTitle("添加标记")
                .setView(alertAddDrawroadMarkerBinding.root)
                .setCancelable(false)
                .create()
            alertDailog.show()
            // Closing the dialog by either button also hides the soft keyboard.
            alertDailog.setOnDismissListener {
                hideAlertDailogSoftKeyboard(activity)
            }
            alertAddDrawroadMarkerBinding.cancelBtn.setOnClickListener {
                alertDailog.dismiss()
            }
            alertAddDrawroadMarkerBinding.confirmChangeBtn.setOnClickListener {
                // Empty input is rejected and the dialog stays open. Cancel keeps whatever
                // description was set before.
                if (alertAddDrawroadMarkerBinding.markerDes.text?.isEmpty() == true) {
                    ToastUtils.showShort("请输入描述")
                    return@setOnClickListener
                }
                drawRoadMarkerDes = "${alertAddDrawroadMarkerBinding.markerDes.text}"
                alertDailog.dismiss()

            }

        }
    }
}
