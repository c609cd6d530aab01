package com.tallafen.app.data.model.bean

import com.tallafen.app.data.model.bean.map.HistoryMapBean
import com.tallafen.app.data.model.bean.map.MapBean
import com.tallafen.app.data.model.bean.map.MarkerIconBean
import com.tallafen.app.data.model.bean.map.StreetMapBean
import com.tallafen.app.data.model.bean.map.UserMapBean
import com.tallafen.app.data.model.response.OverlayMapResponse
import com.tallafen.app.data.model.response.TrekResponse
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 地图源列表（getmaplistApp）：
 * satellite 卫星图、roadmap 电子地图、topo 地形图、other 其它、road 路网；
 * zdy 自定义地图、history 历史影像、streetMap 街景；overlays 叠加图层；trek 迹；
 * markers 标注图标；extraData 为附加数据的 JSON 文本（ExtraDataBean）
 */
data class MapDataResponse(
    var satellite: ArrayList<MapBean> = arrayListOf(),
    var roadmap: ArrayList<MapBean> = arrayListOf(),
    var topo: ArrayList<MapBean> = arrayListOf(),
    var other: ArrayList<MapBean> = arrayListOf(),
    var road: ArrayList<MapBean> = arrayListOf(),
    var zdy: CopyOnWriteArrayList<UserMapBean>? = null,
    var history: CopyOnWriteArrayList<HistoryMapBean>? = null,
    var streetMap: CopyOnWriteArrayList<StreetMapBean>? = null,
    var overlays: ArrayList<OverlayMapResponse>? = null,
    var trek: ArrayList<TrekResponse>? = null,
    var markers: ArrayList<MarkerIconBean>? = null,
    var extraData: String? = null
)
