/*
 * Fills the circle info window from a CircleWidthLabel each time it opens, deriving area and
 * perimeter from the radius alone, and wires its buttons. Edit and delete post MapDataEventBean
 * events that carry the local flag and the id. Hide removes the circle from the map directly, then
 * records the hidden state: through MapDataController for local data, or through an event for
 * cloud data. Every button closes the window when done.
 */
package com.tallafen.app.ui.components

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.tallafen.app.R
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapDataEventBean

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.BasicInfoWindow

/**
 * 圆标注的信息窗（与面标注同一布局）：面积 πr²（会员可看）、周长 2πr；编辑、删除、隐藏。
 * 圆没有重标与下载。
 */
class CircleInfoWindow(mapView: MapView, circle: CircleWidthLabel) :
    BasicInfoWindow(R.layout.infowindow_polygon, mapView) {
    private val mCircle: CircleWidthLabel = circle

    override fun onOpen(item: Any?) {
        // Closes any other open window on this map first, so only this one shows.
        closeAllInfoWindowsOn(mapView)

        val title = mView.findViewById<TextView>(R.id.marker_title)
        val subDescription = mView.findViewById<TextView>(R.id.polygon_description)
        val area = mView.findViewById<TextView>(R.id.polygon_area)
        val length = mView.findViewById<TextView>(R.id.polygon_length)
        val edit = mView.findViewById<Button>(R.id.editBtn)
        val delete = mView.findViewById<Button>(R.id.deleteBtn)
        val showOrHide = mView.findViewById<Button>(R.id.showBtn)
        val close = mView.findViewById<ImageView>(R.id.closeBtn)
        val locate = mView.findViewById<TextView>(R.id.locateLabel)
        // Circles offer no rewrite or download, so those buttons of the shared polygon layout are
        // hidden. The safe calls tolerate the ids being absent.
        mView.findViewById<View>(R.id.rewriteBtn)?.visibility = View.GONE
        mView.findViewById<View>(R.id.downloadBtn)?.visibility = View.GONE

        title.text = mCircle.title
        subDescription.text = if (mCircle.subDescription.isNullOrEmpty()) "暂无" else mCircle.subDescription
        // Example: a radius of 1000 m gives an areaV of about 3,141,592.65 m².
        val areaV = Math.PI * mCircle.radius * mCircle.radius
        // Above 1,000,000 m² the area is shown in km², so that example reads
        // "3.14km²;4712.35亩;314.16公顷", using 666.67 m² per mu and 10,000 m² per hectare. An area
        // of exactly 1,000,000 m² stays in m².
        val areaText = (if (areaV > 1000000) Utils.format(areaV / 1000000, "0.00") + "km²"
            else Utils.format(areaV, "0.00") + "m²") +
            ";" + Utils.format(areaV / 666.67, "0.00") + "亩;" + Utils.format(areaV / 10000, "0.00") + "公顷"
        // Shown for vip_type 2 or 3, or when the app is free. A null user falls through to the
        // app-free check.
        area.text = if (CacheUtil.getUser()?.vip_type == 2 || CacheUtil.getUser()?.vip_type == 3 || Global.getAppFree()) areaText
            else "会员可查看"
        val lengthD = 2 * Math.PI * mCircle.radius
        // A radius of 1000 m gives 6283.19 m, which is over 1000, so it shows "6.28km".
        length.text = if (lengthD > 1000) Utils.format(lengthD / 1000, "0.00") + "km" else Utils.format(lengthD, "0.00") + "m"
        if (mCircle.is_locate) {
            locate.text = "本地标注"
            locate.backgroundTintList = AppCompatResources.getColorStateList(appContext, R.color.cadetblue)
        } else {
            locate.text = "云端标注"
            locate.backgroundTintList = AppCompatResources.getColorStateList(appContext, R.color.lightcoral)
        }

        close.setOnClickListener { close() }
        edit.setOnClickListener {
            eventViewModel.editorCircleCollectionEvent.value = MapDataEventBean(mCircle.is_locate, mCircle.id)
            Global.setEditorFileID(0)
            close()
        }
        delete.setOnClickListener {
            eventViewModel.deleteCollectionCircleEvent.value = MapDataEventBean(mCircle.is_locate, mCircle.id)
            close()
        }
        showOrHide.setOnClickListener {
            // The circle is removed from the map for both local and cloud circles. Only the stored
            // visibility differs: a local circle gets visibility 0 directly, while a cloud
            // circle's id is posted to hideCollectionEvent.
            MapCollectionController.removeCircleCollection(MapDataEventBean(mCircle.is_locate, mCircle.id))
            if (mCircle.is_locate) {
                MapDataController.setLocateCollectinVisible(mCircle.id.toInt(), 0)
            } else {
                eventViewModel.hideCollectionEvent.value = mCircle.id.toInt()
            }
            close()
        }
        // Consumes every touch so that taps on the window do not reach the map beneath it.
        mView.setOnTouchListener { _, _ -> true }
    }

    /**
     * Nothing to release here, because the listeners are set again on each open.
     */
    override fun onClose() {
    }
}
