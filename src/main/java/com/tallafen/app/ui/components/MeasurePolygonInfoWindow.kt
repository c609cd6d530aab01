package com.tallafen.app.ui.components

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.R
import com.tallafen.app.controller.MapLocateMeasureDataController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.SphericalUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapDataEventBean

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.BasicInfoWindow

/**
 * 测面的信息窗：面积（会员可看）、周长、本地/云端；编辑、删除、隐藏、重标
 */
class MeasurePolygonInfoWindow(mapView: MapView, polygon: MeasurePolygonWithLabel) :
    BasicInfoWindow(R.layout.infowindow_measurepolygon, mapView) {
    private val mPolygon: MeasurePolygonWithLabel = polygon

    override fun onOpen(item: Any?) {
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
        val rewrite = mView.findViewById<Button>(R.id.rewriteBtn)

        title.text = mPolygon.title
        subDescription.text = if (mPolygon.subDescription.isNullOrEmpty()) "暂无" else mPolygon.subDescription

        val points = mPolygon.actualPoints
        val areaV = SphericalUtil.computeArea(points)
        val areaText = (if (areaV > 1000000) Utils.format(areaV / 1000000, "0.00") + "km²"
            else Utils.format(areaV, "0.00") + "m²") +
            ";" + Utils.format(areaV / 666.67, "0.00") + "亩;" + Utils.format(areaV / 10000, "0.00") + "公顷"
        area.text = if (CacheUtil.getUser()?.vip_type == 2 || CacheUtil.getUser()?.vip_type == 3 || Global.getAppFree()) areaText
            else "会员可查看"
        // 周长：首点接在末尾，闭合边也算在内
        val ring = ArrayList<GeoPoint>(points)
        if (ring.isNotEmpty()) ring.add(ring[0])
        val lengthD = SphericalUtil.computeLength(ring)
        length.text = if (lengthD > 1000) Utils.format(lengthD / 1000, "0.00") + "km" else Utils.format(lengthD, "0.00") + "m"

        if (mPolygon.is_locate) {
            locate.text = "本地测量"
            locate.backgroundTintList = AppCompatResources.getColorStateList(appContext, R.color.cadetblue)
        } else {
            locate.text = "云端测量"
            locate.backgroundTintList = AppCompatResources.getColorStateList(appContext, R.color.lightcoral)
        }

        close.setOnClickListener { close() }
        rewrite.setOnClickListener {
            close()
            if (Global.isDraging()) {
                ToastUtils.showShort("请先完成上一个编辑！")
                return@setOnClickListener
            }
            eventViewModel.rewriteMeasurePolygonEvent.value = MapDataEventBean(mPolygon.is_locate, mPolygon.id)
        }
        edit.setOnClickListener {
            eventViewModel.editorPolygonMeasureEvent.value = MapDataEventBean(mPolygon.is_locate, mPolygon.id)
            Global.setEditorFileID(0)
            close()
        }
        delete.setOnClickListener {
            eventViewModel.deletePolygonMeasureEvent.value = MapDataEventBean(mPolygon.is_locate, mPolygon.id)
            close()
        }
        showOrHide.setOnClickListener {
            MapMeasureController.removeMeasurePolygon(MapDataEventBean(mPolygon.is_locate, mPolygon.id))
            if (mPolygon.is_locate) {
                MapLocateMeasureDataController.setLocateMeasureVisible(mPolygon.id.toInt(), 0)
            } else {
                eventViewModel.hideMeasureEvent.value = mPolygon.id.toInt()
            }
            close()
        }
        mView.setOnTouchListener { _, _ -> true }
    }

    override fun onClose() {
    }
}
