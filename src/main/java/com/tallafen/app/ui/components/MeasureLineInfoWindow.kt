package com.tallafen.app.ui.components

import androidx.appcompat.content.res.AppCompatResources

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.R
import com.tallafen.app.controller.MapLocateMeasureDataController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapDataEventBean
import com.tallafen.app.databinding.InfowindowMeasurelineBinding

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.BasicInfoWindow

/**
 * 测距线的信息窗：长度、节点数、本地/云端；编辑、删除、隐藏、重标
 */
class MeasureLineInfoWindow(mapView: MapView, line: MeasureLineWithLabel) :
    BasicInfoWindow(R.layout.infowindow_measureline, mapView) {
    private val mLine: MeasureLineWithLabel = line

    override fun onOpen(item: Any?) {
        closeAllInfoWindowsOn(mapView)
        val binding = InfowindowMeasurelineBinding.bind(mView)

        binding.markerTitle.text = mLine.title
        val length = mLine.distance
        binding.polylineLength.text = if (length > 1000) Utils.format(length / 1000, "0.00") + "km"
            else Utils.format(length, "0.00") + "m"
        binding.polylineCounts.text = "${mLine.actualPoints.size}个"
        if (mLine.is_locate) {
            binding.locateLabel.text = "本地测量"
            binding.locateLabel.backgroundTintList = AppCompatResources.getColorStateList(appContext, R.color.cadetblue)
        } else {
            binding.locateLabel.text = "云端测量"
            binding.locateLabel.backgroundTintList = AppCompatResources.getColorStateList(appContext, R.color.lightcoral)
        }

        binding.closeBtn.setOnClickListener { close() }
        binding.rewriteBtn.setOnClickListener {
            close()
            if (Global.isDraging()) {
                ToastUtils.showShort("请先完成上一个编辑！")
                return@setOnClickListener
            }
            eventViewModel.rewriteMeasureLineEvent.value = MapDataEventBean(mLine.is_locate, mLine.id)
        }
        binding.editBtn.setOnClickListener {
            eventViewModel.editorLineMeasureEvent.value = MapDataEventBean(mLine.is_locate, mLine.id)
            Global.setEditorFileID(0)
            close()
        }
        binding.deleteBtn.setOnClickListener {
            eventViewModel.deleteLineMeasureEvent.value = MapDataEventBean(mLine.is_locate, mLine.id)
            close()
        }
        // Hides the line: a local one is marked hidden in storage, a cloud one through an event.
        binding.showBtn.setOnClickListener {
            MapMeasureController.removeMeasureLine(MapDataEventBean(mLine.is_locate, mLine.id))
            if (mLine.is_locate) {
                MapLocateMeasureDataController.setLocateMeasureVisible(mLine.id.toInt(), 0)
            } else {
                eventViewModel.hideMeasureEvent.value = mLine.id.toInt()
            }
            close()
        }
        // 单击防止穿透地图事件
        mView.setOnTouchListener { _, _ -> true }
    }

    override fun onClose() {
    }
}
