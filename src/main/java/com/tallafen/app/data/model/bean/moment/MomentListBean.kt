package com.tallafen.app.data.model.bean.moment

/**
 * All fields default to zero or empty; only share_data and share_map may hold null, and lng is the
 * one field fixed after construction.
 */
data class MomentListBean (
    var id:Int = 0,
    var img_str:String = "",//图片
    var user_name:String = "",//用户名
    var user_avatar:String = "",//用户头像
    var user_id:Int = 0,//用户id
    var text_str:String = "",//文字
    var video_str:String = "",//视频
    var up_vote:Int =0,//支持
    var down_vote:Int =0,//反对
    var add_time:Int =0,//时间
    var lat:Double = 0.0,
    val lng:Double = 0.0,
    var address:String = "",
    var share_data: String ?= "",//轨迹
    var share_data_name: String = "",//轨迹名称
    var share_map: String ?= "",//地图
    var share_map_name: String = "",//地图名称
    var comment:ArrayList<MomentCommentBean> = ArrayList(),//评论列表
    var vote:Int = 0,//是否已投票
    var is_top:Int = 0//是否置顶
)
