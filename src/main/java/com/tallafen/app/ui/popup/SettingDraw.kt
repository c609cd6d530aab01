/*
 * Shows a bottom-sheet settings panel whose controls read and write the default drawing style kept
 * in CacheUtil: line and fill colours, fill opacity, line width, point size and icon, title
 * colour, size and position, and two switches. Every picker and switch writes its result straight
 * to CacheUtil and updates its label, so there is no separate save step. Marker icons and the
 * user's own icons come from RequestCollectionViewModel and arrive through LiveData observers
 * registered in addEventListeners. New custom icons go through an image selector, an OSS upload
 * and addUserMarker, and the refreshed list comes back through userMarkerResult.
 */
package com.tallafen.app.ui.popup

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.github.gzuliyujiang.colorpicker.ColorPicker
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.OssUtil
import com.tallafen.app.core.util.PhotoUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.UserMarkerIconBean
import com.tallafen.app.databinding.PopSettingDrawBinding
import com.tallafen.app.ui.adapter.MarkerIconListAdapter
import com.tallafen.app.ui.adapter.UserMarkerAdapter
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import com.tallafen.app.viewmodel.request.RequestCollectionViewModel
import com.yuyh.library.imgsel.ISNav
import me.hgj.jetpackmvvm.base.appContext

/**
 * Bottom-sheet dialog fragment; TAG is the tag string for showing it through a fragment manager.
 */
