/*
 * Lets the user view and edit one saved track record's properties (title, description, visibility,
 * line width and colour, track type, zoom range) and preview its line on a small fixed osmdroid
 * map. The record's id and whether it is stored locally arrive as fragment arguments in initView;
 * lazyLoadData then loads it either directly from the local controller or through
 * RequestTrackRecordViewModel, whose LiveData results are handled in createObserver. The
 * ProxyClick handlers open pickers that write straight into editorTrackRoadData, and several of
 * them call drawTrackRoadToMap to redraw the preview. save() copies the text fields back and
 * either stores the record locally or sends it to the server.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.colorpicker.ColorPicker
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.tallafen.app.R
import com.tallafen.app.controller.MapLocateTrackRoadDataController
import com.tallafen.app.controller.MapTileSource
import com.tallafen.app.controller.MapTrackRecordController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.hideSoftKeyboard
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.SphericalUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.TrackRecordBean
import com.tallafen.app.data.model.bean.map.TrackRecordDataBean
import com.tallafen.app.data.model.bean.map.TrackRecordTypeBean
import com.tallafen.app.databinding.FragmentEditorTrackRecordBinding
import com.tallafen.app.ui.components.TrackRecordLineWithLabel
import com.tallafen.app.ui.popup.ChooseMapDataPath
import com.tallafen.app.viewmodel.request.RequestTrackRecordViewModel
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.advancedpolyline.ColorMappingForScalarContainer
import org.osmdroid.views.overlay.advancedpolyline.ColorMappingVariationHue
import org.osmdroid.views.overlay.advancedpolyline.MonochromaticPaintList
import org.osmdroid.views.overlay.advancedpolyline.PolychromaticPaintList

class EditorTrackRecordFragment : BaseFragment<BaseViewModel, FragmentEditorTrackRecordBinding>() {
    private var editorId = 0
    /**
     * The record being edited; it stays null until a load succeeds, and every edit handler and
     * save() dereference it with !!, so they assume loading has finished.
     */
    private var editorTrackRoadData: TrackRecordDataBean? = null
    private var is_locate: Boolean = false
    /**
     * Preview overlay, created on the first draw and reused by every later redraw.
     */
    private var editorTrackRecord: TrackRecordLineWithLabel? = null
    private var saveType = 1//1 仅本地保存 2 保存到云端

    private val requestTrackRecordViewModel: RequestTrackRecordViewModel by viewModels()

    /**
     * Reads the arguments after the toolbar is set up and before lazyLoadData, because
     * lazyLoadData and save() branch on is_locate and editorId set here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        val toolbar = mDatabind.includeToolbar.toolbar
        toolbar.initClose("属性编辑") {
            nav().navigateUp()
        }
        //加载编辑菜单
        mDatabind.includeToolbar.toolbar.inflateMenu(R.menu.menu_editor_map_data)
        //监听右边菜单
        mDatabind.includeToolbar.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.save_map_data -> {
                    save()
                }
                // Sharing needs a server id, so a local record only gets a toast asking the user
                // to upload it first.
                R.id.share_map_data -> {
                    if (is_locate) {
                        ToastUtils.showShort("本地轨迹请保存到云端后分享！")
                    } else {
                        // The id is turned into its decimal text, Base64-encoded without line
                        // breaks and sent as a query parameter to be shortened; for example id 42
                        // becomes "42" and then "NDI=". The short link comes back through
                        // shortUrlResult in createObserver.
                        requestTrackRecordViewModel.getshorturl(
                            "https://www.trackshare.example?trackid=" + Base64.encodeToString(
                                editorId.toString().toByteArray(),
                                Base64.NO_WRAP
                            )
                        )
                    }
                }
            }
            true
        }

        //重置编辑文件ID
        Global.editorFileID = 0
        val bundle = arguments
        if (bundle != null) {
            editorId = bundle.getInt("id")
            is_locate = bundle.getBoolean("is_locate")
            // A local record defaults to local-only saving, and a cloud record defaults to cloud
            // saving.
            if (is_locate) {
                saveType = 1
            } else {
                saveType = 2
            }
        }
        // The marker icon list gets a vertical layout here; this fragment gives it no adapter.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mDatabind.markerIconList.layoutManager = layoutManager
        initMap()
    }

    /**
     * Applies the cached base map's tile source and centres the map on a fixed point at zoom 16.
     */
    private fun initMap() {
        CacheUtil.getCurrentBaseMap()?.let {
            val mapTileSource: ITileSource = MapTileSource.getMapTileSource(it)
            mDatabind.reviewMap.setTileSource(mapTileSource)
        }
        //设置中心点坐标
        var center: GeoPoint = GeoPoint(31.192811, 115.881326)
        // The fixed centre is in GCJ-02, so it is converted only when the current base map uses
        // WGS84; otherwise it is used as is.
        CacheUtil.getCurrentBaseMap()?.run {
            if (this.crs == "WGS84") {
                center = GeoUtil.gcj02_To_Gps84(
                    center.latitude,
                    center.longitude
                )
            }
        }
        mDatabind.reviewMap.controller?.setCenter(center)
        mDatabind.reviewMap.controller?.setZoom(16.0)

        // Returning true consumes every touch, so the preview map cannot be panned or zoomed by
        // gestures.
        mDatabind.reviewMap.setOnTouchListener { v, event ->
            true
        }
        // The on-screen zoom buttons are hidden as well, which leaves the map with no interaction
        // at all.
        mDatabind.reviewMap.zoomController?.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
    }

    /**
     * Local records are read synchronously and shown at once, while cloud records are requested
     * and shown later by the trackRecordResult observer.
     */
    override fun lazyLoadData() {
        if (is_locate) {
            getLocateCollectionById()
        } else {
            requestTrackRecordViewModel.getTrackRecordById(editorId)
        }
        super.lazyLoadData()
    }

    /**
     * Black outline paint for the track border; the caller makes it 5 px wider than the coloured
     * line so a black edge shows on each side.
     */
    private fun getPaintBoarder(lineWidth: Float): Paint {
        val paintBoarder: Paint = Paint()
        paintBoarder.color = Color.BLACK
        paintBoarder.isAntiAlias = true
        paintBoarder.strokeWidth = lineWidth
        paintBoarder.style = Paint.Style.STROKE
        paintBoarder.strokeJoin = Paint.Join.ROUND
        paintBoarder.strokeCap = Paint.Cap.ROUND
        paintBoarder.isAntiAlias = true
        return paintBoarder
    }

    /**
     * Paint for the coloured line itself; it sets no colour, because PolychromaticPaintList takes
     * the colour from the scalar colour mapping.
     */
    private fun getPaintMapping(lineWidth: Float): Paint {
        val paintMapping: Paint = Paint()
        paintMapping.isAntiAlias = true
        paintMapping.strokeWidth = lineWidth
        paintMapping.style = Paint.Style.FILL_AND_STROKE
        paintMapping.strokeJoin = Paint.Join.ROUND
        paintMapping.strokeCap = Paint.Cap.ROUND
        paintMapping.isAntiAlias = true
        return paintMapping
    }

    //绘制轨迹到地图
    private fun drawTrackRoadToMap(it: TrackRecordDataBean) {
        // road_data holds the track as JSON; it is parsed again on each redraw, so changes made in
        // changeRecordType are picked up.
        var trackBean: TrackRecordBean = Gson().fromJson(it.road_data, TrackRecordBean::class.java)
        // If the parsed record has no recordDataList, nothing is drawn and the overlay is left as
        // it was.
        if (trackBean.recordDataList != null) {
            val Points: ArrayList<GeoPoint> = arrayListOf()
            if (editorTrackRecord == null) {
                editorTrackRecord = TrackRecordLineWithLabel(mDatabind.reviewMap)
            }
            editorTrackRecord!!.title = it.title
            editorTrackRecord!!.recordType = trackBean.trackType
            editorTrackRecord!!.setMaxMinZoom(it.min_zoom, it.max_zoom)
            // If no entry in Global.trackType matches the record's type id, the
            // default-constructed bean supplies the colour mapping values.
            var selectTrackType: TrackRecordTypeBean = TrackRecordTypeBean()
            for (item in Global.trackType) {
                if (item.id == trackBean.trackType) {
                    selectTrackType = item
                    break
                }
            }
            val minScalar: Float = selectTrackType.minScalar
            val maxScalar: Float = selectTrackType.maxScalar
            val minHue: Float = selectTrackType.minHue
            val maxHue: Float = selectTrackType.maxHue
            val saturation: Float = selectTrackType.saturation
            val luminance: Float = selectTrackType.luminance
            // Maps each point's scalar in the range minScalar to maxScalar onto a hue between
            // minHue and maxHue, using the type's fixed saturation and luminance.
            val colorMapping: ColorMappingVariationHue = ColorMappingVariationHue(
                minScalar, maxScalar,
                minHue, maxHue,
                saturation, luminance
            )
            val cmfs: ColorMappingForScalarContainer =
                ColorMappingForScalarContainer(colorMapping)

            // build both the painting styles
            val boarderPaintList: MonochromaticPaintList = MonochromaticPaintList(
                getPaintBoarder(
                    (Utils.dip2px(appContext, it.lineWidth.toFloat()) + 5).toFloat()
                )
            )
            // Width comes from lineWidth converted from dp to px, and the border above uses that
            // width plus 5. The final true tells the polychromatic list to draw with gradients
            // between points.
            val mappingPaintList: PolychromaticPaintList = PolychromaticPaintList(
                getPaintMapping(Utils.dip2px(appContext, it.lineWidth.toFloat()).toFloat()),
                colorMapping,
                true
            )
            // The lists are cleared before adding, so a redraw replaces the paints instead of
            // adding more. The border is added first so the coloured line is drawn over it.
            editorTrackRecord!!.outlinePaintLists.clear()
            editorTrackRecord!!.outlinePaintLists.add(boarderPaintList)
            editorTrackRecord!!.outlinePaintLists.add(mappingPaintList)


            // The overlay is added only once, so redrawing it several times does not stack copies
            // on the map.
            if (!mDatabind.reviewMap.overlays.contains(editorTrackRecord!!)) {
                mDatabind.reviewMap.overlays.add(editorTrackRecord!!)
            }
            val testData: Array<ArrayList<Double>> =
                arrayOf(
                    arrayListOf(31.192811, 115.877326),
                    arrayListOf(31.192811, 115.886326)
                )
            // Each coordinate pair is read as latitude and longitude, converted to WGS84 when the
            // base map needs it, and added together with one scalar for the colour mapping, so
            // cmfs gets one scalar per point.
            for (i in testData) {
                var point: GeoPoint = GeoPoint(i[0], i[1])
                CacheUtil.getCurrentBaseMap()?.run {
                    if (this.crs == "WGS84") {
                        point = GeoUtil.gcj02_To_Gps84(
                            i[0],
                            i[1]
                        )
                    }
                }
                Points.add(point)
                // Works out as 3600 × 100 / 1000 = 360, so every point gets the same scalar of
                // 360.
                val key: Float = (TimeUnit.HOURS.toSeconds(1) * 100f) / 1000f
                cmfs.add(key)
            }
            // The point list is built fresh on each call and replaces the overlay's previous
            // points.
            editorTrackRecord!!.points = Points
            // The length is computed on the points after any coordinate conversion and is stored
            // on the overlay as a Float.
            val distance: Double = SphericalUtil.computeLength(Points)
            editorTrackRecord!!.distance = distance.toFloat()
            // Refreshed only after all scalars have been added, and the map is then invalidated so
            // the new line is drawn.
            cmfs.refresh()
            mDatabind.reviewMap.invalidate()
        }
    }

    override fun createObserver() {
        super.createObserver()

        // The empty listener makes the style panel clickable, so taps on it do not reach the views
        // behind it.
        mDatabind.setPointStyle.setOnClickListener {}
        mDatabind.setPointStyleBack.setOnClickListener {
            ProxyClick().hidePointStyle()
        }
        // Result of the short-link request from the share menu; on success it builds a web share
        // card with the launcher icon as its thumbnail and opens the share panel for WeChat and
        // QQ.
        requestTrackRecordViewModel.shortUrlResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                var Image: UMImage = UMImage(appContext, R.mipmap.ic_launcher)
                var web: UMWeb = UMWeb(it.data)
                web.title = "分享一起看地图轨迹"
                web.setThumb(Image)
                web.description = " 分享一起看地图轨迹！"
                ShareAction(activity).withMedia(web).setDisplayList(
                    SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ
                ).open()
            } else {
                ToastUtils.showShort("生成链接失败")
            }
        }

        // Result of a cloud save from save(); only on success is the edited record passed to
        // MapTrackRecordController and the screen closed, so a failure leaves the user here to try
        // again.
        requestTrackRecordViewModel.updateTrackRecordResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort("保存成功")
                MapTrackRecordController.editorTrackRoad(editorTrackRoadData!!)
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }

        // Result of loading a cloud record; it fills the form in the same way as
        // getLocateCollectionById, but with a different label, label tint and time handling.
        requestTrackRecordViewModel.trackRecordResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                editorTrackRoadData = it.data
                // Marks the loaded record as a cloud record, whatever value the server sent.
                editorTrackRoadData?.is_locate = false
                if (editorTrackRoadData != null) {
                    mDatabind.title.setText(editorTrackRoadData!!.title)
                    mDatabind.showOnMap.isChecked = editorTrackRoadData!!.is_show == 1
                    mDatabind.lineWidth.text = editorTrackRoadData!!.lineWidth.toString() + "像素"
                    // An empty description is replaced in the data by a placeholder; that text
                    // then appears in the field and is saved back unless the user edits it.
                    if (editorTrackRoadData!!.des == "") {
                        editorTrackRoadData!!.des = "暂无"
                    }
                    // The type id is read from inside the road_data JSON, and its display name is
                    // found by scanning Global.trackType. If nothing matches, the type label keeps
                    // its previous text.
                    val trackType: Int =
                        Gson().fromJson(editorTrackRoadData!!.road_data, TrackRecordBean::class.java)
                            .trackType
                    for (item in Global.trackType) {
                        if (trackType == item.id) {
                            mDatabind.trackType.text = item.name
                            break
                        }
                    }

                    mDatabind.des.setText(editorTrackRoadData!!.des)
                    mDatabind.lineColor.background = ColorDrawable(editorTrackRoadData!!.lineColor)
                    mDatabind.minZoom.text = editorTrackRoadData!!.min_zoom.toString() + "级"
                    mDatabind.maxZoom.text = editorTrackRoadData!!.max_zoom.toString() + "级"
                    mDatabind.locateLabel.text = "当前为云端轨迹"
                    mDatabind.locateLabel.backgroundTintList =
                        AppCompatResources.getColorStateList(appContext, R.color.lightcoral)
                    // Cloud timestamps are multiplied by 1000 before formatting, while the local
                    // path passes its stored values unchanged.
                    mDatabind.addTime.text = DatetimeUtil.formatDate(
                        editorTrackRoadData!!.add_time * 1000,
                        DatetimeUtil.DATE_PATTERN_SS
                    )
                    // A modify_time of 0 means the record has never been modified, so a
                    // placeholder is shown instead of a date.
                    if (editorTrackRoadData!!.modify_time == 0L) {
                        mDatabind.editTime.text = "暂无修改"
                    } else {
                        mDatabind.editTime.text = DatetimeUtil.formatDate(
                            editorTrackRoadData!!.modify_time * 1000,
                            DatetimeUtil.DATE_PATTERN_SS
                        )
                    }
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }


    /**
     * Sets the status bar colour and fitsSystemWindows through ImmersionBar when the fragment is
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Loads the local record with editorId and fills the form. If no record is found, the form
     * stays empty and editorTrackRoadData stays null.
     */
    private fun getLocateCollectionById() {
        editorTrackRoadData = MapLocateTrackRoadDataController.getLocateTrackRoadById(editorId)
        if (editorTrackRoadData != null) {
            mDatabind.title.setText(editorTrackRoadData!!.title)
            mDatabind.showOnMap.isChecked = editorTrackRoadData!!.is_show == 1
            if (editorTrackRoadData!!.des == "") {
                editorTrackRoadData!!.des = "暂无"
            }
            mDatabind.lineWidth.text = editorTrackRoadData!!.lineWidth.toString() + "像素"
            mDatabind.des.setText(editorTrackRoadData!!.des)
            val trackType: Int =
                Gson().fromJson(editorTrackRoadData!!.road_data, TrackRecordBean::class.java)
                    .trackType
            for (item in Global.trackType) {
                if (trackType == item.id) {
                    mDatabind.trackType.text = item.name
                    break
                }
            }
            mDatabind.lineColor.background = ColorDrawable(editorTrackRoadData!!.lineColor)
            mDatabind.minZoom.text = editorTrackRoadData!!.min_zoom.toString() + "级"
            mDatabind.maxZoom.text = editorTrackRoadData!!.max_zoom.toString() + "级"
            mDatabind.locateLabel.text = "当前为本地轨迹"
            mDatabind.locateLabel.backgroundTintList =
                AppCompatResources.getColorStateList(appContext, R.color.cadetblue)
            // add_time and modify_time are formatted as stored, with no ×1000 scaling as on the
            // cloud path.
            mDatabind.addTime.text = DatetimeUtil.formatDate(
                editorTrackRoadData!!.add_time,
                DatetimeUtil.DATE_PATTERN_SS
            )
            if (editorTrackRoadData!!.modify_time == 0L) {
                mDatabind.editTime.text = "暂无修改"
            } else {
                mDatabind.editTime.text = DatetimeUtil.formatDate(
                    editorTrackRoadData!!.modify_time,
                    DatetimeUtil.DATE_PATTERN_SS
                )
            }
        }
    }

    /**
     * Requires a non-empty title. It then copies title, description and visibility from the form
     * into the record; colour, width, zoom and type were already written by the pickers.
     */
    private fun save() {

        if (mDatabind.title.text.toString().length == 0) {
            ToastUtils.showShort("标题不能为空")
            return
        } else {
            editorTrackRoadData!!.title = mDatabind.title.text.toString()
            editorTrackRoadData!!.des = mDatabind.des.text.toString()
            if (mDatabind.showOnMap.isChecked) {
                editorTrackRoadData!!.is_show = 1
            } else {
                editorTrackRoadData!!.is_show = 0
            }
            // The keyboard is hidden before any navigation, because the local paths leave the
            // screen straight away.
            hideSoftKeyboard(activity)
            // Local records with saveType 1 are written and closed at once. Any other case with
            // saveType 2 goes to the server, and closing then waits for updateTrackRecordResult.
            if (is_locate) {
                if (saveType == 1) {
                    MapLocateTrackRoadDataController.saveTrackRoad(editorTrackRoadData!!)
                    ToastUtils.showShort("保存成功")
                    MapTrackRecordController.editorTrackRoad(editorTrackRoadData!!)
                    nav().navigateUp()
                } else {
                    requestTrackRecordViewModel.updateTrackRecord(editorTrackRoadData!!)
                }
            } else {
                if (saveType == 1) {
                    ToastUtils.showShort("保存成功")
                    nav().navigateUp()
                } else {
                    requestTrackRecordViewModel.updateTrackRecord(editorTrackRoadData!!)
                }
            }
        }
    }

    //单击事件的处理
    inner class ProxyClick {
        /**
         * Hides the keyboard, then shows the path-selection dialog as a child fragment tagged
         * CHOOSE_PATH.
         */
        fun choosePath() {
            hideSoftKeyboard(activity)
            val chooseMapDataPath: ChooseMapDataPath = ChooseMapDataPath()
            chooseMapDataPath.show(childFragmentManager, "CHOOSE_PATH")
        }

        /**
         * Brings the toolbar back and hides the marker icon selection panel.
         */
        fun cancelMarkerIconSelect() {
            mDatabind.includeToolbar.toolbar.visibility = View.VISIBLE
            mDatabind.markerIconSelect.visibility = View.GONE
        }

        /**
         * Keeps is_show in step with the switch as soon as it changes; save() sets it again from
         * the switch anyway.
         */
        fun setPointShow() {
            if (mDatabind.showOnMap.isChecked) {
                editorTrackRoadData!!.is_show = 1
            } else {
                editorTrackRoadData!!.is_show = 0
            }
        }

        /**
         * Opens the colour picker on the current line colour; a picked colour updates both the
         * swatch and the record, but the preview is not redrawn.
         */
        fun changeLineColor() {
            val picker = ColorPicker(requireActivity())
            picker.setInitColor(editorTrackRoadData!!.lineColor)
            picker.setOnColorPickListener(ColorPicker.OnColorPickListener { color ->
                mDatabind.lineColor.background = ColorDrawable(color)
                editorTrackRoadData!!.lineColor = color
            })
            picker.setTitle("线条颜色选择")
            picker.show()
        }

        /**
         * While the wheel scrolls, the picker title shows the formatted value under the cursor.
         */
        fun changeMinZoom() {
            val picker = NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { position: Int, item: Number? ->
                picker.titleView.text = picker.wheelView.formatItem(position)
            }
            // A minimum above the current maximum is rejected and the record is left unchanged; an
            // equal value is accepted. For example, with max_zoom 18, picking 19 is refused and 18
            // is stored.
            picker.setOnNumberPickedListener { position: Int, item: Number ->
                if (item.toString().toInt() > editorTrackRoadData!!.max_zoom) {
                    ToastUtils.showShort("最小级别不能大于最大级别")
                    return@setOnNumberPickedListener
                }
                mDatabind.minZoom.text = item.toString() + "级"
                editorTrackRoadData!!.min_zoom = item.toString().toInt()
            }
            // Offers zoom levels 0 to 29 in steps of 1, and the wheel opens on the record's
            // current minimum.
            picker.setRange(0, 29, 1)
            picker.setFormatter { item ->
                item.toString() + " 级"
            }
            picker.setDefaultValue(editorTrackRoadData!!.min_zoom)
            picker.setTitle("最小级别选择")
            picker.show()
        }

        /**
         * Works like changeMinZoom, but checks against the current minimum and writes max_zoom.
         */
        fun changeMaxZoom() {
            val picker = NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { position: Int, item: Number? ->
                picker.titleView.text = picker.wheelView.formatItem(position)
            }
            // A maximum below the current minimum is rejected; equal values are allowed, so
            // min_zoom and max_zoom can be the same level.
            picker.setOnNumberPickedListener { position: Int, item: Number ->
                if (item.toString().toInt() < editorTrackRoadData!!.min_zoom) {
                    ToastUtils.showShort("最小级别不能大于最大级别")
                    return@setOnNumberPickedListener
                }
                editorTrackRoadData!!.max_zoom = item.toString().toInt()

                mDatabind.maxZoom.text = item.toString() + "级"
            }
            picker.setRange(0, 29, 1)
            picker.setFormatter { item ->
                item.toString() + " 级"
            }
            picker.setDefaultValue(editorTrackRoadData!!.max_zoom)
            picker.setTitle("最大级别选择")
            picker.show()
        }

        /**
         * Offers widths of 1 to 20; a picked value updates the label and the record, then redraws
         * the preview at the new width.
         */
        fun changeLineWidth() {
            val picker = NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { position: Int, item: Number? ->
                picker.titleView.text = picker.wheelView.formatItem(position)
            }
            picker.setOnNumberPickedListener { _: Int, item: Number ->
                mDatabind.lineWidth.text = item.toString() + "像素"
                // The picked Number is cast directly to Int before it is stored.
                editorTrackRoadData!!.lineWidth = item as Int
                drawTrackRoadToMap(editorTrackRoadData!!)
            }
            picker.setRange(1, 20, 1)
            picker.setFormatter { item ->
                item.toString() + " 像素"
            }
            picker.setDefaultValue(editorTrackRoadData!!.lineWidth)
            picker.setTitle("线宽选择")
            picker.show()
        }

        /**
         * Lists the names of all Global.trackType entries in order, so a picked position lines up
         * with both the list and Global.trackType.
         */
        fun changeRecordType() {
            val picker = OptionPicker(requireActivity())
            val list: ArrayList<String> = arrayListOf()
            Global.trackType.forEach {
                list.add(it.name)
            }
            picker.setTitle("轨迹记录类型选择")
            picker.setData(list)
            // The wheel opens on the name currently shown in the type label.
            picker.setDefaultValue(mDatabind.trackType.text)
            picker.wheelLayout.setOnOptionSelectedListener { position: Int, item: Any? ->
                picker.titleView.text = picker.wheelView.formatItem(position)
            }
            // The new type id is looked up by its display name and written into the road_data
            // JSON, which is then stored again and redrawn so the colour mapping follows the new
            // type.
            picker.setOnOptionPickedListener { position, item ->
                mDatabind.trackType.text = list[position]
                val trackRecordBken: TrackRecordBean = Gson().fromJson(
                    editorTrackRoadData!!.road_data,
                    TrackRecordBean::class.java
                )
                // If no name matches, trackType keeps its old id, although the label already shows
                // the picked name.
                for (item in Global.trackType) {
                    if (item.name == list[position]) {
                        trackRecordBken.trackType = item.id
                        break
                    }
                }
                // Serialising the whole parsed object replaces road_data, so its other fields pass
                // through Gson and are written back.
                editorTrackRoadData!!.road_data = Gson().toJson(trackRecordBken)
                drawTrackRoadToMap(editorTrackRoadData!!)
            }
            picker.show()
        }

        /**
         * Redraws the preview from the current record before opening the style panel, so the panel
         * opens showing the current settings.
         */
        fun setPointStyle() {
            hideSoftKeyboard(activity)
            drawTrackRoadToMap(editorTrackRoadData!!)
            mDatabind.setPointStyle.visibility = View.VISIBLE
        }

        /**
         * Closes the style panel; it is also called from the panel's back button set up in
         * createObserver.
         */
        fun hidePointStyle() {
            hideSoftKeyboard(activity)
            mDatabind.setPointStyle.visibility = View.GONE
        }
    }
}
