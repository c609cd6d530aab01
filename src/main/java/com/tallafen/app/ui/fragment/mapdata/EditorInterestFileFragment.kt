/*
 * Edits one point-of-interest folder, and these folders are held only in the cloud. initView
 * requests the folder by the id argument, and the observer fills the name, path and visibility
 * fields. The path picker's shared event changes the parent in memory. save() sends the edited
 * copy and waits for the update result before refreshing the interest data and leaving.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.hideSoftKeyboard
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapInterestListBean
import com.tallafen.app.databinding.FragmentEditorInterestFileBinding
import com.tallafen.app.ui.popup.ChooseMapInterestPath
import com.tallafen.app.viewmodel.request.RequestInterestViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 修改兴趣点文件夹（兴趣点文件夹只在云端）：名称、是否在地图上显示、所在目录。参数 id。
 */
class EditorInterestFileFragment : BaseFragment<BaseViewModel, FragmentEditorInterestFileBinding>() {
    private var editorId = 0
    private var editorFileData: MapInterestListBean? = null
    private val requestInterestViewModel: RequestInterestViewModel by viewModels()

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
        // Reset first, then set to the edited id when arguments exist.
        Global.editorFileID = 0
        arguments?.let {
            editorId = it.getInt("id")
            Global.editorFileID = editorId
            // Without arguments nothing is requested, editorFileData stays null, and save() does
            // nothing.
            requestInterestViewModel.getInterestFileById(editorId)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // No loading indicator is opened for this request, so none is dismissed here.
        requestInterestViewModel.getInterestFileSimpleResult.observe(viewLifecycleOwner) {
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
        requestInterestViewModel.updateInterestFileResult.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.isSuccess) {
                eventViewModel.initMapInterestDataEvent.value = true
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        eventViewModel.chooseMapDataPathEvent.observeInFragment(this) {
            // Blocks only a direct move into itself. Ids are compared without a local/cloud check
            // because these folders are all in the cloud.
            if (it.id == editorId) {
                ToastUtils.showShort("不能移动到自身")
                return@observeInFragment
            }
            // Changed in memory only; it is sent with the next save.
            editorFileData?.parsent_id = it.id
            mDatabind.edotorRoad.text = it.road
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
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
        // The loading indicator stays until the update observer dismisses it, on success or on
        // failure.
        showLoadingExt("正在处理中,请稍后...", false)
        requestInterestViewModel.updateInterestFile(file)
    }

    inner class ProxyClick {
        fun choosePath() {
            hideSoftKeyboard(activity)
            ChooseMapInterestPath().show(childFragmentManager, "CHOOSE_PATH")
        }
    }
}
