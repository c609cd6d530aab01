package com.tallafen.app.ui.components

import com.draggable.library.extension.ImageViewerHelper
import com.tallafen.app.R
import com.tallafen.app.controller.MapImgGeograpyhController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.model.bean.map.ImgGeographyBean
import com.tallafen.app.data.model.bean.map.MapDataEventBean
import com.tallafen.app.databinding.InfowindowImgGeographyBinding

import org.osmdroid.views.MapView

/**
 * 地理照片的信息窗：拍摄时间、经纬度、设备；查看照片、从地图上隐藏、删除
 */
class ImgGeographyInfoWindow(mapView: MapView, private val bean: ImgGeographyBean) :
    org.osmdroid.views.overlay.infowindow.MarkerInfoWindow(R.layout.infowindow_img_geography, mapView) {

    override fun onOpen(item: Any?) {
        closeAllInfoWindowsOn(mapView)
        val binding = InfowindowImgGeographyBinding.bind(mView)

        binding.markerTitle.text = bean.name
        binding.markerSubDescription.text = if (bean.time == "") "暂无" else bean.time
        binding.markerLnglat.text = "${Utils.format(bean.lng, "0.000000")},${Utils.format(bean.lat, "0.000000")}"
        binding.deviceName.text = bean.deviceName
        binding.deviceModel.text = bean.deviceModel

        binding.closeBtn.setOnClickListener { close() }
        binding.showImgBtn.setOnClickListener {
            ImageViewerHelper.showImages(mapView.context, listOf(bean.path))
        }
        // Only takes the photo off the map; it stays in the stored list.
        binding.showBtn.setOnClickListener {
            close()
            MapImgGeograpyhController.removeGeography(bean.id)
        }
        binding.deleteBtn.setOnClickListener {
            close()
            eventViewModel.imgGeographyDeleteEvent.value = MapDataEventBean(true, bean.id)
        }
        mView.setOnTouchListener { _, _ -> true }
    }

    override fun onClose() {
    }
}
