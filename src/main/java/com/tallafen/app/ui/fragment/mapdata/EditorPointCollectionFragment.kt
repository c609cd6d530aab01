/*
 * Edits the display settings of one collected map point, stored either on the device or in the
 * cloud, and previews it on a map that cannot be touched. initView reads the id and is_locate
 * arguments. lazyLoadData then loads the record, either directly from MapDataController or through
 * RequestCollectionViewModel, and the matching loader or observer fills the form from
 * editorCollectionData. The ProxyClick handlers and the icon lists change editorCollectionData in
 * place, including its json string that holds a CollectionPointBean, and call drawPointToMap to
 * redraw the preview. save writes the record locally or to the network, based on is_locate
 * together with saveType, which the path chooser can change.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.gzuliyujiang.colorpicker.ColorPicker
import com.github.gzuliyujiang.colorpicker.OnColorPickListener
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.tallafen.app.R
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.controller.MapTileSource
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.ext.hideSoftKeyboard
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.OssUtil
import com.tallafen.app.core.util.PhotoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CollectionPointBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.UserMarkerIconBean
import com.tallafen.app.databinding.FragmentEditorPointCollectionBinding
import com.tallafen.app.ui.adapter.MarkerIconListAdapter
import com.tallafen.app.ui.adapter.UserMarkerAdapter
import com.tallafen.app.ui.components.MarkerWithLabel
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import com.tallafen.app.ui.popup.ChooseMapDataPath
import com.tallafen.app.viewmodel.request.RequestCollectionViewModel
import com.yuyh.library.imgsel.ISNav

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController

/**
 * The layout's click bindings go to ProxyClick. Everything the screen edits collects in
 * editorCollectionData until save runs.
 */
