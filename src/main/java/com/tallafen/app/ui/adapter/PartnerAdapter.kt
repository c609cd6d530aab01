/*
 * Fills a list with partner purchase options from strList, using one item_partner row per option.
 * Rows are recycled through convertView, with a ViewHolder stored in the view's tag. Because of
 * this, every field is set again on each bind, not only when a row is first inflated. The is_check
 * flag of each bean chooses between the highlighted and plain box background and name colour.
 */
package com.tallafen.app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.user.PartnerProductBean

class PartnerAdapter(private val context: Context, private val strList: java.util.ArrayList<PartnerProductBean>) :
    BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View

        val oldView = convertView
        // The views are looked up only on first inflation, and a recycled row reuses the holder
        // cached in its tag.
        if (oldView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_partner, null)
            holder = ViewHolder()
            holder.product_name = view.findViewById(R.id.product_name)
            holder.product_price = view.findViewById(R.id.product_price)
            holder.product_box = view.findViewById(R.id.product_box)
            holder.product_score = view.findViewById(R.id.product_score)
            holder.real_price = view.findViewById(R.id.real_price)
            holder.perDayPrice = view.findViewById(R.id.perDayPrice)
            holder.tips = view.findViewById(R.id.tips)
            view.tag = holder
        } else {
            view = oldView
            holder = oldView.tag as ViewHolder
        }
        val bean = strList[position]
        holder.product_price.text = "￥" + bean.price
        holder.product_name.text = bean.short_name
        holder.product_score.visibility = View.VISIBLE
        // Shows the price per unit, price divided by product_count. For example, a price of 90
        // with product_count 3 shows 单价:￥30.
        holder.product_score.text = "单价:￥" + bean.price / bean.product_count
        holder.real_price.text = "原价:￥" + bean.real_price
        //给原价添加一条中间横划线
        holder.real_price.paintFlags = holder.real_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        holder.perDayPrice.text = bean.product_name

        // An empty tips string hides the label, so a recycled row does not keep showing the
        // previous bean's tip.
        if (bean.tips != "") {
            holder.tips.visibility = View.VISIBLE
            holder.tips.text = bean.tips
        } else {
            holder.tips.visibility = View.GONE
        }

        // Both branches set the background and the colour, so no style carries over from the
        // previous bean on a recycled row.
        if (bean.is_check) {
            holder.product_box.setBackgroundResource(R.drawable.shape_user_pay_active)
            holder.product_name.setTextColor(Color.parseColor("#1B1812"))
        } else {
            holder.product_box.setBackgroundResource(R.drawable.shape_user_pay)
            holder.product_name.setTextColor(Color.parseColor("#7B7B7B"))
        }

        return view
    }

    override fun getItem(position: Int): Any {
        return strList[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so ids change whenever items are inserted or removed.
        return position.toLong()
    }

    override fun getCount(): Int {
        return strList.size
    }

    /**
     * Holds the row's views, found once per inflation, so binding does not repeat findViewById.
     */
    inner class ViewHolder {
        lateinit var product_name: TextView
        lateinit var product_price: TextView
        lateinit var product_box: LinearLayout
        lateinit var perDayPrice: TextView
        lateinit var tips: TextView
        lateinit var product_score: TextView  //单价
        lateinit var real_price: TextView  //原价格
    }
}
