/*
 * Shows a bottom sheet of satellite status that refreshes once a second while the fragment is
 * resumed. A Runnable on the main-thread Handler reposts itself and calls showSatellites each
 * time. That method copies Global.location's satellite list, writes the three counts and the fix
 * time, toggles the empty card and hands the copy to SatelliteAdapter, whose convert fills one row
 * per satellite. The loop starts in onResume and is removed in onPause, so it never runs after
 * onDestroyView has cleared the binding.
 */
package com.tallafen.app.ui.fragment.satellite

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tallafen.app.R
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.location.SatelliteBean
import com.tallafen.app.databinding.FragmentSatelliteBinding

/**
 * 卫星列表：可见卫星数、参与定位的卫星数、有信号的卫星数、定位时间，以及每颗卫星的星座、编号、
 * 信噪比、方位角和是否参与定位。数据取自 Global.location（由 GPSUtil 写入），每秒刷新一次。
 */
class SatelliteFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentSatelliteBinding? = null
    private val binding get() = _binding!!

    private val satelliteAdapter by lazy { SatelliteAdapter(arrayListOf()) }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each run schedules the next one 1000 ms later, so the chain keeps going until
     * removeCallbacks in onPause stops it.
     */
    private val refresh = object : Runnable {
        override fun run() {
            showSatellites()
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSatelliteBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSatelliteList.layoutManager = LinearLayoutManager(context)
        binding.rvSatelliteList.adapter = satelliteAdapter
    }

    override fun onResume() {
        super.onResume()
        handler.post(refresh)
    }

    override fun onPause() {
        handler.removeCallbacks(refresh)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showSatellites() {
        val location = Global.location
        // Copies the list so the counts and the adapter all read one snapshot; e.g. 3 satellites,
        // 2 with snr above 0 and 1 used in fix, give the counts 3, 1 and 2.
        val list = ArrayList(location.satelliteList)
        binding.tvSatelliteCounts.text = "可见卫星：${list.size}颗"
        binding.tvSatelliteUsingCounts.text = "参与定位：${list.count { it.usedInFix }}颗"
        binding.tvSatelliteCanUseCounts.text = "有效信号：${list.count { it.snr > 0 }}颗"
        // A time of 0 or less means there is no fix yet, and the label shows -- instead.
        binding.tvGpsTime.text = if (location.time > 0)
            "定位时间：${DatetimeUtil.formatDate(location.time, DatetimeUtil.DATE_PATTERN_SS)}"
        else "定位时间：--"
        binding.cardNoSatellite.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        satelliteAdapter.data = list
        satelliteAdapter.notifyDataSetChanged()
    }

    /** 卫星列表的一行 */
    class SatelliteAdapter(data: ArrayList<SatelliteBean>) :
        BaseQuickAdapter<SatelliteBean, BaseViewHolder>(R.layout.item_satellite_list, data) {

        override fun convert(holder: BaseViewHolder, item: SatelliteBean) {
            // Types 1 to 6 each pick their own flag drawable, and any other value falls back to
            // ic_flag_icao.
            holder.getView<ImageView>(R.id.iv_flag).setImageResource(
                when (item.type) {
                    1 -> R.drawable.ic_flag_usa
                    2 -> R.drawable.ic_flag_china
                    3 -> R.drawable.ic_flag_european_union
                    4 -> R.drawable.ic_flag_russia
                    5 -> R.drawable.ic_flag_india
                    6 -> R.drawable.ic_flag_japan
                    else -> R.drawable.ic_flag_icao
                }
            )
            holder.setText(R.id.tv_svid, item.id.toString())
            // For example, an snr of 23.46 shows as 23.5 and an azimuth of 271.6 shows as 272°.
            holder.setText(R.id.tv_cn0, String.format("%.1f", item.snr))
            holder.setText(R.id.tv_azimuth, String.format("%.0f°", item.azimuth))
            holder.setText(R.id.tv_usedInfix, if (item.usedInFix) "是" else "否")
        }
    }
}
