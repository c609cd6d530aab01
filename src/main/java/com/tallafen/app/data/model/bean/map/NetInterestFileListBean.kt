/*
 * Holds MapInterestListBean items in file and collection lists; each instance gets its own fresh
 * empty lists by default.
 */
package com.tallafen.app.data.model.bean.map

import java.util.ArrayList

data class NetInterestFileListBean(
    var file: ArrayList<MapInterestListBean> = ArrayList(),
    var collection: ArrayList<MapInterestListBean> = ArrayList()
)
