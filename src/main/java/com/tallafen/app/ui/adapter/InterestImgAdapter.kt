/*
 * Loads each image string into the row's image view. Glide accepts the string whether it is a URL
 * or a file path.
 */
package com.tallafen.app.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R

/**
 * 兴趣点的图片（网址或本地路径）
 */
class InterestImgAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_interest_info_img, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Loading into the same ImageView again makes Glide replace the request left there by the
        // row's previous item.
        Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.interestImg))
    }
}
