/*
 * Feeds pay products to an AdapterView, one row per UserPayProductBean, showing price, name, bonus
 * score, a struck-through original price, an estimated price per day and an optional tips line,
 * and styling the row by is_check. getView reuses recycled rows through a ViewHolder stored in the
 * view's tag, so the seven child views are looked up only when a row is first inflated.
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
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.model.bean.user.UserPayProductBean

class UserPayAdapter(private val context: Context, private val strList: ArrayList<UserPayProductBean>) : BaseAdapter() {

    /**
     * Ids equal positions, so they shift whenever items before a row are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Any {
        // 返回当前付费项
        return strList[position]
    }

    override fun getCount(): Int {
        return strList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: ViewHolder
        // A null convertView means a fresh row: inflate it and cache all seven children in a
        // holder saved as its tag; a recycled row's holder is read back from that tag.
        if (null == convertView) {
            view = LayoutInflater.from(context).inflate(R.layout.item_user_pay, null)
            holder = ViewHolder()
            holder.product_name = view.findViewById(R.id.product_name)
            holder.product_price = view.findViewById(R.id.product_price)
            holder.product_box = view.findViewById(R.id.product_box)
            holder.product_score = view.findViewById(R.id.product_score)
            holder.real_price = view.findViewById(R.id.real_price)
            holder.perDayPrice = view.findViewById(R.id.perDayPrice)
            holder.tips = view.findViewById(R.id.tips)
            view!!.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        //开始赋值
        val userPayProductBean = strList[position]
        holder.product_price.text = "￥${userPayProductBean.price}"
        holder.product_name.text = userPayProductBean.short_name
        // The score line is made visible on every bind, whatever the layout's default visibility
        // is.
        holder.product_score.visibility = View.VISIBLE
        holder.product_score.text = "赠送图币:${userPayProductBean.score}"
        holder.real_price.text = "原价:￥${userPayProductBean.real_price}"
        // OR-ing the flag adds strike-through while keeping the paint's other flags, and applying
        // it again on a recycled row changes nothing.
        holder.real_price.paintFlags = holder.real_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // vip_time大于0才计算价格
        if (userPayProductBean.vip_time > 0){
            // Example: price 30 over vip_time 30 gives 1.0 per day, then formatted with the 0.00
            // pattern; the vip_time > 0 check keeps a zero or negative divisor out of the
            // division.
            var perDayPrice = userPayProductBean.price.toFloat() / userPayProductBean.vip_time
            holder.perDayPrice.text = "约" + Utils.format(perDayPrice, "0.00") + "元/天"
        } else {
            holder.perDayPrice.text = "约0.00元/天"
        }
        // 设置Tips
        if (userPayProductBean.tips != ""){
            holder.tips.visibility = View.VISIBLE
            holder.tips.text = userPayProductBean.tips
        } else {
            holder.tips.visibility = View.GONE
        }
        // Both branches set background and name colour so a recycled row never keeps the previous
        // item's selection style.
        if (userPayProductBean.is_check) {
            holder.product_box.setBackgroundResource(R.drawable.shape_user_pay_active)
            holder.product_name.setTextColor(Color.parseColor("#1B1812"))
        } else {
            holder.product_box.setBackgroundResource(R.drawable.shape_user_pay)
            holder.product_name.setTextColor(Color.parseColor("#7B7B7B"))
        }
        return view!!
    }

    inner class ViewHolder {
        lateinit var product_price: TextView
        lateinit var product_name: TextView
        lateinit var product_score: TextView
        lateinit var product_box: LinearLayout
        lateinit var real_price: TextView
        lateinit var perDayPrice: TextView
        lateinit var tips: TextView
    }
}
