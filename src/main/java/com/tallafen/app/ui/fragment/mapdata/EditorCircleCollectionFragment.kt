/*
 * Lets the user view and edit one circle map annotation, either a record stored on the device or
 * one loaded from the cloud service, and preview its style on a small map. The arguments choose
 * the source: local records are read at once through MapDataController, and cloud records arrive
 * later through the collectionResult observer. Both paths fill the form and keep the record in
 * editorCollectionData. Style pickers and the opacity slider edit that record, writing line and
 * fill settings back into its json string, then redraw the shared preview overlay. save() uses
 * is_locate (where the record came from) and saveType (where it should go) to store it locally,
 * upload it, update it on the server, or move it from the cloud to the device, with network
 * outcomes handled by the observers.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.graphics.Color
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
import com.tallafen.app.data.model.bean.map.CollectionCircleBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.databinding.FragmentEditorCircleCollectionBinding
import com.tallafen.app.ui.components.CircleWidthLabel
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.ChooseMapDataPath
import com.tallafen.app.viewmodel.request.RequestCollectionViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController

/**
 * Works on a single MapDataListBean, which is replaced only when the record is loaded. Every later
 * handler dereferences it with !!, so they rely on loading having finished first.
 */
class EditorCircleCollectionFragment : BaseFragment<BaseViewModel,
        FragmentEditorCircleCollectionBinding>() {
    /**
     * Id of the record being edited, read from the "id" argument; it is used both to look up the
     * record and to build the share address.
     */
    private var editorId = 0
    /**
     * Target of save(): 1 stores on the device and 2 stores in the cloud. It starts as the
     * record's own source and changes when the user picks a folder from the other side.
     */
    private var saveType = 1
    /**
     * True when the record came from local storage. It is set once from arguments, and unlike
     * saveType, picking a new folder never changes it.
     */
    private var is_locate = false
    /**
     * The record being edited. Every style change is applied here first, and save() sends this
     * object.
     */
    private var editorCollectionData: MapDataListBean? = null

    private val requestCollectionViewModel: RequestCollectionViewModel by viewModels()

    /**
     * The one preview overlay. It is created lazily by drawCircleToMap and reused on every redraw.
     */
    private var edirtorCricle: CircleWidthLabel? = null
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.includeToolbar.toolbar.initClose("属性编辑") {
            nav().navigateUp()
        }

        mDatabind.includeToolbar.toolbar.inflateMenu(R.menu.menu_editor_map_data)
        mDatabind.includeToolbar.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.save_map_data -> {
                    save()
                }
                R.id.share_map_data -> { //分享地图数据
                    // Local records have no server id yet, so they cannot be shared until they are
                    // saved to the cloud.
                    if (is_locate) {
                        ToastUtils.showShort("本地标注请保存到云端后分享！")
                    } else { //从云端读取出生成分享
                        //获取出链接
                        val bytes = editorId.toString().toByteArray()
                        val result = Base64.encodeToString(bytes, Base64.NO_WRAP)
                        val URL: String = "https://www.mapshare.example?markid=$result"
                        // The shortened address comes back through shortUrlResult, which opens the
                        // share panel.
                        requestCollectionViewModel.getshorturl(URL)
                    }
                }
            }
            // Returning true marks every menu click as handled, including ids not listed here.
            true
        }
        // Runs before the arguments are read.
        Global.setEditorFileID(0)
        arguments?.let { bundle ->
            editorId = bundle.getInt("id")
            is_locate = bundle.getBoolean("is_locate")
            // Maps the source to the matching default target, so an unchanged folder saves back to
            // where the record came from.
            saveType = when (is_locate) {
                true -> {
                    1
                }
                else -> {
                    2
                }
            }
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        initMap()

    }

    /**
     * Sets up a display-only preview map: it picks the cached base map's tile source, centres on a
     * fixed point, hides the zoom buttons and blocks touches.
     */
    private fun initMap() {
        //加载地图数据
        //判断坐标系，默认为高德,配置引入的地图
        CacheUtil.getCurrentBaseMap()?.let {
            val mapTileSource = MapTileSource.getMapTileSource(it)
            mDatabind.reviewMap.setTileSource(mapTileSource)
        }

        // The fixed centre is treated as GCJ-02 and converted only when the base map declares
        // WGS84. drawCircleToMap uses the same rule, so the circle lands on the centre in either
        // system.
        var wgs = GeoPoint(31.192811, 115.881326)
        if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84") {
            wgs = GeoUtil.gcj02_To_Gps84(
                    wgs.latitude,
                    wgs.longitude
            )
        }
        mDatabind.reviewMap.controller?.setCenter(wgs)
        mDatabind.reviewMap.controller?.setZoom(16.0)
        // Returning true consumes every touch before the map view handles it, so the preview
        // cannot be panned or zoomed.
        mDatabind.reviewMap.setOnTouchListener { view, motionEvent ->
            return@setOnTouchListener true
        }
        mDatabind.reviewMap.zoomController?.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
    }

    /**
     * A local record is read and shown straight away. A cloud record is only requested here, and
     * the form is filled later by the collectionResult observer.
     */
    override fun lazyLoadData() {
        if (is_locate) {
            getLocateCollectionById()
        } else {
            requestCollectionViewModel.getCollection(editorId)
        }
        super.lazyLoadData()
    }

    override fun createObserver() {
        super.createObserver()
        // An empty click listener makes the style panel clickable, so taps on its blank areas are
        // consumed there instead of reaching the views behind it.
        mDatabind.setPointStyle.setOnClickListener { }
        mDatabind.setPointStyleBack.setOnClickListener {
            ProxyClick().hidePointStyle()
        }
        // Shares the shortened address as a web card with the app icon as thumbnail, offering only
        // the two listed platforms.
        requestCollectionViewModel.shortUrlResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val image = UMImage(appContext, R.mipmap.ic_launcher)

                val web = UMWeb(it.data)
                web.setTitle("分享一起看地图标注")//标题

                web.setThumb(image)  //缩略图

                web.setDescription(" 分享一起看地图标注！")//描述

                ShareAction(activity).withMedia(web).setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.QQ
                ).open()
            } else {
                ToastUtils.showShort("生成链接失败")
            }

        }
        //更新标注结果
        requestCollectionViewModel.updateCollectionResult.observe(viewLifecycleOwner) {
            // Handles the cloud-to-cloud update started by save(). The local map layer is
            // refreshed by the geometry type found in the json. A type not listed here refreshes
            // nothing, but the screen still closes.
            if (it.isSuccess) {
                ToastUtils.showShort("保存成功")
                when (Utils.classifyMapJson(editorCollectionData!!.json)) {
                    "Point" -> {
                        MapCollectionController.editorPoint(editorCollectionData!!)
                    }
                    "Polygon" -> {
                        MapCollectionController.editorPoylon(editorCollectionData!!)
                    }
                    "LineString" -> {
                        MapCollectionController.editorLine(editorCollectionData!!)
                    }
                    "Circle" -> {
                        MapCollectionController.editorCircle(editorCollectionData!!)
                    }
                }
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }

        //修改标注结果
        requestCollectionViewModel.updateCollectionToNetResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort("保存成功")
                MapDataController.deleteLocateCollection(editorCollectionData!!.id)
                editorCollectionData!!.id = it.data!!.toInt()
                editorCollectionData!!.set_locate(false)
                MapCollectionController.editorCircle(editorCollectionData!!)
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestCollectionViewModel.collectionResult.observe(viewLifecycleOwner) { it ->

            if (it.isSuccess) {
                // Only this cloud path stores the fetched record. If the request fails,
                // editorCollectionData stays null and the later !! uses will throw.
                editorCollectionData = it.data
                editorCollectionData?.let {
                    mDatabind.editorName.setText(it.title)
                    mDatabind.edotorRoad.setText(it.save_road)
                    mDatabind.showOnMap.isChecked = it.is_show() == 1
                    mDatabind.titleVisbile.isChecked = it.title_visible == 1
                    val gson = Gson()
                    val collectionPointJson = gson.fromJson(
                            it.json,
                            CollectionCircleBean::class.java
                    )!!
                    mDatabind.lineWidth.text = "${collectionPointJson!!.symbol!!.lineWidth}像素"
                    // An empty description is replaced by the placeholder on the record itself, so
                    // the placeholder is saved unless the user edits the field.
                    if (it.des == "") {
                        it.des = "暂无"
                    }
                    mDatabind.collectiondes.setText(it.des)
                    // The symbol keeps opacity as a fraction and the slider works in percent. For
                    // example, 0.35 shows as 35, and the slider listener divides back to 0.35.
                    mDatabind.fillOpacity.value = (collectionPointJson!!.symbol!!.polygonOpacity * 100).toFloat()
                    mDatabind.titleColor.setBackground(
                            ColorDrawable(it.title_color)
                    )
                    mDatabind.lineColor.setBackground(
                            ColorDrawable(Color.parseColor(collectionPointJson!!.symbol!!.lineColor))
                    )
                    mDatabind.fillColor.setBackground(
                            ColorDrawable(Color.parseColor(collectionPointJson!!.symbol!!.polygonFill))
                    )
                    mDatabind.pointMinZoom.text = "${it.min_zoom}级"
                    mDatabind.pointMaxZoom.text = "${it.max_zoom}级"
                    mDatabind.titleSize.text = "${it.title_size}像素"
                    mDatabind.locateLabel.text = "当前为云端标注"
                    mDatabind.locateLabel.setBackgroundTintList(
                            AppCompatResources.getColorStateList(
                                    appContext,
                                    R.color.lightcoral
                            )
                    )
                    // Cloud timestamps are multiplied by 1000 before formatting, while the local
                    // path in getLocateCollectionById passes its stored values unchanged.
                    mDatabind.addTime.text = DatetimeUtil.formatDate(
                            it.add_time * 1000,
                            DatetimeUtil.DATE_PATTERN_SS
                    )
                    if (it.modify_time == 0L) {
                        mDatabind.editTime.text = "暂无修改"
                    } else {
                        mDatabind.editTime.text = DatetimeUtil.formatDate(
                                it.modify_time * 1000,
                                DatetimeUtil.DATE_PATTERN_SS
                        )
                    }
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }

        // Receives the folder picked in ChooseMapDataPath. Choosing a cloud folder without a login
        // token opens the login dialog instead, and the tag lookup keeps a second dialog from
        // stacking.
        eventViewModel.chooseMapDataPathEvent.observeInFragment(this) { bean ->
            if (CacheUtil.getToken() == "" && !bean!!.is_locate()) {
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    LoginFragment().show(
                            childFragmentManager,
                            "LOGIN_FRAGMENT"
                    )
                }
            } else {
                editorCollectionData!!.file_id = bean!!.id
                // Folder id 0 stands for the default folder. Its path is shown with a "/默认"
                // suffix.
                if (bean!!.`id` == 0) {
                    mDatabind.edotorRoad.setText("${bean!!.road}/默认")
                } else {
                    mDatabind.edotorRoad.setText(bean!!.road)
                }
                // Choosing a folder on the other side switches saveType, which makes save() move
                // the record. For a local default folder, file_id 0 is replaced by the real id
                // from MapDataController.getDefaultFileId().
                if (bean!!.is_locate()) {
                    saveType = 1
                    if (bean!!.`id` == 0) {
                        editorCollectionData!!.file_id = MapDataController.getDefaultFileId()
                    }
                } else {
                    saveType = 2
                }
            }
        }


        // The json is parsed again on each change, so colour and width edits already written into
        // it are kept. Only the opacity is replaced before the preview is redrawn.
        mDatabind.fillOpacity.addOnChangeListener { slider, value, fromUser ->
            val gson = Gson()
            val collectionPointJson =
                gson.fromJson(
                        editorCollectionData!!.json, CollectionCircleBean::class.java
                )!!
            collectionPointJson!!.symbol!!.polygonOpacity = (mDatabind.fillOpacity.value / 100).toDouble()
            val json = Gson().toJson(collectionPointJson)
            editorCollectionData!!.json = json
            drawCircleToMap(editorCollectionData!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }


    /**
     * Reads the record from local storage and fills the form synchronously. Unlike the cloud path,
     * it looks up the folder path from file_id and labels the record as local.
     */
    private fun getLocateCollectionById() {
        editorCollectionData = MapDataController.getLocateCollectionById(
            editorId
        )
        // If no local record has this id, the form stays empty, and editorCollectionData stays
        // null for the handlers that need it.
        if (editorCollectionData != null) {
            mDatabind.editorName.setText(editorCollectionData!!.title)
            val road = MapDataController.getLocateFileRoad(
                editorCollectionData!!.file_id
            )
            mDatabind.edotorRoad.setText(road)
            mDatabind.showOnMap.isChecked = editorCollectionData!!.is_show() == 1
            mDatabind.titleVisbile.isChecked = editorCollectionData!!.title_visible == 1
            val gson = Gson()
            val collectionPointJson = gson.fromJson(
                editorCollectionData!!.json, CollectionCircleBean::class.java
            )
            if (editorCollectionData!!.des == "") {
                editorCollectionData!!.des = "暂无"
            }
            mDatabind.lineWidth.text = "${collectionPointJson!!.symbol!!.lineWidth}像素"
            mDatabind.collectiondes.setText(editorCollectionData!!.des)
            mDatabind.fillOpacity.value = (collectionPointJson!!.symbol!!.polygonOpacity * 100).toFloat()
            mDatabind.fillColor.setBackground(
                    ColorDrawable(Color.parseColor(collectionPointJson!!.symbol!!.polygonFill))
            )
            mDatabind.titleColor.setBackground(
                ColorDrawable(editorCollectionData!!.title_color)
            )
            mDatabind.lineColor.setBackground(
                    ColorDrawable(Color.parseColor(collectionPointJson!!.symbol!!.lineColor))
            )
            mDatabind.pointMinZoom.text = "${editorCollectionData!!.min_zoom}级"
            mDatabind.pointMaxZoom.text = "${editorCollectionData!!.max_zoom}级"
            mDatabind.titleSize.text = "${editorCollectionData!!.title_size}像素"
            mDatabind.locateLabel.text = "当前为本地标注"
            mDatabind.locateLabel.setBackgroundTintList(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.cadetblue
                )
            )
            mDatabind.addTime.text = DatetimeUtil.formatDate(
                editorCollectionData!!.add_time,
                DatetimeUtil.DATE_PATTERN_SS
            )
            if (editorCollectionData!!.modify_time == 0L) {
                mDatabind.editTime.text = "暂无修改"
            } else {
                mDatabind.editTime.text = DatetimeUtil.formatDate(
                    editorCollectionData!!.modify_time,
                    DatetimeUtil.DATE_PATTERN_SS
                )
            }

        }
    }

    /**
     * 保存修改后的数据
     */
    private fun save() {
        // Only an empty title is rejected; a title of spaces passes.
        if (mDatabind.editorName.getText().toString().length == 0) {
            ToastUtils.showShort("标题不能为空")
            return
        }

        editorCollectionData!!.title = mDatabind.editorName.getText().toString()
        editorCollectionData!!.des = mDatabind.collectiondes.getText().toString()
        // The show flag is read again from the checkbox here, so the saved value matches the
        // switch even if setPointShow was never called.
        if (mDatabind.showOnMap.isChecked()) {
            editorCollectionData!!.set_show(1)
        } else {
            editorCollectionData!!.set_show(0)
        }
        hideSoftKeyboard(activity)
        if (is_locate) {
            //保存到文件
            if (saveType == 1) {
                MapDataController.saveCollection(
                        editorCollectionData!!
                )
                ToastUtils.showShort("保存成功")
                MapCollectionController.editorCircle(editorCollectionData!!)
                nav().navigateUp()
            } else {
                // Local to cloud: the result and the cleanup of the local copy are handled in the
                // updateCollectionToNetResult observer.
                requestCollectionViewModel.changeCollectionTonet(
                        editorCollectionData!!
                )
            }
        } else { //更新最新数据到服务器
            // Cloud to local: the server delete is only started, and its result is not observed
            // here. The record is then saved on the device and the screen closes without waiting
            // for the delete.
            if (saveType == 1) {
                requestCollectionViewModel.deleteCollection(
                        editorCollectionData!!.id
                )
                MapDataController.saveNetCollectionToLocate(
                        editorCollectionData!!
                )
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                // Cloud to cloud: the outcome arrives in the updateCollectionResult observer.
                requestCollectionViewModel.updateCollection(
                        editorCollectionData!!
                )
            }
        }
    }

    /**
     *  添加圆形标注到预览地图
     */
    private fun drawCircleToMap(info: MapDataListBean) {
        val gson = Gson()
        val collectionCircleBean =
            gson.fromJson(
                    info!!.json, CollectionCircleBean::class.java
            )!!

        // The circle uses a fixed centre and a fixed radius, close to the initMap centre, so the
        // preview shows the style rather than the record's real geometry.
        val coordinate = arrayListOf<Double>(31.192811, 115.88132)
        if (coordinate.size >= 2) {
            val y = coordinate[0]
            val x = coordinate[1]

            var wgs =
                GeoPoint(y, x)
            if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84") {
                wgs = GeoUtil.gcj02_To_Gps84(y, x)
            }
            // One overlay is reused across redraws, so only its properties change.
            if (edirtorCricle == null) {
                edirtorCricle = CircleWidthLabel(mDatabind.reviewMap)
            }
            edirtorCricle!!.set_locate(info!!.is_locate())
            edirtorCricle!!.setId(info!!.id.toString())
            edirtorCricle!!.setTitle(info!!.title)
            edirtorCricle!!.setCircleCoordsAndRadius(wgs, 300.0)
            edirtorCricle!!.setSubDescription(info!!.des)
            // setColor also sets the paint's alpha, and a "#RRGGBB" colour parses as fully opaque.
            // That is why the opacity is applied after it. For example, 0.35 × 255 gives alpha 89.
            edirtorCricle!!.getFillPaint().setColor(Color.parseColor(collectionCircleBean!!.symbol!!.polygonFill))
            edirtorCricle!!.getFillPaint().setAlpha((collectionCircleBean!!.symbol!!.polygonOpacity * 255).toInt())
            edirtorCricle!!.setTitleSize(info!!.title_size)
            // The line width is stored in dp and converted to pixels for drawing.
            edirtorCricle!!.setDefaultColorAndWidth(
                    Color.parseColor(
                            collectionCircleBean!!.symbol!!.lineColor
                    ),
                    Utils.dip2px(
                            appContext,
                            collectionCircleBean!!.symbol?.lineWidth?.toFloat()!!
                    )
            )
            if (info!!.title_visible == 0) {
                edirtorCricle!!.setTitleShow(false)
            } else {
                edirtorCricle!!.setTitleShow(true)
            }

            // The overlay is added only once, so repeated redraws do not stack copies on the map.
            // invalidate then repaints it with its new properties.
            if (!mDatabind.reviewMap.overlays.contains(
                            edirtorCricle!!
                    )
            ) {
                mDatabind.reviewMap.overlays.add(
                        edirtorCricle!!
                )
            }
            mDatabind.reviewMap.invalidate()
        }
    }

    /**
     * Click targets bound to the layout through mDatabind.click. Each handler reads and writes
     * editorCollectionData, so none may run before the record is loaded.
     */
    inner class ProxyClick {

        fun choosePath() {
            hideSoftKeyboard(activity)
            // The picked folder comes back through chooseMapDataPathEvent, not as a return value.
            ChooseMapDataPath(is_locate).show(
                    childFragmentManager,
                    "CHOOSE_PATH"
            )
        }

        /**
         * Updates only the record's show flag; the preview is not redrawn.
         */
        fun setPointShow() {
            if (mDatabind.showOnMap.isChecked()) {
                editorCollectionData!!.set_show(1)
            } else {
                editorCollectionData!!.set_show(0)
            }
        }

        fun changeTitleSize() {
            val picker = NumberPicker(requireActivity())
            // As the wheel scrolls, the picker title shows the current item with its unit.
            picker.wheelLayout.setOnNumberSelectedListener { position, number ->
                picker.titleView.text =
                        picker.wheelView.formatItem(position)
            }
            picker.setOnNumberPickedListener { position, number ->
                mDatabind.titleSize.text = "${number}像素"
                editorCollectionData!!.title_size = number.toInt()
                drawCircleToMap(
                        editorCollectionData!!
                )
            }
            // Title sizes run from 10 to 30 in steps of 1; the default is the record's current
            // size.
            picker.setRange(10, 30, 1)
            picker.setFormatter { item ->
                "$item 像素"

            }

            picker.setDefaultValue(editorCollectionData!!.title_size)
            picker.setTitle("标题字体大小选择")
            picker.show()

        }

        fun setTitleVisbile() {
            if (mDatabind.titleVisbile.isChecked()) {
                editorCollectionData!!.title_visible = 1
            } else {
                editorCollectionData!!.title_visible = 0
            }
            drawCircleToMap(editorCollectionData!!)

        }

        /**
         * The json is parsed once when the picker opens. A picked colour is written into that
         * copy, and the whole copy is then written back over the record's json.
         */
        fun changeFillColor() {
            val picker = ColorPicker(requireActivity())
            val gson = Gson()
            val collectionPointJson =
                gson.fromJson(
                        editorCollectionData!!.json, CollectionCircleBean::class.java
                )!!
            picker.setInitColor(
                    Color.parseColor(
                            collectionPointJson!!.symbol!!.polygonFill
                    )
            )
            picker.setOnColorPickListener { color ->
                mDatabind.fillColor.setBackground(
                        ColorDrawable(color)
                )
                // "%08X" writes the ARGB int as eight hex digits, and substring(2, 8) drops the two
                // alpha digits. For example, 0xFF3366CC gives "FF3366CC", then "#3366CC". Opacity is
                // kept separately in polygonOpacity.
                val format = String.format(
                        "%08X",
                        ColorDrawable(color).getColor()
                )
                collectionPointJson.symbol!!.polygonFill = "#" + format.substring(2, 8)
                editorCollectionData!!.json = Gson().toJson(collectionPointJson)
                drawCircleToMap(editorCollectionData!!)
            }
            picker.setTitle("填充颜色选择")
            picker.show()
        }

        fun changeLineColor() {
            val picker = ColorPicker(requireActivity())
            val gson = Gson()
            val collectionPointJson =
                gson.fromJson(
                        editorCollectionData!!.json, CollectionCircleBean::class.java
                )!!
            picker.setInitColor(
                    Color.parseColor(
                            collectionPointJson!!.symbol!!.lineColor
                    )
            )
            picker.setOnColorPickListener { color ->
                mDatabind.lineColor.setBackground(
                        ColorDrawable(color)
                )
                // Same alpha-dropping hex conversion as the fill colour, stored in lineColor.
                val format = String.format(
                        "%08X",
                        ColorDrawable(color).getColor()
                )
                collectionPointJson.symbol!!.lineColor = "#" + format.substring(2, 8)
                editorCollectionData!!.json = Gson().toJson(collectionPointJson)
                drawCircleToMap(editorCollectionData!!)
            }
            picker.setTitle("线条颜色选择")
            picker.show()
        }


        fun changeTitlColor() {
            val picker = ColorPicker(requireActivity())
            // The title colour is kept as an ARGB int on the record, not as a hex string in the
            // json, so it is stored without conversion.
            picker.setInitColor(editorCollectionData!!.title_color)
            picker.setOnColorPickListener { color ->
                mDatabind.titleColor.setBackground(
                        ColorDrawable(color)
                )
                editorCollectionData!!.title_color = color
                drawCircleToMap(editorCollectionData!!)
            }
            picker.setTitle("名称颜色选择")
            picker.show()
        }

        fun changeMinZoom() {
            val picker = NumberPicker(requireActivity())

            picker.wheelLayout.setOnNumberSelectedListener { position, number ->
                picker.titleView.text =
                        picker.wheelView.formatItem(position)
            }
            // A minimum above the current maximum is refused, and the old value is kept. Equal
            // values are allowed. For example, with a maximum of 18, picking 19 shows the toast
            // and changes nothing.
            picker.setOnNumberPickedListener { position, number ->
                if (number.toInt() > editorCollectionData!!.max_zoom) {
                    ToastUtils.showShort("最小级别不能大于最大级别")
                    return@setOnNumberPickedListener
                }
                mDatabind.pointMinZoom.text = "${number}级"
                editorCollectionData!!.min_zoom = number.toInt()
            }
            // Zoom levels run from 0 to 29. Zoom limits do not affect the preview, so there is no
            // redraw.
            picker.setRange(0, 29, 1)
            picker.setFormatter { item ->
                "$item 级"

            }

            picker.setDefaultValue(editorCollectionData!!.min_zoom)

            picker.setTitle("最小级别选择")
            picker.show()


        }

        fun changeMaxZoom() {

            val picker = NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { position, number ->
                picker.titleView.text =
                        picker.wheelView.formatItem(position)
            }
            // The mirror check: a maximum below the current minimum is refused with the same
            // message.
            picker.setOnNumberPickedListener { position, number ->
                if (number.toInt() < editorCollectionData!!.min_zoom) {
                    ToastUtils.showShort("最小级别不能大于最大级别")
                    return@setOnNumberPickedListener

                }
                editorCollectionData!!.max_zoom = number.toInt()
                mDatabind.pointMaxZoom.text = "${number}级"
            }

            picker.setRange(0, 29, 1)
            picker.setFormatter { item ->
                "$item 级"

            }

            picker.setDefaultValue(editorCollectionData!!.max_zoom)
            picker.setTitle("最大级别选择")
            picker.show()


        }

        fun changeLineWidth() {

            val picker = NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { position, number ->
                picker.titleView.text =
                        picker.wheelView.formatItem(position)
            }
            val gson = Gson()
            val collectionPointJson =
                gson.fromJson(
                        editorCollectionData!!.json, CollectionCircleBean::class.java
                )!!
            // The picked width is written into the json copy parsed when the picker opened, and
            // then the whole json is replaced.
            picker.setOnNumberPickedListener { position, number ->

                mDatabind.lineWidth.text = "${number}像素"
                collectionPointJson!!.symbol!!.lineWidth = number.toInt()
                editorCollectionData!!.json = Gson().toJson(collectionPointJson)
                drawCircleToMap(editorCollectionData!!)
            }
            // Line widths run from 1 to 20; the default is the width stored in the json.
            picker.setRange(1, 20, 1)
            picker.setFormatter { item ->
                "$item 像素"

            }

            picker.setDefaultValue(collectionPointJson!!.symbol!!.lineWidth)
            picker.setTitle("线宽选择")
            picker.show()

        }

        /**
         * Draws the preview first so the panel opens with the circle already shown.
         */
        fun setPointStyle() {
            hideSoftKeyboard(activity)
            drawCircleToMap(editorCollectionData!!)
            mDatabind.setPointStyle.setVisibility(View.VISIBLE)
        }

        //隐藏修改样式悬浮窗
        fun hidePointStyle() {
            // The keyboard is hidden as well, in case a text field still had focus behind the
            // panel.
            hideSoftKeyboard(activity)
            mDatabind.setPointStyle.setVisibility(View.GONE)
        }
    }

}
