/*
 * Runs a search screen with three tabs: address search inside China, address search worldwide, and
 * direct coordinate entry as decimal degrees, degree-minute, degree-minute-second or Gauss X/Y.
 * Typed text or entered coordinates go through ProxyClick.search, searchD, searchDm, searchDms or
 * searchGuass; address queries go to RequestHomeSearchViewModel, and the observers in
 * createObserver write results into addressList and its adapter. Every chosen hot term, history
 * entry, result or coordinate ends in jumpTomapAndSetPostion, which expects GCJ-02 input. It saves
 * the entry to history, clears the screen, converts the point to WGS84 for MapController and
 * navigates back. The state shared between these paths is searchType, coordinateType, addressList
 * and list, and the adapters must be attached in initView before lazyLoadData's responses arrive.
 */
package com.tallafen.app.ui.fragment.home

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.hideSoftKeyboard
import com.tallafen.app.core.ext.init
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.SettingUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.SearchAddressRenderBean
import com.tallafen.app.data.model.bean.map.SearchBean
import com.tallafen.app.databinding.FragmentHomeSearchBinding
import com.tallafen.app.ui.adapter.SearcItemAdapter
import com.tallafen.app.ui.adapter.SearchAddressListAdapter
import com.tallafen.app.ui.adapter.SearchDiscoveryListAdapter
import com.tallafen.app.viewmodel.request.RequestHomeSearchViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import org.osmdroid.util.GeoPoint

/**
 * The generic view model slot is BaseViewModel; every request in this screen goes through
 * searchViewModel instead.
 */
class HomeSearchFragment : BaseFragment<BaseViewModel, FragmentHomeSearchBinding>() {
    /**
     * Selected tab position: search() acts on 0 (inside China) and 1 (worldwide) and does nothing
     * for any other value.
     */
    private var searchType: Int = 0
    /**
     * Hot-term chips; a click on one reads list[position], so this adapter's data and list must
     * hold the same items in the same order.
     */
    val searchHotAdapter by lazy { SearcItemAdapter(arrayListOf()) }
    /**
     * History chips, filled from CacheUtil by setSearchHistory.
     */
    val searchHistoryAdapter by lazy { SearcItemAdapter(arrayListOf()) }
    /**
     * Address results; its data is addressList, either the same instance or one assigned from a
     * response.
     */
    val searchAddressResultAdapter by lazy { SearchAddressListAdapter(arrayListOf()) }

    //使用by viewModels() 就不需要在onCreate()方法中初始化viewModel了
    private val searchViewModel: RequestHomeSearchViewModel by viewModels<RequestHomeSearchViewModel>()
    /**
     * Backing list of the result adapter: searchInside, emptySearchList and the
     * searchAddressListResult observer clear it in place, while the inside-address observer
     * replaces it with the response list.
     */
    var addressList: ArrayList<SearchAddressRenderBean> = arrayListOf()
    /**
     * Hot search entries from the last hot-search response, indexed by the hot-chip click handler.
     */
    var list = ArrayList<SearchBean>()
    /**
     * One-letter coordinate system picked in changeCoordinate ("w", "g" or "b"); it selects the
     * conversion to GCJ-02 in the degree searches and becomes the first character of the saved
     * title, e.g. "w116.400000,39.900000".
     */
    private var coordinateType: String = "w"
    /**
     * Entry format name ("d", "dm" or "dms") set by changeLatLngType alongside the visible input
     * panel.
     */
    private var latLngType: String = "d"

    /**
     * Wires the layout: ProxyClick is bound so layout clicks reach it, three flexbox managers lay
     * chips out in left-aligned rows, and the history is loaded from cache before the listeners
     * are attached.
     */
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.click = ProxyClick()
        //初始化toolbar
        mDatabind.includeToolbar.toolbar.initClose("") {
            // The toolbar close action only pops the back stack; nothing is saved.
            nav().navigateUp()
        }

        //设置热搜布局
        val searchHotManager = FlexboxLayoutManager(context)
        searchHotManager.flexDirection = FlexDirection.ROW
        searchHotManager.justifyContent = JustifyContent.FLEX_START
        mDatabind.searchHotRv.init(searchHotManager, searchHotAdapter, false)
        //设置结果列表布局及适配器
        val listManager = FlexboxLayoutManager(context)
        listManager.flexDirection = FlexDirection.ROW
        listManager.justifyContent = JustifyContent.FLEX_START
        mDatabind.listview.init(listManager, searchAddressResultAdapter, true)

