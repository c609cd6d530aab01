package com.tallafen.app.ui.fragment.home

import android.app.AlertDialog
import android.text.Html
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.data.model.bean.map.AnnouncementDataBean
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.viewmodel.state.HomeViewModel
import org.osmdroid.util.GeoPoint

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable {

    private var announcementMsg: AnnouncementDataBean? = null


    private fun searchAddressByAmap(p: GeoPoint) {
        // This makes a copy, so the conversion below never changes the caller's point.
        var point = GeoPoint(p.latitude, p.longitude)
        if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84") {
            //WGS84 底图坐标转换为 GCJ-02
            point = GeoUtil.gps84_To_Gcj02(p.latitude, p.longitude)
        }
        // The query is built longitude first, then latitude, for example "116.39,39.9".
        getRequestHomeViewModel().getPositionAddress(point.longitude.toString() + "," + point.latitude.toString())
    }

    private fun showAnnouncement() {
        val builder = AlertDialog.Builder(context)
        // announcementMsg must already be set before this is called, or the !! throws.
        builder.setTitle(announcementMsg!!.title)
        // The HTML is flattened to plain text, so its formatting is lost.
        builder.setMessage(Html.fromHtml(announcementMsg!!.content, 0).toString())
        // Back and outside taps can't close the dialog, so the read id is saved only through the
        // positive button.
        builder.setCancelable(false)
        builder.setPositiveButton("我知道了")
        { _, _ ->
            CacheUtil.setAnnouncementHasReadId(announcementMsg!!.id)
        }
        val dialog = builder.create()
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun lazyLoadData() {
        getRequestHomeViewModel().checkUserLogin()
        getRequestHomeViewModel().getMap()
        getRequestHomeViewModel().getAreaList()
        getRequestHomeViewModel().getAnnouncement()
        getRequestHomeViewModel().getDiscoveryType()
        getRequestHomeViewModel().getLuopan()
        getRequestHomeViewModel().getExploreOverly()
        getRequestHomeViewModel().getTrekList()

        setUserAvatar()
        //显示经纬度网格线
        if (CacheUtil.getShowLatLngGrid()) {
            MapController.showLatLngGrid()
        }
    }

}
