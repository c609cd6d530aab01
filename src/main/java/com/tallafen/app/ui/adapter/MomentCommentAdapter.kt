/*
 * Renders each moment comment as one HTML-formatted line. The commenter's name comes first in
 * blue, then the reply target's name in blue when there is one, then the comment text. Names and
 * text are HTML-escaped before being put into the markup, so characters such as < in user content
 * display literally instead of being parsed as tags.
 */
package com.tallafen.app.ui.adapter

import android.text.Html
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.moment.MomentCommentBean

class MomentCommentAdapter(data: ArrayList<MomentCommentBean>) :
    BaseQuickAdapter<MomentCommentBean, BaseViewHolder>(R.layout.item_moment_comment, data) {


    override fun convert(holder: BaseViewHolder, item: MomentCommentBean) {
        // toString() on a null name produces the text "null" rather than failing.
        val userName = TextUtils.htmlEncode(item.user_name.toString())
        val comment = TextUtils.htmlEncode(item.comment.toString())
        // A non-zero to_user_id marks a reply, shown as both names around the reply word.
        if(item.to_user_id != 0){
            val toUserName = TextUtils.htmlEncode(item.to_user_name.toString())
            // For user A replying to B with "hi", the line reads A回复B：hi with both names colored
            // #04559C.
            holder.setText(R.id.moment_comment_text, Html.fromHtml("<font color='#04559C'>${userName}</font>回复"+ "<font color='#04559C'>${toUserName}</font>："+comment, Html.FROM_HTML_MODE_LEGACY))
        }else{
            holder.setText(R.id.moment_comment_text, Html.fromHtml("<font color='#04559C'>${userName}</font>："+comment, Html.FROM_HTML_MODE_LEGACY))
        }
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(listener)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }
}
