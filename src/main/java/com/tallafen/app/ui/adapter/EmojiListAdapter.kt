/*
 * Shows each emoji string as the text of one row.
 */
package com.tallafen.app.ui.adapter

import com.tallafen.app.R
import com.tallafen.app.core.weight.adpter.BaseBindingAdapter
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.databinding.ItemEmojiListBinding

class EmojiListAdapter(data: ArrayList<String>) : BaseBindingAdapter<String, ItemEmojiListBinding>(data) {

    override fun convert(holder: BindingViewHolder<ItemEmojiListBinding>, item: String) {
        // The holder is kept out of the recycle pool, so each bound row keeps its own view instead
        // of being reused.
        holder.setIsRecyclable(false)
        holder.setText(R.id.emojiText, item)
    }

}
