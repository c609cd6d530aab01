/*
 * One place for notifications between screens. Each field is an EventLiveData that a sender posts
 * to and that any screen observing at that moment reacts to. The App creates a single instance at
 * startup, and every field is a val, so senders and observers always meet on the same objects for
 * the app's lifetime. Fields are grouped by feature: users and payment, the map, annotations,
 * measurements, tracks, import and export, moments, IM and tools. Payloads are Booleans, Ints,
 * Strings, GeoPoints, lists or beans, including the two small data classes declared here.
 */
package com.tallafen.app.core.event

import com.tallafen.app.data.model.bean.explore.ExploreListBean
import com.tallafen.app.data.model.bean.map.DownloadMapBean
import com.tallafen.app.data.model.bean.map.ElevationPointsBean
import com.tallafen.app.data.model.bean.map.ImportExportFileBean
import com.tallafen.app.data.model.bean.map.MapDataEventBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.MapMeasureListBean
import com.tallafen.app.data.model.bean.map.ShareMapBean
import com.tallafen.app.data.model.bean.map.TrackRecordDataBean
import com.tallafen.app.data.model.bean.moment.MomentAddressEventBean
import com.tallafen.app.data.model.bean.moment.MomentCommentEventBean
import com.tallafen.app.data.model.bean.moment.MomentShareEventBean
import com.tallafen.app.data.model.bean.user.PartnerHMSBean
import com.tallafen.app.data.model.bean.user.PartnerListBean
import com.tallafen.app.data.model.bean.user.UserExchangeBean
import com.tencent.imsdk.v2.V2TIMFriendApplication
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import org.osmdroid.util.GeoPoint

/**
 * 全局事件：跨页面的通知都放在这里，由 App 持有一个实例（core.eventViewModel）。
 * 每个事件只通知发出之后开始观察的观察者（EventLiveData 不回放旧值）。
 */
class EventViewModel : BaseViewModel() {

    /* ---------------- 用户、会员、支付 ---------------- */

    //登录成功
    val loginEvent = EventLiveData<Boolean>()

    //退出登录
    val logoutEvent = EventLiveData<Boolean>()

    //用户信息改变（头像、昵称、会员、图币）
    val changeUserDataEvent = EventLiveData<Boolean>()

    //打开登录弹窗
    val gotoLoginViewEvent = EventLiveData<Boolean>()

    //打开会员购买页，值为提示语
    val gotoPayEvent = EventLiveData<String>()

    //支付结果 0 成功 1 失败 2 取消
    val paySuccessEvent = EventLiveData<Int>()

    //打开图币兑换会员
    val openExchangeEvent = EventLiveData<Boolean>()

    //华为支付回传
    val partnerHMSEvent = EventLiveData<PartnerHMSBean>()

    //复制或查看兑换码
    val sharePartnerEvent = EventLiveData<PartnerListBean>()

    //把兑换码转给其他用户
    val exchangePartnerEvent = EventLiveData<PartnerListBean>()

    //一起看地图会员转入
    val convert17dituVipEvent = EventLiveData<UserExchangeBean>()

    //消息已读：true 读了一条，false 全部已读
    val setMsgReadSuccessEvent = EventLiveData<Boolean>()

    //街景页面请求会员校验
    val streetCheckVip = EventLiveData<Boolean>()

    //史前影像页面请求会员校验
    val historyEarthCheckVip = EventLiveData<Boolean>()

    /* ---------------- 地图、底图、图层 ---------------- */

    //重新获取地图源
    val updateMapEvent = EventLiveData<Boolean>()

    //地图源已更新，刷新地图选择列表
    val getMapEvent = EventLiveData<Boolean>()

    //关闭地图选择弹窗
    val closeMapSelectEvent = EventLiveData<Boolean>()

    //经纬网显示或隐藏
    val showLatLingGridEvent = EventLiveData<Boolean>()

    //等高线叠加层开关
    val contourEvent = EventLiveData<Int>()

    //探索叠加层：打开某个场景
    val exploreOverlyEvent = EventLiveData<ExploreListBean>()

    //探索叠加层：显示某类（id）
    val exploreOverlyShowEvent = EventLiveData<Int>()

    //探索叠加层：隐藏某类（id）
    val exploreOverlyHideEvent = EventLiveData<Int>()

