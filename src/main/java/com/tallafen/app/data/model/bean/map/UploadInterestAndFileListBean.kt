package com.tallafen.app.data.model.bean.map

import java.util.ArrayList

/**
 *
 * @Description:  上传兴趣点和文件列表
 *
 */

data class UploadInterestAndFileListBean(
    var file: MapInterestListBean,
    var file_list: ArrayList<UploadInterestAndFileListBean> = arrayListOf(),
    var collection: ArrayList<MapInterestListBean> = arrayListOf(),
)
