/*
 * Lets the user edit the display attributes of one saved line measurement, loaded from local
 * storage or from the server according to the "is_locate" argument, and save it to either side.
 * initView reads the arguments and sets up a fixed preview map that ignores touches, then
 * lazyLoadData loads the record into editorMeasureData. Every click handler and observer reads or
 * changes that one object, so it must be loaded before any of them run. Style changes made through
 * ProxyClick redraw a sample line on the preview with drawPolylineToMap. save() picks one of four
 * paths from the record's origin and the target held in saveType, and view model observers finish
 * the two server paths.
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
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.controller.MapLocateMeasureDataController
import com.tallafen.app.controller.MapMeasureController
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
import com.tallafen.app.data.model.bean.map.CollectionLineBean
import com.tallafen.app.data.model.bean.map.MapMeasureListBean
import com.tallafen.app.databinding.FragmentEditorLineMeasureBinding
import com.tallafen.app.ui.components.MeasureLineWithLabel
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.ChooseMapMeasurePath
import com.tallafen.app.viewmodel.request.RequestMeasureViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController

/**
 * Screen state lives in the fields below, and the layout-bound ProxyClick handlers all work on the
 * same editorMeasureData instance.
 */
class EditorLineMeasureFragment : BaseFragment<BaseViewModel,
        FragmentEditorLineMeasureBinding>() {

    /**
     * Scoped to this fragment by viewModels(), and its result LiveData are observed only in
     * createObserver.
     */
    private val requestMeasureViewModel: RequestMeasureViewModel by viewModels()

    /**
     * True when the record comes from local storage; it is set from the arguments and decides how
     * the record is loaded, shared and saved.
     */
    private var is_locate: Boolean = false

    private var editorId: Int = 0
    /**
     * Stays null until loading succeeds, and the !! uses below throw if a handler runs before
     * that.
     */
    private var editorMeasureData: MapMeasureListBean? = null

    /**
     * The one preview overlay; it is created on the first draw and reused afterwards.
     */
    private var editorMeasure: MeasureLineWithLabel? = null

    //保存方式 1.本地 2.云端
    private var saveType = 1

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
                R.id.share_map_data -> {
                    // Only a server record has an id that a share link can use.
                    if (is_locate) {
                        ToastUtils.showShort("本地测量请保存到云端后分享！")
                    } else {
                        // The id is sent as Base64 of its decimal digits: editorId 42 gives the
                        // bytes of "42", then "NDI=". NO_WRAP keeps a trailing newline out of the
                        // URL.
                        val num_str = editorId.toString().toByteArray()
                        val base64_str: String = Base64.encodeToString(num_str, Base64.NO_WRAP)
                        val url = "https://www.mapshare.example?measureid=" + base64_str
                        // The shortened link comes back through shortUrlResult, where the share
                        // panel opens.
                        requestMeasureViewModel.getshorturl(url)
                    }
                }
            }
            // Returning true marks every menu click as handled.
            true
        }
        Global.editorFileID = 0
        // Without arguments, editorId stays 0 and is_locate stays false. saveType starts on the
        // same side as the record, so saving without picking a folder writes back where it came
        // from.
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
        // The tile source follows the cached base map. When none is cached, the map keeps its
        // default source.
        CacheUtil.getCurrentBaseMap()?.let {
            val tileSource = MapTileSource.getMapTileSource(it)
            mDatabind.reviewMap.setTileSource(tileSource)
        }
        var pos = GeoPoint(31.192811, 115.881326)
        // The preview coordinates are GCJ-02, so they are converted only when the base map
        // declares WGS84.
        if (CacheUtil.getCurrentBaseMap()?.crs.equals("WGS84")) {
            pos = GeoUtil.gcj02_To_Gps84(pos.latitude, pos.longitude)
        }
        mDatabind.reviewMap.controller?.setCenter(pos)
        mDatabind.reviewMap.controller?.setZoom(16.0)
        // Consuming every touch keeps the preview static, so it cannot be panned or zoomed.
        mDatabind.reviewMap.setOnTouchListener { _, _ ->
            true
        }
        mDatabind.reviewMap.zoomController?.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
    }


    /**
     * Relies on is_locate and editorId from initView. A local record loads at once, while a server
     * record arrives later through measureResult.
     */
    override fun lazyLoadData() {
        if (is_locate) {
            getLocateMeasureById()
        } else {
            requestMeasureViewModel.getMeausre(editorId)
        }
        super.lazyLoadData()
    }

    override fun createObserver() {
        super.createObserver()
        // An empty click listener still makes the style panel clickable, so taps on it are
        // consumed instead of reaching the views beneath.
        mDatabind.setPointStyle.setOnClickListener {

        }
        mDatabind.setPointStyleBack.setOnClickListener {
            ProxyClick().hidePointStyle()
        }

        requestMeasureViewModel.shortUrlResult.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                // The app icon serves as the thumbnail, and only WeChat and QQ are offered as
                // targets.
                val thumb =
                    UMImage(appContext, R.mipmap.ic_launcher)

                val web = UMWeb(resultState.data)
                web.title = "分享一起看地图测量"
                web.setThumb(thumb)
                web.description = " 分享一起看地图测量！"
                ShareAction(activity).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ).open()
            } else {
                ToastUtils.showShort("生成链接失败")
            }
        })

        requestMeasureViewModel.updateMeasureResult.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                if (resultState.isSuccess) {
                    // The live map entry is updated only after the server confirms the save.
                    MapMeasureController.editorMeasureLine(editorMeasureData!!)
                    ToastUtils.showShort("保存成功")
                    nav().navigateUp()
                } else {
                    ToastUtils.showShort(resultState.errorMsg)
                }
            })


        requestMeasureViewModel.changeLocateToNetMeasureResult.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                if (resultState.isSuccess) {
                    ToastUtils.showShort("保存成功")
                    // Completes a move from local to server. The local copy is deleted under its
                    // old id before the server's new id replaces it and is_locate is cleared.
                    // Swapping this order would make the delete use the server id.
                    MapLocateMeasureDataController.deleteLocateMeasure(editorMeasureData!!.id)
                    editorMeasureData!!.id = resultState.data!!
                    editorMeasureData!!.is_locate = false
                    MapMeasureController.editorMeasureLine(editorMeasureData!!)
                    nav().navigateUp()
                } else {
                    ToastUtils.showShort(resultState.errorMsg)
                }
            })

        requestMeasureViewModel.measureResult.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                if (resultState.isSuccess) {
                    // Fills the form from a server record. It mirrors getLocateMeasureById except
                    // for the origin label and the time scaling.
                    editorMeasureData = resultState.data
                    if (editorMeasureData != null) {
                        mDatabind.editorName.setText(editorMeasureData!!.title)
                        mDatabind.edotorRoad.setText(editorMeasureData!!.save_road)
                        mDatabind.showOnMap.isChecked = editorMeasureData!!.is_show == 1
                        mDatabind.titleVisbile.isChecked =
                            editorMeasureData!!.title_visible == 1
                        // The line style is stored as a JSON string in json, and symbol must be
                        // present or the !! reads throw.
                        val lineSymbol = Gson().fromJson(
                            editorMeasureData!!.json,
                            CollectionLineBean::class.java
                        )
                        mDatabind.lineWidth.setText("${lineSymbol.symbol!!.lineWidth}像素")
                        mDatabind.titleColor.background =
                            ColorDrawable(editorMeasureData!!.title_color)
                        mDatabind.lineColor.background =
                            ColorDrawable(Color.parseColor(lineSymbol.symbol!!.lineColor))
                        mDatabind.pointMinZoom.setText("${editorMeasureData!!.min_zoom}级")
                        mDatabind.pointMaxZoom.setText("${editorMeasureData!!.max_zoom}级")
                        mDatabind.titleSize.setText("${editorMeasureData!!.title_size}像素")
                        mDatabind.locateLabel.text = "当前为云端测量"
                        mDatabind.locateLabel.backgroundTintList =
                            AppCompatResources.getColorStateList(
                                appContext,
                                R.color.lightcoral
                            )
                        // Server timestamps are multiplied by 1000 before formatting, so
                        // 1700000000 becomes 1700000000000. Local ones are formatted unchanged.
                        mDatabind.addTime.text =
                            DatetimeUtil.formatDate(
                                editorMeasureData!!.add_time * 1000,
                                DatetimeUtil.DATE_PATTERN_SS
                            )

                        // A modify time of 0 means the record was never edited.
                        if (editorMeasureData!!.modify_time == 0L) {
                            mDatabind.editTime.text = "暂无修改"
                        } else {
                            mDatabind.editTime.text =
                                DatetimeUtil.formatDate(
                                    editorMeasureData!!.modify_time * 1000,
                                    DatetimeUtil.DATE_PATTERN_SS
                                )
                        }
                    }
                } else {
                    ToastUtils.showShort(resultState.errorMsg)
                }
            })

        // Handles the folder picked in ChooseMapMeasurePath. A server folder without a login token
        // opens the login dialog instead, and the tag check stops repeated events from stacking
        // dialogs.
        eventViewModel.chooseMapDataPathEvent.observeInFragment(this) {
            if (CacheUtil.getToken().equals("") && !it.is_locate) {
                val loginFragment = LoginFragment()
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    loginFragment.show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            } else {
                editorMeasureData!!.file_id = it.id
                // Folder id 0 is the default folder, shown as the road plus a default suffix.
                if (it.id == 0) {
                    mDatabind.edotorRoad.setText("${it.road}/默认")
                } else {
                    mDatabind.edotorRoad.setText(it.road)
                }
                if (it.is_locate) {
                    saveType = 1
                    // For a local default folder, the placeholder 0 is replaced by the real
                    // default file id from local storage.
                    if (it.id == 0) {
                        editorMeasureData!!.file_id = MapLocateMeasureDataController.getMeasureDefaultFileId()
                    }
                } else {
                    // Only the target is recorded here; the actual write happens in save().
                    saveType = 2
                }
            }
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
     * Loads synchronously. If the id is not found, nothing is filled and editorMeasureData stays
     * null.
     */
    private fun getLocateMeasureById() {
        editorMeasureData = MapLocateMeasureDataController.getLocateMeasureById(editorId)
        if (editorMeasureData != null) {
            mDatabind.editorName.setText(editorMeasureData!!.title)
            // The road for a local record is looked up from its file id, while a server record
            // carries save_road itself.
            mDatabind.edotorRoad.setText(
                MapLocateMeasureDataController.getLocateMeasureFileRoad(
                    editorMeasureData!!.file_id
                )
            )
            mDatabind.showOnMap.isChecked = editorMeasureData!!.is_show == 1
            mDatabind.titleVisbile.isChecked = editorMeasureData!!.title_visible == 1
            val lineSymbol =
                Gson().fromJson(editorMeasureData!!.json, CollectionLineBean::class.java)
            mDatabind.lineWidth.setText("${lineSymbol.symbol!!.lineWidth}像素")
            mDatabind.titleColor.background = ColorDrawable(editorMeasureData!!.title_color)
            mDatabind.lineColor.background =
                ColorDrawable(Color.parseColor(lineSymbol.symbol!!.lineColor))
            mDatabind.pointMinZoom.setText("${editorMeasureData!!.min_zoom}级")
            mDatabind.pointMaxZoom.setText("${editorMeasureData!!.max_zoom}级")
            mDatabind.titleSize.setText("${editorMeasureData!!.title_size}像素")
            mDatabind.locateLabel.text = "当前为本地测量"
            mDatabind.locateLabel.backgroundTintList = AppCompatResources.getColorStateList(
                appContext,
                R.color.cadetblue
            )
            mDatabind.addTime.text =
                DatetimeUtil.formatDate(editorMeasureData!!.add_time, DatetimeUtil.DATE_PATTERN_SS)
            if (editorMeasureData!!.modify_time == 0L) {
                mDatabind.editTime.text = "暂无修改"
            } else {
                mDatabind.editTime.text =
                    DatetimeUtil.formatDate(
                        editorMeasureData!!.modify_time,
                        DatetimeUtil.DATE_PATTERN_SS
                    )
            }
        }
    }

    /**
     * Only the title and the show flag are read from the form here. The other attributes were
     * already written into editorMeasureData by the ProxyClick handlers. Dispatch then depends on
     * origin (is_locate) and target (saveType).
     */
    private fun save() {
        // An empty title stops the save before anything is written.
        if (mDatabind.editorName.text.toString().isEmpty()) {
            ToastUtils.showShort("标题不能为空")
            return
        } else {
            editorMeasureData!!.title = mDatabind.editorName.text.toString()
        }
        if (mDatabind.showOnMap.isChecked) {
            editorMeasureData!!.is_show = 1
        } else {
            editorMeasureData!!.is_show = 0
        }

        hideSoftKeyboard(activity)
        if (is_locate) {
            // Local to local saves and updates the map at once, with no network call.
            if (saveType == 1) {
                MapLocateMeasureDataController.saveMeasure(editorMeasureData!!)
                ToastUtils.showShort("保存成功")
                MapMeasureController.editorMeasureLine(editorMeasureData!!)
                nav().navigateUp()
            } else {
                // Local to server is finished by the changeLocateToNetMeasureResult observer.
                requestMeasureViewModel.changeLocateToNet(Gson().toJson(editorMeasureData!!))
            }
        } else {
            if (saveType == 1) {
                // Server to local requests the server deletion, writes a local copy and closes the
                // screen in the same step.
                requestMeasureViewModel.deleteMeasure(editorMeasureData!!.id)
                MapLocateMeasureDataController.saveNetMeasureToLocate(editorMeasureData!!)
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                // Server to server is finished by the updateMeasureResult observer.
                requestMeasureViewModel.updateMeasure(Gson().toJson(editorMeasureData!!))
            }
        }


    }

    /**【结合DataBind框架】
     * 描述　:处理一些具体业务，事件等等 ，例如按钮点击等等
     */
    inner class ProxyClick() {

        /**
         * The picker receives the record's origin, and its choice comes back through
         * chooseMapDataPathEvent.
         */
        fun choosePath() {
            hideSoftKeyboard(activity)
            ChooseMapMeasurePath(is_locate).show(childFragmentManager, "CHOOSE_PATH")
        }

        /**
         * Only the flag changes here, and save() reads the checkbox again anyway.
         */
        fun setPointShow() {
            if (mDatabind.showOnMap.isChecked) {
                editorMeasureData!!.is_show = 1
            } else {
                editorMeasureData!!.is_show = 0
            }
        }

        fun setTitleVisbile() {
            if (mDatabind.titleVisbile.isChecked) {
                editorMeasureData!!.title_visible = 1
            } else {
                editorMeasureData!!.title_visible = 0
            }
            // The preview redraws because the title visibility shows on the sample line.
            drawPolylineToMap(editorMeasureData!!)
        }

        fun changeLineColor() {
            val colorPicker: ColorPicker = ColorPicker(requireActivity())
            // The style is parsed once when the dialog opens. Each pick writes the whole symbol
            // back into json as a new string and redraws.
            val lineSymbol = Gson().fromJson(
                editorMeasureData!!.json,
                CollectionLineBean::class.java
            )
            colorPicker.setInitColor(Color.parseColor(lineSymbol.symbol!!.lineColor))
            colorPicker.setOnColorPickListener {
                mDatabind.lineColor.background = ColorDrawable(it)
                // 去掉透明度，只保留 RRGGBB
                val hexCode =
                    String.format("%08X", ColorDrawable(it).color)
                        .substring(2, 8)
                // The color is ARGB, so "%08X" gives 8 hex digits. For example,
                // 0xFF3366CC becomes "FF3366CC", then "3366CC", then "#3366CC".
                lineSymbol.symbol!!.lineColor = "#${hexCode}"
                editorMeasureData!!.json = Gson().toJson(lineSymbol)
                drawPolylineToMap(editorMeasureData!!)
            }
            colorPicker.setTitle("线条颜色选择")
            colorPicker.show()
        }


        fun changeTitleSize() {
            // Sizes run from 10 to 30 and the dialog starts on the current size. The picked item
            // is cast to Int.
            val picker: NumberPicker = NumberPicker(requireActivity())
            // While the wheel scrolls, the dialog title shows the formatted item, such as "18 像素".
            picker.wheelLayout.setOnNumberSelectedListener { index, number ->
                picker.titleView.text = picker.wheelView.formatItem(index)
            }
            picker.setOnNumberPickedListener { position, item ->
                mDatabind.titleSize.text = "${item}像素"
                editorMeasureData!!.title_size = item as Int
                drawPolylineToMap(editorMeasureData!!)
            }
            picker.setRange(10, 30, 1)
            picker.setFormatter { it.toString() + " 像素" }
            picker.setDefaultValue(editorMeasureData!!.title_size)
            picker.setTitle("标题字体大小选择")
            picker.show()
        }

        fun changeTitlColor() {
            val colorPicker: ColorPicker = ColorPicker(requireActivity())
            colorPicker.setInitColor(editorMeasureData!!.title_color)
            colorPicker.setOnColorPickListener {
                mDatabind.titleColor.background = ColorDrawable(it)
                editorMeasureData!!.title_color = it
                drawPolylineToMap(editorMeasureData!!)
            }
            colorPicker.setTitle("名称颜色选择")
            colorPicker.show()
        }

        fun changeMinZoom() {
            val picker: NumberPicker = NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { index, number ->
                picker.titleView.text = picker.wheelView.formatItem(index)
            }
            // A pick above the current maximum is refused with a toast and nothing changes. Zoom
            // limits are not redrawn because the preview does not use them.
            picker.setOnNumberPickedListener { position, item ->
                if (item.toInt() > editorMeasureData!!.max_zoom) {
                    ToastUtils.showShort("最小级别不能大于最大级别")
                    return@setOnNumberPickedListener
                }
                mDatabind.pointMinZoom.text = "${item}级"
                editorMeasureData!!.min_zoom = item.toInt()
            }
            // Zoom levels run from 0 to 29.
            picker.setRange(0, 29, 1)
            picker.setFormatter { it.toString() + " 级" }
            picker.setDefaultValue(editorMeasureData!!.min_zoom)
            picker.setTitle("最小级别选择")
            picker.show()
        }

        fun changeMaxZoom() {
            val picker: NumberPicker = NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { index, number ->
                picker.titleView.text = picker.wheelView.formatItem(index)
            }
            // This mirrors changeMinZoom: a pick below the current minimum is refused.
            picker.setOnNumberPickedListener { position, item ->
                if (item.toInt() < editorMeasureData!!.min_zoom) {
                    ToastUtils.showShort("最小级别不能大于最大级别")
                    return@setOnNumberPickedListener
                }
                editorMeasureData!!.max_zoom = item.toInt()
                mDatabind.pointMaxZoom.text = "${item}级"
            }
            picker.setRange(0, 29, 1)
            picker.setFormatter { it.toString() + " 级" }
            picker.setDefaultValue(editorMeasureData!!.max_zoom)
            picker.setTitle("最大级别选择")
            picker.show()
        }

        fun changeLineWidth() {
            val picker: NumberPicker = NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { index, number ->
                picker.titleView.text = picker.wheelView.formatItem(index)
            }
            val lineSymbol = Gson().fromJson(
                editorMeasureData!!.json,
                CollectionLineBean::class.java
            )
            // The picked width is stored in the symbol; drawPolylineToMap later converts it with
            // dip2px before drawing.
            picker.setOnNumberPickedListener { position, item ->
                mDatabind.lineWidth.text = "${item}像素"
                lineSymbol.symbol!!.lineWidth = item as Int
                editorMeasureData!!.json = Gson().toJson(lineSymbol)
                drawPolylineToMap(editorMeasureData!!)
            }
            // Widths run from 1 to 20, and the dialog starts on the stored width.
            picker.setRange(1, 20, 1)
            picker.setFormatter { it.toString() + " 像素" }
            picker.setDefaultValue(lineSymbol.symbol!!.lineWidth)
            picker.setTitle("线宽选择")
            picker.show()
        }

        fun setPointStyle() {
            hideSoftKeyboard(activity)
            // The preview is drawn before the panel opens, so it shows the current style at once.
            drawPolylineToMap(editorMeasureData!!)
            mDatabind.setPointStyle.visibility = View.VISIBLE
        }

        fun hidePointStyle() {
            hideSoftKeyboard(activity)
            mDatabind.setPointStyle.visibility = View.GONE

        }
    }

    /**
     * Draws a style sample on a fixed segment, not the record's own points. It also changes info:
     * an empty title becomes "测距" and a title_color of 0 becomes white, and save() then stores
     * these values.
     */
    private fun drawPolylineToMap(info: MapMeasureListBean) {
        val lineSymbol = Gson().fromJson(
            info.json,
            CollectionLineBean::class.java
        )
        // 预览用的固定示例线段
        val measurePoint = arrayListOf(
            arrayListOf(31.192811, 115.877326),
            arrayListOf(31.192811, 115.886326)
        )

        val point: ArrayList<GeoPoint> = arrayListOf()
        measurePoint.forEach {
            var pos = GeoPoint(it[0], it[1])
            // This uses the same conversion rule as initMap, so the line and the map centre stay
            // aligned.
            if (CacheUtil.getCurrentBaseMap()?.crs.equals("WGS84")) {
                pos = GeoUtil.gcj02_To_Gps84(it[0], it[1])
            }
            point.add(pos)
        }

        if (point.isNotEmpty()) {
            // The overlay is reused, so later calls only update its properties.
            if (editorMeasure == null) {
                editorMeasure = MeasureLineWithLabel(mDatabind.reviewMap)
            }
            editorMeasure!!.is_locate = info.is_locate
            editorMeasure!!.id = info.id.toString()
            if (info.title.isEmpty()) {
                info.title = "测距"
            }
            editorMeasure!!.title = info.title
            editorMeasure!!.subDescription = info.des

            // One colour goes to both outlinePaint and the default colour.
            val lineColor = Color.parseColor(lineSymbol.symbol!!.lineColor)
            editorMeasure!!.outlinePaint.color = lineColor

            // The stored width is converted from dp to pixels for the current screen density.
            editorMeasure!!.setDefaultColorAndWidth(
                lineColor,
                Utils.dip2px(appContext, lineSymbol.symbol!!.lineWidth.toFloat())
            )
            if (info.title_visible == 0) {
                editorMeasure!!.setTitleShow(false)
            } else {
                editorMeasure!!.setTitleShow(true)
            }
            // A title colour of 0 counts as unset.
            if (info.title_color == 0) {
                info.title_color = Color.WHITE
            }
            editorMeasure!!.setTitleColor1(info.title_color)
            editorMeasure!!.setTitleSize(info.title_size)

            editorMeasure!!.points = point
            // Round joins and caps smooth the line ends and corners.
            editorMeasure!!.paint.strokeJoin = Paint.Join.ROUND
            editorMeasure!!.paint.strokeCap = Paint.Cap.ROUND
            // The overlay is added only once so that redraws don't stack copies, and invalidate
            // repaints the map.
            if (!mDatabind.reviewMap.overlays.contains(editorMeasure!!)) {
                mDatabind.reviewMap.overlays.add(editorMeasure!!)
            }
            mDatabind.reviewMap.invalidate()
        }
    }

}
