/*
 * Lists the export records cached by CacheUtil and lets the user delete, share or re-import them
 * through events from eventViewModel. onViewCreated reads the cached list and builds the adapter
 * only when it has entries; otherwise it shows the no-data tip. createObserver handles three
 * events. Delete asks for confirmation, then updates the cache, removes the file and refreshes the
 * list. Share passes the record to Utils.shareFile. Re-import parses the file's path in a
 * background coroutine.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.controller.ImportDataController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.model.bean.map.ConvertDataBean
import com.tallafen.app.data.model.bean.map.ImportExportFileBean
import com.tallafen.app.databinding.FragmentExportFileBinding
import com.tallafen.app.ui.adapter.ExportFileAdapter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class ExportFileFragment : BaseFragment<BaseViewModel, FragmentExportFileBinding>() {
    /**
     * Filled from CacheUtil in onViewCreated; a null or empty list shows the no-data tip instead
     * of the list.
     */
    var exportFileList: ArrayList<ImportExportFileBean>? = null
    /**
     * Stays null when the cached list starts empty, so the later refresh calls on it do nothing in
     * that case.
     */
    var exportFileAdapter: ExportFileAdapter? = null
    /**
     * Holds the most recent re-import coroutine.
     */
    var job: Job? = null
    var mapData: ConvertDataBean? = null

    /** 关闭按钮 */
    override fun initView(savedInstanceState: Bundle?) {

        // The close button only navigates back one step in the navigation graph.
        mDatabind.includeToolbar.toolbar.initClose("文件导出管理") {
            nav().navigateUp()
        }
    }

    override fun createObserver() {

        eventViewModel.run {

            // On confirmation, the cache drops the record and returns the remaining list. The
            // record's file is deleted from disk. The adapter then takes the new list and the
            // empty tip is toggled to match its size.
            deleteExportListEvent.observeInFragment(this@ExportFileFragment) {
                showMessage("确定删除该导出记录吗？", yesText = "确认",  yesAction={
                    it.is_delete = false
                    val list: ArrayList<ImportExportFileBean> = CacheUtil.deleteExportFileList(it)!!
                    File(it.path).delete()
                    exportFileAdapter?.data = list
                    if (list.size > 0) {
                        exportFileAdapter?.data = list
                        mDatabind.noDataTips.root.visibility = View.GONE
                    } else {
                        mDatabind.noDataTips.root.visibility = View.VISIBLE
                    }
                    exportFileAdapter?.notifyDataSetChanged()
                    ToastUtils.showShort("删除成功！")
                }, noText = "取消")
            }
            // Hands the chosen record to Utils.shareFile with this fragment's context.
            shareExportFileEvent.observeInFragment(this@ExportFileFragment) {
                Utils.shareFile(requireContext(), it)
            }

            reImportFile1Event.observeInFragment(this@ExportFileFragment) {
                // Records flagged as deleted only show a toast, and no import is attempted.
                if (it.is_delete) {
                    ToastUtils.showShort("该文件已经被删除!")
                } else {
                    // The context is taken on the main thread while the fragment is attached,
                    // before work moves to the IO dispatcher.
                    val ctx = requireContext()
                    // The KML at the record's path is parsed on Dispatchers.IO, which keeps the
                    // file work off the main thread.
                    job = CoroutineScope(Dispatchers.IO)
                        .launch {
                            ImportDataController.analyzeUrlImportKml(it.path, ctx)
                        }
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exportFileList = CacheUtil.getExportFileList()
        if (exportFileList != null) {
            if (exportFileList!!.size > 0) {
                mDatabind.noDataTips.root.visibility = View.GONE
                exportFileAdapter = ExportFileAdapter(exportFileList!!,requireContext())
                val manager = LinearLayoutManager(context)
                // Reverse layout combined with stack-from-end shows the list's last entry at the
                // top, so the entries appear in reverse order.
                manager.reverseLayout = true
                manager.stackFromEnd = true
                manager.orientation = RecyclerView.VERTICAL
                mDatabind.exportFileListView.layoutManager = manager
                mDatabind.exportFileListView.addItemDecoration(DividerItemDecoration(mDatabind.exportFileListView.context, manager.orientation))
                mDatabind.exportFileListView.adapter = exportFileAdapter
            } else {
                mDatabind.noDataTips.root.visibility = View.VISIBLE
            }
        } else {
            mDatabind.noDataTips.root.visibility = View.VISIBLE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the status bar to the primary color and fits the content to the system windows once
        // the fragment is created.
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

}