class EditorPointCollectionFragment : BaseFragment<BaseViewModel, FragmentEditorPointCollectionBinding>() {
    /**
     * Holds the marker currently on the preview map, so that drawPointToMap can remove it before
     * adding a fresh one instead of stacking markers.
     */
    var editorMarker: MarkerWithLabel?=null
    private var baseLayer: OnlineTileSourceBase? = null
    /**
     * Record id taken from the "id" argument. It is used for loading and for the share link.
     */
    private var editorId=0
    private var is_locate= false
    private var isManageUserMarker=false
    private var userMarkerAdapter:UserMarkerAdapter?=null
    /**
     * The first entry, with id 0, is not a real icon. Tapping it starts an upload of a new custom
     * icon, and it is never offered for deletion. Cached icons are appended after it.
     */
    private var userMarkerListData= arrayListOf(UserMarkerIconBean(0,1))
    private var markerIconListAdapter:MarkerIconListAdapter?=null
    /**
     * Null until the record is loaded. The handlers below dereference it with !!, so they expect
     * loading to have finished.
     */
    private var editorCollectionData:MapDataListBean?=null
    internal val requestCollectionViewModel: RequestCollectionViewModel by viewModels()
    /**
     * 1 writes the record to the device and 2 writes it to the network. It starts from is_locate
     * but is overwritten by whatever folder the user picks.
     */
    private var saveType=1//1代表只保存本地，2代表保存到网络
    /**
     * Handlers bound from the layout. Each one reads or writes the fragment's fields and usually
     * finishes by redrawing the preview.
     */
    inner class ProxyClick{
        /**
         * Toggles delete mode for custom icons. The button label, the adapter flag and
         * isManageUserMarker flip together, and a full rebind lets every item show its new state.
         */
        fun manageUserMarker() {
            if(!isManageUserMarker){
                ToastUtils.showShort("点击自定义图标可删除")
                mDatabind.manageUserMarker.text="取消"
                userMarkerAdapter?.setManageUserMarker(true)
                isManageUserMarker=true
                userMarkerAdapter?.notifyDataSetChanged()
            }
            else{
                mDatabind.manageUserMarker.text="管理"
                userMarkerAdapter?.setManageUserMarker(false)
                isManageUserMarker=false
                userMarkerAdapter?.notifyDataSetChanged()
            }
        }

        /**
         * The chooser receives is_locate, and its answer comes back through
         * chooseMapDataPathEvent, observed in createObserver.
         */
        fun choosePath() {
            hideSoftKeyboard(activity)
            ChooseMapDataPath(is_locate).show(childFragmentManager,"CHOOSE_PATH")
        }
        /**
         * Closing the icon picker shows the toolbar again and leaves delete mode if it was on, so
         * the next opening starts in selection mode.
         */
        fun cancelMarkerIconSelect(){
            mDatabind.includeToolbar.toolbar.visibility =View.VISIBLE
            if(isManageUserMarker){
                mDatabind.manageUserMarker.text="管理"
                userMarkerAdapter?.setManageUserMarker(false)
                isManageUserMarker=false
                userMarkerAdapter?.notifyDataSetChanged()
            }
        }
        /**
         * Redraws the preview from the current data before showing the style panel, so the panel
         * opens on an up-to-date marker.
         */
        fun setPointStyle(){
            hideSoftKeyboard(activity)
            drawPointToMap(editorCollectionData!!)
            mDatabind.setPointStyle.visibility = View.VISIBLE
        }
        fun hidePointStyle(){
            hideSoftKeyboard(activity)
            mDatabind.setPointStyle.visibility = View.GONE
        }

        /**
         * Only updates the flag in memory. save copies the checkbox state again before writing.
         */
        fun setPointShow() {
            if(mDatabind.showOnMap.isChecked){
                editorCollectionData!!.is_show=1
            }else{
                editorCollectionData!!.is_show=0
            }
        }
        fun setTitleVisbile(){
            if(mDatabind.titleVisbile.isChecked){
                editorCollectionData!!.title_visible=1
            }else{
                editorCollectionData!!.title_visible=0
            }
            drawPointToMap(editorCollectionData!!)
        }

        /**
         * Labels map to title_position codes: above 1, below 2, left 3, right 4. The list order
         * differs from the code order, so the mapping goes by label, not by index. The
         * collectionResult observer maps the codes back and shows "above" for any unknown code.
         */
        fun changeTitlePosition() {
            val position=OptionPicker(requireActivity())
            val positionData = ArrayList<String>()
            positionData.add("图标上方")
            positionData.add("图标下方")
            positionData.add("图标左侧")
            positionData.add("图标右侧")
            position.setTitle("标题位置选择")
            position.setData(positionData)
            position.setDefaultValue(mDatabind.pointTitlePosition.text)
            // Keeps the dialog title in step with the wheel while the user scrolls, before
            // anything is confirmed.
            position.wheelLayout.setOnOptionSelectedListener { index, item ->
                position.titleView.text = position.wheelView.formatItem(index)
            }
            position.setOnOptionPickedListener { index, item ->
                mDatabind.pointTitlePosition.text = positionData[index]
                when(positionData[index]){
                    "图标上方"-> editorCollectionData!!.title_position=1
                    "图标下方"-> editorCollectionData!!.title_position=2
                    "图标右侧"-> editorCollectionData!!.title_position=4
                    "图标左侧"-> editorCollectionData!!.title_position=3
                }
                drawPointToMap(editorCollectionData!!)
            }
            position.show()
        }

        /**
         * Title size runs from 10 to 30 in steps of 1. The picked number is stored as an Int and
         * the preview is redrawn.
         */
        fun changeTitleSize() {
            val picker= NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { index, number ->
                picker.titleView.text = picker.wheelView.formatItem(index)
            }
            picker.setRange(10,30,1)
            picker.setFormatter { value->"$value 像素" }
            picker.setDefaultValue(editorCollectionData!!.title_size)
            picker.setTitle("标题字体大小选择")
            picker.setOnNumberPickedListener { _,value->
                mDatabind.titleSize.text="${value}像素"
                editorCollectionData!!.title_size=value.toInt()
                drawPointToMap(editorCollectionData!!)
            }
            picker.show()
        }

        fun changeTitlColor() {
            val colorPicker=ColorPicker(requireActivity())
            colorPicker.setInitColor(editorCollectionData!!.title_color);
            colorPicker.setOnColorPickListener(object :
                OnColorPickListener {
                override fun onColorPicked(color: Int) {
                    mDatabind.titleColor.background= ColorDrawable(color)
                    editorCollectionData!!.title_color = color
                    drawPointToMap(editorCollectionData!!)
                }
            })
            colorPicker.setTitle("名称颜色选择")
            colorPicker.show()
        }

        /**
         * Levels run from 0 to 29. A minimum above the current max_zoom is rejected, while an
         * equal value is allowed; for example, with max_zoom 18, picking 20 only shows a toast and
         * leaves min_zoom unchanged.
         */
        fun changeMinZoom() {
            val picker= NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { index, number ->
                picker.titleView.text = picker.wheelView.formatItem(index)
            }
            picker.setRange(0,29,1)
            picker.setFormatter { value->"$value 级" }
            picker.setDefaultValue(editorCollectionData!!.min_zoom)
            picker.setTitle("最小级别选择")
            picker.setOnNumberPickedListener { _,value->
                if(value.toInt()>editorCollectionData!!.max_zoom){
                    ToastUtils.showShort("最小级别不能大于最大级别")
                    return@setOnNumberPickedListener
                }
                mDatabind.pointMinZoom.text="${value}级"
                editorCollectionData!!.min_zoom=value.toInt()
            }
            picker.show()
        }
        /**
         * Mirror of changeMinZoom: a maximum below the current min_zoom is rejected and nothing is
         * stored.
         */
        fun changeMaxZoom() {
            val picker= NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { index, number ->
                picker.titleView.text = picker.wheelView.formatItem(index)
            }
            picker.setRange(0,29,1)
            picker.setFormatter { value->"$value 级" }
            picker.setDefaultValue(editorCollectionData!!.max_zoom)
            picker.setTitle("最大级别选择")
            picker.setOnNumberPickedListener { _,value->
                if(value.toInt()<editorCollectionData!!.min_zoom){
                    ToastUtils.showShort("最小级别不能大于最大级别")
                    return@setOnNumberPickedListener
                }
                editorCollectionData!!.max_zoom=value.toInt()
                mDatabind.pointMaxZoom.text="${value}级"
            }
            picker.show()
        }

        /**
         * Sizes run from 10 to 200 in steps of 5. The json is parsed once when the dialog opens.
         * The picked value sets both markerWidth and markerHeight on that copy, which is then
         * serialized back into editorCollectionData.json, so the icon stays square.
         */
        fun changePointSize() {
            val picker= NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { index, number ->
                picker.titleView.text = picker.wheelView.formatItem(index)
            }
            val markerdata=Gson().fromJson(editorCollectionData!!.json, CollectionPointBean::class.java)
            picker.setRange(10,200,5)
            picker.setFormatter { value->"$value 像素" }
            picker.setDefaultValue(markerdata!!.symbol.markerWidth.toInt())
            picker.setTitle("图标大小")
            picker.setOnNumberPickedListener { _,value->
                mDatabind.pointSize.text="${value}像素"
                markerdata.symbol.markerWidth=value.toFloat()
                markerdata.symbol.markerHeight=value.toFloat()
                editorCollectionData!!.json = Gson().toJson(markerdata)
                drawPointToMap(editorCollectionData!!)
            }
            picker.show()
        }

    }

