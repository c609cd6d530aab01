/*
 * A screen for editing one drawn road's attributes: title, description, folder, map visibility,
 * label style, line width and zoom range. initView reads the "id" and "is_locate" arguments and
 * sets up a preview map that does not respond to touch. lazyLoadData then loads the record, either
 * synchronously from the local store or through RequestDrawRoadViewModel, whose drawRoadResult
 * observer fills the form. Every editing handler in ProxyClick writes straight into the shared
 * editorDrawRoadData record, and most of them redraw the preview through drawDrawRoadToMap. save
 * copies the remaining form fields and picks one of four save routes from is_locate (where the
 * record lives now) and saveType (where it should go).
 */
package com.tallafen.app.ui.fragment.mapdata

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.colorpicker.ColorPicker
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.tallafen.app.R
import com.tallafen.app.controller.MapDrawRoadController
import com.tallafen.app.controller.MapLocateDrawRoadDataController
import com.tallafen.app.controller.MapTileSource
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.hideSoftKeyboard
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.DrawRoadCoordsBean
import com.tallafen.app.data.model.bean.map.MapDataDrawRoadListBean
import com.tallafen.app.ui.components.DrawRoadWithLabel
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.ChooseMapDrawRoadPath
import com.tallafen.app.viewmodel.request.RequestDrawRoadViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.milestones.MilestoneManager
import org.osmdroid.views.overlay.milestones.MilestonePathDisplayer
import org.osmdroid.views.overlay.milestones.MilestonePixelDistanceLister
import com.tallafen.app.databinding.FragmentEditorDrawRoadBinding

class EditorDrawRoadFragment : BaseFragment<BaseViewModel, FragmentEditorDrawRoadBinding>() {
    private val requestDrawRoadViewModel: RequestDrawRoadViewModel by viewModels()

    /**
     * Record id from the arguments. It is used to load the record and, Base64-encoded, as the
     * share parameter.
     */
    private var editorId = 0
    /**
     * True when the record being edited lives in the local store. It is set once from the
     * arguments and chooses the load path, the save branch and whether sharing is allowed.
     */
    private var is_locate = false
    /**
     * The record being edited, shared by the observers, every ProxyClick handler and save. Most
     * handlers dereference it with !!, so they require loading to have finished first.
     */
    private var editorDrawRoadData: MapDataDrawRoadListBean? = null
    /**
     * Save target: 1 is the local store and 2 is the cloud. It starts by matching is_locate and is
     * switched by the folder chooser event, so a record can move between local and cloud on save.
     */
    private var saveType = 1
    /**
     * Overlays added by the last drawDrawRoadToMap call, kept so the next redraw can remove them
     * before adding new ones.
     */
    private val drawRoadArrlist = arrayListOf<DrawRoadWithLabel>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // Closing through the toolbar leaves without saving. Unsaved edits to the record are
        // dropped with the fragment.
        mDatabind.includeToolbar.toolbar.initClose("属性编辑") {
            nav().navigateUp()
        }
        mDatabind.includeToolbar.toolbar.inflateMenu(R.menu.menu_editor_map_data)
        // Returning true marks every menu click as handled.
        mDatabind.includeToolbar.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.save_map_data -> {
                    save()
                }

