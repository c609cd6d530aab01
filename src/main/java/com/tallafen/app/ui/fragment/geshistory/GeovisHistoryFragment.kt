/*
 * Shows satellite imagery with a strip of historical imagery years that the user can overlay on
 * the current map, plus an optional road-network layer and a hot-city picker. initView builds the
 * base, road and history MapBeans from the first cached satellite entry whose name contains
 * "geovis", centres the map on the main map's position and calls setHistoryYears with whatever
 * Global.geovisHistory already holds. Each settled scroll asks RequestHomeViewModel for history
 * inside the visible bounding box, and the observer in createObserver stores a new city's result
 * in Global.geovisHistory before rebuilding the strip. Clicking a year swaps a TilesOverlay kept
 * at overlay index 0, while the road overlay sits at index 1 and luwangBtn toggles it.
 */
package com.tallafen.app.ui.fragment.geshistory

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.promeg.pinyinhelper.Pinyin
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapTileSource
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.AreaBean
import com.tallafen.app.data.model.bean.map.GeovisHistoryBean
import com.tallafen.app.data.model.bean.map.MapBean
import com.tallafen.app.databinding.FragmentGeovisHistoryBinding
import com.tallafen.app.ui.adapter.AreaListHotCityAdapter
import com.tallafen.app.ui.adapter.GeovisHistoryYearsItemAdapter
import com.tallafen.app.viewmodel.request.RequestHomeViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import org.osmdroid.api.IGeoPoint
import org.osmdroid.events.DelayedMapListener
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.TilesOverlay
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay

/**
 * Binds the map, the year strip and the hot-city box; the fragment holds the only references to
 * the road and history overlays, so the click handlers can find and remove them.
 */
class GeovisHistoryFragment : BaseFragment<BaseViewModel, FragmentGeovisHistoryBinding>() {
    /**
     * Backing list for the year adapter; setHistoryYears clears and refills it, and the click
     * handler indexes into it by adapter position.
     */
    private val historyData: ArrayList<GeovisHistoryBean> = ArrayList()

    private var baseLayer: OnlineTileSourceBase? = null
    private var baseLayerData: MapBean? = null

    private var roadLayerOverlay: TilesOverlay? = null
    private var roadLayerProvider: MapTileProviderBasic? = null
    private var roadLayer: OnlineTileSourceBase? = null
    private var roadLayerData: MapBean? = null

    /**
     * historyLayerData is created once in initView and then changed in place on every year click;
     * historyLayer and historyLayerOverlay always describe the year that is currently shown.
     */
    private var historyLayer: OnlineTileSourceBase? = null
    private var historyLayerData: MapBean? = null
    private var historyLayerOverlay: TilesOverlay? = null

    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    /**
     * City of the last history result that was applied; the observer rebuilds the strip only when
     * the first entry's city differs from this value.
     */
    private var currentCity: String = ""

