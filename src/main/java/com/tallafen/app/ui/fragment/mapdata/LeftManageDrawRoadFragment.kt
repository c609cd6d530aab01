/*
 * Manages routes and their folders in two tabs, local and cloud. Each tab keeps its own row list,
 * adapter and path stack. Local rows are read directly from MapLocateDrawRoadDataController; cloud
 * rows are requested with getDrawRoadFileList and filled in getDrawRoadFileResult. clickRow moves
 * up or down the path and reloads the tab, while a route row opens the route editor. Visibility
 * toggles, the folder menu, new cloud folders and manage-mode deletion also live here, and changes
 * that affect the map post initMapDrawRoadDataEvent.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tallafen.app.R
import com.tallafen.app.controller.MapDrawRoadController
import com.tallafen.app.controller.MapLocateDrawRoadDataController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.hideAlertDailogSoftKeyboard
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.MapDataDrawRoadListBean
import com.tallafen.app.databinding.AlertChangeNickNameBinding
import com.tallafen.app.databinding.FragmentLeftManageDrawroadBinding
import com.tallafen.app.ui.adapter.MapDataFolderAdapter
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.viewmodel.request.RequestDrawRoadViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 路线的管理面板：本地与云端两个页签，逐级浏览目录（第一行回到上一级），显隐路线与目录，
 * 点路线打开路线编辑，目录可编辑、新建子目录（云端）、删除；管理模式下勾选后删除。
 */
class LeftManageDrawRoadFragment : BaseFragment<BaseViewModel, FragmentLeftManageDrawroadBinding>() {

    private val requestDrawRoadViewModel: RequestDrawRoadViewModel by viewModels()
    /**
     * Row lists shared by reference with the adapters; every reload clears and refills them, then
     * notifies the adapter.
     */
    private val localRows = ArrayList<MapDataFolderAdapter.Row>()
    private val netRows = ArrayList<MapDataFolderAdapter.Row>()
    private lateinit var localAdapter: MapDataFolderAdapter
    private lateinit var netAdapter: MapDataFolderAdapter

