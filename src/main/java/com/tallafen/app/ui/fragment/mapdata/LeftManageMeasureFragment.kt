/*
 * Manages measurements as two trees: local ones from MapLocateMeasureDataController and cloud ones
 * from RequestMeasureViewModel. Each tree is shown by a MapDataMeasureListAdapter over a root list
 * and one flat list of every loaded descendant. The adapters are given this fragment, and the
 * public methods below handle row actions: expanding folders, changing visibility, cascading
 * checks and moving items. Events from eventViewModel open the folder menu or mark parent folders
 * visible. Cloud answers come back through shared LiveData, so the fields netFileId,
 * createNewFileParentId and the update ids record what was asked for and decide how each answer is
 * merged or which list is reloaded.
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
import com.tallafen.app.controller.MapLocateMeasureDataController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.hideAlertDailogSoftKeyboard
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapMeasureListBean
import com.tallafen.app.databinding.AlertChangeNickNameBinding
import com.tallafen.app.databinding.FragmentLeftManageMeasureBinding
import com.tallafen.app.ui.adapter.MapDataMeasureListAdapter
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.viewmodel.request.RequestMeasureViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 测量的管理面板：本地与云端两棵目录树，显隐、定位、新建目录、管理目录（编辑、新建、清空、删除）、
 * 勾选后删除、拖动移动。本地数据来自 MapLocateMeasureDataController，云端数据来自 RequestMeasureViewModel。
 * 已展开目录的下级都放在一张平表里（childListData），按 parsent_id（目录）与 file_id（测量）挂到上级。
 */
class LeftManageMeasureFragment : BaseFragment<BaseViewModel, FragmentLeftManageMeasureBinding>() {

    /**
     * Fragment-scoped; every cloud request and its result stream goes through this instance.
     */
    private val requestMeasureViewModel: RequestMeasureViewModel by viewModels()
    /**
     * Both adapters are built on the first root load and reused afterwards, which only notify
     * them.
     */
    private var mapDataListAdapter: MapDataMeasureListAdapter? = null
    private var netDataListAdapter: MapDataMeasureListAdapter? = null
    /**
     * setData replaces this with a new list and points the adapter at it; the child lists are vals
     * and are cleared in place.
     */
    private var baseListData = ArrayList<MapMeasureListBean>()
    /**
     * Every loaded local descendant, flat. Children of folder X are the folders with parsent_id X
     * and the measurements with file_id X.
     */
    private val childListData = ArrayList<MapMeasureListBean>()
    private val baseNetListData = ArrayList<MapMeasureListBean>()
    private val childNetListData = ArrayList<MapMeasureListBean>()

    /** 0 表示正在等的云端目录结果是根目录，否则是该目录的下级 */
    private var netFileId = 0
    /**
     * Parent of the last cloud folder creation: 0 reloads the root, any other id refreshes that
     * folder's children.
     */
    private var createNewFileParentId = 0
    /**
     * Set by moveMeasure and moveMeasureFile. When true, the move result refreshes both
     * updateChildFileId and updateFileId; otherwise it reloads the root.
     */
    private var isUpdateChildList = false
    private var updateChildFileId = 0
    private var updateFileId = 0
    private var manageData: MapMeasureListBean? = null

    /** 点云端测量定位时为 true：显示结果回来后把它加到地图上并隐藏面板 */
    private var isClickUserDataToMap = false

    override fun initView(savedInstanceState: Bundle?) {
        // In shared-data mode the manage and create buttons are hidden, leaving browsing and the
        // check boxes that start shown.
        if (Global.isShareData) {
            mDatabind.manageMeasureFile.visibility = View.GONE
            mDatabind.createNewLocateFile.visibility = View.GONE
        }
        mDatabind.locateMeasureBtn.setOnClickListener { switchTab(true) }
        mDatabind.netMeasureBtn.setOnClickListener {
            // An empty token means not signed in: the login dialog opens and the tab stays.
            if (CacheUtil.getToken() == "") {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            } else {
                switchTab(false)
            }
        }
        mDatabind.createNewLocateFile.setOnClickListener {
            // Creates a root-level folder in whichever tab is visible.
            createFile(mDatabind.mapMeasureList.visibility == View.VISIBLE, 0)
        }
        mDatabind.manageMeasureFile.setOnClickListener {
            val manage = mDatabind.manageMeasureFile.text != "完成"
            mDatabind.manageMeasureFile.text = if (manage) "完成" else "管理"
            mDatabind.manageBox.visibility = if (manage) View.VISIBLE else View.GONE
            // Only the visible tree shows or hides its check boxes; all its ticks are cleared.
            setCheckVisible(mDatabind.mapMeasureList.visibility == View.VISIBLE, manage)
        }
        mDatabind.deleteBtn.setOnClickListener { deleteChecked() }
    }

