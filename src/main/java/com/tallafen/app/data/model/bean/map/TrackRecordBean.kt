/*
 * Pairs a list of SingleTrackRecordBean entries, null by default, with a used time and track type.
 */
package com.tallafen.app.data.model.bean.map

import java.util.ArrayList

data class TrackRecordBean(
    var usedTime: Int = 0,
    var recordDataList: ArrayList<SingleTrackRecordBean>? = null,
    var trackType: Int = 1
)
