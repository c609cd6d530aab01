/*
 * Edits the display properties of one line annotation and previews them on a small map that
 * ignores touch. The properties are title, description, folder, visibility, title size and colour,
 * line colour and width, and zoom range. initView reads the record id and whether it is stored
 * locally, and lazyLoadData then loads it from local storage or from the server. Either way the
 * data lands in editorCollectionData and fills the form. The ProxyClick handlers change that
 * shared record in place and redraw the preview. save sends it back according to is_locate and
 * saveType, and the server replies arrive through the observers set up in createObserver.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.MotionEvent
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
import com.tallafen.app.data.model.bean.map.CollectionLineBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.databinding.FragmentEditorLineCollectionBinding
import com.tallafen.app.ui.components.PolylineWithLabel
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.ChooseMapDataPath
import com.tallafen.app.viewmodel.request.RequestCollectionViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController

class EditorLineCollectionFragment : BaseFragment<BaseViewModel, FragmentEditorLineCollectionBinding>() {

    private val requestCollectionViewModel: RequestCollectionViewModel by viewModels()
    /**
     * Comes from the "id" argument. It is the local lookup key for local records and the server id
     * otherwise, and it is also the value encoded into the share link.
     */
    private var editorId = 0
    /**
     * Stays null until loading finishes. Every ProxyClick handler and save dereference it with !!,
     * so they throw if used before loading or after a lookup that returned null.
     */
    private var editorCollectionData: MapDataListBean? = null
    /**
     * Where the record came from, set once from the arguments. It picks the load source, whether
     * sharing is allowed and which save branch runs.
     */
    private var is_locate = false
    /**
     * The value 2 means the server. It starts as a mirror of is_locate and is then changed by the
     * folder chooser event.
     */
    private var saveType = 1//表示保存到本地
    /**
     * One overlay is reused for every redraw, so repeated style changes never stack extra lines on
     * the preview map.
     */
    private var editorLine: PolylineWithLabel? = null

    /**
     * Bound to the layout as its click variable, so the layout's views call these methods
     * directly.
     */
    inner class ProxyClick {
        fun choosePath() {
            hideSoftKeyboard(activity)
            // The chosen folder comes back through chooseMapDataPathEvent, which createObserver
            // handles.
            ChooseMapDataPath(is_locate).show(
                childFragmentManager,
                "CHOOSE_PATH"
            )
        }

        fun changeTitleSize() {
            val tsPicker = NumberPicker(requireActivity())
            // While scrolling, the dialog title shows the highlighted value; nothing is written
            // until a value is confirmed.
            tsPicker.wheelLayout.setOnNumberSelectedListener { position, _ ->
                tsPicker.titleView.text = tsPicker.wheelView.formatItem(position)
            }
            // item is the displayed number as text, so toInt turns it back into the pixel size;
            // for example, picking 14 stores 14 and redraws the preview title.
            tsPicker.setOnNumberPickedListener { position, item ->
                mDatabind.titleSize.text = "${item}像素"
                editorCollectionData!!.title_size = item.toInt()
                drawPolylineToMap(editorCollectionData!!)
            }
            tsPicker.setRange(10, 30, 1)
            tsPicker.setFormatter { str -> "$str 像素" }
            tsPicker.setDefaultValue(editorCollectionData!!.title_size)
            tsPicker.setTitle("标题字体大小选择")
            tsPicker.show()
        }

        /**
         * Only the flag changes and there is no redraw, because the preview does not depend on it;
         * save reads the checkbox again anyway.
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
            // The preview's isTitleShow is derived from title_visible, so the line must be redrawn
            // for the change to show.
            drawPolylineToMap(editorCollectionData!!)
        }

        fun changeLineColor() {
            val colorPicker = ColorPicker(requireActivity())
            val gson = Gson()
            // Line style is not a field of the record; it sits inside its JSON text, so it is
            // parsed here, changed, and written back as a whole. Color.parseColor throws if the
            // stored colour is not a valid colour string.
            val lineJson = gson.fromJson(editorCollectionData!!.json, CollectionLineBean::class.java)
            colorPicker.setInitColor(Color.parseColor(lineJson.symbol!!.lineColor))
            colorPicker.setOnColorPickListener { i ->
                mDatabind.lineColor.background = ColorDrawable(i)
                // "%08X" prints the ARGB int as unsigned hex padded to 8 digits, e.g. opaque red
                // 0xFFFF0000 gives "FFFF0000". substring(2, 8) drops the alpha pair, leaving "FF0000", so the
                // stored colour is always "#RRGGBB" and any chosen transparency is lost.
                val colorValue = String.format("%08X", ColorDrawable(i).color)
                lineJson.symbol!!.lineColor = "#" + colorValue.substring(2, 8)
                // lineJson is parsed once when the dialog opens and captured by the listener, so
                // every pick re-serialises that same object into the record.
                editorCollectionData!!.json = Gson().toJson(lineJson)
                drawPolylineToMap(editorCollectionData!!)
            }
            colorPicker.setTitle("线条颜色选择")
            colorPicker.show()
        }

        fun changeTitlColor() {
            val colorPicker = ColorPicker(requireActivity())
            // The title colour is stored as an ARGB int, unlike the line colour, so it needs no
            // string conversion and keeps its alpha.
            colorPicker.setInitColor(editorCollectionData!!.title_color)
            colorPicker.setOnColorPickListener { i ->
                mDatabind.titleColor.background = ColorDrawable(i)
                editorCollectionData!!.title_color = i
                drawPolylineToMap(editorCollectionData!!)
            }
            colorPicker.setTitle("名称颜色选择")
            colorPicker.show()
        }

        fun changeMinZoom() {
            val tsPicker = NumberPicker(requireActivity())
            tsPicker.wheelLayout.setOnNumberSelectedListener { position, _ ->
                tsPicker.titleView.text = tsPicker.wheelView.formatItem(position)
            }
            // A pick above the current maximum is refused and leaves min_zoom as it was; a pick
            // equal to it is accepted. With max_zoom 18, picking 19 only shows a toast, while
            // picking 18 is stored. The preview is not redrawn because it ignores the zoom range.
            tsPicker.setOnNumberPickedListener { position, item ->
                if (item.toInt() > editorCollectionData!!.max_zoom) {
                    ToastUtils.showShort("最小级别不能大于最大级别")
                } else {
                    mDatabind.pointMinZoom.text = "${item}级"
                    editorCollectionData!!.min_zoom = item.toInt()
                }
            }
            // The zoom range offered is 0 to 29 in steps of 1, and the same range is used for the
            // maximum.
            tsPicker.setRange(0, 29, 1)
            tsPicker.setFormatter { str -> "$str 级" }
            tsPicker.setDefaultValue(editorCollectionData!!.min_zoom)
            tsPicker.setTitle("最小级别选择")
            tsPicker.show()
        }

        fun changeMaxZoom() {
            val tsPicker = NumberPicker(requireActivity())
            tsPicker.wheelLayout.setOnNumberSelectedListener { position, _ ->
                tsPicker.titleView.text = tsPicker.wheelView.formatItem(position)
            }
            // This mirrors the minimum check: a pick below min_zoom is refused, and a pick equal
            // to it is accepted.
            tsPicker.setOnNumberPickedListener { position, item ->
                if (item.toInt() < editorCollectionData!!.min_zoom) {
                    ToastUtils.showShort("最小级别不能大于最大级别")
                } else {
                    editorCollectionData!!.max_zoom = item.toInt()
                    mDatabind.pointMaxZoom.text = "${item}级"
                }
            }
            tsPicker.setRange(0, 29, 1)
            tsPicker.setFormatter { str -> "$str 级" }
            tsPicker.setDefaultValue(editorCollectionData!!.max_zoom)
            tsPicker.setTitle("最大级别选择")
            tsPicker.show()
        }

        fun changeLineWidth() {
            val tsPicker = NumberPicker(requireActivity())
            tsPicker.wheelLayout.setOnNumberSelectedListener { position, _ ->
                tsPicker.titleView.text = tsPicker.wheelView.formatItem(position)
            }
            val gson = Gson()
            // Parsed before the dialog is shown, because the picker's default value is read from
            // it.
            val lineJson = gson.fromJson(editorCollectionData!!.json, CollectionLineBean::class.java)
            tsPicker.setOnNumberPickedListener { position, item ->
                mDatabind.lineWidth.text = "${item}像素"
                // The width is stored in dp units; drawPolylineToMap converts it to pixels with
                // dip2px. Picking 5 stores 5 in the JSON.
                lineJson.symbol!!.lineWidth = item.toInt()
                editorCollectionData!!.json = Gson().toJson(lineJson)
                drawPolylineToMap(editorCollectionData!!)
            }
            tsPicker.setRange(1, 20, 1)
            tsPicker.setFormatter { str -> "$str 像素" }
            tsPicker.setDefaultValue(lineJson.symbol!!.lineWidth)
            tsPicker.setTitle("线宽选择")
            tsPicker.show()
        }

        fun setPointStyle() {
            hideSoftKeyboard(activity)
            // Redrawn before the panel opens so the preview matches the record as loaded or last
            // edited.
            drawPolylineToMap(editorCollectionData!!)
            mDatabind.setPointStyle.visibility = View.VISIBLE
        }

        fun hidePointStyle() {
            hideSoftKeyboard(activity)
            mDatabind.setPointStyle.visibility = View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // The close button navigates up without calling save.
        mDatabind.includeToolbar.toolbar.initClose("属性编辑") {
            nav().navigateUp()
        }
        mDatabind.includeToolbar.toolbar.inflateMenu(R.menu.menu_editor_map_data)
        // The listener returns true for every item, so every menu click counts as handled.
        mDatabind.includeToolbar.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.save_map_data -> {
                    save()
                }
                R.id.share_map_data -> {
                    // Only server records can be shared, because the link is built from the server
                    // id.
                    if (is_locate) {
                        ToastUtils.showShort("本地标注请保存到云端后分享！")
                    } else {
                        val id = editorId
                        val str = id.toString()
                        // The decimal text of the id is Base64-encoded with NO_WRAP so no line
                        // break ends up inside the query value. The shortened link comes back
                        // through shortUrlResult.
                        val encodeToString = Base64.encodeToString(str.toByteArray(), Base64.NO_WRAP)
                        val url = "https://www.mapshare.example?markid=${encodeToString}"
                        requestCollectionViewModel.getshorturl(url)

                    }
                }
            }
            true
        }

        Global.editorFileID = 0
        // Without arguments, editorId stays 0, is_locate stays false and saveType keeps its
        // initial value of 1.
        arguments?.let {
            editorId = it.getInt("id")
            is_locate = it.getBoolean("is_locate")
            // By default, save writes the record back to the place it came from; only the folder
            // chooser changes this.
            saveType = if (is_locate) {
                1
            } else {
                2
            }
        }
        // The map is set up before any data arrives; the line itself is first drawn when the style
        // panel opens or a style is changed.
        initMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the status bar colour and fits the layout to the system windows when the fragment
        // is created.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init()
    }

    override fun lazyLoadData() {
        // Local loading runs right away and fills the form at once; the server load is
        // asynchronous and fills the form in the collectionResult observer.
        if (is_locate) {
            getLocateCollectionById()
        } else {
            requestCollectionViewModel.getCollection(editorId)
        }
        super.lazyLoadData()
    }

    override fun createObserver() {
        super.createObserver()
        // An empty listener makes the panel clickable, so taps on it are consumed and do not reach
        // the views beneath it.
        mDatabind.setPointStyle.setOnClickListener { }
        mDatabind.setPointStyleBack.setOnClickListener { ProxyClick().hidePointStyle() }

        // On success, data is the short link, which is offered as a web card with the app icon as
        // its thumbnail.
        requestCollectionViewModel.shortUrlResult.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                val image = UMImage(appContext, R.mipmap.ic_launcher)
                val web = UMWeb(resultState.data)
                web.title = "分享一起看地图标注"//标题
                web.setThumb(image)
                web.description = " 分享一起看地图标注！"//描述
                ShareAction(activity).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                    .open()
            } else {
                ToastUtils.showShort("生成链接失败")
            }
        })

        // Handles a server record updated in place. After success, the map controller's cache is
        // refreshed according to the geometry type read from the JSON. A type other than Point or
        // LineString skips that refresh but still navigates up.
        requestCollectionViewModel.updateCollectionResult.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                ToastUtils.showShort("保存成功")
                val type = Utils.classifyMapJson(editorCollectionData!!.json)
                when (type) {
                    "Point" -> {
                        MapCollectionController.editorPoint(editorCollectionData!!)
                    }
                    "LineString" -> {
                        MapCollectionController.editorLine(editorCollectionData!!)
                    }
                }
                nav().navigateUp()

            } else {
                ToastUtils.showShort(resultState.errorMsg)
            }
        })

        // Handles a local record uploaded to the server. The local copy must be deleted under its
        // old local id before the id is replaced by the server id in data; in the reverse order
        // the delete would use the wrong id.
        requestCollectionViewModel.updateCollectionToNetResult.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                ToastUtils.showShort("保存成功")
                MapDataController.deleteLocateCollection(editorCollectionData!!.id)
                editorCollectionData!!.id = resultState.data!!
                // Clears the local flag so the controllers treat the record as a server record
                // from now on.
                editorCollectionData!!.set_locate(false)
                val type = Utils.classifyMapJson(editorCollectionData!!.json)
                when (type) {
                    "Point" -> {
                        MapCollectionController.editorPoint(editorCollectionData!!)
                    }
                    "LineString" -> {
                        MapCollectionController.editorLine(editorCollectionData!!)
                    }
                }
                nav().navigateUp()
            } else {
                ToastUtils.showShort(resultState.errorMsg)
            }
        })


        requestCollectionViewModel.collectionResult.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                editorCollectionData = resultState.data
                // A successful reply with null data leaves the form blank, and
                // editorCollectionData stays null.
                if (editorCollectionData != null) {
                    mDatabind.editorName.setText(editorCollectionData!!.title)
                    mDatabind.edotorRoad.setText(editorCollectionData!!.save_road)
                    mDatabind.showOnMap.isChecked = editorCollectionData!!.is_show() == 1
                    mDatabind.titleVisbile.isChecked = editorCollectionData!!.title_visible == 1
                    val gson = Gson()
                    val lineJson = gson.fromJson(editorCollectionData!!.json, CollectionLineBean::class.java)
                    mDatabind.lineWidth.text = "${lineJson.symbol!!.lineWidth}像素"
                    // The placeholder is written into the record itself and shown in the
                    // description field, so saving without editing stores the placeholder text.
                    if (editorCollectionData!!.des == "") {
                        editorCollectionData!!.des = "暂无"
                    }
                    mDatabind.collectiondes.setText(editorCollectionData!!.des)
                    mDatabind.titleColor.background = ColorDrawable(editorCollectionData!!.title_color)
                    mDatabind.lineColor.background = ColorDrawable(Color.parseColor(lineJson.symbol!!.lineColor))
                    mDatabind.pointMinZoom.text = "${editorCollectionData!!.min_zoom}级"
                    mDatabind.pointMaxZoom.text = "${editorCollectionData!!.max_zoom}级"
                    mDatabind.titleSize.text = "${editorCollectionData!!.title_size}像素"
                    mDatabind.locateLabel.text = "当前为云端标注"
                    mDatabind.locateLabel.backgroundTintList =
                        AppCompatResources.getColorStateList(appContext, R.color.lightcoral)
                    // Server times are in seconds and are multiplied by 1000 for formatting; for
                    // example, 1,000 becomes 1,000,000 ms. The local loader passes its times
                    // through unchanged.
                    mDatabind.addTime.text =
                        DatetimeUtil.formatDate(
                            editorCollectionData!!.add_time * 1000,
                            DatetimeUtil.DATE_PATTERN_SS
                        )
                    // A modify_time of 0 is treated as never modified.
                    if (editorCollectionData!!.modify_time == 0L) {
                        mDatabind.editTime.text = "暂无修改"
                    } else {
                        mDatabind.editTime.text =
                            DatetimeUtil.formatDate(
                                editorCollectionData!!.modify_time * 1000,
                                DatetimeUtil.DATE_PATTERN_SS
                            )
                    }
                }
            } else {
                ToastUtils.showShort(resultState.errorMsg)
            }
        })

        eventViewModel.chooseMapDataPathEvent.observeInFragment(this) {
            // When there is no token and a server folder is picked, only the login dialog opens
            // and the record is left unchanged. The tag lookup keeps a second tap from stacking
            // another dialog.
            if (CacheUtil.getToken() == "" && !it.is_locate()) {//没登录时只能选择本地路径
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            } else {
                // Folder id 0 stands for the default folder, shown as the path plus a default
                // suffix.
                editorCollectionData!!.file_id = it.id
                if (it.id == 0) {
                    mDatabind.edotorRoad.setText(it.road + "/默认")
                } else {
                    mDatabind.edotorRoad.setText(it.road)
                }
                if (it.is_locate()) {
                    saveType = 1
                    // For local storage, folder id 0 is replaced by the id that
                    // MapDataController.getDefaultFileId returns; server folders keep 0.
                    if (it.id == 0) {
                        editorCollectionData!!.file_id = MapDataController.getDefaultFileId()
                    }
                } else {
                    // Together with is_locate this picks one of save's four branches, for example
                    // a local record plus a server folder means an upload.
                    saveType = 2
                }
            }
        }
    }

    private fun initMap() {
        // The tile source is switched only when a base map is cached; otherwise the map keeps its
        // default source.
        CacheUtil.getCurrentBaseMap()?.let {
            MapTileSource.getMapTileSource(it)
                .let { source -> mDatabind.reviewMap.setTileSource(source) }
        }
        val zero = GeoPoint(31.192811, 115.881326)
        // The centre is given in GCJ-02 and converted when the base map's crs is "WGS84".
        // drawPolylineToMap applies the same rule, so the centre and the preview line always use
        // the same datum.
        val geoPoint = if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84") {
            GeoUtil.gcj02_To_Gps84(zero.latitude, zero.longitude)
        } else {
            zero
        }
        mDatabind.reviewMap.controller?.setCenter(geoPoint)
        mDatabind.reviewMap.controller?.setZoom(16.0)
        // Because every touch is consumed, the preview stays fixed on the centre and zoom set
        // above.
        mDatabind.reviewMap.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }
        })//禁止地图的触摸事件
        mDatabind.reviewMap.zoomController?.setVisibility(CustomZoomButtonsController.Visibility.NEVER)//不显示地图缩放工具条
    }

    /**
     * Local records hold only a folder id, so the folder path text is looked up from it; server
     * records carry the path text in save_road.
     */
    private fun getLocateCollectionById() {
        //这里得到collection 并且将路径转换为名称
        editorCollectionData = MapDataController.getLocateCollectionById(editorId)
        if (editorCollectionData != null) {
            mDatabind.editorName.setText(editorCollectionData!!.title)
            val rload = MapDataController.getLocateFileRoad(editorCollectionData!!.file_id)
            mDatabind.edotorRoad.setText(rload)
            mDatabind.showOnMap.isChecked = editorCollectionData!!.is_show() == 1
            mDatabind.titleVisbile.isChecked = editorCollectionData!!.title_visible == 1
            val gson = Gson()
            val lineJson = gson.fromJson(editorCollectionData!!.json, CollectionLineBean::class.java)
            if (editorCollectionData!!.des == "") {
                editorCollectionData!!.des = "暂无"
            }
            mDatabind.lineWidth.text = "${lineJson.symbol!!.lineWidth}像素"
            mDatabind.collectiondes.setText(editorCollectionData!!.des)
            mDatabind.titleColor.background = ColorDrawable(editorCollectionData!!.title_color)
            mDatabind.lineColor.background = ColorDrawable(Color.parseColor(lineJson.symbol!!.lineColor))
            mDatabind.pointMinZoom.text = "${editorCollectionData!!.min_zoom}级"
            mDatabind.pointMaxZoom.text = "${editorCollectionData!!.max_zoom}级"
            mDatabind.titleSize.text = "${editorCollectionData!!.title_size}像素"
            mDatabind.locateLabel.text = "当前为本地标注"
            mDatabind.locateLabel.backgroundTintList = AppCompatResources.getColorStateList(appContext, R.color.cadetblue)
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
     * Title, description and visibility are copied from the form here; every other property was
     * already written into the record by the ProxyClick handlers.
     */
    private fun save() {
        if (mDatabind.editorName.text.toString().isEmpty()) {
            ToastUtils.showShort("标题不能为空")
        } else {
            editorCollectionData!!.title = mDatabind.editorName.text.toString()
            editorCollectionData!!.des = mDatabind.collectiondes.text.toString()
            if (mDatabind.showOnMap.isChecked) {
                editorCollectionData!!.set_show(1)
            } else {
                editorCollectionData!!.set_show(0)
            }
            hideSoftKeyboard(activity)
            // Four cases apply. A local record saved locally is stored right away. A local record
            // going to the server is uploaded, and its completion is handled in
            // updateCollectionToNetResult. A server record moved to local is deleted from the
            // server and saved locally. A server record kept on the server is updated, and
            // completion is handled in updateCollectionResult.
            if (is_locate)  {//如果标注在本地
                if (saveType == 1) {
                    MapDataController.saveCollection(editorCollectionData!!)
                    ToastUtils.showShort("保存成功")
                    // This branch always refreshes the record as a line, without classifying its
                    // JSON.
                    MapCollectionController.editorLine(editorCollectionData!!)
                    nav().navigateUp()
                } else {
                    // 上传到网络
                    requestCollectionViewModel.changeCollectionTonet(editorCollectionData!!)
                }
            } else {//如果标注在网络
                if (saveType == 1) {//修改后放到本地
                    // The delete request is not awaited; the local save, the toast and navigation
                    // happen whatever the server later replies.
                    requestCollectionViewModel.deleteCollection(editorCollectionData!!.id)

                    MapDataController.saveNetCollectionToLocate(editorCollectionData!!)
                    ToastUtils.showShort("保存成功")
                    nav().navigateUp()
                } else {
                    requestCollectionViewModel.updateCollection(editorCollectionData!!)
                }
            }
        }
    }

    /**
     * Draws the record's current style on a fixed two-point line. The line colour and width come
     * from its JSON, and the title size, visibility and colour come from its fields.
     */
    private fun drawPolylineToMap(collection: MapDataListBean) {
        val gson = Gson()
        val polylineJson = gson.fromJson(collection.json, CollectionLineBean::class.java)
        //预览用的固定坐标数组
        val coordinates = ArrayList<ArrayList<Double>>()
        // Both points share the map centre's latitude, so the preview is a horizontal segment
        // whose ends lie 0.009 degrees of longitude apart.
        coordinates.add(arrayListOf(31.192811, 115.877326))
        coordinates.add(arrayListOf(31.192811, 115.886326))

        val geoPoints = ArrayList<GeoPoint>()
        for (coordinate in coordinates) {
            val marker = GeoPoint(coordinate[0], coordinate[1])
            val geoPoint =
                if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84") {
                    GeoUtil.gcj02_To_Gps84(coordinate[0], coordinate[1])
                } else {
                    marker
                }
            geoPoints.add(geoPoint)
        }

        if (geoPoints.isNotEmpty()) {
            // The overlay is created lazily on the first draw and then reused.
            if (editorLine == null) {
                editorLine = PolylineWithLabel(mDatabind.reviewMap)
            }
            val line = editorLine!!
            line.set_locate(collection.is_locate())
            line.setId(collection.id.toString())
            // A blank title is replaced with a default label in the record itself, though save
            // later overwrites the title from the name field.
            if (collection.title == "") {
                collection.title = "线标注"
            }
            line.setTitle(collection.title)
            line.setSubDescription(collection.des)
            // The stored width is in dp and is converted to pixels with dip2px, so it scales with
            // screen density.
            line.setDefaultColorAndWidth(
                Color.parseColor(polylineJson.symbol!!.lineColor),
                Utils.dip2px(appContext, polylineJson.symbol!!.lineWidth.toFloat())
            )
            line.titleSize = collection.title_size
            line.isTitleShow = collection.title_visible != 0
            // A colour of 0, transparent black, is treated as unset; it is replaced by white and
            // written back into the record.
            if (collection.title_color == 0) {
                collection.title_color = Color.WHITE
            }
            line.setTitleColor1(collection.title_color)
            // The overlay is added only once, so the map does not collect duplicate lines after
            // repeated edits.
            if (!mDatabind.reviewMap.overlays.contains(line)) {
                mDatabind.reviewMap.overlays?.add(line)
            }
            line.points = geoPoints
            //设置为圆角。因为设置折线风格连接处为圆角,但是单线端点处为方角,所以设置其为圆角
            line.paint.strokeJoin = Paint.Join.ROUND
            line.paint.strokeCap = Paint.Cap.ROUND
            // Forces the map to repaint with the updated points and paint settings.
            mDatabind.reviewMap.invalidate()
        }
    }
}
