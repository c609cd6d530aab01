package com.tallafen.app.data.model.bean.map

import com.tallafen.app.core.util.CacheUtil

/**
 * 地图-我的绘制线-实体类
 */
data class MapDataDrawRoadListBean(
    var id: Int,//id
    var title: String = "",//名称
    var json: String = "",//json集合
    var parsent_id: Int = 0,//父级id，归属顶级默认0
    var file_id: Int = 0,//归属文件夹id
    var add_time: Long = 0L,//添加时间
    var modify_time: Long = 0L,//修改时间
    var is_default: Int = 0,//是否是默认文件夹（1默认文件夹0否）
    var is_show: Int = 1,//是否展示（默认显示:0否，1是）
    var expended: Boolean = false,//列表展开
    var is_drawroad: Boolean = false,
    var is_locate: Boolean = true,//列表定位按钮（默认true）
    var des: String = "",//备注
    var title_color: Int = CacheUtil.getDrawRoadTitleColor(),//标题颜色
    var min_zoom: Int = 0,//显示最小级别
    var max_zoom: Int = 29,//显示最大级别
    var lineWidth: Int = 4,//线宽
    var lineColor: Int = -1,//线颜色
    var create_time: Long = 0L,//创建时间
    var title_visible: Int = 1,//标题是否显示：默认显示：1是，0否
    var save_road: String = "",//保存内容

    var type: String = "",//类型

    var title_size: Int = CacheUtil.getDrawRoadTitleSize(),//标题大小

    var counts: Int = 0,//数量

    var isChecked: Boolean = false,//勾选状态:手动添加
    var isShowChecked: Boolean = false,

    var name: String = ""//名称
) {
    @JvmName("isLocateValue") fun is_locate(): Boolean = is_locate
    @JvmName("setLocateValue") fun set_locate(value: Boolean) { is_locate = value }
    @JvmName("isShowValue") fun is_show(): Int = is_show
    @JvmName("setShowValue") fun set_show(value: Int) { is_show = value }
}
