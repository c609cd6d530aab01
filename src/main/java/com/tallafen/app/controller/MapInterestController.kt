/*
 * Draws interest points as draggable markers, shows a detail panel for a tapped one and lets a
 * marker be dragged to a new position. init binds the map view, binding and view model and empties
 * the marker list. dealInterestData and its two wrappers replace one source's markers (local or
 * cloud) with that source's visible beans. Tapping a marker fills the interestInfo panel, whose
 * buttons post events on eventViewModel or hide the interest. A drag sets dragMarker and remembers
 * its earlier point until saveDrag converts the new position back to GCJ-02 and stores it, or
 * qiutDrag puts the marker back.
 */
package com.tallafen.app.controller

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.VibrateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tallafen.app.R
import com.tallafen.app.core.event.ThirdMapEventBean
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.model.bean.map.MapDataEventBean
import com.tallafen.app.data.model.bean.map.MapInterestAndTypeListBean
import com.tallafen.app.data.model.bean.map.MapInterestListBean
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.adapter.InterestImgAdapter
import com.tallafen.app.ui.components.InterestWithLabel
import com.tallafen.app.viewmodel.request.RequestInterestViewModel

import java.util.concurrent.CopyOnWriteArrayList

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * 兴趣点：地图上的显示、信息面板（interestInfo）与拖动重标。坐标存为 GCJ-02。
 */
object MapInterestController {

    private var mapView: MapView? = null
    private var binding: FragmentHomeBinding? = null
    private var requestInterestViewModel: RequestInterestViewModel? = null
    private var mContext: Context? = null

    /**
     * Every interest marker on the map, local and cloud together; each marker's is_locate tells
     * the two apart.
     */
    private val interestArrayList = CopyOnWriteArrayList<InterestWithLabel>()

    //编辑中、拖动中的兴趣点
    private var editMarker: InterestWithLabel? = null
    /**
     * Both stay set until saveDrag or qiutDrag clears them.
     */
    private var dragMarker: InterestWithLabel? = null
    private var dragBeforePoint: GeoPoint? = null

    fun init(mv: MapView, mBinding: FragmentHomeBinding, vm: RequestInterestViewModel, context: Context) {
        mapView = mv
        binding = mBinding
        requestInterestViewModel = vm
        mContext = context
        interestArrayList.clear()
    }

    /**
     * Only a base map whose crs is exactly "WGS84" counts; a null base map or any other crs leaves
     * stored GCJ-02 points unconverted.
     */
    private fun isWgs84() = CacheUtil.currentBaseMap?.crs == "WGS84"

    private fun toMapPoint(lat: Double, lng: Double): GeoPoint =
        if (isWgs84()) GeoUtil.gcj02_To_Gps84(lat, lng) else GeoPoint(lat, lng)