    override fun lazyLoadData() {
        // Local root first, then the cloud root; the cloud request is skipped while signed out.
        setData()
        getBaseNetMeasureFile()
        super.lazyLoadData()
    }

    override fun createObserver() {
        super.createObserver()
        // Both events take a bean: the first opens the folder menu, the second makes the parent
        // folders of a shown measurement visible in its own tree.
        eventViewModel.manageMeasureOrFileEvent.observeInFragment(this) {
            manageData = it
            showManageDialog(it)
        }
        eventViewModel.setVisibleMeasureEvent.observeInFragment(this) {
            if (it.is_locate) setParentFileVisible(it.file_id) else setNetParentFileVisible(it.file_id)
        }
        // Cloud folders are tagged is_measure = false and measurements true, both is_locate =
        // false, with folders listed first.
        requestMeasureViewModel.getMeasureFileResult.observe(viewLifecycleOwner) {
            dismissLoading()
            if (!it.isSuccess) {
                ToastUtils.showShort(it.errorMsg)
                return@observe
            }
            val result = it.data ?: return@observe
            val list = ArrayList<MapMeasureListBean>()
            result.file.forEach { file ->
                file.is_measure = false
                file.is_locate = false
                list.add(file)
            }
            result.collection.forEach { measure ->
                measure.is_measure = true
                measure.is_locate = false
                list.add(measure)
            }
            // netFileId tells whether this answer is the root or a folder's children. A root
            // answer replaces the root list and drops every loaded child. A child answer is
            // appended to the flat list.
            if (netFileId == 0) {
                baseNetListData.clear()
                baseNetListData.addAll(list)
                childNetListData.clear()
                // Check boxes start shown only in shared-data mode.
                baseNetListData.forEach { data -> data.isShowChecked = Global.isShareData }
                // The cloud adapter exists only after the first root answer, so the cloud list
                // stays empty until then.
                if (netDataListAdapter == null) {
                    mDatabind.netMeasureList.layoutManager = LinearLayoutManager(context)
                    netDataListAdapter = MapDataMeasureListAdapter(baseNetListData, childNetListData, this)
                    mDatabind.netMeasureList.adapter = netDataListAdapter
                }
                netDataListAdapter!!.notifyDataSetChanged()
            } else {
                list.forEach { data -> data.isShowChecked = Global.isShareData }
                // The append is skipped only when every returned item is already in the list, by
                // the beans' equals.
                if (!childNetListData.containsAll(list)) {
                    childNetListData.addAll(list)
                }
                netDataListAdapter?.notifyDataSetChanged()
            }
        }
        requestMeasureViewModel.setMeasureVisibleResult.observe(viewLifecycleOwner) {
            // A success without data does nothing; only a failure shows a message.
            if (it.isSuccess && it.data != null) {
                val measure = it.data!!
                measure.is_measure = true
                measure.is_locate = false
                // After a locate click, the measurement is shown with the extra true argument and
                // the panel hides; the flag is cleared first so later toggles take the plain path.
                if (isClickUserDataToMap) {
                    isClickUserDataToMap = false
                    MapMeasureController.setNetMeasureVisible(measure, true)
                    eventViewModel.hideDataManageEvent.value = true
                } else {
                    MapMeasureController.setNetMeasureVisible(measure)
                }
            } else if (!it.isSuccess) {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestMeasureViewModel.setMeasureFileVisibleResult.observe(viewLifecycleOwner) {
            // Closes any loading dialog still open, then either signals the map to reload or shows
            // the error.
            dismissLoading()
            if (it.isSuccess) {
                eventViewModel.initMapMeasureDataEvent.value = true
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestMeasureViewModel.createMeasureFileResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort("创建成功")
                // Reloads only the list where the folder was created: that parent's children, or
                // the root.
                if (createNewFileParentId != 0) {
                    getNetMeasureChildAreaData(createNewFileParentId, true)
                } else {
                    getBaseNetMeasureFile()
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestMeasureViewModel.emptyMeasureFileResult.observe(viewLifecycleOwner) {
            // Clear, delete and batch delete all end in netChanged; the batch delete shows a fixed
            // failure text instead of the server message.
            netChanged(it.isSuccess, "已清空", it.errorMsg)
        }
        requestMeasureViewModel.deleteMeasureFileResult.observe(viewLifecycleOwner) {
            netChanged(it.isSuccess, "已删除", it.errorMsg)
        }
        requestMeasureViewModel.deleteNetFileAndMeasureResult.observe(viewLifecycleOwner) {
            netChanged(it.isSuccess, "删除成功", "删除失败")
        }
        requestMeasureViewModel.moveMeasureFileResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort("移动完成")
                // A move between folders refreshes the source parent and the destination;
                // otherwise the whole root reloads.
                if (isUpdateChildList) {
                    getNetMeasureChildAreaData(updateChildFileId, true)
                    getNetMeasureChildAreaData(updateFileId, true)
                } else {
                    getBaseNetMeasureFile()
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    /**
     * Closes the loading dialog. On success it signals the map and reloads the cloud root, which
     * also collapses every loaded child.
     */
    private fun netChanged(success: Boolean, okText: String, failText: String) {
        dismissLoading()
        if (success) {
            ToastUtils.showShort(okText)
            eventViewModel.initMapMeasureDataEvent.value = true
            getBaseNetMeasureFile()
        } else {
            ToastUtils.showShort(failText)
        }
    }

    /**
     * Highlights the chosen tab, shows its tree, and returns the manage button to 管理.
     */
    private fun switchTab(locate: Boolean) {
        mDatabind.locateMeasureBtn.setTextColor(Color.parseColor(if (locate) "#2196F3" else "#333333"))
        mDatabind.netMeasureBtn.setTextColor(Color.parseColor(if (locate) "#333333" else "#2196F3"))
        mDatabind.mapMeasureList.visibility = if (locate) View.VISIBLE else View.GONE
        mDatabind.netMeasureList.visibility = if (locate) View.GONE else View.VISIBLE
        mDatabind.manageMeasureFile.text = "管理"
        mDatabind.manageBox.visibility = View.GONE
        // In shared-data mode the check boxes are left as they are; otherwise both trees leave
        // manage mode with all ticks cleared.
        if (!Global.isShareData) {
            setCheckVisible(true, false)
            setCheckVisible(false, false)
        }
    }

    /**
     * 本地根目录：目录折叠、清空已加载的下级
     */
    private fun setData() {
        // getLocalChildMeasureAndFile(0) returns the root level; each item is tagged local and
        // collapsed.
        baseListData = MapLocateMeasureDataController.getLocalChildMeasureAndFile(0)
        baseListData.forEach {
            it.is_locate = true
            it.expended = false
            it.isShowChecked = Global.isShareData
        }
        // Loaded children are dropped, so every folder has to be expanded again.
        childListData.clear()
        if (mapDataListAdapter == null) {
            mDatabind.mapMeasureList.layoutManager = LinearLayoutManager(context)
            mapDataListAdapter = MapDataMeasureListAdapter(baseListData, childListData, this)
            mDatabind.mapMeasureList.adapter = mapDataListAdapter
        } else {
            // The adapter must be pointed at the new list because baseListData is a new object.
            mapDataListAdapter!!.data = baseListData
            mapDataListAdapter!!.notifyDataSetChanged()
        }
    }

    private fun getBaseNetMeasureFile() {
        if (CacheUtil.getToken() != "") {
            // Reset before the request so the observer treats the answer as the root.
            netFileId = 0
            requestMeasureViewModel.getMeasureFileList(0)
        }
    }

    /**
     * 在本地后台读出 fileId 的下级，回到主线程后挂到已加载的下级中；isRefresh 时先去掉旧的下级
     */
    fun getChildAreaData(fileId: Int, isRefresh: Boolean = false) {
        // Storage is read on the IO dispatcher, and the child list is changed only on Main, where
        // the adapter reads it.
        CoroutineScope(Dispatchers.IO).launch {
            val children = MapLocateMeasureDataController.getLocalChildMeasureAndFile(fileId)
            withContext(Dispatchers.Main) {
                if (isRefresh) {
                    // Removes direct children only, matched by parsent_id for folders and file_id
                    // for measurements; deeper loaded descendants stay.
                    childListData.removeAll { (!it.is_measure && it.parsent_id == fileId) || (it.is_measure && it.file_id == fileId) }
                }
                children.forEach {
                    it.is_locate = true
                    // Check boxes show when manage mode is on (the button reads 完成) or in
                    // shared-data mode.
                    it.isShowChecked = mDatabind.manageMeasureFile.text == "完成" || Global.isShareData
                }
                if (!childListData.containsAll(children)) {
                    childListData.addAll(children)
                }
                mapDataListAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 已加载过的云端下级直接显示（isRefresh 时先去掉再重新请求）
     */
    fun getNetMeasureChildAreaData(fileId: Int, isRefresh: Boolean = false) {
        // Example: expanding folder 7 a second time finds its children already loaded and only
        // redraws; with isRefresh they are removed and fetched again.
        if (isRefresh) {
            childNetListData.removeAll { (!it.is_measure && it.parsent_id == fileId) || (it.is_measure && it.file_id == fileId) }
        } else if (childNetListData.any { (!it.is_measure && it.parsent_id == fileId) || (it.is_measure && it.file_id == fileId) }) {
            netDataListAdapter?.notifyDataSetChanged()
            return
        }
        // Set before the request so the observer appends the answer as children of fileId.
        netFileId = fileId
        // The getMeasureFileResult observer closes this dialog.
        showLoading("请求数据中")
        requestMeasureViewModel.getMeasureFileList(fileId)
    }

    fun setMeasureVisible(token: String, measureId: Int, is_show: Int) {
        // The outcome arrives in setMeasureVisibleResult, which updates the map.
        requestMeasureViewModel.setMeasureVisbile(token, measureId, is_show)
    }

    fun setMeasureFileVisible(token: String, fileId: Int, is_show: Int) {
        requestMeasureViewModel.setMeasureFileVisbile(token, fileId, is_show)
    }

    fun setClickUserDataToMap(click: Boolean) {
        // Read once by the next successful visibility result, which then clears it.
        isClickUserDataToMap = click
    }

    /**
     * 显示本地目录时，沿上级一直到根目录都设为显示（存储与列表）
     */
    fun setParentFileVisible(id: Int) {
        // Recursion stops at root id 0.
        if (id == 0) return
        // The stored folder is set visible; the loop below updates the loaded beans.
        MapLocateMeasureDataController.setLocateMeasureFileFileShowOnly(id)
        (baseListData + childListData).forEach {
            if (!it.is_measure && it.id == id) {
                it.is_show = 1
                setParentFileVisible(it.parsent_id)
            }
        }
        mapDataListAdapter?.notifyDataSetChanged()
    }

    /**
     * 云端对应：只改列表里的显示状态，服务端由 setMeasureFileVisible 处理
     */
    fun setNetParentFileVisible(id: Int) {
        // Recursion stops at root id 0; only the in-memory beans change here.
        if (id == 0) return
        (baseNetListData + childNetListData).forEach {
            if (!it.is_measure && it.id == id) {
                it.is_show = 1
                setNetParentFileVisible(it.parsent_id)
            }
        }
        netDataListAdapter?.notifyDataSetChanged()
    }

    /**
     * 取消勾选时，所有上级目录也取消勾选
     */
    fun setParentFileUnCheck(fileId: Int) {
        (baseListData + childListData).forEach {
            // Walks up through parsent_id until a folder sits at the root; only folders are
            // unticked.
            if (!it.is_measure && it.id == fileId) {
                it.isChecked = false
                // The root id 0 is never looked up, which ends the walk.
                if (it.parsent_id != 0) setParentFileUnCheck(it.parsent_id)
            }
        }
        mapDataListAdapter?.notifyDataSetChanged()
    }

    fun setNetParentFileUnCheck(fileId: Int) {
        (baseNetListData + childNetListData).forEach {
            if (!it.is_measure && it.id == fileId) {
                it.isChecked = false
                if (it.parsent_id != 0) setNetParentFileUnCheck(it.parsent_id)
            }
        }
        netDataListAdapter?.notifyDataSetChanged()
    }

    /**
     * 勾选状态传给已加载的全部下级
     */
    fun setChildCheck(fileId: Int, isCheck: Boolean) {
        // Walks down through loaded children only; sub-folders recurse with their own id, and
        // unloaded descendants are not touched.
        childListData.forEach {
            if ((!it.is_measure && it.parsent_id == fileId) || (it.is_measure && it.file_id == fileId)) {
                it.isChecked = isCheck
                if (!it.is_measure) setChildCheck(it.id, isCheck)
            }
        }
        mapDataListAdapter?.notifyDataSetChanged()
    }

    fun setNetChildCheck(fileId: Int, isCheck: Boolean) {
        childNetListData.forEach {
            if ((!it.is_measure && it.parsent_id == fileId) || (it.is_measure && it.file_id == fileId)) {
                it.isChecked = isCheck
                if (!it.is_measure) setNetChildCheck(it.id, isCheck)
            }
        }
        netDataListAdapter?.notifyDataSetChanged()
    }

    /**
     * 拖动移动云端测量：记下移动完成后要重新加载的列表
     */
    fun moveMeasure(movedId: Int, destFileId: Int, isChild: Boolean = false, parentFileId: Int = 0) {
        // These fields are read when the move result arrives; another move before then overwrites
        // them.
        isUpdateChildList = isChild
        updateChildFileId = parentFileId
        updateFileId = destFileId
        requestMeasureViewModel.moveMeasure(movedId, destFileId)
    }

    /**
     * Same bookkeeping as moveMeasure, for moving a folder.
     */
    fun moveMeasureFile(movedId: Int, destFileId: Int, isChild: Boolean = false, parentFileId: Int = 0) {
        isUpdateChildList = isChild
        updateChildFileId = parentFileId
        updateFileId = destFileId
        requestMeasureViewModel.moveMeasureFile(movedId, destFileId)
    }

    private fun setCheckVisible(locate: Boolean, show: Boolean) {
        // Covers the root and every loaded child of the chosen tree.
        val lists = if (locate) baseListData + childListData else baseNetListData + childNetListData
        lists.forEach {
            it.isShowChecked = show
            // Changing visibility always clears ticks, so a new selection starts empty.
            it.isChecked = false
        }
        (if (locate) mapDataListAdapter else netDataListAdapter)?.notifyDataSetChanged()
    }

    /**
     * 删除勾选的目录与测量；已勾选目录下的内容随目录一起删除
     */
    private fun deleteChecked() {
        // The visible tree decides which tab the delete applies to.
        val locate = mDatabind.mapMeasureList.visibility == View.VISIBLE
        val lists = if (locate) baseListData + childListData else baseNetListData + childNetListData
        // Ids of ticked folders, used to drop items whose direct parent is also ticked.
        val checkedIds = lists.filter { it.isChecked && !it.is_measure }.map { it.id }.toSet()
        // 只取最上层的勾选项
        val files = lists.filter { it.isChecked && !it.is_measure && !checkedIds.contains(it.parsent_id) }
        // Example: ticked folder 3 holding ticked measurement 10 (file_id 3) sends only folder 3.
        val measures = lists.filter { it.isChecked && it.is_measure && !checkedIds.contains(it.file_id) }
        if (files.isEmpty() && measures.isEmpty()) {
            ToastUtils.showShort("未选中数据")
            return
        }
        // One default folder in the selection cancels the whole delete.
        if (files.any { it.is_default == 1 }) {
            ToastUtils.showShort("默认文件夹无法删除")
            return
        }
        showMessage("确定删除吗？", positiveButtonText = "确认", positiveAction = {
            if (locate) {
                // Local deletes remove measurements from storage and the map first, then the
                // folders, then rebuild the root.
                measures.forEach {
                    MapLocateMeasureDataController.deleteLocateMeasure(it.id)
                    MapMeasureController.deleteLocateMeasureById(it.id)
                }
                files.forEach { MapLocateMeasureDataController.deleteLocateMeasureFile(it.id) }
                ToastUtils.showShort("删除成功")
                eventViewModel.initMapMeasureDataEvent.value = true
                setData()
            } else {
                showLoading("正在处理中...")
                // Two JSON id arrays, folders then measurements; netChanged handles the result.
                requestMeasureViewModel.deleteMeasureFileLists(
                    Gson().toJson(files.map { it.id }),
                    Gson().toJson(measures.map { it.id })
                )
            }
            mDatabind.manageMeasureFile.text = "管理"
            mDatabind.manageBox.visibility = View.GONE
        }, negativeButtonText = "取消")
    }

    private fun showManageDialog(file: MapMeasureListBean) {
        // Default folders get no delete entry, so index 3 appears only for other folders.
        val items = if (file.is_default == 1) {
            arrayOf("编辑文件夹", "新建子文件夹", "清空文件夹")
        } else {
            arrayOf("编辑文件夹", "新建子文件夹", "清空文件夹", "删除文件夹")
        }
        // Without an attached context no dialog is shown.
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setTitle(file.title)
            .setItems(items) { _, which ->
                when (which) {
                    0 -> {
                        eventViewModel.hideDataManageEvent.value = true
                        // The editor gets type 1 for a local folder and 2 for a cloud folder.
                        nav().navigateAction(
                            R.id.action_to_editorMeasureFileFragment,
                            bundleOf("id" to file.id, "type" to if (file.is_locate) 1 else 2)
                        )
                    }
                    // Creates a child folder in the same tree as this folder.
                    1 -> createFile(file.is_locate, file.id)
                    2 -> showMessage("确定清空该文件夹吗？", positiveButtonText = "确认", positiveAction = {
                        if (file.is_locate) {
                            MapLocateMeasureDataController.emptyLocateMeasureFile(file.id, true)
                            eventViewModel.initMapMeasureDataEvent.value = true
                            ToastUtils.showShort("已清空")
                            // Local clears are synchronous and rebuild the root at once; cloud
                            // clears wait for emptyMeasureFileResult.
                            setData()
                        } else {
                            showLoading("正在处理中...")
                            requestMeasureViewModel.emptyMeasureFile(file.id)
                        }
                    }, negativeButtonText = "取消")
                    3 -> showMessage("确定删除该文件夹吗？", positiveButtonText = "确认", positiveAction = {
                        if (file.is_locate) {
                            MapLocateMeasureDataController.deleteLocateMeasureFile(file.id)
                            eventViewModel.initMapMeasureDataEvent.value = true
                            ToastUtils.showShort("已删除")
                            // Local deletes are synchronous and rebuild the root at once; cloud
                            // deletes wait for deleteMeasureFileResult.
                            setData()
                        } else {
                            showLoading("正在处理中...")
                            requestMeasureViewModel.deleteMeasureFile(file.id)
                        }
                    }, negativeButtonText = "取消")
                }
            }
            .show()
    }

    /**
     * 输入名称后在 parentId（0 为根目录）下新建本地或云端目录
     */
    private fun createFile(locate: Boolean, parentId: Int) {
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
                // The keyboard is hidden whenever the dialog closes, by either button.
                setOnDismissListener { activity.hideAlertDailogSoftKeyboard() }
                builder.cancelBtn.setOnClickListener { dismiss() }
                builder.confirmChangeBtn.setOnClickListener {
                    val name = builder.username.text.toString()
                    // Only a completely empty name is rejected.
                    if (name == "") {
                        ToastUtils.showShort("请输入文件夹名称")
                        return@setOnClickListener
                    }
                    if (locate) {
                        MapLocateMeasureDataController.createNewLocateMeasureFile(parentId, name)
                        ToastUtils.showShort("创建成功")
                        // Local creation is synchronous: a child folder refreshes that parent's
                        // loaded children, while a root folder rebuilds the root.
                        if (parentId != 0) getChildAreaData(parentId, true) else setData()
                    } else {
                        // Remembered so the createMeasureFileResult observer knows which list to
                        // reload.
                        createNewFileParentId = parentId
                        requestMeasureViewModel.newMeasureFile(parentId, name)
                    }
                    dismiss()
                }
            }
    }
}
