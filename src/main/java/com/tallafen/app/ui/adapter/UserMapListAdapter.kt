/*
 * Binds UserMapBean items through a data-binding base adapter, showing each map's name and id and,
 * only while batch edit is on, a checkbox that mirrors the item's isCheck flag. setBatchEdit flips
 * the mode and rebinds every row so the checkboxes appear or disappear at once.
 */
package com.tallafen.app.ui.adapter

import com.tallafen.app.R
import com.tallafen.app.core.weight.adpter.BaseBindingAdapter
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.data.model.bean.map.UserMapBean
import com.tallafen.app.databinding.ItemUsermapBinding
import java.util.concurrent.CopyOnWriteArrayList

class UserMapListAdapter(data: CopyOnWriteArrayList<UserMapBean>) :
    BaseBindingAdapter<UserMapBean, ItemUsermapBinding>(data) {

    // 是否处于批量编辑模式，是则展示多选框
    private var isBatchEdit = false

    override fun convert(holder: BindingViewHolder<ItemUsermapBinding>, item: UserMapBean) {
        with(holder.binding_2) {
            if (isBatchEdit) {
                holder.setVisible(R.id.cb_batch_select, true)
                cbBatchSelect.isChecked = item.isCheck
            } else {
                cbBatchSelect.isChecked = false
                holder.setGone(R.id.cb_batch_select, true)
            }
            // Holders are marked non-recyclable, so each bound row keeps its own view instead of
            // being handed to another item.
            holder.setIsRecyclable(false)
            holder.setText(R.id.tv_mapName, item.name)
            holder.setText(R.id.tv_mapId, "(ID:" + item.id + ")")
        }
    }

    fun setBatchEdit(isTrue: Boolean) {
        isBatchEdit = isTrue
        notifyDataSetChanged()
    }
}
