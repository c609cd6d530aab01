/*
 * Reply holder with a message, a nullable Result, and a status defaulting to "-1".
 */
package com.tallafen.app.data.model.bean.map

data class FormatAddressBean(
    val msg: String = "",
    val result: Result? = null,
    val status: String = "-1"
)
