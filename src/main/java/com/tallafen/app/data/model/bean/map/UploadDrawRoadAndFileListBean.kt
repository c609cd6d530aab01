package com.tallafen.app.data.model.bean.map

import java.util.ArrayList

/**
 *
 * @Description:  上传绘制的道路和文件列表
 *
 */

data class UploadDrawRoadAndFileListBean(
    var file: MapDataDrawRoadListBean,
    var file_list: ArrayList<UploadDrawRoadAndFileListBean> = arrayListOf(),
    var collection: ArrayList<MapDataDrawRoadListBean> = arrayListOf(),
)
