/*
 * Shows selectable map sources with name and ID. Each checkbox state is stored on its
 * ShareMapBean, where callers read the selection.
 */
package com.tallafen.app.ui.adapter

import com.tallafen.app.core.weight.adpter.BaseBindingAdapter
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.data.model.bean.map.ShareMapBean
import com.tallafen.app.databinding.ItemSharemapBinding

/**
 * 可勾选的图源列表（分享图源、导入分享的图源）：勾选状态记在 isCheck 上
 */
class ShareMapListAdapter(data: ArrayList<ShareMapBean>) :
    BaseBindingAdapter<ShareMapBean, ItemSharemapBinding>(data) {

    override fun convert(holder: BindingViewHolder<ItemSharemapBinding>, item: ShareMapBean) {
        with(holder.binding) {
            tvMapName.text = item.name
            tvMapId.text = "(ID:" + item.id + ")"
            // The listener is removed before isChecked is restored, so binding a recycled row
            // doesn't write the previous item's state into this item. After that, each toggle
            // updates item.isCheck.
            ivCheckBtn.setOnCheckedChangeListener(null)
            ivCheckBtn.isChecked = item.isCheck
            ivCheckBtn.setOnCheckedChangeListener { _, checked -> item.isCheck = checked }
        }
    }
}
