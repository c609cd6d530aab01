/*
 * Shows interest points in two tabs: a flat local list read from MapLocateInterestDataController,
 * and a cloud folder tree fetched one folder at a time through RequestInterestViewModel. Each tab
 * is a MapDataFolderAdapter over a row list that this fragment owns; the fragment rebuilds the
 * list in place and then notifies the adapter. Cloud browsing keeps a stack of folder ids. Back
 * and folder rows pop or push that stack and reload the current folder, and the answer arrives in
 * getInterestFileResult. Visibility, creation and deletion requests go to the view model, and a
 * successful result sets initMapInterestDataEvent so the map reloads its interest data.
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
import com.tallafen.app.controller.MapInterestController
import com.tallafen.app.controller.MapLocateInterestDataController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.hideAlertDailogSoftKeyboard
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.MapInterestListBean
import com.tallafen.app.databinding.AlertChangeNickNameBinding
import com.tallafen.app.databinding.FragmentLeftManageInterestBinding
import com.tallafen.app.ui.adapter.MapDataFolderAdapter
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.viewmodel.request.RequestInterestViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 兴趣点的管理面板：本地兴趣点（没有目录）与云端兴趣点目录树两个页签，云端逐级浏览目录
 * （第一行回到上一级）并可显隐兴趣点与目录；点兴趣点打开兴趣点编辑，云端目录可编辑、新建子目录；
 * 管理模式下勾选后删除。
 */
class LeftManageInterestFragment : BaseFragment<BaseViewModel, FragmentLeftManageInterestBinding>() {

    /**
     * Fragment-scoped; every cloud request and result LiveData used below goes through this one
     * instance.
     */
    private val requestInterestViewModel: RequestInterestViewModel by viewModels()
    /**
     * The adapters hold these lists by reference, so loads clear and refill them in place instead
     * of replacing them.
     */
    private val localRows = ArrayList<MapDataFolderAdapter.Row>()
    private val netRows = ArrayList<MapDataFolderAdapter.Row>()
    /**
     * Created in initView; loadLocal, the load observer and setManage all use both adapters, so
     * none of them may run before initView.
     */
    private lateinit var localAdapter: MapDataFolderAdapter
    private lateinit var netAdapter: MapDataFolderAdapter

