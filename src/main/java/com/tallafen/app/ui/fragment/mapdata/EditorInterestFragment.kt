/*
 * Edits one point of interest through a form backed by the bean held in editorInterestData.
 * initView reads the arguments, and both loading paths end in showData, which fills the form and
 * draws a preview marker. A local point comes from MapLocateInterestDataController, or is created
 * at the long-press point when id is 0. A cloud point is requested by id and arrives through
 * interestResult. The ProxyClick pickers write straight into the held bean, and save copies in the
 * text fields before sending it. A local point is sent only after chooseMapDataPathEvent reports a
 * cloud folder; on success its local copy is deleted from the store and from the map.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.gzuliyujiang.colorpicker.ColorPicker
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.controller.MapInterestController
import com.tallafen.app.controller.MapLocateInterestDataController
import com.tallafen.app.controller.MapTileSource
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.ext.hideSoftKeyboard
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.OssUtil
import com.tallafen.app.core.util.PhotoUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapInterestListBean
import com.tallafen.app.databinding.FragmentEditorInterestBinding
import com.tallafen.app.ui.adapter.InterestImgAdapter
import com.tallafen.app.ui.adapter.InterestTypeListAdapter
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.ChooseMapInterestPath
import com.tallafen.app.viewmodel.request.RequestInterestViewModel
import com.yuyh.library.imgsel.ISNav
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker

/**
 * 编辑一个兴趣点：名称、描述、是否显示、标题显示/位置/大小/颜色、显示级别、类型、图片、所在目录。
 * 参数 id 与 is_locate。云端兴趣点保存在云端；本地兴趣点选好云端目录后保存到云端（本地的一份随之删除）。
 */
class EditorInterestFragment : BaseFragment<BaseViewModel, FragmentEditorInterestBinding>() {
    /**
     * Id from the arguments. With is_locate, 0 means a new point at the long-press location. After
     * a successful cloud save it is also the id used to delete the local copy.
     */
    private var editorId = 0
    private var is_locate = false
    /**
     * Read only by save(), which refuses to send while it is 1. It starts at 1 for local points
     * and then follows the kind of folder last chosen in chooseMapDataPathEvent.
     */
    private var saveType = 2 // 1 本地 2 云端
    /**
     * Null until showData runs, and every picker and save() return early while it is null. Picker
     * changes go straight into this object, so unsaved edits live only here.
     */
    private var editorInterestData: MapInterestListBean? = null
    /**
     * Uploaded image URLs, shared by reference with imgAdapter, so every change needs
     * notifyDataSetChanged. save() serialises the list to JSON into img_arr.
     */
    private val imgList = ArrayList<String>()
    private val imgAdapter = InterestImgAdapter(imgList)
    /**
     * The single preview marker now on the map, kept so that a redraw can remove it before adding
     * the new one.
     */
    private var editorMarker: Marker? = null
    private val requestInterestViewModel: RequestInterestViewModel by viewModels()

