/*
 * Drives the home screen's osmdroid MapView from one shared object: base map, road and overlay
 * tile layers, lat/lng grid, location and compass overlays, markers, panel visibility, picture
 * export and file import. init must run first with the view and binding, and destroy clears them
 * again; most methods return early or skip work while they are null. The chosen base and road maps
 * live in CacheUtil, and setMapLayer rebuilds every tile layer from them before Map3dController is
 * told to follow. Points handed in as WGS84 go through fromWgs84, which shifts them to GCJ02 only
 * when the base map uses that system. Elevation answers from the 3D page are gathered through the
 * pointAlt1 setter.
 */
package com.tallafen.app.controller

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.helper.LocationHelper
import com.tallafen.app.core.helper.OrientationHelper
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.ShapeFileUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.ConvertDataBean
import com.tallafen.app.data.model.bean.map.ExtraDataBean
import com.tallafen.app.data.model.bean.map.HistoryMapBean
import com.tallafen.app.data.model.bean.map.MapBean
import com.tallafen.app.data.model.bean.map.MarkerIconBean
import com.tallafen.app.data.model.bean.map.OverlayMapBean
import com.tallafen.app.data.model.bean.map.UserMapBean
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.components.LuopanOverlay
import com.tallafen.app.ui.components.MarkerWithLabel
import com.tallafen.app.ui.components.RouteLocationView
import com.tallafen.app.viewmodel.request.RequestHomeViewModel

import com.d10ng.latlnglib.toLatitudeString
import com.d10ng.latlnglib.toLongitudeString

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.events.DelayedMapListener
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.ScaleBarOverlay
import org.osmdroid.views.overlay.TilesOverlay
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay
import org.osmdroid.views.overlay.gridlines.LatLonGridlineOverlay2

/**
 * 二维地图控制：底图、路网与叠加层、定位、罗盘、经纬网、地图位置与首页各面板的开关。
 *
 * Map positions handed in from outside (search, areas, the 3D page) are WGS84 and are shifted to
 * GCJ02 when the base map uses that system. Tile addresses come only from the map beans.
 */
object MapController {

    /**
     * Null before init and after destroy; nearly every method reads it first and returns when it
     * is missing.
     */
    var mapView: MapView? = null
    private var binding: FragmentHomeBinding? = null
    private var requestHomeViewModel: RequestHomeViewModel? = null
    /**
     * Used by initProvider and importDataFromUri, and importDataFromUri only acts when it is an
     * Activity.
     */
    private var mContext: Context? = null

    var locationHelper: LocationHelper? = null
    private var orientationHelper: OrientationHelper? = null
    var mLocationOverlay: RouteLocationView? = null
    var mLuopanOverlay: LuopanOverlay? = null

    private var rotationGestureOverlay: RotationGestureOverlay? = null
    private var scaleBarOverlay: ScaleBarOverlay? = null
    private var roadOverlay: TilesOverlay? = null
    /**
     * Keyed by OverlayMapBean id, so turning on an overlay that is already shown replaces its
     * layer and never stacks a second copy.
     */
    private val wmsOverlays = HashMap<Int, TilesOverlay>()
    private var latLngGridOverlay: LatLonGridlineOverlay2? = null
    private var dynamicOverlay: TilesOverlay? = null
    /**
     * setDynamicMap returns while this is null, so no dynamic layer appears until
     * initDynamicMapView has run.
     */
    private var dynamicExtra: ExtraDataBean? = null
    private var longClickMarker: Marker? = null
    private var searchMarker: MarkerWithLabel? = null
    private var areaOverlay: Polygon? = null

    /** Marker icon groups from the map list, those that hold icons. */
    var markerIconData = ArrayList<MarkerIconBean>()

    /** The last altitude the 3D page answered. */
    var pointAlt = ""

    /** Altitudes of a route profile, one per sampled point; see setElevationTotalCount. */
    private val elevationList = ArrayList<Float>()
    /**
     * Set by setElevationTotalCount and compared with the list size in the pointAlt1 setter. With
     * 3, the first two answers post getNextElevationEvent with 1 and 2, and the third posts all
     * three values.
     */
    private var elevationTotalCount = 0
    /**
     * Each assignment counts as one altitude answer, so a value assigned twice is stored twice.
     */
    var pointAlt1 = 0f
        set(value) {
            field = value
            elevationList.add(value)
            // Each answer asks for the next point until every sampled point has its altitude.
            if (elevationList.size >= elevationTotalCount) {
                // Clearing the flag marks the whole profile as done.
                Global.getElevations = false
                // A copy is posted so that the clear on the next line does not empty the list the
                // observers receive.
                eventViewModel.getElevationsEvent.postValue(ArrayList(elevationList))
                elevationList.clear()
            } else {
                eventViewModel.getNextElevationEvent.postValue(elevationList.size)
            }
        }

    /** The base map while no map list has been loaded and no base map chosen. */
    private val builtInMap = MapBean(
        id = 0, name = "OpenStreetMap", minzoom = 0, maxzoom = 19,
        urlTemplate = "https://tile.openstreetmap.org/{z}/{x}/{y}.png", crs = "WGS84",
        attribution = "© OpenStreetMap contributors"
    )

