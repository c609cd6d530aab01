/*
 * Builds each list row from a view-binding class found by reflection on the subclass's type
 * arguments, so subclasses only bind data. The base adapter gets layout id 0 because
 * onCreateViewHolder is replaced. That replacement skips the base class's click wiring, so the
 * adapter keeps its own copies of the listeners and attaches them to every new row itself.
 */
package com.tallafen.app.core.weight.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * 用视图绑定做行布局的列表适配器：行视图由子类声明的 VB 类的 inflate(LayoutInflater, ViewGroup, boolean) 生成，
 * 点击、长按回调与 BaseQuickAdapter 相同
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BindingViewHolder<VB>>(0, data) {

    private var itemClickListener: OnItemClickListener? = null
    private var itemLongClickListener: OnItemLongClickListener? = null

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(listener)
        itemClickListener = listener
    }

    override fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        super.setOnItemLongClickListener(listener)
        itemLongClickListener = listener
    }

    /**
     * 用 list 的内容替换当前列表（与 BRVAH 3 的 setList 相同：原列表清空后加入 list 的项）并刷新
     */
    fun setList(list: Collection<T>?) {
        // The copy is taken before clearing, so passing the adapter's own data list does not empty
        // it; null gives an empty list.
        val items = if (list == null) ArrayList() else ArrayList(list)
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * 在列表末尾加入 list 的项并刷新加入的行
     */
    fun addData(list: Collection<T>) {
        // The size before adding is the position of the first new row.
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        val holder = BindingViewHolder(inflateBinding(parent))
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            // Taps on a row that has no adapter position are dropped.
            if (position != RecyclerView.NO_POSITION) {
                itemClickListener?.onItemClick(this, v, position)
            }
        }
        holder.itemView.setOnLongClickListener { v ->
            val position = holder.bindingAdapterPosition
            // A long press counts as handled only when a listener exists and returns true.
            position != RecyclerView.NO_POSITION && itemLongClickListener?.onItemLongClick(this, v, position) == true
        }
        return holder
    }

    /**
     * 找到子类给 VB 的具体类，调用它的 inflate 生成一行的视图绑定
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(parent: ViewGroup): VB {
        var type = javaClass.genericSuperclass
        // Walks up from the runtime class to BaseBindingAdapter<T, VB>; for Bar : FooAdapter()
        // with FooAdapter : BaseBindingAdapter<Item, ItemFooBinding>() it steps once. VB must be a
        // concrete class at that level, or the cast below fails.
        while (!(type is ParameterizedType && type.rawType == BaseBindingAdapter::class.java)) {
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        val bindingClass = (type as ParameterizedType).actualTypeArguments[1] as Class<VB>
        val inflate = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        return try {
            // attachToParent is false because the RecyclerView adds the row itself; an error
            // thrown inside inflate is rethrown unwrapped.
            inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