    /** 当前所在目录及其上级（id 列表，末项为当前目录，0 为根目录） */
    private val localPath = arrayListOf(0)
    /**
     * Starts at root. Going back never pops the last element, so last() is always valid.
     */
    private val netPath = arrayListOf(0)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // 本面板不提供移动、上传、导出与分享
        mDatabind.moveBtn.visibility = View.GONE
        mDatabind.uploadBtn.visibility = View.GONE
        mDatabind.outputBtn.visibility = View.GONE
        mDatabind.shareBox.visibility = View.GONE
        mDatabind.manageBox.visibility = View.GONE
        // Each adapter calls back with the row to toggle visibility or to open the folder menu,
        // tagged with its tab.
        localAdapter = MapDataFolderAdapter(localRows, R.drawable.ic_draw_road, { setVisible(it, true) }, { manage(it, true) })
        netAdapter = MapDataFolderAdapter(netRows, R.drawable.ic_draw_road, { setVisible(it, false) }, { manage(it, false) })
        mDatabind.mapDrawRoadList.layoutManager = LinearLayoutManager(context)
        mDatabind.mapDrawRoadList.adapter = localAdapter
        mDatabind.netDrawRoadList.layoutManager = LinearLayoutManager(context)
        mDatabind.netDrawRoadList.adapter = netAdapter
        // The click position indexes the row list of the same tab.
        localAdapter.setOnItemClickListener { _, _, position -> clickRow(localRows[position], true) }
        netAdapter.setOnItemClickListener { _, _, position -> clickRow(netRows[position], false) }
        mDatabind.locateDrawRoadBtn.setOnClickListener { switchTab(true) }
        // The cloud tab needs a token; without one the login dialog opens and the current tab
        // stays.
        mDatabind.netDrawRoadBtn.setOnClickListener {
            if (CacheUtil.getToken() == "") {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            } else {
                switchTab(false)
                loadNet()
            }
        }
        // The new folder goes into the current cloud directory; this button is visible only on the
        // cloud tab.
        mDatabind.createNewLocateFile.setOnClickListener { createNetFile(netPath.last()) }
        mDatabind.manageDrawRoadFile.setOnClickListener {
            // The button label doubles as the mode state: if the label is not the manage-mode
            // text, manage mode is entered.
            val manage = mDatabind.manageDrawRoadFile.text != "完成"
            mDatabind.manageDrawRoadFile.text = if (manage) "完成" else "管理"
            mDatabind.manageBox.visibility = if (manage) View.VISIBLE else View.GONE
            setManage(manage)
        }
        mDatabind.deleteBtn.setOnClickListener { deleteChecked() }
        switchTab(true)
    }

    override fun lazyLoadData() {
        // loadNet does nothing while logged out.
        loadLocal()
        loadNet()
        super.lazyLoadData()
    }

    override fun createObserver() {
        super.createObserver()
        requestDrawRoadViewModel.getDrawRoadFileResult.observe(viewLifecycleOwner) {
            if (!it.isSuccess) {
                ToastUtils.showShort(it.errorMsg)
                return@observe
            }
            val result = it.data ?: return@observe
            netRows.clear()
            // Below the root, the first row is a back row with id 0; folders follow, then routes.
            if (netPath.size > 1) netRows.add(MapDataFolderAdapter.Row(0, "返回上一级", true, isBack = true))
            result.file.forEach { file -> netRows.add(fileRow(file, false)) }
            result.collection.forEach { road -> netRows.add(roadRow(road, false)) }
            netAdapter.notifyDataSetChanged()
        }
        requestDrawRoadViewModel.setDrawRoadVisibleResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) eventViewModel.initMapDrawRoadDataEvent.value = true else ToastUtils.showShort(it.errorMsg)
        }
        requestDrawRoadViewModel.setDrawRoadFileVisibleResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) eventViewModel.initMapDrawRoadDataEvent.value = true else ToastUtils.showShort(it.errorMsg)
        }
        requestDrawRoadViewModel.createDrawRoadFileResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort("创建成功")
                loadNet()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestDrawRoadViewModel.deleteNetFileAndDrawRoadResult.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.isSuccess) {
                ToastUtils.showShort("删除成功")
                eventViewModel.initMapDrawRoadDataEvent.value = true
                loadNet()
            } else {
                ToastUtils.showShort("删除失败")
            }
        }
    }

    /**
     * also writes is_locate into the bean itself, so the bean that the row holds knows its tab.
     */
    private fun fileRow(file: MapDataDrawRoadListBean, locate: Boolean) =
        MapDataFolderAdapter.Row(file.id, file.title, true, file.is_show, file.counts, file.is_default == 1, file.parsent_id, file.also { it.is_locate = locate })

    /**
     * Routes have a count of 0, are never default, and take file_id as their parent.
     */
    private fun roadRow(road: MapDataDrawRoadListBean, locate: Boolean) =
        MapDataFolderAdapter.Row(road.id, road.title, false, road.is_show, 0, false, road.file_id, road.also { it.is_locate = locate })

    private fun loadLocal() {
        // The current directory is the last element of the path.
        val parent = localPath.last()
        localRows.clear()
        if (localPath.size > 1) localRows.add(MapDataFolderAdapter.Row(0, "返回上一级", true, isBack = true))
        MapLocateDrawRoadDataController.getLocalDrawRoadChildFile(parent).forEach { localRows.add(fileRow(it, true)) }
        MapLocateDrawRoadDataController.getLocalChildDrawRoad(parent).forEach { localRows.add(roadRow(it, true)) }
        localAdapter.notifyDataSetChanged()
    }

    private fun loadNet() {
        if (CacheUtil.getToken() != "") {
            requestDrawRoadViewModel.getDrawRoadFileList(netPath.last())
        }
    }

    private fun switchTab(locate: Boolean) {
        mDatabind.locateDrawRoadBtn.setTextColor(Color.parseColor(if (locate) "#2196F3" else "#333333"))
        mDatabind.netDrawRoadBtn.setTextColor(Color.parseColor(if (locate) "#333333" else "#2196F3"))
        mDatabind.mapDrawRoadList.visibility = if (locate) View.VISIBLE else View.GONE
        mDatabind.netDrawRoadList.visibility = if (locate) View.GONE else View.VISIBLE
        // 本地目录只能在路线编辑时选择，新建目录只在云端
        mDatabind.createNewLocateFile.visibility = if (locate) View.GONE else View.VISIBLE
        mDatabind.manageDrawRoadFile.text = "管理"
        mDatabind.manageBox.visibility = View.GONE
        // Switching tabs always leaves manage mode and clears every check.
        setManage(false)
    }

    private fun setManage(manage: Boolean) {
        localAdapter.showChecked = manage
        netAdapter.showChecked = manage
        (localRows + netRows).forEach { it.isChecked = false }
        localAdapter.notifyDataSetChanged()
        netAdapter.notifyDataSetChanged()
    }

    private fun clickRow(row: MapDataFolderAdapter.Row, locate: Boolean) {
        val path = if (locate) localPath else netPath
        when {
            // With path [0, 4], the back row gives [0]; tapping folder 9 instead gives [0, 4, 9].
            // At root the back row changes nothing.
            row.isBack -> if (path.size > 1) path.removeAt(path.size - 1)
            row.isFolder -> path.add(row.id)
            else -> {
                eventViewModel.hideDataManageEvent.value = true
                nav().navigateAction(
                    R.id.action_to_editorDrawRoadFragment,
                    bundleOf("id" to row.id, "is_locate" to locate)
                )
                // Returns so that opening a route does not reload the list.
                return
            }
        }
        if (locate) loadLocal() else loadNet()
    }

    private fun setVisible(row: MapDataFolderAdapter.Row, locate: Boolean) {
        if (locate) {
            if (row.isFolder) {
                // Local folders are not toggled here; the row's isShow flag is flipped back to its
                // previous value.
                ToastUtils.showShort("本地文件夹请在路线上设置显示")
                row.isShow = if (row.isShow == 1) 0 else 1
                return
            }
            // The row's current isShow is written to the store and to the map controller.
            MapLocateDrawRoadDataController.setLocateDrawRoadVisible(row.id, row.isShow)
            MapDrawRoadController.setLocateDrawRoadVisible(row.id, row.isShow == 1)
        } else if (row.isFolder) {
            // Only the folder id is sent for cloud folders, while cloud routes also send the token
            // and the new flag.
            requestDrawRoadViewModel.setDrawRoadFileVisbile(row.id)
        } else {
            requestDrawRoadViewModel.setDrawRoadVisbile(CacheUtil.getToken(), row.id, row.isShow)
        }
    }

    private fun manage(row: MapDataFolderAdapter.Row, locate: Boolean) {
        // Local folders offer only editing; cloud folders also offer a subfolder, created under
        // this row's id.
        val items = if (locate) arrayOf("编辑文件夹") else arrayOf("编辑文件夹", "新建子文件夹")
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setTitle(row.title)
            .setItems(items) { _, which ->
                if (which == 0) {
                    eventViewModel.hideDataManageEvent.value = true
                    nav().navigateAction(
                        R.id.action_to_editorDrawRoadFileFragment,
                        bundleOf("id" to row.id, "type" to if (locate) 1 else 2)
                    )
                } else {
                    createNetFile(row.id)
                }
            }
            .show()
    }

    private fun deleteChecked() {
        // The active tab is inferred from which list is visible.
        val locate = mDatabind.mapDrawRoadList.visibility == View.VISIBLE
        // The back row is never deleted, even if checked.
        val checked = (if (locate) localRows else netRows).filter { it.isChecked && !it.isBack }
        if (checked.isEmpty()) {
            ToastUtils.showShort("未选中数据")
            return
        }
        // One default folder among the checks blocks the whole deletion.
        if (checked.any { it.isDefault }) {
            ToastUtils.showShort("默认文件夹无法删除")
            return
        }
        // Local rows are deleted immediately, one by one. Cloud rows are sent as two JSON id
        // arrays: checking folder 3 and routes 7 and 8 sends [3] and [7,8]. Either way, manage
        // mode is left right after confirming, before any cloud result.
        showMessage("确定删除吗？", positiveButtonText = "确认", positiveAction = {
            if (locate) {
                checked.forEach {
                    if (it.isFolder) {
                        MapLocateDrawRoadDataController.deleteLocateDrawRoadFile(it.id)
                    } else {
                        MapLocateDrawRoadDataController.deleteLocateDrawRoad(it.id)
                    }
                }
                ToastUtils.showShort("删除成功")
                eventViewModel.initMapDrawRoadDataEvent.value = true
                loadLocal()
            } else {
                showLoading("正在处理中...")
                requestDrawRoadViewModel.deleteDrawRoadFileLists(
                    Gson().toJson(checked.filter { it.isFolder }.map { it.id }),
                    Gson().toJson(checked.filter { !it.isFolder }.map { it.id })
                )
            }
            mDatabind.manageDrawRoadFile.text = "管理"
            mDatabind.manageBox.visibility = View.GONE
            setManage(false)
        }, negativeButtonText = "取消")
    }

    /**
     * 输入名称后在云端目录 parentId（0 为根目录）下新建目录
     */
    private fun createNetFile(parentId: Int) {
        // Reuses the nickname dialog layout, prefilled with a default folder name.
        val builder = AlertChangeNickNameBinding.inflate(layoutInflater)
        builder.username.setText("新建文件夹")
        builder.usernameLayout.hint = "请输入文件夹名称"
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setTitle("输入文件夹名称")
            .setView(builder.root)
            .setCancelable(false)
            .create().apply {
                show()
                // Hides the keyboard whenever the dialog closes.
                setOnDismissListener { activity.hideAlertDailogSoftKeyboard() }
                builder.cancelBtn.setOnClickListener { dismiss() }
                builder.confirmChangeBtn.setOnClickListener {
                    val name = builder.username.text.toString()
                    // An empty name keeps the dialog open.
                    if (name == "") {
                        ToastUtils.showShort("请输入文件夹名称")
                        return@setOnClickListener
                    }
                    // On success, createDrawRoadFileResult reloads the current cloud directory,
                    // which may differ from parentId.
                    requestDrawRoadViewModel.newDrawRoadFile(parentId, name)
                    dismiss()
                }
            }
    }

    /**
     * Bound to the layout as mDatabind.click but declares no methods.
     */
    inner class ProxyClick
}
