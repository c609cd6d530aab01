/*
 * Binds discovery entries as a title taken from the description, plus an image loaded by Glide.
 */
package com.tallafen.app.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.discovery.DiscoveryListBean

class DiscoveryItemAdapter(data: ArrayList<DiscoveryListBean>) : 
    BaseQuickAdapter<DiscoveryListBean, BaseViewHolder>(R.layout.item_discovery_list, data) {
	
    override fun convert(helper: BaseViewHolder, item: DiscoveryListBean) {
        helper.setText(R.id.tv_title, item.description)
        //加载图片
        val niv = helper.getView<ImageView>(R.id.niv_pic)

        // Glide ties the request to the adapter's context and cross-fades the image in over 500
        // ms; a new load into the same niv replaces any earlier one.
        Glide.with(context)
            .load(item.img_url)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(niv)
    }

    /**
     * Both overrides only delegate to the base class and change no behavior.
     */
    override fun setOnItemClickListener(listener: OnItemClickListener) {
        super.setOnItemClickListener(listener)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }
}
