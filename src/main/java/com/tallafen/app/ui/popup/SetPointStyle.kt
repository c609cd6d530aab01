/*
 * Shows a bottom sheet for choosing a map point's icon style, with a fixed, non-interactive
 * preview map drawn on the cached base layer. It lists built-in icons in a vertical list and the
 * user's own icons in a horizontal one. The user list starts from the cache and is refreshed when
 * the view model delivers results. Tapping the first user entry picks an image, uploads it and
 * registers it as a new icon. A manage mode makes taps delete icons instead, and the same flag
 * both routes clicks and is pushed into the adapter.
 */
package com.tallafen.app.ui.popup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.tallafen.app.controller.MapTileSource
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.OssUtil
import com.tallafen.app.core.util.PhotoUtil
import com.tallafen.app.data.model.bean.map.UserMarkerIconBean
import com.tallafen.app.databinding.PopSetPointStyleBinding
import com.tallafen.app.ui.adapter.MarkerIconListAdapter
import com.tallafen.app.ui.adapter.UserMarkerAdapter
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import com.tallafen.app.viewmodel.request.RequestCollectionViewModel
import com.yuyh.library.imgsel.ISNav
import me.hgj.jetpackmvvm.base.appContext
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController

class SetPointStyle : BottomSheetDialogFragment() {
    /**
     * Binding exists only between onCreateView and onDestroyView; touching binding outside that
     * window throws through the !! below.
     */
    private var _binding: PopSetPointStyleBinding? = null
    private val binding get() = _binding!!
    private var baseLayer: OnlineTileSourceBase? = null
    private var userMarkerAdapter: UserMarkerAdapter? = null
    private var isManageUserMarker: Boolean = false
    /**
     * Seeded with one placeholder bean so that position 0 of the adapter is always the entry that
     * triggers adding a custom icon; cached or fetched markers are appended after it.
     */
    private var userMarkerListData = arrayListOf(UserMarkerIconBean(0, 1))
    private var markerIconListAdapter: MarkerIconListAdapter? = null
    val requestCollectionViewModel: RequestCollectionViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PopSetPointStyleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onStart() {
        super.onStart()
        // The sheet's behavior is attached to the container around this fragment's root view, not
        // to the root itself, so it is looked up through the parent.
        val parent = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no cached base map the preview keeps the map view's default tile source.
        CacheUtil.currentBaseMap?.let {
            baseLayer = MapTileSource.getMapTileSource(it)
            _binding?.reviewMap?.setTileSource(baseLayer)
        }
        // Fixed preview center given in GCJ-02, which is only converted when the base layer
        // declares WGS84.
        var center = GeoPoint(31.192811, 115.881326)
        // 底图为WGS84坐标系时，将中心点由GCJ-02转换为WGS84
        if (CacheUtil.currentBaseMap?.crs=="WGS84") {
            center = GeoUtil.gcj02_To_Gps84(center.latitude, center.longitude)
        }
        _binding?.reviewMap?.controller?.setCenter(center)
        _binding?.reviewMap?.controller?.setZoom(16.00)
        // Stops any running fling, then consumes every touch, so the preview cannot be panned or
        // zoomed by the user.
        _binding?.reviewMap?.scroller?.forceFinished(false)
        _binding?.reviewMap?.setOnTouchListener{ _, _->true}
        _binding?.reviewMap?.zoomController?.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        binding.closeBtn.setOnClickListener { dismiss() }
        // 配置标记图标列表recycler
        var layoutManager = LinearLayoutManager(context)
        // 垂直列表
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.markerIconList.layoutManager = layoutManager
        // 配置自定义图标列表recycler
        var layoutManager2 = LinearLayoutManager(context)
        // 水平列表
        layoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        binding.userMarkerIconList.layoutManager = layoutManager2

        // Shows cached markers at once; the network request below is sent only when nothing is
        // cached, while built-in icons are requested every time.
        CacheUtil.userMarker?.let { userMarkerListData.addAll(it) }
        userMarkerAdapter = UserMarkerAdapter(userMarkerListData)
        binding.userMarkerIconList.adapter = userMarkerAdapter
        if (CacheUtil.userMarker == null) requestCollectionViewModel.getUserMarker()
        requestCollectionViewModel.getMarkerIcon_2()
        // Observers and click handlers are registered only after the adapter exists, because the
        // item click listener is attached to userMarkerAdapter.
        addEventListenter()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The image picked under request code 2222 is uploaded and added as a custom icon.
        if (requestCode == 2222 && resultCode == Activity.RESULT_OK && data != null) {
            val fileResult = data.getStringArrayListExtra("result")
            if (fileResult != null) {
                OssUtil.uploadImgToOss(arrayListOf(fileResult[0]), "usermarker") {
                    if (it != "") {
                        requestCollectionViewModel.addUserMarker(it)
                    } else {
                        dismissLoadingExt()
                        ToastUtils.showShort("上传自定义图标出错!")
                    }
                }
            }
        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun addEventListenter() {
        // Observers use viewLifecycleOwner, so they stop before onDestroyView clears the binding.
        requestCollectionViewModel.userMarkerResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let { userMarkers ->
                    CacheUtil.userMarker = userMarkers
                    // Rebuilds the list with the placeholder first and gives the adapter the same
                    // instance, so click positions index the data the adapter shows. The cache is
                    // updated too, so the next opening skips the request.
                    userMarkerListData = arrayListOf(UserMarkerIconBean(0, 1))
                    userMarkerListData.addAll(userMarkers)
                    userMarkerAdapter?.data = userMarkerListData
                    userMarkerAdapter?.notifyDataSetChanged()
                }
            }
        }
        requestCollectionViewModel.markerIcon.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // If the result has no data the adapter becomes null and the built-in list is left
                // empty.
                markerIconListAdapter = it.data?.let { it1 -> MarkerIconListAdapter(it1) }
                binding.markerIconList.adapter = markerIconListAdapter
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        userMarkerAdapter?.setOnItemClickListener { adapter, view, position ->
            val userMarkerIconBean = userMarkerListData[position]
            if (!isManageUserMarker) {
                // The entry with id 0 adds an icon: it needs a VIP check first, then
                // read-media-images permission, then opens the picker.
                if (userMarkerIconBean.id == 0) {
                    if (!checkVip("自定义图标为会员专享功能，请升级会员后使用！")) {
                        return@setOnItemClickListener
                    }
                    if (!XXPermissions.isGrantedPermission(requireContext(),PermissionLists.getReadMediaImagesPermission())) {
                        // Without permission a PermissionFragment is shown, and the picker opens
                        // from its callback only when the grant result is true.
                        PermissionFragment().apply {
                            setNeedPermission(PermissionLists.getReadMediaImagesPermission()){
                                if (it){
                                    // The picker's image loader is set to Glide before each
                                    // launch; this@SetPointStyle makes the picker's result return
                                    // to this fragment's onActivityResult.
                                    ISNav.getInstance().init { context, path, imageView ->
                                        Glide.with(appContext).load(path).into(imageView)
                                    }
                                    ISNav.getInstance().toListActivity(
                                        this@SetPointStyle,
                                        PhotoUtil.initConfigMarker(),
                                        2222
                                    )
                                }
                            }
                            // isAdded guards against showing the same permission fragment instance
                            // twice.
                            if (!isAdded) show(this@SetPointStyle.childFragmentManager,"PERMISSION_FRAGMENT")
                        }
                    } else {
                        ISNav.getInstance().init { context, path, imageView ->
                            Glide.with(appContext).load(path).into(imageView)
                        }
                        ISNav.getInstance().toListActivity(
                            this,
                            PhotoUtil.initConfigMarker(),
                            2222
                        )
                    }
                } else {
                    // Outside manage mode, tapping an existing custom icon only hides the
                    // markerIconSelect panel.
                    binding.markerIconSelect.visibility = View.GONE
                }
            } else{
                // In manage mode the id 0 entry is ignored, so it can never be deleted; other
                // entries ask for confirmation before deleteUserMarker is called.
                if (userMarkerIconBean.id != 0) {
                    showMessage(
                        "确定删除该自定义图标吗？",
                        positiveButtonText = "确认",
                        positiveAction = {
                            requestCollectionViewModel.deleteUserMarker(userMarkerIconBean.id)
                        },
                        negativeButtonText = "取消"
                    )
                }
            }
        }
        // Toggles manage mode; the button label, the adapter flag and isManageUserMarker are
        // changed together, followed by a full redraw so each item reflects the new mode.
        binding.manageUserMarker.setOnClickListener {
            if (!isManageUserMarker) {
                ToastUtils.showShort("点击自定义图标可删除")
                binding.manageUserMarker.text = "取消"
                userMarkerAdapter?.setManageUserMarker(true)
                isManageUserMarker = true
                userMarkerAdapter?.notifyDataSetChanged()
            } else {
                binding.manageUserMarker.text = "管理"
                userMarkerAdapter?.setManageUserMarker(false)
                isManageUserMarker = false
                userMarkerAdapter?.notifyDataSetChanged()
            }
        }
        // Cancel always hides the selection panel and also leaves manage mode if it is on,
        // restoring the same state as a second tap on the manage button.
        binding.cancelBtn.setOnClickListener {
            binding.markerIconSelect.visibility = View.GONE
            if (isManageUserMarker){
                binding.manageUserMarker.text = "管理"
                userMarkerAdapter?.setManageUserMarker(false)
                isManageUserMarker = false
                userMarkerAdapter?.notifyDataSetChanged()
            }
        }
    }

}
