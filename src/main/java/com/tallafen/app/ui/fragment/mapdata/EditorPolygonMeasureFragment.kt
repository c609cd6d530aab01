/*
 * Edits the attributes of one polygon measurement, stored either locally or in the cloud, and
 * previews its style on a map the user cannot touch. The record's id and origin come from the
 * arguments. lazyLoadData then fills the form, either at once from the local controller or later
 * through measureResult from the request view model. Style edits in ProxyClick and the opacity
 * slider parse the record's json, change one symbol field, write the json back and call
 * drawPolygonToMap, which reuses a single overlay. save() picks one of four paths from the origin
 * (is_locate) and the chosen destination (saveType); the cloud paths finish in the result
 * observers, which update MapMeasureController and navigate up.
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
import com.tallafen.app.data.model.bean.map.CollectionPolygonBean
import com.tallafen.app.data.model.bean.map.MapBean
import com.tallafen.app.data.model.bean.map.MapMeasureListBean
import com.tallafen.app.databinding.FragmentEditorPolygonMeasureBinding
import com.tallafen.app.ui.components.MeasurePolygonWithLabel
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.ChooseMapMeasurePath
import com.tallafen.app.viewmodel.request.RequestMeasureViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController

class EditorPolygonMeasureFragment : BaseFragment<BaseViewModel, FragmentEditorPolygonMeasureBinding>() {


    /**
     * Carries every cloud call made here: fetch, update, move to cloud, delete and short link. Its
     * LiveData results are handled in createObserver.
     */
    private val requestMeasureViewModel: RequestMeasureViewModel by viewModels()

    /**
     * The record being edited. It is null until getLocateMeasureById or the measureResult observer
     * loads it, and most handlers dereference it with !!, so they must only run after loading.
     */
    private var editorMeasureData: MapMeasureListBean? = null
    /**
     * Preview overlay. It is created on the first successful draw and then reused, so repeated
     * style edits change one overlay instead of stacking new ones.
     */
    private var editorMeasure: MeasurePolygonWithLabel? = null
    /**
     * Record id from the arguments, used for loading and, Base64-encoded, for the share link.
     */
    private var editorId = 0
    /**
     * True when the record came from local storage. It is set once in initView and decides how the
     * record is loaded and which save branch runs.
     */
    private var is_locate = false
    /**
     * Destination for saving: 1 keeps or moves the record to local storage, 2 keeps or moves it to
     * the cloud. It changes only when a path is picked.
     */
    private var saveType = 1

    override fun initView(savedInstanceState: Bundle?) {
        // Connects the layout's click bindings to the ProxyClick handlers.
        mDatabind.click = ProxyClick()

        mDatabind.includeToolbar.toolbar.initClose("属性编辑") {
            nav().navigateUp()
        }

        mDatabind.includeToolbar.toolbar.inflateMenu(R.menu.menu_editor_map_data)
        mDatabind.includeToolbar.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.save_map_data -> {
                    // save() either finishes at once for local saves or waits for a network result
                    // observed in createObserver.
                    save()
                }
                R.id.share_map_data -> {

                    // A local record has no server id to share, so only cloud records get a link.
                    if (is_locate) {
                        ToastUtils.showShort("本地测量请保存到云端后分享！")
                    } else {
                        // The id's decimal text is Base64-encoded with NO_WRAP so no line break
                        // lands in the query. For example, id 42 turns the bytes of "42" into the
                        // token "NDI=". The shortened link comes back through shortUrlResult.
                        val token = Base64.encodeToString(
                            editorId.toString().toByteArray(),
                            Base64.NO_WRAP
                        )
                        requestMeasureViewModel.getshorturl(
                            "https://www.mapshare.example?measureid=${token}"
                        )
                    }

                }
            }

            // Returning true marks every menu click as handled.
            return@setOnMenuItemClickListener true
        }

        Global.editorFileID = 0
        // Without arguments, editorId stays 0 and is_locate stays false.
        arguments?.let {

            editorId = it.getInt("id")
            is_locate = it.getBoolean("is_locate")
            // saveType starts at the record's own storage, so saving without picking a path
            // updates the record where it already is.
            saveType = if (is_locate) {
                1
            } else {
                2
            }

        }
        initMap()
    }


    /**
     * Sets up the preview map. Tiles come from the cached base map when one is set; otherwise the
     * view's default tiles stay. The map gets a fixed centre at zoom 16 and accepts no user
     * interaction.
     */
    private fun initMap() {
        val mapDataSource: MapBean? = CacheUtil.getCurrentBaseMap()
        if (mapDataSource != null) {
            val tileSource: ITileSource = MapTileSource.getMapTileSource(
                mapDataSource
            )
            mDatabind.reviewMap.setTileSource(tileSource)
        }
        // The centre is converted only when the base map declares crs "WGS84". drawPolygonToMap
        // applies the same rule to each vertex, so the centre and the polygon use one coordinate
        // system.
        var point = GeoPoint(31.192811, 115.881326)
        val currentBaseMap = CacheUtil.getCurrentBaseMap()
        if (currentBaseMap?.crs == "WGS84") {
            point = GeoUtil.gcj02_To_Gps84(point.latitude, point.longitude)
        }
        mDatabind.reviewMap.controller?.setCenter(point)
        mDatabind.reviewMap.controller?.setZoom(16.0)


        // Returning true consumes every touch, so gestures cannot pan or zoom the map; it serves
        // only as a preview.
        mDatabind.reviewMap.setOnTouchListener { v, event -> true }

        // The zoom buttons are hidden as well, so the view stays at zoom 16.
        mDatabind.reviewMap.zoomController?.setVisibility(CustomZoomButtonsController.Visibility.NEVER);

    }

    private fun drawPolygonToMap(info: MapMeasureListBean, is_add: Boolean = false) {
        // info.json must hold a symbol with polygonFill, polygonOpacity, lineColor and lineWidth;
        // the !! accesses below throw if any is missing.
        val bean: CollectionPolygonBean = Gson().fromJson(
            info.json,
            CollectionPolygonBean::class.java
        )

        val data = ArrayList<ArrayList<Double>>()
        data.add(
            ArrayList<Double>().apply {
                this.add(31.192811)
                this.add(115.877326)
            }
        )
        data.add(
            ArrayList<Double>().apply {
                this.add(31.192811)
                this.add(115.886326)
            }
        )
        data.add(
            ArrayList<Double>().apply {
                this.add(31.194811)
                this.add(115.881326)
            }
        )
        // Each vertex goes through the same crs rule as the map centre in initMap.
        val geoPoints = ArrayList<GeoPoint>()
        for (item in data) {
            var point: GeoPoint = GeoPoint(item!![0], item!![1])
            val currentBaseMap = CacheUtil.getCurrentBaseMap()
            if (currentBaseMap?.crs == "WGS84") {
                point = GeoUtil.gcj02_To_Gps84(item!![0], item!![1])
            }

            geoPoints.add(point)
        }
        if (geoPoints.isNotEmpty()) {
            // Fewer than three vertices cannot form a polygon, so in that case nothing is drawn or
            // changed.
            if (geoPoints.size >= 3) {
                // Lazy creation keeps one overlay for the life of the fragment.
                if (editorMeasure == null) {
                    editorMeasure = MeasurePolygonWithLabel(mDatabind.reviewMap)
                }
                editorMeasure?.set_locate(info.is_locate())
                editorMeasure?.id = info.id.toString()
                editorMeasure?.points = geoPoints
                // An empty title is replaced in the record itself, so the default title is also
                // saved.
                if (info.title == "") info.title = "测面"
                editorMeasure?.title = info.title
                // Both names point to the same fillPaint. The colour must be set before the alpha,
                // because setColor also sets the alpha. polygonFill has six hex digits, so
                // parseColor gives alpha 255, which the next line replaces. For example,
                // polygonOpacity 0.4 gives (0.4*255).toInt() = 102.
                val mPaint: Paint = editorMeasure?.fillPaint!!
                val isVisibilityPaint: Paint = editorMeasure?.fillPaint!!
                mPaint.color = Color.parseColor(bean?.symbol!!.polygonFill)
                isVisibilityPaint.alpha = (bean?.symbol!!.polygonOpacity!! * 255).toInt()
                // 线线得宽度
                editorMeasure?.setDefaultColorAndWidth(
                    Color.parseColor(
                        bean?.symbol!!.lineColor
                    ), Utils.dip2px(appContext, bean?.symbol!!.lineWidth.toFloat())
                )

                editorMeasure?.let {

                    // Any title_visible value other than 0 shows the title.
                    if (info.title_visible == 0)
                        it.titleShow = false
                    else it.titleShow = true

                    // A title_color of 0 (fully transparent) is treated as unset and replaced with
                    // white, which is also written into the record.
                    if (info.title_color == 0) info.title_color=Color.WHITE
                    it.setTitleColor1(info.title_color)
                    it.titleSize = info.title_size

                    // The contains check stops the reused overlay from being added twice; after
                    // the first draw only its properties change.
                    if (!mDatabind.reviewMap.overlays.contains(it))
                        mDatabind.reviewMap.overlays?.add(it)
                }


                // Triggers a redraw so the new style shows at once.
                mDatabind.reviewMap.invalidate()

            }
        }
    }


    /**
     * A local record loads synchronously here; a cloud record is requested now, and the
     * measureResult observer fills the form later.
     */
    override fun lazyLoadData() {

        if (is_locate) {
            getLocateMeasureById()
        } else {
            requestMeasureViewModel.getMeausre(editorId)
        }
        super.lazyLoadData()
    }

    /**
     * Registers the view listeners and every result observer. The observers are bound to
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun createObserver() {
        super.createObserver()
        // Setting even an empty listener makes the style panel clickable, so taps on it are
        // consumed instead of reaching the views underneath.
        mDatabind.setPointStyle.setOnClickListener {
        }
        mDatabind.setPointStyleBack.setOnClickListener {
            // A fresh ProxyClick works here because the class holds no state of its own.
            ProxyClick().hidePointStyle()
        }

        // On success, opens a share sheet with two targets. It shares the shortened link with the
        // app icon as thumbnail and a fixed title and description.
        requestMeasureViewModel.shortUrlResult.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                val image: UMImage = UMImage(appContext, R.mipmap.ic_launcher)
                val web: UMWeb = UMWeb(it.data)
                web.title = "分享一起看地图测量"//标题
                web.thumb = image  //缩略图
                web.description = " 分享一起看地图测量！"//描述

                ShareAction(activity)
                    .withMedia(web)
                    .setDisplayList(
                        SHARE_MEDIA.WEIXIN,

                        SHARE_MEDIA.QQ,
                    )
                    .open();
            } else {
                ToastUtils.showShort("生成链接失败")
            }

        })

        // Result of saving a cloud record in place. On success the on-map polygon is refreshed
        // through MapMeasureController before the screen closes.
        requestMeasureViewModel.updateMeasureResult.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                ToastUtils.showShort("保存成功")
                MapMeasureController.editorMeasurePoylon(editorMeasureData!!)
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        })

        // Result of moving a local record to the cloud, which is the local origin with saveType 2.
        requestMeasureViewModel.changeLocateToNetMeasureResult.observe(
            viewLifecycleOwner,
            Observer {
                if (it.isSuccess) {
                    ToastUtils.showShort("保存成功")
                    // Order matters here. The local copy is deleted under its old id before that
                    // id is replaced by the server id in it.data. Only then is the record marked
                    // as cloud and pushed to MapMeasureController.
                    MapLocateMeasureDataController.deleteLocateMeasure(editorMeasureData!!.id)
                    editorMeasureData!!.id = it.data!!
                    editorMeasureData!!.set_locate(false)
                    MapMeasureController.editorMeasurePoylon(editorMeasureData!!)

                    nav().navigateUp()
                } else {
                    ToastUtils.showShort(it.errorMsg)
                }
            })


        // Fills the form for a cloud record. Unlike getLocateMeasureById, it takes the path text
        // straight from save_road.
        requestMeasureViewModel.measureResult.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                editorMeasureData = it.data

                if (editorMeasureData != null) {
                    mDatabind.editorName.setText(editorMeasureData!!.title)
                    mDatabind.edotorRoad.setText(
                        editorMeasureData!!.save_road
                    )
                    mDatabind.showOnMap.isChecked = editorMeasureData!!.is_show() == 1

                    mDatabind.titleVisbile.isChecked = editorMeasureData!!.title_visible == 1
                    val gson = Gson()
                    val bean: CollectionPolygonBean = gson.fromJson(
                        editorMeasureData!!.json,
                        CollectionPolygonBean::class.java
                    )

                    mDatabind.lineWidth.setText(bean.symbol!!.lineWidth.toString() + "像素")
                    // An empty description is replaced with placeholder text in the record, so the
                    // placeholder is saved with it.
                    if (editorMeasureData!!.des == "") {
                        editorMeasureData!!.des = "暂无"
                    }
                    // The slider shows opacity on a 0 to 100 scale; for example, 0.4 becomes 40.
                    mDatabind.fillOpacity.value = (bean?.symbol!!.polygonOpacity!! * 100).toFloat()

                    mDatabind.titleColor.background =
                        ColorDrawable(editorMeasureData!!.title_color)


                    mDatabind.lineColor.background =
                        ColorDrawable(Color.parseColor(bean?.symbol!!.lineColor))
                    mDatabind.fillColor.background =
                        ColorDrawable(Color.parseColor(bean!!.symbol!!.polygonFill))

                    mDatabind.pointMinZoom.text = "${editorMeasureData!!.min_zoom}级"
                    mDatabind.pointMaxZoom.text = "${editorMeasureData!!.max_zoom}级"
                    mDatabind.titleSize.text = editorMeasureData!!.title_size.toString() + "像素"


                    mDatabind.locateLabel.setText("当前为云端测量")
                    mDatabind.locateLabel.setBackgroundTintList(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.lightcoral
                        )
                    )
                    // Cloud timestamps are multiplied by 1000 before formatting, while
                    // getLocateMeasureById passes local ones unchanged, so the two sources are
                    // scaled differently.
                    mDatabind.addTime.text = DatetimeUtil.formatDate(
                        editorMeasureData!!.add_time * 1000,
                        DatetimeUtil.DATE_PATTERN_SS
                    )
                    // A modify_time of 0 means the record has never been modified.
                    if (editorMeasureData!!.modify_time == 0L) {
                        mDatabind.editTime.text = "暂无修改"
                    } else {
                        mDatabind.editTime.text = DatetimeUtil.formatDate(
                            editorMeasureData!!.modify_time * 1000,
                            DatetimeUtil.DATE_PATTERN_SS
                        )
                    }


                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        })
        /**
         * 选择保存路径
         */
        eventViewModel.chooseMapDataPathEvent.observeInFragment(
            this
        ) {

            // A cloud destination needs a login. With an empty token the login dialog is shown,
            // the tag lookup prevents a second copy, and the choice is dropped. A local
            // destination needs no token.
            if (CacheUtil.getToken() == "" && !it.is_locate()) {
                val loginFragment = LoginFragment()
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null)
                    loginFragment.show(childFragmentManager, "LOGIN_FRAGMENT")
                return@observeInFragment
            } else {
                // file_id is written at once; save() later sends or stores it with the rest of the
                // record.
                editorMeasureData!!.file_id = it.id
                // Id 0 is the default folder, shown as the path plus a fixed default suffix.
                if (it.id == 0) {
                    mDatabind.edotorRoad.text = "${it.road}/默认"
                } else {
                    mDatabind.edotorRoad.text = it.road
                }
                if (it.is_locate()) {
                    saveType = 1;
                    // For a local destination, the default folder id 0 is replaced with the real
                    // id of the local default folder.
                    if (it.id == 0) {
                        editorMeasureData!!.file_id =
                            MapLocateMeasureDataController.getMeasureDefaultFileId()
                    }
                } else {
                    saveType = 2
                }
            }

        }

        // Each slider change writes polygonOpacity as value/100 (40 gives 0.4) into the json and
        // redraws the preview. editorMeasureData must already be loaded.
        mDatabind.fillOpacity.addOnChangeListener { slider, value, fromUser ->
            val gson = Gson()
            val bean: CollectionPolygonBean = gson.fromJson(
                editorMeasureData!!.json,
                CollectionPolygonBean::class.java
            )

            bean?.symbol!!.polygonOpacity = (mDatabind.fillOpacity.value / 100).toDouble()
            editorMeasureData!!.json = Gson().toJson(bean)
            drawPolygonToMap(editorMeasureData!!)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is styled in onCreate, before any view exists.
        super.onCreate(savedInstanceState)
        //初始化immersionBar
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     *
     * 加载本地测量的数据
     */
    private fun getLocateMeasureById() {
        // If the controller returns null, the form is left unfilled.
        editorMeasureData = MapLocateMeasureDataController.getLocateMeasureById(editorId)

        if (editorMeasureData != null) {
            mDatabind.editorName.setText(editorMeasureData!!.title)
            // Local records store only file_id, so the folder path is looked up through the local
            // controller.
            val road =
                MapLocateMeasureDataController.getLocateMeasureFileRoad(editorMeasureData!!.file_id)
            mDatabind.edotorRoad.setText(
                road
            )
            mDatabind.showOnMap.isChecked = editorMeasureData!!.is_show() == 1
            mDatabind.titleVisbile.isChecked = editorMeasureData!!.title_visible == 1
            val gson = Gson()
            val bean: CollectionPolygonBean = gson.fromJson(
                editorMeasureData!!.json,
                CollectionPolygonBean::class.java
            )

            if (editorMeasureData!!.des == "") {
                editorMeasureData!!.des = "暂无"
            }

            mDatabind.lineWidth.text = bean.symbol!!.lineWidth.toString() + "像素"
            mDatabind.fillOpacity.value = (bean?.symbol!!.polygonOpacity!! * 100).toFloat()
            mDatabind.fillColor.background =
                ColorDrawable(Color.parseColor(bean?.symbol!!.polygonFill))
            mDatabind.titleColor.background =
                ColorDrawable(editorMeasureData!!.title_color)
            mDatabind.lineColor.background =
                ColorDrawable(Color.parseColor(bean?.symbol!!.lineColor))

            mDatabind.pointMinZoom.text = editorMeasureData!!.min_zoom.toString() + "级"
            mDatabind.pointMaxZoom.text = editorMeasureData!!.max_zoom.toString() + "级"
            mDatabind.titleSize.text = editorMeasureData!!.title_size.toString() + "像素"



            mDatabind.locateLabel.setText("当前为本地测量")
            mDatabind.locateLabel.setBackgroundTintList(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.cadetblue
                )
            )
            // Local times are formatted as stored, with no scaling.
            mDatabind.addTime.text = DatetimeUtil.formatDate(
                editorMeasureData!!.add_time,
                DatetimeUtil.DATE_PATTERN_SS
            )
            if (editorMeasureData!!.modify_time == 0L) {
                mDatabind.editTime.text = "暂无修改"
            } else {
                mDatabind.editTime.text = DatetimeUtil.formatDate(
                    editorMeasureData!!.modify_time,
                    DatetimeUtil.DATE_PATTERN_SS
                )
            }

        }
    }

    /**
     * Checks the title and copies the name and the show switch into the record, then branches on
     * origin and saveType. Local to local saves directly. Local to cloud uploads and finishes in
     * changeLocateToNetMeasureResult. Cloud to local deletes the cloud copy, saves locally and
     * leaves. Cloud to cloud updates and finishes in updateMeasureResult.
     */
    private fun save() {
        // An empty title stops the save before anything in the record changes.
        if (mDatabind.editorName.text.toString().length == 0) {
            ToastUtils.showShort("标题不能为空")
            return
        }
        editorMeasureData!!.title = mDatabind.editorName.text.toString()
        if (mDatabind.showOnMap.isChecked) {
            editorMeasureData!!.set_show(1)
        } else {
            editorMeasureData!!.set_show(0)
        }

        // The keyboard is closed before any navigation can happen.
        hideSoftKeyboard(activity)

        if (is_locate) {

            if (saveType == 1) {
                // A purely local save makes no network call, so success is reported and the map
                // controller is updated at once.
                MapLocateMeasureDataController.saveMeasure(editorMeasureData!!)
                ToastUtils.showShort("保存成功")
                MapMeasureController.editorMeasurePoylon(editorMeasureData!!)
                nav().navigateUp()
            } else {

                val gson = Gson()
                // The whole record, including its json symbol, is sent as one JSON string.
                val data = gson.toJson(editorMeasureData!!)
                requestMeasureViewModel.changeLocateToNet(data)
            }

        } else {
            if (saveType == 1) {
                // The cloud delete is only requested; the local save and navigation go ahead
                // without waiting for its result.
                requestMeasureViewModel.deleteMeasure(editorMeasureData!!.id)
                MapLocateMeasureDataController.saveNetMeasureToLocate(editorMeasureData!!)
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                val gson = Gson()
                val data = gson.toJson(editorMeasureData!!)
                requestMeasureViewModel.updateMeasure(data)
            }
        }


    }

    /**
     * 按钮的点击事件和视图事件统一处理类
     */
    inner class ProxyClick {

        /**
         * The chooser receives is_locate, and the picked path comes back through
         * chooseMapDataPathEvent in createObserver.
         */
        fun choosePath() {
            hideSoftKeyboard(activity)
            val chooseMapMeasurePath = ChooseMapMeasurePath(is_locate)

            chooseMapMeasurePath!!
                .show(
                    childFragmentManager, "CHOOSE_PATH"
                )
        }

        /**
         * Updates only the record and does not redraw the preview; save() reads the switch again
         * in any case.
         */
        fun setPointShow() {

            if (mDatabind.showOnMap.isChecked) {
                editorMeasureData!!.set_show(1)
            } else {
                editorMeasureData!!.set_show(0)
            }


        }

        /**
         * Stores the title visibility and redraws, so the preview shows the change at once.
         */
        fun setTitleVisbile() {
            if (mDatabind.titleVisbile.isChecked) {
                editorMeasureData!!.title_visible = 1
            } else {
                editorMeasureData!!.title_visible = 0
            }
            drawPolygonToMap(editorMeasureData!!)
        }

        /**
         * Title size picker from 10 to 30 in steps of 1, starting at the current size.
         */
        fun changeTitleSize() {
            val picker: NumberPicker = NumberPicker(requireActivity())
            // While the user scrolls, the dialog title mirrors the formatted text of the
            // highlighted item.
            picker.wheelLayout?.setOnNumberSelectedListener { position, number ->
                picker.titleView?.text = picker.wheelView?.formatItem(position)
            }
            picker.setOnNumberPickedListener { position, number ->
                mDatabind.titleSize.text = number.toString() + "像素"
                editorMeasureData!!.title_size = number.toInt()
                drawPolygonToMap(editorMeasureData!!)
            }
            picker.setRange(10, 30, 1)
            picker.setFormatter { number ->
                "$number 像素"
            }
            picker.setDefaultValue(editorMeasureData!!.title_size)
            picker.setTitle("标题字体大小选择")
            picker.show()
        }
        /**
         * The json is parsed once when the dialog opens. The pick listener edits that parsed copy
         * and rewrites the json from it on every pick.
         */
        fun changeFillColor() {
            val picker: ColorPicker = ColorPicker(requireActivity())
            val gson = Gson()
            val bean: CollectionPolygonBean = gson.fromJson(
                editorMeasureData!!.json,
                CollectionPolygonBean::class.java
            )
            picker.setInitColor(Color.parseColor(bean?.symbol!!.polygonFill)) // 设置默认颜色
            picker.setOnColorPickListener { pickedColor ->
                mDatabind.fillColor.background = ColorDrawable(pickedColor)
                // "%08X" prints the ARGB int as eight hex digits, and substring(2, 8) drops the alpha byte. E.g.
                // 0xFFFF0000 gives "FFFF0000", then "FF0000", then "#FF0000". Opacity is kept
                // separately in polygonOpacity.
                bean.symbol!!.polygonFill =
                    "#" + String.format("%08X", ColorDrawable(pickedColor).color)
                        .substring(2, 8)
                editorMeasureData!!.json = Gson().toJson(bean)
                drawPolygonToMap(editorMeasureData!!)
            }
            picker.setTitle("填充颜色选择")
            picker.show()
        }

        /**
         * Follows the same flow as changeFillColor. lineColor is also kept as six hex digits, so
         * parseColor reads it back as opaque.
         */
        fun changeLineColor() {
            val picker: ColorPicker = ColorPicker(requireActivity())
            val gson = Gson()
            val bean: CollectionPolygonBean = gson.fromJson(
                editorMeasureData!!.json,
                CollectionPolygonBean::class.java
            )
            picker.setInitColor(Color.parseColor(bean!!.symbol!!.lineColor)) // 设置默认颜色
            picker.setOnColorPickListener { pickedColor ->
                mDatabind.lineColor.background = ColorDrawable(pickedColor)
                bean.symbol!!.lineColor =
                    "#" + String.format("%08X", ColorDrawable(pickedColor).color)
                        .substring(2, 8)
                editorMeasureData!!.json = Gson().toJson(bean)
                drawPolygonToMap(editorMeasureData!!)
            }
            picker.setTitle("线条颜色选择")
            picker.show()
        }

        /**
         * The title colour is stored as a full ARGB int in title_color rather than in the json, so
         * its alpha is kept.
         */
        fun changeTitlColor() {
            val picker: ColorPicker = ColorPicker(requireActivity())

            picker.setInitColor(editorMeasureData!!.title_color) // 设置默认颜色
            picker.setOnColorPickListener { pickedColor ->
                mDatabind.titleColor.background = ColorDrawable(
                    pickedColor
                )
                editorMeasureData!!.title_color = pickedColor
                drawPolygonToMap(editorMeasureData!!)
            }
            picker.setTitle("名称颜色选择")
            picker.show()
        }

        /**
         * Zoom levels range from 0 to 29. A minimum above max_zoom is rejected with a toast and
         * nothing changes. Zoom limits are stored but not shown in the preview.
         */
        fun changeMinZoom() {
            val picker: NumberPicker = NumberPicker(requireActivity())
            picker.wheelLayout?.setOnNumberSelectedListener { position, number ->
                picker.titleView?.text = picker.wheelView?.formatItem(position)
            }
            picker.setOnNumberPickedListener { position, number ->
                if (number.toInt() > editorMeasureData!!.max_zoom) {
                    ToastUtils.showShort("最小级别不能大于最大级别")
                } else {
                    mDatabind.pointMinZoom.text = number.toString() + "级"
                    editorMeasureData!!.min_zoom = number.toInt()

                }
            }
            picker.setRange(0, 29, 1)
            picker.setFormatter { number ->
                "$number 级"
            }
            picker.setDefaultValue(editorMeasureData!!.min_zoom)
            picker.setTitle("最小级别选择")
            picker.show()
        }

        /**
         * A maximum below min_zoom is rejected. As in changeMinZoom, equal values are allowed.
         */
        fun changeMaxZoom() {
            val picker: NumberPicker = NumberPicker(requireActivity())
            picker.wheelLayout?.setOnNumberSelectedListener { position, number ->
                picker.titleView?.text = picker.wheelView?.formatItem(position)
            }
            picker.setOnNumberPickedListener { position, number ->
                if (number.toInt() < editorMeasureData!!.min_zoom) {
                    ToastUtils.showShort("最小级别不能大于最大级别")
                } else {
                    editorMeasureData!!.max_zoom = number.toInt()
                    mDatabind.pointMaxZoom.text = number.toString() + "级"
                }

            }
            picker.setRange(0, 29, 1)
            picker.setFormatter { number ->
                "$number 级"
            }
            picker.setDefaultValue(editorMeasureData!!.max_zoom)
            picker.setTitle("最大级别选择")
            picker.show()
        }

        /**
         * Line width ranges from 1 to 20. drawPolygonToMap passes the stored number through
         * Utils.dip2px before it is applied.
         */
        fun changeLineWidth() {
            val picker: NumberPicker = NumberPicker(requireActivity())
            picker.wheelLayout?.setOnNumberSelectedListener { position, number ->
                picker.titleView?.text = picker.wheelView?.formatItem(position)
            }
            val gson = Gson()
            val bean: CollectionPolygonBean = gson.fromJson(
                editorMeasureData!!.json,
                CollectionPolygonBean::class.java
            )
            picker.setOnNumberPickedListener { position, number ->
                mDatabind.lineWidth.text = number.toString() + "像素"
                bean.symbol!!.lineWidth = number.toInt()
                editorMeasureData!!.json = Gson().toJson(bean)
                drawPolygonToMap(editorMeasureData!!)
            }
            picker.setRange(1, 20, 1)
            picker.setFormatter { number ->
                "$number 像素"
            }
            picker.setDefaultValue(bean.symbol!!.lineWidth)
            picker.setTitle("线宽选择")
            picker.show()
        }

        /**
         * Redraws the preview before showing the style panel, so the panel opens on the current
         * record.
         */
        fun setPointStyle() {
            hideSoftKeyboard(activity)

            drawPolygonToMap(editorMeasureData!!)

            mDatabind.setPointStyle.visibility = View.VISIBLE
        }

        /**
         * Hides the style panel. Edits already made stay in editorMeasureData until save() runs.
         */
        fun hidePointStyle() {
            hideSoftKeyboard(activity)
            mDatabind.setPointStyle.visibility = View.GONE
        }


    }
}
