package com.tallafen.app.data.model.bean.location

/**
 * 卫星状态：type 为星座（1 GPS、2 北斗、3 伽利略、4 GLONASS、5 IRNSS、6 QZSS、7 SBAS，0 未知），
 * snr 为信噪比（dB-Hz）
 */
data class SatelliteBean(
    var id: Int = 0,
    var type: Int = 0,
    var snr: Float = 0f,
    var azimuth: Float = 0f,
    var elevation: Float = 0f,
    var hasEphemeris: Boolean = false,
    var hasAlmanac: Boolean = false,
    var usedInFix: Boolean = false
)
