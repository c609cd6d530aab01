package com.tallafen.app.data.model.bean.map

import com.tallafen.app.core.util.CacheUtil

/**
 *    desc   : 右键图层bean
 */
data class MapDataListBean(
    open var id: Int = 0,
    open var title: String = "",
    open var json: String = "",
    open var lng: Double = 0.0,
    open var lat: Double = 0.0,
    open var parsent_id: Int = 0,//如果是目录的话，这里是目录所属那个父目录id
    open var file_id: Int = 0,
    open var add_time: Long = 0,
    open var modify_time: Long = 0, //自添加以来，修改时间
    open var is_default: Int = 0,// 是否是默认图层，默认0
    open var is_show: Int = 1,//否展示
    open var expended: Boolean = false, // 本地自定义，显示目录的二级列表缩放，默认false
    open var is_collection: Boolean = false, // 本地自定义，是否被选中为收图层默认，默认false
    open var des: String = "",
    open var is_locate: Boolean = true, // 是否是定位图层
    open var title_position: Int = CacheUtil.getTitlePosition(),
    open var title_color: Int = CacheUtil.getTitleColor(),
    open var min_zoom: Int = 0,
    open var max_zoom: Int = 29,
    open var attachment: String = "",
    open var create_time: Long = 0,
    open var title_visible: Int = 1,
    open var save_road: String = "",
    open var type: String = "", // 图层类型，目录or图层
    open var title_size: Int = CacheUtil.getTitleSize(), // 字体大小
    open var counts: Int = 0,
    open var isChecked: Boolean = false,//目录状态 ，是否至少有一个子图层是被选中状态
    open var isShowChecked: Boolean = false, //默认选中第一个子目录
    open var name: String = "", //地图要素搜索中用到，查询到地图图层后把name字段封装成title
    var native_id: String = "",//本地库中的名称列
    var geometry: String = "",//要素几何类型：Point、LineString、Polygon
    var color: Int = 0,
    var r: Int = 0,
    var line_width: Int = 0,
    var alpha: Int = 0,
    var save_paret_id: Int = 0,
    var sortOrder: Int = 0,//文件夹排序
    var update_time: Long = 0,
) {
    @JvmName("isLocateValue") fun is_locate(): Boolean = is_locate
    @JvmName("setLocateValue") fun set_locate(value: Boolean) { is_locate = value }
    @JvmName("isShowValue") fun is_show(): Int = is_show
    @JvmName("setShowValue") fun set_show(value: Int) { is_show = value }
    @JvmName("isCollectionValue") fun is_collection(): Boolean = is_collection
    @JvmName("setCollectionValue") fun set_collection(value: Boolean) { is_collection = value }
    @JvmName("isDefaultValue") fun is_default(): Int = is_default
}
