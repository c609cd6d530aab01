/*
 * A left-side dialog that shows one management page at a time in fragment_container_view. A
 * TabLayout chooses the page, and its five titles line up with the showPage positions 0 to 4. The
 * tabs are added unselected, so the first select() reaches the listener and builds the first page.
 * Each later tab change replaces the page with a new fragment instance.
 */
package com.tallafen.app.ui.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.PopMapdataBinding
import com.tallafen.app.ui.fragment.mapdata.LeftManageCollectionFragment
import com.tallafen.app.ui.fragment.mapdata.LeftManageDrawRoadFragment
import com.tallafen.app.ui.fragment.mapdata.LeftManageInterestFragment
import com.tallafen.app.ui.fragment.mapdata.LeftManageMeasureFragment
import com.tallafen.app.ui.fragment.mapdata.LeftManageTrackRecordFragment

/**
 * 数据管理：左侧弹出的面板，按标签切换标注、测量、路线、兴趣点、轨迹的管理列表。
 *
 * The tab to open first is Global.switchLeftFragmentType (0 to 4, set by the user centre); it is
 * used once and set back to -1. The panel closes on hideDataManageEvent. Closing it ends the share
 * mode of the moment editor (Global.shareData / shareMomentData) and posts dismissDataManageEvent.
 */
class DataManage : DialogFragment() {

    private var _binding: PopMapdataBinding? = null
    private val binding get() = _binding!!

    /**
     * The order must match the cases in showPage.
     */
    private val tabTitles = arrayOf("标注", "测量", "路线", "兴趣点", "轨迹")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopMapdataBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // 从左侧弹出，占满高度、屏幕宽度的八成
        dialog?.window?.apply {
            setGravity(Gravity.START)
            // For example, a screen 1080 px wide gives a panel 864 px wide.
            setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Values outside 0 to 4, including the -1 left by a previous opening, fall back to tab 0.
        val first = if (Global.switchLeftFragmentType in tabTitles.indices) Global.switchLeftFragmentType else 0
        // Reset so that the next opening, unless the value is set again, starts on the first tab.
        Global.switchLeftFragmentType = -1
        // Added with false so that no tab is selected before the listener exists.
        tabTitles.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it), false) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showPage(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // After recreation, childFragmentManager restores the page, so no tab is selected again
        // here.
        if (savedInstanceState == null) {
            binding.tabLayout.getTabAt(first)?.select()
        }
        eventViewModel.hideDataManageEvent.observeInFragment(this, Observer {
            dismiss()
        })
    }

    private fun showPage(position: Int) {
        val page: Fragment = when (position) {
            1 -> LeftManageMeasureFragment()
            2 -> LeftManageDrawRoadFragment()
            3 -> LeftManageInterestFragment()
            4 -> LeftManageTrackRecordFragment()
            else -> LeftManageCollectionFragment()
        }
        // replace keeps only one page in the container, and a new instance is created on each
        // switch, so a page's state is not kept.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container_view, page).commit()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Global.shareData = false
        Global.shareMomentData = false
        eventViewModel.dismissDataManageEvent.value = true
    }
}