    /**
     * Wires the toolbar, reads the arguments, sets up the two icon lists and prepares the preview
     * map. Data loading happens later, in lazyLoadData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click=ProxyClick()
        mDatabind.includeToolbar.toolbar.initClose("属性编辑"){
            nav().navigateUp()
        }
        mDatabind.includeToolbar.toolbar.inflateMenu(R.menu.menu_editor_map_data)
        mDatabind.includeToolbar.toolbar.setOnMenuItemClickListener {
            when(it.itemId){
                R.id.save_map_data->{
                    save()
                }
                R.id.share_map_data->{
                    // Sharing needs a cloud id, so local records are refused. Cloud ids are sent
                    // as Base64 of their decimal text without line breaks; for example, id 42
                    // becomes "NDI=". The reply arrives in shortUrlResult.
                    if(is_locate){
                        ToastUtils.showShort("本地标注请保存到云端后分享！")
                    }else{
                        requestCollectionViewModel.getshorturl("https://www.mapshare.example?markid="+Base64.encodeToString(editorId.toString().toByteArray(), Base64.NO_WRAP))
                    }
                }
            }
            true
        }
        Global.editorFileID=0
        arguments?.let {
            editorId = it.getInt("id")
            is_locate = it.getBoolean("is_locate")
            // Default save target follows where the record lives: 1 for local records and 2 for
            // cloud ones.
            saveType=if(is_locate){
                1
            }else{
                2
            }
        }

        val managet = LinearLayoutManager(context)
        managet.orientation= LinearLayoutManager.VERTICAL
        mDatabind.markerIconList.layoutManager = managet
        val managet2 = LinearLayoutManager(context)
        managet2.orientation= LinearLayoutManager.HORIZONTAL
        mDatabind.userMarkerIconList.layoutManager = managet2
        // Cached custom icons go into the list right away. lazyLoadData fetches them only when the
        // cache is empty.
        if(CacheUtil.getUserMarker()!=null){
            userMarkerListData.addAll(CacheUtil.getUserMarker()!!)
        }
        userMarkerAdapter=UserMarkerAdapter(userMarkerListData)
        mDatabind.userMarkerIconList.adapter=userMarkerAdapter
        initMap()
    }

    /**
     * Sets the tile source from the cached base map when there is one. The default centre is
     * converted with GeoUtil.gcj02_To_Gps84 only when that base map's crs is "WGS84". The centre
     * is replaced by the point itself once drawPointToMap runs.
     */
    private fun initMap(){
        if(CacheUtil.getCurrentBaseMap()!=null){
            baseLayer= MapTileSource.getMapTileSource(CacheUtil.getCurrentBaseMap()!!)
            mDatabind.reviewMap.setTileSource(baseLayer)
        }
        var point = GeoPoint(31.192811, 115.881326)
        if(CacheUtil.getCurrentBaseMap()?.crs == "WGS84"){
            point=GeoUtil.gcj02_To_Gps84(point.latitude,point.longitude)
        }
        mDatabind.reviewMap.controller?.setCenter(point)
        mDatabind.reviewMap.controller?.setZoom(16.0)
        mDatabind.reviewMap.setOnTouchListener { v, event -> true }//拦截所有触摸，预览地图不可拖动
        mDatabind.reviewMap.zoomController?.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }


