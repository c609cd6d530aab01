/*
 * Glide target that places a loaded icon on the fragment's review map as a single shared editor
 * marker. When the drawable is ready, the marker is created if needed and given the icon. Its
 * position comes from coords, and its label settings come from info. The marker is added as an
 * overlay only if it is not already there, and then the map is redrawn.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.ui.components.MarkerWithLabel
import org.osmdroid.util.GeoPoint

class MarkerDrawTarget(
    private val coords: ArrayList<Double>?,
    private val fragment: EditorPointCollectionFragment,
    private val info: MapDataListBean,
) : CustomTarget<Drawable>() {

    /**
     * on resource ready
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

        // Nothing happens when coords is null or has fewer than two values.
        coords?.let { it ->

            if (it.size >= 2) {
                // The marker is created lazily once and then reused, so each new icon updates the
                // same overlay.
                if (fragment.editorMarker == null) {
                    fragment.editorMarker = MarkerWithLabel(fragment.mDatabind.reviewMap)
                }
                fragment.editorMarker!!.setIcon(resource)
                // Index 0 is longitude and index 1 is latitude. For example, [116.4, 39.9] becomes
                // GeoPoint(39.9, 116.4).
                var latLng = GeoPoint(it[1], it[0])
                // Only when the current base map's crs is "WGS84" is the point passed through
                // GeoUtil.gcj02_To_Gps84.
                if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84") {
                    latLng = GeoUtil.gcj02_To_Gps84(latLng.latitude, latLng.longitude)
                }
                fragment.editorMarker!!.setPosition(latLng)
                info.run {
                    // An empty title is replaced with a default label, which is written back into
                    // info.
                    if (title == "") {
                        title = "点标注"
                    }
                    fragment.editorMarker!!.setTitle(title)
                    fragment.editorMarker!!.setTitleSize(title_size)
                    // A title_visible of 0 hides the label, and any other value shows it.
                    if (title_visible == 0) {
                        fragment.editorMarker!!.setTitleShow(false)
                    } else {
                        fragment.editorMarker!!.setTitleShow(true)
                    }
                    // A title_color of 0 is treated as unset and stored back as white.
                    if (title_color == 0) {
                        title_color = Color.WHITE
                    }
                    fragment.editorMarker!!.setTilePosition(title_position)
                    fragment.editorMarker!!.setTitleColor1(title_color)
                    fragment.editorMarker!!.setSubDescription(des)
                }
                // This check keeps repeated loads from stacking duplicate overlays.
                if (!fragment.mDatabind.reviewMap.overlays.contains(fragment.editorMarker!!)) {
                    fragment.mDatabind.reviewMap.overlays?.add(fragment.editorMarker!!)
                }
                fragment.mDatabind.reviewMap.invalidate()
            }
        }
    }

    /**
     * on clear
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
