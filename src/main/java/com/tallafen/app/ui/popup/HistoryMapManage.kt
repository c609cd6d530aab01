/*
 * Bottom-sheet screen that lists the user's history imagery maps from CacheUtil and lets each row
 * be viewed, edited, deleted, made default or shared as a QR code, and lets new maps be added by
 * form, by QR scan or by id lookup. Every server action goes through RequestUserMapViewModel, and
 * its LiveData results are handled in addObserver, which shows toasts, updates the list and sets
 * eventViewModel.updateMapEvent after a success. The list is rebuilt from CacheUtil.mapData each
 * time eventViewModel.getMapEvent fires. Row actions read currentData, which is set when a row is
 * tapped, so the popup-menu handlers and shareQrCode act on the last tapped row.
 */
package com.tallafen.app.ui.popup

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.ext.joinQQGroup
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.QrCodeUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.HistoryMapBean
import com.tallafen.app.databinding.AlertImportHistoryMapFromidBinding
import com.tallafen.app.databinding.PopHistorymapManageBinding
import com.tallafen.app.ui.activity.QrCodeScanActivity
import com.tallafen.app.ui.adapter.HistoryMapListAdapter
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import com.tallafen.app.viewmodel.request.RequestUserMapViewModel
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.toJson
import unnamed.decrypt
import unnamed.encrypt
import com.tallafen.app.R

/**
 * Views exist only between onCreateView and onDestroyView, so the binding fields are nullable and
 * are cleared when the view goes away.
 */
