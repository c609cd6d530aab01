/*
 * Draws folder and data rows in the shared map-data row layout, in three shapes. A back row shows
 * only an icon and a title. A folder row adds a count and a manage button. A data row uses the
 * icon passed in at construction. The eye button flips isShow on the Row, reports it through
 * onShowClick and redraws every row; the manage button goes to onManageClick. Check state lives on
 * each Row and is visible only while showChecked is set; after changing showChecked, the owner
 * must refresh the list.
 */
package com.tallafen.app.ui.adapter

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.tallafen.app.R
import com.tallafen.app.core.weight.adpter.BaseBindingAdapter
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.databinding.ItemMapDataBinding

/**
 * 一级目录的内容列表（路线、兴趣点面板用）：每行是一个目录或一条数据。目录显示数量并可管理，
 * 数据显示类型图标；显隐开关与多选框的处理交给面板（onShowClick），勾选记在行上。
 * 父目录行（isBack）用来回到上一级。
 */
class MapDataFolderAdapter(
    data: ArrayList<Row>,
    private val itemIcon: Int,
    private val onShowClick: (Row) -> Unit,
    private val onManageClick: (Row) -> Unit
) : BaseBindingAdapter<MapDataFolderAdapter.Row, ItemMapDataBinding>(data) {

    /**
     * 一行：id、名称、是否目录、是否显示（1/0）、数量、是否默认目录、上级目录 id；data 为原始数据
     */
    class Row(
        val id: Int,
        var title: String,
        val isFolder: Boolean,
        var isShow: Int = 1,
        val counts: Int = 0,
        val isDefault: Boolean = false,
        val parentId: Int = 0,
        val data: Any? = null,
        val isBack: Boolean = false,
        var isChecked: Boolean = false
    )

    /** 管理模式下显示多选框 */
    var showChecked = false

    override fun convert(holder: BindingViewHolder<ItemMapDataBinding>, item: Row) {
        val binding = holder.binding
        // Parts of the layout this list never uses are hidden on every bind, before the early
        // return, so recycled views never show them.
        binding.childAreaList.visibility = View.GONE
        binding.shareBtn.visibility = View.GONE
        binding.closeBtn.visibility = View.GONE
        binding.showMore.visibility = View.GONE
        binding.expandMapDataBtn.visibility = View.GONE
        binding.fileName.text = item.title
        // A back row returns here, before any listener is attached, and shows only the folder icon
        // and the title.
        if (item.isBack) {
            binding.fileImg.setImageResource(R.drawable.ic_file_img)
            binding.fileCount.visibility = View.GONE
            binding.isShow.visibility = View.GONE
            binding.editorBtn.visibility = View.GONE
            binding.checkBtn.visibility = View.GONE
            return
        }
        // Made visible again because a holder last used for a back row left the eye hidden.
        binding.isShow.visibility = View.VISIBLE
        if (item.isFolder) {
            binding.fileImg.setImageResource(R.drawable.ic_file_img)
            binding.fileCount.visibility = View.VISIBLE
            // For example, counts 12 gives '(12)'.
            binding.fileCount.text = "(" + item.counts + ")"
            binding.editorBtn.visibility = View.VISIBLE
        } else {
            binding.fileImg.setImageResource(itemIcon)
            binding.fileCount.visibility = View.GONE
            binding.editorBtn.visibility = View.GONE
        }
        // Any isShow value other than 1 is drawn as hidden.
        binding.isShow.setImageResource(if (item.isShow == 1) R.drawable.ic_eye_show else R.drawable.ic_eye_not_show)
        binding.isShow.imageTintList = AppCompatResources.getColorStateList(
            context, if (item.isShow == 1) R.color.colorPrimary else R.color.gray
        )
        // The Row is changed before onShowClick, so the callback sees the new value. For example,
        // 1 becomes 0, the panel is told, and then every row rebinds and redraws its eye.
        binding.isShow.setOnClickListener {
            item.isShow = if (item.isShow == 1) 0 else 1
            onShowClick(item)
            notifyDataSetChanged()
        }
        binding.editorBtn.setOnClickListener { onManageClick(item) }
        // Checkbox visibility follows the adapter-wide showChecked, not anything on the row.
        binding.checkBtn.visibility = if (showChecked) View.VISIBLE else View.GONE
        binding.checkBtn.isChecked = item.isChecked
        // Reads the box after the click has toggled it and copies that state onto the Row. Each
        // bind resets the box from isChecked.
        binding.checkBtn.setOnClickListener { item.isChecked = binding.checkBtn.isChecked }
    }
}
