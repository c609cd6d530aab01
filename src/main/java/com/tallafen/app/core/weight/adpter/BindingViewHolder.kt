/*
 * Wraps a row's view binding so adapters can reach its views directly, while keeping
 * BaseViewHolder's id-based setters; setImageResource likewise returns the holder for chaining.
 */
package com.tallafen.app.core.weight.adpter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 持有一行视图绑定的 ViewHolder，按 id 设置文字、图片、可见性的方法来自 BaseViewHolder
 */
class BindingViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root) {

    /**
     * 同一个视图绑定（有的调用处写作 binding_2）
     */
    val binding_2: VB
        get() = binding

    fun setImageResource(viewId: Int, @DrawableRes imageResId: Int): BindingViewHolder<VB> {
        getView<ImageView>(viewId).setImageResource(imageResId)
        return this
    }
}
