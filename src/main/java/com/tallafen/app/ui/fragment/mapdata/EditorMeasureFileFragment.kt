/*
 * Edits a measurement folder's name, map visibility and parent folder. initView reads id and type.
 * Type 1 loads the folder directly from MapLocateMeasureDataController; type 2 requests it, and
 * the form is filled in getMeasureFileSimpleResult. chooseMapDataPathEvent sets the new parent id
 * and the save target, and save then takes one of three routes: update the local folder; upload
 * the local folder tree to the cloud through changeToOnlineLists, deleting the local copy on
 * success; or update the cloud folder. Global.editorFileID is set to the folder being edited while
 * this screen is open.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.controller.MapLocateMeasureDataController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.hideSoftKeyboard
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapMeasureListBean
import com.tallafen.app.databinding.FragmentEditorMeasureFileBinding
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.ChooseMapMeasurePath
import com.tallafen.app.viewmodel.request.RequestMeasureViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 修改测量文件夹：名称、是否在地图上显示、所在目录。参数 id 与 type（1 本地，2 云端）。
 * 本地文件夹可保存在本地，或连同其下的文件夹与测量上传到选定的云端目录；云端文件夹保存在云端。
 */
class EditorMeasureFileFragment : BaseFragment<BaseViewModel, FragmentEditorMeasureFileBinding>() {
    /**
     * Where the folder lives (1 local, 2 cloud), fixed by the arguments. saveType, by contrast,
     * changes with the chosen folder.
     */
    private var type = 1
    private var editorId = 0
    private var saveType = 1 // 1 本地 2 云端
    private var editorFileData: MapMeasureListBean? = null
    private val requestMeasureViewModel: RequestMeasureViewModel by viewModels()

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
        // Reset first, so that a missing arguments bundle leaves 0 rather than an earlier folder's
        // id.
        Global.editorFileID = 0
        arguments?.let {
            editorId = it.getInt("id")
            Global.editorFileID = editorId
            type = it.getInt("type")
            if (type == 1) {
                saveType = 1
                // Null when no local folder has this id; the form then stays empty and save() does
                // nothing.
                editorFileData = MapLocateMeasureDataController.getLocateMeasureFileById(editorId)
                editorFileData?.let { file ->
                    mDatabind.editorName.setText(file.title)
                    // The displayed path is built from the parent id, not from the folder itself.
                    mDatabind.edotorRoad.text = MapLocateMeasureDataController.getLocateMeasureFileRoad(file.parsent_id)
                    mDatabind.showOnMap.isChecked = file.is_show == 1
                }
            } else {
                saveType = 2
                requestMeasureViewModel.getMeasureFileById(editorId)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestMeasureViewModel.getMeasureFileSimpleResult.observe(viewLifecycleOwner) {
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
        requestMeasureViewModel.updateMeasureFileResult.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.isSuccess) {
                eventViewModel.initMapMeasureDataEvent.value = true
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // 本地文件夹上传成功后删除本地的一份
        requestMeasureViewModel.changeMeasureAndFileToNetResult.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.isSuccess) {
                // Removes the local folder by its original id once the upload succeeds.
                MapLocateMeasureDataController.deleteLocateMeasureFile(editorId)
                eventViewModel.initMapMeasureDataEvent.value = true
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        eventViewModel.chooseMapDataPathEvent.observeInFragment(this) {
            // Picking a cloud folder while logged out opens the login dialog once and ignores the
            // choice.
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
            editorFileData?.parsent_id = it.id
            mDatabind.edotorRoad.text = it.road
            // The target kind follows the chosen folder, which drives the route taken in save().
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

    /**
     * 本地文件夹树：file 为文件夹，file_list 为子文件夹（同样的结构），collection 为其中的测量
     */
    private fun getLocateFileAndMeasure(file: MapMeasureListBean): HashMap<String, Any> {
        val fileList = ArrayList<HashMap<String, Any>>()
        MapLocateMeasureDataController.getLocalMeasureChildFile(file.id).forEach {
            fileList.add(getLocateFileAndMeasure(it))
        }
        return hashMapOf(
            "file" to file,
            "file_list" to fileList,
            "collection" to MapLocateMeasureDataController.getLocalChildMeasure(file.id)
        )
    }

    private fun save() {
        val file = editorFileData ?: return
        // An empty name is rejected before the bean is changed.
        if (mDatabind.editorName.text.toString() == "") {
            ToastUtils.showShort("请输入文件夹名称")
            return
        }
        file.title = mDatabind.editorName.text.toString()
        file.is_show = if (mDatabind.showOnMap.isChecked) 1 else 0
        hideSoftKeyboard(activity)
        // Type 1 with saveType 1 updates locally; type 1 with saveType 2 uploads the tree; type 2
        // with saveType 2 updates the cloud folder; type 2 with saveType 1 is refused.
        if (type == 1) {
            if (saveType == 1) {
                MapLocateMeasureDataController.saveUpdateLocateMeasureFile(file)
                eventViewModel.initMapMeasureDataEvent.value = true
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                // The false argument is passed to the loading dialog, and the dialog is closed by
                // the result observers.
                showLoadingExt("正在处理中,请稍后...", false)
                val tree = getLocateFileAndMeasure(file)
                // The tree goes as a one-element JSON array under the chosen cloud parent, with an
                // empty JSON array as the third argument.
                requestMeasureViewModel.changeToOnlineLists(file.parsent_id, Gson().toJson(arrayListOf(tree)), "[]")
            }
        } else if (saveType == 2) {
            showLoadingExt("正在处理中,请稍后...", false)
            requestMeasureViewModel.updateMeasureFile(file)
        } else {
            ToastUtils.showShort("云端文件夹不能保存到本地")
        }
    }

    inner class ProxyClick {
        fun choosePath() {
            hideSoftKeyboard(activity)
            // Tells the picker whether the folder being moved is local.
            ChooseMapMeasurePath(type == 1).show(childFragmentManager, "CHOOSE_PATH")
        }
    }
}