class HistoryMapManage : BottomSheetDialogFragment() {
    /**
     * Backing field for binding; it is null outside the view lifecycle so the fragment holds no
     * views after onDestroyView.
     */
    private var _binding: PopHistorymapManageBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Rows shown by the adapter. It is replaced with CacheUtil.mapData?.history on view creation
     * and on each getMapEvent, and shrunk in place after a confirmed delete. Iterators of a
     * CopyOnWriteArrayList never throw ConcurrentModificationException.
     */
    private var historyMapData: CopyOnWriteArrayList<HistoryMapBean>? = CopyOnWriteArrayList()
    private var adapter: HistoryMapListAdapter? = null
    private val requestUserMapViewModel: RequestUserMapViewModel by viewModels()
    /**
     * Row last tapped in the list; every popup-menu action and shareQrCode read it, so it must be
     * set before those run.
     */
    private var currentData: HistoryMapBean? = null
    /**
     * Binding of the import-by-id dialog, made anew each time that dialog opens. The search
     * observer writes into it through safe calls, so a result arriving while no dialog exists
     * changes nothing on screen.
     */
    private var importMapLayer: AlertImportHistoryMapFromidBinding? = null
    private var importMapDialog: AlertDialog? = null
    /**
     * Map found by the last successful id search; the import button submits exactly this record.
     */
    private var currentSearchMapData: HistoryMapBean? = null
    /**
     * Snapshot of currentData taken when a delete is confirmed, so the success handler removes
     * that row even if another row was tapped while the request was in flight.
     */
    private var pendingDeleteData: HistoryMapBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PopHistorymapManageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dropped together with the main binding so the import dialog's views are not kept past
        // the fragment's view.
        importMapLayer = null
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root sits inside the sheet's container view; BottomSheetBehavior belongs
        // to that parent, not to the root itself.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens fully instead of at the peek height, so the whole list is visible at once.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing or empty history shows the placeholder instead of the list; the list is then
        // built later only if getMapEvent delivers rows.
        historyMapData = CacheUtil.mapData?.history
        historyMapData?.apply {
            if (this.size > 0) {
                adapter = HistoryMapListAdapter(this)
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                binding.historyMapList.layoutManager = layoutManager
                binding.historyMapList.addItemDecoration(
                    DividerItemDecoration(
                        binding.historyMapList.context,
                        layoutManager.orientation,
                    ),
                )
                binding.historyMapList.adapter = adapter
                // Listeners are attached to the adapter just made; the getMapEvent branch repeats
                // this when it creates the adapter later.
                setAdapterListener()
            } else {
                binding.noHistoryMapData.root.visibility = View.VISIBLE
            }
        } ?: kotlin.run { binding.noHistoryMapData.root.visibility = View.VISIBLE }
        addObserver()
        addEventListeners()
    }

    // The adapter's data setter is internal to the adapter library.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun addObserver() {
        // Result of getHistoryMapById from the import-by-id dialog. Success shows the name and id
        // and arms currentSearchMapData for the import button; failure hides the result row and
        // clears the field, so a stale match cannot be imported.
        requestUserMapViewModel.singleHistoryMapData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                importMapLayer?.resultStr?.visibility = View.VISIBLE
                importMapLayer?.resultStr?.text = "搜索到结果"
                importMapLayer?.lvResult?.visibility = View.VISIBLE
                importMapLayer?.mapName?.text = it.data?.name
                // With no data, (it.data?.id).toString() yields the text "null" rather than
                // throwing.
                importMapLayer?.mapId?.text = (it.data?.id).toString()
                currentSearchMapData = it.data
            } else {
                importMapLayer?.resultStr?.visibility = View.VISIBLE
                importMapLayer?.resultStr?.text = "没有搜索到结果"
                importMapLayer?.lvResult?.visibility = View.GONE
                currentSearchMapData = null
            }
        }

        // Only the success branch changes the list; after a failure the row stays.
        requestUserMapViewModel.deleteHistoryMapResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val list = historyMapData!!
                // The removed item is the one whose delete was confirmed.
                pendingDeleteData?.let { item -> list.remove(item) }
                // A full refresh, because the removed row's position is not kept.
                adapter?.notifyDataSetChanged()
                ToastUtils.showShort("删除历史影像地图成功！")
                // Each successful server change (delete, add, set default) sets updateMapEvent to
                // true.
                eventViewModel.updateMapEvent.value = true
            } else {
                ToastUtils.showShort("删除历史影像地图失败！")
            }
        }
        requestUserMapViewModel.addHistoryMapResult.observe(viewLifecycleOwner) {
            // Dismisses the loading indicator shown by both import paths, the id search and the QR
            // scan, before either outcome is reported.
            dismissLoadingExt()
            if (it.isSuccess) {
                ToastUtils.showShort("导入历史影像地图成功！")
                // Only the id-import dialog is closed here. After a QR import, importMapDialog is
                // null or an older dialog, and dismissing an already dismissed dialog does
                // nothing.
                importMapDialog?.apply { dismiss() }
                eventViewModel.updateMapEvent.value = true
            } else {
                ToastUtils.showShort("导入历史影像地图失败！")
            }
        }
        // The row's is_default flag is not changed here; the list shows the new default only when
        // getMapEvent reloads it.
        requestUserMapViewModel.setDefaultHistoryMapResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort("设置默认历史影像地图成功！")
                eventViewModel.updateMapEvent.value = true
            } else {
                ToastUtils.showShort("设置默认历史影像地图失败！")
            }
        }
        // Reloads the list from CacheUtil whenever getMapEvent fires. With rows, the existing
        // adapter gets the new list, or an adapter is built on first use, which is the case where
        // the screen opened empty. With no rows or no cached data, the placeholder replaces the
        // list.
        eventViewModel.getMapEvent.observeInFragment(this) {
            historyMapData = CacheUtil.mapData?.history
            historyMapData?.apply {
                if (this.size == 0) {
                    binding.noHistoryMapData.root.visibility = View.VISIBLE
                    binding.historyMapList.visibility = View.GONE
                } else {
                    binding.noHistoryMapData.root.visibility = View.GONE
                    binding.historyMapList.visibility = View.VISIBLE
                    if (adapter != null) {
                        // The adapter gets the same list instance as historyMapData, so the click
                        // handler's position lookup reads the row the user sees.
                        adapter?.data = historyMapData!!
                        adapter?.notifyDataSetChanged()
                    } else {
                        adapter = HistoryMapListAdapter(historyMapData!!)
                        val layoutManager = LinearLayoutManager(context)
                        layoutManager.orientation = LinearLayoutManager.VERTICAL
                        binding.historyMapList.layoutManager = layoutManager
                        binding.historyMapList.addItemDecoration(
                            DividerItemDecoration(
                                binding.historyMapList.context,
                                layoutManager.orientation,
                            ),
                        )
                        binding.historyMapList.adapter = adapter
                        setAdapterListener()
                    }
                }
            } ?: kotlin.run {
                binding.noHistoryMapData.root.visibility = View.VISIBLE
                binding.historyMapList.visibility = View.GONE
            }
        }
    }

    private fun setAdapterListener() {
        adapter?.apply {
            setOnItemClickListener { _, view, position ->
                currentData = historyMapData?.get(position)
                // The click covers the whole row, but the popup is anchored on the row's
                // more-button so the menu opens beside it.
                val popupMenu = PopupMenu(requireContext(), view.findViewById(R.id.iv_more_btn))
                popupMenu.menuInflater.inflate(R.menu.menu_historymap_operate, popupMenu.menu)
                // For a default map the item at index 1 of the inflated menu is hidden; the
                // set-default branch below also refuses default rows with a toast.
                if (currentData?.is_default == 1) {
                    popupMenu.menu.getItem(1).isVisible = false
                }
                popupMenu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.btn_view -> {
                            currentData?.apply {
                                // Rows with id 90000000 open without the VIP check; every other
                                // row needs checkVip to return true. Both paths log the same
                                // analytics event, close this sheet and set closeMapSelectEvent.
                                if (id == 90000000) {
                                    MapController.toHistoryPage(this)
                                    val userData = HashMap<String, Any>()
                                    userData["from"] = "historyManage"
                                    MobclickAgent.onEventObject(context, "history", userData)
                                    dismiss()
                                    eventViewModel.closeMapSelectEvent.value = true
                                    return@setOnMenuItemClickListener true
                                }
                                if (checkVip("历史影像地图为会员专享功能，请升级会员后使用！")) {
                                    MapController.toHistoryPage(this)
                                    val userData = HashMap<String, Any>()
                                    userData["from"] = "historyManage"
                                    MobclickAgent.onEventObject(context, "history", userData)
                                    dismiss()
                                    eventViewModel.closeMapSelectEvent.value = true
                                }
                            }
                        }

                        R.id.btn_edit -> {
                            // Editing is blocked only when the map is marked non-editable and the
                            // current user did not create it; either is_editor other than 0 or a
                            // matching from_id allows it.
                            if (currentData?.is_editor == 0 && (currentData?.from_id != CacheUtil.getUser()?.id)) {
                                ToastUtils.showShort("该地图无法编辑")
                                return@setOnMenuItemClickListener true
                            }
                            currentData?.let { mapData ->
                                AddHistoryMap().apply {
                                    data = mapData
                                }.show(childFragmentManager, "EDIT_USER_MAP")
                            }
                        }

                        R.id.btn_delete -> {
                            // The request runs only after confirmation, and pendingDeleteData is
                            // captured at that moment for the result observer.
                            this@HistoryMapManage.showMessage(
                                "确定删除该地图吗？",
                                positiveButtonText = "确认",
                                positiveAction = {
                                    pendingDeleteData = currentData
                                    requestUserMapViewModel.deleteHistoryMap(currentData?.id.toString())
                                },
                                negativeButtonText = "取消",
                            )
                        }

                        R.id.btn_setDefault -> {
                            // Rows that are already default stop here with a toast, so no request
                            // is sent.
                            if (currentData!!.is_default == 1) {
                                ToastUtils.showShort("当前地图已经是默认历史影像地图！")
                                return@setOnMenuItemClickListener true
                            }
                            // On confirmation, id 90000000 goes to removeDefaultHistoryMap and any
                            // other id goes to setDefaultHistoryMap as text.
                            this@HistoryMapManage.showMessage(
                                "确定设置该历史影像地图为默认历史地图吗？设置后可以在首页左侧直接浏览。",
                                positiveButtonText = "确认",
                                positiveAction = {
                                    if (currentData?.id == 90000000) {
                                        requestUserMapViewModel.removeDefaultHistoryMap()
                                    } else {
                                        requestUserMapViewModel.setDefaultHistoryMap(currentData?.id.toString())
                                    }
                                },
                                negativeButtonText = "取消",
                            )
                        }

                        R.id.btn_share -> {
                            // If the read-media-images permission is already held, the QR code is
                            // shared at once. Otherwise a PermissionFragment asks for it and
                            // shares from its callback only when it is granted.
                            val isGrantedPermission: Boolean = XXPermissions.isGrantedPermission(
                                requireContext(),
                                PermissionLists.getReadMediaImagesPermission(),
                            )
                            if (isGrantedPermission) {
                                shareQrCode()
                                return@setOnMenuItemClickListener true
                            }

                            val permission = PermissionFragment()
                            permission.setNeedPermission(PermissionLists.getReadMediaImagesPermission()) { granted ->
                                if (granted) {
                                    this@HistoryMapManage.shareQrCode()
                                }
                            }

                            if (permission.isAdded) {
                                return@setOnMenuItemClickListener true
                            }
                            permission.show(childFragmentManager, "PERMISSION_FRAGMENT")
                        }
                    }
                    // Every menu item is reported as handled, including the branches that returned
                    // early.
                    true
                }
                popupMenu.show()
            }
        }
    }

    /**
     * Builds a QR image for currentData and opens it in an image viewer. The bean is serialised to
     * JSON and passed through encrypt; the scan import in startForResult applies decrypt and
     * parses a HistoryMapBean from the result. The image is saved to the album first, so each
     * share leaves a PNG there.
     */
    fun shareQrCode() {
        val logo = BitmapFactory.decodeResource(appContext.resources, R.mipmap.ic_launcher)
        val dataJsonStr = currentData.toJson()
        val encodeDataStr: String = dataJsonStr.encrypt()
        // 150 dp converted to pixels for the current density, e.g. 450 px at density 3.0, passed
        // as the generator's second argument.
        val qrCodeCenterWidth = BGAQRCodeUtil.dp2px(context, 150f)
        val bitmap = QrCodeUtil.generateQRCode(
            encodeDataStr,
            qrCodeCenterWidth,
            Color.BLACK,
            Color.WHITE,
            logo,
            currentData!!.name,
            "用法：打开《一起看地图》上方图源历史影像地图管理扫码导入",
        )
        val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
        val mediaScanIntent = Intent()
        mediaScanIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mediaScanIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        mediaScanIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        mediaScanIntent.action = Intent.ACTION_VIEW
        // A content URI from the app's FileProvider authority, together with the grant flags
        // above, lets an outside viewer open the saved file; the authority string has to match the
        // provider declared for the app.
        val contentUri = FileProvider.getUriForFile(
            requireContext(),
            "com.tallafen.app.fileprovider",
            file!!,
        )
        mediaScanIntent.setDataAndType(contentUri, "image/*")
        startActivity(mediaScanIntent)
    }

    private fun addEventListeners() {
        binding.closeBtn.setOnClickListener { this.dismiss() }
        binding.addHistoryMapBtn.setOnClickListener {
            // isFastClick drops rapid repeat taps so warning dialogs do not stack; the other add
            // buttons use the same guard.
            if (Utils.isFastClick()) return@setOnClickListener
            this@HistoryMapManage.showMessage(
                "请添加使用有审图号的地图，使用非法地图造成后果一切自负！",
                "温馨提示",
                "确定",
                {
                    // After the legal-map warning is accepted, the add form opens in this
                    // fragment's child fragment manager.
                    if (!AddHistoryMap().isAdded) {
                        AddHistoryMap().show(childFragmentManager, "ADD_HISTORY_MAP")
                    }
                },
                "关闭",
            )
        }

        binding.scanQrcodeBtn.setOnClickListener {
            if (Utils.isFastClick()) return@setOnClickListener
            this@HistoryMapManage.showMessage(
                "请添加使用有审图号的地图，使用非法地图造成后果一切自负！",
                "温馨提示",
                "确定",
                {
                    // The scanner's answer comes back through startForResult.
                    startForResult.launch(Intent(activity, QrCodeScanActivity::class.java))
                },
                "关闭",
            )
        }

        binding.importMapFromIdBtn.setOnClickListener {
            if (Utils.isFastClick()) return@setOnClickListener
            this@HistoryMapManage.showMessage(
                "请添加使用有审图号的地图，使用非法地图造成后果一切自负！",
                "温馨提示",
                "确定",
                {
                    currentSearchMapData = null
                    // Each opening inflates a fresh binding and dialog and clears any earlier
                    // search match, replacing the references the observers write to.
                    importMapLayer = AlertImportHistoryMapFromidBinding.inflate(layoutInflater)
                    importMapDialog =
                        AlertDialog.Builder(requireContext()).setView(importMapLayer!!.root).create()
                    importMapDialog?.apply {
                        setCanceledOnTouchOutside(false)
                    }?.show()

                    importMapLayer!!.apply {
                        closeBtn.setOnClickListener {
                            importMapDialog!!.dismiss()
                        }
                        searchBtn.setOnClickListener {
                            val mapId = tvMapId.text.toString()
                            // An empty id is rejected locally; any other text is sent as typed,
                            // and the answer arrives in the singleHistoryMapData observer.
                            if (mapId == "") {
                                resultStr.visibility = View.VISIBLE
                                resultStr.text = "地图ID不能为空"
                            } else {
                                requestUserMapViewModel.getHistoryMapById(mapId)
                            }
                        }
                        exportMapBtn.setOnClickListener {
                            showLoadingExt("正在导入中...")
                            // currentSearchMapData is set only by a successful search and cleared
                            // by a failed one or when the dialog opens. Importing before any
                            // successful search takes the error branch.
                            currentSearchMapData?.apply {
                                // Copies the found map's fields into a new add request, with the
                                // numeric flags sent as strings.
                                requestUserMapViewModel.addHistoryMap(
                                    name,
                                    servers,
                                    urlTemplate_road,
                                    subdomains_road,
                                    projection,
                                    crs,
                                    is_editor.toString(),
                                    from_id.toString(),
                                    is_search.toString(),
                                )
                            } ?: kotlin.run {
                                dismissLoadingExt()
                                ToastUtils.showShort("数据错误!")
                            }
                        }
                    }
                },
                "关闭",
            )
        }
        // Shows help for adding map sources. Confirming opens the group Global.keFuQQqun and logs
        // an analytics event with that number and this screen's source tag.
        binding.joinQQqun.setOnClickListener {
            this@HistoryMapManage.showMessage(
                "添加图源过程中遇到问题的话，可以添加QQ群咨询！",
                "温馨提示",
                "加官方QQ群",
                {
                    joinQQGroup(Global.keFuQQqun)
                    val userData: HashMap<String, Any> = HashMap()
                    userData["from"] = "userMapManage"
                    userData["qq"] = Global.keFuQQqun
                    MobclickAgent.onEventObject(context, "addqqgroup", userData)
                },
            )
        }
    }

    /**
     * Registered in a property initializer so registration happens when the fragment is
     * constructed, which the Activity Result API requires before the fragment is started.
     */
    val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                val str = intent?.getStringExtra("str")
                // An empty string ends silently, a missing extra or the literal text "null"
                // reports that no code was recognised, and any other text is treated as an
                // encrypted map record.
                if (str == "") {
                    return@registerForActivityResult
                }
                if (str == "null" || str == null) {
                    ToastUtils.showShort("没有识别到二维码!")
                } else {
                    try {
                        // decrypt, Gson parsing and the field reads all sit inside the try, so any
                        // exception among them shows the same bad-format toast instead of
                        // crashing.
                        val dataStr = str.decrypt()
                        val data = Gson().fromJson(dataStr, HistoryMapBean::class.java)
                        // A decoded record with an empty servers field is rejected before any
                        // loading indicator or request.
                        if (data.servers == "") {
                            ToastUtils.showShort("导入的二维码格式不正确！")
                            return@registerForActivityResult
                        }
                        // The addHistoryMapResult observer dismisses this loading indicator
                        // whether the import succeeds or fails.
                        showLoadingExt("正在导入中...")
                        requestUserMapViewModel.addHistoryMap(
                            data.name,
                            data.servers,
                            data.urlTemplate_road,
                            data.subdomains_road,
                            data.projection,
                            data.crs,
                            data.is_editor.toString(),
                            data.from_id.toString(),
                            data.is_search.toString(),
                        )
                    } catch (e: Exception) {
                        ToastUtils.showShort("导入的二维码格式不正确！")
                    }
                }
            }
        }
}
