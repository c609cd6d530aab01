/*
 * Shows one list that merges the track recordings stored on the device with those fetched from the
 * server, and lets the user export, delete, share, upload or open them. lazyLoadData reads the
 * local list synchronously and asks the view model for the cloud list; the list observer replaces
 * netTrackData. Reloads and deletions end in updateTrackRecordList, which merges both lists, sorts
 * them newest first and rebuilds the adapter. The export, delete and share buttons read the
 * selection back from each bean's isCheck flag in the two lists. An upload starts from
 * uploadTrackRecordEvent and ends in the addTrackRecordResult observer, which removes the local
 * copy and reloads.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.MapLocateTrackRoadDataController
import com.tallafen.app.controller.MapTrackRecordController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.ext.hideSoftKeyboard
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.OssUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.core.util.data.ConvertDataUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CollectionLineBean
import com.tallafen.app.data.model.bean.map.ConvertDataBean
import com.tallafen.app.data.model.bean.map.LineFeature
import com.tallafen.app.data.model.bean.map.LineGeometry
import com.tallafen.app.data.model.bean.map.LineSymbol
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.TrackRecordBean
import com.tallafen.app.data.model.bean.map.TrackRecordDataBean
import com.tallafen.app.data.model.bean.moment.MomentShareEventBean
import com.tallafen.app.databinding.AlertChangeNickNameBinding
import com.tallafen.app.databinding.AlertExportDataNameBinding
import com.tallafen.app.databinding.FragmentLeftManageTrackrecordBinding
import com.tallafen.app.ui.adapter.MapDataTrackRecordListAdapter
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.viewmodel.request.RequestTrackRecordViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toJson
import java.io.File
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The generic ViewModel is the plain BaseViewModel, so every request in this screen goes through
 * requestTrackRecordViewModel instead.
 */
class LeftManageTrackRecordFragment : BaseFragment<BaseViewModel, FragmentLeftManageTrackrecordBinding>() {

    /**
     * Scoped to this fragment; its trackRecordListResult and addTrackRecordResult streams drive
     * the two observers registered in createObserver.
     */
    private val requestTrackRecordViewModel: RequestTrackRecordViewModel by viewModels()

    /**
     * Id of the local record being uploaded. It is set when the upload is confirmed and read after
     * the server reports success, to delete that record from the device. It is 0 until the first
     * upload.
     */
    private var currentSelectDataId = 0
    /**
     * Assigned only when updateTrackRecordList has rows to show, so it stays null while both lists
     * are empty; the manage toggle checks for that.
     */
    private var trackRecordListAdapter: MapDataTrackRecordListAdapter? = null
    /**
     * Device records; deleted rows are removed from this list in place, back to front.
     */
    private var localTrackData: ArrayList<TrackRecordDataBean> = arrayListOf()
    /**
     * Cloud records; the list result observer replaces this list wholesale and forces is_locate to
     * false on each bean.
     */
    private var netTrackData: ArrayList<TrackRecordDataBean> = arrayListOf()
    /**
     * Reused buffer for the share action; it is cleared before each collection and written out as
     * a whole.
     */
    private var shareTrackData: ArrayList<TrackRecordDataBean> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {

        // In share mode the share box replaces the normal control bar, and row clicks are ignored
        // in updateTrackRecordList.
        if (Global.isShareData) {
            mDatabind.shareBox.visibility = View.VISIBLE
            mDatabind.controlBtn.visibility = View.GONE
        }
        //统计上报
        MobclickAgent.onEvent(context, "datatrack")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label is set from the global flag only when the view is created, so it does not
        // change if recording starts or stops while the view exists.
        if (Global.isTrackRecordStart) {
            mDatabind.startNewRecord.text = "轨迹记录进行中..."
        } else {
            mDatabind.startNewRecord.text = "新建一条轨迹"
        }
    }

