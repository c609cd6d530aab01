/*
 * Colors each year label by a fixed priority and toggles a membership badge. The adapter only
 * reads isCheck, hasTiles and is_vip, so the owner must update those flags and rebind.
 */
package com.tallafen.app.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.map.GeovisHistoryBean

/**
 * 历史影像的年份条：选中的年份用主题色，没有影像的年份为灰色，会员年份显示会员标记
 */
class GeovisHistoryYearsItemAdapter(data: ArrayList<GeovisHistoryBean>) :
    BaseQuickAdapter<GeovisHistoryBean, BaseViewHolder>(R.layout.item_geovis_history_years, data) {

    override fun convert(holder: BaseViewHolder, item: GeovisHistoryBean) {
        // Selection comes first, so a checked year with no tiles still shows in the primary color.
        val color = when {
            item.isCheck -> R.color.colorPrimary
            item.hasTiles -> R.color.colorBlack333
            else -> R.color.gray
        }
        holder.setText(R.id.historyyear, item.year)
        holder.setTextColor(R.id.historyyear, ContextCompat.getColor(context, color))
        // When is_vip is false, setGone removes the badge from the layout.
        holder.setGone(R.id.geovisHistoryVip, !item.is_vip)
    }
}
