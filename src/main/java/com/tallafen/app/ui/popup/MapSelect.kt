/*
 * Shows a bottom sheet, fully expanded and not draggable, where the user picks a base map, a road
 * overlay, a custom map, a historical image map or street view, with every list read from
 * CacheUtil. onViewCreated builds one horizontal list for each cached category 0 to 3 and one for
 * category 4. It also builds wrapping flexbox lists for the cached zdy and history entries, then
 * calls addListeners to wire the buttons and two events. System and road item clicks pass login
 * and member gates before reaching MapController and dismissing; custom map clicks go straight
 * through. When getMapEvent fires, the zdy, history and street sections are rebuilt from the
 * cache, reusing adapters that already exist.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.checkUser
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.ext.joinQQGroup
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.HistoryMapBean
import com.tallafen.app.data.model.bean.map.MapBean
import com.tallafen.app.data.model.bean.map.UserMapBean
import com.tallafen.app.databinding.PopMapselectBinding
import com.tallafen.app.ui.adapter.MapListAdapter
import com.tallafen.app.ui.adapter.MapListHistoryAdapter
import com.tallafen.app.ui.adapter.MapListRoadAdapter
import com.tallafen.app.ui.adapter.MapListUserMapAdapter
import com.tallafen.app.ui.fragment.login.LoginFragment

class MapSelect : BottomSheetDialogFragment() {

    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView
     * so the destroyed view hierarchy is not held.
     */
    private var _binding: PopMapselectBinding? = null
    /**
     * The !! throws a NullPointerException if this is read while _binding is null, so binding
     * access only works between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Adapters for cached categories 0 to 3 in order; each one stays null when its category list
     * is empty.
     */
    private var adapter0: MapListAdapter? = null
    private var adapter1: MapListAdapter? = null
    private var adapter2: MapListAdapter? = null
    private var adapter3: MapListAdapter? = null
    /**
     * Adapter for category 4, the road overlay list; it stays null when that list is empty.
     */
    private var roadAdapter: MapListRoadAdapter? = null
    /**
     * These two are created in onViewCreated or later by the getMapEvent handler. A non-null value
     * tells that handler to swap data instead of building a new layout manager and listener.
     */
    private var userMapAdapter: MapListUserMapAdapter? = null
    private var historyMapAdapter: MapListHistoryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container parameters are not used; the binding is inflated from the
        // fragment's own layoutInflater and its root becomes the dialog content.
        _binding = PopMapselectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Assumes the root view's parent is the sheet container that carries a
        // BottomSheetBehavior; BottomSheetBehavior.from throws IllegalArgumentException if it does
        // not.
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(requireView().parent as View)
        // The sheet opens fully expanded with dragging disabled, so it can't be swiped into
        // another state. Closing goes through closeBtn, an item pick, closeMapSelectEvent or
        // normal dialog dismissal.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Categories 0 to 3 from CacheUtil.getMap each fill one horizontal section, and an empty
        // list hides that section's container. For example, if category 0 is empty and category 1
        // holds three maps, satelliteMapView is gone and roadMapView shows three items in one
        // scrolling row.
        val mapList0 = CacheUtil.getMap(0)
        if (mapList0.isEmpty()) {
            binding.satelliteMapView.visibility = View.GONE
        } else {
            binding.satelliteMapView.visibility = View.VISIBLE
            adapter0 = MapListAdapter(mapList0)
            val layoutManager0 = LinearLayoutManager(context)
            layoutManager0.orientation = LinearLayoutManager.HORIZONTAL
            binding.satelliteRecyclerview.layoutManager = layoutManager0
            binding.satelliteRecyclerview.adapter = adapter0
            // Gate for a base map: an item with is_login == 1 is dropped when checkUser() returns
            // false, then an item with vip_count == 1 is dropped when checkVip returns false. Only
            // an item that passes both reaches MapController.changeMap and closes the sheet.
            adapter0?.setOnItemClickListener { adapter, _, position ->
                val mapItem = adapter.data[position] as MapBean
                if (mapItem.is_login == 1 && checkUser() == false) {
                    return@setOnItemClickListener
                }
                if (mapItem.vip_count == 1) {
                    if (checkVip("该地图为会员专享，请升级会员后使用！") == false) {
                        return@setOnItemClickListener
                    }
                }
                MapController.changeMap(mapItem)
                this@MapSelect.dismiss()
            }
        }
        val mapList1 = CacheUtil.getMap(1)
        if (mapList1.isEmpty()) {
            binding.roadMapView.visibility = View.GONE
        } else {
            binding.roadMapView.visibility = View.VISIBLE
            adapter1 = MapListAdapter(mapList1)
            val layoutManager1 = LinearLayoutManager(context)
            layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
            binding.roadmapRecyclerview.layoutManager = layoutManager1
            binding.roadmapRecyclerview.adapter = adapter1
            // Same two gates and the same changeMap action as the category 0 list.
            adapter1?.setOnItemClickListener { adapter, _, position ->
                val mapItem = adapter.data[position] as MapBean
                if (mapItem.is_login == 1 && checkUser() == false) {
                    return@setOnItemClickListener
                }
                if (mapItem.vip_count == 1) {
                    if (checkVip("该地图为会员专享，请升级会员后使用！") == false) {
                        return@setOnItemClickListener
                    }
                }
                MapController.changeMap(mapItem)
                this@MapSelect.dismiss()
            }
        }
        val mapList2 = CacheUtil.getMap(2)
        if (mapList2.isEmpty()) {
            binding.topoMapView.visibility = View.GONE
        } else {
            binding.topoMapView.visibility = View.VISIBLE
            adapter2 = MapListAdapter(mapList2)
            val layoutManager2 = LinearLayoutManager(context)
            layoutManager2.orientation = LinearLayoutManager.HORIZONTAL
            binding.topoRecyclerview.layoutManager = layoutManager2
            binding.topoRecyclerview.adapter = adapter2
            // Same two gates and the same changeMap action as the category 0 list.
            adapter2?.setOnItemClickListener { adapter, _, position ->
                val mapItem = adapter.data[position] as MapBean
                if (mapItem.is_login == 1 && checkUser() == false) {
                    return@setOnItemClickListener
                }
                if (mapItem.vip_count == 1) {
                    if (checkVip("该地图为会员专享，请升级会员后使用！") == false) {
                        return@setOnItemClickListener
                    }
                }
                MapController.changeMap(mapItem)
                this@MapSelect.dismiss()
            }
        }
        val mapList3 = CacheUtil.getMap(3)
        if (mapList3.isEmpty()) {
            binding.otherMapView.visibility = View.GONE
        } else {
            binding.otherMapView.visibility = View.VISIBLE
            adapter3 = MapListAdapter(mapList3)
            val layoutManager3 = LinearLayoutManager(context)
            layoutManager3.orientation = LinearLayoutManager.HORIZONTAL
            binding.otherRecyclerview.layoutManager = layoutManager3
            binding.otherRecyclerview.adapter = adapter3
            adapter3?.setOnItemClickListener { adapter, _, position ->
                val mapItem = adapter.data[position] as MapBean
                // Category 3 items apply the same is_login check as categories 0–2 and the road
                // list before the vip_count gate.
                if (mapItem.is_login == 1 && checkUser() == false) {
                    return@setOnItemClickListener
                }
                if (mapItem.vip_count == 1) {
                    if (checkVip("该地图为会员专享，请升级会员后使用！") == false) {
                        return@setOnItemClickListener
                    }
                }
                MapController.changeMap(mapItem)
                this@MapSelect.dismiss()
            }
        }
        // This placeholder is only switched on here, never off; when all four categories are
        // empty, noSystemMapData shows in place of the four hidden sections.
        if (mapList0.isEmpty() && mapList1.isEmpty() && mapList2.isEmpty() && mapList3.isEmpty()) {
            binding.noSystemMapData.root.visibility = View.VISIBLE
        }
        // For category 4, an empty list shows noRoadMapData in place of roadSelectMap, and a
        // non-empty list does the reverse.
        val roadMapList = CacheUtil.getMap(4)
        if (roadMapList.isEmpty()) {
            binding.roadSelectMap.visibility = View.GONE
            binding.noRoadMapData.root.visibility = View.VISIBLE
        } else {
            binding.roadSelectMap.visibility = View.VISIBLE
            binding.noRoadMapData.root.visibility = View.GONE
            roadAdapter = MapListRoadAdapter(roadMapList)
            val layoutManager2 = LinearLayoutManager(context)
            layoutManager2.orientation = LinearLayoutManager.HORIZONTAL
            binding.roadRecyclerview.layoutManager = layoutManager2
            binding.roadRecyclerview.adapter = roadAdapter
            // Road items pass the same is_login and vip_count gates, but with their own checkVip
            // message, and the chosen item goes to MapController.changeRoad.
            roadAdapter?.setOnItemClickListener { adapter, _, position ->
                val mapItem = adapter.data[position] as MapBean
                if (mapItem.is_login == 1 && checkUser() == false) {
                    return@setOnItemClickListener
                }
                if (mapItem.vip_count == 1) {
                    if (checkVip("该路网为会员专享，请升级会员后使用！") == false) {
                        return@setOnItemClickListener
                    }
                }
                MapController.changeRoad(mapItem)
                this@MapSelect.dismiss()
            }
        }
        // Custom maps come from the zdy field of the cached map data. A null list and an empty
        // list are treated the same: each shows the tip chosen by showTipsUserMap(false) from the
        // login state.
        val mapListUser = CacheUtil.getMapData()?.zdy
        if (mapListUser != null) {
            if (mapListUser.isNotEmpty()) {
                userMapAdapter = MapListUserMapAdapter(mapListUser)
                // A flexbox row with FLEX_START wraps items onto new lines from the left, instead
                // of scrolling sideways like the system lists.
                val flexBoxLayoutManager = FlexboxLayoutManager(context)
                flexBoxLayoutManager.flexDirection = FlexDirection.ROW
                flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START
                binding.userMapRecyclerview.layoutManager = flexBoxLayoutManager
                binding.userMapRecyclerview.adapter = userMapAdapter
                // Custom map clicks have no login or member gate; the item is cast to UserMapBean
                // and goes straight to MapController.changeUserMap.
                userMapAdapter?.setOnItemClickListener { adapter, _, position ->
                    val mapItem = adapter.data[position]
                    MapController.changeUserMap(mapItem as UserMapBean)
                    this@MapSelect.dismiss()
                }
            } else {
                showTipsUserMap(false)
            }
        } else {
            showTipsUserMap(false)
        }
        // History entries follow the same null-or-empty rule as the custom maps, with their tip
        // chosen by showTipsHistory(false).
        val mapListHistory = CacheUtil.getMapData()?.history
        if (mapListHistory != null) {
            if (mapListHistory.isNotEmpty()) {
                historyMapAdapter = MapListHistoryAdapter(mapListHistory)
                val flexBoxLayoutManager = FlexboxLayoutManager(context)
                flexBoxLayoutManager.flexDirection = FlexDirection.ROW
                flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START
                binding.historyMapRecyclerview.layoutManager = flexBoxLayoutManager
                binding.historyMapRecyclerview.adapter = historyMapAdapter
                historyMapAdapter?.setOnItemClickListener { adapter, _, position ->
                    val mapItem = adapter.data[position] as HistoryMapBean
                    // The item with id 90000000 opens the history page without the member check.
                    // Every other history item needs checkVip to return true, and a false result
                    // leaves the sheet open.
                    if (mapItem.id == 90000000) {
                        MapController.toHistoryPage(mapItem)
                        this@MapSelect.dismiss()
                    } else {
                        if (checkVip("历史影像地图为会员专享，请升级会员后使用！")) {
                            MapController.toHistoryPage(mapItem)
                            this@MapSelect.dismiss()
                        }
                    }
                }
            } else {
                showTipsHistory(false)
            }
        } else {
            showTipsHistory(false)
        }
        // Street view has no list here, only a placeholder: noOutSideStreet is shown when
        // streetMap is null or empty and hidden when it holds at least one entry.
        val streetMapList = CacheUtil.getMapData()?.streetMap
        if(streetMapList != null) {
            if (streetMapList.isEmpty()) {
                binding.noOutSideStreet.visibility = View.VISIBLE
            } else {
                binding.noOutSideStreet.visibility = View.GONE
            }
        } else {
            binding.noOutSideStreet.visibility = View.VISIBLE
        }
        // The group button is only made visible when Global.wechatImg is non-empty; otherwise it
        // keeps its layout default. A tap still has to pass checkVip before joinQQGroup is called
        // with Global.imKeFuId.
        if(Global.wechatImg!= "") {
            binding.vipGroupBtn.visibility = View.VISIBLE
            binding.vipGroupBtn.setOnClickListener {
                if (checkVip("该群仅对VIP用户开放，请升级会员后使用！")) {
                    joinQQGroup(Global.imKeFuId)
                }
            }
        }
        // Runs last, so the button and event handlers are attached after every section has been
        // built from the cache.
        addListeners()
    }


    // The adapters' data list has an internal setter in the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun addListeners() {
        binding.closeBtn.setOnClickListener {
            this@MapSelect.dismiss()
        }

        // Scanning is not started here; setting qrcodeScanEvent to true passes the request to
        // whatever observes that event, and the sheet stays open.
        binding.scanQrcodeBtn.setOnClickListener {
            eventViewModel.qrcodeScanEvent.value = true
        }

        // Each manage button follows one pattern. Utils.isFastClick() drops repeated taps. A
        // non-empty CacheUtil.token opens the management dialog as a child fragment and logs an
        // analytics event. An empty token opens LoginFragment instead.
        binding.userMapManageBtn.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }
            if (CacheUtil.token != "") {
                if (!(UserMapManage().isAdded)) {
                    UserMapManage().show(childFragmentManager, "USER_MAP_MANAGE")
                    MobclickAgent.onEvent(context, "zdymanage")
                }
            } else {
                // The tag lookup keeps a second tap from stacking another login dialog over one
                // that is already shown.
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            }
        }

        // Same flow as userMapManageBtn, using HistoryMapManage with its own tag and event name.
        binding.historyMapManageBtn.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }
            if (CacheUtil.token != "") {
                if (!(HistoryMapManage().isAdded)) {
                    HistoryMapManage().show(childFragmentManager, "HISTORY_MAP_MANAGE")
                    MobclickAgent.onEvent(context, "historymanage")
                }
            } else {
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            }
        }

        // Street view needs no token check here; the analytics event records from = map before the
        // sheet closes.
        binding.streetMap.setOnClickListener {
            MapController.toStreetPage()
            val eventMap = HashMap<String, Any>()
            eventMap["from"] = "map"
            MobclickAgent.onEventObject(context, "jiejing", eventMap)
            this@MapSelect.dismiss()
        }

        // Same flow as userMapManageBtn, using StreetMapManage with its own tag and event name.
        binding.streetMapManageBtn.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }
            if (CacheUtil.token != "") {
                if (!(StreetMapManage().isAdded)) {
                    StreetMapManage().show(childFragmentManager, "STREET_MAP_MANAGE")
                    MobclickAgent.onEvent(context, "streetmanage")
                }
            } else {
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            }
        }

        // Lets other screens close this sheet by posting closeMapSelectEvent.
        eventViewModel.closeMapSelectEvent.observeInFragment(this) {
            this@MapSelect.dismiss()
        }

        // Re-reads zdy, history and streetMap from the cache and redraws only those three
        // sections. The system and road lists stay as they were first built.
        eventViewModel.getMapEvent.observeInFragment(this) {
            val mapListUser = CacheUtil.getMapData()?.zdy
            // Unlike onViewCreated, this path also sets each RecyclerView's visibility and calls
            // showTipsUserMap(true) when items exist. For example, with a token present and zdy
            // going from 0 to 2 items, noUserMapData turns gone and the list turns visible.
            if (mapListUser != null) {
                if (mapListUser.isEmpty()) {
                    showTipsUserMap(false)
                    binding.userMapRecyclerview.visibility = View.GONE
                } else {
                    showTipsUserMap(true)
                    binding.userMapRecyclerview.visibility = View.VISIBLE
                    // An existing adapter keeps its layout manager and click listener; only its
                    // data is replaced and fully redrawn. A null adapter means the list was empty
                    // or null at creation, so the setup from onViewCreated is done now instead.
                    if (userMapAdapter != null) {
                        userMapAdapter?.data = mapListUser
                        userMapAdapter?.notifyDataSetChanged()
                    } else {
                        userMapAdapter = MapListUserMapAdapter(mapListUser)
                        val flexBoxLayoutManager = FlexboxLayoutManager(context)
                        flexBoxLayoutManager.flexDirection = FlexDirection.ROW
                        flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START
                        binding.userMapRecyclerview.layoutManager = flexBoxLayoutManager
                        binding.userMapRecyclerview.adapter = userMapAdapter
                        userMapAdapter?.setOnItemClickListener { adapter, _, position ->
                            val mapItem = adapter.data[position]
                            MapController.changeUserMap(mapItem as UserMapBean)
                            this@MapSelect.dismiss()
                        }
                    }
                }
            } else {
                showTipsUserMap(false)
                binding.userMapRecyclerview.visibility = View.GONE
            }
            val mapListHistory = CacheUtil.getMapData()?.history
            if (mapListHistory != null) {
                if (mapListHistory.isEmpty()) {
                    showTipsHistory(false)
                    binding.historyMapRecyclerview.visibility = View.GONE
                } else {
                    showTipsHistory(true)
                    binding.historyMapRecyclerview.visibility = View.VISIBLE
                    // Same reuse-or-create rule as the custom map adapter above.
                    if (historyMapAdapter != null) {
                        historyMapAdapter?.data = mapListHistory
                        historyMapAdapter?.notifyDataSetChanged()
                    } else {
                        historyMapAdapter = MapListHistoryAdapter(mapListHistory)
                        val flexBoxLayoutManager = FlexboxLayoutManager(context)
                        flexBoxLayoutManager.flexDirection = FlexDirection.ROW
                        flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START
                        binding.historyMapRecyclerview.layoutManager = flexBoxLayoutManager
                        binding.historyMapRecyclerview.adapter = historyMapAdapter
                        historyMapAdapter?.setOnItemClickListener { adapter, _, position ->
                            val mapItem = adapter.data[position] as HistoryMapBean
                            // Same id 90000000 bypass and checkVip rule as the history list built
                            // in onViewCreated.
                            if (mapItem.id == 90000000) {
                                MapController.toHistoryPage(mapItem)
                                this@MapSelect.dismiss()
                            } else {
                                if (checkVip("历史影像地图为会员专享，请升级会员后使用！")) {
                                    MapController.toHistoryPage(mapItem)
                                    this@MapSelect.dismiss()
                                }
                            }
                        }
                    }
                }
            } else {
                showTipsHistory(false)
                binding.historyMapRecyclerview.visibility = View.GONE
            }
            // Same null-or-empty rule for noOutSideStreet as in onViewCreated.
            val streetMapList = CacheUtil.getMapData()?.streetMap
            if(streetMapList != null) {
                if (streetMapList.isEmpty()) {
                    binding.noOutSideStreet.visibility = View.VISIBLE
                } else {
                    binding.noOutSideStreet.visibility = View.GONE
                }
            } else {
                binding.noOutSideStreet.visibility = View.VISIBLE
            }
        }
    }

    /**
     * hideAll = true hides both custom map tips. False shows exactly one, picked by login state:
     * an empty token shows noLoginUserMap, and any other token shows noUserMapData. Callers pass
     * true when the list has items and false when it is null or empty.
     */
    private fun showTipsUserMap(hideAll: Boolean) {
        if (hideAll) {
            binding.noLoginUserMap.root.visibility = View.GONE
            binding.noUserMapData.root.visibility = View.GONE
        } else {
            if (CacheUtil.token == "") {
                binding.noLoginUserMap.root.visibility = View.VISIBLE
                binding.noUserMapData.root.visibility = View.GONE
            } else {
                binding.noLoginUserMap.root.visibility = View.GONE
                binding.noUserMapData.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same rule as showTipsUserMap, applied to the history section's login tip and empty-data tip.
     */
    private fun showTipsHistory(hideAll: Boolean) {
        if (hideAll) {
            binding.noLoginHistory.root.visibility = View.GONE
            binding.noHistoryData.root.visibility = View.GONE
        } else {
            if (CacheUtil.token == "") {
                binding.noLoginHistory.root.visibility = View.VISIBLE
                binding.noHistoryData.root.visibility = View.GONE
            } else {
                binding.noLoginHistory.root.visibility = View.GONE
                binding.noHistoryData.root.visibility = View.VISIBLE
            }
        }
    }
}