    /**
     * Local records are read synchronously by getLocateCollectionById, while cloud records arrive
     * through collectionResult. The marker icon catalogue is always requested.
     */
    override fun lazyLoadData() {
        if(is_locate){
            getLocateCollectionById()
        }else{
            requestCollectionViewModel.getCollection(editorId)
        }
        if(CacheUtil.getUserMarker() == null){
            requestCollectionViewModel.getUserMarker()
        }
        requestCollectionViewModel.getMarkerIcon_2()
        super.lazyLoadData()
    }

    /**
     * Registers every click and result observer. It relies on userMarkerAdapter already existing,
     * because initView creates it and a null adapter would silently skip the listener.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun createObserver() {
        super.createObserver()
        // An empty listener makes the style panel take the taps that land on it.
        mDatabind.setPointStyle.setOnClickListener{
        }
        mDatabind.setPointStyleBack.setOnClickListener {
             ProxyClick().hidePointStyle()
        }
        // In selection mode, the id 0 entry starts a custom icon upload and any other entry
        // becomes the point's markerFile. In delete mode, only real icons ask for confirmation
        // before deletion.
        userMarkerAdapter?.setOnItemClickListener { _, _, position ->
            val iconData=userMarkerListData[position]
            if(!isManageUserMarker){
                if(iconData.id == 0){
                    // Member check first, then storage permission. With permission, the image
                    // selector opens under request code 2222, which onActivityResult picks up.
                    // Without it, a permission dialog is shown once, guarded by isAdded.
                    if(!checkVip(this,"自定义图标为会员专享功能，请升级会员后使用！")){
                       return@setOnItemClickListener
                    }
                    if(XXPermissions.isGrantedPermission(requireContext(), PermissionLists.getReadMediaImagesPermission())){
                        ISNav.getInstance().init { context, path, imageView ->
                            Glide.with(appContext).load(path).into(imageView)
                        }
                        ISNav.getInstance().toListActivity(this, PhotoUtil.initConfigMarker(),2222)
                    }else{
                        val fragment = PermissionFragment()
                        fragment.setNeedPermission(PermissionLists.getReadMediaImagesPermission(), MarkerIconPickerLauncher(this))
                        if (!fragment.isAdded) {
                            fragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
                        }
                    }

                }else{
                    val json=Gson().fromJson(editorCollectionData!!.json, CollectionPointBean::class.java)
                    json.symbol.markerFile=iconData.img
                    mDatabind.includeToolbar.toolbar.visibility =View.VISIBLE
                    editorCollectionData!!.json = Gson().toJson(json)
                    drawPointToMap(editorCollectionData!!)
                }
            }else{
                if(iconData.id != 0){
                    showMessage(message = "确定删除该自定义图标吗？", confirm = "确认", confirmAction = DeleteUserMarkerAction(this, iconData), cancel = "取消"
                    )
                }
            }

        }
        // Icons chosen from the catalogue list arrive as an event carrying the icon path. They are
        // applied the same way as a custom icon.
        eventViewModel.changeCollectionPointMarkerEvent.observeInFragment(this){
            val json=Gson().fromJson(editorCollectionData!!.json, CollectionPointBean::class.java)
            json.symbol.markerFile=it
            mDatabind.includeToolbar.toolbar.visibility =View.VISIBLE
            editorCollectionData!!.json = Gson().toJson(json)
            drawPointToMap(editorCollectionData!!)
        }

        // Refreshes the cache and rebuilds the list with the id 0 entry first again, so the upload
        // tile survives every reload.
        requestCollectionViewModel.userMarkerResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                 it.data?.let { list ->
                     CacheUtil.setUserMarker(list)
                     userMarkerListData = arrayListOf(UserMarkerIconBean(0,1))
                     userMarkerListData.addAll(list)
                     userMarkerAdapter?.data = userMarkerListData
                     userMarkerAdapter?.notifyDataSetChanged()
                 }
            }
        }

        // On success, opens the share panel limited to the two listed targets, with the short URL
        // as the link and the launcher icon as thumbnail.
        requestCollectionViewModel.shortUrlResult.observe(viewLifecycleOwner){
            if(it.isSuccess){
                val thumb = UMImage(appContext, R.mipmap.ic_launcher)
                val web = UMWeb(it.data)
                web.title = "分享一起看地图标注"
                web.setThumb(thumb)
                web.description = " 分享一起看地图标注！"
                ShareAction(activity).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.QQ)
                    .open()
            }else{
                ToastUtils.showShort("生成链接失败")
            }

        }

        // A cloud record saved back to the cloud updates MapCollectionController before the screen
        // closes.
        requestCollectionViewModel.updateCollectionResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort("保存成功")
                MapCollectionController.editorPoint(editorCollectionData!!)
                nav().navigateUp()
            }else{
                ToastUtils.showShort(it.errorMsg)
            }
        }

        // A local record moved to the cloud. The local copy is deleted by its old id before the id
        // is replaced with the one returned by the server. The record is then flagged non-local
        // and passed to MapCollectionController.
        requestCollectionViewModel.updateCollectionToNetResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort("保存成功")
                MapDataController.deleteLocateCollection(editorCollectionData!!.id)
                editorCollectionData!!.id=it.data!!
                editorCollectionData!!.is_locate=false
                MapCollectionController.editorPoint(editorCollectionData!!)
                nav().navigateUp()
            }else{
                ToastUtils.showShort(it.errorMsg)
            }
        }



        // Fills the form for a cloud record.
        requestCollectionViewModel.collectionResult.observe(viewLifecycleOwner){
            if(it.isSuccess){
                editorCollectionData=it.data
                if(editorCollectionData!=null){
                    drawPointToMap(editorCollectionData!!)
                    mDatabind.editorName.setText(editorCollectionData!!.title)
                    mDatabind.edotorRoad.setText(editorCollectionData!!.save_road)
                    mDatabind.showOnMap.isChecked=editorCollectionData!!.is_show == 1
                    mDatabind.titleVisbile.isChecked=editorCollectionData!!.title_visible == 1
                    val json=Gson().fromJson(editorCollectionData!!.json, CollectionPointBean::class.java)
                    mDatabind.pointSize.text="${json.symbol.markerWidth.toInt()}像素"
                    // An empty description is replaced by "none yet", and that text is what later
                    // gets saved unless the user edits it.
                    if(editorCollectionData!!.des==""){
                        editorCollectionData!!.des="暂无"
                    }
                    mDatabind.collectiondes.setText(editorCollectionData!!.des)
                    // Coordinates are shown as longitude,latitude. Longitude text of 10 or more
                    // characters keeps its first 9 (e.g. "121.4737010" becomes "121.47370"), and
                    // latitude text of 9 or more keeps its first 8 ("31.2304160" becomes
                    // "31.23041"). Missing coordinates show as "null".
                    mDatabind.lnglatText.text="${json.feature?.geometry?.coordinates?.get(0).toString().run {
                        if(length>=10){
                            substring(0,9)
                        }else{
                            this
                        }
                    }},${json.feature?.geometry?.coordinates?.get(1).toString().run {
                        if(length>=9){
                            substring(0,8)
                        }else{
                            this
                        }
                    }}"
                    mDatabind.pointTitlePosition.text=
                    when(editorCollectionData!!.title_position){
                        1-> "图标上方"
                        2-> "图标下方"
                        3-> "图标左侧"
                        4-> "图标右侧"
                        else->"图标上方"
                    }
                    mDatabind.titleColor.background=ColorDrawable(editorCollectionData!!.title_color)
                    mDatabind.pointMinZoom.text="${editorCollectionData!!.min_zoom}级"
                    mDatabind.pointMaxZoom.text="${editorCollectionData!!.max_zoom}级"
                    mDatabind.titleSize.text="${editorCollectionData!!.title_size}像素"
                    mDatabind.locateLabel.text="当前为云端标注"
                    mDatabind.locateLabel.backgroundTintList= AppCompatResources.getColorStateList(appContext,R.color.lightcoral)
                    // Cloud times are multiplied by 1000 before formatting, while the local loader
                    // passes its times unchanged, so the two sources store times in different
                    // units. A modify_time of 0 means the record was never edited.
                    mDatabind.addTime.text= DatetimeUtil.formatDate(editorCollectionData!!.add_time.times(1000), DatetimeUtil.DATE_PATTERN_SS)
                    if(editorCollectionData!!.modify_time == 0L){
                        mDatabind.editTime.text="暂无修改"
                    }else{
                        mDatabind.editTime.text=DatetimeUtil.formatDate(editorCollectionData!!.modify_time.times(1000), DatetimeUtil.DATE_PATTERN_SS)
                    }
                }
            }else{
                ToastUtils.showShort(it.errorMsg)
            }
        }

        // Builds the catalogue adapter only when the response carries data. Otherwise the adapter
        // is set to null and the list shows nothing.
        requestCollectionViewModel.markerIcon.observe(viewLifecycleOwner){
            if(it.isSuccess){
                markerIconListAdapter=it.data?.let { it1-> MarkerIconListAdapter(it1) }
                mDatabind.markerIconList.adapter=markerIconListAdapter
            }else{
                ToastUtils.showShort(it.errorMsg)
            }
        }

        // Changing folders into the cloud needs a login. Without a token, the login dialog is
        // shown at most once (checked by tag) and the choice is ignored.
        eventViewModel.chooseMapDataPathEvent.observeInFragment(this){
            if(CacheUtil.getToken()=="" && !it.is_locate){
                if(childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) LoginFragment().show(childFragmentManager,"LOGIN_FRAGMENT")
                return@observeInFragment
            }
            // The chosen folder decides saveType, independently of where the record came from. A
            // local folder with id 0 is mapped to the real default file id, and the path label
            // gets a "/default" suffix.
            editorCollectionData!!.file_id = it.id
            if(it.id==0){
                mDatabind.edotorRoad.text=it.road+"/默认"
            }else{
                mDatabind.edotorRoad.text=it.road
            }
            if(it.is_locate){
                saveType=1
                if(it.id==0){
                    editorCollectionData!!.file_id=MapDataController.getDefaultFileId()
                }
            }else{
                saveType=2
            }
        }

    }


    /**
     * Handles the image selector started with request code 2222. The first chosen image is
     * uploaded to OSS under "usermarker". A non-empty URL is registered through addUserMarker,
     * whose result reaches userMarkerResult, while an empty URL closes the loading state and shows
     * an error.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选择图片后上传为自定义图标
        if(requestCode == 2222 && resultCode== Activity.RESULT_OK && data != null){
            val pathList = data.getStringArrayListExtra("result")
            pathList?.let {
                OssUtil.uploadImgToOss(arrayListOf(pathList[0]),"usermarker"){
                    if(it != ""){
                        requestCollectionViewModel.addUserMarker(it)
                    }else{
                        dismissLoadingExt()
                        ToastUtils.showShort("上传自定义图标出错!")
                    }
                }
            }
        }
    }

    /**
     * Local counterpart of the collectionResult observer. The record and its folder path come
     * straight from MapDataController, and it is labelled as a local point.
     */
    private fun getLocateCollectionById(){
       editorCollectionData=MapDataController.getLocateCollectionById(editorId)
        if(editorCollectionData!=null){
            drawPointToMap(editorCollectionData!!)
            mDatabind.editorName.setText(editorCollectionData!!.title)
            mDatabind.edotorRoad.setText(MapDataController.getLocateFileRoad(editorCollectionData!!.file_id))
            mDatabind.showOnMap.isChecked=editorCollectionData!!.is_show == 1
            mDatabind.titleVisbile.isChecked=editorCollectionData!!.title_visible == 1
            val json=Gson().fromJson(editorCollectionData!!.json, CollectionPointBean::class.java)
            mDatabind.pointSize.text="${json.symbol.markerWidth.toInt()}像素"
            if(editorCollectionData!!.des==""){
                editorCollectionData!!.des="暂无"
            }
            mDatabind.collectiondes.setText(editorCollectionData!!.des)
            mDatabind.lnglatText.text="${json.feature?.geometry?.coordinates?.get(0).toString().run {
                if(length>=10){
                    substring(0,9)
                }else{
                    this
                }
            }},${json.feature?.geometry?.coordinates?.get(1).toString().run {
                if(length>=9){
                    substring(0,8)
                }else{
                    this
                }
            }}"
            mDatabind.pointTitlePosition.text=
                when(editorCollectionData!!.title_position){
                    1-> "图标上方"
                    2-> "图标下方"
                    3-> "图标左侧"
                    4-> "图标右侧"
                    else->"图标上方"
                }
            mDatabind.titleColor.background=ColorDrawable(editorCollectionData!!.title_color)
            mDatabind.pointMinZoom.text="${editorCollectionData!!.min_zoom}级"
            mDatabind.pointMaxZoom.text="${editorCollectionData!!.max_zoom}级"
            mDatabind.titleSize.text="${editorCollectionData!!.title_size}像素"
            mDatabind.locateLabel.text="当前为本地标注"
            mDatabind.locateLabel.backgroundTintList= AppCompatResources.getColorStateList(appContext,R.color.cadetblue)
            mDatabind.addTime.text=DatetimeUtil.formatDate(editorCollectionData!!.add_time, DatetimeUtil.DATE_PATTERN_SS)
            if(editorCollectionData!!.modify_time == 0L){
                mDatabind.editTime.text="暂无修改"
            }else{
                mDatabind.editTime.text=DatetimeUtil.formatDate(editorCollectionData!!.modify_time, DatetimeUtil.DATE_PATTERN_SS)
            }
        }
    }

    /**
     * Requires a non-empty title, then copies title, description and visibility from the form. The
     * two flags pick one of four paths: local to local saves on the device and closes; local to
     * cloud calls changeCollectionTonet, finished in updateCollectionToNetResult; cloud to local
     * deletes the cloud record, stores a local copy and closes; cloud to cloud calls
     * updateCollection, finished in updateCollectionResult.
     */
    private fun save(){
        if(mDatabind.editorName.text.toString().isEmpty()){
            ToastUtils.showShort("标题不能为空")
            return
        }
        editorCollectionData!!.title = mDatabind.editorName.text.toString()
        editorCollectionData!!.des= mDatabind.collectiondes.text.toString()
        if(mDatabind.showOnMap.isChecked){
            editorCollectionData!!.is_show=1
        }else{
            editorCollectionData!!.is_show=0
        }
        hideSoftKeyboard(activity)
        //本地标注
        if(is_locate){
            //保存到本地
            if(saveType==1){
                MapDataController.saveCollection(editorCollectionData!!)
                ToastUtils.showShort("保存成功")
                MapCollectionController.editorPoint(editorCollectionData!!)
                nav().navigateUp()
            }else{
                requestCollectionViewModel.changeCollectionTonet(editorCollectionData!!)
            }
        }else{
            //网络标注
            //保存到本地
            if(saveType==1){
                requestCollectionViewModel.deleteCollection(editorCollectionData!!.id)
                MapDataController.saveNetCollectionToLocate(editorCollectionData!!)
                ToastUtils.showShort("保存成功")
                nav().navigateUp()
            }else{
                requestCollectionViewModel.updateCollection(editorCollectionData!!)
            }
        }

    }
    /**
     * Picks the record's markerFile, or Global.pointMarkerIcon when markerFile is empty. The icon
     * is loaded at the dp size stored in the symbol, converted to pixels. The marker is placed
     * only in onResourceReady, where the previous marker is swapped for the new one and the map is
     * recentred.
     */
    private fun drawPointToMap(info: MapDataListBean) {
       val pointMarkIcon=Global.pointMarkerIcon
        val pointData = Gson().fromJson(info.json, CollectionPointBean::class.java)
        val coord = pointData.feature?.geometry?.coordinates
        val markUrl = if(pointData.symbol.markerFile != ""){
            pointData.symbol.markerFile
        }else{
            pointMarkIcon
        }

        Glide.with(appContext).load(markUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_default_marker_icon)
                    .error(R.drawable.ic_default_marker_icon))
            .override(Utils.dip2px(appContext,pointData.symbol.markerWidth),Utils.dip2px(appContext,pointData.symbol.markerHeight))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Without coordinates nothing is drawn, and any earlier marker stays.
                    if (coord == null) return
                    // 坐标顺序为经度、纬度
                    val markerPosition = GeoPoint(coord[1], coord[0])
                    if (editorMarker != null) {
                        mDatabind.reviewMap.overlays.remove(editorMarker)
                    }
                    val marker = MarkerWithLabel(mDatabind.reviewMap)
                    marker.position = markerPosition
                    marker.icon = resource
                    marker.title = info.title
                    mDatabind.reviewMap.overlays.add(marker)
                    editorMarker = marker
                    mDatabind.reviewMap.controller?.setCenter(markerPosition)
                    mDatabind.reviewMap.invalidate()
                }

                // Nothing to release, because the drawable is owned by the marker once it has been
                // placed.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