    //三维页面长按位置，查询地址
    val map3DSearchAddress = EventLiveData<GeoPoint>()

    //定位成功的位置
    val locationSuccessEvent = EventLiveData<GeoPoint>()

    //停止定位
    val destroyLocation = EventLiveData<Boolean>()

    //下载某区域的地图
    val mapDownloadEvent = EventLiveData<DownloadMapBean>()

    //去第三方地图导航
    val goToThirdMapEvent = EventLiveData<ThirdMapEventBean>()

    //扫描二维码
    val qrcodeScanEvent = EventLiveData<Boolean>()

    //新增发现
    val addDiscoveryEvent = EventLiveData<Boolean>()

    //重新显示新手引导
    val showGuideEvent = EventLiveData<Boolean>()

    //打开数据管理页
    val openDataPageEvent = EventLiveData<Boolean>()

    //隐藏数据管理弹窗
    val hideDataManageEvent = EventLiveData<Boolean>()

    //数据管理弹窗已关闭
    val dismissDataManageEvent = EventLiveData<Boolean>()

    //海拔：查询下一个点（序号）
    val getNextElevationEvent = EventLiveData<Int>()

    //海拔：全部点的海拔
    val getElevationsEvent = EventLiveData<ArrayList<Float>>()

    //轨迹海拔走势图
    val showTrackRoadHaibaEvent = EventLiveData<ArrayList<ElevationPointsBean>>()

    //图片地理识别：重新加载
    val initImgGeographyEvent = EventLiveData<Boolean>()

    //图片地理识别：删除
    val imgGeographyDeleteEvent = EventLiveData<MapDataEventBean>()

    //徒步路线：重新获取
    val getTrek = EventLiveData<Boolean>()

    //徒步路线：切换
    val changeTrek = EventLiveData<Boolean>()

    //徒步路线：当前名称
    val currentTrekName = EventLiveData<String>()

    //徒步路线：封面
    val getTrekCover = EventLiveData<String>()

    /* ---------------- 标注 ---------------- */

    //重新加载地图上的标注
    val initMapCollectionDataEvent = EventLiveData<Boolean>()

    /**
     * One edit event per geometry, all with the same MapDataEventBean payload type. Which event
     * fires tells the observer the shape, so a new shape needs its own event here and its own
     * observer.
     */
    val editorPointCollectionEvent = EventLiveData<MapDataEventBean>()
    val editorLineCollectionEvent = EventLiveData<MapDataEventBean>()
    val editorPolygonCollectionEvent = EventLiveData<MapDataEventBean>()
    val editorCircleCollectionEvent = EventLiveData<MapDataEventBean>()

    /**
     * Deletion follows the same rule: one event per geometry, with the shape told by the event,
     * not by the payload type.
     */
    val deleteCollectionMarkerEvent = EventLiveData<MapDataEventBean>()
    val deleteCollectionLineEvent = EventLiveData<MapDataEventBean>()
    val deleteCollectionPolygonEvent = EventLiveData<MapDataEventBean>()
    val deleteCollectionCircleEvent = EventLiveData<MapDataEventBean>()

    //修改位置（拖动）
    val rewriteCollectionPointEvent = EventLiveData<MapDataEventBean>()
    /**
     * The line and polygon forms of the drag-to-move event. The rewrite events have no circle
     * form.
     */
    val rewriteCollectionLineEvent = EventLiveData<MapDataEventBean>()
    val rewriteCollectionPolygonEvent = EventLiveData<MapDataEventBean>()

    //退出修改位置
    val hideRewriteViewEvent = EventLiveData<Boolean>()

    //隐藏某个云端标注（id）
    val hideCollectionEvent = EventLiveData<Int>()

    //分享某个标注（id）
    val shareCollectionEvent = EventLiveData<Int>()

    //选择点标注图标（图标地址）
    val changeCollectionPointMarkerEvent = EventLiveData<String>()

    //选择保存的目录
    val chooseMapDataPathEvent = EventLiveData<MapDataPathEventBean>()

