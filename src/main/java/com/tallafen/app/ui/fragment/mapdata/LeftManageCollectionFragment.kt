package com.tallafen.app.ui.fragment.mapdata

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.hideAlertDailogSoftKeyboard
import com.tallafen.app.core.ext.hideSoftKeyboard
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.core.util.data.ConvertDataUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CollectionCircleBean
import com.tallafen.app.data.model.bean.map.CollectionLineBean
import com.tallafen.app.data.model.bean.map.CollectionPointBean
import com.tallafen.app.data.model.bean.map.CollectionPolygonBean
import com.tallafen.app.data.model.bean.map.ConvertDataBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.PolygonFeature
import com.tallafen.app.data.model.bean.map.PolygonGeometry
import com.tallafen.app.data.model.bean.map.PolygonSymbol
import com.tallafen.app.data.model.bean.map.UploadCollectionAndFileListBean
import com.tallafen.app.data.model.bean.moment.MomentShareEventBean
import com.tallafen.app.databinding.AlertChangeNickNameBinding
import com.tallafen.app.databinding.AlertExportDataNameBinding
import com.tallafen.app.databinding.AlertSearchMapDataBinding
import com.tallafen.app.databinding.FragmentLeftManageCollectionBinding
import com.tallafen.app.ui.adapter.MapDataCollectionMoreListAdapter
import com.tallafen.app.ui.adapter.MapDataSearchCollectionListAdapter
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.ChooseLocateManageCollectionPath
import com.tallafen.app.ui.popup.ChooseNetManageCollectionPath
import com.tallafen.app.ui.popup.ManageMapData
import com.tallafen.app.viewmodel.request.RequestCollectionViewModel
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import org.osmdroid.util.GeoPoint

/**
 * Uses the base view model type only; network calls go through requestCollectionViewModel, and
 * signals to and from other screens through the shared eventViewModel.
 */