    /** 当前所在目录及其上级（id 列表，末项为当前目录，0 为根目录） */
    private val localPath = arrayListOf(0)
    /**
     * Starts at [0], the root, and clickRow never pops below one element, so last() always has a
     * value.
     */
    private val netPath = arrayListOf(0)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // 本面板不提供移动、上传与分享
        mDatabind.moveBtn.visibility = View.GONE
        mDatabind.uploadBtn.visibility = View.GONE
        mDatabind.shareBox.visibility = View.GONE
        mDatabind.manageBox.visibility = View.GONE
        // The first callback goes to setVisible and the second to manage; the boolean passed along
        // tells each handler which tab the row belongs to.
        localAdapter = MapDataFolderAdapter(localRows, R.drawable.ic_default_marker_icon, { setVisible(it, true) }, { manage(it, true) })
        netAdapter = MapDataFolderAdapter(netRows, R.drawable.ic_default_marker_icon, { setVisible(it, false) }, { manage(it, false) })
        mDatabind.mapInterestList.layoutManager = LinearLayoutManager(context)
        mDatabind.mapInterestList.adapter = localAdapter
        mDatabind.netInterestList.layoutManager = LinearLayoutManager(context)
        mDatabind.netInterestList.adapter = netAdapter
        // position indexes the same list the adapter was built on, so the clicked row matches what
        // is on screen.
        localAdapter.setOnItemClickListener { _, _, position -> clickRow(localRows[position], true) }
        netAdapter.setOnItemClickListener { _, _, position -> clickRow(netRows[position], false) }
        mDatabind.locateInterestBtn.setOnClickListener { switchTab(true) }
        mDatabind.netInterestBtn.setOnClickListener {
            // An empty token means not signed in: the login dialog opens and the tab stays as it
            // was.
            if (CacheUtil.getToken() == "") {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            } else {
                switchTab(false)
                // Each time the cloud tab opens, the folder on top of netPath is fetched again.
                loadNet()
            }
        }
        // The new folder goes under the folder being browsed; netPath.last() is 0 at the root.
        mDatabind.createNewLocateFile.setOnClickListener { createNetFile(netPath.last()) }
        mDatabind.manageInterestFile.setOnClickListener {
            // The button text doubles as the mode flag: any text other than 完成 means manage mode
            // is being entered.
            val manage = mDatabind.manageInterestFile.text != "完成"
            mDatabind.manageInterestFile.text = if (manage) "完成" else "管理"
            mDatabind.manageBox.visibility = if (manage) View.VISIBLE else View.GONE
            setManage(manage)
        }
        mDatabind.deleteBtn.setOnClickListener { deleteChecked() }
        // Starts on the local tab; switchTab also resets manage mode.
        switchTab(true)
    }

    override fun lazyLoadData() {
        // loadNet does nothing while signed out, so only the local list fills then.
        loadLocal()
        loadNet()
        super.lazyLoadData()
    }

    override fun createObserver() {
        super.createObserver()
        // Rebuilds the cloud list for the folder on top of netPath, with folders before interest
        // points. The back row (id 0) is added only below the root. For example, netPath [0, 12]
        // gives the back row plus the children of folder 12.
        requestInterestViewModel.getInterestFileResult.observe(viewLifecycleOwner) {
            if (!it.isSuccess) {
                ToastUtils.showShort(it.errorMsg)
                return@observe
            }
            // A success without data keeps the rows already shown.
            val result = it.data ?: return@observe
            netRows.clear()
            if (netPath.size > 1) netRows.add(MapDataFolderAdapter.Row(0, "返回上一级", true, isBack = true))
            result.file.forEach { file -> netRows.add(fileRow(file, false)) }
            result.collection.forEach { interest -> netRows.add(interestRow(interest, false)) }
            netAdapter.notifyDataSetChanged()
        }
        requestInterestViewModel.setInterestVisibleResult.observe(viewLifecycleOwner) {
            // Success only tells the map to reload; this list is not reloaded here.
            if (it.isSuccess) eventViewModel.initMapInterestDataEvent.value = true else ToastUtils.showShort(it.errorMsg)
        }
        requestInterestViewModel.setInterestFileVisibleResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) eventViewModel.initMapInterestDataEvent.value = true else ToastUtils.showShort(it.errorMsg)
        }
        requestInterestViewModel.createInterestFileResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort("创建成功")
                // Reloads the folder being browsed, so a folder created there appears; one created
                // from the row menu under another folder shows when that folder is opened.
                loadNet()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestInterestViewModel.deleteNetFileAndInterestResult.observe(viewLifecycleOwner) {
            // Closes the loading dialog opened by deleteChecked, whatever the outcome.
            dismissLoading()
            if (it.isSuccess) {
                ToastUtils.showShort("删除成功")
                eventViewModel.initMapInterestDataEvent.value = true
                loadNet()
            } else {
                ToastUtils.showShort("删除失败")
            }
        }
    }

    /**
     * Folder row, linked to its parent by parsent_id and marked default when is_default is 1; also
     * tags the bean itself with is_locate before storing it in the row.
     */
    private fun fileRow(file: MapInterestListBean, locate: Boolean) =
        MapDataFolderAdapter.Row(file.id, file.title, true, file.is_show, file.counts, file.is_default == 1, file.parsent_id, file.also { it.is_locate = locate })

    /**
     * Interest row: never a folder or default, count 0, linked to its folder by file_id, bean
     * tagged with is_locate.
     */
    private fun interestRow(interest: MapInterestListBean, locate: Boolean) =
        MapDataFolderAdapter.Row(interest.id, interest.title, false, interest.is_show, 0, false, interest.file_id, interest.also { it.is_locate = locate })

    /**
     * 本地兴趣点没有目录，全部列在一级
     */
    private fun loadLocal() {
        localRows.clear()
        // Every local interest becomes a row tagged is_locate = true, so the handlers can tell
        // where it came from.
        MapLocateInterestDataController.allLocateInterest.forEach { localRows.add(interestRow(it, true)) }
        localAdapter.notifyDataSetChanged()
    }

    private fun loadNet() {
        if (CacheUtil.getToken() != "") {
            // The answer is handled by the getInterestFileResult observer, which fills netRows.
            requestInterestViewModel.getInterestFileList(netPath.last())
        }
    }

    /**
     * Highlights the chosen tab, shows its list and hides the other one.
     */
    private fun switchTab(locate: Boolean) {
        mDatabind.locateInterestBtn.setTextColor(Color.parseColor(if (locate) "#2196F3" else "#333333"))
        mDatabind.netInterestBtn.setTextColor(Color.parseColor(if (locate) "#333333" else "#2196F3"))
        mDatabind.mapInterestList.visibility = if (locate) View.VISIBLE else View.GONE
        mDatabind.netInterestList.visibility = if (locate) View.GONE else View.VISIBLE
        // 兴趣点目录只在云端
        mDatabind.createNewLocateFile.visibility = if (locate) View.GONE else View.VISIBLE
        // Any tab switch ends manage mode and clears the checks in both lists.
        mDatabind.manageInterestFile.text = "管理"
        mDatabind.manageBox.visibility = View.GONE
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
        // Back rows pop the path (never below the root) and folder rows push their id; both then
        // reload the shown list. Any other row is an interest point and opens the editor instead,
        // without a reload.
        val path = if (locate) localPath else netPath
        when {
            row.isBack -> if (path.size > 1) path.removeAt(path.size - 1)
            row.isFolder -> path.add(row.id)
            else -> {
                // Hides the data-management panel before navigating to the editor.
                eventViewModel.hideDataManageEvent.value = true
                nav().navigateAction(
                    R.id.action_to_editorInterestFragment,
                    bundleOf("id" to row.id, "is_locate" to locate)
                )
                return
            }
        }
        // Reloads the list for the path that was just changed.
        if (locate) loadLocal() else loadNet()
    }

    private fun setVisible(row: MapDataFolderAdapter.Row, locate: Boolean) {
        if (locate) {
            // Local rows only flip isShow in memory after the notice; nothing is stored or sent
            // and the list is not redrawn.
            ToastUtils.showShort("本地兴趣点始终在地图上显示")
            row.isShow = if (row.isShow == 1) 0 else 1
        } else if (row.isFolder) {
            // Folders are toggled by id alone; interest points send their current isShow along
            // with the id.
            requestInterestViewModel.setInterestFileVisbile(row.id)
        } else {
            requestInterestViewModel.setInterestVisbile(row.id, row.isShow)
        }
    }

    private fun manage(row: MapDataFolderAdapter.Row, locate: Boolean) {
        // Index 0 opens the folder editor for this row's id; index 1 creates a child folder under
        // it.
        val items = arrayOf("编辑文件夹", "新建子文件夹")
        // Without an attached context no dialog is shown.
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setTitle(row.title)
            .setItems(items) { _, which ->
                if (which == 0) {
                    eventViewModel.hideDataManageEvent.value = true
                    nav().navigateAction(
                        R.id.action_to_editorInterestFileFragment,
                        bundleOf("id" to row.id)
                    )
                } else {
                    createNetFile(row.id)
                }
            }
            .show()
    }

    private fun deleteChecked() {
        // The visible list decides which tab the delete applies to.
        val locate = mDatabind.mapInterestList.visibility == View.VISIBLE
        // Back rows are never deleted, even if ticked.
        val checked = (if (locate) localRows else netRows).filter { it.isChecked && !it.isBack }
        if (checked.isEmpty()) {
            ToastUtils.showShort("未选中数据")
            return
        }
        // One default folder in the selection cancels the whole delete.
        if (checked.any { it.isDefault }) {
            ToastUtils.showShort("默认文件夹无法删除")
            return
        }
        showMessage("确定删除吗？", positiveButtonText = "确认", positiveAction = {
            if (locate) {
                // Local deletes remove each interest from storage and from the map, then signal
                // the map and reload at once.
                checked.forEach {
                    MapLocateInterestDataController.deleteLocateInterest(it.id)
                    MapInterestController.removeInterest(it.id)
                }
                ToastUtils.showShort("删除成功")
                eventViewModel.initMapInterestDataEvent.value = true
                loadLocal()
            } else {
                showLoading("正在处理中...")
                // Cloud deletes send folder ids and interest ids as two JSON arrays, e.g. [5] and
                // [8,9]; the result observer closes loading and reloads.
                requestInterestViewModel.deleteInterestFileLists(
                    Gson().toJson(checked.filter { it.isFolder }.map { it.id }),
                    Gson().toJson(checked.filter { !it.isFolder }.map { it.id })
                )
            }
            mDatabind.manageInterestFile.text = "管理"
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
        // Without an attached context no dialog opens.
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setTitle("输入文件夹名称")
            .setView(builder.root)
            .setCancelable(false)
            .create().apply {
                show()
                // The keyboard is hidden whenever the dialog closes, by either button.
                setOnDismissListener { activity.hideAlertDailogSoftKeyboard() }
                builder.cancelBtn.setOnClickListener { dismiss() }
                builder.confirmChangeBtn.setOnClickListener {
                    val name = builder.username.text.toString()
                    // Only a completely empty name is rejected; blank-looking names are sent as
                    // typed.
                    if (name == "") {
                        ToastUtils.showShort("请输入文件夹名称")
                        return@setOnClickListener
                    }
                    // The dialog closes right after the request; the outcome shows in
                    // createInterestFileResult.
                    requestInterestViewModel.newInterestFile(parentId, name)
                    dismiss()
                }
            }
    }

    inner class ProxyClick
}
