package com.tallafen.app.data.model.bean.map

import java.util.ArrayList

/**
 *
 * @Description:  上传测量和文件列表
 *
 */

data class UploadMeasureAndFileListBean(
    var file: MapMeasureListBean,
    var file_list: ArrayList<UploadMeasureAndFileListBean> = arrayListOf(),
    var collection: ArrayList<MapMeasureListBean> = arrayListOf(),
)
