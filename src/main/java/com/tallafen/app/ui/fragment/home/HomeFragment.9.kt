package com.tallafen.app.ui.fragment.home

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.charts.Chart
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.tallafen.app.R
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapExploreOverlyController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.OverlayMapBean
import com.tallafen.app.data.model.response.ExploreTypeResponse
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import com.tallafen.app.viewmodel.state.HomeViewModel
import me.hgj.jetpackmvvm.base.appContext
import org.osmdroid.util.GeoPoint

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable {
    /**
     * 修改绘图集合类型
     */
    fun changeDrawCollectionype() {
        // Every item is reset to white first, so at most one item is highlighted after the switch
        // below.
        mDatabind.mapAddCollection.drawMarkerCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
        mDatabind.mapAddCollection.drawLineCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
        mDatabind.mapAddCollection.drawPolygonCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
        mDatabind.mapAddCollection.drawCircleCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))

        mDatabind.mapAddCollection.drawMarkerCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
        mDatabind.mapAddCollection.drawLineCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
        mDatabind.mapAddCollection.drawPolygonCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
        mDatabind.mapAddCollection.drawCircleCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)

        // Only values 1 to 4 highlight an item. Any other drawMapDataType leaves all four
        // collection items white.
        when (Global.drawMapDataType) {
            1 -> {
                mDatabind.mapAddCollection.drawMarkerCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddCollection.drawMarkerCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
            2 -> {
                mDatabind.mapAddCollection.drawLineCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddCollection.drawLineCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
            3 -> {
                mDatabind.mapAddCollection.drawPolygonCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddCollection.drawPolygonCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
            4 -> {
                mDatabind.mapAddCollection.drawCircleCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddCollection.drawCircleCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
        }
    }

    /**
     * 修改绘图测量类型
     */
    fun changeDrawMeasureType() {
        // All measure items are reset to white and both foot-measure panels hidden before the
        // switch, so leaving a mode clears its highlight and panels.
        mDatabind.mapAddMeasure.drawLineMeasureText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
        mDatabind.mapAddMeasure.measureByFootText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
        mDatabind.mapAddMeasure.drawPolygonMeasureText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
        mDatabind.mapAddMeasure.haibaText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))

        mDatabind.mapAddMeasure.measureByFootImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
        mDatabind.mapAddMeasure.drawLineMeasureImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
        mDatabind.mapAddMeasure.drawPolygonMeasureImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
        mDatabind.mapAddMeasure.haibaImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
        mDatabind.mapAddMeasure.footMeasureBox.visibility = View.GONE
        mDatabind.mapAddMeasure.footMeasureBottom.visibility = View.GONE
        // Only 5, 6, 7 and 9 highlight an item; any other value leaves everything white. For 9,
        // footMeasureBox is shown, but footMeasureBottom stays hidden.
        when(Global.drawMapDataType) {
            5 -> {
                mDatabind.mapAddMeasure.drawLineMeasureText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddMeasure.drawLineMeasureImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
            9 -> {
                mDatabind.mapAddMeasure.footMeasureBox.visibility = View.VISIBLE
                mDatabind.mapAddMeasure.measureByFootText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddMeasure.measureByFootImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
            6 -> {
                mDatabind.mapAddMeasure.drawPolygonMeasureText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddMeasure.drawPolygonMeasureImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
            7 -> {
                mDatabind.mapAddMeasure.haibaText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddMeasure.haibaImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
        }
    }

    /**
     *       隐藏高程图
     */
    fun hideElevationImg(){
        Global.getElevations = false
        mDatabind.graphBox.visibility = View.GONE
    }
    /**
     *      保存高程图像
     */
    private fun saveElevationImg() {
        // With the permission already granted, the chart is saved at once. Otherwise the save runs
        // from the PermissionFragment callback, and only when that reports true.
        if (XXPermissions.isGrantedPermission(requireContext(), PermissionLists.getManageExternalStoragePermission())) {
            // 已经获得过存储权限，直接保存
            val bitmap: Chart<*> = mDatabind.chart
            // The current time makes each saved image name distinct, e.g. "elevationimg_" plus the
            // time string.
            val fileName = "elevationimg_" + DatetimeUtil.getCurrentTimes()
            saveToGallery(bitmap, fileName)
        }else {
            val permissionFragment = PermissionFragment()
            permissionFragment.setNeedPermission(PermissionLists.getManageExternalStoragePermission()){
                if(it){
                    val bitmap: Chart<*> = mDatabind.chart
                    val fileName = "elevationimg_" + DatetimeUtil.getCurrentTimes()
                    saveToGallery(bitmap, fileName)
                }
            }
            if (!permissionFragment.isAdded) {
                permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
            }
        }
    }

    override fun dismissLoading() {}

    inner class ProxyClick {
        private var isShowMagnetic = true
        private var isLuopanFollow = false
        private var isFixed = false
        private var isShowOpacityView = false

        /**
         * 等高线开关
         */
        fun setContourStatus() {
            // A failed VIP check returns before any overlay cache or map layer is touched.
            if(!checkVip("等高线为会员专享功能，请升级会员后使用！")) return
            val list = CacheUtil.getSelectedOverlayMap()
            var overlayMapBean : OverlayMapBean? = null
            var isCheck = false
            // The contour layer counts as on when any selected overlay name contains "25米".
            list.forEach {
                if(it.name.contains("25米")){
                    isCheck = true
                }
            }
            // Every group in the cached overlay data is scanned; if several entries contain "25米",
            // the last one found is used.
            CacheUtil.getOverlayData().forEach {
                it.data.forEach {itO ->
                    if(itO.name.contains("25米")){
                        overlayMapBean = itO
                    }
                }
            }
            // The state is flipped: on becomes off and off becomes on.
            isCheck = !isCheck
            if(isCheck){
                // This needs an entry containing "25米" in the cached overlay data; with none,
                // overlayMapBean is null and the !! throws.
                CacheUtil.setSelectOverlayMap(overlayMapBean!!)
            } else {
                CacheUtil.removeSelectOverLayMap()
            }
            setContourBtnStatus(isCheck)
            MapController.wmsLayerManage(overlayMapBean!!, isCheck)
            setContourBtnStatus(isCheck)
        }

        /**
         * 全景图开关
         */
        fun setVRStatus() {
            // In map model 2, panorama is refused before any selection state changes.
            when(Global.currentMapModel){
                2 -> {
                    ToastUtils.showShort("请切换到2D地图使用全景功能!")
                    return
                }
            }
            val getSelected = CacheUtil.getExploreOverlySelected()
            var getOverly = ExploreTypeResponse(0)
            // isCheck starts true. If no explore overlay is cached or no entry name contains "VR",
            // the toggle always turns on, using the ExploreTypeResponse(0) placeholder.
            var isCheck = true
            if (CacheUtil.getExploreOverly() != null) {
                val response = CacheUtil.getExploreOverly()!!
                for (info in response.explore) {
                    // Only the first entry whose name contains "VR" is used, because of the break
                    // below.
                    if (info.name.contains("VR")) {
                        // The overlay is switched on when its id is not yet selected, and off when
                        // it is.
                        if (CacheUtil.getExploreOverlySelected().isEmpty() || !CacheUtil.getExploreOverlySelected().contains(info.id)) {
                            isCheck = true
                        }else {
                            isCheck = false
                        }
                        getOverly = info
                        break
                    }
                }
            }
            if (isCheck) {
                getSelected.add(getOverly.id)
                MapExploreOverlyController.addExploreOverly(getOverly.id)
                // Turning the layer on also moves the map to a fixed point at zoom 5.0, animated
                // over 500 ms.
                mDatabind.mapView.controller.animateTo(GeoPoint(36.8,109.0),5.0,500)
            } else {
                getSelected.remove(getOverly.id)
                MapExploreOverlyController.removeExploreOverly(getOverly.id)
            }
            // The edited selection list, read once above, is written back so the cache matches the
            // layers just added or removed.
            CacheUtil.setExploreOverlySelected(getSelected)
            setVRBtnStatus(isCheck)
        }

        fun startFreeDrawLine(){
            // This condition reduces to isDrawIng() && isDrawLine(). Drawing stops only while line
            // drawing is active; when idle or drawing a polygon, the else branch switches to line
            // mode.
            if(mDatabind.freedraw.isDrawIng() && (!mDatabind.freedraw.isDrawIng() || mDatabind.freedraw.isDrawLine())){
                // Stopping hides the drawing view and puts the button back to its idle white
                // "开始画线" state.
                mDatabind.freedraw.setDrawIng(false)
                mDatabind.freedraw.visibility = View.GONE
                mDatabind.freedrawBtns.startFreeDrawIcon.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
                mDatabind.freedrawBtns.startFreeDrawText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
                mDatabind.freedrawBtns.startFreeDrawText.setText("开始画线")
            }else {
                mDatabind.freedraw.visibility = View.VISIBLE
                mDatabind.freedrawBtns.startFreeDrawIcon.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.deepblue)
                mDatabind.freedrawBtns.startFreeDrawText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.deepblue))
                mDatabind.freedrawBtns.startFreeDrawText.setText("暂停画线")
                // Entering line mode resets the polygon button to white "开始画面", so only the line
                // button shows as active.
                mDatabind.freedrawBtns.startDrawPolygonIcon.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
                mDatabind.freedrawBtns.startDrawPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
                mDatabind.freedraw.setDrawIng(true)
                mDatabind.freedrawBtns.startDrawPolygonText.setText("开始画面")
                mDatabind.freedraw.setDrawLine()
            }
        }
    }
}
