package com.tallafen.app.ui.components

import androidx.appcompat.content.res.AppCompatResources

import com.tallafen.app.R
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.event.ThirdMapEventBean
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapDataEventBean
import com.tallafen.app.databinding.InfowindowMarkerBinding

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.views.MapView

/**
 * 点标注的信息窗：描述、经纬度、本地/云端；编辑、删除、隐藏、导航
 */
class MarkerInfoWindow(mapView: MapView, marker: MarkerWithLabel) :
    org.osmdroid.views.overlay.infowindow.MarkerInfoWindow(R.layout.infowindow_marker, mapView) {
    private val mMarker: MarkerWithLabel = marker

    override fun onOpen(item: Any?) {
        closeAllInfoWindowsOn(mapView)
        val binding = InfowindowMarkerBinding.bind(mView)

        binding.markerTitle.text = mMarker.title
        binding.markerSubDescription.text = if (mMarker.subDescription.isNullOrEmpty()) "暂无" else mMarker.subDescription
        binding.markerLnglat.text = "${Utils.format(mMarker.position.longitude, "0.000000")},${Utils.format(mMarker.position.latitude, "0.000000")}"
        if (mMarker.is_locate) {
            binding.locateLabel.text = "本地标注"
            binding.locateLabel.backgroundTintList = AppCompatResources.getColorStateList(appContext, R.color.cadetblue)
        } else {
            binding.locateLabel.text = "云端标注"
            binding.locateLabel.backgroundTintList = AppCompatResources.getColorStateList(appContext, R.color.lightcoral)
        }

        binding.closeBtn.setOnClickListener { close() }
        binding.navigateBtn.setOnClickListener {
            eventViewModel.goToThirdMapEvent.value = ThirdMapEventBean(mMarker.position, mMarker.title ?: "")
            close()
        }
        binding.editBtn.setOnClickListener {
            eventViewModel.editorPointCollectionEvent.value = MapDataEventBean(mMarker.is_locate, mMarker.id)
            Global.setEditorFileID(0)
            close()
        }
        binding.deleteBtn.setOnClickListener {
            eventViewModel.deleteCollectionMarkerEvent.value = MapDataEventBean(mMarker.is_locate, mMarker.id)
            close()
        }
        binding.showBtn.setOnClickListener {
            MapCollectionController.removeMarkerCollection(MapDataEventBean(mMarker.is_locate, mMarker.id))
            if (mMarker.is_locate) {
                MapDataController.setLocateCollectinVisible(mMarker.id.toInt(), 0)
            } else {
                eventViewModel.hideCollectionEvent.value = mMarker.id.toInt()
            }
            close()
        }
        mView.setOnTouchListener { _, _ -> true }
    }

    override fun onClose() {
    }
}