class SettingDraw : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "SETTING_DRAW"
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws if read
     * outside that window.
     */
    private var _binding: PopSettingDrawBinding? = null
    private val binding get() = _binding!!

    //采集点请求ViewModel
    internal val requestCollectionViewModel: RequestCollectionViewModel by viewModels()

    /**
     * True while the custom icon row is in delete mode; the item click handler and both toggle
     * buttons read it and must keep it in step with the adapter's own flag.
     */
    private var isManageUserMarker = false
    private var markerIconListAdapter: MarkerIconListAdapter? = null
    private var userMarkerAdapter: UserMarkerAdapter? = null

    //自定义图标列表
    private var userMarkerListData = arrayListOf(UserMarkerIconBean(0, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and does not attach to the container;
        // the dialog hosts the root view.
        _binding = PopSettingDrawBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the bottom-sheet container, so its parent is what
        // BottomSheetBehavior controls; forcing STATE_EXPANDED opens the panel at full height
        // rather than the peek height.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //载入初始参数
        binding.lineColor.background = ColorDrawable(CacheUtil.getLineColor())
        binding.fillColor.background = ColorDrawable(CacheUtil.getFillColor())
        binding.titleColorPick.background = ColorDrawable(CacheUtil.getTitleColor())
        binding.lineWidthText.text = "${CacheUtil.getLineWidthDpi()}像素"
        // The opacity is cached as a fraction and the slider works in percent, so 0.5 shows as 50;
        // the slider listener divides by 100 again when writing back.
        binding.fillOpacity.value = (CacheUtil.getFillColorOpacity() * 100).toFloat()
        binding.pointSize.text = "${CacheUtil.getDefaultPointSize()}像素"
        binding.saveOnline.isChecked = CacheUtil.getSaveCollectionOnlie()
        // Global mirrors the cached flag so other code can read it without going to the cache.
        Global.saveCollectionOnline = CacheUtil.getSaveCollectionOnlie()
        Glide.with(appContext).load(CacheUtil.getDefaultIcon()).transition(DrawableTransitionOptions.withCrossFade(500)).into(binding.pointMarker)

        // Position codes are 1 above, 2 below, 3 left and 4 right of the icon; any other value
        // leaves the label as the layout sets it.
        when (CacheUtil.getTitlePosition()) {
            1 -> binding.titlePosition.text = "图标上方"
            2 -> binding.titlePosition.text = "图标下方"
            3 -> binding.titlePosition.text = "图标左侧"
            4 -> binding.titlePosition.text = "图标右侧"
        }
        binding.titleSize.text = "${CacheUtil.getTitleSize()}像素"
        binding.openDrawPointBtn.isChecked = CacheUtil.getDrawPoint()

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.markerIconList.layoutManager = layoutManager
        // Starts the icon request; the result is handled by the markerIcon observer, which sets
        // this list's adapter.
        requestCollectionViewModel.getMarkerIcon_2()

        val layoutManagerUserMarker = LinearLayoutManager(context)
        layoutManagerUserMarker.orientation = LinearLayoutManager.HORIZONTAL
        binding.userMarkerIconList.layoutManager = layoutManagerUserMarker

        // The list starts with the id-0 entry, so cached icons are appended after it and the click
        // handler can treat position 0 as the add button.
        val userMarker = CacheUtil.getUserMarker()
        if (userMarker != null) {
            userMarkerListData.addAll(userMarker)
        }
        userMarkerAdapter = UserMarkerAdapter(userMarkerListData)
        binding.userMarkerIconList.adapter = userMarkerAdapter
        // Only asks the server when nothing is cached; otherwise the cached list is shown and
        // refreshed later by userMarkerResult.
        if (CacheUtil.getUserMarker() == null) {
            requestCollectionViewModel.getUserMarker()
        }
        // Must run after userMarkerAdapter is created, because the first listener is attached to
        // that adapter.
        addEventListeners()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2222 is the request code passed to toListActivity when opening the image selector; the
        // selector's chosen paths come back under "result".
        if (requestCode == 2222 && resultCode == Activity.RESULT_OK && data != null) {//选择图标
            val fileResult = data.getStringArrayListExtra("result")
            if (fileResult != null) {
                // Only the first selected path is uploaded. The callback returns an empty string
                // on failure; on success addUserMarker is called, and its reply refreshes the row
                // through the userMarkerResult observer.
                OssUtil.uploadImgToOss(arrayListOf(fileResult[0]), "usermarker") {
                    if (it != "") {
                        requestCollectionViewModel.addUserMarker(it)
                    } else {
                        // On failure the loading state is dismissed here before the error toast.
                        dismissLoadingExt()
                        ToastUtils.showShort("上传自定义图标出错!")
                    }
                }
            }
        }
    }

    //添加事件监听
    private fun addEventListeners() {
        //自定义图标更换
        userMarkerAdapter?.setOnItemClickListener { _, _, position ->
            val markerIcon = userMarkerListData[position]
            //非管理模式
            if (!isManageUserMarker) {
                // The id-0 entry is the add button: it requires VIP, then the read-images
                // permission, then opens the image selector.
                if (markerIcon.id == 0) {
                    if (!checkVip("自定义图标为会员专享功能，请升级会员后使用！")) {
                        return@setOnItemClickListener
                    }
                    // With the permission already granted the selector opens directly; otherwise a
                    // PermissionFragment asks first and opens it from its callback.
                    if (XXPermissions.isGrantedPermission(requireContext(), PermissionLists.getReadMediaImagesPermission())) {
                        ISNav.getInstance().init { context, path, imageView -> Glide.with(appContext).load(path).into(imageView) }
                        ISNav.getInstance().toListActivity(this, PhotoUtil.initConfigMarker(), 2222)
                    } else {
                        val permissionFragment = PermissionFragment()
                        val permission = PermissionLists.getReadMediaImagesPermission()
                        permissionFragment.setNeedPermission(permission) { result ->
                            if (result) {
                                ISNav.getInstance().init { context, path, imageView -> Glide.with(appContext).load(path).into(imageView) }
                                ISNav.getInstance().toListActivity(this, PhotoUtil.initConfigMarker(), 2222)
                                // The analytics event is only sent on the path where the
                                // permission was granted through the dialog.
                                MobclickAgent.onEvent(context, "luopanupload")
                            }
                        }
                        // Avoids showing the permission dialog twice if the click repeats before
                        // it is attached.
                        if (!permissionFragment.isAdded) {
                            permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
                        }
                    }
                } else {
                    // Picking a stored custom icon makes it the default point icon and closes the
                    // icon selection panel, the same steps as the global change event below.
                    Glide.with(appContext).load(markerIcon.img).transition(DrawableTransitionOptions.withCrossFade(500)).into(binding.pointMarker)
                    CacheUtil.setDefaultIcon(markerIcon.img)
                    binding.markerIconSelect.visibility = View.GONE
                }
            } else {
                // In manage mode a tap asks to delete the icon; the id-0 add entry is ignored.
                if (markerIcon.id != 0) {
                    showMessage("确定删除该自定义图标吗？", positiveButtonText = "确认", positiveAction = {
                        requestCollectionViewModel.deleteUserMarker(markerIcon.id)
                    }, negativeButtonText = "取消")
                }
            }
        }

        //自定义图标更改，修改界面
        requestCollectionViewModel.userMarkerResult.observe(viewLifecycleOwner) {
            // Rebuilds the list with the id-0 entry first and reassigns the field, so the click
            // handler's userMarkerListData[position] indexes the same list the adapter now shows.
            if (it.isSuccess) {
                it.data?.let { userMarker ->
                    CacheUtil.setUserMarker(userMarker)
                    userMarkerListData = arrayListOf(UserMarkerIconBean(0, 1))
                    userMarkerListData.addAll(userMarker)
                    userMarkerAdapter?.data = userMarkerListData
                    userMarkerAdapter?.notifyDataSetChanged()
                }
            }
        }

        //图标
        requestCollectionViewModel.markerIcon.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // A new adapter is built for each successful emission; if data is null the adapter
                // and the list's adapter become null.
                markerIconListAdapter = it.data?.let { it1 -> MarkerIconListAdapter(it1) }
                binding.markerIconList.adapter = markerIconListAdapter
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }

        //打点默认更换图标
        eventViewModel.changeCollectionPointMarkerEvent.observeInFragment(this) {
            // Handles a default-icon change raised through the app-wide event ViewModel and
            // applies it like a custom icon pick: show it, cache it, close the panel.
            Glide.with(appContext).load(it).transition(DrawableTransitionOptions.withCrossFade(500)).into(binding.pointMarker)
            CacheUtil.setDefaultIcon(it)
            binding.markerIconSelect.visibility = View.GONE
        }

        //自动在线保存采集点
        binding.saveOnline.setOnClickListener {
            // Keeps the cache and the Global mirror in step with the switch.
            CacheUtil.setSaveCollectionOnlie(binding.saveOnline.isChecked)
            Global.saveCollectionOnline = binding.saveOnline.isChecked
        }

        //绘制点开关
        binding.openDrawPointBtn.setOnClickListener {
            // Flips the cached value instead of reading the switch; this matches the switch
            // because onViewCreated set the switch from the same cached value.
            if (CacheUtil.getDrawPoint()) {
                CacheUtil.setDrawPoint(false)
            } else {
                CacheUtil.setDrawPoint(true)
            }
        }

        //标题默认颜色设置
        binding.titleColorSet.setOnClickListener {
            // Each colour picker starts at the cached colour and, on pick, both repaints the
            // swatch and stores the colour.
            val colorPicker = ColorPicker(requireActivity())
            colorPicker.setInitColor(CacheUtil.getTitleColor())
            colorPicker.setOnColorPickListener { color ->
                binding.titleColorPick.background = ColorDrawable(color)
                CacheUtil.setTitleColor(color)
            }
            colorPicker.setTitle("标题默认颜色选择")
            colorPicker.show()
        }

        //标题默认大小设置
        binding.titleSizeSet.setOnClickListener {
            val numberPicker = NumberPicker(requireActivity())
            // Updates the picker title live to the formatted value under the wheel, for example
            // "18 像素".
            numberPicker.wheelLayout.setOnNumberSelectedListener { position, _ -> numberPicker.titleView.text = numberPicker.wheelView.formatItem(position) }
            // The picked value is cast to Int before caching; the range set below gives integer
            // steps.
            numberPicker.setOnNumberPickedListener { _, number -> binding.titleSize.text = "${number}像素"; CacheUtil.setTitleSize(number as Int) }
            // Title size runs from 10 to 30 in steps of 1.
            numberPicker.setRange(10, 30, 1)
            numberPicker.setFormatter { value -> "$value 像素" }
            numberPicker.setDefaultValue(CacheUtil.getTitleSize())
            numberPicker.setTitle("标题字体大小选择")
            numberPicker.show()
        }

        //标题默认位置设置
        binding.titlePositionSet.setOnClickListener {
            // Lets the user pick the title position from four labelled options.
            val optionPicker = OptionPicker(requireActivity())

            val titles = ArrayList<String>()
            titles.add("图标上方")
            titles.add("图标下方")
            titles.add("图标左侧")
            titles.add("图标右侧")
            optionPicker.setTitle("标题位置选择")
            optionPicker.setData(titles)
            // Preselects the option whose label matches the current position text.
            optionPicker.setDefaultValue(binding.titlePosition.text)
            optionPicker.wheelLayout.setOnOptionSelectedListener { index, _ -> optionPicker.titleView.text = optionPicker.wheelView.formatItem(index) }
            // The label is mapped back to the same codes used when loading: above 1, below 2, left
            // 3, right 4.
            optionPicker.setOnOptionPickedListener { position, _ ->
                binding.titlePosition.text = titles[position]
                when (titles[position]) {
                    "图标上方" -> CacheUtil.setTitlePosition(1)
                    "图标下方" -> CacheUtil.setTitlePosition(2)
                    "图标右侧" -> CacheUtil.setTitlePosition(4)
                    "图标左侧" -> CacheUtil.setTitlePosition(3)
                }
            }
            optionPicker.show()
        }

        //地图默认线条颜色设置
        binding.lineColorSet.setOnClickListener {
            val colorPicker = ColorPicker(requireActivity())
            colorPicker.setInitColor(CacheUtil.getLineColor())
            colorPicker.setOnColorPickListener { color ->
                binding.lineColor.background = ColorDrawable(color)
                CacheUtil.setLineColor(color)
            }
            colorPicker.setTitle("线条默认颜色选择")
            colorPicker.show()
        }

        //地图默认填充颜色设置
        binding.fillColorSet.setOnClickListener {
            val colorPicker = ColorPicker(requireActivity())
            colorPicker.setInitColor(CacheUtil.getFillColor())
            colorPicker.setOnColorPickListener { color ->
                binding.fillColor.background = ColorDrawable(color)
                CacheUtil.setFillColor(color)
            }
            colorPicker.setTitle("填充默认颜色选择")
            colorPicker.show()
        }

        //地图默认填充透明度设置
        binding.fillOpacity.addOnChangeListener { _, _, _ -> CacheUtil.setFillColorOpacity(binding.fillOpacity.value / 100) }

        //地图默认线宽设置
        binding.lineWidthSet.setOnClickListener {
            val numberPicker = NumberPicker(requireActivity())
            numberPicker.wheelLayout.setOnNumberSelectedListener { position, _ -> numberPicker.titleView.text = numberPicker.wheelView.formatItem(position) }
            // Same picker flow as the title size, storing the line width.
            numberPicker.setOnNumberPickedListener { _, number -> binding.lineWidthText.text = "${number}像素"; CacheUtil.setLineWidth(number as Int) }
            // Line width runs from 1 to 20 in steps of 1.
            numberPicker.setRange(1, 20, 1)
            numberPicker.setFormatter { value -> "$value 像素" }
            numberPicker.setDefaultValue(CacheUtil.getLineWidthDpi())
            numberPicker.setTitle("默认线宽选择")
            numberPicker.show()
        }

        //采集默认点大小设置
        binding.pointDefaultSize.setOnClickListener {
            val numberPicker = NumberPicker(requireActivity())
            numberPicker.wheelLayout.setOnNumberSelectedListener { position, _ -> numberPicker.titleView.text = numberPicker.wheelView.formatItem(position) }
            numberPicker.setOnNumberPickedListener { _, number -> binding.pointSize.text = "${number}像素"; CacheUtil.setDefaultPointSize(number as Int) }
            // Point size runs from 10 to 200 in steps of 5, so 10, 15, … 200, which gives 39
            // choices.
            numberPicker.setRange(10, 200, 5)
            numberPicker.setFormatter { value -> "$value 像素" }
            numberPicker.setDefaultValue(CacheUtil.getDefaultPointSize())
            numberPicker.setTitle("默认点标注图标大小选择")
            numberPicker.show()
        }

        //采集默认点更换图标显示
        binding.pointDefaultIcon.setOnClickListener {
            // Opens the icon selection panel; picking an icon or pressing cancel hides it again.
            binding.markerIconSelect.visibility = View.VISIBLE
        }

        //取消采集默认点更换图标
        binding.cancelBtn.setOnClickListener {
            binding.markerIconSelect.visibility = View.GONE
        }

        //管理自定义图标
        binding.manageUserMarkerBtn.setOnClickListener {
            // Switches delete mode on or off. The label, the adapter flag and isManageUserMarker
            // change together, then the whole row is redrawn so every item shows the new mode.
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


        //关闭设置，退出管理模式
        binding.closeBtn.setOnClickListener {
            // Leaves delete mode before closing so the adapter flag and the button label are
            // reset.
            if (isManageUserMarker) {
                binding.manageUserMarker.text = "管理"
                userMarkerAdapter?.setManageUserMarker(false)
                isManageUserMarker = false
                userMarkerAdapter?.notifyDataSetChanged()
            }
            dismiss()
        }
    }
}
