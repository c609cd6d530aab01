package com.tallafen.app.data.model.bean.map

/**
 * 重标（拖动修改位置）接口返回的结果：type 为要素类型（pointMarker、polyline、polygon、measureLine、
 * measureMarker、measurePolygon），data_id 为要素 id，线面的新坐标在 json 中，点的新坐标为 newlat、newlng
 */
data class RewriteResultBean(
    var type: String = "",
    var data_id: Int = 0,
    var json: String = "",
    var newlat: Double = 0.0,
    var newlng: Double = 0.0
)
