package com.tallafen.app.ui.components

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.tallafen.app.R
import com.tallafen.app.controller.MapTrackRecordController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapDataEventBean

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.infowindow.BasicInfoWindow

/**
 * 轨迹的信息窗：类型、长度、用时、点数、本地/云端；编辑、删除、隐藏
 */
class TrackRecordInfoWindow(mapView: MapView, track: TrackRecordLineWithLabel) :
    BasicInfoWindow(R.layout.infowindow_trackrecord_polyline, mapView) {
    private val mTrack: TrackRecordLineWithLabel = track

    override fun onOpen(item: Any?) {
        closeAllInfoWindowsOn(mapView)

        val title = mView.findViewById<TextView>(R.id.marker_title)
        val type = mView.findViewById<TextView>(R.id.track_type)
        val length = mView.findViewById<TextView>(R.id.polyline_length)
        val usedTime = mView.findViewById<TextView>(R.id.polyline_used_time)
        val counts = mView.findViewById<TextView>(R.id.polyline_counts_point)
        val edit = mView.findViewById<Button>(R.id.editBtn)
        val delete = mView.findViewById<Button>(R.id.deleteBtn)
        val showOrHide = mView.findViewById<Button>(R.id.showBtn)
        val close = mView.findViewById<ImageView>(R.id.closeBtn)
        val locate = mView.findViewById<TextView>(R.id.locateLabel)

        title.text = mTrack.title
        type.text = Global.trackType.firstOrNull { it.id == mTrack.recordType }?.name ?: ""
        val lengthD = if (mTrack.distance > 0) mTrack.distance.toDouble() else (mTrack as Polyline).distance
        length.text = if (lengthD > 1000) Utils.format(lengthD / 1000, "0.00") + "km" else Utils.format(lengthD, "0.00") + "m"
        val time = mTrack.usedTime
        usedTime.text = "${time / 3600}小时${time % 3600 / 60}分${time % 60}秒"
        counts.text = "${mTrack.actualPoints.size}个"
        if (mTrack.is_locate) {
            locate.text = "本地轨迹"
            locate.backgroundTintList = AppCompatResources.getColorStateList(appContext, R.color.cadetblue)
        } else {
            locate.text = "云端轨迹"
            locate.backgroundTintList = AppCompatResources.getColorStateList(appContext, R.color.lightcoral)
        }

        close.setOnClickListener { close() }
        edit.setOnClickListener {
            eventViewModel.editorTrackRecordEvent.value = MapDataEventBean(mTrack.is_locate, mTrack.id)
            close()
        }
        delete.setOnClickListener {
            eventViewModel.deleteTrackRecordEvent.value = MapDataEventBean(mTrack.is_locate, mTrack.id)
            close()
        }
        // A local track is hidden in storage and taken off the map; a cloud one through the event.
        showOrHide.setOnClickListener {
            if (mTrack.is_locate) {
                MapTrackRecordController.setLocateTrackRecordVisible(mTrack.id.toInt(), 0, false, false)
            } else {
                MapTrackRecordController.removeTrackRecord(mTrack.id.toInt())
                eventViewModel.hideTrackRecordEvent.value = mTrack.id.toInt()
            }
            close()
        }
        mView.setOnTouchListener { _, _ -> true }
    }

    override fun onClose() {
    }
}