    //批量移动：本地、云端、上传到云端的目标目录 id
    val chooseLocateManageCollectionPathEvent = EventLiveData<Int>()
    /**
     * All three move events carry only a target directory id as an Int. The event chosen decides
     * whether the move is local, cloud or upload.
     */
    val chooseNetManageCollectionPathEvent = EventLiveData<Int>()
    val chooseUploadManageCollectionPathEvent = EventLiveData<Int>()

    //管理弹窗中的操作：新建、删除、清空、编辑目录
    val createCollectionFileEvent = EventLiveData<Boolean>()
    /**
     * These directory actions carry a Boolean, so the observer learns only which action was
     * picked.
     */
    val deleteCollectionFileEvent = EventLiveData<Boolean>()
    val emptyFileEvent = EventLiveData<Boolean>()
    val editorCollectionFileToEditorFragmentEvent = EventLiveData<Boolean>()

    //管理某个标注或目录
    val manageCollectionOrFileEvent = EventLiveData<MapDataListBean>()

    //显示某个标注、某个目录
    val setVisibleCollectionEvent = EventLiveData<MapDataListBean>()
    /**
     * Same payload type as setVisibleCollectionEvent. The separate event is what tells a directory
     * apart from a single annotation.
     */
    val setVisibleCollectionFileEvent = EventLiveData<MapDataListBean>()

    /* ---------------- 测量 ---------------- */

    val initMapMeasureDataEvent = EventLiveData<Boolean>()
    /**
     * Measurements mirror the annotation events, but only for lines and polygons.
     */
    val editorLineMeasureEvent = EventLiveData<MapDataEventBean>()
    val editorPolygonMeasureEvent = EventLiveData<MapDataEventBean>()
    val deleteLineMeasureEvent = EventLiveData<MapDataEventBean>()
    val deletePolygonMeasureEvent = EventLiveData<MapDataEventBean>()
    val rewriteMeasureLineEvent = EventLiveData<MapDataEventBean>()
    val rewriteMeasurePolygonEvent = EventLiveData<MapDataEventBean>()

    //隐藏某个云端测量（id）
    val hideMeasureEvent = EventLiveData<Int>()

    /**
     * Measurement forms of the annotation manage and visibility events, carrying
     * MapMeasureListBean instead of MapDataListBean.
     */
    val manageMeasureOrFileEvent = EventLiveData<MapMeasureListBean>()
    val setVisibleMeasureEvent = EventLiveData<MapMeasureListBean>()
    val setVisibleMeasureFileEvent = EventLiveData<MapMeasureListBean>()

    /* ---------------- 兴趣点、路线 ---------------- */

    val initMapInterestDataEvent = EventLiveData<Boolean>()
    /**
     * Interest points have a single geometry, so each of editing, deleting and moving has just one
     * event.
     */
    val editorInterestEvent = EventLiveData<MapDataEventBean>()
    val deleteInterestEvent = EventLiveData<MapDataEventBean>()
    val rewriteInterestPointEvent = EventLiveData<MapDataEventBean>()

    /**
     * Reload signal for drawn routes, the counterpart of the other initMap…DataEvent signals.
     */
    val initMapDrawRoadDataEvent = EventLiveData<Boolean>()

    //点击地图上的路线
    val clickDrawRoadEvent = EventLiveData<MapDataEventBean>()

    /* ---------------- 轨迹 ---------------- */

    val initMapTrackRecordDataEvent = EventLiveData<Boolean>()
    /**
     * Edit and delete for track records share MapDataEventBean with annotations, while the fly-to
     * and upload events below carry TrackRecordDataBean.
     */
    val editorTrackRecordEvent = EventLiveData<MapDataEventBean>()
    val deleteTrackRecordEvent = EventLiveData<MapDataEventBean>()

    //打开轨迹记录面板
    val openTrackRecordViewEvent = EventLiveData<Boolean>()

    //显示、隐藏某条云端轨迹（id）
    val showTrackRecordEvent = EventLiveData<Int>()
    /**
     * Hide counterpart of showTrackRecordEvent. Both carry the same Int id, so showing and hiding
     * are told apart by the event, not by the value.
     */
    val hideTrackRecordEvent = EventLiveData<Int>()

    //定位到某条轨迹
    val flyToTrackRecordEvent = EventLiveData<TrackRecordDataBean>()

    //上传某条本地轨迹
    val uploadTrackRecordEvent = EventLiveData<TrackRecordDataBean>()