    /**
     * The same ImmersionBar setup runs again in onResume, so the status bar colour is put back
     * after returning from another screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose("历史影像地图") {
            nav().navigateUp()
        }

        // Only the hot-city item opens the city box; the listener returns true for every item, so
        // all menu clicks are consumed.
        mDatabind.includeToolbar.toolbar.inflateMenu(R.menu.menu_geovishistory)
        mDatabind.includeToolbar.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.geovis_history_hotcity) {
                mDatabind.geohistoryhotcitybox.visibility = View.VISIBLE
            }
            true
        }

        // 热门城市列表显示
        val dataList: ArrayList<AreaBean> =
            CacheUtil.areaList!!.hotcity
        val mAdapter = AreaListHotCityAdapter(dataList)
        // Flexbox in ROW direction with FLEX_START wraps the city chips left-aligned over several
        // lines.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        mDatabind.geohistoryhotcity.layoutManager = layoutManager
        mDatabind.geohistoryhotcity.adapter = mAdapter
        // 绑定列表点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val pinyinName: String =
                Pinyin.toPinyin(dataList[position].name, "")
                    .toLowerCase(Locale.current)
                    .split("shi")[0]
            // Picking a city hides both the year strip and the city box, then moves the map to
            // that city over 500 ms.
            mDatabind.geohistoryyear.visibility = View.GONE
            mDatabind.geohistoryhotcitybox.visibility = View.GONE

            mDatabind.geovisHistoryMap.controller.animateTo(
                GeoPoint(
                    dataList[position].lat,
                    dataList[position].lng
                ),
                13.0,
                500L
            )
        }

        val mapEventsReceiver: MapEventsReceiver = object : MapEventsReceiver {
            // A confirmed single tap anywhere on the map closes the hot-city box and consumes the
            // tap.
            override fun singleTapConfirmedHelper(p: GeoPoint?): Boolean {
                mDatabind.geohistoryhotcitybox.visibility = View.GONE
                return true
            }

            override fun longPressHelper(p: GeoPoint?): Boolean {
                return true
            }
        }
        mDatabind.geovisHistoryMap.overlays.add(MapEventsOverlay(mapEventsReceiver))

        // DelayedMapListener waits 500 ms after map movement stops before passing the event on, so
        // dragging produces one history request instead of one per frame.
        mDatabind.geovisHistoryMap.addMapListener(
            DelayedMapListener(object : MapListener {
                override fun onScroll(event: ScrollEvent): Boolean {
                    // The request is sent as west, north, east, south edges of the visible box;
                    // the observer in createObserver handles the reply.
                    val boundingBox: BoundingBox = mDatabind.geovisHistoryMap.boundingBox
                    requestHomeViewModel.getGeovisHistory(
                        boundingBox.lonWest,
                        boundingBox.latNorth,
                        boundingBox.lonEast,
                        boundingBox.latSouth
                    )
                    return true
                }

                // Zoom events return true without sending a request.
                override fun onZoom(event: ZoomEvent): Boolean {
                    return true
                }

            }, 500)
        )

        // Fills the strip from whatever Global.geovisHistory holds before this screen opened; it
        // returns early if that list is empty.
        setHistoryYears()

        mDatabind.geovisHistoryMap.setMultiTouchControls(true)
        mDatabind.geovisHistoryMap.controller.setCenter(Global.defaultCenter)
        mDatabind.geovisHistoryMap.controller.setZoom(Global.defaultZoom)
        mDatabind.geovisHistoryMap.overlays.add(RotationGestureOverlay(mDatabind.geovisHistoryMap))

        // Each satellite entry whose name contains "geovis" overwrites the three MapBeans, so the
        // last match wins; if none matches they all stay null.
        for (satelliteLayer in CacheUtil.mapData!!.satellite) {
            if (satelliteLayer.name.contains("geovis")) {
                baseLayerData = MapBean(
                    satelliteLayer.id,
                    "最新",
                    17,
                    6,
                    satelliteLayer.urlTemplate,
                    satelliteLayer.subdomains,
                    satelliteLayer.crs,
                    satelliteLayer.projection,
                    satelliteLayer.attribution,
                    satelliteLayer.vip_count,
                    "",
                    false
                )
                // The history bean starts as a copy of the base bean with id + 1 and is later
                // given a year's tiles URL when a year is clicked.
                historyLayerData = MapBean(
                    satelliteLayer.id + 1,
                    "历史",
                    17,
                    6,
                    satelliteLayer.urlTemplate,
                    satelliteLayer.subdomains,
                    satelliteLayer.crs,
                    satelliteLayer.projection,
                    satelliteLayer.attribution,
                    satelliteLayer.vip_count,
                    "",
                    false
                )


                if (baseLayerData != null) {
                    baseLayer = MapTileSource.getMapTileSource(baseLayerData!!)
                    mDatabind.geovisHistoryMap.setTileSource(baseLayer)
                }

                // 标记路网可显示
                val roadMap: MapBean? = CacheUtil.findRoadMapFromBaseMap(baseLayerData!!)
                roadLayerData = MapBean(
                    1,
                    "最新_road",
                    17,
                    6,
                    roadMap!!.urlTemplate,
                    satelliteLayer.subdomains,
                    satelliteLayer.crs,
                    satelliteLayer.projection,
                    satelliteLayer.attribution,
                    satelliteLayer.vip_count,
                    "",
                    false
                )
            }
        }
        // Opens at the main map's current centre and zoom. When the main base map's crs is GCJ02,
        // the centre is first converted with gcj02_To_Gps84; otherwise it is used as is.
        val centerMapPoint =
            MapController.mapView!!.mapCenter
        val currentPoint: IGeoPoint = if (CacheUtil.currentBaseMap?.crs == "GCJ02")
            GeoUtil.gcj02_To_Gps84(
                centerMapPoint.latitude,
                centerMapPoint.longitude
            )
        else
            centerMapPoint

        // Zero duration makes the jump immediate, which replaces the default centre and zoom set
        // just above.
        mDatabind.geovisHistoryMap.controller.animateTo(
            currentPoint,
            Global.currentZoom,
            0L
        )
        mDatabind.geovisHistoryMap.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)

        // The road overlay gets its own tile provider; adding the map's tileRequestCompleteHandler
        // makes the map redraw when road tiles arrive.
        if (roadLayerData != null) {
            roadLayer = MapTileSource.getMapTileSource(roadLayerData!!)
            roadLayerProvider = MapTileProviderBasic(context, roadLayer)
            roadLayerProvider!!.tileRequestCompleteHandlers.add(mDatabind.geovisHistoryMap.tileRequestCompleteHandler)
            roadLayerOverlay = TilesOverlay(
                roadLayerProvider!!,
                context
            )
            roadLayerOverlay!!.loadingBackgroundColor = Color.TRANSPARENT
            roadLayerOverlay!!.loadingLineColor = Color.TRANSPARENT
            // The contains check stops a second copy being inserted. Index 1 keeps the road layer
            // above the history overlay, which is always put at index 0.
            if (!mDatabind.geovisHistoryMap.overlays.contains(roadLayerOverlay))
                mDatabind.geovisHistoryMap.overlays.add(
                    1,
                    roadLayerOverlay
                )
        }

        // VIP type is read but not acted upon yet
        if (CacheUtil.getUser() != null) {
            if (CacheUtil.getUser()?.vip_type != 1) {
                CacheUtil.getUser()?.vip_type
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Toggles the road overlay and swaps the button icon to show its state; invalidate forces
        // a redraw so the change appears at once.
        mDatabind.luwangBtn.setOnClickListener {
            if (mDatabind.geovisHistoryMap.overlays.contains(roadLayerOverlay)) {
                mDatabind.geovisHistoryMap.overlays.remove(roadLayerOverlay)
                mDatabind.luwangBtn.setImageResource(R.drawable.ic_luwang)
            } else {
                mDatabind.luwangBtn.setImageResource(R.drawable.ic_luwang_check)
                mDatabind.geovisHistoryMap.overlays.add(1, roadLayerOverlay)
            }
            mDatabind.geovisHistoryMap.invalidate()
        }

        requestHomeViewModel.geovisHistoryResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                if (!result.data.isNullOrEmpty()) {
                    // A result is applied only when its city changes, so scrolling inside one city
                    // does not rebuild the strip or drop the chosen year.
                    if (currentCity != result.data!![0].city) {
                        // noHistory runs before currentCity is assigned, because noHistory clears
                        // currentCity.
                        noHistory()
                        currentCity = result.data!![0].city
                        // Storing the list in Global lets setHistoryYears, and the next opening of
                        // this screen, read it.
                        Global.geovisHistory = result.data!!
                        setHistoryYears()
                    }
                } else {
                    noHistory()
                }
            } else {
                noHistory()
            }
        }
    }

    /**
     * Removes the history overlay if it is on the map and hides the year strip. Clearing
     * currentCity makes the next non-empty result apply whatever its city.
     */
    private fun noHistory() {
        if (historyLayerOverlay != null && mDatabind.geovisHistoryMap.overlays
                .contains(historyLayerOverlay)
        ) {
            mDatabind.geovisHistoryMap.overlays.remove(historyLayerOverlay)
            mDatabind.geovisHistoryMap.invalidate()
        }
        currentCity = ""
        mDatabind.geohistoryyear.visibility = View.GONE
    }

