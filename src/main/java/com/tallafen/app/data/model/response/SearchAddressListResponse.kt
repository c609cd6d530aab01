/*
 * Holds a mutable list of address search results, plus a crs string that defaults to wgs84.
 */
package com.tallafen.app.data.model.response

import com.tallafen.app.data.model.bean.map.SearchAddressResultBean
import java.util.ArrayList

data class SearchAddressListResponse(
    var search: ArrayList<SearchAddressResultBean>,
    var crs: String = "wgs84"
)