    /**
     * The local list is drawn at once; the cloud list arrives later through the
     * trackRecordListResult observer, which redraws the merged list again.
     */
    override fun lazyLoadData() {
        getLocalTrackData()
        getNetTrackData()
        super.lazyLoadData()
    }

    /**
     * Parses each record's road_data JSON into a TrackRecordBean, turns its points into a
     * LineString feature, pairs that with a line symbol, and stores the JSON of the pair in a
     * MapDataListBean. A record whose recordDataList is null yields a line with no coordinates.
     */
    private fun dealOutPutData(data: ArrayList<TrackRecordDataBean>): ConvertDataBean {
        val exportData = arrayListOf<MapDataListBean>()

        for (bean in data) {
            val coordinate = arrayListOf<ArrayList<Double>>()
            val recordBean = Gson().fromJson(bean.road_data, TrackRecordBean::class.java)
            recordBean.recordDataList?.forEach {
                // Each coordinate is written as longitude first, then latitude, as stored geometry is.
                coordinate.add(arrayListOf(it.location.longitude, it.location.latitude))
            }
            val geometry = LineGeometry("LineString", coordinate)
            val feature = LineFeature("Feature", geometry)
            // Formats the ARGB colour as eight hex digits and drops the first two, which are
            // alpha; for example 0xFF3388CC becomes "FF3388CC", then "3388CC", and is written as
            // "#3388CC". Opacity is then fixed at 1.0.
            val colorTemp:String = String.format("%08X", CacheUtil.lineColor).substring(2, 8)
            val symbol = LineSymbol(CacheUtil.lineWidthDpi, lineOpacity = 1.0,
                lineColor = "#$colorTemp")
            // Every exported entry gets id 0 and the same current colour and width from CacheUtil,
            // whatever style the record had.
            exportData.add(MapDataListBean(0, bean.title,
                    CollectionLineBean(feature, symbol).toJson()))
        }
        // The title starts empty and is replaced with the name typed into the export dialog just
        // before the file is written.
        return ConvertDataBean("", totalCounts = exportData.size, dataArrayList = exportData)
    }


