/*
 * A BaseAdapter for a grid of treks built on view binding. A new cell is inflated with its binding
 * stored as the root view's tag, and a reused cell gets that binding back from the tag. Each bind
 * sets the name, bolds it when the trek matches CacheUtil.trekData, shows the VIP badge when
 * needvip is 1, and loads the cover with Glide.
 */
package com.tallafen.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.response.TrekResponse
import com.tallafen.app.databinding.ItemTrekBinding

/**
 * 徒步路线选择的网格：封面、名称，需要会员的显示会员标记，当前路线的名称加粗
 */
class TrekItemAdapter(private val context: Context, private val list: ArrayList<TrekResponse>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    /**
     * Item IDs come from the trek id rather than the position.
     */
    override fun getItemId(position: Int): Long = list[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            ItemTrekBinding.inflate(LayoutInflater.from(context), parent, false).also { it.root.tag = it }
        } else {
            // A reused view must have been created by this adapter, because its tag is cast to
            // ItemTrekBinding.
            convertView.tag as ItemTrekBinding
        }
        val item = list[position]
        binding.trekName.text = item.name
        // Fake bold is set on every row, so a recycled cell loses the bold when it no longer holds
        // the current trek. With no cached trek, no row is bold.
        binding.trekName.paint.isFakeBoldText = CacheUtil.trekData?.id == item.id
        binding.showVipTips.visibility = if (item.needvip == 1) View.VISIBLE else View.GONE
        Glide.with(context).load(item.cover).into(binding.trekImg)
        return binding.root
    }
}
