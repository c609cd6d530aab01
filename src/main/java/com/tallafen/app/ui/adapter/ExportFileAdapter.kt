/*
 * Lists export records by name. Row clicks and the per-row popup menu do no work themselves; they
 * post the chosen item, or its path, to eventViewModel events for observers to act on.
 */
package com.tallafen.app.ui.adapter

import android.content.Context
import android.widget.PopupMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.data.model.bean.map.ImportExportFileBean

/**
 * 导出记录列表：文件名；点行重新导入该文件，行右侧的菜单可删除记录或分享文件
 */
class ExportFileAdapter(data: ArrayList<ImportExportFileBean>, private val mContext: Context) :
    BaseQuickAdapter<ImportExportFileBean, BaseViewHolder>(R.layout.item_export_file_list, data) {

    init {
        setOnItemClickListener { _, _, position ->
            eventViewModel.reImportFile1Event.value = this.data[position]
        }
    }

    override fun convert(holder: BaseViewHolder, item: ImportExportFileBean) {
        holder.setText(R.id.fileName, item.name)
        holder.getView<android.view.View>(R.id.iv_more_btn).setOnClickListener { anchor ->
            val popupMenu = PopupMenu(mContext, anchor)
            popupMenu.menuInflater.inflate(R.menu.menu_importexportfile_operate, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.btn_delete_file -> eventViewModel.deleteExportListEvent.value = item
                    R.id.btn_share_file -> eventViewModel.shareExportFileEvent.value = item.path
                }
                // Returns true for every menu item, marking the click as handled even for IDs not
                // matched above.
                true
            }
            popupMenu.show()
        }
    }
}