    private fun drawInterestToMap(info: MapInterestListBean) {
        val mv = mapView ?: return
        val marker = InterestWithLabel(mv)
        marker.id = info.id.toString()
        marker.set_locate(info.is_locate)
        marker.relatedObject = info
        marker.position = toMapPoint(info.lat, info.lng)
        marker.title = info.title
        marker.setTilePosition(info.title_position)
        // A stored title_color of 0 is drawn as white.
        marker.setTitleColor1(if (info.title_color == 0) Color.WHITE else info.title_color)
        marker.setTitleSize(info.title_size)
        marker.setTitleShow(info.title_visible != 0)
        marker.setMaxMinZoom(info.min_zoom, info.max_zoom)
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
        marker.icon = AppCompatResources.getDrawable(appContext, R.drawable.ic_default_marker_icon)
        // With no info window, a tap only runs the click listener, which opens the interestInfo
        // panel and returns true to consume the tap.
        marker.infoWindow = null
        marker.isDraggable = true
        marker.setOnMarkerDragListener(dragListener)
        marker.setOnMarkerClickListener { m, _ ->
            showInterestInfo(m as InterestWithLabel)
            true
        }
        interestArrayList.add(marker)
        mv.overlays.add(marker)
        val size = Utils.dip2px(appContext, 30f)
        // The type icon is loaded circle-cropped at 30 dp. The placeholder and the error drawable
        // are both the default marker icon, so a failed load still leaves a visible marker.
        Glide.with(appContext).load(info.type_icon)
            .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_default_marker_icon).error(R.drawable.ic_default_marker_icon))
            .override(size, size)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    marker.icon = resource
                    mv.invalidate()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        mv.invalidate()
    }

    /**
     * 兴趣点信息面板：标题、类型、描述、地址、经纬度、图片；导航、编辑、删除、隐藏
     */
    private fun showInterestInfo(marker: InterestWithLabel) {
        val root = binding?.interestInfo?.root ?: return
        // relatedObject is set to the bean in drawInterestToMap, so the cast holds for markers
        // made there.
        val info = marker.relatedObject as MapInterestListBean
        root.visibility = View.VISIBLE
        root.findViewById<TextView>(R.id.interest_title)?.text = info.title
        root.findViewById<TextView>(R.id.interestTypeName)?.text = info.type_name
        // An empty description or address shows "暂无".
        root.findViewById<TextView>(R.id.interest_des)?.text = info.description.ifEmpty { "暂无" }
        root.findViewById<TextView>(R.id.interest_address)?.text = info.address.ifEmpty { "暂无" }
        // Longitude comes first, then latitude, each to six decimals from the stored GCJ-02
        // values; lng 116.4 and lat 39.9 read "116.400000,39.900000".
        root.findViewById<TextView>(R.id.interest_lngLat)?.text =
            "${Utils.format(info.lng, "0.000000")},${Utils.format(info.lat, "0.000000")}"
        root.findViewById<TextView>(R.id.locateLabel)?.text = if (info.is_locate) "本地兴趣点" else "云端兴趣点"
        root.findViewById<ImageView>(R.id.interesttypeIcon)?.let {
            Glide.with(appContext).load(info.type_icon).apply(RequestOptions.circleCropTransform()).into(it)
        }
        root.findViewById<RecyclerView>(R.id.interest_img_recyclerview)?.let {
            // img_arr is a JSON array of image paths; a malformed or null value gives an empty
            // list instead of an exception.
            val imgs: ArrayList<String> = try {
                Gson().fromJson(info.img_arr, object : TypeToken<ArrayList<String>>() {}.type) ?: arrayListOf()
            } catch (e: Exception) {
                arrayListOf()
            }
            it.layoutManager = LinearLayoutManager(mContext).apply { orientation = RecyclerView.HORIZONTAL }
            it.adapter = InterestImgAdapter(imgs)
        }
        // The listeners are set again on each opening. setOnClickListener replaces the previous
        // listener, so the buttons act on the interest shown last.
        root.findViewById<View>(R.id.closeBtn)?.setOnClickListener { root.visibility = View.GONE }
        root.findViewById<View>(R.id.navigation_interest)?.setOnClickListener {
            // The marker's current position is sent, which is in the base map's coordinates, not
            // necessarily GCJ-02.
            eventViewModel.goToThirdMapEvent.value = ThirdMapEventBean(marker.position, info.title)
        }
        root.findViewById<View>(R.id.editor_interest)?.setOnClickListener {
            root.visibility = View.GONE
            eventViewModel.editorInterestEvent.value = MapDataEventBean(info.is_locate, info.id.toString())
        }
        root.findViewById<View>(R.id.delete_interest)?.setOnClickListener {
            eventViewModel.deleteInterestEvent.value = MapDataEventBean(info.is_locate, info.id.toString())
        }
        root.findViewById<View>(R.id.hide_interest)?.setOnClickListener {
            root.visibility = View.GONE
            // Hiding removes the marker at once and stores is_show = 0 through whichever source
            // owns the interest.
            removeMarker(marker)
            if (info.is_locate) {
                MapLocateInterestDataController.setLocateInterestVisible(info.id, 0)
            } else {
                requestInterestViewModel?.setInterestVisbile(info.id, 0)
            }
        }
        mapView?.controller?.animateTo(marker.position)
    }

    private fun removeMarker(marker: InterestWithLabel) {
        interestArrayList.remove(marker)
        marker.remove(mapView)
        mapView?.invalidate()
    }

    /**
     * 显示兴趣点：先移除同来源（云端或本地）的全部兴趣点，再绘制可见的
     */
    fun dealInterestData(data: ArrayList<MapInterestListBean>, is_net: Boolean = false) {
        // Markers are removed by source. With is_net = false, those whose is_locate is true go;
        // with is_net = true, the cloud ones go. Only beans with is_show == 1 are then drawn.
        interestArrayList.filter { it.is_locate != is_net }.forEach { removeMarker(it) }
        data.filter { it.is_show == 1 }.forEach { drawInterestToMap(it) }
    }

    /** 本地兴趣点 */
    fun showLocateInterestData(data: ArrayList<MapInterestListBean>) = dealInterestData(data)

    /** 云端显示的兴趣点与兴趣点类型 */
    fun loadAllMarkerToMap(data: MapInterestAndTypeListBean) {
        // The type list is cached before the interests are drawn.
        CacheUtil.setInterestTypeData(data.type_list)
        dealInterestData(data.interest_list, true)
    }

    fun setEditorPoint(data: MapDataEventBean) {
        editMarker = interestArrayList.firstOrNull { it.id == data.id && it.is_locate == data.is_locate }
    }

    /** 从地图移除该 id 的兴趣点 */
    fun removeInterest(id: Int) {
        // Matching is on id alone, so a local and a cloud interest sharing the id are both taken
        // off.
        interestArrayList.filter { it.id == id.toString() }.forEach { removeMarker(it) }
        if (editMarker?.id == id.toString()) editMarker = null
    }

    fun removeAllInterest() {
        interestArrayList.forEach { removeMarker(it) }
        editMarker = null
    }

    //region 拖动重标
    /** A long press drags an interest; its first move opens the rewrite panel. */
    private val dragListener = object : Marker.OnMarkerDragListener {
        // Dragging a different marker first undoes any pending drag on the previous one. Dragging
        // the same marker again keeps the first saved point, so qiutDrag returns it to where it
        // was before its first drag.
        override fun onMarkerDragStart(marker: Marker) {
            if (marker !== dragMarker) {
                qiutDrag()
                val interest = marker as InterestWithLabel
                dragMarker = interest
                // A separate GeoPoint is kept, so later moves of the marker cannot change the
                // saved point.
                dragBeforePoint = GeoPoint(interest.position.latitude, interest.position.longitude)
                eventViewModel.rewriteInterestPointEvent.value = MapDataEventBean(interest.is_locate, interest.id)
            }
            // The vibration runs on every drag start, including repeated drags of the same marker.
            VibrateUtils.vibrate(100)
        }

        override fun onMarkerDrag(marker: Marker) {
        }

        override fun onMarkerDragEnd(marker: Marker) {
        }
    }

    /**
     * Null when no drag is pending.
     */
    fun getDragLocate(): MapDataEventBean? = dragMarker?.let { MapDataEventBean(it.is_locate, it.id) }

    /**
     * 保存拖动：返回新位置（GCJ-02）；本地兴趣点同时写回本地
     */
    fun saveDrag(): GeoPoint? {
        // Without a pending drag, nothing is saved and null is returned. The drag state is cleared
        // first, so a later qiutDrag does not move the marker back.
        val marker = dragMarker ?: return null
        dragMarker = null
        dragBeforePoint = null
        val p = marker.position
        // The marker holds map coordinates. They go back to GCJ-02, so the bean, the local table
        // and the returned point all stay in stored coordinates.
        val point = if (isWgs84()) GeoUtil.gps84_To_Gcj02(p.latitude, p.longitude) else GeoPoint(p.latitude, p.longitude)
        (marker.relatedObject as MapInterestListBean).let {
            it.lat = point.latitude
            it.lng = point.longitude
        }
        // Cloud interests are only updated in memory here; the returned point is left to the
        // caller.
        if (marker.is_locate) {
            MapLocateInterestDataController.updateLocateInterestPosition(marker.id.toInt(), point.latitude, point.longitude)
        }
        return point
    }

    /** 取消拖动：恢复拖动前的位置 */
    fun qiutDrag() {
        val marker = dragMarker
        val before = dragBeforePoint
        // The marker is moved back only when both fields are set; the state is cleared either way.
        if (marker != null && before != null) marker.position = before
        dragMarker = null
        dragBeforePoint = null
        mapView?.invalidate()
    }
    //endregion
}
