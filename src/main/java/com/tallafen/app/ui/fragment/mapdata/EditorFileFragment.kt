/*
 * Edits one map-data folder that lives either on the device or in the cloud, and can move it to
 * another folder. The id and type arguments choose the source: a local folder is read at once from
 * MapDataController, while a cloud folder is requested and filled in by an observer. The path
 * picker's event sets the new parent and saveType. save() branches on type and saveType: local to
 * local writes through MapDataController, local to cloud uploads the folder's local subtree and
 * then deletes the local copy, cloud to cloud updates on the server, and cloud to local is
 * refused.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.hideSoftKeyboard
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.UploadCollectionAndFileListBean
import com.tallafen.app.databinding.FragmentEditorFileBinding
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.ChooseMapDataPath
import com.tallafen.app.viewmodel.request.RequestCollectionViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 修改标注文件夹：名称、是否在地图上显示、所在目录。参数 id 与 type（1 本地，2 云端）。
 * 本地文件夹可保存在本地，或连同其下的文件夹与标注上传到选定的云端目录；云端文件夹保存在云端。
 */
class EditorFileFragment : BaseFragment<BaseViewModel, FragmentEditorFileBinding>() {
    /**
     * Where the folder comes from (1 local, otherwise cloud); it is fixed after initView.
     */
    private var type = 1
    private var editorId = 0
    /**
     * Where the folder will be saved. It starts equal to type and changes only when a path is
     * picked.
     */
    private var saveType = 1 // 1 本地 2 云端
    private var editorFileData: MapDataListBean? = null
    private val requestCollectionViewModel: RequestCollectionViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.includeToolbar.toolbar.initClose("文件夹修改") {
            nav().navigateUp()
        }
        mDatabind.includeToolbar.toolbar.inflateMenu(R.menu.menu_editor_map_data_file)
        mDatabind.includeToolbar.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.save_map_data_file) {
                save()
            }
            true
        }
        // Reset first so no earlier editor's id stays in Global when arguments are missing;
        // otherwise it holds the id being edited.
        Global.editorFileID = 0
        arguments?.let {
            editorId = it.getInt("id")
            Global.editorFileID = editorId
            type = it.getInt("type")
            if (type == 1) {
                saveType = 1
                editorFileData = MapDataController.getLocateCollectionFileById(editorId)
                editorFileData?.let { file ->
                    mDatabind.editorName.setText(file.title)
                    // For a local folder, the path text is built from its parent id; a cloud
                    // folder carries save_road from the server instead.
                    mDatabind.edotorRoad.text = MapDataController.getLocateFileRoad(file.parsent_id)
                    mDatabind.showOnMap.isChecked = file.is_show == 1
                }
            } else {
                saveType = 2
                requestCollectionViewModel.getCollectionFileById(editorId)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestCollectionViewModel.getCollectionFileSimpleResult.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.isSuccess) {
                editorFileData = it.data
                editorFileData?.let { file ->
                    mDatabind.editorName.setText(file.title)
                    mDatabind.edotorRoad.text = file.save_road
                    mDatabind.showOnMap.isChecked = file.is_show == 1
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestCollectionViewModel.updateCollectionFileResult.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.isSuccess) {
                eventViewModel.initMapCollectionDataEvent.value = true
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // 本地文件夹上传成功后删除本地的一份
        requestCollectionViewModel.changeCollectionAndFileToNetResult.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.isSuccess) {
                // The refresh event is posted from the delete callback, so the list reloads after
                // the local copy is removed. Leaving the page does not wait for that.
                MapDataController.deleteLocateCollectionFile(editorId) {
                    eventViewModel.initMapCollectionDataEvent.value = true
                }
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        eventViewModel.chooseMapDataPathEvent.observeInFragment(this) {
            // An empty token means no login. Picking a cloud path then opens login only once,
            // because the tag check stops duplicates, and the choice is dropped.
            if (CacheUtil.token == "" && !it.is_locate) {
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
                return@observeInFragment
            }
            // 文件夹不能放进自己里面
            if (it.id == editorId && it.is_locate == (type == 1)) {
                ToastUtils.showShort("不能移动到自身")
                return@observeInFragment
            }
            // Only the in-memory copy changes; nothing is stored until save.
            editorFileData?.parsent_id = it.id
            mDatabind.edotorRoad.text = it.road
            saveType = if (it.is_locate) 1 else 2
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    private fun getLocateFileAndCollection(fileId: Int, data: UploadCollectionAndFileListBean): UploadCollectionAndFileListBean {
        // Recursively builds the upload tree. collection holds this folder's local child
        // collections, and file_list holds one node per child folder. For example, folder A with
        // subfolder B gives A{file_list:[B{file_list:[]}]}.
        data.collection = MapDataController.getLocalChildCollection(fileId)
        MapDataController.getLocalChildFile(fileId).forEach {
            data.file_list.add(getLocateFileAndCollection(it.id, UploadCollectionAndFileListBean(it)))
        }
        return data
    }

    private fun save() {
        val file = editorFileData ?: return
        // Not trimmed, so a name made only of spaces passes.
        if (mDatabind.editorName.text.toString() == "") {
            ToastUtils.showShort("请输入文件夹名称")
            return
        }
        file.title = mDatabind.editorName.text.toString()
        file.is_show = if (mDatabind.showOnMap.isChecked) 1 else 0
        hideSoftKeyboard(activity)
        if (type == 1) {
            if (saveType == 1) {
                MapDataController.saveUpdateLocateFile(file)
                eventViewModel.initMapCollectionDataEvent.value = true
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                showLoadingExt("正在处理中,请稍后...", false)
                // Here parsent_id is the cloud folder chosen in the picker, since only a cloud
                // pick sets saveType to 2. The tree is sent as a one-element JSON array, and the
                // third argument is an empty array.
                val tree = getLocateFileAndCollection(file.id, UploadCollectionAndFileListBean(file))
                requestCollectionViewModel.changeToOnlineLists(file.parsent_id, Gson().toJson(arrayListOf(tree)), "[]")
            }
        } else if (saveType == 2) {
            showLoadingExt("正在处理中,请稍后...", false)
            requestCollectionViewModel.updateCollectionFile(file)
        } else {
            // type 2 with saveType 1 means a local path was picked for a cloud folder.
            ToastUtils.showShort("云端文件夹不能保存到本地")
        }
    }

    inner class ProxyClick {
        fun choosePath() {
            hideSoftKeyboard(activity)
            // Passes whether the edited folder is local.
            ChooseMapDataPath(type == 1).show(childFragmentManager, "CHOOSE_PATH")
        }
    }
}