    /**
     * Builds an 11-year window that ends at the year of the last Global.geovisHistory entry.
     * Example: with end year Y, years Y-10 to Y fill positions 0 to 10, and the "最新" entry, if
     * present, is position 11.
     */
    private fun setHistoryYears() {
        if (Global.geovisHistory.size == 0) {
            return
        }

        historyData.clear()

        // history year list
        mDatabind.geohistoryyear.visibility = View.VISIBLE
        val endYear: Int = Global.geovisHistory[Global.geovisHistory.size - 1].year.toInt()
        val startYear: Int = endYear - 10
        // Years with no matching entry stay hasTiles = false; they are still shown, but clicking
        // them does nothing.
        for (i in startYear..endYear) {
            val yearItem = GeovisHistoryBean("", i.toString(), false, false)
            // 查找地图年份数据
            Global.geovisHistory.forEach { item ->
                if (i.toString() == item.year) {
                    yearItem.tiles = item.tiles
                    yearItem.hasTiles = true
                    // Only the two newest years, Y-1 and Y, are free. A matching year before Y-1
                    // is marked is_vip and needs checkVip before it can be shown.
                    if (i < endYear - 1)
                        yearItem.is_vip = true
                }
            }
            historyData.add(yearItem)
        }

        // 添加最后一条最新数据：与原始图叠加
        val satelliteLayer =
            CacheUtil.mapData!!.satellite.find { it.name.contains("geovis") }
        if (satelliteLayer != null) {
            historyData.add(
                GeovisHistoryBean(
                    satelliteLayer.urlTemplate,
                    "最新",
                    true,
                    true
                )
            )
        }

        val layoutManager = LinearLayoutManager(context)//创建布局管理
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        layoutManager.scrollToPosition(11)//设置RecyclerView初始位置为最后一项
        mDatabind.geohistoryyear.layoutManager = layoutManager
        // The last entry starts out checked. This is the latest imagery when a geovis layer
        // exists, otherwise the newest year.
        historyData[historyData.size - 1].isCheck = true
        val adapter = GeovisHistoryYearsItemAdapter(historyData)
        mDatabind.geohistoryyear.adapter = adapter
        // 绑定列表点击事件
        adapter.setOnItemClickListener { _, _, position ->
            if (!historyData[position].hasTiles)
                return@setOnItemClickListener

            if (historyData[position].is_vip)
                if (!checkVip("部分历史影像地图为会员专享功能，请升级会员后使用！")) {
                    return@setOnItemClickListener
                }

            // Exactly one item stays checked; notifyDataSetChanged redraws every item so the old
            // highlight is cleared.
            historyData.forEach {
                it.isCheck = false
            }
            historyData[position].isCheck = true
            adapter.notifyDataSetChanged()

            if (position == historyData.size - 1) {
                if (historyLayerOverlay != null && mDatabind.geovisHistoryMap.overlays
                        .contains(historyLayerOverlay)
                ) {
                    mDatabind.geovisHistoryMap.overlays.remove(historyLayerOverlay)
                    mDatabind.geovisHistoryMap.invalidate()
                }
                return@setOnItemClickListener
            }

            // The shared history bean is overwritten in place with this position, year and tiles
            // URL before a new tile source is built from it.
            historyLayerData!!.id = position
            historyLayerData!!.name = historyData[position].year
            historyLayerData!!.urlTemplate = historyData[position].tiles
            historyLayer = MapTileSource.getMapTileSource(historyLayerData!!)
            val historyLayerProvider =
                MapTileProviderBasic(context, historyLayer)
            // As with the road layer, the map redraws when history tiles finish loading.
            historyLayerProvider.tileRequestCompleteHandlers.add(mDatabind.geovisHistoryMap.tileRequestCompleteHandler)

            if (historyLayerOverlay != null && mDatabind.geovisHistoryMap.overlays
                    .contains(historyLayerOverlay)
            ) {
                mDatabind.geovisHistoryMap.overlays.remove(historyLayerOverlay)
            }
            // The old overlay is taken off the map and detached before it is replaced, so its tile
            // provider is released instead of left running.
            historyLayerOverlay?.onDetach(mDatabind.geovisHistoryMap)
            historyLayerOverlay = TilesOverlay(
                historyLayerProvider,
                context
            )
            historyLayerOverlay!!.loadingBackgroundColor = Color.TRANSPARENT
            historyLayerOverlay!!.loadingLineColor = Color.TRANSPARENT
            // Index 0 draws the history imagery first, above the base tiles but below the road
            // overlay and the other overlays.
            mDatabind.geovisHistoryMap.overlays.add(0, historyLayerOverlay)
            mDatabind.geovisHistoryMap.invalidate()
        }
    }
}
