/*
 * Shows one explore point on an osmdroid map. initView turns on gestures and sets the default
 * camera, then adds a zoom guard for user base maps. It loads the cached base tile source and, if
 * a road map is cached, a road tile layer drawn as an overlay. Finally it animates to
 * Global.explorePoint and places an icon marker there. The tile sources come from CacheUtil's
 * current maps through MapTileSource, and the layer fields keep the built objects alive with the
 * fragment.
 */
package com.tallafen.app.ui.fragment.explore

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import com.tallafen.app.R
import com.tallafen.app.controller.MapTileSource
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.FragmentExploreMapBinding
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.TilesOverlay
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay

class ExploreMapFragment : BaseFragment<BaseViewModel, FragmentExploreMapBinding>() {

    private var baseLayer: OnlineTileSourceBase? = null
    private var roadLayer: OnlineTileSourceBase? = null
    private var roadLayerProvider: MapTileProviderBasic? = null
    private var roadLayerOverlay: TilesOverlay? = null

    override fun initView(savedInstanceState: Bundle?) {
        //地图控件
        mDatabind.mapReviewView.setMultiTouchControls(true)
        mDatabind.mapReviewView.controller.setCenter(Global.defaultCenter)
        mDatabind.mapReviewView.controller.setZoom(Global.defaultZoom)
        mDatabind.mapReviewView.overlays.add(RotationGestureOverlay(mDatabind.mapReviewView))
        mDatabind.mapReviewView.addMapListener(object : MapListener {
            // The guard runs on scroll events. It sets zoom back to 16 only when all of these
            // hold: the base map is a user map, zoom is above 16, vip_type is 0 or 1,
            // Global.appFree is false and checkVip returns false. Returning false leaves the event
            // unconsumed.
            override fun onScroll(event: ScrollEvent?): Boolean {
                // Custom maps above zoom level 16 are limited to members
                if (CacheUtil.currentBaseMap?.isUserMap() == true && mDatabind.mapReviewView.zoomLevelDouble > 16) {
                    if (CacheUtil.user?.vip_type == 0 || CacheUtil.user?.vip_type == 1) {
                        if (!Global.appFree) {
                            if (!checkVip("自定义地图16级以上为会员功能，请升级会员后使用！")) {
                                mDatabind.mapReviewView.controller.setZoom(16.0)
                            }
                        }
                    }
                }
                return false
            }

            override fun onZoom(event: ZoomEvent?): Boolean {
                return false
            }
        })

        val baseMap = CacheUtil.currentBaseMap
        val roadMap = CacheUtil.currentRoadMap
        if (baseMap != null) {
            baseLayer = MapTileSource.getMapTileSource(baseMap)
            mDatabind.mapReviewView.setTileSource(baseLayer)
        }
        if (roadMap != null) {
            roadLayer = MapTileSource.getMapTileSource(roadMap)

            roadLayerProvider = MapTileProviderBasic(context, roadLayer as ITileSource)
            // The road layer has its own provider, so the map view's handler is added here to
            // redraw the map when road tiles finish loading.
            roadLayerProvider!!.tileRequestCompleteHandlers.add(mDatabind.mapReviewView.tileRequestCompleteHandler)

            roadLayerOverlay = TilesOverlay(roadLayerProvider!!, context)
            // A loading colour of 0 draws tiles not yet loaded as transparent, so the base map
            // shows through instead of a grey grid.
            roadLayerOverlay!!.setLoadingBackgroundColor(0)
            roadLayerOverlay!!.setLoadingLineColor(0)
            if (!mDatabind.mapReviewView.overlays.contains(roadLayerOverlay)) {
                // Index 0 puts the road layer below the rotation overlay and the marker added
                // later, so the marker draws on top of the roads.
                mDatabind.mapReviewView.overlays.add(0, roadLayerOverlay)
            }
        }
        val lat = Global.explorePoint.latitude
        val lng = Global.explorePoint.longitude
        // This overrides the default center and zoom set above, moving to zoom 13 over 100 ms.
        mDatabind.mapReviewView.controller?.animateTo(GeoPoint(lat, lng), 13.0, 100L)

        val marker = Marker(mDatabind.mapReviewView)
        marker.icon = AppCompatResources.getDrawable(appContext, R.drawable.ic_location_haiba)
        // A null info window means tapping the marker opens no popup.
        marker.infoWindow = null
        mDatabind.mapReviewView.overlays.add(marker)
        marker.position = GeoPoint(lat, lng)
    }
}