class LeftManageCollectionFragment :
    BaseFragment<BaseViewModel, FragmentLeftManageCollectionBinding>() {
    /**
     * Adapter for the local tree: the first setData call creates it over baseListData and
     * childListData, and later calls reuse it. Several methods call it with !!, so they may only
     * run once setData has built it.
     */
    var mapDataListAdapter: MapDataCollectionMoreListAdapter? = null
    /**
     * Adapter for the network tree, created by setNetCollectionData on the first successful root
     * fetch; it stays null while no token is stored, and methods using it with !! depend on that
     * fetch.
     */
    private var netCollectionListAdapter: MapDataCollectionMoreListAdapter? = null
    /**
     * Adapter for search results; setSearchNetData creates it lazily, and it is fed only the pages
     * loaded so far, never the whole result list.
     */
    private var searchCollectionListAdapter: MapDataSearchCollectionListAdapter? = null

    /**
     * Parent id of the network folder last asked for in createNetCollectionFile; the create result
     * uses it to reload that folder's children, or the root when it is 0.
     */
    private var createNewFileParentId = 0
    /**
     * Set by moveCollectionFile and moveCollection and read when the move result arrives: when
     * true, the children of both updateChildFileId and updateFileId are reloaded, otherwise the
     * whole network root is.
     */
    private var isUpdateCollectionChildList = false
    private var updateChildFileId = 0
    private var updateFileId = 0
    /**
     * Root-level local items. setData replaces this reference with a fresh list, so anything
     * holding the old list, such as the adapter, must be handed the new one.
     */
    private var baseListData: CopyOnWriteArrayList<MapDataListBean> = CopyOnWriteArrayList()
    /**
     * Root-level network folders; a root fetch result clears and refills this list in place, so
     * the adapter's reference to it stays valid.
     */
    private val baseNetCollectionListData: CopyOnWriteArrayList<MapDataListBean> =
        CopyOnWriteArrayList()
    /**
     * Children of every local folder expanded so far, in one flat list shared with the adapter;
     * folders point to their parent by parsent_id and collections to their folder by file_id.
     * setData empties it.
     */
    var childListData: CopyOnWriteArrayList<MapDataListBean> = CopyOnWriteArrayList()
    /**
     * Network counterpart of childListData, filled by child fetches and emptied by
     * setNetCollectionData; the network export builders read folder contents only from here, so a
     * folder whose contents were never fetched exports empty.
     */
    private val childNetCollectionListData: CopyOnWriteArrayList<MapDataListBean> =
        CopyOnWriteArrayList()
    /**
     * Item chosen through manageCollectionOrFileEvent; the create, delete, empty and editor events
     * that follow act on it.
     */
    var manageData: MapDataListBean? = null

    /**
     * Folder whose contents the pending getCollectionFileResult request is for: 0 means the root,
     * so the reply replaces the root list, while any other id means the reply is appended as
     * children. One value serves every request, so the last call that set it decides how a reply
     * is read.
     */
    private var netCollectionFileId = 0
    /**
     * Zero-based index of the last 50-item search page loaded.
     */
    private var searchPage = 0
    internal val requestCollectionViewModel: RequestCollectionViewModel by viewModels()
    /**
     * True while the local tab is shown; decides whether search results, their visibility and move
     * targets are handled in the local store or over the network.
     */
    var isSearchLocate = true
    /**
     * Selected folders and collections, rebuilt by dealLocateCheckData, dealNetCheckData or
     * dealSearchData before each bulk action. The export builders clear isChecked on entries they
     * have already placed in the tree, so after an export the flags no longer match the snapshot.
     */
    var checkFileData: CopyOnWriteArrayList<MapDataListBean> = CopyOnWriteArrayList()
    var checkCollectionData: CopyOnWriteArrayList<MapDataListBean> = CopyOnWriteArrayList()

    /**
     * Full search result list; searchTempData holds the entries loaded into the adapter so far,
     * which are pages 0 to searchPage in the same order, so an adapter position is also an index
     * into searchData.
     */
    private var searchData = CopyOnWriteArrayList<MapDataListBean>()
    private var searchTempData = CopyOnWriteArrayList<MapDataListBean>()
    /**
     * Set when a hidden network search result is tapped, so setCollectionVisibleResult knows to
     * show that collection with the extra flag and close the panel; it is reset there.
     */
    var clickUserDataToMap = false
    /**
     * Whether another search page remains after the last one built.
     */
    var isShowMore = false
    /**
     * 1 when the eye button shows the results as visible, 0 otherwise; dealSearchDataToPage starts
     * it at 1 if any result is shown.
     */
    private var searchShow = 0
    private var srcMoveHolder: RecyclerView.ViewHolder? = null
    private var targetMoveHolder: RecyclerView.ViewHolder? = null

    private var importMapLayer: AlertSearchMapDataBinding? = null
    private var importMapDialog: AlertDialog? = null
    /**
     * Binds the click proxy and registers every observer and listener once, before any data is
     * loaded.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        addEventListener()
        // In share mode the management, new-folder and import controls give way to the share box;
        // list items in that mode are always given check boxes by setData and the fetch observers.
        if (Global.isShareData) {
            mDatabind.manageCollectionFile.visibility = View.GONE
            mDatabind.createNewLocateFile.visibility = View.GONE
            mDatabind.fileImport.visibility = View.GONE
            mDatabind.shareBox.visibility = View.VISIBLE
        }
        MobclickAgent.onEvent(context, "datacollection")    // "datacollection"为该事件的ID

    }

    //懒加载请数据
    override fun lazyLoadData() {
        //设置界面 数据 显示
        getBaseNetCollectionFile()
        setData()
        super.lazyLoadData()
    }

    //创建LiveData观察者
    override fun createObserver() {
        super.createObserver()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        super.onCreate(savedInstanceState)
    }

    /**
     * Applies a folder's new is_show to its loaded descendants in the network child list: the
     * folder's own entry, collections whose file_id is the id, and, by recursion, every subfolder
     * whose parsent_id is the id. Example: hiding folder 5 that holds folder 8 holding collection
     * c hides 8 through the recursion and then c. Root entries in the base list are not touched
     * here, and no request is sent.
     */
    private fun setNetCollectionFileVisible(id: Int, is_show: Int) {
        childNetCollectionListData.forEach {
            if ((it.is_collection() && it.file_id == id) || (!it.is_collection() && it.id == id)
            ) {
                it.set_show(is_show)
            }
            if (!it.is_collection() && it.parsent_id == id) {
                setNetCollectionFileVisible(it.id, is_show)
            }
        }
    }

    /**
     * Local counterpart of setNetCollectionFileVisible, walking childListData the same way; it
     * changes only the in-memory flags.
     */
    private fun setFileVisible(id: Int, is_show: Int) {
        childListData.forEach {
            if ((it.is_collection() && it.file_id == id) || (!it.is_collection() && it.id == id)
            ) {
                it.set_show(is_show)
            }
            if (!it.is_collection() && it.parsent_id == id) {
                setFileVisible(it.id, is_show)
            }
        }
    }

    /**
     * Makes a folder and every ancestor visible, one level per call: each id goes to
     * MapDataController.setLocateFileFileShowOnly, its entry in the child or root list is marked
     * shown, and the call repeats for its parsent_id until 0. Example: a collection in folder 8,
     * whose parent is root folder 5, leads to calls for 8 then 5; 8 is found in childListData, 5
     * in baseListData. An id of 0 does nothing, so a root-level item ends the walk.
     */
    fun setParentFileVisible(id: Int) {
        if (id != 0) {
            MapDataController.setLocateFileFileShowOnly(id)
            childListData.forEach {
                if (!it.is_collection() && it.id == id) {
                    it.set_show(1)
                    if (it.parsent_id != 0) {
                        setParentFileVisible(it.parsent_id)
                    }
                }
            }
            baseListData.forEach {
                if (!it.is_collection() && it.id == id) {
                    it.set_show(1)
                    if (it.parsent_id != 0) {
                        setParentFileVisible(it.parsent_id)
                    }
                }
            }
            mapDataListAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Network counterpart of setParentFileVisible; it sends no request and marks only the
     * in-memory entries in both network lists.
     */
    fun setNetParentFileVisible(id: Int) {
        if (id != 0) {
            childNetCollectionListData.forEach {
                if (!it.is_collection() && it.id == id) {
                    it.set_show(1)
                    if (it.parsent_id != 0) {
                        setNetParentFileVisible(it.parsent_id)
                    }
                }
            }
            baseNetCollectionListData.forEach {
                if (!it.is_collection() && it.id == id) {
                    it.set_show(1)
                    if (it.parsent_id != 0) {
                        setNetParentFileVisible(it.parsent_id)
                    }
                }
            }
            netCollectionListAdapter!!.notifyDataSetChanged()
        }
    }


    /**
     * Registers the shared-event observers, the click listeners and the ViewModel result
     * observers; the result observers use viewLifecycleOwner, so this must run after the view
     * exists.
     */
    private fun addEventListener() {
        // Receives the destination folder chosen in the local path dialog, 0 meaning the root.
        // Collections cannot be moved to the root, so a selection holding any collection is
        // refused there, while folders alone may go. The selection read here is the one built when
        // the move button opened the dialog.
        eventViewModel.chooseLocateManageCollectionPathEvent.observeInFragment(this) {
            if (it == 0 && checkCollectionData.size != 0) {
                ToastUtils.showShort("选中标注无法移动到根目录")
                return@observeInFragment
            }
            // Folders are re-parented and collections re-filed in the local store, then setData
            // rebuilds the whole tree, which also collapses it and, outside share mode, clears the
            // check marks.
            checkFileData.forEach { bean ->
                MapDataController.updateLocateFile(bean.id, "parsent_id", it)
            }
            checkCollectionData.forEach { bean ->
                MapDataController.updateLocateCollectionSaveFile(bean.id, it)
            }
            ToastUtils.showShort("移动完成")
            setData()
            if (mDatabind.searchDataListBox.visibility == View.VISIBLE) {
                closeSearchList()
            }
        }
        // Network move: the ids are sent as JSON arrays, for example [3,7] for folders and [12]
        // for collections, and the outcome arrives in moveNetFileAndCollectionResult.
        eventViewModel.chooseNetManageCollectionPathEvent.observeInFragment(this) {
            if (it == 0 && checkCollectionData.size != 0) {
                ToastUtils.showShort("选中标注无法移动到根目录")
                return@observeInFragment
            }
            val checkFileIds = ArrayList<Int>()
            val checkCollectionIds = ArrayList<Int>()
            checkFileData.forEach { bean ->
                checkFileIds.add(bean.id)
            }
            checkCollectionData.forEach { bean ->
                checkCollectionIds.add(bean.id)
            }
            requestCollectionViewModel.updateCollectionFileSaveFiles(
                it!!,
                Gson().toJson(checkFileIds),
                Gson().toJson(checkCollectionIds)
            )
        }
        // Upload of local data: each selected folder is sent with its whole stored subtree built
        // by getUploadData, and the selected collections as they are; the loading dialog stays
        // until changeCollectionAndFileToNetResult arrives.
        eventViewModel.chooseUploadManageCollectionPathEvent.observeInFragment(this) {
            if (it == 0 && checkCollectionData.size != 0) {
                ToastUtils.showShort("选中标注无法移动到根目录")
                return@observeInFragment
            }
            showLoadingExt("正在同步中,请稍后...", false)
            val uploadData = getUploadData()

            requestCollectionViewModel.changeToOnlineLists(
                it!!,
                Gson().toJson(uploadData),
                Gson().toJson(checkCollectionData)
            )

        }
        // Emptying asks for confirmation only when the managed item is a folder, choosing the
        // local or network action by is_locate; for a collection neither branch runs. manageData
        // must have been set by manageCollectionOrFileEvent first.
        eventViewModel.emptyFileEvent.observeInFragment(this) {
            ClearLocateFolder@ if (manageData!!.is_locate() && !manageData!!.is_collection()) {
                showMessage(
                    "确定清空该文件夹吗？",
                    positiveButtonText = "确认",
                    positiveAction = clearCollectionAction(),
                    negativeButtonText = "取消"
                )
            }
            ClearNetFolder@ if (!manageData!!.is_locate() && !manageData!!.is_collection()) {
                showMessage(
                    "确定清空该文件夹吗？",
                    positiveButtonText = "确认",
                    positiveAction = clearCollectionFileAction(),
                    negativeButtonText = "取消"
                )
            }
        }
        // Creates a subfolder under the managed folder, locally or on the server; nothing happens
        // for a collection or when no item is managed.
        eventViewModel.createCollectionFileEvent.observeInFragment(this) {
            CreateNewFileEvent@ if (manageData != null) {
                if (manageData!!.is_locate() && !manageData!!.is_collection()) {
                    createLocateFile(manageData!!.id)
                } else if (!manageData!!.is_locate() && !manageData!!.is_collection()) {
                    createNetCollectionFile(manageData!!.id)
                }
            }
        }
        // Local items of either kind get the local delete action; every network item gets the
        // network one.
        eventViewModel.deleteCollectionFileEvent.observeInFragment(this) {
            DeleteFileEvent@ if (manageData != null) {
                if (manageData!!.is_locate()) {
                    showMessage(
                        "确定删除该文件夹吗？",
                        positiveButtonText = "确认",
                        positiveAction = deleteCollectionAction(),
                        negativeButtonText = "取消"
                    )
                } else {
                    showMessage(
                        "确定删除该文件夹吗？",
                        positiveButtonText = "确认",
                        positiveAction = deleteCollectionFileAction(),
                        negativeButtonText = "取消"
                    )
                }

            } else {
                ToastUtils.showShort("操作失败")
            }
        }
        // Editor type: 1 for a local folder, 2 for a network folder, and 1 for any collection,
        // which falls to the last branch. Example: a network collection opens with type 1. The
        // panel is hidden before navigating, and the id and type travel in the bundle.
        eventViewModel.editorCollectionFileToEditorFragmentEvent.observeInFragment(this) {
            if (manageData != null) {
                val type = if (manageData!!.is_locate() && !manageData!!.is_collection()) {
                    1
                } else if (!manageData!!.is_locate() && !manageData!!.is_collection()) {
                    2
                } else {
                    1
                }
                //隐藏标注管理界面
                eventViewModel.hideDataManageEvent.value = true
                nav().navigateAction(
                    R.id.action_to_editorFileFragment,
                    bundleOf("id" to manageData!!.id, "type" to type)
                )
            } else {
                ToastUtils.showShort("操作失败")
            }
        }
        // Stores the item the other handlers act on and writes its default and local flags into
        // Global before the ManageMapData sheet is shown, so both are already set when it opens.
        eventViewModel.manageCollectionOrFileEvent.observeInFragment(this) {
            manageData = it
            Global.editorFileIsDefault = (manageData!!.is_default() == 1)
            Global.editorFileIsLocate = manageData!!.is_locate()

            val manageCollectionMapData = ManageMapData()
            manageCollectionMapData.show(
                childFragmentManager,
                "Manage_map_data"
            )
        }
        // A collection made visible also makes its ancestor folders visible, starting at its
        // file_id.
        eventViewModel.setVisibleCollectionEvent.observeInFragment(this) {
            if (it.is_locate()) {
                setParentFileVisible(it.file_id)
            } else {
                setNetParentFileVisible(it.file_id)
            }

        }
        // A folder's new visibility is pushed down to its loaded descendants.
        eventViewModel.setVisibleCollectionFileEvent.observeInFragment(this) {
            if (it.is_locate()) {
                setFileVisible(it.id, it.is_show())
            } else {
                setNetCollectionFileVisible(it.id, it.is_show())
            }

        }
        mDatabind.closeBtn.setOnClickListener {
            closeSearchList()
        }
        // Eye button: flips searchShow between 0 and 1. For local results each one whose state
        // differs is saved, redrawn on the map by its json type, and, when showing, has its
        // ancestor folders made visible; the loaded page is then refreshed. For network results
        // only the ids that differ are sent in one request, for example [4,9], and the flags
        // change in setSearchCollectionShowResult once it succeeds.
        mDatabind.searchShow.setOnClickListener {
            var isShow = false
            if (searchShow == 0) {
                mDatabind.searchShow.setImageResource(R.drawable.ic_eye_show)
                searchShow = 1
                isShow = true
            } else {
                mDatabind.searchShow.setImageResource(R.drawable.ic_eye_not_show)
                searchShow = 0
                isShow = false
            }
            if (isSearchLocate) {
                for (bean in searchData!!) {
                    if (bean.is_show() != searchShow) {
                        bean.set_show(searchShow)
                        val type = Utils.classifyMapJson(bean.json)
                        MapDataController.setLocateCollectinVisible(bean.id, searchShow)
                        MapCollectionController.setLocateCollectionVisible(type, bean.id, isShow)
                        if (searchShow == 1) {
                            setParentFileVisible(bean.file_id)
                        }
                    }
                }
                for (bean in searchTempData!!) {
                    bean.set_show(searchShow)
                }
                searchCollectionListAdapter?.setList(searchTempData)
                searchCollectionListAdapter?.notifyDataSetChanged()
            } else {
                // Ids whose state already matches are left out, so an empty array is sent when
                // nothing differs.
                val ids = ArrayList<Int>()
                for (bean in searchData!!) {
                    if (bean.is_show() != searchShow) {
                        ids.add(bean.id)
                    }
                }
                requestCollectionViewModel.setSearchCollectionShow(Gson().toJson(ids), searchShow)
            }

        }
        // Select all follows the check button and covers every result, including pages not loaded
        // yet; only the loaded page is redrawn.
        mDatabind.checkBtn.setOnClickListener {
            //全选
            searchTempData!!.forEach {
                it.isChecked = mDatabind.checkBtn.isChecked
            }
            searchData!!.forEach {
                it.isChecked = mDatabind.checkBtn.isChecked
            }
            searchCollectionListAdapter?.setList(searchTempData)
            searchCollectionListAdapter?.notifyDataSetChanged()
        }
        // Creates a root folder on the tab in view; the analytics event records which tab.
        mDatabind.createNewLocateFile.setOnClickListener {
            val clickMap = HashMap<String, Any>()
            if (mDatabind.netCollectionList.visibility == View.VISIBLE) {
                createNetCollectionFile()
                clickMap["position"] = "net"
            } else {
                createLocateFile()
                clickMap["position"] = "locate"
            }
            MobclickAgent.onEventObject(context, "datacollectionnewfold", clickMap)

        }
        // The button text is the manage-mode flag: "完成" while check boxes are shown, "管理"
        // otherwise. The search box is tested first, so while it is open the results take priority
        // over either tree, and the branch chosen decides which list gets or loses its check
        // boxes.
        mDatabind.manageCollectionFile.setOnClickListener {
            if (mDatabind.manageCollectionFile.text == "完成") {
                mDatabind.manageCollectionFile.setText("管理")
                if (mDatabind.searchDataListBox.visibility == View.VISIBLE) {
                    setSearchDataCheckVisible(false)
                } else if (mDatabind.netCollectionList.visibility == View.VISIBLE) {
                    setNetDataCheckVisible(false)
                } else {
                    setLocateDataCheckVisible(false)
                }
            } else {
                val clickMap = HashMap<String, Any>()
                mDatabind.manageCollectionFile.setText("完成")
                if (mDatabind.searchDataListBox.visibility == View.VISIBLE) {
                    setSearchDataCheckVisible(true)
                    clickMap["position"] = "search"
                } else if (mDatabind.netCollectionList.visibility == View.VISIBLE) {
                    setNetDataCheckVisible(true)
                    clickMap["position"] = "net"
                } else if (mDatabind.mapDataList.visibility == View.VISIBLE) {
                    setLocateDataCheckVisible(true)
                    clickMap["position"] = "locate"
                }
                MobclickAgent.onEventObject(context, "datacollectionmanage", clickMap)

            }
        }
        // Import opens another screen and hides this panel.
        mDatabind.fileImport.setOnClickListener {
            nav().navigateAction(R.id.action_to_importFileFragment)
            MobclickAgent.onEvent(context, "dataimport")
            //隐藏标注管理界面
            eventViewModel.hideDataManageEvent.value = true
        }
        // Move: search results give only collections, taken at once, and the dialog matches the
        // tab; the network tree is also read at once; the local tree is read on a background
        // thread, and ChooseLocatePathAction runs on the main thread only when something was
        // selected.
        mDatabind.moveBtn.setOnClickListener {
            if (mDatabind.searchDataListBox.visibility == View.VISIBLE) {
                dealSearchData()
                if (checkFileData.size == 0 && checkCollectionData.size == 0) {
                    ToastUtils.showShort("未选中数据")
                } else {
                    if (isSearchLocate) {
                        ChooseLocateManageCollectionPath(checkFileData).show(
                            childFragmentManager,
                            "CHOOSE_LOCATE_MANAGE_COLLECTION_PATH"
                        )
                    } else {
                        ChooseNetManageCollectionPath(checkFileData, false).show(
                            childFragmentManager,
                            "CHOOSE_NET_MANAGE_COLLECTION_PATH"
                        )
                    }

                }
            } else if (mDatabind.netCollectionList.visibility == View.VISIBLE) {
                dealNetCheckData()
                if (checkFileData.size == 0 && checkCollectionData.size == 0) {
                    ToastUtils.showShort("未选中数据")
                } else {
                    ChooseNetManageCollectionPath(checkFileData, false).show(
                        childFragmentManager,
                        "CHOOSE_NET_MANAGE_COLLECTION_PATH"
                    )
                }
            } else {
                showLoadingExt("正在处理中...", false)
                dealLocateCheckData(ChooseLocatePathAction(this))
            }
        }
        // Delete follows the same three paths as move, but each asks for confirmation; the local
        // branch confirms before any selection is built.
        mDatabind.deleteBtn.setOnClickListener {
            if (mDatabind.searchDataListBox.visibility == View.VISIBLE) {
                dealSearchData()
                if (checkFileData.size == 0 && checkCollectionData.size == 0) {
                    ToastUtils.showShort("未选中数据")
                } else {
                    showMessage(
                        "确定删除吗？",
                        positiveButtonText = "确认",
                        positiveAction = DeleteCheckedCollectionAction(this),
                        negativeButtonText = "取消"
                    )
                }
            } else if (mDatabind.netCollectionList.visibility == View.VISIBLE) {
                dealNetCheckData()
                if (checkFileData.size == 0 && checkCollectionData.size == 0) {
                    ToastUtils.showShort("未选中数据")
                } else {
                    showMessage(
                        "确定删除吗？",
                        positiveButtonText = "确认",
                        positiveAction = DeleteCheckedFileAction(this),
                        negativeButtonText = "取消"
                    )
                }
            } else {
                showMessage(
                    "确定删除吗？",
                    positiveButtonText = "确认",
                    // dealLocateCheckData prunes collections in selected folders and folders under
                    // selected folders, so only the topmost selected items are deleted.
                    positiveAction = DealLocateDeleteAction(this),
                    negativeButtonText = "取消"
                )
            }
        }
        // Upload needs a login, an empty token opening the login sheet instead. From the tree the
        // selection is built in the background and ChooseNetPathAction runs once it stands; from
        // search results it is built at once and the network path dialog opens with its second
        // argument true.
        mDatabind.uploadBtn.setOnClickListener {
            if (CacheUtil.getToken() == "") {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            } else {
                showLoadingExt("数据处理中,请稍后...", false)
                if (mDatabind.searchDataListBox.visibility == View.GONE) {
                    dealLocateCheckData(ChooseNetPathAction(this))
                } else {
                    dealSearchData()
                    dismissLoading()
                    if (checkFileData.size == 0 && checkCollectionData.size == 0) {
                        ToastUtils.showShort("未选中数据")
                    } else {
                        val chooseNetManageCollectionPath =
                            ChooseNetManageCollectionPath(checkFileData, true)
                        chooseNetManageCollectionPath.show(
                            childFragmentManager,
                            "CHOOSE_NET_MANAGE_COLLECTION_PATH"
                        )
                    }

                }
            }
        }
        // Share from the network tree: the selection becomes a folder tree through
        // getNetOutputData and getShareDataCount counts the collections in it; folders alone count
        // for nothing, so selecting only empty folders ends in the no-data toast.
        mDatabind.shareDataBtn.setOnClickListener {
            if (mDatabind.netCollectionList.visibility == View.VISIBLE) {
                showLoadingExt("数据处理中", false)
                dealNetCheckData()
                if (checkFileData.size == 0 && checkCollectionData.size == 0) {
                    ToastUtils.showShort("未选中数据")
                    dismissLoading()
                    return@setOnClickListener
                }
                val data = getNetOutputData("分享标注数据")
                val count = getShareDataCount(data)
                if (count == 0) {
                    ToastUtils.showShort("未选中数据")
                    dismissLoading()
                    return@setOnClickListener
                }
                dismissLoading()
                val builder = AlertChangeNickNameBinding.inflate(layoutInflater)
                builder.username.setText("分享标注数据")
                builder.usernameLayout.hint = "分享标注数据"
                context?.let { it1 ->
                    AlertDialog.Builder(it1)
                        .setTitle("输入分享数据名称")
                        .setView(builder.root)
                        .setCancelable(false)
                        .create().apply {
                            show()
                            setOnDismissListener {
                                activity.hideSoftKeyboard()
                            }
                            builder.cancelBtn.setOnClickListener {
                                dismiss()
                            }
                            // The tree is written as JSON, with coordinates as stored, to
                            // exportDataDir/<name>.gisobj; for the name trip that is
                            // exportDataDir/trip.gisobj. In moment-share mode the name and path go
                            // to shareMomentDataEvent, otherwise only the path goes to
                            // shareDataEvent, and the panel is hidden either way. An empty name
                            // keeps the dialog open.
                            builder.confirmChangeBtn.setOnClickListener {
                                if (builder.username.text?.length == 0) {
                                    ToastUtils.showShort("数据名称不能为空!")
                                } else {
                                    if (Global.isShareMomentData) {
                                        val file =
                                            File(Global.exportDataDir + "/" + builder.username.text + ".gisobj")
                                        file.writeText(Gson().toJson(data), Charset.defaultCharset())
                                        file.mkdir()
                                        eventViewModel.shareMomentDataEvent.value =
                                            MomentShareEventBean(
                                                builder.username.text.toString(),
                                                Global.exportDataDir + "/" + builder.username.text + ".gisobj"
                                            )
                                        //隐藏标注管理界面
                                        eventViewModel.hideDataManageEvent.value = true

                                        dismiss()
                                    } else {
                                        val file =
                                            File(Global.exportDataDir + "/" + builder.username.text + ".gisobj")
                                        file.writeText(Gson().toJson(data), Charset.defaultCharset())
                                        file.mkdir()
                                        eventViewModel.shareDataEvent.value =
                                            (Global.exportDataDir + "/" + builder.username.text + ".gisobj")
                                        //隐藏标注管理界面
                                        eventViewModel.hideDataManageEvent.value = true

                                        dismiss()
                                    }
                                }
                            }
                        }
                }
            } else {
                showLoadingExt("数据处理中", false)
                // The selection is built on Dispatchers.IO; the name dialog and the file are made
                // in its callback, once the selection stands.
                shareMarkDataCheck()


            }
        }
        // Export: type 0 writes KML and 1 writes JSON, KML being the default until the picker
        // changes it. The suggested name is a fixed prefix plus the current time in milliseconds,
        // so repeated exports get distinct names.
        mDatabind.outputBtn.setOnClickListener {
            var type = 0
            val builder = AlertExportDataNameBinding.inflate(layoutInflater)
            builder.username.setText("17ditu_" + System.currentTimeMillis())
            builder.usernameLayout.hint = "请输入导出数据名称"
            context?.let { it1 ->
                AlertDialog.Builder(it1)
                    .setTitle("请输入导出数据名称")
                    .setView(builder.root)
                    .setCancelable(false)
                    .create().apply {
                        show()
                        setOnDismissListener {
                            activity.hideSoftKeyboard()
                        }
                        builder.cancelBtn.setOnClickListener {
                            dismiss()
                        }
                        // Both picker buttons build the same two-item list; the picked index maps
                        // KML to 0 and JSON to 1 in type, which the confirm handler reads when it
                        // runs.
                        builder.changeExportBtn.setOnClickListener {
                            val picker = OptionPicker(requireActivity())
                            val typeList = ArrayList<String>()
                            typeList.add("KML")
                            typeList.add("JSON")
                            picker.setTitle("导出类型选择")
                            picker.setData(typeList)
                            picker.setDefaultValue("KML")
                            picker.wheelLayout.setOnOptionSelectedListener { index, item ->
                                picker.titleView.text = picker.wheelView.formatItem(index)
                            }
                            picker.setOnOptionPickedListener { position, item ->
                                builder.changeExportBtn.text = (typeList[position])
                                when (typeList[position]) {
                                    "KML" -> type = 0
                                    "JSON" -> type = 1
                                }

                            }
                            picker.show()
                        }
                        builder.changeExportBtn1.setOnClickListener {
                            val picker = OptionPicker(requireActivity())
                            val typeList = ArrayList<String>()
                            typeList.add("KML")
                            typeList.add("JSON")
                            picker.setTitle("导出类型选择")
                            picker.setData(typeList)
                            picker.setDefaultValue("KML")
                            picker.wheelLayout.setOnOptionSelectedListener { index, item ->
                                picker.titleView.text = picker.wheelView.formatItem(index)
                            }
                            picker.setOnOptionPickedListener { position, item ->
                                builder.changeExportBtn.text = (typeList[position])
                                when (typeList[position]) {
                                    "KML" -> type = 0
                                    "JSON" -> type = 1
                                }

                            }
                            picker.show()
                        }
                        // Confirm: search results export as one flat list of the checked
                        // collections, the network tree as nested folders; both go through
                        // dealOutPutCoords and ConvertDataUtil.convertDataObjToFile, whose empty
                        // return is treated as failure. When nothing is selected the handler
                        // returns before dismiss(), so the name dialog stays open.
                        builder.confirmChangeBtn.setOnClickListener {
                            activity.hideSoftKeyboard()
                            if (builder.username.text?.length == 0) {
                                ToastUtils.showShort("请输入导出数据名称")
                            } else {
                                showLoadingExt("数据处理中,请稍后...", false)

                                if (mDatabind.searchDataListBox.visibility == View.VISIBLE) {
                                    dealSearchData()
                                    if (checkFileData.size == 0 && checkCollectionData.size == 0) {
                                        ToastUtils.showShort("未选中数据")
                                        dismissLoading()
                                        return@setOnClickListener
                                    }
                                    val data =
                                        getSearchOutputData(builder.username.text.toString())
                                    val dealData = dealOutPutCoords(data)
                                    val filePath =
                                        ConvertDataUtil.convertDataObjToFile(dealData, type)
                                    if (filePath != "") {
                                        outPutSuccess(filePath)
                                    } else {
                                        ToastUtils.showShort("导出失败")
                                    }
                                    dismissLoading()
                                } else if (mDatabind.netCollectionList.visibility == View.VISIBLE) {
                                    dealNetCheckData()
                                    if (checkFileData.size == 0 && checkCollectionData.size == 0) {
                                        ToastUtils.showShort("未选中数据")
                                        dismissLoading()
                                        return@setOnClickListener
                                    }
                                    val data = getNetOutputData(builder.username.text.toString())
                                    val dealData = dealOutPutCoords(data)
                                    val filePath =
                                        ConvertDataUtil.convertDataObjToFile(dealData, type)
                                    if (filePath != "") {
                                        outPutSuccess(filePath)
                                    } else {
                                        ToastUtils.showShort("导出失败")
                                    }
                                    dismissLoading()
                                } else {

                                    // The selection is built on Dispatchers.IO; the file is
                                    // written in its callback, once the selection stands.
                                    exportDataNameCheck(builder, type)
                                }

                                dismiss()
                            }
                        }
                    }
            }
        }
        // Local tab: closes search, resets paging and the manage label. Outside share mode the
        // check boxes of both trees are cleared; in share mode they are left, as every item keeps
        // its box there.
        mDatabind.locateCollectionBtn.setOnClickListener {
            isSearchLocate = true
            mDatabind.searchDataListBox.visibility = View.GONE
            mDatabind.checkBtn.visibility = View.GONE
            searchPage = 0
            mDatabind.locateCollectionBtn.setTextColor(Color.parseColor("#2196F3"))
            mDatabind.netCollectionBtn.setTextColor(Color.parseColor("#333333"))
            mDatabind.netCollectionList.visibility = View.GONE
            mDatabind.mapDataList.visibility = View.VISIBLE
            mDatabind.manageCollectionFile.setText("管理")
            if (!Global.isShareData) {
                setLocateDataCheckVisible(false)
                setNetDataCheckVisible(false)
            }
        }
        // Network tab: the same reset as the local tab, behind a login check.
        mDatabind.netCollectionBtn.setOnClickListener {
            if (CacheUtil.getToken() == "") {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            } else {
                isSearchLocate = false
                mDatabind.searchDataListBox.visibility = View.GONE
                mDatabind.checkBtn.visibility = View.GONE
                searchPage = 0
                mDatabind.netCollectionBtn.setTextColor(Color.parseColor("#2196F3"))
                mDatabind.locateCollectionBtn.setTextColor(Color.parseColor("#333333"))
                mDatabind.netCollectionList.visibility = View.VISIBLE
                mDatabind.mapDataList.visibility = View.GONE
                mDatabind.manageCollectionFile.setText("管理")
                if (!Global.isShareData) {
                    setLocateDataCheckVisible(false)
                    setNetDataCheckVisible(false)
                }
            }

        }
        // On success the map is reloaded through the shared event and the loaded page takes the
        // new state, with ancestor folders made visible when the results were shown.
        requestCollectionViewModel.setSearchCollectionShowResult.observe(viewLifecycleOwner, Observer { res ->
            if (res.isSuccess) {
                eventViewModel.initMapCollectionDataEvent.value = true
                searchTempData!!.forEach {
                    it.set_show(searchShow)
                    if (searchShow == 1) {
                        setNetParentFileVisible(it.file_id)
                    }
                }
                searchCollectionListAdapter?.setList(searchTempData)
                searchCollectionListAdapter?.notifyDataSetChanged()
            } else {
                ToastUtils.showShort("设置失败")
            }
        })
        // Every result is marked as a network collection before display; a failed request shows
        // the no-result toast, and the loading dialog closes either way.
        requestCollectionViewModel.searchCollectionResult.observe(viewLifecycleOwner, Observer { res ->
            if (res.isSuccess) {
                val collectionListData = CopyOnWriteArrayList<MapDataListBean>()
                res.data?.let {
                    it.forEach { data ->
                        data.set_collection(true)
                        data.set_locate(false)
                        collectionListData.add(data)
                    }
                }
                setSearchNetData(collectionListData)
            } else {
                ToastUtils.showShort("未搜索到结果")
            }
            dismissLoading()
        })
        // After a server move the map is reloaded, the network root fetched again, which also
        // empties the child list, and any open search closed.
        requestCollectionViewModel.moveNetFileAndCollectionResult.observe(
            viewLifecycleOwner,
            Observer { res ->
                if (res.isSuccess) {
                    ToastUtils.showShort("移动成功")
                    eventViewModel.initMapCollectionDataEvent.value = true
                    getBaseNetCollectionFile()
                    if (mDatabind.searchDataListBox.visibility == View.VISIBLE) {
                        closeSearchList()
                    }
                } else {
                    ToastUtils.showShort("移动失败")
                }
            })
        // A server delete is handled like a move result.
        requestCollectionViewModel.deleteNetFileAndCollectionResult.observe(
            viewLifecycleOwner,
            Observer { res ->
                if (res.isSuccess) {
                    ToastUtils.showShort("删除成功")
                    eventViewModel.initMapCollectionDataEvent.value = true
                    getBaseNetCollectionFile()
                    if (mDatabind.searchDataListBox.visibility == View.VISIBLE) {
                        closeSearchList()
                    }
                } else {
                    ToastUtils.showShort("删除失败")
                }
            })
        // The upload succeeded, so the local copies are removed using the snapshot taken when the
        // upload began: collections are deleted, folders with is_default 1 are only emptied and
        // kept, other folders are deleted. Both trees are then reloaded.
        requestCollectionViewModel.changeCollectionAndFileToNetResult.observe(
            viewLifecycleOwner,
            Observer { res ->
                dismissLoading()
                if (res.isSuccess) {

                    if (checkCollectionData.size != 0) {
                        checkCollectionData.forEach {
                            MapDataController.deleteLocateCollection(it.id)
                        }
                    }
                    checkFileData.forEach {
                        if (it.is_default() == 1) {
                            MapDataController.emptyLocateCollectionFile(it.id, true, syncCollectionRefresh())
                        } else {
                            MapDataController.deleteLocateCollectionFile(it.id, SyncSuccessToast)
                        }
                    }
                    getBaseNetCollectionFile()
                    setData()
                    if (mDatabind.searchDataListBox.visibility == View.VISIBLE) {
                        closeSearchList()
                    }
                } else {
                    ToastUtils.showShort("同步失败")
                }
            })
        // res.data is the collection whose visibility changed. A tap on a hidden search result
        // shows it through setNetCollectionVisible with the extra flag and hides the panel; any
        // other change just redraws it.
        requestCollectionViewModel.setCollectionVisibleResult.observe(
            viewLifecycleOwner,
            Observer { res ->
                dismissLoading()
                if (res.isSuccess) {
                    if (res.data != null) {
                        if (clickUserDataToMap) {
                            clickUserDataToMap = false
                            res.data!!.set_collection(true)
                            MapCollectionController.setNetCollectionVisible(res.data!!, true)
                            //隐藏标注管理界面
                            eventViewModel.hideDataManageEvent.value = true
                        } else {
                            MapCollectionController.setNetCollectionVisible(res.data!!)
                        }

                    }
                } else {
                    ToastUtils.showShort(res.errorMsg)
                }
            })
        // A folder visibility change reloads the map data.
        requestCollectionViewModel.setCollectionFileVisibleResult.observe(
            viewLifecycleOwner,
            Observer { res ->
                dismissLoading()
                if (res.isSuccess) {
                    eventViewModel.initMapCollectionDataEvent.value = true
                } else {
                    ToastUtils.showShort(res.errorMsg)
                }
            })
        // Emptying a network folder reloads the map data and the network root.
        requestCollectionViewModel.emptyCollectionFileResult.observe(
            viewLifecycleOwner,
            Observer { res ->
                dismissLoading()
                if (res.isSuccess) {
                    eventViewModel.initMapCollectionDataEvent.value = true
                    getBaseNetCollectionFile()
                    ToastUtils.showShort("已清空")
                } else {
                    ToastUtils.showShort(res.errorMsg)
                }
            })
        // Deleting a network folder reloads the map data and the network root.
        requestCollectionViewModel.deleteCollectionFileResult.observe(
            viewLifecycleOwner,
            Observer { res ->
                dismissLoading()
                if (res.isSuccess) {
                    eventViewModel.initMapCollectionDataEvent.value = true
                    getBaseNetCollectionFile()
                    ToastUtils.showShort("已删除")
                } else {
                    ToastUtils.showShort(res.errorMsg)
                }
            })
        // netCollectionFileId tells the two kinds of reply apart. A root reply replaces
        // baseNetCollectionListData and rebuilds the list; a child reply marks folders and
        // collections as network items and appends them. In manage mode on the network tab, or in
        // share mode, each child folder's contents are requested too, so a whole loaded branch is
        // present for setNetChildCheck and the export builders; those replies come back through
        // this same observer, one folder deeper each time.
        requestCollectionViewModel.getCollectionFileResult.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                if (resultState.isSuccess) {
                    if (netCollectionFileId == 0) {
                        if (resultState.data != null) {
                            baseNetCollectionListData.clear()
                            baseNetCollectionListData.addAll(resultState.data!!.file)
                            setNetCollectionData()
                        }
                    } else {
                        if (resultState.data != null) {
                            val dataList = ArrayList<MapDataListBean>()
                            resultState.data?.let {
                                it.file.forEach { data ->
                                    data.set_collection(false)
                                    data.set_locate(false)
                                    if (Global.isShareData) {
                                        data.isShowChecked = true
                                    }
                                    dataList.add(data)
                                    if (mDatabind.manageCollectionFile.text == "完成" && mDatabind.netCollectionList.visibility == View.VISIBLE) {
                                        getNetCollectionChildAreaData(data.id)
                                    }
                                    if (Global.isShareData) {
                                        getNetCollectionChildAreaData(data.id)
                                    }
                                }
                                it.collection.forEach { data ->
                                    data.set_collection(true)
                                    data.set_locate(false)
                                    if (Global.isShareData) {
                                        data.isShowChecked = true
                                    }
                                    dataList.add(data)
                                }
                            }
                            updateNetCollectionData(dataList)

                        }
                        dismissLoading()
                    }
                } else {
                    ToastUtils.showShort(resultState.errorMsg)
                }
            })

        // A folder created under a parent reloads that parent's children, the old ones dropped
        // first; a root folder reloads the root.
        requestCollectionViewModel.createCollectionFileResult.observe(
            viewLifecycleOwner,
            Observer { res ->
                if (res.isSuccess) {
                    ToastUtils.showShort("创建成功")
                    if (createNewFileParentId != 0) {
                        getNetCollectionChildAreaData(createNewFileParentId, true)
                    } else {
                        getBaseNetCollectionFile()
                    }
                } else {
                    ToastUtils.showShort(res.errorMsg)
                }
            })
        // A move into a child folder reloads the children of both updateChildFileId and
        // updateFileId; otherwise the root is reloaded.
        requestCollectionViewModel.moveCollectionFileResult.observe(
            viewLifecycleOwner,
            Observer { res ->
                if (res.isSuccess) {
                    ToastUtils.showShort("移动完成")
                    if (isUpdateCollectionChildList) {
                        getNetCollectionChildAreaData(updateChildFileId, true)
                        getNetCollectionChildAreaData(updateFileId, true)
                    } else {
                        getBaseNetCollectionFile()
                    }
                } else {
                    ToastUtils.showShort(res.errorMsg)
                }
            })
    }


    /**
     * Shows the exported path in a message dialog, launching on the main thread so it may be
     * called from a background one.
     */
    fun outPutSuccess(url: String) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.Main) {
                showMessage("文件已导出至：$url", positiveButtonText = "确认")
            }
        }
    }

    /**
     * Replaces every collection in the tree with a copy converted from GCJ-02 to WGS-84, so the
     * caller's beans keep their json, and returns the same object; child folders are handled recursively. Stored pairs are read as [lng, lat], with
     * index 1 passed as the latitude, and written back as [lng, lat]. Types not listed below are
     * left unchanged.
     */
    fun dealOutPutCoords(data: ConvertDataBean): ConvertDataBean {
        data.dataArrayList?.let { list ->
            for (i in list.indices) {
                list[i] = Gson().fromJson(Gson().toJson(list[i]), MapDataListBean::class.java)
            }
        }
        data.dataArrayList?.forEach {
            val type = Utils.classifyMapJson(it.json)
            when (type) {
                "Circle" -> {
                    // A circle stored as centre and radius is exported as a polygon: the centre is
                    // converted first, points are generated around it by
                    // MapCollectionController.getCirclePoints, and they become one ring of [lng,
                    // lat] pairs; line width, opacity, line colour and fill are copied into the
                    // polygon symbol.
                    val collectionBean = Gson().fromJson(
                        it.json,
                        CollectionCircleBean::class.java
                    )

                    val gcj02 = collectionBean.coordinates
                    val wgsBean = GeoUtil.gcj02_To_Gps84(gcj02!![1], gcj02!![0])
                    val circlePootsList = MapCollectionController.getCirclePoints(
                        wgsBean,
                        collectionBean.radius
                    )
                    val pointsToArrays = ArrayList<Array<Double>>()
                    circlePootsList.forEach {
                        pointsToArrays.add(arrayOf(it.longitude, it.latitude))
                    }

                    val mArray = arrayListOf(pointsToArrays)
                    val polyGeometry = PolygonGeometry(
                        "Polygon",
                        mArray
                    )
                    val polyFeature = PolygonFeature(
                        "Feature",
                        polyGeometry
                    )

                    val polySymbol = PolygonSymbol(
                        collectionBean.symbol!!.lineWidth,
                        polygonOpacity = collectionBean.symbol!!.polygonOpacity,
                        lineColor = collectionBean.symbol!!.lineColor,
                        polygonFill = collectionBean.symbol!!.polygonFill
                    )
                    val bean = CollectionPolygonBean(
                        polyFeature,
                        polySymbol
                    )
                    collectionBean.coordinates = arrayListOf(wgsBean.longitude, wgsBean.latitude)

                    val collectionToStr = Gson().toJson(bean)
                    it.json = collectionToStr
                }
                "Rectangle" -> {
                    val collectionBean = Gson().fromJson(
                        it.json,
                        CollectionPolygonBean::class.java
                    )
                    // Rectangle: the first two points of the stored ring are taken as opposite
                    // corners, and four corners are rebuilt from their min and max. Example: (lat
                    // 30, lng 120) and (lat 31, lng 121) give NW (31,120), NE (31,121), SE
                    // (30,121), SW (30,120). Each corner is converted separately, written to the
                    // feature geometry as [lng, lat], and subType becomes Polygon.
                    val coords =
                        collectionBean.coordinates?.get(0) as java.util.ArrayList<Array<Double>>?
                    val coordsList = ArrayList<Array<Double>>()
                    if (coords != null) {
                        val p0 = GeoPoint(coords[0][1], coords[0][0])
                        val p1 = GeoPoint(coords[1][1], coords[1][0])

                        //转换坐标

                        //顺时针西北，东北，东南，西南
                        val mMaxLat = Math.max(p0.latitude, p1.latitude)
                        val mMinLat = Math.min(p0.latitude, p1.latitude)
                        val mMaxLng = Math.max(p0.longitude, p1.longitude)
                        val mMinLng = Math.min(p0.longitude, p1.longitude)

                        val mNW = GeoPoint(mMaxLat, mMinLng)
                        val mNE = GeoPoint(mMaxLat, mMaxLng)
                        val mSE = GeoPoint(mMinLat, mMaxLng)
                        val mSW = GeoPoint(mMinLat, mMinLng)
                        val mNWBean = GeoUtil.gcj02_To_Gps84(mNW.latitude, mNW.longitude)
                        val mNEBean = GeoUtil.gcj02_To_Gps84(mNE.latitude, mNE.longitude)
                        val mSEBean = GeoUtil.gcj02_To_Gps84(mSE.latitude, mSE.longitude)
                        val mSWBean = GeoUtil.gcj02_To_Gps84(mSW.latitude, mSW.longitude)
                        coordsList.add(arrayOf(mNWBean.longitude, mNWBean.latitude))
                        coordsList.add(arrayOf(mNEBean.longitude, mNEBean.latitude))
                        coordsList.add(arrayOf(mSEBean.longitude, mSEBean.latitude))
                        coordsList.add(arrayOf(mSWBean.longitude, mSWBean.latitude))
                        collectionBean.feature?.geometry?.coordinates = arrayListOf(coordsList)
                        collectionBean.subType = "Polygon"
                        val collectionToStr = Gson().toJson(collectionBean)
                        it.json = collectionToStr
                    }


                }
                "Point" -> {
                    val collectionBean = Gson().fromJson(
                        it.json,
                        CollectionPointBean::class.java
                    )
                    val coords =
                        collectionBean.feature?.geometry?.coordinates
                    // A missing point geometry leaves the json as it was.
                    if (coords != null) {
                        val wgsBean = GeoUtil.gcj02_To_Gps84(coords[1], coords[0])
                        collectionBean.feature?.geometry?.coordinates =
                            arrayListOf(wgsBean.longitude, wgsBean.latitude)
                        val collectionToStr = Gson().toJson(collectionBean)
                        it.json = collectionToStr
                    }


                }
                "Polygon" -> {
                    val collectionBean = Gson().fromJson(
                        it.json,
                        CollectionPolygonBean::class.java
                    )
                    // Only the first ring is read, and the geometry is rewritten with that one
                    // converted ring.
                    val coords =
                        collectionBean.feature?.geometry?.coordinates?.get(0)

                    val coordsList = ArrayList<Array<Double>>()
                    if (coords != null) {

                        coords.forEach { coord ->
                            val bean = GeoUtil.gcj02_To_Gps84(coord[1], coord[0])
                            coordsList.add(arrayOf(bean.longitude, bean.latitude))
                        }
                        collectionBean.feature?.geometry?.coordinates = arrayListOf(coordsList)

                        val collectionToStr = Gson().toJson(collectionBean)
                        it.json = collectionToStr
                    }
                }
                "LineString" -> {
                    val collectionBean = Gson().fromJson(
                        it.json,
                        CollectionLineBean::class.java
                    )
                    val coords =
                        collectionBean.feature?.geometry?.coordinates

                    val coordsList = ArrayList<ArrayList<Double>>()
                    // Each vertex of the line is converted in order; a missing geometry leaves the
                    // json as it was.
                    if (coords != null) {

                        coords.forEach { coord ->
                            val bean = GeoUtil.gcj02_To_Gps84(coord[1], coord[0])
                            coordsList.add(arrayListOf(bean.longitude, bean.latitude))
                        }
                        collectionBean.feature?.geometry?.coordinates = coordsList

                        val collectionToStr = Gson().toJson(collectionBean)
                        it.json = collectionToStr
                    }
                }
            }
        }
        data.childFoldDataArrayList?.forEach {
            dealOutPutCoords(it)
        }
        return data
    }

    /**
     * Switches the panel to the search box and shows a result list: with data, it becomes
     * searchData and its first page is shown; with null, the current results are cleared and the
     * empty view shown. The count shows the full result size, not the page size.
     */
    fun setSearchNetData(data: CopyOnWriteArrayList<MapDataListBean>?) {
        mDatabind.netCollectionList.visibility = View.GONE
        mDatabind.searchDataListBox.visibility = View.VISIBLE
        if (data != null) {
            searchData = data
            val dataList = CopyOnWriteArrayList<MapDataListBean>()
            dataList.add(
                MapDataListBean(
                    1,
                    "搜索结果",
                    "",
                    0.0,
                    0.0,
                    0, 0, 0, 0, 0, 0,
                    true, false, "", false, 0, 0, 0, 0, "",
                    0, 0, "", "", 0, 0, false, false, ""
                )
            )

            // A new result list always starts again at page 0.
            searchPage = 0
            // The first page is always built here; later pages are added by
            // getNextSearchDataToPage.
            if (searchCollectionListAdapter != null) {
                val pageData = dealSearchDataToPage()
                searchCollectionListAdapter!!.setList(pageData)
                searchCollectionListAdapter!!.notifyDataSetChanged()
            } else {
                val pageData = dealSearchDataToPage()
                searchCollectionListAdapter =
                    MapDataSearchCollectionListAdapter(pageData, this)
                searchCollectionListAdapter!!.setOnItemClickListener { adapter, view, position ->
                    clickSearchData(position)
                }
                mDatabind.searchDataList.adapter = searchCollectionListAdapter
            }
            mDatabind.searchDataList.visibility = View.VISIBLE
            mDatabind.searchResultCount.setText("(共" + searchData!!.size + "条结果)")
            if (searchData == null || searchData!!.size == 0) {
                mDatabind.noData.root.visibility = View.VISIBLE
            } else {
                mDatabind.noData.root.visibility = View.GONE
            }
        } else {
            searchData.clear()
            if (searchCollectionListAdapter != null) {

                searchCollectionListAdapter!!.setList(searchData)
                searchCollectionListAdapter!!.notifyDataSetChanged()
            } else {
                searchCollectionListAdapter =
                    MapDataSearchCollectionListAdapter(searchData, this)
                searchCollectionListAdapter!!.setOnItemClickListener { adapter, view, position ->
                    clickSearchData(position)
                }
                mDatabind.searchDataList.adapter = searchCollectionListAdapter
            }
            mDatabind.searchResultCount.setText("(共" + searchData!!.size + "条结果)")
            mDatabind.noData.root.visibility = View.VISIBLE
        }
    }


    /**
     * Appends the next 50-item page. Every result is stamped with the current tab's local flag and
     * as a collection. Example with 120 results: page 1 has endIndex 100, which is not past index
     * 119, so items 50 to 99 load and isShowMore stays true; page 2 has endIndex 150, clipped to
     * 120, so items 100 to 119 load and isShowMore turns false.
     */
    fun getNextSearchDataToPage() {
        searchPage++
        searchData.forEach {
            it.set_locate(isSearchLocate)
            it.set_collection(true)
        }
        val endIndex = (searchPage + 1) * 50

        var endNum = endIndex
        // endNum is clipped to the result count once it passes the last index; with exactly 100
        // results, page 1 gives 100 > 99, so isShowMore turns false after items 50 to 99.
        if (endNum > searchData.size - 1) {
            endNum = searchData.size
            isShowMore = false
        } else {
            isShowMore = true
        }


        val list = CopyOnWriteArrayList<MapDataListBean>()
        for (i in searchPage * 50 until endNum) {
            list.add(searchData[i])
            searchTempData!!.add(searchData[i])
        }

        searchCollectionListAdapter!!.addData(list)
        searchCollectionListAdapter!!.notifyDataSetChanged()
    }

    /**
     * Builds the page at searchPage from scratch and resets searchTempData to it. The eye icon
     * starts hidden and switches to shown if any single result is visible. Example: 30 results at
     * page 0 give endIndex 50, clipped to 30, so items 0 to 29 load and isShowMore is false.
     */
    private fun dealSearchDataToPage(): CopyOnWriteArrayList<MapDataListBean> {

        mDatabind.searchShow.setImageResource(R.drawable.ic_eye_not_show)
        searchShow = 0

        for (bean in searchData) {
            if (bean.is_show() == 1) {
                searchShow = 1
                mDatabind.searchShow.setImageResource(R.drawable.ic_eye_show)
            }
        }
        //搜索标注转当前组
        searchTempData.clear()
        val endIndex = (searchPage + 1) * 50
        var endNum = endIndex
        if (endNum > searchData.size - 1) {
            endNum = searchData.size
            isShowMore = false
        } else {
            isShowMore = true
        }

        val list = CopyOnWriteArrayList<MapDataListBean>()
        for (i in searchPage * 50 until endNum) {
            list.add(searchData[i])
            searchTempData!!.add(searchData[i])
        }
        return list
    }

    /**
     * Returns from search to the tree of the current tab and, if manage mode was on, resets its
     * label and hides the select-all button.
     */
    fun closeSearchList() {
        searchPage = 0
        mDatabind.searchDataListBox.visibility = View.GONE
        if (isSearchLocate) {
            mDatabind.mapDataList.visibility = View.VISIBLE
        } else {
            mDatabind.netCollectionList.visibility = View.VISIBLE
        }

        if (mDatabind.manageCollectionFile.text == "完成") {
            mDatabind.manageCollectionFile.setText("管理")
            mDatabind.checkBtn.visibility = View.GONE
        }
    }

    /**
     * Handles a tap on a result; position indexes searchData directly, which matches the adapter
     * because pages are loaded in order from index 0. A hidden local result is saved as visible,
     * drawn, announced through setVisibleCollectionEvent so its folders show, and the panel
     * closes; a hidden network result is requested visible, and the panel closes when the reply
     * arrives. An already visible result just closes the panel. In every case the map then moves
     * to the result.
     */
    private fun clickSearchData(position: Int) {
        val type = Utils.classifyMapJson(searchData!![position].json)
        if (searchData?.get(position)?.is_show() == 0) {
            if (searchData?.get(position)?.is_locate()!!) {
                MapDataController.setLocateCollectinVisible(searchData?.get(position)?.id!!, 1)
                MapCollectionController.setLocateCollectionVisible(
                    type,
                    searchData?.get(position)?.id!!,
                    true, true
                )
                eventViewModel.setVisibleCollectionEvent.value = searchData?.get(position)
                //隐藏标注管理界面
                eventViewModel.hideDataManageEvent.value = true
            } else {
                clickUserDataToMap = true
                setCollectionVisible(CacheUtil.getToken(), searchData?.get(position)?.id!!, 1)
                eventViewModel.setVisibleCollectionEvent.value = searchData?.get(position)

            }
        } else {
            //隐藏标注管理界面
            eventViewModel.hideDataManageEvent.value = true
        }
        MapCollectionController.goToMap(
            type,
            searchData?.get(position)?.is_locate()!!,
            searchData?.get(position)?.id!!
        )
    }

    /**
     * Counts the collections in a tree, folders themselves adding nothing; the running count is
     * passed down. Example: a root with no collections and two child folders holding 3 and 0 gives
     * 3.
     */
    fun getShareDataCount(data: ConvertDataBean, count: Int = 0): Int {
        var count = count
        if (data.dataArrayList != null) {
            count += data.dataArrayList!!.size
        }
        if (data.childFoldDataArrayList != null) {
            data.childFoldDataArrayList!!.forEach {
                count = getShareDataCount(it, count)
            }
        }
        return count
    }

    //获取本地待导出的文件夹
    fun getLocateOutputData(title: String): ConvertDataBean {

        // Builds the export tree for the local selection. Each checked folder gets its full stored
        // subtree and is wrapped in its ancestors by getOutPutDataParentFile, which also absorbs
        // checked siblings and clears their isChecked, so the loop skips them later. Example:
        // checked folders 8 then 9 under root folder 5 give one entry, 5 holding 9 then 8. Checked
        // collections are wrapped in their folder chain the same way, every checked collection of
        // a folder going in at once.
        val data = ConvertDataBean(title)

        val childFoldDataArrayList = ArrayList<ConvertDataBean>()
        // 转换本地文件夹
        for (i in (checkFileData.size - 1) downTo 0) {
            val item = checkFileData[i]
            if (item.isChecked) {
                val childBean = ConvertDataBean(item.title)
                var mapOutputData = getLocateOutputChildData(item.id, childBean)
                if (item.parsent_id != 0) {
                    mapOutputData = getOutPutDataParentFile(item.id, item.parsent_id, mapOutputData)
                }
                childFoldDataArrayList.add(mapOutputData)
            }
        }

        // 转换标注
        for (i in (checkCollectionData.size - 1) downTo 0) {
            val item = checkCollectionData[i]
            if (item.isChecked) {
                val childBean = ConvertDataBean()
                val mapOutputData =
                    getOutPutDataCollectionParentFile(item.file_id, childBean, true)
                childFoldDataArrayList.add(mapOutputData)
            }
        }
        data.childFoldDataArrayList = childFoldDataArrayList
        return data
    }

    /**
     * Wraps data in a bean for folder parentId, adds that folder's other checked subfolders and
     * checked collections, unchecks them, and repeats for the next parent up until parsent_id is
     * 0. The parent must exist in the local store, as its lookup result is force-unwrapped.
     */
    private fun getOutPutDataParentFile(
        id: Int,
        parentId: Int,
        data: ConvertDataBean
    ): ConvertDataBean {
        val parentData = MapDataController.getLocateCollectionFileById(parentId)
        val fileTitle = parentData!!.title
        val fileBean = ConvertDataBean(fileTitle)
        fileBean.childFoldDataArrayList = arrayListOf(data)
        fileBean.dataArrayList = ArrayList<MapDataListBean>()

        // 转换本地文件夹
        for (i in (checkFileData.size - 1) downTo 0) {
            val item = checkFileData[i]
            if (item.id != id && item.parsent_id == parentId && item.isChecked) {
                val bean = ConvertDataBean(item.title)
                val mapOutputData = getLocateOutputChildData(item.id, bean)
                fileBean.childFoldDataArrayList!!.add(mapOutputData)
                checkFileData[i].isChecked = false
            }
        }

        // 转换标注
        for (i in (checkCollectionData.size - 1) downTo 0) {
            val item = checkCollectionData[i]
            if (item.id != id && item.file_id == parentData!!.id && item.isChecked) {
                fileBean.dataArrayList!!.add(item)
                checkCollectionData[i].isChecked = false
            }
        }

        return if (parentData!!.parsent_id != 0) {
            getOutPutDataParentFile(parentData!!.id, parentData!!.parsent_id, fileBean)
        } else {
            fileBean
        }
    }

    /**
     * Wraps a collection's folder chain: the first level, with is_collection true, holds only the
     * folder's checked collections and drops the passed bean; each level above holds the level
     * below plus that folder's own checked collections. Every collection placed is unchecked, so
     * it appears only once.
     */
    private fun getOutPutDataCollectionParentFile(
        parent_id: Int,
        data: ConvertDataBean,
        is_collection: Boolean = false
    ): ConvertDataBean {
        val parentData = MapDataController.getLocateCollectionFileById(parent_id)
        val fileTitle = parentData!!.title
        val fileBean = ConvertDataBean(fileTitle)
        val fileData = parentData!!
        fileBean.dataArrayList = ArrayList<MapDataListBean>()
        if (!is_collection) {
            fileBean.childFoldDataArrayList = arrayListOf(data)
        }


        // 转换标注
        for (i in (checkCollectionData.size - 1) downTo 0) {
            val item = checkCollectionData[i]
            if (item.file_id == fileData.id && item.isChecked) {
                fileBean.dataArrayList!!.add(item)
                checkCollectionData[i].isChecked = false
            }
        }

        return if (parentData!!.parsent_id != 0) {
            getOutPutDataCollectionParentFile(parentData!!.parsent_id, fileBean)
        } else {
            fileBean
        }
    }

    /**
     * Reads a folder's whole subtree from the local store depth-first, whatever is checked.
     */
    private fun getLocateOutputChildData(
        file_id: Int,
        data: ConvertDataBean
    ): ConvertDataBean {
        data.dataArrayList = MapDataController.getLocalChildCollection(file_id)
        data.childFoldDataArrayList = ArrayList<ConvertDataBean>()
        MapDataController.getLocalChildFile(file_id).forEach {
            val childData = getLocateOutputChildData(
                it.id,
                ConvertDataBean(it.title)
            )
            data.childFoldDataArrayList!!.add(childData)
        }
        return data
    }

    /**
     * Search export: one flat list of the selected results under the title, with no folders.
     */
    private fun getSearchOutputData(title: String): ConvertDataBean {
        val data = ConvertDataBean(title)
        data.dataArrayList = java.util.ArrayList()
        checkCollectionData.forEach {
            data.dataArrayList!!.add(it)
        }
        return data
    }

    /**
     * Network counterpart of getLocateOutputData; parents are looked up in the loaded lists
     * instead of the store, and folder contents come only from childNetCollectionListData.
     */
    private fun getNetOutputData(title: String): ConvertDataBean {
        val data = ConvertDataBean(title)

        val childFoldDataArrayList = ArrayList<ConvertDataBean>()
        // 转换文件夹
        for (i in (checkFileData.size - 1) downTo 0) {
            val item = checkFileData[i]
            if (item.isChecked) {
                val childBean = ConvertDataBean(item.title)
                var mapOutputData = getNetOutputChildData(item.id, childBean)
                if (item.parsent_id != 0) {
                    mapOutputData =
                        getNetOutPutDataParentFile(item.id, item.parsent_id, mapOutputData)
                }
                childFoldDataArrayList.add(mapOutputData)
            }
        }
        // 转换标注
        for (i in (checkCollectionData.size - 1) downTo 0) {
            val item = checkCollectionData[i]
            if (item.isChecked) {
                val childBean = ConvertDataBean()
                val mapOutputData =
                    getNetOutPutDataCollectionParentFile(item.file_id, childBean, true)
                childFoldDataArrayList.add(mapOutputData)
            }
        }


        data.childFoldDataArrayList = childFoldDataArrayList
        return data
    }

    private fun getNetOutPutDataParentFile(
        id: Int,
        parent_id: Int,
        data: ConvertDataBean
    ): ConvertDataBean {
        // Looked up in the root list, then in the child list; when neither has it, the bean with
        // id 0 created here is used as the parent.
        var parentData = MapDataListBean(0)
        for (item in baseNetCollectionListData) {
            if (item.id == parent_id && !item.is_collection()) {
                parentData = item
                break
            }
        }
        // 根目录中未找到时到子目录中查找
        if (parentData.id == 0) {
            for (item in childNetCollectionListData) {
                if (item.id == parent_id && !item.is_collection()) {
                    parentData = item
                    break
                }
            }
        }
        val fileTitle = parentData.title
        val fileBean = ConvertDataBean(fileTitle)
        fileBean.childFoldDataArrayList = arrayListOf(data)
        fileBean.dataArrayList = ArrayList<MapDataListBean>()

        // 转换文件夹
        for (i in (checkFileData.size - 1) downTo 0) {
            val item = checkFileData[i]
            if (item.id != id && item.parsent_id == parent_id && item.isChecked) {
                val bean = ConvertDataBean(item.title)
                val mapOutputData = getNetOutputChildData(item.id, bean)
                fileBean.childFoldDataArrayList!!.add(mapOutputData)
                checkFileData[i].isChecked = false
            }
        }

        // 转换标注
        for (i in (checkCollectionData.size - 1) downTo 0) {
            val item = checkCollectionData[i]
            if (item.id != id && item.file_id == parentData.id && item.isChecked) {
                fileBean.dataArrayList!!.add(item)
                checkCollectionData[i].isChecked = false
            }
        }
        return if (parentData.parsent_id != 0) {
            getNetOutPutDataParentFile(parentData.id, parentData.parsent_id, fileBean)
        } else {
            fileBean
        }
    }

    private fun getNetOutPutDataCollectionParentFile(
        parsent_id: Int,
        data: ConvertDataBean,
        is_collection: Boolean = false
    ): ConvertDataBean {
        // Same lookup order as getNetOutPutDataParentFile: root list first, then child list.
        var parentData = MapDataListBean(0)
        for (item in baseNetCollectionListData) {
            if (item.id == parsent_id && !item.is_collection()) {
                parentData = item
                break
            }
        }
        // 根目录中未找到时到子目录中查找
        if (parentData.id == 0) {
            for (item in childNetCollectionListData) {
                if (item.id == parsent_id && !item.is_collection()) {
                    parentData = item
                    break
                }
            }
        }
        val fileTitle = parentData.title
        val fileBean = ConvertDataBean(fileTitle)
        fileBean.dataArrayList = ArrayList<MapDataListBean>()
        if (!is_collection) {
            fileBean.childFoldDataArrayList = arrayListOf(data)
        }
        // 转换标注
        for (i in (checkCollectionData.size - 1) downTo 0) {
            val item = checkCollectionData[i]
            if (item.file_id == parentData.id && item.isChecked) {
                fileBean.dataArrayList!!.add(item)
                checkCollectionData[i].isChecked = false
            }
        }

        return if (parentData.parsent_id != 0) {
            getNetOutPutDataCollectionParentFile(parentData.parsent_id, fileBean)
        } else {
            fileBean
        }
    }

    private fun getNetOutputChildData(
        file_id: Int,
        data: ConvertDataBean
    ): ConvertDataBean {


        // Collects a network folder's loaded collections and, recursively, its loaded subfolders.
        val collectionData = ArrayList<MapDataListBean>()
        childNetCollectionListData.forEach {
            if (it.file_id == file_id && it.is_collection()) {
                collectionData.add(it)
            }
        }

        data.dataArrayList = collectionData
        data.childFoldDataArrayList = ArrayList<ConvertDataBean>()
        val fileData = ArrayList<MapDataListBean>()
        childNetCollectionListData.forEach {
            if (it.parsent_id == file_id && !it.is_collection()) {
                fileData.add(it)
            }
        }
        fileData.forEach {
            val childData = getNetOutputChildData(
                it.id,
                ConvertDataBean(it.title)
            )
            data.childFoldDataArrayList!!.add(childData)
        }
        return data
    }

    /**
     * Upload payload: one tree per selected local folder, each with its stored collections and
     * subfolders to any depth.
     */
    private fun getUploadData(): ArrayList<UploadCollectionAndFileListBean> {
        val data = ArrayList<UploadCollectionAndFileListBean>()
        checkFileData.forEach {
            val childData = UploadCollectionAndFileListBean(
                it
            )
            data.add(getLocateFileAndCollection(it.id, childData))
        }
        return data
    }

    private fun getLocateFileAndCollection(
        file_id: Int,
        data: UploadCollectionAndFileListBean
    ): UploadCollectionAndFileListBean {
        data.collection = MapDataController.getLocalChildCollection(file_id)
        MapDataController.getLocalChildFile(file_id).forEach {
            val childData = getLocateFileAndCollection(
                it.id,
                UploadCollectionAndFileListBean(it)
            )
            data.file_list.add(childData)
        }
        return data
    }

    /**
     * Turns the local check marks into the selection on a background thread: checked root items
     * count as folders, checked child items are split by kind, then collections inside selected
     * folders and folders under selected folders are dropped. The callback runs on the main thread
     * only when something remains; otherwise the no-data toast shows and loading is dismissed.
     */
    fun dealLocateCheckData(callback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            checkFileData.clear()
            checkCollectionData.clear()

            baseListData.forEach {
                if (it.isChecked) {
                    checkFileData.add(it)
                }
            }

            childListData.forEach {
                if (it.isChecked && !it.is_collection()) {
                    checkFileData.add(it)
                } else if (it.isChecked && it.is_collection()) {
                    checkCollectionData.add(it)
                }
            }
            // Collections are pruned before folders, against the full folder list. Example: folder
            // 5, its child 8 and collection c in 8 are checked: c goes because 8 is selected, then
            // 8 goes because 5 is; in the other order 8 would vanish first and c would remain.
            removeParentCheckChildCollectionData()
            removeParentCheckChildFileData()
            if (checkFileData.size == 0 && checkCollectionData.size == 0) {
                ToastUtils.showShort("未选中数据")
                dismissLoading()
            } else {
                withContext(Dispatchers.Main) {
                    callback()
                }

            }
        }
    }


    /**
     * Search selection: only checked results, all collections, so checkFileData stays empty.
     */
    private fun dealSearchData() {
        checkFileData.clear()
        checkCollectionData.clear()

        searchData.forEach {
            if (it.isChecked) {
                checkCollectionData.add(it)
            }
        }

    }

    /**
     * Runs at once on the calling thread, with the same gathering and pruning order as
     * dealLocateCheckData.
     */
    private fun dealNetCheckData() {
        checkFileData.clear()
        checkCollectionData.clear()

        baseNetCollectionListData.forEach {
            if (it.isChecked) {
                checkFileData.add(it)
            }
        }


        childNetCollectionListData.forEach {
            if (it.isChecked && !it.is_collection()) {
                checkFileData.add(it)
            } else if (it.isChecked && it.is_collection()) {
                checkCollectionData.add(it)
            }
        }
        removeParentCheckChildCollectionData()
        removeParentCheckChildFileData()
    }

    /**
     * Drops each folder whose direct parent is also selected, walking from the end so a removal
     * shifts only entries already visited. Only the direct parent is compared; setChildCheck
     * checks every loaded descendant together with a folder, so a checked folder normally brings
     * its whole loaded chain into the selection.
     */
    private fun removeParentCheckChildFileData() {

        for (j in (checkFileData.size - 1) downTo 0) {
            val item = checkFileData[j]
            for (i in (checkFileData.size - 1) downTo 0) {
                if (item.parsent_id == checkFileData[i].id) {
                    checkFileData.removeAt(j)
                    break
                }
            }
        }
    }

    /**
     * Drops each collection whose folder is also selected.
     */
    private fun removeParentCheckChildCollectionData() {
        for (i in (checkCollectionData.size - 1) downTo 0) {
            val item = checkCollectionData[i]
            for (j in (checkFileData.size - 1) downTo 0) {
                if (item.file_id == checkFileData[j].id) {
                    checkCollectionData.removeAt(i)
                    break
                }
            }
        }
    }

    /**
     * Coming back to the screen leaves manage mode on the tree in view, clearing its check marks.
     */
    override fun onResume() {
        super.onResume()
        if (mDatabind.manageCollectionFile.text == "完成") {
            if (mDatabind.netCollectionList.visibility == View.VISIBLE) {
                setNetDataCheckVisible(false)
            } else {
                setLocateDataCheckVisible(false)
            }
        }
    }

    /**
     * Shows or hides check boxes on every result and clears all marks; the upload button appears
     * only for local results. The search adapter must already exist.
     */
    fun setSearchDataCheckVisible(isCheck: Boolean) {
        searchData.forEach {
            it.isShowChecked = isCheck
            it.isChecked = false
        }
        searchCollectionListAdapter!!.notifyDataSetChanged()
        if (!isCheck) {
            mDatabind.checkBtn.visibility = View.GONE
            mDatabind.manageCollectionFile.setText("管理")
            mDatabind.manageBox.visibility = View.GONE
        } else {
            mDatabind.checkBtn.visibility = View.VISIBLE
            if (isSearchLocate) {
                mDatabind.uploadBtn.visibility = View.VISIBLE
            } else {
                mDatabind.uploadBtn.visibility = View.GONE
            }
            mDatabind.manageBox.visibility = View.VISIBLE
        }
    }

    /**
     * Shows or hides check boxes on every loaded local item and clears all marks. Any exception,
     * including the adapter not being built yet, ends in the failure toast.
     */
    fun setLocateDataCheckVisible(isCheck: Boolean) {
        try {
            baseListData.forEach {
                it.isShowChecked = isCheck
                it.isChecked = false
            }
            childListData.forEach {
                it.isShowChecked = isCheck
                it.isChecked = false
            }
            mapDataListAdapter!!.notifyDataSetChanged()
            if (!isCheck) {
                mDatabind.manageCollectionFile.setText("管理")
                mDatabind.manageBox.visibility = View.GONE
            } else {
                mDatabind.uploadBtn.visibility = View.VISIBLE
                mDatabind.manageBox.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            ToastUtils.showShort("操作失败")
        }

    }

    /**
     * Network counterpart; the adapter may still be null before the first root fetch, and the
     * upload button is always hidden on this tab.
     */
    fun setNetDataCheckVisible(isCheck: Boolean) {
        baseNetCollectionListData.forEach {
            it.isShowChecked = isCheck
            it.isChecked = false
        }
        childNetCollectionListData.forEach {
            it.isShowChecked = isCheck
            it.isChecked = false
        }
        if (netCollectionListAdapter != null) {
            netCollectionListAdapter!!.notifyDataSetChanged()
        }

        if (!isCheck) {
            mDatabind.manageCollectionFile.setText("管理")
            mDatabind.manageBox.visibility = View.GONE
        } else {
            mDatabind.manageBox.visibility = View.VISIBLE
            mDatabind.uploadBtn.visibility = View.GONE
        }
    }


    /**
     * Unchecking an item unchecks every ancestor folder, so a partly selected folder is not taken
     * whole. Example: setParentFileUnCheck(8) for folder 8 under root folder 5 unchecks 8 in
     * childListData, then 5 in baseListData, where the walk ends.
     */
    fun setParentFileUnCheck(fileId: Int) {
        for (item in baseListData) {
            if (item.id == fileId) {
                item.isChecked = false
                break
            }
        }
        for (item in childListData) {
            if (item.id == fileId && !item.is_collection()) {
                item.isChecked = false
                if (item.parsent_id != 0) {
                    setParentFileUnCheck(item.parsent_id)
                }
                break
            }
        }
        mapDataListAdapter!!.notifyDataSetChanged()
    }

    /**
     * Network counterpart of setParentFileUnCheck.
     */
    fun setNetParentFileUnCheck(fileId: Int) {
        for (item in baseNetCollectionListData) {
            if (item.id == fileId) {
                item.isChecked = false
                break
            }
        }
        for (item in childNetCollectionListData) {
            if (item.id == fileId && !item.is_collection()) {
                item.isChecked = false
                if (item.parsent_id != 0) {
                    setNetParentFileUnCheck(item.parsent_id)
                }
                break
            }
        }
        netCollectionListAdapter!!.notifyDataSetChanged()
    }

    /**
     * Checks or unchecks every loaded descendant of a folder: subfolders by parsent_id,
     * recursively, and collections by file_id. The adapter is refreshed at each level.
     */
    fun setChildCheck(fileId: Int, isCheck: Boolean) {
        childListData.forEach {
            if ((it.parsent_id == fileId && !it.is_collection()) || (it.file_id == fileId && it.is_collection())) {
                it.isChecked = isCheck
                if (!it.is_collection()) {
                    setChildCheck(it.id, isCheck)
                }
            }
        }
        mapDataListAdapter!!.notifyDataSetChanged()
    }

    fun setNetChildCheck(fileId: Int, isCheck: Boolean) {
        childNetCollectionListData.forEach {
            if ((it.parsent_id == fileId && !it.is_collection()) || (it.file_id == fileId && it.is_collection())) {
                it.isChecked = isCheck
                if (!it.is_collection()) {
                    setNetChildCheck(it.id, isCheck)
                }
            }
        }
        netCollectionListAdapter!!.notifyDataSetChanged()
    }

    /**
     * Requests the network root when a token is stored; netCollectionFileId is set to 0 first so
     * the reply replaces the root list.
     */
    private fun getBaseNetCollectionFile() {
        if (CacheUtil.getToken() != "") {
            netCollectionFileId = 0
            requestCollectionViewModel.getCollectionFileResult(
                CacheUtil.getToken()
            )
        }

    }

    /**
     * Asks for a name and creates a network folder under parent_id, 0 meaning the root. The parent
     * is recorded before the dialog so createCollectionFileResult knows what to reload; an empty
     * name keeps the dialog open.
     */
    private fun createNetCollectionFile(parent_id: Int = 0) {
        createNewFileParentId = parent_id
        val builder = AlertChangeNickNameBinding.inflate(layoutInflater)
        builder.username.setText("新建文件夹")
        builder.usernameLayout.setHint("请输入文件夹名称")
        context?.let { it1 ->
            AlertDialog.Builder(it1)
                .setTitle("输入文件夹名称")
                .setView(builder.root)
                .setCancelable(false)
                .create().apply {
                    show()
                    setOnDismissListener {
                        activity.hideAlertDailogSoftKeyboard()
                    }
                    builder.cancelBtn.setOnClickListener {
                        dismiss()
                    }
                    builder.confirmChangeBtn.setOnClickListener {
                        if (builder.username.text?.length == 0) {
                            ToastUtils.showShort("请输入文件夹名称")
                        } else {
                            requestCollectionViewModel.newCollectionFile(
                                parent_id,
                                builder.username.text.toString()
                            )
                            dismiss()
                        }
                    }
                }
        }
    }

    /**
     * Creates a local folder at once, then reloads the parent's children, old ones dropped first,
     * or the whole tree for a root folder.
     */
    private fun createLocateFile(parent_id: Int = 0) {
        val builder = AlertChangeNickNameBinding.inflate(layoutInflater)
        builder.username.setText("新建文件夹")
        builder.usernameLayout.setHint("请输入文件夹名称")
        context?.let { it1 ->
            AlertDialog.Builder(it1)
                .setTitle("输入文件夹名称")
                .setView(builder.root)
                .setCancelable(false)
                .create().apply {
                    show()
                    setOnDismissListener {
                        activity.hideAlertDailogSoftKeyboard()
                    }
                    builder.cancelBtn.setOnClickListener {
                        dismiss()
                    }
                    builder.confirmChangeBtn.setOnClickListener {
                        if (builder.username.text?.length == 0) {
                            ToastUtils.showShort("请输入文件夹名称")
                        } else {
                            MapDataController.createNewLocateFile(
                                parent_id,
                                builder.username.text.toString()
                            )
                            dismiss()
                            ToastUtils.showShort("创建成功")
                            if (parent_id != 0) {
                                getChildAreaData(parent_id, true)
                            } else {
                                //设置界面 数据 显示
                                setData()
                            }
                        }
                    }
                }
        }
    }


    /**
     * Adds freshly read children to childListData unless every one is already present by
     * containsAll; in share mode they get check boxes. The adapter must exist.
     */
    fun updateData(data: CopyOnWriteArrayList<MapDataListBean>) {
        data.forEach {
            if (Global.isShareData) {
                it.isShowChecked = true
            }
        }
        if (!childListData!!.containsAll(data)) {
            childListData.addAll(data)
            if (mapDataListAdapter != null) {
                mapDataListAdapter!!.childAreaData = childListData
            }
        }
        mapDataListAdapter!!.notifyDataSetChanged()
    }

    /**
     * Network counterpart of updateData.
     */
    private fun updateNetCollectionData(data: ArrayList<MapDataListBean>) {
        data.forEach {
            if (Global.isShareData) {
                it.isShowChecked = true
            }
        }
        if (!childNetCollectionListData!!.containsAll(data)) {
            childNetCollectionListData.addAll(data)
            if (netCollectionListAdapter != null) {
                netCollectionListAdapter!!.childAreaData = childNetCollectionListData
            }
        }
        netCollectionListAdapter!!.notifyDataSetChanged()
    }


    /**
     * Records what the move result should reload, then asks the server to move a folder.
     */
    fun moveCollectionFile(
        movedId: Int,
        destFileId: Int,
        isChild: Boolean = false,
        parentFileId: Int = 0
    ) {
        isUpdateCollectionChildList = isChild
        updateChildFileId = parentFileId
        updateFileId = destFileId
        requestCollectionViewModel.moveCollectionFile(
            movedId,
            destFileId
        )
    }

    /**
     * Records what the move result should reload, then asks the server to move a collection.
     */
    fun moveCollection(
        movedId: Int,
        destFileId: Int,
        isChild: Boolean = false,
        updateChildFileId: Int = 0
    ) {
        isUpdateCollectionChildList = isChild
        this.updateChildFileId = updateChildFileId
        updateFileId = destFileId
        requestCollectionViewModel.moveCollection(
            movedId,
            destFileId
        )

    }

    /**
     * Resets the network tree after a root fetch: marks root items as network folders, collapses
     * them and empties the child list, so every folder fetches its contents again when expanded.
     * The adapter is built on the first call.
     */
    private fun setNetCollectionData() {
        baseNetCollectionListData.forEach {
            it.set_locate(false)
            it.set_collection(false)
            if (Global.isShareData) {
                it.isShowChecked = true
            }
            if (it.expended) {
                it.expended = false
            }
        }
        childNetCollectionListData.clear()
        if (netCollectionListAdapter != null) {
            netCollectionListAdapter!!.data = baseNetCollectionListData
            netCollectionListAdapter!!.notifyDataSetChanged()
            if (!Global.isShareData) {
                setNetDataCheckVisible(false)
            }
        } else {
            val layoutManager = LinearLayoutManager(getContext())
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            mDatabind.netCollectionList.setLayoutManager(layoutManager)
            netCollectionListAdapter = MapDataCollectionMoreListAdapter(
                baseNetCollectionListData,
                childNetCollectionListData,
                this
            )
            mDatabind.netCollectionList.adapter = netCollectionListAdapter
        }

    }

    /**
     * Rebuilds the local tree from the store: a new root list, all collapsed, no loaded children.
     * The old list is cleared first and the adapter is pointed at the new one; outside share mode
     * the check marks are dropped too.
     */
    fun setData() {
        baseListData.clear()
        baseListData = MapDataController.getLocalChildCollectionAndFile(0)

        baseListData.forEach {
            if (Global.isShareData) {
                it.isShowChecked = true
            }
            if (it.expended) {
                it.expended = false
            }
        }

        childListData.clear()
        if (mapDataListAdapter != null) {
            mapDataListAdapter!!.data = baseListData
            mapDataListAdapter!!.setList(baseListData)
            mapDataListAdapter!!.notifyDataSetChanged()
            if (!Global.isShareData) {
                setLocateDataCheckVisible(false)
            }
        } else {
            val layoutManager = LinearLayoutManager(getContext())
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            mDatabind.mapDataList.setLayoutManager(layoutManager)
            mapDataListAdapter = MapDataCollectionMoreListAdapter(
                baseListData,
                childListData,
                this
            )
            mDatabind.mapDataList.adapter = mapDataListAdapter
        }

    }

    /**
     * Loads a network folder's children. Without refresh, if any child of fileId is already loaded
     * the list is only redrawn and no request is sent, so an empty folder is requested every time.
     * With refresh, the folder's direct children are removed first; index steps back after each
     * removal so the element shifted into place is checked too. Example: [a, b, c] with a and b in
     * the folder leaves [c].
     */
    fun getNetCollectionChildAreaData(fileId: Int, isRefresh: Boolean = false) {

        if (!isRefresh) {
            childNetCollectionListData.forEach {
                if ((!it.is_collection() && it.parsent_id == fileId) || (it.file_id == fileId && it.is_collection())) {
                    if (netCollectionListAdapter != null) {
                        netCollectionListAdapter!!.childAreaData = childNetCollectionListData
                    }
                    netCollectionListAdapter!!.notifyDataSetChanged()
                    return
                }
            }
        } else {
            var index = 0
            while (index < childNetCollectionListData.size) {
                if ((!childNetCollectionListData[index].is_collection() && childNetCollectionListData[index].parsent_id == fileId) || (childNetCollectionListData[index].file_id == fileId && childNetCollectionListData[index].is_collection())) {
                    childNetCollectionListData.removeAt(index)
                    index--
                }
                index++
            }
        }
        netCollectionFileId = fileId
        showLoading("请求数据中")
        requestCollectionViewModel.getCollectionFileResult(
            CacheUtil.getToken(),
            fileId
        )
    }

    /**
     * Local counterpart: reads the folder's children on a background thread, first dropping its
     * old direct children when refreshing, and merges them on the main thread through updateData.
     */
    fun getChildAreaData(fileId: Int, isRefresh: Boolean = false) {
        CoroutineScope(Dispatchers.IO).launch {
            if (isRefresh) {
                childListData.removeAll {
                    (!it.is_collection() && it.parsent_id == fileId) || (it.file_id == fileId && it.is_collection())
                }
            }
            val childData = MapDataController.getLocalChildCollectionAndFile(fileId)
            withContext(Dispatchers.Main) {
                updateData(childData)
            }
        }

    }


    /**
     * Sends a collection visibility change; the reply is handled by setCollectionVisibleResult.
     */
    fun setCollectionVisible(token: String, collectionId: Int, is_show: Int) {
        requestCollectionViewModel.setCollectionVisbile(token, collectionId, is_show)
    }

    /**
     * Changes a network folder's visibility behind a loading dialog, which
     * setCollectionFileVisibleResult closes.
     */
    fun setCollectionFileVisible(token: String, collectionFileId: Int) {
        showLoadingExt("正在处理中,请稍后...", false)
        requestCollectionViewModel.setCollectionFileVisbile(
            token,
            collectionFileId
        )
    }


    //一般不在fragment中new，多了以后new见名知意
    inner class ProxyClick {

    }
}
