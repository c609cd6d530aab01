/*
 * Holds one announcement's id, title and content, all required and non-null.
 */
package com.tallafen.app.data.model.bean.map

data class AnnouncementDataBean(
    var id: Int,
    var title: String,
    var content: String
)
