/*
 * Shows and edits the properties of one saved polygon annotation, which can be stored on the
 * device or in the cloud, and lets the user save, move or share it. Arguments give the record id
 * and where it is stored, and lazyLoadData uses them to load the record from the local store or
 * from the request view model. Once loaded, the record is held in editorCollectionData, which the
 * form, the style pickers and the path chooser all change in place. The map preview is redrawn
 * from that record after each style change. save() then writes the record locally or sends it to
 * the server, choosing by where the record came from and where its target path is, and the
 * matching observer finishes the save and navigates up.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.graphics.Color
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
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.tallafen.app.R
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.controller.MapTileSource
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.hideSoftKeyboard
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CollectionPolygonBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.databinding.FragmentEditorPolygonCollectionBinding
import com.tallafen.app.ui.components.PolygonWithLabel
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.ChooseMapDataPath
import com.tallafen.app.viewmodel.request.RequestCollectionViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController

/**
 * Nearly every handler dereferences editorCollectionData with !!, so controls that touch it must
 * only be used after the record has loaded.
 */
class EditorPolygonCollectionFragment : BaseFragment<BaseViewModel, FragmentEditorPolygonCollectionBinding>() {

    /**
     * Record id from the "id" argument. It is used for loading, and its Base64 form goes into the
     * share link.
     */
    private var editorId = 0
    private val requestCollectionViewModel: RequestCollectionViewModel by viewModels()
    /**
     * The record being edited. Form controls and pickers change it in place, and save() or the
     * observers send it on.
     */
    private var editorCollectionData: MapDataListBean? = null