        //设置记录布局
        val searchHistoryManager = FlexboxLayoutManager(context)
        searchHistoryManager.flexDirection = FlexDirection.ROW
        searchHistoryManager.justifyContent = JustifyContent.FLEX_START
        mDatabind.searchHistoryRv.init(searchHistoryManager, searchHistoryAdapter, false)
        // Fills the history chips from cache now, so they show before any search is made.
        setSearchHistory()
        addEventListeners()

        //是否展示发现列表
        arguments?.let { bundle ->
            val show = bundle.getBoolean("showDiscovery")
            if (show) {
                mDatabind.discoveryHead.visibility = View.VISIBLE
                mDatabind.gridView.visibility = View.VISIBLE
            } else {
                mDatabind.discoveryHead.visibility = View.GONE
                mDatabind.gridView.visibility = View.GONE
            }
        }

    }

    /**
     * Sets the primary-colour status bar as soon as the fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init()
    }

    /**
     * Runs the same status-bar setup again on every resume, so it is reapplied whenever the
     * fragment becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init()
    }

    /**
     * Attaches every listener of the screen; called once from initView after the adapters are
     * attached.
     */
    private fun addEventListeners() {
        // 代码处理输入框点击搜索事件
        mDatabind.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    // The keyboard's search key hides the keyboard, drops focus and runs the
                    // search; returning true consumes the action, while any other action returns
                    // false and keeps its default handling.
                    EditorInfo.IME_ACTION_SEARCH -> {
                        activity?.hideSoftKeyboard()
                        mDatabind.searchInput.clearFocus()
                        ProxyClick().search()
                        return true
                    }
                }
                return false
            }
        })
        // 代码处理输入框内容变化处理不同显示内容
        mDatabind.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit runs ProxyClick.search() with the current text, including the setText("")
            // in emptySearchList and searchResultClear; with an empty box that call shows the
            // empty-term toast.
            override fun afterTextChanged(s: Editable?) {
                val searchText = s.toString().trim()
                ProxyClick().search()
            }

        })
        // Coordinates from the hot entry are passed as (title, lng, lat), the order
        // jumpTomapAndSetPostion takes.
        searchHotAdapter.setOnItemClickListener { adapter, view, position ->
            jumpTomapAndSetPostion(
                    list[position].title, list[position].lng, list[position].lat
            )
        }
        //记录条目点击事件
        searchHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            val searchHistory = CacheUtil.getSearchHistory()
            jumpTomapAndSetPostion(
                    searchHistory[position].title, searchHistory[position].lng,
                    searchHistory[position].lat
            )
        }
        // The size check keeps a click from reading past the end of addressList after it has been
        // cleared.
        searchAddressResultAdapter.setOnItemClickListener { adapter, view, position ->
            if (addressList.size > position) {
                jumpTomapAndSetPostion(
                        addressList[position].name, addressList[position].lng,
                        addressList[position].lat
                )
            }
        }

        //点击清空按钮
        mDatabind.searchClear.setOnClickListener { v ->
            activity?.let {
                // The dialog cannot be dismissed by tapping outside and is tied to this fragment's
                // lifecycle.
                val dialog = MaterialDialog(it).cancelable(false).lifecycleOwner(this)
                dialog.title(text = "温馨提示")
                dialog.message(text = "确定清空吗?")
                dialog.negativeButton(text = "取消")
                dialog.positiveButton(text = "清空") {
                    // Passes null to CacheUtil to clear the stored history, then empties the
                    // adapter directly instead of rereading the cache.
                    CacheUtil.setSearchHistory(null)
                    searchHistoryAdapter.data = arrayListOf()
                    searchHistoryAdapter.notifyDataSetChanged()
                }
                // Both action buttons take the colour returned by SettingUtil.getColor.
                dialog.getActionButton(WhichButton.POSITIVE).updateTextColor(SettingUtil.getColor(it))
                dialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(SettingUtil.getColor(it))
                dialog.show()
            }
        }

        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            // Saves the tab position as searchType and clears the input and results before
            // switching panels. Tabs 0 and 1 show the address box with a hint naming their scope,
            // and tab 2 shows the coordinate box with the degree panel and the Gauss panel hidden.
            // A null tab leaves searchType unchanged but still clears.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.let {
                    searchType = it.position
                }
                emptySearchList()
                when (p0?.position) {
                    0 -> {
                        mDatabind.searchAddressBox.visibility = View.VISIBLE
                        mDatabind.searchLatlngBox.visibility = View.GONE
                        mDatabind.searchInput.setHint("输入国内地址搜索")
                    }
                    1 -> {
                        mDatabind.searchAddressBox.visibility = View.VISIBLE
                        mDatabind.searchLatlngBox.visibility = View.GONE
                        mDatabind.searchInput.setHint("输入国内外地址搜索")
                    }
                    2 -> {
                        mDatabind.searchAddressBox.visibility = View.GONE
                        mDatabind.searchLatlngBox.visibility = View.VISIBLE
                        mDatabind.searchLatlngContent.visibility = View.VISIBLE
                        mDatabind.searchGuassContent.visibility = View.GONE
                    }
                }
            }

        })

        mDatabind.latlngtabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            // Inner coordinate tabs: position 0 shows the degree input and position 1 shows the
            // Gauss X/Y input, after the same clearing as the main tabs.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.let {
                    searchType = it.position
                }
                emptySearchList()
                when (p0?.position) {
                    0 -> {
                        mDatabind.searchLatlngContent.visibility = View.VISIBLE
                        mDatabind.searchGuassContent.visibility = View.GONE
                    }
                    1 -> {
                        mDatabind.searchGuassContent.visibility = View.VISIBLE
                        mDatabind.searchLatlngContent.visibility = View.GONE
                    }
                }
            }

        })

        mDatabind.setGuass.setOnClickListener {

        }

        // Each entry panel's search button runs the parser for its own format.
        mDatabind.includeSearchD.search.setOnClickListener {
            searchD()
        }

        mDatabind.includeSearchDm.search.setOnClickListener {
            searchDm()
        }

        mDatabind.includeSearchDms.search.setOnClickListener {
            searchDms()
        }

    }

    /**
     * 根据记录内容重置视图
     */
    fun setSearchHistory() {
        // Replaces the history chips with the cached list; called at start and after every jump so
        // the newest entry appears.
        searchHistoryAdapter.data = CacheUtil.getSearchHistory()
        searchHistoryAdapter.notifyDataSetChanged()
    }

    /**
     * Registers the four response observers against viewLifecycleOwner, so updates stop when the
     * view is destroyed.
     */
    override fun createObserver() {
        //请求结果观察
        searchViewModel.searchInsideAddressListResult.observe(viewLifecycleOwner, Observer { respData ->
            if (respData.isSuccess) {
                addressList = respData.data!!
                searchAddressResultAdapter.data = addressList
                searchAddressResultAdapter.notifyDataSetChanged()
                //设置结果展示
                mDatabind.searchResult.visibility = View.VISIBLE
                mDatabind.listview.invalidate()
            } else {
                ToastUtils.showShort(respData.errorMsg)
            }
        })

        //请求结果观察
        searchViewModel.hotSearchResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                //热搜
                list = data.search
                searchHotAdapter.data = data.search
                searchHotAdapter.notifyDataSetChanged()
            })
        })

        //热门发现
        searchViewModel.homeSearchDiscoveryListResponseResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                val adapter = context?.let { SearchDiscoveryListAdapter(it, data.discovery) }
                mDatabind.gridView.adapter = adapter
                mDatabind.gridView.setOnItemClickListener { parent, view, position, id ->
                    val mapObject = data.discovery[position]
                    // Discovery items carry GCJ-02 strings; they are parsed and converted to WGS84
                    // before the map moves to them at the item's zoom.
                    val gps84 = GeoUtil.gcj02_To_Gps84(mapObject.lat.toDouble(), mapObject.lng.toDouble())
                    MapController.goToUserDataLatLng(gps84, mapObject.zoom)
                    // Records in Global that a discovery was opened from search, together with the
                    // chosen item, before logging the event and navigating back.
                    Global.openDiscoveryBySearchFragment = true
                    Global.openDiscoveryData = mapObject
                    val umMap = HashMap<String, Any>()
                    umMap["discovery_id"] = data.discovery[position].id
                    umMap["discovery_title"] = data.discovery[position].description
                    umMap["from"] = "search"
                    MobclickAgent.onEventObject(context, "discovery", umMap)
                    nav().navigateUp()
                }
            })
        })

        //请求结果观察
        searchViewModel.searchAddressListResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { resp ->
                addressList.clear()
                for (i in resp.indices) {
                    if (resp[i] != null) {
                        val address_lat = resp[i].lat
                        val address_lon = resp[i].lng
                        val p1 =
                                GeoPoint(address_lat.toDouble(), address_lon.toDouble())
                        val lat: Double = p1.latitude
                        val lon: Double = p1.longitude
                        val searchResult = SearchAddressRenderBean(
                                resp[i].name,
                                resp[i].address,
                                p1.latitude,
                                p1.longitude
                        )
                        addressList.add(searchResult)
                    }
                }
                searchAddressResultAdapter.data = addressList
                searchAddressResultAdapter.notifyDataSetChanged()
                //设置结果展示
                mDatabind.searchResult.visibility = View.VISIBLE
                mDatabind.listview.invalidate()
            }, { msg ->
                addressList.clear()
                searchAddressResultAdapter.notifyDataSetChanged()
                mDatabind.searchResult.visibility = View.GONE
                ToastUtils.showShort(msg.errorMsg)

            })
        })
    }

    /**
     * Requests hot terms and the discovery list; their results come back through the observers
     * registered in createObserver.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        searchViewModel.getHotSearch()
        searchViewModel.getDiscovery()
    }


    /**
     * 从搜索界面跳转到地图界面
     */
    private fun jumpTomapAndSetPostion(
            name: String,
            lng: Double,
            lat: Double
    ) {
        CacheUtil.setSearchHistory(
                SearchBean(
                        name, lat, lng
                )
        )
        setSearchHistory()
        emptySearchList()
        val gps84 = GeoUtil.gcj02_To_Gps84(lat, lng)
        MapController.goToTheMap(gps84.longitude, gps84.latitude, name)
        nav().navigateUp()
    }

    /**
     * 清空搜索
     */
    fun emptySearchList() {
        //清除editText内容
        if (mDatabind.searchInput.text.isNotEmpty()) mDatabind.searchInput.setText("")
        if (addressList.size != 0) {
            addressList.clear()
            searchAddressResultAdapter.data = addressList
            searchAddressResultAdapter.notifyDataSetChanged()
            mDatabind.searchResult.visibility = View.GONE
        }
    }

    /**
     * The pattern needs at least two digits with one optional dot between them: "12" and "1.5"
     * match, while "5", ".5", "1." and "-1.5" do not.
     */
    fun isDouble(str: String?): Boolean {
        val pattern = Pattern.compile("^[0-9]+\\.?[0-9]+$") // 数字，可带一个小数点
        val match = pattern.matcher(str)
        return match.matches()
    }

    /**
     * Inner class so it can reach the fragment's binding and view model; it holds no state, so the
     * instance bound to the layout and the fresh ones created in listeners behave the same.
     */
    inner class ProxyClick {
        /** 点击清空整个条目 */
        fun searchResultClear() {
            mDatabind.searchInput.setText("")
            emptySearchList()
        }

        /** 跳转到发现列表 */
        fun goToDiscovery() {
            nav().navigateAction(R.id.action_to_discoveryListFragment)
        }

        /** 跳转到高斯坐标系转换 */
        fun goToSetGuass() {
            nav().navigateAction(R.id.action_to_setGuassFragment)
        }

        fun getHotSearch() {
            searchViewModel.getHotSearch()
        }

        fun searchGuass() {
            val x = mDatabind.guassX.text.toString()
            val y = mDatabind.guassY.text.toString()
            if (x == "") {
                ToastUtils.showShort("请输入X坐标！")
                return
            } else if (y == "") {
                ToastUtils.showShort("请输入Y坐标！")
                return
            } else {
                val pl = GeoUtil.GaussToBL(x.toDouble(), y.toDouble())
                if (pl != null) {
                    val lng = pl[0]
                    val lat = pl[1]
                    // Latitude is limited to ±85, so a result at 86 degrees is rejected even
                    // though it is a valid latitude.
                    if (lng >= -180 && lng <= 180 && lat >= -85 && lat <= 85) {

                        // The CGCS2000 result (≈ WGS84) is converted to GCJ-02, which
                        // jumpTomapAndSetPostion takes. Its title uses four decimals, while the
                        // degree forms use six.
                        val point = GeoUtil.gps84_To_Gcj02(lat, lng)
                        jumpTomapAndSetPostion(
                            coordinateType + Utils.format(lng, "0.0000") + ","
                                    + Utils.format(lat, "0.0000"),
                            point.longitude,
                            point.latitude
                        )

                        //umeng统计
                        val umMap = HashMap<String, String>()
                        // The logged value is the unconverted longitude,latitude at four decimals.
                        umMap["value"] = Utils.format(lng, "0.0000") + "," + Utils.format(lat, "0.0000")
                        umMap["type"] = "dms"
                        MobclickAgent.onEventObject(context, "searchjwd", umMap)
                    } else {
                        ToastUtils.showShort("经纬度格式不正确！")
                    }
                } else {
                    ToastUtils.showShort("经纬度格式不正确！")
                }
            }

        }

        /**
         * Opens a three-option format picker preset to the current label. The wheel updates the
         * title while scrolling. Picking sets the label and latLngType, shows that format's panel
         * and blanks the degree fields of the other two panels; their minute and second fields
         * keep their text.
         */
        fun changeLatLngType() {
            val picker = OptionPicker(requireActivity())
            val items: MutableList<String> = ArrayList()
            items.add("度")
            items.add("度分")
            items.add("度分秒")
            picker.setTitle("格式选择")
            picker.setData(items)
            picker.setDefaultValue(mDatabind.latLngType.text)
            picker.wheelLayout.setOnOptionSelectedListener { index: Int, item: Any -> picker.titleView.text = picker.wheelView.formatItem(index) }
            picker.setOnOptionPickedListener { index: Int, item: Any ->
                mDatabind.latLngType.text = items[index]
                when (index) {
                    0 -> {
                        latLngType = "d"
                        mDatabind.includeSearchD.root.visibility = View.VISIBLE
                        mDatabind.includeSearchDm.root.visibility = View.GONE
                        mDatabind.includeSearchDms.root.visibility = View.GONE
                        mDatabind.includeSearchDm.latDegree.setText("")
                        mDatabind.includeSearchDm.lngDegree.setText("")
                        mDatabind.includeSearchDms.latDegree.setText("")
                        mDatabind.includeSearchDms.lngDegree.setText("")
                    }
                    1 -> {
                        latLngType = "dm"
                        mDatabind.includeSearchD.root.visibility = View.GONE
                        mDatabind.includeSearchDm.root.visibility = View.VISIBLE
                        mDatabind.includeSearchDms.root.visibility = View.GONE
                        mDatabind.includeSearchD.latDegree.setText("")
                        mDatabind.includeSearchD.lngDegree.setText("")
                        mDatabind.includeSearchDms.latDegree.setText("")
                        mDatabind.includeSearchDms.lngDegree.setText("")
                    }
                    2 -> {
                        latLngType = "dms"
                        mDatabind.includeSearchD.root.visibility = View.GONE
                        mDatabind.includeSearchDm.root.visibility = View.GONE
                        mDatabind.includeSearchDms.root.visibility = View.VISIBLE
                        mDatabind.includeSearchDm.latDegree.setText("")
                        mDatabind.includeSearchDm.lngDegree.setText("")
                        mDatabind.includeSearchD.latDegree.setText("")
                        mDatabind.includeSearchD.lngDegree.setText("")
                    }
                }
            }
            picker.show()
        }

        /**
         * Maps picker index 0, 1, 2 to "w", "g", "b". The degree searches convert only "w" and "b"
         * to GCJ-02, so "g" input is passed to the map unchanged.
         */
        fun changeCoordinate() {
            val picker = OptionPicker(requireActivity())
            val items: MutableList<String> = ArrayList()
            items.add("WGS84")
            items.add("GCJ02")
            items.add("BAIDU")
            picker.setTitle("坐标系选择")
            picker.setData(items)
            picker.setDefaultValue(mDatabind.coordinateText.text)
            picker.wheelLayout.setOnOptionSelectedListener { index: Int, item: Any ->
                picker.titleView.text = picker.wheelView.formatItem(
                    index
                )
            }
            picker.setOnOptionPickedListener { index: Int, item: Any ->
                mDatabind.coordinateText.text = items[index]
                when (index) {
                    0 -> coordinateType = "w" //wgs84
                    1 -> coordinateType = "g" //gcj02
                    2 -> coordinateType = "b" //bd09
                }
            }
            picker.show()
        }

        /**
         * An empty box hides the loading indicator and shows a toast. For type 0 the
         * whitespace-stripped copy is used only for the event, so "a b" is logged as "ab" while
         * searchInside sends the raw text. Type 1 sends the raw text to the worldwide search.
         */
        fun search() {
            val str = mDatabind.searchInput.text.toString()
            if (str.isNotEmpty()) {
                when (searchType) {
                    0 -> {
                        val p = Pattern.compile("\\s")
                        val searchStr = str.replace(p.toRegex(), "")
                        searchInside()
                        //umeng统计
                        val umMap = HashMap<String, String>()
                        umMap["value"] = searchStr
                        MobclickAgent.onEventObject(context, "searchinchina", umMap)
                    }
                    1 -> {
                        searchViewModel.getOutChinaSearchAddressList(str)
                        //umeng统计
                        val umMap = HashMap<String, String>()
                        umMap["value"] = str
                        MobclickAgent.onEventObject(context, "searchoutchina", umMap)
                    }
                }
            } else {
                dismissLoading()
                ToastUtils.showShort("搜索词不能为空！")
            }
        }
    }

    /**
     * Empties the current results before the request, so old entries disappear while the new list
     * loads.
     */
    private fun searchInside() {
        addressList.clear()
        searchAddressResultAdapter.notifyDataSetChanged()
        searchViewModel.getSearchAddressList(mDatabind.searchInput.text.toString())
    }

    /**
     * Both fields are required and must parse as numbers. The point must lie within ±180 longitude
     * and ±85 latitude, and it is converted to GCJ-02 according to coordinateType. With "w", 116.4
     * and 39.9 the saved title is "w116.400000,39.900000".
     */
    fun searchD() {
        if (TextUtils.isEmpty(mDatabind.includeSearchD.latDegree.text.toString()) || TextUtils.isEmpty(mDatabind.includeSearchD.lngDegree.text.toString())) {
            ToastUtils.showShort("经纬度不能为空！")
        } else {
            val l = mDatabind.includeSearchD.lngDegree.text.toString().toDouble()
            val y = mDatabind.includeSearchD.latDegree.text.toString().toDouble()
            if (l >= -180 && l <= 180 && y >= -85 && y <= 85) {
                var point = GeoPoint(y, l)

                when (coordinateType) {
                    "w" -> {
                        point = GeoUtil.gps84_To_Gcj02(y, l)
                    }
                    "b" -> {
                        point = GeoUtil.bd09_To_Gcj02(y, l)
                    }
                }

                jumpTomapAndSetPostion(
                    coordinateType + Utils.format(l, "0.000000") + ","
                            + Utils.format(y, "0.000000"),
                    point.longitude,
                    point.latitude
                )

                //umeng统计
                val umMap = HashMap<String, String>()
                umMap["value"] = Utils.format(l, "0.000000") + "," + Utils.format(y, "0.000000")
                umMap["type"] = "d"
                MobclickAgent.onEventObject(context, "searchjwd", umMap)
            } else {
                ToastUtils.showShort("经纬度格式不正确")
            }
        }

    }

    /**
     * Each axis needs a degree or a minute value, and a missing part counts as 0. The sign comes
     * from the degree text, so minutes move away from zero: "-0" degrees and 30 minutes give -0.5,
     * while "0" and 30 give 0.5. The combined value is then range-checked and converted like
     * searchD.
     */
    fun searchDm() {
        val lat_du_i = mDatabind.includeSearchDm.latDegree.text.toString()
        val lon_du_i = mDatabind.includeSearchDm.lngDegree.text.toString()
        val lat_fen_i = mDatabind.includeSearchDm.latMinute.text.toString()
        val lon_fen_i = mDatabind.includeSearchDm.lngMinute.text.toString()
        if (lat_du_i == "" && lat_fen_i == "") {
            ToastUtils.showShort("经纬度格式不正确！")
            return
        }
        if (lon_du_i == "" && lon_fen_i == "") {
            ToastUtils.showShort("经纬度格式不正确！")
            return
        }
        val lat_du = if (lat_du_i == "") 0.0 else lat_du_i.toDouble()
        val lat_fen = if (lat_fen_i == "") 0.0 else lat_fen_i.toDouble()
        val lon_du = if (lon_du_i == "") 0.0 else lon_du_i.toDouble()
        val lon_fen = if (lon_fen_i == "") 0.0 else lon_fen_i.toDouble()
        val y = if (lat_du_i.trim().startsWith("-")) lat_du - (lat_fen / 60) else lat_du + (lat_fen / 60)
        val l = if (lon_du_i.trim().startsWith("-")) lon_du - (lon_fen / 60) else lon_du + (lon_fen / 60)
        if (l >= -180 && l <= 180 && y >= -85 && y <= 85) {

            var point = GeoPoint(y, l)

            when (coordinateType) {
                "w" -> {
                    point = GeoUtil.gps84_To_Gcj02(y, l)
                }
                "b" -> {
                    point = GeoUtil.bd09_To_Gcj02(y, l)
                }
            }

            jumpTomapAndSetPostion(
                coordinateType + Utils.format(
                    l,
                    "0.000000"
                ) + "," + Utils.format(y, "0.000000"),
                point.longitude,
                point.latitude
            )

            //umeng统计
            val umMap = HashMap<String, String>()
            umMap["value"] = Utils.format(l, "0.000000") + "," + Utils.format(y, "0.000000")
            umMap["type"] = "dm"
            MobclickAgent.onEventObject(context, "searchjwd", umMap)
        } else {
            ToastUtils.showShort("经纬度格式不正确！")
        }

    }

    /**
     * Same rules as searchDm with seconds added as value/3600: 39, 54, 36 gives 39 + 0.9 + 0.01 =
     * 39.91, and "-116", 23, 24 gives -116 - 0.383333 - 0.006667 = -116.39. An axis is rejected
     * only when all three of its fields are empty.
     */
    fun searchDms() {
        val lat_du_i = mDatabind.includeSearchDms.latDegree.text.toString()
        val lon_du_i = mDatabind.includeSearchDms.lngDegree.text.toString()
        val lat_fen_i = mDatabind.includeSearchDms.latMinute.text.toString()
        val lon_fen_i = mDatabind.includeSearchDms.lngMinute.text.toString()
        val lat_miao_i = mDatabind.includeSearchDms.latSecond.text.toString()
        val lon_miao_i = mDatabind.includeSearchDms.lngSecond.text.toString()
        if (lat_du_i == "" && lat_fen_i == "" && lat_miao_i == "") {
            ToastUtils.showShort("经纬度格式不正确！")
            return
        }
        if (lon_du_i == "" && lon_fen_i == "" && lon_miao_i == "") {
            ToastUtils.showShort("经纬度格式不正确！")
            return
        }
        val lat_du = if (lat_du_i == "") 0.0 else lat_du_i.toDouble()
        val lat_fen = if (lat_fen_i == "") 0.0 else lat_fen_i.toDouble()
        val lon_du = if (lon_du_i == "") 0.0 else lon_du_i.toDouble()
        val lon_fen = if (lon_fen_i == "") 0.0 else lon_fen_i.toDouble()
        val lat_miao = if (lat_miao_i == "") 0.0 else lat_miao_i.toDouble()
        val lon_miao = if (lon_miao_i == "") 0.0 else lon_miao_i.toDouble()
        val y = if (lat_du_i.trim().startsWith("-")) lat_du - (lat_fen / 60) - (lat_miao / 3600) else lat_du + (lat_fen / 60) + (lat_miao / 3600)
        val l = if (lon_du_i.trim().startsWith("-")) lon_du - (lon_fen / 60) - (lon_miao / 3600) else lon_du + (lon_fen / 60) + (lon_miao / 3600)
        if (l >= -180 && l <= 180 && y >= -85 && y <= 85) {
            var point = GeoPoint(y, l)

            when (coordinateType) {
                "w" -> {
                    point = GeoUtil.gps84_To_Gcj02(y, l)
                }
                "b" -> {
                    point = GeoUtil.bd09_To_Gcj02(y, l)
                }
            }

            jumpTomapAndSetPostion(
                coordinateType + Utils.format(
                    l,
                    "0.000000"
                ) + "," + Utils.format(y, "0.000000"),
                point.longitude,
                point.latitude
            )
            //umeng统计
            val umMap = HashMap<String, String>()
            umMap["value"] = Utils.format(l, "0.000000") + "," + Utils.format(y, "0.000000")
            umMap["type"] = "dms"
            MobclickAgent.onEventObject(context, "searchjwd", umMap)
        } else {
            ToastUtils.showShort("经纬度格式不正确！")
        }
    }

}
