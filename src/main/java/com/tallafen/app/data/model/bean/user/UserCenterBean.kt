/*
 * Holds five integer counts, each defaulting to zero until assigned.
 */
package com.tallafen.app.data.model.bean.user

data class UserCenterBean(
    var collection: Int = 0,
    var measure: Int = 0,
    var draw_road: Int = 0,
    var road_record: Int = 0,
    var favorite: Int = 0
)