                R.id.share_map_data -> {
                    // Only cloud records have a server id that can be shared, so local records are
                    // refused here.
                    if (is_locate) {
                        ToastUtils.showShort("本地标注请保存到云端后分享！")
                    } else {
                        // NO_WRAP keeps the encoding on one line so it can be appended to the
                        // query string. For example, id 12 becomes the bytes "12", which encode to
                        // "MTI=".
                        val encode = Base64.encodeToString(
                            editorId.toString().toByteArray(),
                            Base64.NO_WRAP
                        )
                        val longUrl = "https://www.mapshare.example?roadid=" + encode
                        // The shortened link arrives asynchronously in the shortUrlResult
                        // observer, which opens the share panel.
                        requestDrawRoadViewModel.getshorturl(longUrl)
                    }

                }
            }
            true
        }
        // Resets the global editorFileID to 0 each time this screen is built.
        com.tallafen.app.data.constant.Global.editorFileID = 0

        // Bundle getters return 0 and false for missing keys, so with no "id" or "is_locate" a
        // cloud record with id 0 is requested. saveType starts out matching where the record
        // currently lives.
        arguments?.let {
            editorId = it.getInt("id")
            is_locate = it.getBoolean("is_locate")
            if (is_locate) {
                saveType = 1
            } else {
                saveType = 2
            }
        }

        initMap()
    }

    private fun initMap() {
        // When no base map is cached, the map's default tile source stays in place.
        CacheUtil.currentBaseMap?.let {
            val tileSource = MapTileSource.getMapTileSource(it)
            mDatabind.reviewMap.setTileSource(tileSource)
        }
        // The start point is given in GCJ-02. It is converted only when the base map's CRS is
        // "WGS84" and used as-is for any other CRS, the same rule drawDrawRoadToMap applies to
        // every coordinate.
        var startPoint = GeoPoint(31.192811, 115.881326)
        if (CacheUtil.currentBaseMap?.crs == "WGS84") {
            startPoint = GeoUtil.gcj02_To_Gps84(startPoint.latitude, startPoint.longitude)
        }
        val controller = mDatabind.reviewMap.controller
        controller?.setCenter(startPoint) //设置地图中心点
        controller?.setZoom(16.0)
        // Consuming every touch event turns the map into a fixed preview with no pan, pinch or
        // tap.
        mDatabind.reviewMap.setOnTouchListener { v, event ->
            // 返回true表示事件已被处理，不再继续传递
            true
        }
        // With touches blocked, the zoom buttons would do nothing, so they are hidden too.
        mDatabind.reviewMap.zoomController?.setVisibility(
            CustomZoomButtonsController.Visibility.NEVER)
    }


    /**
     * The local read fills the form before this method returns. The cloud request fills it later
     * through drawRoadResult.
     */
    override fun lazyLoadData() {
        if (is_locate) {
            getLocateCollectionById()
        } else {
            requestDrawRoadViewModel.getDrawRoadById(editorId)
        }
        super.lazyLoadData()
    }

    override fun createObserver() {
        super.createObserver()

        // Setting a listener, even an empty one, makes the style panel clickable, so taps on it
        // are consumed instead of reaching views behind it.
        mDatabind.setPointStyle.setOnClickListener {

        }
        // A fresh ProxyClick works here because the inner class keeps no state of its own and acts
        // only on the fragment.
        mDatabind.setPointStyleBack.setOnClickListener {
            ProxyClick().hidePointStyle()
        }

        // On success, data holds the short link, which is wrapped as a web card with the app icon
        // as thumbnail and offered for WeChat and QQ only.
        requestDrawRoadViewModel.shortUrlResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val image = UMImage(appContext, R.mipmap.ic_launcher)

                val web = UMWeb(it.data)
                web.setTitle("分享一起看地图路线") //标题
                web.setThumb(image)  //缩略图
                web.setDescription(" 分享一起看地图路线！") //描述

                ShareAction(activity)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                    .open()
            } else {
                ToastUtils.showShort("生成链接失败")
            }
        }
        // Result of a cloud-to-cloud save. On success the edited record is passed to
        // MapDrawRoadController before leaving, so the main map can show the change.
        requestDrawRoadViewModel.updateDrawRoadResult.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                ToastUtils.showShort("保存成功")
                MapDrawRoadController.editorDrawRoad(editorDrawRoadData!!)
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        })
        // Result of a local-to-cloud save, where data carries the id the server assigned.
        requestDrawRoadViewModel.updateDrawRoadToNetResult.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                ToastUtils.showShort("保存成功")
                // 删除本地，增加到云端
                MapLocateDrawRoadDataController.deleteLocateDrawRoad(editorDrawRoadData!!.id)
                // The local copy was deleted under its old id just above; only now is the id
                // replaced with the server's and the record marked as not local. Swapping these
                // steps would delete the wrong local entry.
                editorDrawRoadData!!.id = it.data!!
                editorDrawRoadData!!.set_locate(false)
                MapDrawRoadController.editorDrawRoad(editorDrawRoadData!!)
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        })
        // Fills the form from a cloud record. Null data returns early and leaves
        // editorDrawRoadData null, so a later save shows the failure toast.
        requestDrawRoadViewModel.drawRoadResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                editorDrawRoadData = it.data
                if (editorDrawRoadData == null) return@observe
                mDatabind.editorName.setText(editorDrawRoadData!!.title)
                mDatabind.edotorRoad.setText(editorDrawRoadData!!.save_road)
                // The flag is stored as an int, and only 1 turns the switch on.
                mDatabind.showOnMap.isChecked = editorDrawRoadData!!.is_show() == 1
                mDatabind.titleVisbile.isChecked = editorDrawRoadData!!.title_visible == 1
                // An empty description is replaced in the record itself. Because save reads the
                // description field back, saving without touching it stores the placeholder text.
                if (editorDrawRoadData!!.des == ""){
                    editorDrawRoadData!!.des = "暂无"
                }
                mDatabind.collectiondes.setText(editorDrawRoadData!!.des)
                // title_color is used directly as an ARGB color int.
                mDatabind.titleColor.background = ColorDrawable(editorDrawRoadData!!.title_color)
                mDatabind.pointMinZoom.text = "${editorDrawRoadData!!.min_zoom}级"
                mDatabind.pointMaxZoom.text = "${editorDrawRoadData!!.max_zoom}级"
                mDatabind.titleSize.text = "${editorDrawRoadData!!.title_size}像素"
                mDatabind.lineWidth.text = "${editorDrawRoadData!!.lineWidth}像素"
                mDatabind.locateLabel.text = "当前为云端路线"

                mDatabind.locateLabel.backgroundTintList = AppCompatResources.getColorStateList(
                    appContext,
                    R.color.lightcoral
                )
                // Cloud times are multiplied by 1000 before formatting, so they are handled as
                // seconds. For example, 1700000000 becomes 1700000000000 ms. A modify_time of 0
                // means the record was never edited.
                mDatabind.addTime.text =
                    DatetimeUtil.formatDate(
                        editorDrawRoadData!!.add_time * 1000,
                        DatetimeUtil.DATE_PATTERN_SS
                    )
                if (editorDrawRoadData!!.modify_time == 0L) {
                    mDatabind.editTime.text = "暂无修改"
                } else {
                    mDatabind.editTime.text =
                        DatetimeUtil.formatDate(
                            editorDrawRoadData!!.modify_time * 1000,
                            DatetimeUtil.DATE_PATTERN_SS
                        )
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }

        // Folder choice from the path chooser. A cloud folder needs a login token: with an empty
        // token the login dialog is shown, and the tag lookup keeps it from opening twice. The
        // choice is then dropped, leaving file_id and saveType unchanged.
        eventViewModel.chooseMapDataPathEvent.observeInFragment(this) {
            if (CacheUtil.token == "" && !it.is_locate()) {
                val loginFragment = LoginFragment()
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    loginFragment.show(
                        childFragmentManager,
                        "LOGIN_FRAGMENT"
                    )
                }
                return@observeInFragment
            }
            editorDrawRoadData!!.file_id = it.id
            // Folder id 0 is shown with the default suffix appended to the path.
            if (it.id == 0) {
                mDatabind.edotorRoad.setText("${it.road}/默认")
            } else {
                mDatabind.edotorRoad.setText(it.road)
            }
            // The chosen folder decides the save target. For a local default folder, id 0 is
            // replaced with the real default file id from the local store.
            if (it.is_locate()) {
                saveType = 1
                if (it.id == 0) {
                    editorDrawRoadData!!.file_id =
                        MapLocateDrawRoadDataController.getDrawRoadDefaultFileId()
                }
            } else {
                saveType = 2
            }
        }
    }

    /**
     * Sets the status bar colour and fits the system windows for this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(com.tallafen.app.R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Synchronous local load. A null result leaves every form field at its layout default.
     */
    private fun getLocateCollectionById() {
        editorDrawRoadData = MapLocateDrawRoadDataController.getLocateDrawRoadById(editorId)
        if (editorDrawRoadData != null) {
            mDatabind.editorName.setText(editorDrawRoadData!!.title)
            mDatabind.edotorRoad.setText(
                MapLocateDrawRoadDataController.getLocateDrawRoadFileRoad(
                    editorDrawRoadData!!.file_id
                )
            )

            mDatabind.showOnMap.isChecked = editorDrawRoadData!!.is_show() == 1
            mDatabind.titleVisbile.isChecked = editorDrawRoadData!!.title_visible == 1
            if (editorDrawRoadData!!.des == ""){
                editorDrawRoadData!!.des = "暂无"
            }
            mDatabind.collectiondes.setText(editorDrawRoadData!!.des)
            mDatabind.titleColor.background = ColorDrawable(editorDrawRoadData!!.title_color)
            mDatabind.pointMinZoom.text = "${editorDrawRoadData!!.min_zoom}级"
            mDatabind.pointMaxZoom.text = "${editorDrawRoadData!!.max_zoom}级"
            mDatabind.lineWidth.text = "${editorDrawRoadData!!.lineWidth}像素"
            mDatabind.titleSize.text = "${editorDrawRoadData!!.title_size}像素"
            mDatabind.locateLabel.text = "当前为本地路线"
            mDatabind.locateLabel.backgroundTintList = AppCompatResources.getColorStateList(
                appContext,
                R.color.cadetblue
            )
            // Local times go to the formatter unscaled, unlike cloud times, so they are taken to
            // be stored in milliseconds already.
            mDatabind.addTime.text = DatetimeUtil.formatDate(
                editorDrawRoadData!!.add_time,
                DatetimeUtil.DATE_PATTERN_SS
            )
            if (editorDrawRoadData!!.modify_time == 0L) {
                mDatabind.editTime.text = "暂无修改"
            } else {
                mDatabind.editTime.text =
                    DatetimeUtil.formatDate(
                        editorDrawRoadData!!.modify_time,
                        DatetimeUtil.DATE_PATTERN_SS
                    )
            }
        }
    }

    /**
     * Title visibility, colour, size, line width and zoom range were already written into the
     * record by the ProxyClick handlers. Here only name, description and the visibility switch are
     * copied from the form.
     */
    private fun save() {
        // The name is checked before the record, so an empty title gives its own toast even when
        // loading failed.
        if (mDatabind.editorName.text.toString().isEmpty()) {
            ToastUtils.showShort("标题不能为空")
            return
        }
        if (editorDrawRoadData == null) {
            ToastUtils.showShort("操作失败")
            return
        }
        editorDrawRoadData!!.title = mDatabind.editorName.text.toString()
        editorDrawRoadData!!.des = mDatabind.collectiondes.text.toString()

        if (mDatabind.showOnMap.isChecked) {
            editorDrawRoadData!!.set_show(1)
        } else {
            editorDrawRoadData!!.set_show(0)
        }

        // The keyboard is hidden before any branch can navigate away.
        hideSoftKeyboard(activity)

        // Four routes: local to local saves synchronously and leaves. Local to cloud is
        // asynchronous and finishes in updateDrawRoadToNetResult. Cloud to local is handled
        // inline. Cloud to cloud is asynchronous and finishes in updateDrawRoadResult.
        if (is_locate) {
            //当前为本地路线
            if (saveType == 1) {
                //保存本地到本地
                MapLocateDrawRoadDataController.saveDrawRoad(editorDrawRoadData!!)
                // On this synchronous route the main map is updated and the screen closed right
                // away.
                ToastUtils.showShort("保存成功")
                MapDrawRoadController.editorDrawRoad(editorDrawRoadData!!)
                nav().navigateUp()
            } else {
                //保存本地到云端
                requestDrawRoadViewModel.changeDrawRoadTonet(editorDrawRoadData!!)
            }
        } else {
            //当前为云端路线
            if (saveType == 1) {
                //保存到本地
                requestDrawRoadViewModel.deleteDrawRoad(editorDrawRoadData!!.id)
                // The delete request above is not awaited. The local copy is written and the
                // screen closes right away, whatever the server later answers.
                MapLocateDrawRoadDataController.saveNetDrawRoadToLocate(editorDrawRoadData!!)
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                //保存云端到云端
                requestDrawRoadViewModel.updateDrawRoad(editorDrawRoadData!!)
            }
        }
    }

    /**
     * Removes the previous preview overlays, then builds one DrawRoadWithLabel per non-empty
     * segment, all sharing the route totals and detail text. The segments drawn are the two fixed
     * coordinate lists built below, while info supplies the title, description, id, show flag and
     * style.
     */
    private fun drawDrawRoadToMap(info: MapDataDrawRoadListBean) {
        // An overlay is removed only if it is still in the map's overlay list. The tracking list
        // is then cleared in every case.
        for (localDrawRoadOY in drawRoadArrlist) {
            if (mDatabind.reviewMap.overlays.contains(localDrawRoadOY)) {
                localDrawRoadOY.remove()
            }
        }
        drawRoadArrlist.clear()

        // Each pair is [latitude, longitude]. The second segment starts at the point where the
        // first ends.
        val coords1 = arrayListOf(
            arrayListOf(31.192811, 115.877326),
            arrayListOf(31.192811, 115.880326)
        )

        val coords2 = arrayListOf(
            arrayListOf(31.192811, 115.880326),
            arrayListOf(31.192811, 115.886326)
        )
        val coords1List = arrayListOf<GeoPoint>()
        for (coord in coords1) {
            var startPoint = GeoPoint(coord[0], coord[1])
            if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                startPoint = GeoUtil.gcj02_To_Gps84(coord[0], coord[1])
            }
            coords1List.add(startPoint)
        }
        val coords2List = arrayListOf<GeoPoint>()
        for (coord in coords2) {
            var startPoint = GeoPoint(coord[0], coord[1])
            if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                startPoint = GeoUtil.gcj02_To_Gps84(coord[0], coord[1])
            }
            coords2List.add(startPoint)
        }
        // Only the second segment has a description, so only it can show a label.
        val drawCoords = arrayListOf(
            DrawRoadCoordsBean(coords1List),
            DrawRoadCoordsBean(coords2List, des = "路线")
        )

        // Route-wide totals, summed over every segment, including ones with no points.
        var duration = 0f
        var distance = 0f
        var detail = ""
        for (i in drawCoords.withIndex()) {
            val coords = i.value
            duration += coords.duration
            distance += coords.distance
            // One detail line per segment with a 1-based index. Lengths over 1000 are shown in km
            // and anything else in m, both with two decimals: 1500 gives "1.50km" and 1000 gives
            // "1000.00m". A duration of 0 shows "无", up to 60 shows seconds, and above 60 shows
            // whole minutes plus one: 125 gives 2+1 = "3分钟", and 120 also gives 3.
            detail += "${i.index + 1}. ${
                when (coords.type) {
                    0 -> "手绘路线"
                    1 -> "驾车路线"
                    2 -> "骑行路线"
                    3 -> "步行路线"
                    else -> {
                        "手绘路线"
                    }
                }
            }：长度${
                if (coords.distance > 1000) {
                    Utils.format(coords.distance / 1000, "0.00")+"km"
                } else {
                    Utils.format(coords.distance, "0.00")+"m"
                }
            }，预计时间：${
                if (coords.duration == 0f) {
                    "无"
                } else {
                    var time = "${coords.duration.toInt()}秒"
                    if (coords.duration > 60) {
                        time = "${coords.duration.div(60).toInt().plus(1)}分钟"
                    }
                    time
                }
            }\n\n"
        }
        for (i in drawCoords.withIndex()) {
            val coords = i.value
            val _geoPoints = ArrayList<GeoPoint>()
            // 路线绘制点
            for (k in coords.stepCoords) {
                // Each segment's stepCoords go through the same CRS rule as the start point.
                var startPoint = GeoPoint(k.latitude, k.longitude)
                if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                    startPoint = GeoUtil.gcj02_To_Gps84(k.latitude, k.longitude)
                }
                _geoPoints.add(startPoint)
            }
            // An empty segment gets no overlay. The first and last flags below still use indexes
            // in drawCoords, so if the last segment were empty, no overlay would be marked last.
            if (_geoPoints.isEmpty()) continue

            // The overlay is added to the map and tracked before it is configured. It is drawn on
            // the invalidate at the end of this iteration.
            val localDrawRoadOY = DrawRoadWithLabel(mDatabind.reviewMap)
            mDatabind.reviewMap.overlays?.add(localDrawRoadOY)
            drawRoadArrlist.add(localDrawRoadOY)

            // Every overlay receives the whole segment list and the route-wide totals and detail,
            // not just its own segment's values.
            localDrawRoadOY.json = drawCoords
            localDrawRoadOY.set_locate(info.is_locate())
            localDrawRoadOY.road_title = info.title
            localDrawRoadOY.road_detail = detail
            localDrawRoadOY.subDescription = info.des
            localDrawRoadOY.id = info.id.toString()
            localDrawRoadOY.duration = duration
            localDrawRoadOY.distance = distance

            // 线段箭头
            val mileStones = ArrayList<MilestoneManager>()
            // The arrow is sized from the line width converted from dp to pixels, so it scales
            // with the chosen width.
            mileStones.add(getArrowManager(Utils.dip2px(appContext, info.lineWidth.toFloat())))
            localDrawRoadOY.milestoneManagers = mileStones

            // Types 0 to 3 always take their cached per-type colour. Only other type values keep
            // the record's own lineColor.
            var polyColor = info.lineColor

            polyColor = when (coords.type) {
                0 -> {
                    CacheUtil.drawRoadColor
                }

                1 -> {
                    CacheUtil.drawRoadCarColor
                }

                2 -> {
                    CacheUtil.drawRoadBikeColor
                }

                3 -> {
                    CacheUtil.drawRoadFootColor
                }

                else -> {
                    polyColor
                }
            }

            // 线段题框
            if (coords.des != "" && info.title_visible == 1) {
                // Reached only when the segment has a description and title_visible is 1, so
                // toggling visibility adds or removes this label on redraw.
                localDrawRoadOY.title = coords.des
                localDrawRoadOY.titleColor1 = info.title_color
                localDrawRoadOY.titleSize = info.title_size
                localDrawRoadOY.titleShow = true
            }
            // 线段颜色
            localDrawRoadOY.outlinePaint.setColor(polyColor)
            // 线段点击
            localDrawRoadOY.infoWindow = null
            // 线段可点击
            localDrawRoadOY.isEnabled = true
            // 线段默认颜色和宽度
            localDrawRoadOY.setDefaultColorAndWidth(
                polyColor,
                Utils.dip2px(appContext, info.lineWidth.toFloat())
            )
            // With a single segment, the same overlay is marked both first and last.
            if (i.index == drawCoords.size - 1) {
                localDrawRoadOY.set_last(true)
            }
            if (i.index == 0) {
                localDrawRoadOY.set_first(true)
            }
            // The record's zoom range is applied on each redraw, so changes made in the zoom
            // pickers show up only at the next redraw.
            localDrawRoadOY.setMaxMinZoom(info.min_zoom, info.max_zoom)
            localDrawRoadOY.paint.setStrokeJoin(Paint.Join.ROUND)
            localDrawRoadOY.paint.setStrokeCap(Paint.Cap.ROUND)
            // Points are set after all styling, and invalidate then draws the new state.
            localDrawRoadOY.points = _geoPoints
            mDatabind.reviewMap.invalidate()
        }
    }

    /**
     * Builds a closed triangle from (-a,-a) to (width,0) to (-a,a), where a is half the width with
     * a floor of 2. Width 8 gives (-4,-4), (8,0), (-4,4). Width 1 gives a = 0, which is raised to
     * 2. Arrows are placed by pixel distance, 150 px apart, starting 150 px along the line.
     */
    private fun getArrowManager(width: Int): MilestoneManager {
        var a = width / 2
        if (a <= 0) {
            a = 2
        }
        val arrow = Path()
        arrow.moveTo((-a).toFloat(), (-a).toFloat())
        arrow.lineTo(width.toFloat(), 0f)
        arrow.lineTo((-a).toFloat(), a.toFloat())
        arrow.close()

        val paint = getFillPaint()
        return MilestoneManager(
            MilestonePixelDistanceLister(150.0, 150.0),
            MilestonePathDisplayer(0.0, true, arrow, paint)
        )
    }

    /**
     * White fill and stroke, so the arrows stand out on any line colour.
     */
    private fun getFillPaint(): Paint {
        val lFillPaint = Paint()
        lFillPaint.color = Color.WHITE
        lFillPaint.style = Paint.Style.FILL_AND_STROKE
        return lFillPaint
    }

    /**
     * Handlers bound through the layout's click variable. Apart from changeLineWidth, they
     * dereference editorDrawRoadData with !! and so need the record to be loaded.
     */
    inner class ProxyClick {

        /**
         * The folder picked in this dialog arrives through chooseMapDataPathEvent in
         * createObserver.
         */
        fun choosePath() {
            hideSoftKeyboard(activity)
            ChooseMapDrawRoadPath(is_locate).show(
                childFragmentManager,
                "CHOOSE_PATH"
            )
        }

        /**
         * Picker for label text size, from 10 to 30 in steps of 1, starting at the record's value.
         */
        fun changeTitleSize() {
            val datePicker = NumberPicker(requireActivity()).apply {

                // While the wheel scrolls, the dialog title shows the formatted item under the
                // cursor.
                wheelLayout.setOnNumberSelectedListener { position, _ ->
                    titleView.text = wheelView.formatItem(position)
                }
                // The picked item is cast to Int, written to the record and the preview redrawn so
                // the label shows the new size.
                setOnNumberPickedListener { position, item ->
                    mDatabind.titleSize.text = "$item" + "像素"
                    editorDrawRoadData!!.title_size = item as Int

                    drawDrawRoadToMap(editorDrawRoadData!!)
                }
                setRange(10, 30, 1)
                setFormatter { o -> o.toString() + " 像素" }
                setDefaultValue(editorDrawRoadData!!.title_size)
                setTitle("标题字体大小选择")
            }
            datePicker.show()
        }

        /**
         * Only writes the flag, with no redraw. save reads the same switch again anyway.
         */
        fun setPointShow() {
            if (mDatabind.showOnMap.isChecked) {
                editorDrawRoadData!!.set_show(1)
            } else {
                editorDrawRoadData!!.set_show(0)
            }

        }

        /**
         * Visibility decides whether labels are drawn, so the preview is redrawn right away.
         */
        fun setTitleVisbile() {
            if (mDatabind.titleVisbile.isChecked) {
                editorDrawRoadData!!.title_visible = 1
            } else {
                editorDrawRoadData!!.title_visible = 0
            }
            drawDrawRoadToMap(editorDrawRoadData!!)
        }

        /**
         * Unlike the other pickers, this one checks that the record is loaded before opening.
         */
        fun changeLineWidth() {
            if (editorDrawRoadData != null) {
                val datePicker = NumberPicker(requireActivity()).apply {

                    wheelLayout.setOnNumberSelectedListener { position, _ ->
                        titleView.text = wheelView.formatItem(position)
                    }
                    setOnNumberPickedListener { position, item ->
                        mDatabind.lineWidth.text = "$item" + "像素"
                        editorDrawRoadData!!.lineWidth = item as Int
                        drawDrawRoadToMap(editorDrawRoadData!!)
                    }
                    // Line widths from 1 to 20 in dp. They are converted to pixels when drawing.
                    setRange(1, 20, 1)
                    setFormatter { o -> o.toString() + " 像素" }
                    setDefaultValue(editorDrawRoadData!!.lineWidth)
                    setTitle("线宽选择")
                }
                datePicker.show()
            }else{
                ToastUtils.showShort("操作失败")
            }

        }


        /**
         * The picked colour updates the swatch, the record and the preview labels together.
         */
        fun changeTitlColor() {
                val colorPicker = ColorPicker(requireActivity()).apply {
                    setInitColor(editorDrawRoadData!!.title_color)
                    setOnColorPickListener { selectedColor ->
                        mDatabind.titleColor.background = ColorDrawable(selectedColor)
                        editorDrawRoadData!!.title_color = selectedColor
                        drawDrawRoadToMap(editorDrawRoadData!!)
                    }
                    setTitle("名称颜色选择")

                }
                colorPicker.show()

        }


        /**
         * Picker for the minimum zoom, from 0 to 29. A value above the current maximum is
         * rejected, so with a maximum of 18, picking 20 only shows a toast, while 18 is accepted.
         * There is no redraw here.
         */
        fun changeMinZoom() {
            val datePicker = NumberPicker(requireActivity()).apply {
                wheelLayout.setOnNumberSelectedListener { position, _ ->
                    titleView.text = wheelView.formatItem(position)
                }
                setOnNumberPickedListener { position, item ->
                    if (item.toInt() > editorDrawRoadData!!.max_zoom) {
                        ToastUtils.showShort("最小级别不能大于最大级别")
                        return@setOnNumberPickedListener
                    }
                    mDatabind.pointMinZoom.text = "$item" + "级"
                    editorDrawRoadData!!.min_zoom = item.toInt()
                }
                setRange(0, 29, 1)
                setFormatter { o -> o.toString() + " 级" }
                setDefaultValue(editorDrawRoadData!!.min_zoom)
                setTitle("最小级别选择")
            }
            datePicker.show()
        }

        /**
         * Mirror of changeMinZoom. A value below the current minimum is rejected and an equal one
         * accepted. It shows the same toast text.
         */
        fun changeMaxZoom() {
            val datePicker = NumberPicker(requireActivity()).apply {
                wheelLayout.setOnNumberSelectedListener { position, _ ->
                    titleView.text = wheelView.formatItem(position)
                }
                setOnNumberPickedListener { position, item ->
                    if (item.toInt() < editorDrawRoadData!!.min_zoom) {
                        ToastUtils.showShort("最小级别不能大于最大级别")
                        return@setOnNumberPickedListener
                    }
                    editorDrawRoadData!!.max_zoom = item.toInt()
                    mDatabind.pointMaxZoom.text = "$item" + "级"
                }
                setRange(0, 29, 1)
                setFormatter { o -> o.toString() + " 级" }
                setDefaultValue(editorDrawRoadData!!.max_zoom)
                setTitle("最大级别选择")
            }
            datePicker.show()
        }

        /**
         * The preview is drawn only when the style panel opens and again after each style change.
         */
        fun setPointStyle() {
            hideSoftKeyboard(activity)
            drawDrawRoadToMap(editorDrawRoadData!!)
            mDatabind.setPointStyle.visibility = View.VISIBLE
        }

        /**
         * Hides the style panel again. The preview overlays stay on the map.
         */
        fun hidePointStyle() {
            hideSoftKeyboard(activity)
            mDatabind.setPointStyle.visibility = View.GONE
        }

    }
}
