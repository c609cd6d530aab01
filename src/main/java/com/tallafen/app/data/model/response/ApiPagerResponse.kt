package com.tallafen.app.data.model.response

import java.io.Serializable

/**
 * 分页数据的基类：datas 为本页列表，curPage 为当前页（从 1 开始），pageCount 为总页数，
 * size 为每页条数，total 为总条数
 */
data class ApiPagerResponse<T>(
    var datas: T,
    var curPage: Int,
    var pageCount: Int,
    var size: Int,
    var total: Int
) : Serializable {
    /**
     * 数据是否为空
     */
    fun isEmpty() = (datas as List<*>).size == 0

    /**
     * 是否还有更多数据
     */
    fun hasMore() = curPage < pageCount
}
