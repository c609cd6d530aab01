/*
 * Previews a download region on an osmdroid map. initView sets up the map view, applies the cached
 * base map as its tile source and stacks the cached road map on top as a transparent tile overlay.
 * It then reads a DownloadMapBean from the arguments and has drawPolygonToMap draw each coordinate
 * ring and fit the camera to them. A scroll listener pulls zoom back to 16 for user-defined maps
 * when vip_type is 0 or 1, unless Global.appFree is set or checkVip passes.
 */
package com.tallafen.app.ui.fragment.download

import android.graphics.Color
import android.os.Bundle
import com.tallafen.app.controller.MapTileSource
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.DownloadMapBean
import com.tallafen.app.databinding.FragmentMapReviewBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.TilesOverlay
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay

class MapReviewFragment : BaseFragment<BaseViewModel, FragmentMapReviewBinding>() {
    private var mapDownloadData: DownloadMapBean? = null
    /**
     * The road source, its provider and its overlay stay null when no road map is cached.
     */
    private var roadLayer: OnlineTileSourceBase? = null
    private var roadLayerProvider: MapTileProviderBasic? = null
    private var roadLayerOverlay: TilesOverlay? = null
    private var baseLayer: OnlineTileSourceBase? = null


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose(title = "查看下载区域") {
            nav().navigateUp()
        }

        with(mDatabind) {
            mapReviewView.setMultiTouchControls(true)
            mapReviewView.controller.setCenter(Global.defaultCenter)
            mapReviewView.controller.setZoom(Global.defaultZoom)
            mapReviewView.overlays.add(RotationGestureOverlay(mapReviewView))
            mapReviewView.addMapListener(object : MapListener {
                override fun onScroll(event: ScrollEvent): Boolean {
                    val user = CacheUtil.getUser()
                    val userMap = CacheUtil.getCurrentBaseMap()
                    if ((userMap?.isUserMap == true) && (user?.vip_type == 0 || user?.vip_type == 1)) {
                        // Zoom is clamped only when it exceeds 16, the app is not free and
                        // checkVip returns false.
                        if (mapReviewView.zoomLevelDouble > 16 && !Global.appFree && !checkVip(
                                this@MapReviewFragment,
                                "自定义地图16级以上为会员功能，请升级会员后使用！"
                            )
                        ) {
                            mapReviewView.controller.setZoom(16.0)
                        }
                    }
                    return false
                }

                override fun onZoom(event: ZoomEvent): Boolean {
                    return false
                }
            })
        }

        //加载底层底图
        val baseMap = CacheUtil.getCurrentBaseMap()
        val roadMap = CacheUtil.getCurrentRoadMap()
        baseMap?.let {
            baseLayer = MapTileSource.getMapTileSource(baseMap)
            mDatabind.mapReviewView.setTileSource(baseLayer)
        }
        roadMap?.let {
            roadLayer = MapTileSource.getMapTileSource(roadMap)
            roadLayerProvider =
                MapTileProviderBasic(context, roadLayer as ITileSource).apply {
                    tileRequestCompleteHandlers.add(mDatabind.mapReviewView.tileRequestCompleteHandler)
                }
            roadLayerOverlay = TilesOverlay(roadLayerProvider, context).apply {
                // Transparent loading colours keep road tiles that have not loaded yet from hiding
                // the base map beneath them.
                this.setLoadingBackgroundColor(Color.TRANSPARENT)
                this.setLoadingLineColor(Color.TRANSPARENT)
            }
            if (!mDatabind.mapReviewView.overlays.contains(roadLayerOverlay)) {
                // Index 0 keeps the road layer under the rotation overlay and the polygons added
                // afterwards.
                mDatabind.mapReviewView.overlays.add(0, roadLayerOverlay)
            }
        }



        // With no arguments no polygon is drawn; a missing parcel leaves mapDownloadData null, so
        // drawPolygonToMap adds nothing.
        arguments?.let {
            mapDownloadData = it.getParcelable("mapDownloadData")
            drawPolygonToMap()
        }
    }

    private fun drawPolygonToMap() {
        val coordinates = mapDownloadData?.coordinates // 获取坐标数据
        val allPoints = mutableListOf<GeoPoint>()
        coordinates?.let {
            // 遍历coordinates中的每个外部环
            for (ring in it) {
                val polygon = Polygon()
                val points = mutableListOf<GeoPoint>()
                // 遍历每个环中的点，坐标按 [经度, 纬度] 存储
                for (point in ring) {
                    // GeoPoint takes latitude first, so a stored [116.4, 39.9] becomes latitude
                    // 39.9, longitude 116.4.
                    points.add(GeoPoint(point[1], point[0]))
                    // Points from every ring are gathered so the camera fits all rings together.
                    allPoints.add(GeoPoint(point[1], point[0]))
                }

                polygon.setPoints(points)
                polygon.outlinePaint.color = Color.RED // 轮廓颜色
                polygon.outlinePaint.strokeWidth = 5f // 轮廓线宽
                polygon.fillPaint.color = Color.BLUE
                // Alpha is set after the colour because setting the colour resets alpha; 60 of 255
                // keeps the tiles visible through the fill.
                polygon.fillPaint.alpha = 60
                mDatabind.mapReviewView.overlays.add(polygon) // 在地图上添加多边形
            }
        }
        if (allPoints.isNotEmpty()) {
            // This polygon is never added to the map and only serves to compute the combined
            // bounds.
            val polygon = Polygon()
            polygon.setPoints(allPoints)
            val boundingBox = polygon.bounds
            // Posting defers the fit until the view has been laid out and has a size.
            mDatabind.mapReviewView.post {
                // Scaling the box by 1.2 leaves a margin around the rings, and the move is
                // animated.
                mDatabind.mapReviewView.zoomToBoundingBox(
                    boundingBox.increaseByScale(
                        1.2f
                    ), true
                )
            }
        }
    }

}
