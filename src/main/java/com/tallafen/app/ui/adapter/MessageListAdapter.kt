/*
 * Binds MessageListResponse items into the item_feedback row: title, content parsed as HTML, a
 * formatted creation time and a read-state icon. The two overrides at the end only forward to the
 * base adapter.
 */
package com.tallafen.app.ui.adapter

import android.text.Html
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.data.model.response.MessageListResponse

class MessageListAdapter(data: ArrayList<MessageListResponse>) :
    BaseQuickAdapter<MessageListResponse, BaseViewHolder>(
        R.layout.item_feedback,
        data
    ) {


    override fun convert(holder: BaseViewHolder, item: MessageListResponse) {
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.des, Html.fromHtml(item.content))
        // create_time is scaled by 1000 in Long arithmetic before formatting, so a value of 2
        // reaches formatDate as 2000 without Int overflow.
        holder.setText(R.id.add_time, DatetimeUtil.formatDate(item.create_time * 1000L, DatetimeUtil.DATE_PATTERN_SS))
        // Only is_read == 0 shows the unread icon; any other value, not just 1, shows the read
        // icon.
        if (item.is_read == 0){
            Glide.with(context)
                .load(R.drawable.ic_message_no_read)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(holder.getView<ImageView>(R.id.read_img))
        }else{
            Glide.with(context)
                .load(R.drawable.ic_message_has_read)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(holder.getView<ImageView>(R.id.read_img))
        }
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(listener)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }
}
