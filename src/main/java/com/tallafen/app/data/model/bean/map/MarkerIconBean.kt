/*
 * Pairs a name with a list of strings that stays null unless one is passed.
 */
package com.tallafen.app.data.model.bean.map

import java.util.ArrayList

data class MarkerIconBean(
        var name: String = "",
        var data: ArrayList<String>? = null
){

}