    override fun createObserver() {
        super.createObserver()

        // The success branch rebuilds netTrackData from the server list and marks every bean as
        // remote. The click handler uses is_locate to choose between local display and the fly-to
        // event, and the sort uses it to scale the time.
        requestTrackRecordViewModel.trackRecordListResult.observe(viewLifecycleOwner, {
            parseState(it, { dataList ->
                netTrackData = arrayListOf()
                dataList.forEach { bean ->
                    bean.is_locate = false
                    netTrackData.add(bean)
                }
                updateTrackRecordList()
            })
        })

        // On success the uploaded record's local copy is deleted and both lists are reloaded, so
        // the record then appears only among the cloud entries.
        requestTrackRecordViewModel.addTrackRecordResult.observe(viewLifecycleOwner, {
            if (it.isSuccess) {
                MapTrackRecordController.deleteTrackRecord(currentSelectDataId)
                dismissLoading()
                lazyLoadData()
            } else {
                dismissLoading()
                ToastUtils.showShort(it.errorMsg)
            }
        })

        mDatabind.outputDataBtn.setOnClickListener {
            showLoadingExt("数据处理中...")
            val outPutData = arrayListOf<TrackRecordDataBean>()
            //获取选中数据
            var hasSelect = true
            for (bean in localTrackData) {
                if (bean.isCheck) {
                    hasSelect = false
                    outPutData.add(bean)
                }
            }
            for (bean in netTrackData) {
                if (bean.isCheck) {
                    hasSelect = false
                    outPutData.add(bean)
                }
            }
            if (hasSelect) {
                dismissLoadingExt()
                ToastUtils.showShort("未选中数据")
                return@setOnClickListener
            }
            // Conversion runs before the name dialog opens; only the title is changed afterwards.
            val result = dealOutPutData(outPutData)
            // 0 selects KML and 1 selects JSON in convertDataObjToFile; it starts at 0 to match
            // the picker's default. The picker and confirm lambdas capture this variable, so
            // confirm uses the latest pick.
            var exportType = 0
            val binding: AlertExportDataNameBinding = AlertExportDataNameBinding
                    .inflate(layoutInflater)
            // The default name carries a millisecond timestamp, so repeated exports get distinct
            // names.
            binding.username.setText("17ditu_${System.currentTimeMillis()}")
            binding.usernameLayout.hint = "请输入导出数据名称"
            // When the fragment has no context, no dialog is shown.
            context?.let {
                val builder = AlertDialog.Builder(it)
                        .setTitle("请输入导出数据名称")
                        .setView(binding.root).setCancelable(false).create()
                builder.show()
                // Hides the keyboard whenever the dialog closes, by cancel or by confirm.
                builder.setOnDismissListener {
                    hideSoftKeyboard(activity)
                }
                binding.cancelBtn.setOnClickListener {
                    builder.dismiss()
                }
                // While the wheel scrolls, the title shows the current item; a confirmed pick
                // updates the button label and exportType.
                binding.changeExportBtn.setOnClickListener {
                    val picker = OptionPicker(requireActivity())
                    val list = arrayListOf<String>()
                    list.add("KML")
                    list.add("JSON")
                    picker.setTitle("导出类型选择")
                    picker.setData(list)
                    picker.setDefaultValue("KML")
                    picker.wheelLayout.setOnOptionSelectedListener { position, _ ->
                        picker.titleView.text = picker.wheelView.formatItem(position)
                    }
                    picker.setOnOptionPickedListener { position, _ ->
                        binding.changeExportBtn.text = list[position]
                        // Only the two listed labels change exportType; any other value leaves it
                        // as it was.
                        when (list[position]) {
                            "KML" -> {
                                exportType = 0
                            }
                            "JSON" -> {
                                exportType = 1
                            }
                        }
                    }
                    picker.show()
                }
                // Opens the same type picker, and its pick writes to the same exportType.
                binding.changeExportBtn1.setOnClickListener {
                    val picker = OptionPicker(requireActivity())
                    val list = arrayListOf<String>()
                    list.add("KML")
                    list.add("JSON")
                    picker.setTitle("导出类型选择")
                    picker.setData(list)
                    picker.setDefaultValue("KML")
                    picker.wheelLayout.setOnOptionSelectedListener { position, _ ->
                        picker.titleView.text = picker.wheelView.formatItem(position)
                    }
                    picker.setOnOptionPickedListener { position, _ ->
                        binding.changeExportBtn.text = list[position]
                        when (list[position]) {
                            "KML" -> {
                                exportType = 0
                            }
                            "JSON" -> {
                                exportType = 1
                            }
                        }
                    }
                    picker.show()
                }
                binding.confirmChangeBtn.setOnClickListener {
                    hideSoftKeyboard(activity)
                    // Only an empty name is rejected; a name of spaces passes.
                    if (binding.username.text?.isEmpty() == true) {
                        ToastUtils.showShort("请输入导出数据名称")
                        return@setOnClickListener
                    }

                    showLoadingExt("数据处理中,请稍后...", false)
                    result.title = binding.username.text.toString()
                    val dir =
                            ConvertDataUtil.convertDataObjToFile(result, type = exportType)
                    // An empty string from convertDataObjToFile means the write failed. Otherwise
                    // the returned path is handed to outPutSuccess, which offers to share that
                    // file.
                    if (dir != "") {
                        outPutSuccess(dir)
                    } else {
                        ToastUtils.showShort("导出失败")
                    }
                    dismissLoadingExt()
                    builder.dismiss()
                }
            }
        }

        // Checks that something is selected before asking for confirmation; nothing is removed
        // until the user confirms.
        mDatabind.deleteDataBtn.setOnClickListener {
            var hasSelect = true
            for (bean in localTrackData) {
                if (bean.isCheck) {
                    hasSelect = false
                }
            }
            for (bean in netTrackData) {
                if (bean.isCheck) {
                    hasSelect = false
                }
            }

            if (hasSelect) {
                ToastUtils.showShort("未选中数据")
                return@setOnClickListener
            }

            showMessage("确定删除选中轨迹？", confirmText = "确认", confirmCallback = {
                for (i in localTrackData.size - 1 downTo 0) {
                    if (localTrackData[i].isCheck) {
                        // Local deletions go straight to device storage through the controller.
                        MapLocateTrackRoadDataController.deleteLocateTrackRoad(localTrackData[i].id)
                        localTrackData.removeAt(i)
                    }
                }
                val deleteIdList = arrayListOf<Int>()
                for (i in netTrackData.size - 1 downTo 0) {
                    if (netTrackData[i].isCheck) {
                        deleteIdList.add(netTrackData[i].id)
                        netTrackData.removeAt(i)
                    }
                }
                requestTrackRecordViewModel.deleteTrackRecordListById(Gson().toJson(deleteIdList))
                trackRecordListAdapter!!.setManage(false)
                mDatabind.manageTrack.text = "管理"
                mDatabind.deleteBox.visibility = View.GONE
                updateTrackRecordList()
            }, cancelText = "取消")

        }

        // Collects the checked beans from both lists into shareTrackData, writes them to a file
        // and passes the file on through an event.
        mDatabind.shareDataBtn.setOnClickListener {
            showLoadingExt("数据处理中", false)
            shareTrackData.clear()
            for (bean in localTrackData) {
                if (bean.isCheck) {
                    shareTrackData.add(bean)
                }
            }
            for (bean in netTrackData) {
                if (bean.isCheck) {
                    shareTrackData.add(bean)
                }
            }
            // With nothing selected the loading indicator is dismissed and the action stops.
            if (shareTrackData.size == 0) {
                ToastUtils.showShort("未选中数据")
                dismissLoadingExt()
                return@setOnClickListener
            }
            dismissLoadingExt()
            val binding: AlertChangeNickNameBinding = AlertChangeNickNameBinding
                    .inflate(layoutInflater)
            binding.username.setText("分享轨迹数据")
            binding.usernameLayout.hint = "分享轨迹数据"
            context?.let {
                val builder = AlertDialog.Builder(it)
                        .setTitle("输入分享数据名称")
                        .setView(binding.root).setCancelable(false).create()
                builder.show()
                builder.setOnDismissListener {
                    hideSoftKeyboard(activity)
                }
                binding.cancelBtn.setOnClickListener {
                    builder.dismiss()
                }
                binding.confirmChangeBtn.setOnClickListener {
                    // Only an empty name is rejected.
                    if (binding.username.text?.length == 0) {
                        ToastUtils.showShort("数据名称不能为空!")
                        return@setOnClickListener
                    } else {
                        // Both branches write the same file and close the panel. The moment branch
                        // posts the name and path together; the other branch posts only the path.
                        if (Global.isShareMomentData) {
                            // The file at exportDataDir/<name>.gistra holds the JSON array of the
                            // selected beans as they are, road_data strings included. writeText
                            // replaces an existing file of the same name.
                            val exportFile = File(Global.exportDataDir + "/" +
                                    binding.username.text + ".gistra")
                            exportFile.writeText(Gson().toJson(shareTrackData),
                                    Charset.defaultCharset())
                            exportFile.mkdir()
                            eventViewModel.shareMomentDataEvent.value =
                                    MomentShareEventBean(binding.username.text.toString(),
                                            Global.exportDataDir + "/" + binding.username.text + ".gistra")
                            // Setting hideDataManageEvent closes the data panel once the share has
                            // been handed off.
                            eventViewModel.hideDataManageEvent.value = true
                            builder.dismiss()
                        } else {
                            val exportFile = File(Global.exportDataDir + "/" +
                                    binding.username.text + ".gistra")
                            exportFile.writeText(Gson().toJson(shareTrackData),
                                    Charset.defaultCharset())
                            exportFile.mkdir()
                            eventViewModel.shareDataEvent.value =
                                    Global.exportDataDir + "/" + binding.username.text + ".gistra"
                            eventViewModel.hideDataManageEvent.value = true
                            builder.dismiss()
                        }
                    }
                }
            }
        }

        // Asks the host screen to open the recording view and closes this panel; this fragment
        // starts no recording itself.
        mDatabind.startNewRecord.setOnClickListener {
            eventViewModel.openTrackRecordViewEvent.value = true
            eventViewModel.hideDataManageEvent.value = true
        }

        // The button text itself holds the mode, so it must read exactly "管理" for the toggle to
        // enter manage mode. Entering also shows the delete box.
        mDatabind.manageTrack.setOnClickListener {
            if (trackRecordListAdapter != null) {
                if (mDatabind.manageTrack.text.toString() == "管理") {
                    trackRecordListAdapter!!.setManage(true)
                    mDatabind.manageTrack.text = "完成"
                    trackRecordListAdapter!!.notifyDataSetChanged()
                    mDatabind.deleteBox.visibility = View.VISIBLE
                    MobclickAgent.onEvent(context, "datatrackmanage")
                } else {
                    trackRecordListAdapter!!.setManage(false)
                    mDatabind.manageTrack.text = "管理"
                    trackRecordListAdapter!!.notifyDataSetChanged()
                    mDatabind.deleteBox.visibility = View.GONE
                }
            }
        }

        // The event carries the record to upload. Without a token it opens the login dialog
        // instead; the tag lookup keeps a second login dialog from being stacked on the first.
        eventViewModel.uploadTrackRecordEvent.observeInFragment(this) {
            if (CacheUtil.token == "") {
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            } else {
                showMessage("确定上传该轨迹到云端吗?", "温馨提示", confirmText = "确定", confirmCallback = {
                    showLoading("正在保存中...")
                    currentSelectDataId = it.id
                    val recordBean = Gson().fromJson(it.road_data, TrackRecordBean::class.java)
                    var hasImgInList = false
                    var uploadCount = 0
                    for (i in recordBean.recordDataList!!.indices) {
                        // For each point with images, the image paths are moved out and the
                        // point's list is cleared. Each upload callback then puts back the
                        // returned URL and decrements uploadCount.
                        if (recordBean.recordDataList!![i].img.size > 0) {
                            hasImgInList = true
                            uploadCount += recordBean.recordDataList!![i].img.size
                            val imgUrl = arrayListOf<String>()
                            imgUrl.addAll(recordBean.recordDataList!![i].img)
                            recordBean.recordDataList!![i].img.clear()
                            //所有图片上传完成后再保存轨迹
                            OssUtil.uploadImgToOss(imgUrl, "trackrecord") { uploadUrl ->
                                uploadCount -= 1
                                // An empty uploadUrl means that image failed, and the image is
                                // dropped from the point rather than kept.
                                if (uploadUrl != "") {
                                    recordBean.recordDataList!![i].img.add(uploadUrl)
                                }

                                // uploadCount is the number of images handed to OssUtil minus the
                                // callbacks received. With points holding 2 and 1 images it
                                // reaches 3, and a callback that leaves it at 0 sends the record
                                // with its uploaded URLs.
                                if (hasImgInList && uploadCount == 0) {
                                    val roadData = recordBean.recordDataList!!
                                    recordBean.recordDataList = roadData
                                    it.road_data = Gson().toJson(recordBean)
                                    requestTrackRecordViewModel.addTrackRecordToNet(it)
                                }
                            }
                        }
                        // A record with no images is sent once, after the last point is visited;
                        // checking i keeps this to a single send.
                        if (i == recordBean.recordDataList!!.size - 1 && !hasImgInList && uploadCount == 0) {
                            val roadData = recordBean.recordDataList!!
                            recordBean.recordDataList = roadData
                            it.road_data = Gson().toJson(recordBean)
                            requestTrackRecordViewModel.addTrackRecordToNet(it)
                        }
                    }
                    if (recordBean.recordDataList!!.isEmpty()) {
                        requestTrackRecordViewModel.addTrackRecordToNet(it)
                    }
                }, cancelText = "取消")
            }
        }
    }


