package com.tallafen.app.data.model.bean.map

import java.util.ArrayList

/**
 *
 * @Description:  上传标注和文件列表
 *
 */

data class UploadCollectionAndFileListBean(
    var file: MapDataListBean,
    var file_list: ArrayList<UploadCollectionAndFileListBean> = arrayListOf(),
    var collection: ArrayList<MapDataListBean> = arrayListOf(),
)
