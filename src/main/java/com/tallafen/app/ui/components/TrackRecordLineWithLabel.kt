package com.tallafen.app.ui.components

import org.osmdroid.views.MapView

/**
 * 轨迹线：recordType 为轨迹类型 id（Global.trackType），决定速度着色的范围
 */
class TrackRecordLineWithLabel(mv: MapView?) : LabelPolyline(mv) {

    /** 用时（秒） */
    var usedTime = 0

    var recordType = 0

    /** 轨迹长度（米） */
    @get:JvmName("getTrackDistance") @set:JvmName("setTrackDistance")
    var distance = 0f
}