    /**
     * Read fresh on each use, so a change to CacheUtil.currentBaseMap takes effect at the next
     * call without any other step.
     */
    private val baseMap: MapBean get() = CacheUtil.currentBaseMap ?: builtInMap

    /**
     * The overlay references are dropped first because a new MapView does not hold the overlays
     * that were added to an earlier view.
     */
    fun init(mv: MapView, mBinding: FragmentHomeBinding, requestHomeVM: RequestHomeViewModel, context: Context) {
        mapView = mv
        binding = mBinding
        requestHomeViewModel = requestHomeVM
        mContext = context
        wmsOverlays.clear()
        roadOverlay = null
        dynamicOverlay = null
        latLngGridOverlay = null
        mLocationOverlay = null
        mLuopanOverlay = null

        mv.setMultiTouchControls(true)
        mv.isTilesScaledToDpi = true
        // Zoom cannot go below 3, even when a saved or default zoom is lower.
        mv.minZoomLevel = 3.0
        // With vertical repetition off and scrolling limited to the tile system's latitude range,
        // the map cannot be dragged past the top or bottom of the world.
        mv.isVerticalMapRepetitionEnabled = false
        mv.setScrollableAreaLimitLatitude(
            MapView.getTileSystem().maxLatitude, MapView.getTileSystem().minLatitude, 0
        )
        // Storing the built-in map here lets filterData later see that no real base map has been
        // chosen yet.
        if (CacheUtil.currentBaseMap == null) CacheUtil.currentBaseMap = builtInMap
        // Layers are built before the map is centred, so the first drawing already uses the right
        // source.
        setMapLayer()

        // 上次的位置，或默认位置
        if (CacheUtil.getOpenMapDefaultCenter()) {
            // This restores the zoom and centre that saveMapPosition stored on the previous run.
            mv.controller.setZoom(CacheUtil.getMapZoom())
            mv.controller.setCenter(CacheUtil.mapCenter)
        } else {
            mv.controller.setZoom(Global.defaultZoom)
            mv.controller.setCenter(Global.defaultCenter)
        }
        // Global.currentZoom mirrors the view's zoom, and saveMapPosition updates it after each
        // move.
        Global.currentZoom = mv.zoomLevelDouble

        // It starts with the saved rotation setting, and setMapEnableRotation changes it later.
        rotationGestureOverlay = RotationGestureOverlay(mv).apply { isEnabled = CacheUtil.getMapEnableRotate() }
        mv.overlays.add(rotationGestureOverlay)
        scaleBarOverlay = ScaleBarOverlay(mv).apply {
            setAlignBottom(true)
            // The scale bar is placed from the bottom edge, and its offsets are converted from dp
            // so they match on any screen density.
            setScaleBarOffset(Utils.dip2px(appContext, 10f), Utils.dip2px(appContext, 60f))
        }
        mv.overlays.add(scaleBarOverlay)

        // The position is kept for the next start once the map has settled.
        mv.addMapListener(DelayedMapListener(object : MapListener {
            override fun onScroll(event: ScrollEvent): Boolean {
                saveMapPosition()
                return false
            }

            // Both callbacks only save the position; the delayed listener calls them once moves
            // and zooms have been quiet for 500 ms, not on every frame.
            override fun onZoom(event: ZoomEvent): Boolean {
                saveMapPosition()
                return false
            }
        }, 500))

        // Each saved display setting is applied to the new view.
        setZoomBtnShow()
        showCenterCross()
        setShowGpsInfo()
        setMapControlBtns(CacheUtil.showMapControlBt)
        show3DControl()
        // The grid is only added when it is switched on, because hideLatLngGrid is the only way it
        // is taken away.
        if (CacheUtil.getShowLatLngGrid()) showLatLngGrid()
        setLatLngLabel(mBinding.mapBtns.latLngLabel)

        // The orientation helper is created only once and survives later init calls; only destroy
        // clears it.
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper(context).apply { startOrientationProvider() }
        }
        // The pending place is cleared before it runs. If goToTheMap finds the view detached
        // again, it stores a fresh closure, and that closure is not wiped.
        pendingGoTo?.also { pendingGoTo = null }?.invoke()
    }

    private fun saveMapPosition() {
        val mv = mapView ?: return
        // The centre is copied into a new GeoPoint, so the cached value does not follow the view.
        CacheUtil.mapCenter = GeoPoint(mv.mapCenter.latitude, mv.mapCenter.longitude)
        CacheUtil.setMapZoom(mv.zoomLevelDouble)
        Global.currentZoom = mv.zoomLevelDouble
    }

    //region 底图、路网、叠加层
    /**
     * Applies the current base map (offline archive when offline mode is on and one is there),
     * the colour filter, the road layer and the chosen overlays.
     */
    fun setMapLayer() {
        val mv = mapView ?: return
        val map = baseMap
        // The offline path is taken only when offline mode is on and both a provider and a source
        // can be made for the map. Otherwise tiles come online.
        val offlineProvider = if (CacheUtil.getIsOffline()) MapTileSource.getTileProvider(map, mv) else null
        val offlineSource = offlineProvider?.let { MapTileSource.getMapOffLineSource(map, mv) }
        if (offlineProvider != null && offlineSource != null) {
            mv.setTileProvider(offlineProvider)
            mv.setTileSource(offlineSource)
        } else {
            val source = MapTileSource.getMapTileSource(map)
            // An online provider that is already there only gets its source swapped. Coming back
            // from offline mode, a new MapTileProviderBasic replaces the offline provider.
            if (mv.tileProvider is MapTileProviderBasic) {
                mv.setTileSource(source)
            } else {
                mv.setTileProvider(MapTileProviderBasic(mv.context, source))
            }
        }
        // The filter is set on the base tile layer only; road, overlay and dynamic layers keep
        // their own colours.
        mv.overlayManager.tilesOverlay.setColorFilter(if (CacheUtil.mapColorFilter) filter() else null)
        binding?.attributionLabel?.text = map.attribution

        // save is false, so reapplying the road layer does not rewrite the stored road setting.
        showRoadLayer(CacheUtil.getShowRoad(), false)
        // All overlays are removed and rebuilt from the saved selection, so they pick up the
        // current tile size and base map.
        for (overlay in wmsOverlays.values) mv.overlays.remove(overlay)
        wmsOverlays.clear()
        for (overlay in CacheUtil.getSelectedOverlayMap()) wmsLayerManage(overlay, true)
        Map3dController.updateBaseLayer()
        mv.invalidate()
    }

    /** 滤镜：降低饱和度并压暗 */
    private fun filter(): ColorMatrixColorFilter {
        // Saturation is cut to 0.3 first, and then red, green and blue are scaled by 0.85 with
        // alpha left alone. A grey value of 200 ends at 170.
        val matrix = ColorMatrix().apply { setSaturation(0.3f) }
        matrix.postConcat(ColorMatrix().apply { setScale(0.85f, 0.85f, 0.85f, 1f) })
        return ColorMatrixColorFilter(matrix)
    }

    /**
     * The WMS overlays read CacheUtil.getMapTileSize when they are built, so a full rebuild
     * through setMapLayer applies a new size.
     */
    fun setTileSize() {
        setMapLayer()
    }

    fun changeMap(map: MapBean) {
        // The old system is read before the cache is overwritten, because changeCrs compares it
        // with the new one.
        val oldCrs = baseMap.crs
        CacheUtil.currentBaseMap = map
        // A plain base map resets the user-map record with -1, while changeUserMap stores the user
        // map's from_id there.
        CacheUtil.userAndShareMap = CacheUtil.UserAndShareMap(-1)
        setMapLayer()
        changeCrs(oldCrs)
    }

    fun changeUserMap(map: UserMapBean) {
        val oldCrs = baseMap.crs
        // A user map is copied into a MapBean flagged isUserMap, so the rest of the code handles
        // it like any other base map.
        CacheUtil.currentBaseMap = MapBean(
            id = map.id, name = map.name, maxzoom = map.maxzoom, minzoom = map.minzoom,
            urlTemplate = map.urlTemplate, subdomains = map.subdomains, crs = map.crs,
            projection = map.projection, attribution = map.attribution, vip_count = map.vip_count,
            isUserMap = true
        )
        // The road map is replaced only when the user map has a road template. Otherwise the
        // current road map stays, and showRoadLayer falls back when its system differs.
        if (map.urlTemplate_road != "") {
            CacheUtil.currentRoadMap = MapBean(
                id = map.id, name = map.name, maxzoom = map.maxzoom, minzoom = map.minzoom,
                urlTemplate = map.urlTemplate_road, subdomains = map.subdomains_road, crs = map.crs,
                isUserMap = true
            )
        }
        CacheUtil.userAndShareMap = CacheUtil.UserAndShareMap(map.from_id)
        setMapLayer()
        changeCrs(oldCrs)
    }

    fun changeRoad(map: MapBean) {
        CacheUtil.currentRoadMap = map
        // Choosing a road map always shows it and saves the setting as on.
        showRoadLayer(true, true)
    }

    /**
     * Shapes are stored in GCJ02 and drawn in the base map's system, so a change of system moves
     * the drawn measures and explore points and redraws the other data.
     */
    private fun changeCrs(oldCrs: String) {
        // Nothing moves when the system stays the same. Going from GCJ02 to WGS84, measures and
        // explore points are converted from GCJ02, and the events make collections, drawn roads,
        // interest points, tracks and image geography load again.
        if (oldCrs == baseMap.crs) return
        MapMeasureController.changeMeasureCoords(oldCrs)
        MapExploreOverlyController.changeExploreOverlyCoords(oldCrs)
        eventViewModel.initMapCollectionDataEvent.value = true
        eventViewModel.initMapDrawRoadDataEvent.value = true
        eventViewModel.initMapInterestDataEvent.value = true
        eventViewModel.initMapTrackRecordDataEvent.value = true
        eventViewModel.initImgGeographyEvent.value = true
    }

    /**
     * The road network over the base map: the chosen one when it is in the base map's system,
     * otherwise the first one in that system.
     */
    fun showRoadLayer(show: Boolean, save: Boolean) {
        val mv = mapView ?: return
        // The setting is stored only when the caller asks, as the road button does through
        // changeRoad. setMapLayer passes false.
        if (save) CacheUtil.setShowRoad(show)
        // The old road layer is detached so its tile provider stops, and a new one is built even
        // when the same road is shown again.
        roadOverlay?.let {
            mv.overlays.remove(it)
            it.onDetach(mv)
        }
        roadOverlay = null
        // For example, with a GCJ02 base map and a WGS84 road map chosen, the road comes from
        // CacheUtil.findRoadMapFromBaseMap(baseMap).
        val road = CacheUtil.currentRoadMap?.takeIf { it.crs == baseMap.crs } ?: CacheUtil.findRoadMapFromBaseMap(baseMap)
        if (show && road != null) {
            roadOverlay = tilesOverlay(MapTileSource.getMapTileSource(road))
            // At index 0 the road is drawn above the base tiles but under every other overlay.
            mv.overlays.add(0, roadOverlay)
        }
        // The button tint follows the requested state, even when no road map was found to show.
        binding?.mapBtns?.luwangBtn?.imageTintList =
            AppCompatResources.getColorStateList(appContext, if (show) R.color.deep_blue else R.color.black)
        Map3dController.updateRoadLayer()
        mv.invalidate()
    }

    private fun tilesOverlay(source: org.osmdroid.tileprovider.tilesource.ITileSource): TilesOverlay {
        // Callers have already checked mapView. Each layer gets its own provider, which onDetach
        // later stops.
        val provider = MapTileProviderBasic(mapView!!.context, source)
        return TilesOverlay(provider, mapView!!.context).apply {
            // Transparent loading colours keep tiles that are still loading from covering the
            // layers underneath.
            loadingBackgroundColor = Color.TRANSPARENT
            loadingLineColor = Color.TRANSPARENT
        }
    }

    /**
     * 叠加层开关：maptype "wms" 的按 WMS 请求（图层名 layer），其余按 XYZ 瓦片模板
     */
    fun wmsLayerManage(bean: OverlayMapBean, isCheck: Boolean) {
        val mv = mapView ?: return
        // The overlay's old layer is always removed first, so false only removes it and true
        // replaces it.
        wmsOverlays.remove(bean.id)?.let {
            mv.overlays.remove(it)
            it.onDetach(mv)
        }
        if (isCheck) {
            // The maptype check ignores case, so "WMS" and "wms" both take the WMS path.
            val source = if (bean.maptype.equals("wms", true)) {
                // The layer name includes the overlay id, so two overlays with the same name get
                // separate sources.
                MapWmsTileSource(
                    bean.name + "_" + bean.id, arrayOf(bean.urlTemplate), bean.layer, "1.1.1",
                    "EPSG:900913", "", CacheUtil.getMapTileSize()
                )
            } else {
                MapTileSource.getMapTileSource(
                    MapBean(id = bean.id, name = bean.name, minzoom = bean.minzoom, maxzoom = bean.maxzoom,
                        urlTemplate = bean.urlTemplate, crs = bean.crs)
                )
            }
            val overlay = tilesOverlay(source)
            wmsOverlays[bean.id] = overlay
            // With a road layer, index 1 puts the overlay just above it. Each new overlay goes in
            // at the same index, so with A then B switched on the order is road, B, A, and A draws
            // over B.
            mv.overlays.add(if (roadOverlay != null) 1 else 0, overlay)
        }
        Map3dController.updateWmsLayer()
        mv.invalidate()
    }

    fun showLatLngGrid() {
        val mv = mapView ?: return
        // The grid is created once; later calls only redraw.
        if (latLngGridOverlay == null) {
            latLngGridOverlay = LatLonGridlineOverlay2().apply {
                setLineColor(Color.parseColor("#99FFFFFF"))
                setFontColor(Color.WHITE)
                setBackgroundColor(Color.parseColor("#66000000"))
            }
            mv.overlays.add(latLngGridOverlay)
        }
        mv.invalidate()
    }

    fun hideLatLngGrid() {
        latLngGridOverlay?.let { mapView?.overlays?.remove(it) }
        latLngGridOverlay = null
        mapView?.invalidate()
    }

    /**
     * Keeps the marker icon groups that hold icons. The first time the map list is there and no
     * base map was chosen yet, its first satellite map becomes the base map.
     */
    fun filterData(markers: ArrayList<MarkerIconBean>?) {
        // Groups whose data is null or empty are left out.
        markerIconData = ArrayList(markers?.filter { !it.data.isNullOrEmpty() } ?: emptyList())
        // This only runs while the cache has no base map or still holds the built-in one that init
        // stores, so a base map the user chose is never replaced.
        if (CacheUtil.currentBaseMap.let { it == null || it == builtInMap }) {
            CacheUtil.getMap(0).firstOrNull()?.let { changeMap(it) }
        }
    }

    /** 动态图层：瓦片模板为 CacheUtil.currentMapTileTemplate */
    fun initDynamicMapView(extraData: ExtraDataBean) {
        dynamicExtra = extraData
        setDynamicMap()
    }

    fun setDynamicMap() {
        val mv = mapView ?: return
        // The dynamic layer needs a non-empty template from CacheUtil and a stored extra; without
        // either, the current dynamic layer stays as it is.
        val template = CacheUtil.currentMapTileTemplate ?: return
        if (dynamicExtra == null || template == "") return
        // Any earlier dynamic layer is detached first, so only one is shown.
        deleteDynamicMap()
        // Global.dynamicWmsUrl mirrors the template that is currently drawn.
        Global.dynamicWmsUrl = template
        dynamicOverlay = tilesOverlay(
            MapTileSource.getMapTileSource(MapBean(id = -1, name = "dynamic", urlTemplate = template, crs = baseMap.crs))
        )
        // At index 0 the dynamic layer is drawn under the road and overlay layers.
        mv.overlays.add(0, dynamicOverlay)
        mv.invalidate()
    }

    fun deleteDynamicMap() {
        dynamicOverlay?.let {
            mapView?.overlays?.remove(it)
            it.onDetach(mapView)
        }
        dynamicOverlay = null
        mapView?.invalidate()
    }
    //endregion

    //region 地图显示设置
    /** Buttons named in the list (Setting's names) are hidden, the others shown. */
    fun setMapControlBtns(hidden: ArrayList<String>) {
        val b = binding ?: return
        // Keys are the names the settings screen stores. Names missing from this map are ignored,
        // and an empty list shows every button.
        val buttons = mapOf(
            "路网按钮" to b.mapBtns.luwangBtn,
            "3D按钮" to b.mapBtns.threeMapBtn,
            "历史影像按钮" to b.mapBtns.historyBtn,
            "街景按钮" to b.mapBtns.streetBtn,
            "罗盘按钮" to b.mapBtns.compassBtn,
            "涂鸦按钮" to b.mapBtns.freedrawBtn,
            "全景按钮" to b.mapBtns.vrBtn,
            "等高线按钮" to b.mapBtns.contourBtn,
            "观星按钮" to b.mapBtns.trekBtn,
            "古地球按钮" to b.mapBtns.historyEarthBtn,
            "随机地图按钮" to b.changeMapBtn
        )
        for ((name, view) in buttons) {
            view.visibility = if (hidden.contains(name)) View.GONE else View.VISIBLE
        }
    }

    fun setMapEnableRotation(enable: Boolean) {
        rotationGestureOverlay?.isEnabled = enable
    }

    fun showCenterCross() {
        binding?.centerCross?.visibility = if (CacheUtil.getShowCenterCross()) View.VISIBLE else View.GONE
    }

    /** 0 shown while operating, 1 always, 2 never. */
    fun setZoomBtnShow() {
        mapView?.zoomController?.setVisibility(
            when (CacheUtil.getZoomBtnStatus()) {
                1 -> CustomZoomButtonsController.Visibility.ALWAYS
                2 -> CustomZoomButtonsController.Visibility.NEVER
                else -> CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT
            }
        )
    }

    fun setShowGpsInfo() {
        binding?.mapBtns?.lvGpsInfo?.visibility = if (CacheUtil.getShowGpsInfo()) View.VISIBLE else View.GONE
    }

    fun invalidateMap() {
        mapView?.invalidate()
    }

    /** The screen centre as "lng,lat", in degrees/minutes/seconds when that is chosen. */
    fun setLatLngLabel(label: TextView) {
        val center = mapView?.mapCenter ?: return
        // Longitude comes first. In decimal mode 116.4 and 39.9 read "116.400000,39.900000".
        label.text = if (CacheUtil.getJWDToDFM()) {
            "${center.longitude.toLongitudeString("CHd°m′S.ss″")},${center.latitude.toLatitudeString("CHd°m′S.ss″")}"
        } else {
            "${Utils.format(center.longitude, "0.000000")},${Utils.format(center.latitude, "0.000000")}"
        }
    }

    /** 全屏切换：首页按钮与退出全屏按钮二选一 */
    fun mapFullScreen() {
        val b = binding ?: return
        // The main button panel's visibility decides the direction, so the two panels always
        // switch together.
        if (b.mapBtns.root.visibility == View.VISIBLE) {
            b.mapBtns.root.visibility = View.GONE
            b.mapBtnsFullscreen.root.visibility = View.VISIBLE
        } else {
            b.mapBtns.root.visibility = View.VISIBLE
            b.mapBtnsFullscreen.root.visibility = View.GONE
        }
    }

    fun showAddCollection() {
        binding?.mapAddCollection?.root?.visibility = View.VISIBLE
    }

    fun quitAddCollection() {
        binding?.mapAddCollection?.root?.visibility = View.GONE
    }

    fun showAddMeasure() {
        binding?.mapAddMeasure?.root?.visibility = View.VISIBLE
    }

    fun quitAddMeasure() {
        binding?.mapAddMeasure?.root?.visibility = View.GONE
    }

    fun showAddDrawRoad() {
        binding?.mapAddDrawRoad?.root?.visibility = View.VISIBLE
    }

    fun quitAddDrawRoad() {
        binding?.mapAddDrawRoad?.root?.visibility = View.GONE
    }
    //endregion

    //region 三维、街景、历史影像
    fun show3dMap(show: Boolean) {
        val b = binding ?: return
        b.threeMapView.visibility = if (show) View.VISIBLE else View.GONE
        // The 3D page is synced only when shown; hiding it sends nothing.
        if (show) {
            Map3dController.updateMapPosition()
            // The sign is flipped because setMapPosition stores -bearing. A 3D bearing of 30 sets
            // the orientation to -30, which is sent back as 30.
            Map3dController.updateMapOrientation(-(mapView?.mapOrientation ?: 0f).toDouble())
            // The location is shown on the 3D page whenever Global.locationType is not 0.
            Map3dController.showLocation(Global.locationType != 0)
        }
    }

    fun show3DControl() {
        val b = binding ?: return
        // This reads threeMapView's visibility, so it must run after show3dMap, as enter3d does.
        b.directionControl.root.visibility =
            if (b.threeMapView.visibility == View.VISIBLE && CacheUtil.getShow3dControl()) View.VISIBLE else View.GONE
    }

    private fun enter3d() {
        // The 2D control buttons are hidden while the 3D page is in front.
        show3dMap(true)
        binding?.mapBtns?.controllerBtns?.visibility = View.GONE
        Global.currentMapModel = 2
        show3DControl()
    }

    /** 街景：在三维页面中打开，位置为当前地图中心 */
    fun toStreetPage() {
        enter3d()
        Map3dController.showStreet()
    }

    /** 历史影像：在三维页面中打开 */
    fun toHistoryPage(map: HistoryMapBean) {
        enter3d()
        Map3dController.showHistory(map)
    }

    /** From the 3D page (WGS84, JS thread): the 2D map follows it. */
    fun setMapPosition(lng: Double, lat: Double, zoom: Double, bearing: Float) {
        // The call arrives off the main thread, so the view is changed inside a post.
        mapView?.post {
            val mv = mapView ?: return@post
            mv.controller.setZoom(zoom)
            mv.controller.setCenter(fromWgs84(lat, lng))
            mv.mapOrientation = -bearing
            // The direction button turns with the map so that it keeps pointing the same way.
            binding?.directionBtn?.rotation = mv.mapOrientation
        }
    }

    /** From the street view page: the 2D map follows the viewer. */
    fun setStreetMapPosition(lng: Double, lat: Double, zoom: Double, bearing: Float) {
        setMapPosition(lng, lat, zoom, bearing)
    }
    //endregion

    //region 定位
    fun initProvider() {
        // The context falls back from the stored one to the view's and then to the application
        // context.
        val context = mContext ?: mapView?.context ?: appContext
        // The helper is made once, but the provider is started on every call.
        if (locationHelper == null) locationHelper = LocationHelper(context)
        locationHelper!!.startLocationProvider()
    }

    fun destoryProvider() {
        locationHelper?.destroy()
        locationHelper = null
    }

    /**
     * Shows my position. The first fix centres the map on it, marks the location as found
     * (locationType 1) and is handled like a long press there.
     */
    fun addLocationOverlay() {
        val mv = mapView ?: return
        initProvider()
        // The location overlay is added only once, even when this is called again.
        if (mLocationOverlay == null) {
            mLocationOverlay = RouteLocationView(mv).apply { isDrawAccuracyEnabled = CacheUtil.getDrawAccuracy() }
            mv.overlays.add(mLocationOverlay)
        }
        mLocationOverlay!!.runOnFirstFix {
            // The first-fix work is posted because it moves the view and sets LiveData values.
            mv.post {
                // The flag lets only one first fix act until removeLocationOverLay sets it back.
                if (!Global.firstLocation) return@post
                Global.firstLocation = false
                Global.locationType = 1
                val point = GeoPoint(Global.location.locationLat, Global.location.locationLng)
                // The zoom never goes down here: at 12 it animates to 16, and at 18 it stays at
                // 18.
                mv.controller.animateTo(point, maxOf(mv.zoomLevelDouble, 16.0), 300)
                Map3dController.showLocation(true)
                eventViewModel.locationSuccessEvent.value = point
            }
        }
        mv.invalidate()
    }

    fun removeLocationOverLay() {
        mLocationOverlay?.let { mapView?.overlays?.remove(it) }
        mLocationOverlay = null
        // Resetting the flag makes the next addLocationOverlay centre on the first fix again.
        Global.firstLocation = true
        // Locating goes on while a track, a walked measure or a shared location still needs it.
        if (!Global.trackRecordLocation && !Global.footMeasureLocation && !Global.isShareLocation) {
            destoryProvider()
        }
        mapView?.invalidate()
    }

    fun setFollowLocation(follow: Boolean) {
        if (follow) mLocationOverlay?.enableFollowLocation() else mLocationOverlay?.disableFollowLocation()
    }

    fun setDrawLocationAccuracy() {
        mLocationOverlay?.isDrawAccuracyEnabled = CacheUtil.getDrawAccuracy()
        mapView?.invalidate()
    }
    //endregion

    //region 罗盘
    fun addLuopanOverlay(magValueTxt: TextView) {
        val mv = mapView ?: return
        // Any earlier compass is removed first, so only one is drawn.
        removeLuopanOverlay()
        mLuopanOverlay = LuopanOverlay(mv, magValueTxt)
        mv.overlays.add(mLuopanOverlay)
        mv.invalidate()
    }

    fun removeLuopanOverlay() {
        mLuopanOverlay?.let {
            // The compass is destroyed before it is removed from the overlays.
            it.destroy()
            mapView?.overlays?.remove(it)
        }
        mLuopanOverlay = null
        mapView?.invalidate()
    }
    //endregion

    //region 点击、长按、跳转
    /** A tap outside the drawing modes closes the long-press point (and toggles full screen when set). */
    fun mapClick() {
        // Posted so the marker and panel change on the view's thread.
        mapView?.post {
            hideLongClick()
            if (CacheUtil.getMapClickFullscreen()) mapFullScreen()
        }
    }

    /**
     * Marks the pressed point and opens the point panel; its address is filled in by the home
     * screen. Also the navigation target (GCJ02).
     */
    fun mapLongClick(lat: Double, lng: Double, isMove: Boolean = true) {
        mapView?.post {
            val mv = mapView ?: return@post
            val point = GeoPoint(lat, lng)
            // Only one long-press marker exists; the previous one is removed.
            longClickMarker?.remove(mv)
            longClickMarker = Marker(mv).apply {
                position = point
                icon = AppCompatResources.getDrawable(appContext, R.drawable.ic_locatemap)
                setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                infoWindow = null
            }
            mv.overlays.add(longClickMarker)
            // The stored target is always GCJ02. On a WGS84 base map the point is shifted;
            // otherwise it is kept as given.
            Global.endPoint = if (baseMap.crs == "WGS84") GeoUtil.gps84_To_Gcj02(lat, lng) else point
            binding?.pointInfo?.root?.visibility = View.VISIBLE
            // This placeholder stays until the home screen fills in the address.
            binding?.pointInfo?.tvAddress?.text = "正在获取地址..."
            if (isMove) mv.controller.animateTo(point)
            mv.invalidate()
        }
    }

    fun hideLongClick() {
        longClickMarker?.remove(mapView)
        longClickMarker = null
        binding?.pointInfo?.root?.visibility = View.GONE
        mapView?.invalidate()
    }

    /**
     * Goes to a place (WGS84) and marks it with its name; an area also gets its outline
     * (coordinates as [[[lng,lat]…]]).
     */
    /** A place chosen on another screen while the home map's view was gone; shown when [init] gets the new view. */
    private var pendingGoTo: (() -> Unit)? = null

    fun goToTheMap(lng: Double, lat: Double, name: String, zoom: Int = 16, coordinates: String = "") {
        val mv = mapView ?: return
        // A detached view gets only a closure that replays the call, and init runs it once a new
        // view exists.
        if (!mv.isAttachedToWindow) {
            pendingGoTo = { goToTheMap(lng, lat, name, zoom, coordinates) }
            return
        }
        val point = fromWgs84(lat, lng)
        // Only one search marker is kept.
        searchMarker?.remove(mv)
        searchMarker = MarkerWithLabel(mv).apply {
            position = point
            icon = AppCompatResources.getDrawable(appContext, R.drawable.ic_locatemap)
            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            infoWindow = null
            title = name
        }
        mv.overlays.add(searchMarker)
        // The previous area outline is removed even when the new place has no outline.
        areaOverlay?.let { mv.overlays.remove(it) }
        areaOverlay = null
        if (coordinates != "") {
            // Only the first ring is drawn, and each pair is [lng, lat]. For example,
            // [[[116.3,39.9], …]] yields GeoPoint(39.9, 116.3) before the shift.
            val rings: ArrayList<ArrayList<ArrayList<Double>>> =
                Gson().fromJson(coordinates, object : TypeToken<ArrayList<ArrayList<ArrayList<Double>>>>() {}.type)
            rings.firstOrNull()?.let { ring ->
                areaOverlay = Polygon(mv).apply {
                    points = ring.map { fromWgs84(it[1], it[0]) }
                    fillPaint.color = Color.TRANSPARENT
                    outlinePaint.color = Color.RED
                    outlinePaint.strokeWidth = Utils.dip2px(appContext, 2f).toFloat()
                    infoWindow = null
                }
                mv.overlays.add(areaOverlay)
            }
        }
        mv.controller.animateTo(point, zoom.toDouble(), 500)
        // The 3D page is moved only when it is showing, and the zoom is sent as a string.
        if (binding?.threeMapView?.visibility == View.VISIBLE) {
            Map3dController.locationChangeMapPosition(point.longitude, point.latitude, zoom.toString())
        }
    }

    /** Goes to a point (WGS84) of the user's data at the given zoom. */
    fun goToUserDataLatLng(point: GeoPoint, zoom: Double) {
        mapView?.controller?.animateTo(fromWgs84(point.latitude, point.longitude), zoom, 500)
    }

    /** Fits the map to a box in the map's own system. */
    fun gotToUserDataBoundingBox(box: BoundingBox) {
        // 60 dp of padding is kept around the box.
        mapView?.zoomToBoundingBox(box, true, Utils.dip2px(appContext, 60f))
    }

    /**
     * Only the exact string "GCJ02" causes a shift; any other system returns the point unchanged.
     */
    private fun fromWgs84(lat: Double, lng: Double): GeoPoint =
        if (baseMap.crs == "GCJ02") GeoUtil.gps84_To_Gcj02(lat, lng) else GeoPoint(lat, lng)

    /**
     * This must run before the first pointAlt1 answer. It also drops leftovers from an earlier
     * profile.
     */
    fun setElevationTotalCount(count: Int) {
        elevationTotalCount = count
        elevationList.clear()
    }
    //endregion

    //region 导出与导入
    /** 导出地图图片到相册（Pictures/mapExports） */
    fun exportImg() {
        val mv = mapView ?: return
        // A view that has not been laid out has no size, and Bitmap.createBitmap rejects a zero
        // width or height.
        if (mv.width == 0 || mv.height == 0) return
        val bitmap = Bitmap.createBitmap(mv.width, mv.height, Bitmap.Config.ARGB_8888)
        // Drawing the view copies the tiles and every overlay as they are on screen.
        mv.draw(Canvas(bitmap))
        saveBitmapToGallery(mv.context, bitmap)
    }

    internal fun saveBitmapToGallery(context: Context, bitmap: Bitmap) {
        val values = ContentValues().apply {
            // The time in milliseconds makes each export's name differ.
            put(MediaStore.Images.Media.DISPLAY_NAME, "examplemap_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/mapExports")
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val output = uri?.let { context.contentResolver.openOutputStream(it) }
        // A failed insert or a stream that cannot be opened both end with the failure toast.
        if (output == null) {
            ToastUtils.showShort("图片保存失败")
            return
        }
        // use closes the stream after writing. PNG is lossless, so the quality value has no
        // effect.
        output.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ToastUtils.showShort("图片已保存到相册")
    }

    /**
     * 外部导入：另一个应用交给本应用打开或分享的 kml/kmz/geojson/json/shp/zip 文件，
     * 复制到导入目录后转换并导入。
     */
    fun importDataFromUri() {
        // Only an Activity context has an intent to read, so nothing happens otherwise.
        val activity = mContext as? Activity ?: return
        val intent = activity.intent ?: return
        // VIEW carries the file in data and SEND carries it in EXTRA_STREAM. Any other action, or
        // a missing uri, returns.
        val uri: Uri = when (intent.action) {
            Intent.ACTION_VIEW -> intent.data
            Intent.ACTION_SEND -> intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
            else -> null
        } ?: return
        // The intent is used once, so coming back to the home screen does not import it again.
        activity.intent = Intent()
        // The name falls back from the display name to the last path segment and then to "import",
        // and any path before the last slash is stripped.
        var name = uri.lastPathSegment?.substringAfterLast('/') ?: "import"
        activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0).substringAfterLast('/')
        }
        // The extension check ignores case, so "Route.KML" is accepted.
        if (Utils.getFileEx(name).lowercase() !in listOf("kml", "kmz", "geojson", "json", "shp", "zip")) {
            ToastUtils.showShort("不支持该文件格式")
            return
        }
        val context = activity
        CoroutineScope(Dispatchers.IO).launch {
            // The copy goes to the import folder under the same name, so it overwrites an earlier
            // import of that name.
            val file = File(Global.importDataDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            // The converter gets the path of the local copy, not the uri.
            ImportDataController.analyzeUrlImportKml(file.absolutePath, context)
        }
    }

    /** 读取 shp 文件为数据对象 */
    fun changeShpFile(file: File): ConvertDataBean = ShapeFileUtil.convert(mapView, file)
    //endregion

    fun destroy() {
        // The position is saved first, because saveMapPosition does nothing once mapView is null.
        saveMapPosition()
        destoryProvider()
        orientationHelper?.destroy()
        orientationHelper = null
        removeLuopanOverlay()
        // References are only dropped here. The overlays still on the old view are not detached,
        // apart from the compass.
        mLocationOverlay = null
        rotationGestureOverlay = null
        scaleBarOverlay = null
        roadOverlay = null
        wmsOverlays.clear()
        dynamicOverlay = null
        latLngGridOverlay = null
        longClickMarker = null
        searchMarker = null
        areaOverlay = null
        binding = null
        mContext = null
        requestHomeViewModel = null
        // mapView is cleared last, after every step that reads it.
        mapView = null
    }
}