    /**
     * Entry i matches title_position i + 1, because the stored value is 1-based. For example,
     * title_position 2 shows the second entry.
     */
    private val titlePositions = arrayListOf("图标上方", "图标下方", "图标左侧", "图标右侧")

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.includeToolbar.toolbar.initClose("兴趣点编辑") {
            nav().navigateUp()
        }
        mDatabind.includeToolbar.toolbar.inflateMenu(R.menu.menu_editor_map_data_file)
        // Returns true for every menu item, so all clicks are consumed; only the save item
        // triggers save().
        mDatabind.includeToolbar.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.save_map_data_file) {
                save()
            }
            true
        }
        mDatabind.addInterestImgRecyclerview.layoutManager =
            LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL }
        mDatabind.addInterestImgRecyclerview.adapter = imgAdapter
        // Asks for confirmation, then removes the image at the tapped position from the shared
        // list.
        imgAdapter.setOnItemClickListener { _, _, position ->
            showMessage("确定删除该图片吗？", positiveButtonText = "确认", positiveAction = {
                imgList.removeAt(position)
                imgAdapter.notifyDataSetChanged()
            }, negativeButtonText = "取消")
        }
        mDatabind.interestTypeList.layoutManager = LinearLayoutManager(context)
        // An empty listener still makes the style panel clickable, so taps on it are consumed
        // instead of reaching the views behind it.
        mDatabind.setPointStyle.setOnClickListener { }
        // ProxyClick holds no state, so a fresh instance behaves the same as the one bound to the
        // layout.
        mDatabind.setPointStyleBack.setOnClickListener { ProxyClick().hidePointStyle() }
        mDatabind.closeBtn.setOnClickListener { ProxyClick().cancelMarkerIconSelect() }
        mDatabind.cancelBtn.setOnClickListener { ProxyClick().cancelMarkerIconSelect() }
        // Runs before the arguments are read, so the tile source and zoom are set before any
        // showData call centres the marker.
        initMap()
        arguments?.let {
            editorId = it.getInt("id")
            is_locate = it.getBoolean("is_locate")
            if (is_locate) {
                saveType = 1
                // Local points are looked up by id in the in-memory list; if the id is not found
                // and is not 0, nothing is shown and save() does nothing.
                val data = MapLocateInterestDataController.allLocateInterest.firstOrNull { bean -> bean.id == editorId }
                if (data != null) {
                    showData(data)
                } else if (editorId == 0) {
                    // 长按处新建的兴趣点（GCJ-02），选好云端目录后保存
                    var point = Global.longPressGeoPoint
                    // The long-press point is in the base map's coordinate system. Beans store
                    // GCJ-02, so a WGS84 point is converted here, and drawPointToMap converts it
                    // back for display.
                    if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84") {
                        point = GeoUtil.gps84_To_Gcj02(point.latitude, point.longitude)
                    }
                    // A new local bean with id 0 at the converted position; every other field
                    // keeps its constructor default.
                    showData(MapInterestListBean(0, lng = point.longitude, lat = point.latitude, is_locate = true))
                }
            } else {
                saveType = 2
                // The fetched point arrives through the interestResult observer.
                requestInterestViewModel.getInterestById(editorId)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestInterestViewModel.interestResult.observe(viewLifecycleOwner) {
            if (it.isSuccess && it.data != null) {
                // Forcing is_locate to false makes showData show save_road and treat the times as
                // seconds.
                it.data!!.is_locate = false
                showData(it.data!!)
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestInterestViewModel.showInterestAndTypeListResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // A missing type list is treated as empty.
                val types = it.data?.type_list ?: arrayListOf()
                // The adapter is rebuilt on each result. Picking a type copies its id, title and
                // icon into the bean, refreshes the label and the preview marker, and closes the
                // selection panel.
                mDatabind.interestTypeList.adapter = InterestTypeListAdapter(types) { type ->
                    editorInterestData?.let { data ->
                        data.type_id = type.id
                        data.type_name = type.title
                        data.type_icon = type.icon
                        mDatabind.interestTypeName.text = type.title
                        Glide.with(appContext).load(type.icon).into(mDatabind.pointMarker)
                        drawPointToMap(data)
                    }
                    // The panel closes even when no bean is loaded.
                    ProxyClick().cancelMarkerIconSelect()
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestInterestViewModel.updateInterestResult.observe(viewLifecycleOwner) {
            // The loading dialog is dismissed whatever the outcome.
            dismissLoadingExt()
            if (it.isSuccess) {
                // 本地兴趣点保存到云端后删除本地的一份
                if (is_locate) {
                    // Deletes the local copy from the store and from the map controller using the
                    // old local id. The cloud copy was sent with id 0, so this bean still carries
                    // the local id.
                    MapLocateInterestDataController.deleteLocateInterest(editorId)
                    MapInterestController.removeInterest(editorId)
                }
                // Tells the map to reload interest data.
                eventViewModel.initMapInterestDataEvent.value = true
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        eventViewModel.chooseMapDataPathEvent.observeInFragment(this) {
            // Choosing a cloud folder while logged out opens the login dialog once (the tag check
            // prevents a second copy) and ignores the choice.
            if (CacheUtil.token == "" && !it.is_locate) {
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
                return@observeInFragment
            }
            // Choosing a local folder sets saveType to 1, so save() keeps refusing until a cloud
            // folder is picked.
            editorInterestData?.file_id = it.id
            mDatabind.edotorRoad.text = it.road
            saveType = if (it.is_locate) 1 else 2
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    private fun initMap() {
        CacheUtil.getCurrentBaseMap()?.let {
            // With no current base map, the preview keeps its default tile source.
            mDatabind.reviewMap.setTileSource(MapTileSource.getMapTileSource(it))
        }
        // The preview always uses zoom 16.
        mDatabind.reviewMap.controller?.setZoom(16.0)
        // Returning true consumes every touch, so the preview cannot be panned or zoomed by
        // gestures.
        mDatabind.reviewMap.setOnTouchListener { _, _ -> true }
        mDatabind.reviewMap.zoomController?.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
    }

    private fun showData(data: MapInterestListBean) {
        editorInterestData = data
        mDatabind.editorName.setText(data.title)
        mDatabind.interestndes.setText(data.description)
        mDatabind.showOnMap.isChecked = data.is_show == 1
        mDatabind.titleVisbile.isChecked = data.title_visible == 1
        // title_position is 1-based. Values that fall outside the list, such as 0 giving index -1,
        // fall back to the first entry.
        mDatabind.pointTitlePosition.text = titlePositions.getOrElse(data.title_position - 1) { titlePositions[0] }
        mDatabind.titleSize.text = "${data.title_size}像素"
        // title_color is used directly as an ARGB colour int.
        mDatabind.titleColor.background = ColorDrawable(data.title_color)
        mDatabind.pointMinZoom.text = "${data.min_zoom}级"
        mDatabind.pointMaxZoom.text = "${data.max_zoom}级"
        mDatabind.interestTypeName.text = data.type_name
        Glide.with(appContext).load(data.type_icon).into(mDatabind.pointMarker)
        // Longitude first, then latitude, each to six decimals.
        mDatabind.lnglatText.text = String.format("%.6f,%.6f", data.lng, data.lat)
        mDatabind.edotorRoad.text = if (data.is_locate) "本地" else data.save_road
        // 云端时间为秒，本地时间为毫秒
        val scale = if (data.is_locate) 1L else 1000L
        mDatabind.addTime.text = DatetimeUtil.formatDate(data.add_time * scale, DatetimeUtil.DATE_PATTERN_SS)
        mDatabind.editTime.text = DatetimeUtil.formatDate(data.modify_time * scale, DatetimeUtil.DATE_PATTERN_SS)
        // A modify_time of 0 hides the edit-time row; the check uses the raw, unscaled value.
        mDatabind.editTimeLL.visibility = if (data.modify_time == 0L) View.GONE else View.VISIBLE
        // The list is rebuilt from img_arr. An empty string skips parsing, and a parse failure is
        // swallowed, leaving the list empty.
        imgList.clear()
        if (data.img_arr != "") {
            try {
                imgList.addAll(Gson().fromJson<ArrayList<String>>(data.img_arr, object : TypeToken<ArrayList<String>>() {}.type))
            } catch (e: Exception) {
            }
        }
        imgAdapter.notifyDataSetChanged()
        drawPointToMap(data)
    }

    /**
     * 预览图上的兴趣点：坐标按 GCJ-02 存放，底图为 WGS84 时转换
     */
    private fun drawPointToMap(data: MapInterestListBean) {
        // GeoPoint takes latitude first.
        var point = GeoPoint(data.lat, data.lng)
        if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84") {
            point = GeoUtil.gcj02_To_Gps84(data.lat, data.lng)
        }
        // The icon loads asynchronously, and the marker is placed only once it is ready. Until
        // then the previous marker, if any, stays on the map.
        Glide.with(appContext).load(data.type_icon).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The load can finish after the fragment's view is gone; mDatabind must not be
                // touched then.
                if (view == null) return
                // Removes the old marker so that only one preview marker exists.
                editorMarker?.let { mDatabind.reviewMap.overlays.remove(it) }
                val marker = Marker(mDatabind.reviewMap)
                marker.position = point
                marker.icon = resource
                marker.title = data.title
                mDatabind.reviewMap.overlays.add(marker)
                editorMarker = marker
                mDatabind.reviewMap.controller?.setCenter(point)
                mDatabind.reviewMap.invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选择的图片上传后加入兴趣点图片
        if (requestCode == 3333 && resultCode == Activity.RESULT_OK && data != null) {
            // Without the result list it returns before any loading dialog is shown.
            val pathList = data.getStringArrayListExtra("result") ?: return
            showLoadingExt("图片上传中...")
            // A countdown across the upload callbacks. With three paths, the third callback brings
            // it to 0, which closes the dialog and refreshes the list. Failed uploads (empty URL)
            // still count down but add nothing.
            var count = pathList.size
            OssUtil.uploadImgToOss(pathList, "interest") { url ->
                count--
                if (url != "") {
                    imgList.add(url)
                }
                if (count == 0) {
                    dismissLoadingExt()
                    imgAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun save() {
        // Nothing loaded means nothing to save.
        val data = editorInterestData ?: return
        // Only the text fields, switches and images are copied here; the pickers already wrote the
        // other fields into the bean.
        data.title = mDatabind.editorName.text.toString()
        data.description = mDatabind.interestndes.text.toString()
        data.is_show = if (mDatabind.showOnMap.isChecked) 1 else 0
        data.title_visible = if (mDatabind.titleVisbile.isChecked) 1 else 0
        data.img_arr = Gson().toJson(imgList)
        hideSoftKeyboard(activity)
        // The form values are already copied into the bean before this refusal, so they survive
        // until the next save.
        if (saveType == 1) {
            ToastUtils.showShort("请选择云端目录后保存")
            return
        }
        // Unlike the folder-choice observer, this path does not check for an already open login
        // dialog.
        if (CacheUtil.token == "") {
            LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            return
        }
        showLoadingExt("正在保存中...")
        // 本地兴趣点以新的云端兴趣点保存
        requestInterestViewModel.updateInterest(if (is_locate) data.copy(id = 0) else data)
    }

    /**
     * Bound to the layout as mDatabind.click, whose views call these methods; the class holds no
     * state of its own.
     */
    inner class ProxyClick {
        fun choosePath() {
            hideSoftKeyboard(activity)
            // The chosen folder comes back through chooseMapDataPathEvent.
            ChooseMapInterestPath().show(childFragmentManager, "CHOOSE_PATH")
        }

        fun setPointStyle() {
            hideSoftKeyboard(activity)
            mDatabind.setPointStyle.visibility = View.VISIBLE
        }

        fun hidePointStyle() {
            mDatabind.setPointStyle.visibility = View.GONE
        }

        /**
         * The toolbar is hidden while the type panel is open. The type list arrives in
         * showInterestAndTypeListResult, and cancelMarkerIconSelect restores the toolbar.
         */
        fun showMarkerIconSelect() {
            hideSoftKeyboard(activity)
            mDatabind.includeToolbar.toolbar.visibility = View.GONE
            mDatabind.markerIconSelect.visibility = View.VISIBLE
            requestInterestViewModel.getAllShowInterest()
        }

        fun cancelMarkerIconSelect() {
            mDatabind.includeToolbar.toolbar.visibility = View.VISIBLE
            mDatabind.markerIconSelect.visibility = View.GONE
        }

        fun addImg() {
            // Sets Glide as the picker's thumbnail loader before the picker opens. The result
            // returns to onActivityResult under request code 3333.
            ISNav.getInstance().init { _, path, imageView ->
                Glide.with(appContext).load(path).into(imageView)
            }
            ISNav.getInstance().toListActivity(this@EditorInterestFragment, PhotoUtil.initConfigMultiSelectImgNoCamera(9), 3333)
        }

        fun setPointShow() {
            // Written immediately, although save() reads the switch again anyway.
            editorInterestData?.is_show = if (mDatabind.showOnMap.isChecked) 1 else 0
        }

        fun setTitleVisbile() {
            editorInterestData?.title_visible = if (mDatabind.titleVisbile.isChecked) 1 else 0
        }

        fun changeTitlePosition() {
            val data = editorInterestData ?: return
            val picker = OptionPicker(requireActivity())
            picker.setTitle("标题位置选择")
            picker.setData(titlePositions)
            // The default is matched by the current label text. The chosen index is 0-based, so
            // picking the third entry stores 3.
            picker.setDefaultValue(mDatabind.pointTitlePosition.text)
            picker.setOnOptionPickedListener { index, _ ->
                mDatabind.pointTitlePosition.text = titlePositions[index]
                data.title_position = index + 1
            }
            picker.show()
        }

        fun changeTitleSize() {
            val data = editorInterestData ?: return
            val picker = NumberPicker(requireActivity())
            // Sizes 10 to 30 in steps of 1; the picked value is a Number, hence toInt.
            picker.setRange(10, 30, 1)
            picker.setFormatter { value -> "$value 像素" }
            picker.setDefaultValue(data.title_size)
            picker.setTitle("标题字体大小选择")
            picker.setOnNumberPickedListener { _, value ->
                mDatabind.titleSize.text = "${value}像素"
                data.title_size = value.toInt()
            }
            picker.show()
        }

        fun changeTitlColor() {
            val data = editorInterestData ?: return
            val colorPicker = ColorPicker(requireActivity())
            colorPicker.setInitColor(data.title_color)
            colorPicker.setOnColorPickListener { color ->
                mDatabind.titleColor.background = ColorDrawable(color)
                data.title_color = color
            }
            colorPicker.setTitle("名称颜色选择")
            colorPicker.show()
        }

        fun changeMinZoom() {
            val data = editorInterestData ?: return
            val picker = NumberPicker(requireActivity())
            // Levels 0 to 29. A value above max_zoom is rejected with a toast and nothing changes;
            // equal values are allowed. For example, with max 18, picking 19 is refused.
            picker.setRange(0, 29, 1)
            picker.setFormatter { value -> "$value 级" }
            picker.setDefaultValue(data.min_zoom)
            picker.setTitle("最小级别选择")
            picker.setOnNumberPickedListener { _, value ->
                if (value.toInt() > data.max_zoom) {
                    ToastUtils.showShort("最小级别不能大于最大级别")
                    return@setOnNumberPickedListener
                }
                mDatabind.pointMinZoom.text = "${value}级"
                data.min_zoom = value.toInt()
            }
            picker.show()
        }

        fun changeMaxZoom() {
            val data = editorInterestData ?: return
            val picker = NumberPicker(requireActivity())
            picker.setRange(0, 29, 1)
            picker.setFormatter { value -> "$value 级" }
            picker.setDefaultValue(data.max_zoom)
            picker.setTitle("最大级别选择")
            picker.setOnNumberPickedListener { _, value ->
                if (value.toInt() < data.min_zoom) {
                    ToastUtils.showShort("最小级别不能大于最大级别")
                    return@setOnNumberPickedListener
                }
                mDatabind.pointMaxZoom.text = "${value}级"
                data.max_zoom = value.toInt()
            }
            picker.show()
        }
    }
}
