package com.tallafen.app.ui.fragment.home

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.Map3dController
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.controller.MapDrawRoadController
import com.tallafen.app.controller.MapLocateDrawRoadDataController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CollectionPointBean
import com.tallafen.app.data.model.bean.map.ElevationPointsBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.PointFeature
import com.tallafen.app.data.model.bean.map.PointGeometry
import com.tallafen.app.data.model.response.DiscoveryTypeResponse
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.components.DrawRoadWithLabel
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.MapNavigation
import com.tallafen.app.viewmodel.state.HomeViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.infowindow.InfoWindow

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable {

    private var discoveryTypeData: ArrayList<DiscoveryTypeResponse>? = null
    private var discoveryType = 0 //当前选中的discoveryType的cid

    var editorDrawRoadWithLabel: DrawRoadWithLabel? = null

    private var saveOnlineCollection: MapDataListBean? = null
    private var voteValue = 0
    
    private val drawCoordsArrayList: ArrayList<GeoPoint> = arrayListOf()

    private lateinit var elevationCoordsArrayList: ArrayList<GeoPoint>
    private lateinit var elevationBeanArr: ArrayList<ElevationPointsBean>

    private fun addListeners() {
        mDatabind.hideElevation.setOnClickListener {
            hideElevationImg()
        }

        mDatabind.resetElevation.setOnClickListener {
            mDatabind.chart.fitScreen()
        }

        mDatabind.saveElevation.setOnClickListener {
            saveElevationImg()
        }

        mDatabind.changeDiscoveryTypeView.setOnClickListener {
            changeDiscoveryType()
        }

        mDatabind.addDiscoveryBtn.setOnClickListener {
            addDiscovery()
        }

        mDatabind.closeAddDiscoveryBtn.setOnClickListener {
            mDatabind.addDiscoveryView.visibility = View.GONE
        }

        mDatabind.discoveryView.llJietu.setOnClickListener {
            if(CacheUtil.token == ""){
                if (!LoginFragment().isAdded) LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            }else{
                mDatabind.addDiscoveryView.visibility = View.VISIBLE

                // This requires discoveryTypeData to be loaded and non-empty. Otherwise `!!` or
                // `[0]` throws. The form resets to the first category.
                discoveryType = discoveryTypeData!![0].cid
                mDatabind.discoveryDes.text.clear()
                mDatabind.discoveryTypeText.text = discoveryTypeData!![0].category_name
            }
        }

        mDatabind.mapBtns.historyBtn.setOnClickListener {
            val eventValue: MutableMap<String, String> = HashMap()
            if (CacheUtil.currentDefaultHistoryMap == null) {
                eventValue["result"] = "noMap"

                if(CacheUtil.token == "" && !LoginFragment().isAdded) LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            } else {
                // A history map with id 90000000 opens without the VIP check. Any other map
                // requires checkVip to pass.
                if (CacheUtil.currentDefaultHistoryMap!!.id == 90000000) {
                    eventValue["result"] = "success"
                    MapController.toHistoryPage(CacheUtil.currentDefaultHistoryMap!!)
                } else if (checkVip("自定义历史影像地图为会员专享，请升级会员后使用！")) {
                    eventValue["result"] = "success"
                    MapController.toHistoryPage(CacheUtil.currentDefaultHistoryMap!!)
                } else eventValue["result"] = "noVip"
            }
            // "from" is recorded for every outcome, including noMap and noVip.
            eventValue["from"] = "home"
            MobclickAgent.onEventObject(context, "history", eventValue)
        }

        mDatabind.discoveryView.discoveryBackBtn.setOnClickListener {
            hideDiscoveryView()
        }

        mDatabind.discoveryView.llDianzan.setOnClickListener {
            if(CacheUtil.token == ""){
                if (!LoginFragment().isAdded) LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            }else{
                // voteValue holds the value sent with the request: 1 for a like, 0 for a dislike.
                voteValue = 1
                // Global.openDiscoveryData must be set while the discovery view is open. The vote,
                // next and previous buttons all dereference it with `!!`.
                requestHomeViewModel.discoveryVote(Global.openDiscoveryData!!.id, 1)
            }
        }

        mDatabind.discoveryView.llCai.setOnClickListener {
            if(CacheUtil.token == ""){
                if (!LoginFragment().isAdded) LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            }else{
                voteValue = 0
                requestHomeViewModel.discoveryVote(Global.openDiscoveryData!!.id, 0)
            }
        }

        mDatabind.discoveryView.ivRight.setOnClickListener {
            requestHomeViewModel.getNextDiscovery(Global.openDiscoveryData!!.id)
        }

        mDatabind.discoveryView.ivLeft.setOnClickListener {
            requestHomeViewModel.getPreDiscovery(Global.openDiscoveryData!!.id)
        }

        mDatabind.directionBtn.setOnClickListener {
            // Reset north in the 2D map, on the compass button and in the 3D view together, so all
            // three stay aligned.
            mDatabind.mapView.mapOrientation = 0F
            mDatabind.directionBtn.rotation = 0F
            Map3dController.updateMapOrientation(0.0)
            MobclickAgent.onEvent(context, "resetdirection")
        }

        mDatabind.mapBtns.announcement.setOnClickListener {
            showAnnouncement()
        }

        mDatabind.luopanBtns.opacitySlider.addOnChangeListener { slider, value, fromUser ->
            MapController.mLuopanOverlay?.setAlpha(value.toInt())
        }

        mDatabind.luopanBtns.crossLineSlider.addOnChangeListener { slider, value, fromUser ->
            mDatabind.luopanBtns.tianxinxianView.rotation = value
            // The label shows the raw slider value in degrees.
            mDatabind.luopanBtns.luopanRotateValueTxt.text = "旋转" + value + "°"
            Map3dController.updateCrossLineRotate(value)
        }

        mDatabind.luopanBtns.mapRotationBtn.addOnChangeListener { slider, value, fromUser ->
            mDatabind.mapView.mapOrientation = value
            mDatabind.directionBtn.rotation = value
            // The 3D orientation follows the slider only in map model 2.
            if(Global.currentMapModel == 2)
                Map3dController.updateMapOrientation(-mDatabind.mapView.mapOrientation.toDouble())
        }

        mDatabind.pointInfo.root.setOnClickListener {

        }

        mDatabind.mapView.addMapListener(object : MapListener{
            override fun onScroll(event: ScrollEvent): Boolean {
                if(mDatabind.mapBtns.latLngLabel!=null)
                    MapController.setLatLngLabel(mDatabind.mapBtns.latLngLabel!!)
                // In draw mode 8 the dash-line end point follows the map center on every scroll
                // and zoom.
                if(Global.drawMapDataType == 8){
                    MapDrawRoadController.drawRoadDashLinePoints = GeoPoint(mDatabind.mapView.mapCenter.latitude, mDatabind.mapView.mapCenter.longitude)
                }

                val mapOrientation = mDatabind.mapView.mapOrientation
                mDatabind.directionBtn.rotation = mapOrientation

                // Global.location mirrors the 2D map's center and rotation after each scroll.
                Global.location.mapCenterLat = mDatabind.mapView.mapCenter.latitude
                Global.location.mapCenterLng = mDatabind.mapView.mapCenter.longitude
                Global.location.mapRotation = mapOrientation
                // The 3D controller is synced only while the 3D view is hidden. The orientation is
                // negated before it is passed on.
                if(mDatabind.threeMapView.visibility != View.VISIBLE){
                    Map3dController.updateMapOrientation(-mapOrientation.toDouble())
                    Map3dController.updateMapPosition()
                }

                // Returning false leaves the event to any other map listeners.
                return false
            }

            override fun onZoom(event: ZoomEvent): Boolean {
                if(mDatabind.mapBtns.latLngLabel!=null)
                    MapController.setLatLngLabel(mDatabind.mapBtns.latLngLabel!!)
                if(Global.drawMapDataType == 8){
                    MapDrawRoadController.drawRoadDashLinePoints = GeoPoint(mDatabind.mapView.mapCenter.latitude, mDatabind.mapView.mapCenter.longitude)
                }
                //是否超出自定义地图限制范围
                if(CacheUtil.currentBaseMap?.isUserMap == true && mDatabind.mapView.zoomLevelDouble > 16){
                    if(CacheUtil.user?.vip_type == 0 || CacheUtil.user?.vip_type == 1){
                        if(!Global.appFree){//打开限制
                            //锁定地图zoom层级
                            mDatabind.mapView.controller.setZoom(16.0)
                            checkVip("自定义地图16级以上为会员功能，请升级会员后使用！")
                        }
                    }
                }
                return false
            }
        })

        //添加点击事件
        mDatabind.mapView.overlays.add(MapEventsOverlay(object : MapEventsReceiver {
            override fun longPressHelper(p: GeoPoint): Boolean {
                // A long press opens the point info only outside drawing modes, and not while
                // zooming or sending a location.
                if(Global.drawMapDataType == 0 && !Global.isZoom && !Global.isSendLocate){
                    Global.longPressGeoPoint = p
                    MapController.mapLongClick(p.latitude, p.longitude)

                    searchAddressByAmap(p)
                }
                // isZoom is cleared on every long press, whether or not the press was handled.
                Global.isZoom = false
                return false
            }

            override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                var tempP: GeoPoint = p
                // Saved and stored coordinates are GCJ-02. A tap on a WGS84 base map is converted
                // first. The line, polygon and measure controllers below still receive the raw tap
                // p; the circle controller receives tempP.
                if(CacheUtil.currentBaseMap?.crs == "WGS84"){
                    tempP = GeoUtil.gps84_To_Gcj02(p.latitude, p.longitude)
                }
                if(Global.drawMapDataType == 1){//画点
                    // GeoJSON order: longitude comes before latitude.
                    val pointGeometry = PointGeometry("Point", arrayListOf(tempP.longitude, tempP.latitude))
                    val pointFeature = PointFeature(geometry = pointGeometry)
                    val collectionPointBean = CollectionPointBean(pointFeature)

                    MapController.hideLongClick()

                    if (Global.saveCollectionOnline) {
                        // The loading dialog is shown only for the online save. A local insert
                        // completes without it.
                        showLoading("云端保存中...")
                        // The bean is held in a field rather than a local, so it outlives this
                        // listener.
                        saveOnlineCollection = MapDataListBean(type = 0, name = "点标注", collection_data = Gson().toJson(collectionPointBean), longitude = tempP.longitude, latitude = tempP.latitude, title_color = CacheUtil.titleColor)
                        requestCollectionViewModel.changeCollectionTonet(saveOnlineCollection!!)
                    }else{
                        MapDataController.insertCollection(0, "点标注", Gson().toJson(collectionPointBean), tempP.longitude, tempP.latitude, CacheUtil.titleColor)
                    }

                    // When CacheUtil.drawPoint is off, one tap places one point and then point
                    // drawing ends.
                    if(!CacheUtil.drawPoint){
                        Global.drawMapDataType = 0
                        mDatabind.mapAddCollection.startDrawCollection.visibility = View.GONE
                        changeDrawCollectionype()
                    }
                }else if (Global.drawMapDataType == 2){//画线
                    drawCoordsArrayList.add(tempP)
                    setDrawCollectionBottomBtn()
                    MapCollectionController.addLinePoint(p)
                }else if (Global.drawMapDataType == 3){//画面
                    drawCoordsArrayList.add(tempP)
                    setDrawCollectionBottomBtn()
                    MapCollectionController.addPolygonPoint(p)
                }else if (Global.drawMapDataType == 4){//画圈
                    // A circle takes exactly two taps. Taps after the second are ignored until the
                    // list is emptied.
                    if (drawCoordsArrayList.size < 2){
                        drawCoordsArrayList.add(tempP)
                        MapCollectionController.addDrawCirclePoint(tempP)

                        setDrawCollectionBottomBtn()
                        // The second tap completes the circle and ends drawing without a separate
                        // confirm step.
                        if (drawCoordsArrayList.size == 2){
                            successDrawCricle()
                            //直接执行完成画圆
                            endDrawCollection()
                        }
                    }
                }else if (Global.drawMapDataType == 5){//距离测量
                    drawCoordsArrayList.add(tempP)
                    setDrawMeasureBottomBtn()
                    MapMeasureController.addLinePoint(p)
                }else if (Global.drawMapDataType == 6){//面积测量
                    drawCoordsArrayList.add(tempP)
                    setDrawMeasureBottomBtn()
                    MapMeasureController.addPolygonPoint(p)
                }else{
                    MapController.mapClick()
                    InfoWindow.closeAllInfoWindowsOn(mDatabind.mapView)
                }
                // Returning false lets other overlays handle the tap as well.
                return false
            }
        }))

        mDatabind.pointInfo.btnNavigationMap.setOnClickListener {
            if (!MapNavigation().isAdded) MapNavigation().setDestInfo(Global.endPoint, Global.endName).show(childFragmentManager,"MAP_NAVIGATION")
        }

        //添加到临时标点
        mDatabind.pointInfo.btnAddCollection.setOnClickListener {
            // This starts from the last long-press location stored by longPressHelper.
            var tempEndPoint = Global.longPressGeoPoint

            //WGS84底图时将长按坐标转为GCJ-02
            if(CacheUtil.currentBaseMap?.crs == "WGS84"){
                tempEndPoint = GeoUtil.gps84_To_Gcj02(Global.longPressGeoPoint.latitude, Global.longPressGeoPoint.longitude)
            }

            val pointGeometry = PointGeometry("Point", arrayListOf(tempEndPoint.longitude, tempEndPoint.latitude))
            val pointFeature = PointFeature(geometry = pointGeometry)
            val collectionPointBean = CollectionPointBean(pointFeature)

            MapController.hideLongClick()
            
            if(Global.saveCollectionOnline){
                showLoading("云端保存中...")
                saveOnlineCollection = MapDataListBean(type = 0, name = "点标注", collection_data = Gson().toJson(collectionPointBean), longitude = tempEndPoint.longitude, latitude = tempEndPoint.latitude, title_color = CacheUtil.titleColor)
                requestCollectionViewModel.changeCollectionTonet(saveOnlineCollection!!)
            }else{
                MapDataController.insertCollection(0, "点标注", Gson().toJson(collectionPointBean), tempEndPoint.longitude, tempEndPoint.latitude, CacheUtil.titleColor)
            }
        }

        //添加兴趣点
        mDatabind.pointInfo.btnAddInterest.setOnClickListener {
            mDatabind.pointInfo.root.visibility = View.GONE
            MapController.hideLongClick()
            nav().navigateAction(R.id.action_to_editorInterestFragment, Bundle().apply {
                putInt("id", 0)
                putBoolean("is_locate", true)
            })
        }

        mDatabind.drawroadInfo.editorDrawroad.setOnClickListener {
            if(editorDrawRoadWithLabel!=null){
                mDatabind.drawroadInfo.root.visibility = View.GONE
                MapDrawRoadController.editorDrawRoad =  editorDrawRoadWithLabel!!
                nav().navigateAction(R.id.action_to_editorDrawRoadFragment, Bundle().apply {
                    putInt("id", editorDrawRoadWithLabel!!.id.toInt())
                    putBoolean("is_locate", editorDrawRoadWithLabel!!.is_locate)
                })
            }
        }

        mDatabind.drawroadInfo.deleteDrawroad.setOnClickListener {
            if(editorDrawRoadWithLabel==null){
                ToastUtils.showShort("未找到对应路线，请重新选择")
                return@setOnClickListener
            }

            showMessage("确定删除该路线吗？", positiveButtonText = "确认", positiveAction = {
                if(!editorDrawRoadWithLabel!!.is_locate){
                    requestDrawRoadViewModel.deleteDrawRoad(CacheUtil.token, editorDrawRoadWithLabel!!.id.toInt())
                }else{
                    MapLocateDrawRoadDataController.deleteDrawRoadById(editorDrawRoadWithLabel!!.id.toInt())
                }

                MapDrawRoadController.removeDrawRoad(editorDrawRoadWithLabel!!)
                mDatabind.drawroadInfo.root.visibility = View.GONE
            }, negativeButtonText = "取消")
        }

        mDatabind.drawroadInfo.hideDrawroad.setOnClickListener {
            // A server route is hidden through the API and its overlay is removed. A local route
            // keeps its overlay but is marked invisible.
            if(!editorDrawRoadWithLabel!!.is_locate){
                requestDrawRoadViewModel.setDrawRoadVisbile(CacheUtil.token, editorDrawRoadWithLabel!!.id.toInt(), 0)
                MapDrawRoadController.removeDrawRoad(editorDrawRoadWithLabel!!)
            }else{
                MapLocateDrawRoadDataController.setLocateDrawRoadVisible(editorDrawRoadWithLabel!!.id.toInt(), 0)
                MapDrawRoadController.setLocateDrawRoadVisible(editorDrawRoadWithLabel!!.id.toInt(), false)
            }
            mDatabind.drawroadInfo.root.visibility = View.GONE
        }

        mDatabind.drawroadInfo.drawroadDetailBtn.setOnClickListener {
            if(mDatabind.drawroadInfo.drawroadDetail.visibility == View.VISIBLE){
                mDatabind.drawroadInfo.drawroadDetailBtn.text = "查看详情"
                mDatabind.drawroadInfo.drawroadDetail.visibility = View.GONE
            }else{
                mDatabind.drawroadInfo.drawroadDetailBtn.text = "隐藏详情"
                mDatabind.drawroadInfo.drawroadDetail.visibility = View.VISIBLE
            }
        }

        mDatabind.drawroadInfo.elevationDrawroad.setOnClickListener {
            if(checkVip("海拔走势图为会员专享功能，请升级会员后使用！")){
                showLoadingExt("获取海拔数据中...")

                //将路线每隔（数量/100）取一个点
                val tempCoords: ArrayList<GeoPoint> = arrayListOf()
                // All step coordinates are flattened into one list in route order before sampling.
                editorDrawRoadWithLabel!!.json.forEach {
                    tempCoords.addAll(it.stepCoords)
                }
                // Both lists are lateinit, so they throw here if they were never assigned.
                // Clearing them drops the samples from an earlier route.
                elevationCoordsArrayList.clear()
                elevationBeanArr.clear()
                // Sample about 100 points along the route. With 250 points, step is 2.5 and rounds
                // to 3, so every third point is taken. With fewer than 50 points, x rounds to 0,
                // `i >= x` always holds, and every point is taken.
                val step = tempCoords.size.toFloat() / 100F
                val x = Math.round(step)

                var i = 0
                var countLength = 0F
                for (j in tempCoords.indices){
                    val element = tempCoords[j]

                    i++

                    if(j == 0){
                        elevationCoordsArrayList.add(element)
                        elevationBeanArr.add(ElevationPointsBean(0f, 0f, ""))
                    }else{
                        if(i >= x){
                            elevationCoordsArrayList.add(element)

                            val myLine = Polyline()
                            myLine.setPoints(arrayListOf(tempCoords[j], tempCoords[j-1]))
                            // This adds only the osmdroid distance, in meters, between this point
                            // and the one just before it.
                            countLength += myLine.distance.toFloat()

                            elevationBeanArr.add(ElevationPointsBean(countLength, 0f, ""))
                            // Reset the counter so the next sample is taken x points after this
                            // one.
                            i = 0
                        }
                    }
                }

                // The total count equals the number of sampled points, including the first one at
                // distance 0.
                MapController.setElevationTotalCount(elevationBeanArr.size)

                //WGS84底图时将GCJ-02坐标转为WGS84后获取海拔
                var useCoord = elevationCoordsArrayList[0]
                // The sampled route points are in GCJ-02.
                if(CacheUtil.currentBaseMap?.crs == "WGS84")
                    useCoord = GeoUtil.gcj02_To_Gps84(useCoord.latitude, useCoord.longitude)
                // Only the first sampled point's altitude is requested here. Global.getElevations
                // is set after this call is made.
                Map3dController.getAlt(useCoord.longitude, useCoord.latitude)

                Global.getElevations = true
            }
        }

        // Returning true consumes every touch, so touches on the route panel never reach the map
        // underneath.
        mDatabind.drawroadInfo.root.setOnTouchListener { v, event -> true }

    }
}