    /* ---------------- 导入导出、分享 ---------------- */

    //导出记录：删除、分享（文件路径）、重新导入
    val deleteExportListEvent = EventLiveData<ImportExportFileBean>()
    /**
     * Carries only a file path, while the delete and re-import events next to it carry the whole
     * ImportExportFileBean.
     */
    val shareExportFileEvent = EventLiveData<String>()
    /**
     * Re-import of an export record, carrying the same bean as the delete event.
     */
    val reImportFile1Event = EventLiveData<ImportExportFileBean>()

    //分享数据文件（文件路径）
    val shareDataEvent = EventLiveData<String>()

    //把数据分享到地图圈
    val shareMomentDataEvent = EventLiveData<MomentShareEventBean>()

    //查看分享的数据
    val reviewShareDataEvent = EventLiveData<Boolean>()

    //保存分享的地图源
    val saveShareMapEvent = EventLiveData<ArrayList<ShareMapBean>>()

    /* ---------------- 地图圈 ---------------- */

    val addMomentFriendEvent = EventLiveData<Int>()
    /**
     * Address and choose both carry MomentAddressEventBean. Which event fires tells the observer
     * the purpose.
     */
    val momentAddressEvent = EventLiveData<MomentAddressEventBean>()
    val momentChooseEvent = EventLiveData<MomentAddressEventBean>()
    /**
     * The Int events in this group pass a bare number, and its meaning is set only by the sender
     * and the matching observer.
     */
    val momentDeleteEvent = EventLiveData<Int>()
    val momentToUpEvent = EventLiveData<Int>()
    val momentVoteEvent = EventLiveData<Int>()
    /**
     * Carries a MomentCommentEventBean rather than a number.
     */
    val momentCommentEvent = EventLiveData<MomentCommentEventBean>()
    val momentDeleteCommentEvent = EventLiveData<Int>()
    /**
     * Carries a String for the image to remove.
     */
    val momentDeleteImgEvent = EventLiveData<String>()
    val momentHasDeleteEvent = EventLiveData<Int>()
    val goToMomentDetailEvent = EventLiveData<Int>()
    val getMomentByIdEvent = EventLiveData<Int>()
    val reGetMomentEvent = EventLiveData<Int>()
    /**
     * Uses the same payload as shareMomentDataEvent, going the other way, into the map.
     */
    val importMomentDataEvent = EventLiveData<MomentShareEventBean>()

    //地图圈选择位置：当前定位
    val momentGetCurrentPOsition = EventLiveData<GeoPoint>()

    /* ---------------- 即时通讯 ---------------- */

    //IM 是否已登录
    val iMIsLoginEvent = EventLiveData<Boolean>()

    //开始、结束发送位置
    val startSendLocation = EventLiveData<Boolean>()
    /**
     * Start and end are separate events, not one Boolean event, so an observer of one never sees
     * the other.
     */
    val endSendLocation = EventLiveData<Boolean>()

    /**
     * Accept and refuse both carry the Tencent IM friend request being answered. The event chosen
     * tells the observer the decision.
     */
    val imFriendAcceptEvent = EventLiveData<V2TIMFriendApplication>()
    val imFriendRefuseEvent = EventLiveData<V2TIMFriendApplication>()

    //重新获取好友申请列表
    val friendApplicationListEvent = EventLiveData<Boolean>()

    //群加入方式 0 禁止 1 需审批 2 自由加入
    val joinTypeEvent = EventLiveData<Int>()

    /* ---------------- 工具 ---------------- */

    //量角器角度
    val protractorDegreeResultEvent = EventLiveData<Int>()
}

/**
 * 选择目录的结果：目录 id（0 为默认目录）、目录路径文字，是否本地目录
 */
data class MapDataPathEventBean(
    var id: Int = 0,
    var road: String = "",
    var is_locate: Boolean = true
) {
    /**
     * A property starting with "is" gets a JVM getter with its own name, which would clash with
     * this function. The JvmName gives the function the Java name isLocateValue. It returns the
     * same value as the property.
     */
    @JvmName("isLocateValue") fun is_locate(): Boolean = is_locate
}

/**
 * 第三方地图导航的目的地
 */
data class ThirdMapEventBean(
    var point: GeoPoint,
    var dstName: String = ""
)
