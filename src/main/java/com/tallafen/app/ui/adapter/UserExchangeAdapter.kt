/*
 * Feeds a list of UserPayProductBean items to an AdapterView, one row per item, showing each
 * item's exchange score and short name and switching the row background and name colour by
 * is_check. getView reuses a recycled row through the ViewHolder kept in its tag, so only a newly
 * inflated row pays for the three view lookups.
 */
package com.tallafen.app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.user.UserPayProductBean

class UserExchangeAdapter(private val context: Context, private val strList: ArrayList<UserPayProductBean>) :
    BaseAdapter() {

    /**
     * The id is the position itself, so inserting or removing an item shifts the ids of every
     * later row.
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
        // A null convertView means no recycled row is available: inflate one and cache its three
        // child views in a holder stored as the view's tag; otherwise the holder saved there
        // earlier is read back.
        if (null == convertView) {
            view = LayoutInflater.from(context).inflate(R.layout.item_user_exchange, null)
            holder = ViewHolder()
            holder.product_name = view.findViewById(R.id.product_name)
            holder.product_price = view.findViewById(R.id.product_price)
            holder.product_box = view.findViewById(R.id.product_box)
            view!!.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        //开始赋值
        val userPayProductBean = strList[position]
        println("测试：" + userPayProductBean.exchange_score)
        holder.product_price.text = "${userPayProductBean.exchange_score}图币"
        holder.product_name.text = userPayProductBean.short_name

        // Both branches set background and colour, because a recycled row may still carry the
        // other item's selection style.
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
        lateinit var product_box: LinearLayout
    }
}
