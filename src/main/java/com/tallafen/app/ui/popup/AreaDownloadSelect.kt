/*
 * Builds a two-level list of areas for offline download: one top row per province and per
 * continent, with the child areas of an expanded row held in childListData. The area list comes
 * from CacheUtil.areaList. When that cache is empty it is requested through
 * RequestHomeViewModel.getAreaList, and each areaListData emission calls setData. setData rebuilds
 * both lists and creates a new AreaListDownloadAdapter, which gets this fragment and the callback.
 * Tapping a top row flips its expended flag, collapses the others and calls getChildAreaData. That
 * either redraws from rows already held or requests them, and the childAreaListData observer then
 * appends the rows it gets back.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.AreaBean
import com.tallafen.app.data.model.bean.map.DownloadMapBean
import com.tallafen.app.databinding.PopAreaDownloadSelectBinding
import com.tallafen.app.ui.adapter.AreaListDownloadAdapter
import com.tallafen.app.viewmodel.request.RequestHomeViewModel

/**
 * 选择离线下载的行政区域：省份与各大洲，展开后逐级加载下级区域，选中一个区域后把它的名称与边界
 * 交给 callback，然后关闭。
 */
class AreaDownloadSelect(private val callback: (DownloadMapBean) -> Unit = {}) : BottomSheetDialogFragment() {

    private var _binding: PopAreaDownloadSelectBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that window throws.
    private val binding get() = _binding!!
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    private var areaListAdapter: AreaListDownloadAdapter? = null
    // Top rows: the provinces first, then the seven continent rows that setData adds.
    private val baseListData: ArrayList<AreaBean> = ArrayList()
    // Children of every area loaded so far, kept together; getChildAreaData finds a row's children
    // by matching their parent id.
    private val childListData: ArrayList<AreaBean> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopAreaDownloadSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet opens collapsed rather than fully expanded.
        BottomSheetBehavior.from(requireView().parent as View).state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CacheUtil.areaList?.let {
            setData()
        } ?: run {
            requestHomeViewModel.getAreaList()
            // setData reads CacheUtil.areaList, not the observed value, so it returns without
            // building anything while that cache is still null.
            requestHomeViewModel.areaListData.observe(viewLifecycleOwner) {
                setData()
            }
        }
        requestHomeViewModel.childAreaListData.observe(viewLifecycleOwner) {
            it.data?.let { list ->
                if (!childListData.containsAll(list)) {
                    childListData.addAll(list)
                    // Passes the adapter the same list object it already holds from setData.
                    areaListAdapter?.childAreaData = childListData
                }
                areaListAdapter?.notifyDataSetChanged()
            }
        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun setData() {
        val areaList = CacheUtil.areaList ?: return
        // Both lists are cleared first because setData runs again on each areaListData emission.
        baseListData.clear()
        childListData.clear()
        // 省份在前，然后每个大洲一行，大洲的国家已随区域列表取到
        baseListData.addAll(areaList.provinceList)
        listOf(
            Triple(1, "亚洲", "Asia"), Triple(4, "北美洲", "North American"),
            Triple(5, "南美洲", "South American"), Triple(2, "欧洲", "Europe"),
            Triple(3, "非洲", "Africa"), Triple(6, "大洋洲", "Oceania"), Triple(156, "南极洲", "Antarctica")
        ).forEach {
            // Only the id and the two names come from each Triple; the other fields are fixed.
            // getChildAreaData compares this id with the parent id of child rows.
            baseListData.add(AreaBean("", it.first, 0, 0.0, 0.0, it.second, 0, it.third, 0, 1, 0))
        }
        // Continent countries come with the area list, so a continent whose countries carry its id
        // as parent opens with no request.
        childListData.addAll(areaList.asia)
        childListData.addAll(areaList.namerican)
        childListData.addAll(areaList.samerican)
        childListData.addAll(areaList.europe)
        childListData.addAll(areaList.africa)
        childListData.addAll(areaList.oceania)
        childListData.addAll(areaList.antarctica)

        binding.areaListRecyclerView.layoutManager =
            LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
        areaListAdapter = AreaListDownloadAdapter(baseListData, childListData, this, callback)
        binding.areaListRecyclerView.adapter = areaListAdapter
        // A tap toggles the row; collapsing only needs a redraw, while expanding may need a fetch.
        areaListAdapter!!.setOnItemClickListener { _, _, position ->
            baseListData[position].expended = !baseListData[position].expended
            if (baseListData[position].expended) {
                // Only one top row stays expanded. For example, if row 3 is open and row 5 is
                // tapped, row 5 becomes true and row 3 false, and then the children of row 5 are
                // loaded.
                baseListData.forEach {
                    if (it != baseListData[position]) {
                        it.expended = false
                    }
                }
                getChildAreaData(baseListData[position].id.toString())
            } else {
                areaListAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * 已取到的下级区域直接显示，否则请求该区域的下级
     */
    fun getChildAreaData(areaId: String) {
        // Compares as text: parent?.id.toString() against areaId, so a row with no parent gives
        // "null" and never matches.
        if (childListData.any { it.parent?.id.toString() == areaId }) {
            areaListAdapter?.notifyDataSetChanged()
            return
        }
        // The answer arrives through the childAreaListData observer registered in onViewCreated,
        // which appends the rows and redraws.
        requestHomeViewModel.getChildAreaList(areaId)
    }
}