    /**
     * Replaces the local list with a fresh read from storage and redraws at once, before any cloud
     * result arrives.
     */
    private fun getLocalTrackData() {
        localTrackData = MapLocateTrackRoadDataController.getAllLocateTrackRoad()
        updateTrackRecordList()
    }

    private fun getNetTrackData() {
        // The cloud list is requested only with a non-empty token; otherwise netTrackData keeps
        // whatever it already held.
        if (CacheUtil.token != "") {
            requestTrackRecordViewModel.getTrackRecordList()
        }
    }

    /**
     * Builds a new combined list each time, local records first, then cloud records, and shows the
     * empty-state tip when both are empty.
     */
    fun updateTrackRecordList() {
        val trackData = arrayListOf<TrackRecordDataBean>()
        if (localTrackData.isNotEmpty()) {
            trackData.addAll(localTrackData)
        }
        if (netTrackData.isNotEmpty()) {
            trackData.addAll(netTrackData)
        }
        if (trackData.isEmpty()) {
            mDatabind.noDataTips.root.visibility = View.VISIBLE
            mDatabind.trackRecordListView.visibility = View.GONE
        } else {
            mDatabind.trackRecordListView.visibility = View.VISIBLE
            mDatabind.noDataTips.root.visibility = View.GONE
            // For example, a local time of 1700000000000 ms and a cloud time of 1700000100 s,
            // which scales to 1700000100000, put the cloud record first.
            if (trackData.size > 1) {
                // Local times are milliseconds and cloud times seconds (as the editors read them).
                trackData.sortByDescending { if (it.is_locate) it.add_time else it.add_time * 1000 }
            }
            // A new adapter is created on each call. Its rows are the same bean objects held in
            // localTrackData and netTrackData, so flags changed on them are seen by the export,
            // delete and share actions.
            trackRecordListAdapter = MapDataTrackRecordListAdapter(trackData)
            mDatabind.trackRecordListView.adapter = trackRecordListAdapter
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            mDatabind.trackRecordListView.layoutManager = layoutManager
            // Clicking a local row shows it on the map through the controller, and clicking a
            // cloud row posts a fly-to event. Either way the panel then closes.
            trackRecordListAdapter?.setOnItemClickListener { _, _, position ->
                if (Global.isShareData) {
                    return@setOnItemClickListener
                }
                if (trackData[position].is_locate) {
                    MapTrackRecordController.setLocateTrackRecordVisible(trackData[position].id, 1, true,
                            true)
                } else {
                    eventViewModel.flyToTrackRecordEvent.value = trackData[position]
                }
                eventViewModel.hideDataManageEvent.value = true
            }
            trackRecordListAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Shows the result dialog on the main dispatcher. "分享" shares the exported file at url, "导出历史"
     * closes the panel and opens the export history screen, and "关闭" only dismisses.
     */
    private fun outPutSuccess(url: String) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.Main) {
                val alertDialog = android.app.AlertDialog.Builder(this@LeftManageTrackRecordFragment.context)
                alertDialog.setTitle("恭喜您")
                alertDialog.setMessage("文件导出完成，您可以在其他软件中使用该文件了。")
                alertDialog.setCancelable(false)
                alertDialog.setNegativeButton("分享") { dialog, _ ->
                    Utils.shareFile(requireContext(), url)
                    dialog.dismiss()
                }
                alertDialog.setPositiveButton("导出历史") { dialog, _ ->
                    eventViewModel.hideDataManageEvent.value = true
                    nav().navigateAction(R.id.action_to_exportFileFragment)
                    dialog.dismiss()
                }
                alertDialog.setNeutralButton("关闭") { _, _ -> }
                val alert: android.app.AlertDialog = alertDialog.create()
                alert.show()
            }
        }
    }

}
