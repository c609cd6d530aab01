/*
 * A bottom sheet that lists hot cities and a two-level area list, and moves the map to a chosen
 * place. Data comes from CacheUtil.areaList, or from a RequestHomeViewModel request when the cache
 * is empty. setData builds both lists and their adapters. Tapping a top-level row expands it,
 * collapses the rest and fetches its children through getChildAreaData. Children already in
 * childListData are reused. Otherwise the view model loads them, and the childAreaListData
 * observer merges them in through updateData.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.AreaBean
import com.tallafen.app.databinding.PopAreaSelectBinding
import com.tallafen.app.ui.adapter.AreaListAdapter
import com.tallafen.app.ui.adapter.AreaListHotCityAdapter
import com.tallafen.app.viewmodel.request.RequestHomeViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AreaSelect : BottomSheetDialogFragment() {
    private var _binding: PopAreaSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if it is read outside that
     * window.
     */
    private val binding get() = _binding!!
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    private var areaListAdapter: AreaListAdapter? = null
    /**
     * Top-level rows: the cached provinces followed by seven continent rows that setData appends;
     * the adapter is given this same list instance.
     */
    private val baseListData: ArrayList<AreaBean> = ArrayList()
    /**
     * Flat pool of child areas for every top-level row; getChildAreaData searches it by parent id,
     * and updateData grows it as fetched children arrive.
     */
    private var childListData: ArrayList<AreaBean> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopAreaSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The fragment view sits inside the sheet container, so its parent is the view that
        // carries the BottomSheetBehavior.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet at its peek height rather than fully expanded.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData reads CacheUtil.areaList itself, not the observed value, so the cache must
        // already be filled when areaListData emits.
        CacheUtil.areaList?.let {
            setData()
        } ?: run {
            requestHomeViewModel.getAreaList()
            requestHomeViewModel.areaListData.observe(viewLifecycleOwner) {
                setData()
            }
        }
        // Children for an expanded row arrive here; a response with null data is ignored.
        requestHomeViewModel.childAreaListData.observe(viewLifecycleOwner) {
            it.data?.let {
                updateData(it)
            }
        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun updateData(listData: ArrayList<AreaBean>) {
        // The merge is skipped only when every received item already equals one in the pool; if
        // any item is new, the whole list is appended.
        if (!childListData.containsAll(listData)) {
            childListData.addAll(listData)
            areaListAdapter?.childAreaData = childListData
        }
        // The redraw runs in both branches so the expansion change shows, and it needs setData to
        // have created the adapter first.
        areaListAdapter!!.notifyDataSetChanged()
    }

    private fun setData() {
        val areaList = CacheUtil.areaList!!
        // The cast throws ClassCastException unless hotcity is an ArrayList at runtime.
        val listData = areaList.hotcity as ArrayList<AreaBean>
        val areaListHotCityAdapter = AreaListHotCityAdapter(listData)
        binding.hotCityRecyclerView.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW //设置主轴排列方式
            justifyContent = JustifyContent.FLEX_START //从主轴起点开始排列
        }
        binding.hotCityRecyclerView.adapter = areaListHotCityAdapter
        // The position indexes listData, which is the same list the hot-city adapter displays.
        areaListHotCityAdapter.setOnItemClickListener { _, _, position ->
            MapController.goToTheMap(
                listData[position].lng,
                listData[position].lat,
                listData[position].name,
                listData[position].zoom,
                listData[position].coordinates
            )

            // The analytics event carries only the tapped area's name.
            val areaevent = hashMapOf(
                "name" to listData[position].name
            )
            MobclickAgent.onEventObject(context, "areaselect", areaevent)

            dismiss()
        }

        // Provinces come first, then the continent rows are appended in the order shown below.
        baseListData.addAll(areaList.provinceList)
        // The continent rows use an empty string and zero coordinates; their children come from
        // the continent lists merged into childListData below.
        baseListData.add(
            AreaBean(
                "",
                1,
                0,
                0.0,
                0.0,
                "亚洲",
                0,
                "Asia",
                0,
                1,
                0
            )
        )
        baseListData.add(
            AreaBean(
                "",
                4,
                0,
                0.0,
                0.0,
                "北美洲",
                0,
                "North American",
                0,
                1,
                0
            )
        )
        baseListData.add(
            AreaBean(
                "",
                5,
                0,
                0.0,
                0.0,
                "南美洲",
                0,
                "South American",
                0,
                1,
                0
            )
        )
        baseListData.add(
            AreaBean(
                "",
                2,
                0,
                0.0,
                0.0,
                "欧洲",
                0,
                "Europe",
                0,
                1,
                0
            )
        )
        baseListData.add(
            AreaBean(
                "",
                3,
                0,
                0.0,
                0.0,
                "非洲",
                0,
                "Africa",
                0,
                1,
                0
            )
        )
        baseListData.add(
            AreaBean(
                "",
                6,
                0,
                0.0,
                0.0,
                "大洋洲",
                0,
                "Oceania",
                0,
                1,
                0
            )
        )
        baseListData.add(
            AreaBean(
                "",
                156,
                0,
                0.0,
                0.0,
                "南极洲",
                0,
                "Antarctica",
                0,
                1,
                0
            )
        )

        // Seeding the pool with every continent's areas lets getChildAreaData expand a continent
        // without a request.
        childListData.addAll(areaList.asia)
        childListData.addAll(areaList.namerican)
        childListData.addAll(areaList.samerican)
        childListData.addAll(areaList.europe)
        childListData.addAll(areaList.africa)
        childListData.addAll(areaList.oceania)
        childListData.addAll(areaList.antarctica)

        binding.areaListRecyclerView.layoutManager =
            LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
        areaListAdapter = AreaListAdapter(
            baseListData,
            childListData,
            this
        )
        binding.areaListRecyclerView.adapter = areaListAdapter
        areaListAdapter!!.setOnItemClickListener { _, _, position ->
            baseListData[position].expended = !baseListData[position].expended
            // The list is reassigned to the adapter before any branch redraws.
            areaListAdapter!!.data = baseListData
            if (baseListData[position].expended) {
                // Only one row stays expanded, so opening a row closes the others; the comparison
                // uses AreaBean equality.
                baseListData.forEach {
                    if (it != baseListData[position]) {
                        it.expended = false
                    }
                }
                // The id is passed as a string to match the string comparison in getChildAreaData.
                getChildAreaData(baseListData[position].id.toString())
            } else {
                // Collapsing a row fetches nothing; the adapter only redraws.
                areaListAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns at the first pooled child whose parent id, as a string, equals areaId. A child with
     * a null parent yields the string "null" and never matches a numeric id. When no child
     * matches, for example a province whose children were never loaded, it falls through to the
     * request.
     */
    fun getChildAreaData(areaId: String) {
        childListData.forEach {
            if (it.parent?.id.toString() == areaId) {
                areaListAdapter?.childAreaData = childListData
                areaListAdapter!!.notifyDataSetChanged()
                return
            }
        }
        // The result does not come back to this caller; it arrives through the childAreaListData
        // observer, which calls updateData.
        requestHomeViewModel.getChildAreaList(areaId)
    }
}
