/*
 * Holds one mutable name and URL pair, both empty by default.
 */
package com.tallafen.app.data.model.bean.moment

data class MomentShareEventBean (
    var name:String="",//key
    var url:String=""//value
)
