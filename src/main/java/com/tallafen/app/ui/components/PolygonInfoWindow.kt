/*
 * Popup opened on an osmdroid map for a drawn polygon. It fills the infowindow_polygon layout with
 * the polygon's title, description, area, perimeter and local or cloud origin, and it wires the
 * buttons. Edit, delete and rewrite post a MapDataEventBean carrying is_locate and id to LiveData
 * fields on the shared event view model for other code to act on. Show or hide removes the overlay
 * through MapCollectionController and then hides the item, and download posts the outline as a
 * DownloadMapBean. Area figures are shown only to users whose vip_type is 2 or 3, or when the app
 * is free.
 */
package com.tallafen.app.ui.components

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.R
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.getEventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.SphericalUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.DownloadMapBean
import com.tallafen.app.data.model.bean.map.MapDataEventBean

import me.hgj.jetpackmvvm.base.getAppContext

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.BasicInfoWindow

class PolygonInfoWindow(mapView: MapView, polygon: PolygonWithLabel) :
    BasicInfoWindow(R.layout.infowindow_polygon, mapView) {
    private val mPolygon: PolygonWithLabel = polygon
    /**
     * Closes any other info window on the map first, so only one is open at a time.
     */
    override fun onOpen(item: Any?) {
        closeAllInfoWindowsOn(mapView)

        val title = mView.findViewById<TextView>(R.id.marker_title)
        val subDescription = mView.findViewById<TextView>(R.id.polygon_description)
        val area = mView.findViewById<TextView>(R.id.polygon_area)
        val length = mView.findViewById<TextView>(R.id.polygon_length)
        val edit = mView.findViewById<Button>(R.id.editBtn)
        val delete = mView.findViewById<Button>(R.id.deleteBtn)
        val showOrHide = mView.findViewById<Button>(R.id.showBtn)
        val downMaps = mView.findViewById<Button>(R.id.downloadBtn)
        val close = mView.findViewById<ImageView>(R.id.closeBtn)
        val locate = mView.findViewById<TextView>(R.id.locateLabel)
        val rewrite = mView.findViewById<Button>(R.id.rewriteBtn)

        // An empty description is shown as a placeholder word.
        subDescription.text =
            if (mPolygon.subDescription == "") "暂无" else mPolygon.subDescription

        val areaV = SphericalUtil.computeArea(mPolygon.actualPoints as List<GeoPoint>)
        // Above 10000 m² the first figure switches to km²; 50000 m² gives 0.05km², 75.00 亩 (666.67
        // m² each) and 5.00 公顷 (10000 m² each).
        val areaTemp = if (areaV > 10000) Utils.format(areaV / 1000000, "0.00") + "km²"
            else Utils.format(areaV, "0.00") + "m²"
        val areaTemp2 = Utils.format(areaV / 666.67, "0.00") + "亩"
        val areaTemp3 = Utils.format(areaV / 10000, "0.00") + "公顷"
        if (CacheUtil.getUser()?.vip_type == 2 || CacheUtil.getUser()?.vip_type == 3 || Global.getAppFree()) {
            area.text = "$areaTemp;$areaTemp2;$areaTemp3"
        } else {
            area.text = "会员可查看"
        }

        // 了解面的周长
        val polygonPoints = arrayListOf<GeoPoint>()
        mPolygon.actualPoints.forEach { ap ->
            polygonPoints.add(ap)
        }
        // Appending the first point closes the ring, so the closing edge is counted; a square with
        // 100 m sides gives 400 m instead of 300. actualPoints must not be empty.
        polygonPoints.add(mPolygon.actualPoints[0])
        val lengthD = SphericalUtil.computeLength(polygonPoints)
        length.text = if (lengthD > 1000) Utils.format(lengthD / 1000, "0.00") + "km"
                            else Utils.format(lengthD, "0.00") + "m"

        // 设置数据
        title.text = mPolygon.title
        // is_locate marks a locally stored annotation; false marks a cloud one, and each gets its
        // own label and tint.
        if (mPolygon.`is_locate`) {
            locate.text = "本地标注"
            locate.backgroundTintList = AppCompatResources.getColorStateList(
                getAppContext(),
                R.color.cadetblue
            )
        } else {
            locate.text = "云端标注"
            locate.backgroundTintList = AppCompatResources.getColorStateList(
                getAppContext(),
                R.color.lightcoral
            )
        }

        // 设置事件
        close.setOnClickListener { _ ->
            close()
        }
        // The window closes first; while Global.isDraging() is true, only a toast is shown and no
        // event is posted.
        rewrite.setOnClickListener { _ ->
            close()
            if (Global.isDraging()) {
                ToastUtils.showShort("请先完成上一个编辑！")
                return@setOnClickListener // 相当于continue了
            }
            getEventViewModel().rewriteCollectionPolygonEvent.value = MapDataEventBean(mPolygon.`is_locate`, mPolygon.id)
        }
        edit.setOnClickListener { _ ->
            getEventViewModel().editorPolygonCollectionEvent.value = MapDataEventBean(mPolygon.`is_locate`, mPolygon.id)
            Global.setEditorFileID(0)
            close()
        }
        delete.setOnClickListener { _ ->
            getEventViewModel().deleteCollectionPolygonEvent.value = MapDataEventBean(mPolygon.`is_locate`, mPolygon.id)
            close()
        }
        // Local polygons are hidden through MapDataController with visibility 0, while cloud ones
        // post their id to hideCollectionEvent.
        showOrHide.setOnClickListener { _ ->

            MapCollectionController.removePolygonCollection(MapDataEventBean(mPolygon.`is_locate`, mPolygon.id))

            if(mPolygon.`is_locate`) {
                MapDataController.setLocateCollectinVisible(mPolygon.id.toInt(), 0)
            } else {
                getEventViewModel().hideCollectionEvent.value = mPolygon.id.toInt()
            }
            close()
        }
        // Builds one ring of [longitude, latitude] pairs, longitude first, wraps it in an outer
        // list and posts it under the title or a default name; the window stays open.
        downMaps.setOnClickListener { _ ->
            val temps = arrayListOf<Array<Double>>()
            for(point in mPolygon.actualPoints) {
                temps.add(arrayOf(point.longitude, point.latitude))
            }
            val title = title.text.toString()
            val titleFinal = if(title == "") "面标注" else title
            val dt = DownloadMapBean(titleFinal, arrayListOf(temps))
            getEventViewModel().mapDownloadEvent.value = dt
        }

        // 单击防止穿透地图事件
        mView.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }

    }

    /**
     * Listeners are reassigned on every onOpen, so closing leaves nothing to undo here.
     */
    override fun onClose() {
    }

}
