package com.tallafen.app.ui.fragment.home

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.hubert.guide.core.Controller
import com.blankj.utilcode.util.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.tallafen.app.R
import com.tallafen.app.controller.Map3dController
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapDrawRoadController
import com.tallafen.app.controller.MapExploreOverlyController
import com.tallafen.app.controller.MapImgGeograpyhController
import com.tallafen.app.controller.MapInterestController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.controller.MapTrackRecordController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GaodeLocationUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.LocationUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.explore.ExploreListBean
import com.tallafen.app.data.model.bean.map.AnnouncementDataBean
import com.tallafen.app.data.model.bean.map.DrawRoadCoordsBean
import com.tallafen.app.data.model.bean.map.ElevationPointsBean
import com.tallafen.app.data.model.bean.map.ExtraDataBean
import com.tallafen.app.data.model.bean.map.MapOverlayZustandBean
import com.tallafen.app.data.model.response.DiscoveryTypeResponse
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.activity.ExploreWebViewActivity
import com.tallafen.app.ui.activity.MaintenanceActivity
import com.tallafen.app.ui.activity.PayActivity
import com.tallafen.app.ui.activity.QrCodeScanActivity
import com.tallafen.app.ui.components.DrawRoadWithLabel
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.MapNavigation
import com.tallafen.app.viewmodel.state.HomeViewModel

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import org.osmdroid.util.GeoPoint

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable {

    private var discoveryType: Int = 1
    private var discoveryImg: String?=null
    var editorDrawRoadWithLabel: DrawRoadWithLabel? =null
    /**
     * Rewrite target in progress: 0 none, 1 collection, 2 measure, 3 interest point. Set together
     * with Global.draging by the rewrite events below.
     */
    private var rewriteType: Int = 1
    private var elevationCoordsArrayList: ArrayList<GeoPoint>? =null
    private var elevationBeanArr: ArrayList<ElevationPointsBean>? =null
    private var drawRoadMarkerDes: String = ""
    private var drawRoadType: Int = 3
    /**
     * One entry per planned route segment, with its steps, distance, duration, type and
     * description, in the order added.
     */
    private val drawRoadSaveData : ArrayList<DrawRoadCoordsBean> =ArrayList()
    /**
     * Points tapped while drawing a road. The last one is replaced by the end of each planned
     * route.
     */
    private val drawCoordsArrayList: ArrayList<GeoPoint> =ArrayList()
    private var discoveryTypeData: ArrayList<DiscoveryTypeResponse>?=null
    private var exploreOverlyList: ArrayList<ExploreListBean>? =null
    /**
     * Last vote sent: 1 for an up vote, anything else for a down vote. It is read when the vote
     * result arrives.
     */
    private var voteValue: Int =0
    private var announcementMsg: AnnouncementDataBean? =null
    private var guideController: Controller? = null

    /**
     * Launches the QR scan activity. It must be registered before qrcodeScanEvent can fire.
     */
    private lateinit var startForResult :ActivityResultLauncher<Intent>

    /** 观察者回调事件 */
    override fun createObserver() {
        // Each observer below maps a network result or a UI event to a map controller call.
        // Failures mostly surface as a toast.
        requestDrawRoadViewModel.showDrawRoadResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let {
                    MapDrawRoadController.loadAllMarkerToMap(it)
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // The save returns only the new id. The full record is then fetched by that id, and
        // loading is dismissed when that fetch completes. On save failure it is dismissed here
        // instead.
        requestDrawRoadViewModel.updateDrawRoadToNetResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let {
                    requestDrawRoadViewModel.getDrawRoadById(it.toInt())
                }
            } else {
                dismissLoading()
            }
        }
        requestDrawRoadViewModel.drawRoadResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                MapDrawRoadController.addNewDrawRoad(it.data!!)
            }
            // Dismissed on both outcomes, ending the loading shown before the save.
            dismissLoading()
        }
        requestInterestViewModel.showInterestAndTypeListResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let {
                    MapInterestController.loadAllMarkerToMap(it)
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestTrackRecordViewModel.trackRecordShowListResult.observe(viewLifecycleOwner) {
            parseState(it, {
                MapTrackRecordController.loadAllRecordToMap(it)
            })
        }
        requestTrackRecordViewModel.setTrackRecordShowResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                MapTrackRecordController.setTrackRecordHide(it.data!!)
            }
        }
        requestTrackRecordViewModel.flyTrackRecordResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                MapTrackRecordController.flyToTrackRecord(it.data!!)
            }
        }
        // Same two-step flow as the draw-road save: save, fetch by returned id, then
        // drawRoadResult-style display.
        requestTrackRecordViewModel.addTrackRecordResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                requestTrackRecordViewModel.getTrackRecordById(it.data!!.toInt())
            } else {
                dismissLoading()
            }
        }
        requestTrackRecordViewModel.trackRecordResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                MapTrackRecordController.addNewTrackRoad(it.data!!)
            }
            dismissLoading()
        }
        // Same two-step flow: a successful save triggers a fetch of the measure by its id.
        requestMeasureViewModel.changeLocateToNetMeasureResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let {
                    requestMeasureViewModel.getMeausre(it.toInt())
                }
            } else {
                dismissLoading()
            }
        }
        requestMeasureViewModel.rewriteMeasureResult.observe(viewLifecycleOwner){
            if (it.isSuccess) {
                it.data?.let {
                    ToastUtils.showShort("重标成功")
                    // line and polygon types carry their new vertices as a JSON array in json. A
                    // marker carries newlat and newlng. An unknown type changes nothing on the
                    // map, although the success toast has already shown.
                    when(it.type){
                        "measureLine"->{
                            val datas = JSON.parseArray(it.json, ElevationPointsBean::class.java)
                            MapMeasureController.updatePolyline(it.data_id,datas)
                        }
                        "measureMarker"->{
                            MapMeasureController.updateMarker(it.data_id, it.newlat, it.newlng)
                        }
                        "measurePolygon"->{
                            val datas = JSON.parseArray(it.json, ElevationPointsBean::class.java)
                            MapMeasureController.updatePolygon(it.data_id,datas)
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestMeasureViewModel.showMeasureResult.observe(viewLifecycleOwner){
            if (it.isSuccess) {
                it.data?.let {
                    ToastUtils.showShort("已启用")
                    MapMeasureController.loadAllMarkerToMap(it)
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestMeasureViewModel.updateMeasureResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                requestMeasureViewModel.getMeausre(it.data!!.toInt())
                ToastUtils.showShort("保存成功")
            } else {
                ToastUtils.showShort("保存失败")
            }
        }

        requestMeasureViewModel.measureResult.observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    // The flag is set before the record reaches the controller, so it is drawn as
                    // a measure.
                    it.data!!.is_measure =true
                    MapMeasureController.addNewMeasure(it.data)
                }
            dismissLoading()
        }
        requestCollectionViewModel.userMarkerResult.observe(viewLifecycleOwner){
            if (it.isSuccess) {
                it.data?.let {
                    MapCollectionController.loadAllMarkerToMap(it)
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }

        // Same two-step flow for collections: save, then fetch by returned id.
        requestCollectionViewModel.updateCollectionToNetResult.observe(viewLifecycleOwner){
            if (it.isSuccess) {
                it.data?.let {
                    requestCollectionViewModel.getCollection(it.toInt())
                }
            } else {
                dismissLoading()
            }
        }
        requestCollectionViewModel.collectionResult.observe(viewLifecycleOwner) {
           if(it.isSuccess){
               it.data?.let {
                   MapCollectionController.addNewCollection(it,true,false)
                   dismissLoading()
               }

           }else{
               dismissLoading()
           }

        }

        requestCollectionViewModel.shortUrlResult.observe(viewLifecycleOwner){
            if (it.isSuccess){
                // The data management view is hidden before the share panel opens. The panel
                // offers only WeChat and QQ.
                eventViewModel.hideDataManageEvent.value=true
                val image = UMImage(appContext, R.mipmap.ic_launcher)//资源文件
                val web = UMWeb(it.data)
                web.title = "分享一起看地图标注"//标题
                web.setThumb(image)  //缩略图
                web.description = " 分享一起看地图标注！"//描述

                println("测试分享")
                println(it.data)
                ShareAction(activity).withMedia(web)//分享内容
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)//分享面板显示微信和QQ
                    .open()//显示分享面板
            }else{
                ToastUtils.showShort("生成链接失败")
            }
        }
        requestCollectionViewModel.showCollectionResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let {
                    MapCollectionController.showAllCollection(it)
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestCollectionViewModel.rewriteResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let {
                    ToastUtils.showShort("重标成功")
                    // Same type dispatch as the measure rewrite, with the collection type names.
                    when(it.type){
                        "pointMarker"->{
                           MapCollectionController.updateMarker(it.data_id, it.newlat, it.newlng)
                        }
                        "polyline"->{
                            val datas = JSON.parseArray(it.json, ElevationPointsBean::class.java)
                            MapCollectionController.updatePolyline(it.data_id,datas)
                        }
                        "polygon"->{
                            val datas = JSON.parseArray(it.json, ElevationPointsBean::class.java)
                            MapCollectionController.updatePolygon(it.data_id,datas)
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestIMViewModel.iMSignResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                CacheUtil.iMsign=it.data
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // The history page opens on every outcome. Global.geovisHistory is replaced only when
        // non-null data arrives.
        requestHomeViewModel.geovisHistoryResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                if (it.data != null) {
                    Global.geovisHistory = it.data!!
                    nav().navigateAction(R.id.action_to_geovisHistoryFragment)
                } else {
                    nav().navigateAction(R.id.action_to_geovisHistoryFragment)
                }
            } else {
                nav().navigateAction(R.id.action_to_geovisHistoryFragment)
            }
        }
        requestHomeViewModel.trekListResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                if (it.data != null) {
                    Global.treksData = it.data!!
                    if (it.data!!.isNotEmpty()) {
                        // The initial cover is picked by indexing with currentMapId, which must be
                        // non-null and in range or this throws. The loop below overwrites it
                        // whenever an index equals currentTrekId.
                        eventViewModel.getTrekCover.value = it.data!![CacheUtil.currentMapId!!.toInt()].cover
                        var currentName = ""
                        it.data!!.forEachIndexed { index, mapTrekListBean ->
                            Global.treksData[index].isCheck = index == CacheUtil.currentTrekId
                            if (index == CacheUtil.currentTrekId) {
                                eventViewModel.getTrekCover.value = mapTrekListBean.cover
                                currentName = mapTrekListBean.name
                            }
                        }
                        eventViewModel.currentTrekName.value = currentName
                        // The last entry is always left unchecked, even when it is the one that
                        // matched currentTrekId.
                        Global.treksData.last().isCheck = false
                    } else {
                        eventViewModel.getTrekCover.value = ""
                        eventViewModel.currentTrekName.value = "新建迹"
                    }
                } else {
                    // A success with null data empties the list. A failure leaves the previous
                    // list untouched.
                    Global.treksData = ArrayList()
                }
            }
        }

        requestHomeViewModel.searchRoadRouteResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data!!.let {
                    val fullRouteCoords=ArrayList<GeoPoint>()

                    val drawRoadDataBean=DrawRoadCoordsBean()
                    drawRoadDataBean.distance=it.distance;
                    drawRoadDataBean.duration=it.duration;
                    val stepCoords=ArrayList<GeoPoint>()
                    it.stepCoords.forEach{
                        // Each step arrives as [lng, lat], while GeoPoint takes latitude first.
                        // Steps are treated as GCJ-02 and kept unconverted in stepCoords for
                        // saving. Only fullRouteCoords, which is drawn, is converted when the base
                        // map is WGS84.
                        var geoPoint = GeoPoint(it[1],it[0])
                        stepCoords.add(geoPoint)
                        if(CacheUtil.currentBaseMap?.crs=="WGS84"){
                          geoPoint= GeoUtil.gcj02_To_Gps84(geoPoint.latitude,geoPoint.longitude)
                        }
                        fullRouteCoords.add(geoPoint)
                    }

                    // The last tapped point is replaced by the route's final step, so the next
                    // segment starts where the planned route actually ended rather than where the
                    // user tapped. Both lists must be non-empty here; an empty stepCoords throws.
                    drawCoordsArrayList[drawCoordsArrayList.size-1]=stepCoords[stepCoords.size-1]
                    drawRoadDataBean.stepCoords=stepCoords
                    drawRoadDataBean.type=drawRoadType
                    drawRoadDataBean.des=drawRoadMarkerDes
                    // A description is attached to one segment only, so it is cleared once this
                    // segment has taken it.
                    drawRoadMarkerDes=""
                    drawRoadSaveData.add(drawRoadDataBean)
                    // The third argument is true only for the first segment, when the list holds
                    // just the start point and one destination.
                    MapDrawRoadController.addDrawRoadStep(fullRouteCoords,drawRoadType,drawCoordsArrayList.size==2,drawRoadDataBean.des)


                    // drawCoordsArrayList holds GCJ-02 points, so the end point is converted to
                    // match a WGS84 base map before it anchors the marker and the dashed preview
                    // line.
                    var lastGeoPoint=drawCoordsArrayList[drawCoordsArrayList.size-1]
                    if(CacheUtil.currentBaseMap?.crs=="WGS84"){
                        lastGeoPoint= GeoUtil.gcj02_To_Gps84(lastGeoPoint.latitude,lastGeoPoint.longitude)
                    }
                    MapDrawRoadController.setLastDrawRoadGeoPoint(lastGeoPoint)
                    MapDrawRoadController.setDrawRoadDashLinePoints(lastGeoPoint)

                }
            } else {
                ToastUtils.showShort("路线规划失败")
            }
        }

        // The WMS button state is refreshed on both outcomes. The controller is initialised before
        // the overlays are passed to it.
        requestHomeViewModel.exploreOverlyResult.observe(viewLifecycleOwner) {

            if(it.isSuccess){
                it.data?.let {
                    CacheUtil.exploreOverly=it
                    MapExploreOverlyController.init(mDatabind.mapView,mDatabind,requireContext())
                    exploreOverlyList=it.data
                    MapExploreOverlyController.showExploreOverlyData(it.data)
                }
            }else{
                ToastUtils.showShort(it.errorMsg)
            }

            setWmsBtnStatus()
        }

        // The form is hidden and the chosen image is cleared whatever the outcome, so a failed
        // submission has to be redone from scratch.
        requestHomeViewModel.discoveryCovert.observe(viewLifecycleOwner) {
            dismissLoading()
            mDatabind.addDiscoveryView.visibility=View.GONE
            discoveryImg=""
            if(it.isSuccess){
                ToastUtils.showShort("提交成功，等待管理员审核")
            }else{
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestHomeViewModel.discoveryVote.observe(viewLifecycleOwner) {

            if(it.isSuccess){
                // voteValue 1 means an up vote; any other value is treated as a down vote. The
                // count shown is the stored count plus one, set locally without refetching.
                // openDiscoveryData must be non-null.
                if(voteValue==1){
                    ToastUtils.showShort("点赞成功")
                    mDatabind.discoveryView.llDianzan.setIconTint(AppCompatResources.getColorStateList(appContext, R.color.orange))
                    mDatabind.discoveryView.llDianzan.setTextColor(Color.parseColor("#efb336"))
                    mDatabind.discoveryView.tvThumbCount.setText(("" + (Global.openDiscoveryData!!.up_vote+1)))
                }else{
                    ToastUtils.showShort("踩成功")
                    mDatabind.discoveryView.llCai.setIconTint(AppCompatResources.getColorStateList(appContext, R.color.orange))
                    mDatabind.discoveryView.llCai.setTextColor(Color.parseColor("#efb336"))
                    mDatabind.discoveryView.tvCaiCount.setText(("" + (Global.openDiscoveryData!!.down_vote+1)))
                }
            }else{
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestHomeViewModel.discoveryData.observe(viewLifecycleOwner) {
            if(it.isSuccess){
                if(it.data!=null){
                setDiscoveryData(it.data!!)
                // Discovery coordinates are always converted from GCJ-02 to WGS-84, whatever the
                // current base map's crs.
                MapController.goToUserDataLatLng(GeoUtil.gcj02_To_Gps84(it.data!!.lat.toDouble(),it.data!!.lng.toDouble()), it.data!!.zoom)
                }
            }else {
                ToastUtils.showShort("获取地图发现失败")
            }
        }
        requestHomeViewModel.announcementData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                if (it.data != null) {
                    Global.keFuQQ = it.data!!.QQ
                    Global.keFuQQqun = it.data!!.QQqun
                    Global.keFuWeixin = it.data!!.weixin
                    Global.imKeFuId = it.data!!.imKeFuId
                    // Server flags are integers; only 1 counts as enabled.
                    Global.appFree=it.data!!.app_free==1
                    Global.appClose=it.data!!.app_close==1
                    Global.imOpen=it.data!!.im_open==1
                    Global.geovisHistoryOpen=it.data!!.geovis_history_open==1
                    Global.threeMapBaseUrl=it.data!!.threeMapBaseUrl
                    Global.openHMS=it.data!!.openHMS
                    Global.appCloseTips=it.data!!.app_close_tips
                    Global.appImportVip=it.data!!.import_vip==1
                    Global.exploreOpen=it.data!!.open_explore==1
                    Global.openCircle=it.data!!.open_circle==1
                    Global.wechatImg=it.data!!.wechat_img
                    Global.score_change_price=it.data!!.score_change_price
                    Global.maxLevelAddress=it.data!!.show_max_level_address
                    Global.maxLevelAddressWgs84=it.data!!.show_max_level_address_wgs84

                    if(Global.imOpen){
                        mDatabind.mapBtns.imGroupBtn.visibility=View.VISIBLE
                    }else{
                        mDatabind.mapBtns.imGroupBtn.visibility=View.GONE
                    }
                    //初始化三维测绘
                    init3D()

                    if(Global.openCircle){
                        mDatabind.mapBtns.momentBtn.visibility= View.VISIBLE
                    }else{
                        mDatabind.mapBtns.momentBtn.visibility= View.GONE
                    }

                    if (Global.exploreOpen){
                        mDatabind.mapBtns.exploreBtn.visibility= View.VISIBLE
                    }else{
                        mDatabind.mapBtns.exploreBtn.visibility= View.GONE
                    }
                    // The maintenance screen is started on top, but the rest of this handler still
                    // runs.
                    if (Global.appClose) {
                        val intent = Intent(requireActivity(), MaintenanceActivity::class.java)
                        intent.putExtra("tips",Global.appCloseTips)
                        startActivity(intent)
                    }
                    CacheUtil.customerQQ = it.data!!.QQ
                    CacheUtil.customerWX = it.data!!.weixin
					if (it.data!!.announcement != null) {
                        announcementMsg = it.data!!.announcement
                        mDatabind.mapBtns.announcement.visibility = View.VISIBLE
                        // The announcement opens automatically only when its id differs from the
                        // last one marked read. The button stays visible either way.
                        if (
                            CacheUtil.getAnnouncementHasReadId() != announcementMsg!!.id
                        ) {
                            showAnnouncement()
                        }
                    }
                }
            }
            // Runs after every announcement response, successful or not.
            MapController.setMapControlBtns(CacheUtil.showMapControlBt)
        }

        requestHomeViewModel.checkLoginResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                CacheUtil.user = it.data
            } else {
                CacheUtil.user = null
            }
            setUserAvatar()
        }
        requestHomeViewModel.mapData.observe(viewLifecycleOwner) {
            parseState(it, {
                if (it.trek!=null) {
                    Global.treksData = it.trek!!
                    if (it.trek!!.isNotEmpty()) {
                        // Same selection logic as trekListResult: the cover is indexed by
                        // currentMapId first, then replaced by the cover at currentTrekId if one
                        // matches.
                        eventViewModel.getTrekCover.value = it.trek!![CacheUtil.currentMapId!!.toInt()].cover
                        var currentName = ""
                        it.trek!!.forEachIndexed { index, mapTrekListBean ->
                            Global.treksData[index].isCheck = index == CacheUtil.currentTrekId
                                if (index == CacheUtil.currentTrekId) {
                                eventViewModel.getTrekCover.value = mapTrekListBean.cover
                                currentName = mapTrekListBean.name
                            }
                        }
                        eventViewModel.currentTrekName.value = currentName
                        Global.treksData.last().isCheck = false
                    } else {
                        eventViewModel.getTrekCover.value = ""
                        eventViewModel.currentTrekName.value = "新建迹"
                    }
                }else{
                    eventViewModel.getTrekCover.value = ""
                    eventViewModel.currentTrekName.value = "新建迹"
                    Global.treksData = ArrayList()
                }

                val listOverlayZustands = ArrayList<MapOverlayZustandBean>()
                it.overlays!!.forEachIndexed { index, it ->
                    val bean = MapOverlayZustandBean()
                    bean.overlayName = it.name
                    bean.isShow = false
                    bean.dataId = it.id.toLong()

                    // Saved visibility is reused only when the cached entry at the same position
                    // has the same name. A reordered or renamed overlay therefore starts hidden.
                    if (CacheUtil.mapOverlayZustands != null && CacheUtil.mapOverlayZustands!!.size > 0 && CacheUtil.mapOverlayZustands!!.get(index).overlayName==it.name) {
                        bean.isShow = CacheUtil.mapOverlayZustands!!.get(index).isShow
                    }
                    // Overlays whose name contains "倾斜" are listed only when userAndShareMap.type
                    // is -1. All other overlays are always listed.
                    if(it.name.contains("倾斜")){
                        if(CacheUtil.userAndShareMap.type==-1){
                            listOverlayZustands.add(bean)
                        }
                    }else{
                        listOverlayZustands.add(bean)
                    }
                }
                // The cache is replaced wholesale, so overlays missing from this response lose
                // their saved visibility.
                CacheUtil.mapOverlayZustands = listOverlayZustands
                MapController.filterData(it.markers)
                // extraData is parsed twice: once untyped, only to test for null, and once into
                // ExtraDataBean to read newx and newy.
                var extraObject = JSONObject.parse(it.extraData)
                var extraData= JSONObject.parseObject(it.extraData, ExtraDataBean::class.java)

                extraObject?.let {
                    // A dynamic map is set up only when both newx and newy are non-zero. Otherwise
                    // the WMS URL is cleared and any dynamic layer is removed.
                    if(extraData!=null&& extraData.newy!=0&& extraData.newx!=0){
                            MapController.initDynamicMapView(extraData)
                            MapController.initDynamicMapView(extraData)
                    }else{
                        Global.dynamicWmsUrl=""
                        MapController.deleteDynamicMap()
                    }

                }

                // A missing or unparsable extraData also clears the dynamic map, so a layer from a
                // previous map never survives a reload.
                if(extraObject==null){
                    Global.dynamicWmsUrl=""
                    MapController.deleteDynamicMap()
                }
                // setDynamicMap runs only when a tile template is cached.
                CacheUtil.currentMapTileTemplate?.let {
                    MapController.setDynamicMap()
                }

            })
        }

        requestHomeViewModel.luopanData.observe(viewLifecycleOwner) {
            parseState(it, {
                if(!it.isNullOrEmpty()){
                    mDatabind.rvLeftLuopan.adapter?.notifyDataSetChanged()
                    (mDatabind.rvLeftLuopan.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(5, 0)
                    mDatabind.rvRightLuopan.adapter?.notifyDataSetChanged()
                    (mDatabind.rvRightLuopan.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(5, 0)
                }
            })
        }

        requestHomeViewModel.positionAddress.observe(viewLifecycleOwner) {
            // One address result serves two flows. While a location is being sent, it goes to IM,
            // with null on any failure. Otherwise it fills the point info panel.
            if(Global.isSendLocate){
                if(it.isSuccess){
                    val data=it.data
                    if(data!=null){
                        sendLocateLatLngToIM(data)
                    }else{
                        sendLocateLatLngToIM(null)
                    }
                }else{
                    sendLocateLatLngToIM(null)
                }
            }else{
                if(it.isSuccess){
                    val data=it.data
                    mDatabind.pointInfo.tvAddress.text=data
                }else{
                    mDatabind.pointInfo.tvAddress.text="该位置没有详细地址信息。"
                }
                // The displayed text is stored, so on failure the fallback message becomes both
                // the long-press address and the navigation end name.
                Global.longPressAddress=mDatabind.pointInfo.tvAddress.text.toString()
                Global.endName=mDatabind.pointInfo.tvAddress.text.toString()
            }
        }

        requestHomeViewModel.discoveryAddress.observe(viewLifecycleOwner) {
            if(it.isSuccess){
                it.data?.let {
                    // A discovery is submitted only after its address lookup succeeds. It uses the
                    // current map centre and the zoom level truncated to Int, for example 15.7
                    // becomes 15. Every failure path dismisses the loading shown before the
                    // lookup.
                    requestHomeViewModel.addDiscovery(discoveryImg,mDatabind.mapView.mapCenter.latitude,mDatabind.mapView.mapCenter.longitude,mDatabind.mapView.zoomLevelDouble.toInt(),mDatabind.discoveryDes.text.toString(),discoveryType, it)
                }?: run {
                    dismissLoading()
                    ToastUtils.showShort("获取地图发现地址失败，无法提交")
                }
            }else{
                dismissLoading()
                ToastUtils.showShort("获取地图发现地址失败，无法提交")
            }
        }
        requestHomeViewModel.discoveryTypeResult.observe(viewLifecycleOwner) {
            if(it.isSuccess){
                it.data?.let {
                    discoveryTypeData=it
                }
            }
        }

        requestUserMapViewModel.addHistoryMapResult.observe(viewLifecycleOwner) {
            dismissLoadingExt()
            if(it.isSuccess){
                ToastUtils.showShort("导入历史影像地图成功！")
                requestHomeViewModel.getMap()
            }else{
                ToastUtils.showShort("导入历史影像地图失败！")
            }
        }
        requestUserMapViewModel.addStreetMapResult.observe(viewLifecycleOwner) {
            dismissLoadingExt()
            if(it.isSuccess){
                ToastUtils.showShort("导入街景地图成功！")
                requestHomeViewModel.getMap()
            }else{
                ToastUtils.showShort("导入街景地图失败！")
            }
        }
        requestUserMapViewModel.addUserMapResult.observe(viewLifecycleOwner) {
            dismissLoadingExt()
            if(it.isSuccess){
                ToastUtils.showShort("导入自定义地图成功！")
                requestHomeViewModel.getMap()
            }else{
                ToastUtils.showShort("导入自定义地图失败！")
            }

        }
        eventViewModel.changeTrek.observeInFragment(this, Observer {
            ProxyClick().trekSelect()
        })
        eventViewModel.showLatLingGridEvent.observeInFragment(this, Observer {
            if (it) {
                MapController?.showLatLngGrid()
            }else{
                MapController.hideLatLngGrid()
            }
            mDatabind.mapView!!.invalidate()
        })
        eventViewModel.destroyLocation.observeInFragment(this, Observer {
           // Location cleanup follows whichever provider is active: HMS location or the Gaode
           // client.
           if(Global.isHmsLoction){
               if(activity!=null){
               LocationUtil.destroyHmsLocation(this)
               }else{
                   LocationUtil.destroyHmsLocation(requireContext())
               }
           }else{
               GaodeLocationUtil.mLocationClient?.onDestroy()
           }
        })

        eventViewModel.shareCollectionEvent.observeInFragment(this, Observer {
            // The id is Base64-encoded from its UTF-8 text without line breaks, so it stays on one
            // line in the query. For example, id 42 becomes "NDI=".
            requestCollectionViewModel.getshorturl("https://www.share-map.example?markid="+Base64.encodeToString(it.toString().toByteArray(Charsets.UTF_8),Base64.NO_WRAP))
        })

        eventViewModel.initImgGeographyEvent.observeInFragment(this, Observer{

            showImgGeographyData()
        })

        eventViewModel.imgGeographyDeleteEvent.observeInFragment(this, Observer{
            AlertDialog.Builder(requireContext())
                .setTitle("温馨提示")
                .setMessage("确认删除该图片吗？")
                .setCancelable(false)
                .setPositiveButton("确认") { dialogInterface: DialogInterface, i: Int ->
                    CacheUtil.deleteImgGeographyById(it);
                    MapImgGeograpyhController.removeGeography(it.id)
                }
                .setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface, i: Int ->

                }
                .create()
                .show()
        })

        // Elevations come back by index and are matched to elevationBeanArr. The response must
        // hold at least as many values as that list. Each value is stored both as text and as the
        // y value for the graph.
        eventViewModel.getElevationsEvent.observeInFragment(this, Observer{
            for (i in 0 until elevationBeanArr!!.size){
                elevationBeanArr!![i].elevation= it[i].toString()
                elevationBeanArr!![i].y=it[i]
            }
            setElevationGraph(elevationBeanArr!!)
            mDatabind.graphBox.visibility=View.VISIBLE
            dismissLoadingExt()
        })

        // The event carries the index of the next point to query. An index at or past the end
        // stops the chain.
        eventViewModel.getNextElevationEvent.observeInFragment(this, Observer {

            if(it>=elevationCoordsArrayList!!.size){
               return@Observer
            }

            var geoPoint=elevationCoordsArrayList!![it]
            // Points are converted to WGS-84 when the base map is WGS84 before asking for
            // altitude. getAlt takes longitude first.
            if(CacheUtil.currentBaseMap?.crs=="WGS84"){
                geoPoint=GeoUtil.gcj02_To_Gps84(geoPoint.latitude,geoPoint.longitude)
            }
            Map3dController.getAlt(geoPoint.longitude,geoPoint.latitude)
        })
        eventViewModel.showTrackRoadHaibaEvent.observeInFragment(this, Observer{

           // The graph is shown only to members, but loading is dismissed either way.
           if(checkVip("海拔走势图为会员专享功能，请升级会员后使用！")) {
               setElevationGraph(it)
               mDatabind.graphBox.visibility=View.VISIBLE
           }
            dismissLoadingExt()
        })

        eventViewModel.deleteLineMeasureEvent.observeInFragment(this, Observer {
            showMessage("确定删除该测距吗？", positiveButtonText = "确认",
                positiveAction = {
                    requestMeasureViewModel.deleteMeasureLine(CacheUtil.token,it.id!!)
                }, neutralButtonText = "取消")
        })
        eventViewModel.deletePolygonMeasureEvent.observeInFragment(this, Observer {
            showMessage("确定删除该测面吗？", positiveButtonText = "确认",
                positiveAction = {
                    requestMeasureViewModel.deleteMeasurePolygon(CacheUtil.token,it.id!!)
                }, neutralButtonText = "取消")
        })

        eventViewModel.deleteCollectionMarkerEvent.observeInFragment(this, Observer {
            showMessage("确定删除该标注吗？", positiveButtonText = "确认",
                positiveAction = {
                    requestCollectionViewModel.deleteCollectionPoint(CacheUtil.token,it.id!!)
                }, neutralButtonText = "取消")
        })
        eventViewModel.clickDrawRoadEvent.observeInFragment(this, Observer {
            editorDrawRoadWithLabel= MapDrawRoadController.getEidtorDrawroadLine(it)
            showDrawRoadInfo(editorDrawRoadWithLabel!!)
        })

        eventViewModel.hideMeasureEvent.observeInFragment(this, Observer{
            requestMeasureViewModel.setMeasureVisbile(CacheUtil.token,it,0)
        })

        eventViewModel.hideCollectionEvent.observeInFragment(this, Observer{
            requestCollectionViewModel.setCollectionVisbile(CacheUtil.token,it,0)
        })

        eventViewModel.deleteCollectionCircleEvent.observeInFragment(this, Observer {
            showMessage("确定删除该标注吗？", positiveButtonText = "确认",
                positiveAction = {
                    requestCollectionViewModel.deleteCollectionCircle(CacheUtil.token,it.id!!)
                }, neutralButtonText = "取消")
        })

        eventViewModel.deleteCollectionPolygonEvent.observeInFragment(this, Observer {
            showMessage("确定删除该标注吗？", positiveButtonText = "确认",
                positiveAction = {
                    requestCollectionViewModel.deleteCollectionPolygon(CacheUtil.token,it.id!!)
                }, neutralButtonText = "取消")
        })
        // Leaving rewrite mode resets rewriteType to 0 and stops drag handling.
        eventViewModel.hideRewriteViewEvent.observeInFragment(this, Observer{
            mDatabind.mapRewriteCollection.root.visibility=View.GONE
            Global.draging=false
            rewriteType=0
        })
        eventViewModel.rewriteCollectionPointEvent.observeInFragment(this, Observer{
            mDatabind.mapRewriteCollection.root.visibility=View.VISIBLE
            rewriteType=1
            Global.draging=true
        })
        eventViewModel.rewriteInterestPointEvent.observeInFragment(this, Observer{
            mDatabind.mapRewriteCollection.root.visibility=View.VISIBLE
            rewriteType=3
            Global.draging=true
        })

        // Dragging is enabled on the controller's shape before the rewrite panel opens. The id and
        // is_locate identify the shape.
        eventViewModel.rewriteCollectionLineEvent.observeInFragment(this, Observer{
            MapCollectionController.setLineDrag(it.id,it.is_locate)
            mDatabind.mapRewriteCollection.root.visibility=View.VISIBLE
            Global.draging=true
            rewriteType=1
        })

        eventViewModel.rewriteCollectionPolygonEvent.observeInFragment(this, Observer{
            MapCollectionController.setPolygonDrag(it.id,it.is_locate)
            mDatabind.mapRewriteCollection.root.visibility=View.VISIBLE
            Global.draging=true
            rewriteType=1
        })

        eventViewModel.rewriteMeasureLineEvent.observeInFragment(this, Observer{
            MapMeasureController.setLineDrag(it.id,it.is_locate)
            mDatabind.mapRewriteCollection.root.visibility=View.VISIBLE
            Global.draging=true
            rewriteType=2
        })

        eventViewModel.rewriteMeasurePolygonEvent.observeInFragment(this, Observer{
            MapMeasureController.setPolygonDrag(it.id,it.is_locate)
            mDatabind.mapRewriteCollection.root.visibility=View.VISIBLE
            Global.draging=true
            rewriteType=2
        })

        eventViewModel.deleteCollectionLineEvent.observeInFragment(this, Observer {
            showMessage("确定删除该标注吗？", positiveButtonText = "确认",
                positiveAction = {
                    requestCollectionViewModel.deleteCollectionLine(CacheUtil.token,it.id!!)
                }, neutralButtonText = "取消")
        })

        eventViewModel.editorInterestEvent.observeInFragment(this, Observer {
            MapInterestController.setEditorPoint(it)
            nav().navigateAction(R.id.action_to_editorInterestFragment,Bundle().apply {
                // The id is narrowed to Int for the argument bundle. is_locate must be non-null.
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })

        eventViewModel.deleteInterestEvent.observeInFragment(this, Observer {
            showMessage("确定删除该兴趣点吗？", positiveButtonText = "确认",
                positiveAction = {
                    requestInterestViewModel.deleteInterestRoad(CacheUtil.token,it.id!!)
                }, neutralButtonText = "取消")
        })

        eventViewModel.editorPointCollectionEvent.observeInFragment(this, Observer {
            MapCollectionController.setEditorPoint(it)
            nav().navigateAction(R.id.action_to_editorPointCollectionFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })

        eventViewModel.editorLineCollectionEvent.observeInFragment(this, Observer {
            MapCollectionController.setEditorLine(it)
            nav().navigateAction(R.id.action_to_editorLineCollectionFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })

        eventViewModel.editorPolygonCollectionEvent.observeInFragment(this, Observer {
            MapCollectionController.setEditorPoloygon(it)
            nav().navigateAction(R.id.action_to_editorPolygonCollectionFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })

        eventViewModel.editorCircleCollectionEvent.observeInFragment(this, Observer {
            MapCollectionController.setEditorCircle(it)
            nav().navigateAction(R.id.action_to_editorCircleCollectionFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })

        eventViewModel.editorLineMeasureEvent.observeInFragment(this, Observer {
           MapMeasureController.setEditorMeasureLine(it)
            nav().navigateAction(R.id.action_to_editorLineMeasureFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })

        eventViewModel.editorPolygonMeasureEvent.observeInFragment(this, Observer {
            MapMeasureController.setEditorMeasurePoloygon(it)
            nav().navigateAction(R.id.action_to_editorPolygonMeasureFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })

        eventViewModel.editorTrackRecordEvent.observeInFragment(this, Observer {
           MapTrackRecordController.setEditTrackRecord(it)
            nav().navigateAction(R.id.action_to_editorTrackRecordFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })
        eventViewModel.deleteTrackRecordEvent.observeInFragment(this, Observer {
            showMessage("确定删除该轨迹吗？", positiveButtonText = "确认",
                positiveAction = {
                    requestTrackRecordViewModel.deleteTrackRecord(CacheUtil.token,it.id!!)
                }, neutralButtonText = "取消")
        })

        eventViewModel.map3DSearchAddress.observeInFragment(this, Observer{
            searchAddressByAmap(it)
        })
        eventViewModel.openTrackRecordViewEvent.observeInFragment(this, Observer {
            ProxyClick().showTrackRecord()
        })
        eventViewModel.hideTrackRecordEvent.observeInFragment(this, Observer {
            requestTrackRecordViewModel.setTrackRecordShow(it,0)
        })
        eventViewModel.showTrackRecordEvent.observeInFragment(this, Observer {
            requestTrackRecordViewModel.setTrackRecordShow(it,1)
        })
        eventViewModel.flyToTrackRecordEvent.observeInFragment(this, Observer {
            requestTrackRecordViewModel.flyToTrackRecord(it.id)
        })

        eventViewModel.initMapDrawRoadDataEvent.observeInFragment(this, Observer{
            showMapDrawRoad()
        })

        eventViewModel.initMapCollectionDataEvent.observeInFragment(this, Observer{
            showMapCollectionData()
        })

        eventViewModel.initMapMeasureDataEvent.observeInFragment(this, Observer{
            showMapMeasureData()
        })
        eventViewModel.initMapInterestDataEvent.observeInFragment(this, Observer{
            showMapInterest()
        })
        eventViewModel.initMapTrackRecordDataEvent.observeInFragment(this, Observer{
            showMapTrackRoad()
        })

        eventViewModel.endSendLocation.observeInFragment(this, Observer{
            endSendImLocate()
        })


        eventViewModel.iMIsLoginEvent.observeInFragment(this, Observer{
            Global.imIsLogin = it
        })

        eventViewModel.startSendLocation.observeInFragment(this, Observer{
            startSendImLocate()
        })

        eventViewModel.changeUserDataEvent.observeInFragment(this, Observer {
            setUserAvatar()
        })
        eventViewModel.openDataPageEvent.observeInFragment(this, Observer {
            nav().navigateAction(R.id.action_to_mainFragment)
            // onResume is called directly after navigating, to rerun its refresh logic.
            onResume()
        })
        eventViewModel.loginEvent.observeInFragment(this, Observer {
            // After login, both the map and the visible collections are reloaded. After logout
            // only the map is.
            requestHomeViewModel.getMap()
            requestCollectionViewModel.getAllShowCollection()
            setUserAvatar()
        })
        eventViewModel.logoutEvent.observeInFragment(this, Observer {
            requestHomeViewModel.getMap()
            setUserAvatar()
        })
        eventViewModel.updateMapEvent.observeInFragment(this, Observer {
            requestHomeViewModel.getMap()
        })
        eventViewModel.gotoLoginViewEvent.observeInFragment(this, Observer {
            val loginFragment = LoginFragment()
            if (!loginFragment.isAdded) {
                loginFragment.show(childFragmentManager, "LOGIN_FRAGMENT")
            }
        })
        eventViewModel.gotoPayEvent.observeInFragment(this, Observer {
            val intent = Intent(requireActivity(), PayActivity::class.java)
            intent.putExtra("tips",it)
            startActivity(intent)
        })

        eventViewModel.addDiscoveryEvent.observeInFragment(this, Observer{
            if(discoveryTypeData!=null){
                mDatabind.addDiscoveryView.visibility=View.VISIBLE
                // The form opens preset to the first discovery type. Nothing happens until the
                // types have loaded.
                discoveryType=discoveryTypeData!![0].cid
                mDatabind.discoveryDes.text.clear()
                mDatabind.discoveryTypeText.text=discoveryTypeData!![0].category_name
            }
        })

        eventViewModel.showGuideEvent.observeInFragment(this, Observer{
           guideController?.resetLabel("guide")
        })

        eventViewModel.goToThirdMapEvent.observeInFragment(this, Observer{
            val mapNavigation = MapNavigation()
            if (!mapNavigation.isAdded) {
                mapNavigation.setDestInfo(it.point,it.dstName).show(childFragmentManager,"MAP_NAVIGATION")
            }
        })
        eventViewModel.mapDownloadEvent.observeInFragment(this, Observer {
            nav().navigateAction(R.id.action_to_mapDownloadFragment, Bundle().apply {
                putParcelable("mapDownloadBean",it)
            })
            val event: MutableMap<String,Any > = mutableMapOf()
            event["from"] = "home"
            // Analytics: the download tool was opened from the home page.
            MobclickAgent.onEventObject(context, "tooldownload", event)
        })

        eventViewModel.qrcodeScanEvent.observeInFragment(this, Observer {
            // An empty token means no login, so the login dialog opens instead of the scanner.
            if(CacheUtil.token==""){
                val loginFragment = LoginFragment()
                if (!loginFragment.isAdded) {
                    loginFragment.show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            }else{
                startForResult.launch(Intent(activity, QrCodeScanActivity::class.java))
            }
        })

        eventViewModel.exploreOverlyEvent.observeInFragment(this, Observer{
            // Member-only scenes stop here for non-members, with no activity launched and no
            // analytics event logged.
            if(it.is_vip==1){
                if(!checkVip("会员专享场景，请升级会员后使用！")){
                    return@Observer
                }
            }
            val intent = Intent(activity, ExploreWebViewActivity::class.java)
            intent.putExtra("title",it.name)
            intent.putExtra("url",it.url)
            intent.putExtra("lat",it.lat)
            intent.putExtra("lng",it.lng)
            startActivity(intent)

            val event: MutableMap<String,Any > = mutableMapOf()
            event["name"] = it.name
            // Analytics: records which explore scene was opened.
            MobclickAgent.onEventObject(context, "explore_list", event)
        })

        eventViewModel.exploreOverlyShowEvent.observeInFragment(this, Observer{
            MapExploreOverlyController.addExploreOverly(it)
            setWmsBtnStatus()
        })

        eventViewModel.exploreOverlyHideEvent.observeInFragment(this, Observer {
            MapExploreOverlyController.removeExploreOverly(it)
            setWmsBtnStatus()
        })

        eventViewModel.contourEvent.observeInFragment(this, Observer {
            setWmsBtnStatus()
        })

        eventViewModel.locationSuccessEvent.observeInFragment(this, Observer {
            // A located position is treated like a long press only in map model 1.
            if(Global.currentMapModel==1){
                Global.longPressGeoPoint=it
                MapController.mapLongClick(it.latitude, it.longitude,false)
                searchAddressByAmap(it)
            }
        })
        eventViewModel.openExchangeEvent.observeInFragment(this, Observer {
            nav().navigateAction(R.id.userExchangeFragment)
        })
    }

}
