/*
 * A plain BaseAdapter for a GridView. A new cell is inflated once, its two child views are cached
 * in a ViewHolder on the view's tag, and later calls reuse convertView and that tag. Each call
 * fills the title from description and loads the cover from img_url with a cross-fade.
 */
package com.tallafen.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.discovery.DiscoveryListBean

/**
 * 搜索页的热门发现（GridView）：封面图与描述。
 */
class SearchDiscoveryListAdapter(
    private val context: Context,
    private val list: ArrayList<DiscoveryListBean>
) : BaseAdapter() {

    /**
     * Both fields are nullable because findViewById returns null for an id missing from the
     * layout; binding skips a null view.
     */
    private class ViewHolder(val pic: ImageView?, val title: TextView?)

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    /**
     * Item IDs are just positions, so they don't stay stable when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflating with the parent but not attaching gives correct layout params without adding
        // the view. The holder is created only for a new view.
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_homesearch_discovery_list, parent, false).also {
                it.tag = ViewHolder(it.findViewById(R.id.niv_pic), it.findViewById(R.id.tv_title))
            }
        // A reused convertView must have come from this adapter, because its tag is cast to
        // ViewHolder.
        val holder = view.tag as ViewHolder
        val item = list[position]
        holder.title?.text = item.description
        holder.pic?.let {
            Glide.with(context)
                .load(item.img_url)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(it)
        }
        return view
    }
}
