package com.tallafen.app.ui.components

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.R
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapDataEventBean

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.BasicInfoWindow

/**
 * 线标注的信息窗：描述、长度、节点数、本地/云端；编辑、删除、隐藏、重标
 */
class PolylineInfoWindow(mapView: MapView, line: PolylineWithLabel) :
    BasicInfoWindow(R.layout.infowindow_polyline, mapView) {
    private val mLine: PolylineWithLabel = line

    override fun onOpen(item: Any?) {
        closeAllInfoWindowsOn(mapView)

        val title = mView.findViewById<TextView>(R.id.marker_title)
        val subDescription = mView.findViewById<TextView>(R.id.polyline_subDescription)
        val length = mView.findViewById<TextView>(R.id.polyline_length)
        val counts = mView.findViewById<TextView>(R.id.polyline_counts)
        val edit = mView.findViewById<Button>(R.id.editBtn)
        val delete = mView.findViewById<Button>(R.id.deleteBtn)
        val showOrHide = mView.findViewById<Button>(R.id.showBtn)
        val close = mView.findViewById<ImageView>(R.id.closeBtn)
        val locate = mView.findViewById<TextView>(R.id.locateLabel)
        val rewrite = mView.findViewById<Button>(R.id.rewriteBtn)

        title.text = mLine.title
        subDescription.text = if (mLine.subDescription.isNullOrEmpty()) "暂无" else mLine.subDescription
        val lengthD = mLine.distance
        length.text = if (lengthD > 1000) Utils.format(lengthD / 1000, "0.00") + "km" else Utils.format(lengthD, "0.00") + "m"
        counts.text = "${mLine.actualPoints.size}个"
        if (mLine.is_locate) {
            locate.text = "本地标注"
            locate.backgroundTintList = AppCompatResources.getColorStateList(appContext, R.color.cadetblue)
        } else {
            locate.text = "云端标注"
            locate.backgroundTintList = AppCompatResources.getColorStateList(appContext, R.color.lightcoral)
        }

        close.setOnClickListener { close() }
        rewrite.setOnClickListener {
            close()
            if (Global.isDraging()) {
                ToastUtils.showShort("请先完成上一个编辑！")
                return@setOnClickListener
            }
            eventViewModel.rewriteCollectionLineEvent.value = MapDataEventBean(mLine.is_locate, mLine.id)
        }
        edit.setOnClickListener {
            eventViewModel.editorLineCollectionEvent.value = MapDataEventBean(mLine.is_locate, mLine.id)
            Global.setEditorFileID(0)
            close()
        }
        delete.setOnClickListener {
            eventViewModel.deleteCollectionLineEvent.value = MapDataEventBean(mLine.is_locate, mLine.id)
            close()
        }
        showOrHide.setOnClickListener {
            MapCollectionController.removeLineCollection(MapDataEventBean(mLine.is_locate, mLine.id))
            if (mLine.is_locate) {
                MapDataController.setLocateCollectinVisible(mLine.id.toInt(), 0)
            } else {
                eventViewModel.hideCollectionEvent.value = mLine.id.toInt()
            }
            close()
        }
        mView.setOnTouchListener { _, _ -> true }
    }

    override fun onClose() {
    }
}
