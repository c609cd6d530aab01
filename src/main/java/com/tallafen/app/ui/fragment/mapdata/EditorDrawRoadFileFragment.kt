/*
 * Edits one folder of drawn-road map data, either a folder stored on the device (type 1) or a
 * folder on the server, and then saves it locally, uploads it, or updates it online. initView
 * reads the arguments and loads the folder into editorDrawRoadFileData: a local folder is read at
 * once through MapLocateDrawRoadDataController, and a server folder arrives later through the
 * RequestDrawRoadViewModel observers. Picking a destination in the path popup changes parsent_id
 * and saveType. save() then uses type and saveType together to pick one of four outcomes. The
 * network observers close the loading dialog and navigate up on success.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.controller.MapLocateDrawRoadDataController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.hideSoftKeyboard
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapDataDrawRoadListBean
import com.tallafen.app.data.model.bean.map.UploadDrawRoadAndFileListBean
import com.tallafen.app.databinding.FragmentEditorDrawroadFileBinding
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.ChooseMapDrawRoadPath
import com.tallafen.app.viewmodel.request.RequestDrawRoadViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class EditorDrawRoadFileFragment :
    BaseFragment<BaseViewModel, FragmentEditorDrawroadFileBinding>() {
    // 1为修改离线数据
    private var type = 1
    /**
     * Folder id from the arguments. It is also copied into Global.editorFileID while this screen
     * is open.
     */
    private var editorId = 0
    private var is_locate = true
    /**
     * Starts out matching type, but the path chooser can switch it.
     */
    private var saveType = 1 // 1离线 2上传 保存类型
    /**
     * Stays null until the folder is loaded, and save() refuses to run while it is null.
     */
    private var editorDrawRoadFileData: MapDataDrawRoadListBean? = null
    private val requestDrawRoadViewModel by viewModels<RequestDrawRoadViewModel>()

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
        // Reset first so that, when there are no arguments, Global.editorFileID stays 0 rather
        // than keeping an earlier folder's id.
        Global.editorFileID = 0

        arguments?.let {
            editorId = it.getInt("id")
            Global.editorFileID = editorId
            type = it.getInt("type")
            // 离线
            if (type == 1) {
                saveType = 1
                is_locate = true
                getLocateDrawRoadFile()
            } else {
                saveType = 2
                is_locate = false
                // The folder is not ready after this call; it is filled in by the
                // getDrawRoadFileSimpleResult observer.
                requestDrawRoadViewModel.getDrawRoadFileById(editorId)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // 在线保存离线
        requestDrawRoadViewModel.changeDrawRoadAndFileToNetResult.observe(viewLifecycleOwner) {
            // Runs after a local folder tree has been uploaded. On success the local copy is
            // deleted, and initMapDrawRoadDataEvent tells other screens to reload.
            dismissLoading()
            if (it.isSuccess) {
                MapLocateDrawRoadDataController.deleteLocateDrawRoadFile(editorId)
                eventViewModel.initMapDrawRoadDataEvent.value = true
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // 更新文件夹
        requestDrawRoadViewModel.updateDrawRoadFileResult.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.isSuccess) {
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // 获取文件夹详情
        requestDrawRoadViewModel.getDrawRoadFileSimpleResult.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.isSuccess) {
                editorDrawRoadFileData = it.data
                editorDrawRoadFileData?.let {
                    mDatabind.editorName.setText(it.name)
                    mDatabind.edotorRoad.setText(it.save_road)
                    // Only is_show == 1 checks the box; any other value leaves it unchecked.
                    mDatabind.showOnMap.isChecked = it.is_show == 1
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // 选择路径
        eventViewModel.chooseMapDataPathEvent.observeInFragment(this) {
            // A server destination needs a login token, but a local one does not. With no token,
            // the login dialog is shown once (the tag lookup stops duplicates) and the chosen path
            // is ignored.
            if (CacheUtil.token.equals("") && !it.is_locate) {
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
                return@observeInFragment
            }
            editorDrawRoadFileData!!.parsent_id = it.id
            mDatabind.edotorRoad.setText(it.road)
            // The destination decides the save mode: a local path gives 1 (keep offline), a server
            // path gives 2 (online).
            saveType =
                when {
                    it.is_locate -> 1
                    else -> 2
                }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the status bar to colorPrimary and makes the layout fit the system windows.
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    private fun getLocateDrawRoadFile() {
        editorDrawRoadFileData = MapLocateDrawRoadDataController.getLocateDrawRoadFileById(editorId)
        editorDrawRoadFileData?.let {
            // Local folders show title in the name field, while server folders show name.
            mDatabind.editorName.setText(it.title)
            val road = MapLocateDrawRoadDataController.getLocateDrawRoadFileRoad(it.id)
            mDatabind.edotorRoad.setText(road)
            mDatabind.showOnMap.isChecked = it.is_show == 1
        }
    }

    /**
     * Recursively builds the upload tree. collection holds the roads directly inside the folder,
     * and file_list gets one node per child folder, each filled by the same call. For example,
     * folder A containing B, which contains C, gives A.file_list=[B] and B.file_list=[C].
     */
    private fun getLocateFileAndDrawRoad(
        file_id: Int,
        data: UploadDrawRoadAndFileListBean
    ): UploadDrawRoadAndFileListBean {
        // 获取该文件夹下的路径
        data.collection = MapLocateDrawRoadDataController.getLocalChildDrawRoad(file_id)
        val children_file = MapLocateDrawRoadDataController.getLocalDrawRoadChildFile(file_id)
        // 获取地图数据文件夹
        for (map_data_file in children_file) {
            val fileAndDrawRoad =
                getLocateFileAndDrawRoad(
                    map_data_file.id,
                    UploadDrawRoadAndFileListBean(map_data_file)
                )
            data.file_list.add(fileAndDrawRoad)
        }
        return data
    }


    private fun save() {
        if (editorDrawRoadFileData == null) {
            ToastUtils.showShort("操作失败")
            return
        }
        // The edited name and the visibility checkbox are written into the bean before any branch
        // runs.
        editorDrawRoadFileData!!.title = mDatabind.editorName.text.toString()
        when {
            mDatabind.showOnMap.isChecked -> editorDrawRoadFileData!!.is_show = 1
            else -> editorDrawRoadFileData!!.is_show = 0
        }
        hideSoftKeyboard(activity)
        showLoadingExt("正在处理中,请稍后...")
        // 离线
        if (type == 1) {
            if (saveType == 1) {
                // The local save happens right here, so the loading dialog is closed at once
                // rather than by an observer.
                dismissLoading()
                // 更新离线
                MapLocateDrawRoadDataController.saveUpdateLocateDrawRoadFile(editorDrawRoadFileData!!)
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {// 上传离线到服务器
                val treeDataList = UploadDrawRoadAndFileListBean(editorDrawRoadFileData!!)
                val listMapDrawRoadData =
                    getLocateFileAndDrawRoad(editorDrawRoadFileData!!.id, treeDataList)
                // Either the destination chosen in the path popup or the folder's existing parent.
                val parsent_id = editorDrawRoadFileData!!.parsent_id
                // The tree is sent as a JSON array with a single root element.
                requestDrawRoadViewModel.changeToOnlineLists(
                    parsent_id,
                    Gson().toJson(arrayListOf(listMapDrawRoadData))
                )
            }
        } else if (saveType != 1) {
            // 保存到线上
            requestDrawRoadViewModel.updateDrawRoadFile(editorDrawRoadFileData!!)
        } else {
            dismissLoading()
            // A server folder cannot be moved into local storage.
            ToastUtils.showShort("云端文件夹不能保存到本地")
        }
    }

    inner class ProxyClick {
        fun choosePath() {
            hideSoftKeyboard(activity)
            // The popup reports the chosen path through chooseMapDataPathEvent, which
            // createObserver handles.
            ChooseMapDrawRoadPath().show(childFragmentManager, "CHOOSE_PATH")
        }
    }
}