    /**
     * True when the opened record lives in the local store, not in the cloud.
     */
    private var is_locate = false
    /**
     * Starts from the record's own storage in initView and is then switched only by the path
     * chooser event.
     */
    private var saveType = 1  //1-代表保存到本地，2-代表保存到网络
    /**
     * The single preview overlay. It is created on first draw and reused after that, so redraws
     * update it instead of stacking new polygons.
     */
    private var editorPolygon: PolygonWithLabel? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.includeToolbar.toolbar.initClose("属性编辑") {
            nav().navigateUp()
        }
        mDatabind.includeToolbar.toolbar.inflateMenu(R.menu.menu_editor_map_data)
        // Returning true marks every menu click as handled.
        mDatabind.includeToolbar.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.save_map_data -> {
                    save()
                }
                R.id.share_map_data -> {
                    // Local records have no server id to put into a link, so sharing is refused
                    // until the record is saved to the cloud.
                    if (is_locate) {
                        ToastUtils.showShort("本地标注请保存到云端后分享！")
                    } else {
                        // Base64 flag 2 is NO_WRAP, so the encoded id has no trailing newline
                        // inside the URL. The short link comes back through shortUrlResult.
                        requestCollectionViewModel.getshorturl(
                            "https://www.mapshare.example?markid=" + Base64.encodeToString(
                                editorId.toString().toByteArray(), 2
                            )
                        )
                    }
                }
            }
            true
        }
        Global.editorFileID = 0
        arguments?.let {
            editorId = it.getInt("id")
            is_locate = it.getBoolean("is_locate")
            // If no new path is picked, the save target defaults to the record's current storage.
            if (is_locate) saveType = 1 else saveType = 2
        }
        initMap()
    }

    private fun initMap() {
        if (CacheUtil.getCurrentBaseMap() != null) {
            val mapTileSoure = MapTileSource.getMapTileSource(CacheUtil.getCurrentBaseMap()!!)
            mDatabind.reviewMap.setTileSource(mapTileSoure)
        }
        // Fixed start point, given in GCJ-02 coordinates.
        var startPoint = GeoPoint(31.192811, 115.881326)
        val currentMap = CacheUtil.getCurrentBaseMap()
        // Coordinates are converted to WGS84 only when the current base map declares that CRS.
        // Otherwise they are used as GCJ-02.
        if (currentMap?.crs == "WGS84") {
            startPoint = GeoUtil.gcj02_To_Gps84(startPoint.latitude, startPoint.longitude)
        }
        mDatabind.reviewMap.controller?.setCenter(startPoint)
        mDatabind.reviewMap.controller?.setZoom(16.0)
        // Returning true consumes every touch, so the preview cannot be panned or zoomed by the
        // user.
        mDatabind.reviewMap.setOnTouchListener { _, _ ->
            true
        }
        mDatabind.reviewMap.zoomController?.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
    }

    /**
     * Applies the record's title, description, colours, widths and title settings to the preview
     * overlay and repaints the map.
     */
    private fun drawPolygonToMap(info: MapDataListBean) {
        // The record's json field carries the style symbol that every later step reads.
        val polygonJson = Gson().fromJson(info.json, CollectionPolygonBean::class.java)
        val pointResults = ArrayList<ArrayList<Any>>()
        pointResults.add(arrayListOf(31.192811, 115.877326))
        pointResults.add(arrayListOf(31.192811, 115.886326))
        pointResults.add(arrayListOf(31.194811, 115.881326))
        val points3 = ArrayList<GeoPoint>()
        // Each point gets the same CRS conversion that initMap uses, so the overlay matches the
        // base map.
        for (el in pointResults) {
            var point1 = GeoPoint((el[0] as Number).toDouble(), (el[1] as Number).toDouble())
            val currentMap = CacheUtil.getCurrentBaseMap()
            if (currentMap?.crs == "WGS84") {
                point1 = GeoUtil.gcj02_To_Gps84((el[0] as Number).toDouble(), (el[1] as Number).toDouble())
            }
            points3.add(point1)
        }
        if (points3.isNotEmpty()) {
            if (editorPolygon == null) {
                editorPolygon = PolygonWithLabel(mDatabind.reviewMap)
            }
            editorPolygon!!.set_locate(info.is_locate)
            editorPolygon!!.id = info.id.toString()
            editorPolygon!!.points = points3
            if (info.title == "") {
                info.title = "面标注"
            }
            editorPolygon!!.subDescription = info.des
            editorPolygon!!.title = info.title
            // parseColor throws on a malformed colour string, and each !! throws if the symbol
            // lacks that field.
            val polygonFillColor = Color.parseColor(polygonJson.symbol?.polygonFill!!)
            editorPolygon!!.fillPaint.color = polygonFillColor
            // Opacity is stored as 0–1 and scaled to a 0–255 alpha. For example, 0.5 gives 127.
            editorPolygon!!.fillPaint.alpha = (polygonJson.symbol?.polygonOpacity!! * 255).toInt()
            // Stroke colour and width are set together. The stored width is passed through
            // Utils.dip2px before use.
            editorPolygon!!.setDefaultColorAndWidth(
                Color.parseColor(
                    polygonJson.symbol?.lineColor!!
                ), Utils.dip2px(appContext, polygonJson.symbol?.lineWidth?.toFloat()!!)
            )

            editorPolygon!!.titleSize = info.title_size

            if (info.title_visible == 0) {
                editorPolygon!!.setTitleShow(false)
            } else {
                editorPolygon!!.setTitleShow(true)
            }
            // A title colour of 0 would be fully transparent black in ARGB, so it is replaced with
            // white, and the record is updated too.
            if (info.title_color == 0) {
                info.title_color = Color.WHITE
            }
            editorPolygon!!.setTitleColor1(info.title_color)
            // The overlay is added to the map only once. Later calls only change it and
            // invalidate.
            if (!mDatabind.reviewMap.overlays.contains(editorPolygon!!)) {
                mDatabind.reviewMap.overlays?.add(editorPolygon!!)

            }
            mDatabind.reviewMap.invalidate()
        }
    }

    override fun lazyLoadData() {
        // Local records load synchronously here. Cloud records arrive later through
        // collectionResult.
        if (is_locate) {
            getLocateCollectionById()
        } else {
            requestCollectionViewModel.getCollection(editorId)
        }
        super.lazyLoadData()
    }

    override fun createObserver() {
        super.createObserver()
        // Because this listener is on the style panel itself, taps on the panel are consumed by
        // the panel.
        mDatabind.setPointStyle.setOnClickListener {

        }
        mDatabind.setPointStyleBack.setOnClickListener {
            ProxyClick().hidePointStyle()
        }
        //生成分享链接后分享
        requestCollectionViewModel.shortUrlResult.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                val image = UMImage(appContext, R.mipmap.ic_launcher)
                val web = UMWeb(resultState.data)
                web.setTitle("分享一起看地图标注")
                web.setThumb(image)
                web.setDescription(" 分享一起看地图标注！")
                ShareAction(activity).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ).open()

            } else {
                ToastUtils.showShort("生成链接失败")
            }
        })

        //改变收藏上传至网络
        requestCollectionViewModel.updateCollectionResult.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                ToastUtils.showShort("保存成功")
                // The in-memory map layer is refreshed by the geometry type read from the record's
                // JSON. A type not listed here refreshes nothing, but the fragment still closes.
                when (Utils.classifyMapJson(editorCollectionData!!.json)) {
                    "Point" -> {
                        MapCollectionController.editorPoint(editorCollectionData!!)
                    }
                    "LineString" -> {
                        MapCollectionController.editorLine(editorCollectionData!!)
                    }
                    "Polygon" -> {
                        MapCollectionController.editorPoylon(editorCollectionData!!)
                    }
                }
                nav().navigateUp()
            } else {
                ToastUtils.showShort(resultState.errorMsg)
            }
        })


        //改变本地收藏至网络
        requestCollectionViewModel.updateCollectionToNetResult.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                ToastUtils.showShort("保存成功")
                MapDataController.deleteLocateCollection(editorCollectionData!!.id)
                //收藏最新的id为网络收藏的id
                editorCollectionData!!.id = resultState.data!!
                editorCollectionData!!.set_locate(false)
                MapCollectionController.editorPoylon(editorCollectionData!!)
                nav().navigateUp()
            } else {
                ToastUtils.showShort(resultState.errorMsg)
            }
        })

        requestCollectionViewModel.collectionResult.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                // Cloud records fill the same form as getLocateCollectionById, except for the
                // storage label and how the time is scaled.
                editorCollectionData = resultState.data
                if (editorCollectionData != null) {
                    //更新UI
                    mDatabind.editorName.setText(editorCollectionData!!.title)
                    mDatabind.edotorRoad.text =
                        editorCollectionData!!.save_road
                    mDatabind.showOnMap.isChecked = editorCollectionData!!.is_show == 1
                    mDatabind.titleVisbile.isChecked = editorCollectionData!!.title_visible == 1
                    val polygonJson = Gson().fromJson(editorCollectionData!!.json, CollectionPolygonBean::class.java)
                    mDatabind.lineWidth.text = polygonJson.symbol!!.lineWidth.toString() + "像素"
                    if (editorCollectionData!!.des == "") {
                        editorCollectionData!!.des = "暂无"
                    }
                    mDatabind.collectiondes.setText(editorCollectionData!!.des)
                    // Opacity 0–1 is shown on the slider as 0–100, so 0.35 shows as 35.
                    mDatabind.fillOpacity.value = (polygonJson.symbol!!.polygonOpacity * 100).toFloat()
                    mDatabind.titleColor.background = ColorDrawable(editorCollectionData!!.title_color)
                    mDatabind.lineColor.background = ColorDrawable(Color.parseColor(polygonJson.symbol!!.lineColor))
                    mDatabind.fillColor.background = ColorDrawable(Color.parseColor(polygonJson.symbol!!.polygonFill))

                    mDatabind.pointMinZoom.text = editorCollectionData!!.min_zoom.toString() + "级"
                    mDatabind.pointMaxZoom.text = editorCollectionData!!.max_zoom.toString() + "级"
                    mDatabind.titleSize.text = editorCollectionData!!.title_size.toString() + "像素"

                    mDatabind.locateLabel.text = "当前为云端标注"
                    mDatabind.locateLabel.backgroundTintList =
                        AppCompatResources.getColorStateList(appContext, R.color.lightcoral)
                    // The stored time is multiplied by 1000, so it is treated as seconds. A value
                    // of 1 becomes 1000 ms.
                    mDatabind.addTime.text =
                        DatetimeUtil.formatDate(editorCollectionData!!.add_time * 1000, DatetimeUtil.DATE_PATTERN_SS)
                    // A modify time of 0 shows a placeholder instead of the epoch date.
                    if (editorCollectionData!!.modify_time == 0L) {
                        mDatabind.editTime.text = "暂无修改"
                    } else {
                        mDatabind.editTime.text = DatetimeUtil.formatDate(
                            editorCollectionData!!.modify_time * 1000,
                            DatetimeUtil.DATE_PATTERN_SS
                        )
                    }
                }
            } else {
                ToastUtils.showShort(resultState.errorMsg)
            }
        })

        eventViewModel.chooseMapDataPathEvent.observeInFragment(this, { pathBean ->
            if (CacheUtil.getToken() == "" && pathBean.is_locate == false) {
                val dig = LoginFragment()
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    dig.show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            } else {
                editorCollectionData!!.file_id = pathBean.id
                // Path id 0 is the default folder, so "/默认" is added to the shown path.
                if (pathBean.id == 0) {
                    mDatabind.edotorRoad.text = pathBean.road + "/默认"
                } else {
                    mDatabind.edotorRoad.text = pathBean.road
                }
                // The chosen path decides the save target. With a local path, id 0 is swapped for
                // the local store's actual default file id.
                if (pathBean.is_locate == true) {
                    saveType = 1
                    if (pathBean.id == 0) {
                        editorCollectionData!!.file_id = MapDataController.getDefaultFileId()
                    }
                } else {
                    saveType = 2
                }
            }
        })
        // fromUser is not checked, so setting the value while loading the record also runs this
        // code. That rewrites the JSON and draws the preview at load time.
        mDatabind.fillOpacity.addOnChangeListener { slider, value, fromUser ->
            //修改多边形填充透明度
            val polygonJson = Gson().fromJson(editorCollectionData!!.json, CollectionPolygonBean::class.java)
            // Slider 0–100 is scaled back to 0–1. For example, 40 becomes 0.4.
            polygonJson.symbol!!.polygonOpacity = (mDatabind.fillOpacity.value / 100).toDouble()
            editorCollectionData!!.json = Gson().toJson(polygonJson)
            //重新绘制
            drawPolygonToMap(editorCollectionData!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Colours the status bar with the primary colour and makes the layout fit below the system
        // bars.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }


    /**
     * Synchronous local counterpart of the collectionResult observer. If no record has this id,
     * the form stays empty and the record stays null.
     */
    private fun getLocateCollectionById() {
        editorCollectionData = MapDataController.getLocateCollectionById(editorId)
        if (editorCollectionData != null) {
            //更新UI
            mDatabind.editorName.setText(editorCollectionData!!.title)
            // Local records keep only a file id, so the path text is looked up from it.
            var file_road = MapDataController.getLocateFileRoad(editorCollectionData!!.file_id)
            mDatabind.edotorRoad.text = file_road
            mDatabind.showOnMap.isChecked = editorCollectionData!!.is_show == 1
            mDatabind.titleVisbile.isChecked = editorCollectionData!!.title_visible == 1
            val polygonJson = Gson().fromJson(editorCollectionData!!.json, CollectionPolygonBean::class.java)
            if (editorCollectionData!!.des == "") {
                editorCollectionData!!.des = "暂无"
            }
            mDatabind.lineWidth.text = polygonJson.symbol!!.lineWidth.toString() + "像素"
            mDatabind.collectiondes.setText(editorCollectionData!!.des)
            mDatabind.fillOpacity.value = (polygonJson.symbol!!.polygonOpacity * 100).toFloat()

            mDatabind.fillColor.background = ColorDrawable(Color.parseColor(polygonJson.symbol!!.polygonFill))
            mDatabind.titleColor.background = ColorDrawable(editorCollectionData!!.title_color)
            mDatabind.lineColor.background = ColorDrawable(Color.parseColor(polygonJson.symbol!!.lineColor))

            mDatabind.pointMinZoom.text = editorCollectionData!!.min_zoom.toString() + "级"
            mDatabind.pointMaxZoom.text = editorCollectionData!!.max_zoom.toString() + "级"
            mDatabind.titleSize.text = editorCollectionData!!.title_size.toString() + "像素"

            mDatabind.locateLabel.text = "当前为本地标注"
            mDatabind.locateLabel.backgroundTintList =
                AppCompatResources.getColorStateList(appContext, R.color.cadetblue)
            // Local times are passed to formatDate without scaling, unlike the cloud branch.
            mDatabind.addTime.text =
                DatetimeUtil.formatDate(editorCollectionData!!.add_time, DatetimeUtil.DATE_PATTERN_SS)
            if (editorCollectionData!!.modify_time == 0L) {
                mDatabind.editTime.text = "暂无修改"
            } else {
                mDatabind.editTime.text =
                    DatetimeUtil.formatDate(editorCollectionData!!.modify_time, DatetimeUtil.DATE_PATTERN_SS)
            }

        }
    }

    /**
     * Set as the binding's click handler in initView, so the layout calls these methods.
     */
    inner class ProxyClick {
        fun setPointStyle() {
            hideSoftKeyboard(activity)
            // The preview is drawn from the current record before the style panel is shown, so the
            // panel opens on the current style.
            drawPolygonToMap(editorCollectionData!!)
            mDatabind.setPointStyle.visibility = View.VISIBLE
        }

        fun hidePointStyle() {
            hideSoftKeyboard(activity)
            mDatabind.setPointStyle.visibility = View.GONE
        }

        fun choosePath() {
            hideSoftKeyboard(activity)
            // is_locate tells the chooser whether the record currently lives in the local store or
            // the cloud. Its choice comes back through chooseMapDataPathEvent.
            ChooseMapDataPath(is_locate).show(childFragmentManager, "CHOOSE_PATH")
        }

        /**
         * Only updates the record. save() reads the switch again anyway, so the final value is the
         * same.
         */
        fun setPointShow() {
            if (mDatabind.showOnMap.isChecked) {
                editorCollectionData!!.set_show(1)
            } else {
                editorCollectionData!!.set_show(0)
            }
        }

        fun setTitleVisbile() {
            if (mDatabind.titleVisbile.isChecked) {
                editorCollectionData!!.title_visible = 1
            } else {
                editorCollectionData!!.title_visible = 0
            }
            // Redraws so the title visibility change shows at once.
            drawPolygonToMap(editorCollectionData!!)
        }

        fun changeTitleSize() {
            val picker = NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { index, item ->
                picker.titleView.text = picker.wheelView.formatItem(index)
            }
            picker.setOnNumberPickedListener { position, item ->
                mDatabind.titleSize.text = item.toString() + "像素"
                // The unchecked cast assumes the picker returns Int items for its integer range.
                editorCollectionData!!.title_size = item as Int
                drawPolygonToMap(editorCollectionData!!)
            }
            // Title size is limited to 10–30 in steps of 1.
            picker.setRange(10, 30, 1)
            picker.setFormatter {
                "$it 像素"
            }
            picker.setDefaultValue(editorCollectionData!!.title_size)
            picker.setTitle("标题字体大小选择")
            picker.show()
        }

        fun changeFillColor() {
            val picker = ColorPicker(requireActivity())
            // The JSON is parsed once when the dialog opens. The pick changes that copy and writes
            // it back whole.
            val polygonJson = Gson().fromJson(editorCollectionData!!.json, CollectionPolygonBean::class.java)
            picker.setInitColor(Color.parseColor(polygonJson.symbol!!.polygonFill))
            picker.setOnColorPickListener {
                mDatabind.fillColor.background = ColorDrawable(it)
                // 把选择的颜色值转换成16进制的字符串
                val colorEnd = String.format("%08X", ColorDrawable(it).color).substring(2, 8)
                polygonJson.symbol!!.polygonFill = "#$colorEnd"
                editorCollectionData!!.json = Gson().toJson(polygonJson)
                //重新绘制
                drawPolygonToMap(editorCollectionData!!)
            }
            picker.setTitle("填充颜色选择")
            picker.show()
        }

        fun changeLineColor() {
            val picker = ColorPicker(requireActivity())
            val polygonJson = Gson().fromJson(editorCollectionData!!.json, CollectionPolygonBean::class.java)
            picker.setInitColor(Color.parseColor(polygonJson.symbol!!.lineColor))
            picker.setOnColorPickListener {
                mDatabind.lineColor.background = ColorDrawable(it)
                // 把选择的颜色值转换成16进制的字符串
                val colorEnd = String.format("%08X", ColorDrawable(it).color).substring(2, 8)
                polygonJson.symbol!!.lineColor = "#$colorEnd"
                editorCollectionData!!.json = Gson().toJson(polygonJson)
                //重新绘制
                drawPolygonToMap(editorCollectionData!!)
            }
            picker.setTitle("线条颜色选择")
            picker.show()
        }

        fun changeTitlColor() {
            val picker = ColorPicker(requireActivity())
            // Title colour is stored as an ARGB int on the record, not inside the JSON symbol.
            picker.setInitColor(editorCollectionData!!.title_color)
            picker.setOnColorPickListener {
                mDatabind.titleColor.background = ColorDrawable(it)
                editorCollectionData!!.title_color = it
                //重新绘制
                drawPolygonToMap(editorCollectionData!!)
            }
            picker.setTitle("名称颜色选择")
            picker.show()
        }

        fun changeMinZoom() {
            val picker = NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { index, item ->
                picker.titleView.text = picker.wheelView.formatItem(index)
            }
            picker.setOnNumberPickedListener { position, item ->
                if (item.toInt() > editorCollectionData!!.max_zoom) {
                    ToastUtils.showShort("最小级别不能大于最大级别")
                    return@setOnNumberPickedListener
                }
                mDatabind.pointMinZoom.text = item.toString() + "级"
                editorCollectionData!!.min_zoom = item.toInt()
            }
            picker.setRange(0, 29, 1)
            picker.setFormatter {
                "$it 级"
            }
            picker.setDefaultValue(editorCollectionData!!.min_zoom)
            picker.setTitle("最小级别选择")
            picker.show()
        }

        fun changeMaxZoom() {
            val picker = NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { index, item ->
                picker.titleView.text = picker.wheelView.formatItem(index)
            }
            picker.setOnNumberPickedListener { position, item ->
                if (item.toInt() < editorCollectionData!!.min_zoom) {
                    ToastUtils.showShort("最小级别不能大于最大级别")
                    return@setOnNumberPickedListener
                }

                editorCollectionData!!.max_zoom = item.toInt()
                mDatabind.pointMaxZoom.text = item.toString() + "级"
            }
            // Both zoom pickers offer levels 0 to 29.
            picker.setRange(0, 29, 1)
            picker.setFormatter {
                "$it 级"
            }
            picker.setDefaultValue(editorCollectionData!!.max_zoom)
            picker.setTitle("最大级别选择")
            picker.show()
        }

        fun changeLineWidth() {
            val picker = NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { index, item ->
                picker.titleView.text = picker.wheelView.formatItem(index)
            }
            // Parsed before the picker opens. The default value and the edited copy both come from
            // this snapshot.
            val polygonJson = Gson().fromJson(editorCollectionData!!.json, CollectionPolygonBean::class.java)
            picker.setOnNumberPickedListener { position, item ->
                mDatabind.lineWidth.text = item.toString() + "像素"
                polygonJson.symbol!!.lineWidth = item as Int
                editorCollectionData!!.json = Gson().toJson(polygonJson)
                drawPolygonToMap(editorCollectionData!!)
            }
            // Line width is limited to 1–20 in steps of 1.
            picker.setRange(1, 20, 1)
            picker.setFormatter {
                "$it 像素"
            }
            picker.setDefaultValue(polygonJson.symbol!!.lineWidth)
            picker.setTitle("线宽选择")
            picker.show()
        }
    }

    /**
     * Copies the form into the record, then chooses where to persist it from where the record came
     * from (is_locate) and where it should go (saveType).
     */
    private fun save() {
        // An empty title stops the save, so nothing is written.
        if (mDatabind.editorName.text.toString().isEmpty()) {
            ToastUtils.showShort("标题不能为空")
            return
        }
        editorCollectionData!!.title = mDatabind.editorName.text.toString()
        editorCollectionData!!.des = mDatabind.collectiondes.text.toString()
        if (mDatabind.showOnMap.isChecked) {
            editorCollectionData!!.set_show(1)
        } else {
            editorCollectionData!!.set_show(0)
        }
        hideSoftKeyboard(activity)
        // Local to local saves and closes at once. Local to cloud goes through
        // changeCollectionTonet and finishes in the updateCollectionToNetResult observer.
        if (is_locate) {
            if (saveType == 1) {
                MapDataController.saveCollection(editorCollectionData!!)
                ToastUtils.showShort("保存成功")
                MapCollectionController.editorPoylon(editorCollectionData!!)
                nav().navigateUp()
            } else {
                requestCollectionViewModel.changeCollectionTonet(editorCollectionData!!)
            }
        } else {
            // Cloud to local asks the server to delete the record, saves a local copy and closes
            // without waiting for the server's reply.
            if (saveType == 1) {
                //发送给服务器现有的id
                requestCollectionViewModel.deleteCollection(editorCollectionData!!.id)
                MapDataController.saveNetCollectionToLocate(editorCollectionData!!)
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                // Cloud to cloud finishes in the updateCollectionResult observer, which refreshes
                // the map layer and navigates up.
                requestCollectionViewModel.updateCollection(editorCollectionData!!)
            }
        }
    }


}
