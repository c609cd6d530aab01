/*
 * Shows a paged, refreshable list of moments and reacts to events from the shared eventViewModel
 * for voting, commenting, deleting, pinning, opening details and importing shared map data.
 * momentData is the fragment's own list of loaded moments. Refresh paths clear it before calling
 * getMoment(true), and each momentListResult appends its page to it. Item clicks and result
 * observers look moments up in it by position or id. editorId carries the target id from the
 * moment a request is sent until its result observer runs. Import events download a file by URL,
 * parse it by extension into ImportDataController fields, and then ask the user to confirm.
 */
package com.tallafen.app.ui.fragment.moment

import android.os.Bundle
import android.text.InputFilter
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.ImportDataController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.hideAlertDailogSoftKeyboard
import com.tallafen.app.core.ext.init
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.initFloatBtn
import com.tallafen.app.core.ext.initFooter
import com.tallafen.app.core.ext.loadListData
import com.tallafen.app.core.ext.loadServiceInit
import com.tallafen.app.core.ext.showLoading
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.core.weight.recyclerview.DefineLoadMoreView
import com.tallafen.app.core.weight.recyclerview.SpaceItemDecoration
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.ConvertDataBean
import com.tallafen.app.data.model.bean.map.ShareDrawRoadDataBean
import com.tallafen.app.data.model.bean.map.ShareInterestDataBean
import com.tallafen.app.data.model.bean.map.ShareMapBean
import com.tallafen.app.data.model.bean.map.TrackRecordDataBean
import com.tallafen.app.data.model.bean.moment.MomentListBean
import com.tallafen.app.databinding.AlertChangeNickNameBinding
import com.tallafen.app.databinding.FragmentMomentListBinding
import com.tallafen.app.ui.adapter.MomentListAdapter
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.ReviewShareMap
import com.tallafen.app.viewmodel.request.RequestMomentListViewModel
import com.tallafen.app.viewmodel.request.RequestUserMapViewModel
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class MomentFragment : BaseFragment<BaseViewModel, FragmentMomentListBinding>() {



    /**
     * Holds the id of the moment or comment that the latest delete, vote or comment request
     * targeted, starting at 0. It holds one id at a time, so every result observer matches against
     * whichever id was set last.
     */
    private var editorId  = 0

    /**
     * Assigned in initView. The retry callback and the topResult observer call showLoading on it.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Starts with its own empty list, separate from momentData. loadListData fills it, and the
     * vote and comment observers replace its data with momentData.
     */
    private val momentListAdapter: MomentListAdapter by lazy {
        MomentListAdapter(arrayListOf())
    }

    /**
     * Item clicks index this list by adapter position, so it has to stay in the same order as the
     * adapter rows.
     */
    private val momentData = arrayListOf<MomentListBean>()

    private val requestUserMapViewModel: RequestUserMapViewModel by viewModels()

    private val momentListViewModel: RequestMomentListViewModel by viewModels()

    //加载更多布局
    private var footView: DefineLoadMoreView? = null

    /**
     * Sets up the toolbar, the load-state wrapper, the list and its footer, item clicks and
     * pull-to-refresh, then logs an analytics event.
     */
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.includeToolbar.toolbar.run {
            initClose("地图圈") {
                this@MomentFragment.nav().navigateUp()
            }
            inflateMenu(R.menu.menu_moment)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.add_momment -> {
                        // An empty token means no user is logged in. The tag lookup keeps a second
                        // LoginFragment from opening while one is already shown. The same gate
                        // guards importing, commenting, opening users and voting below.
                        if (CacheUtil.getToken() == ""){
                            if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null){
                                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                            }
                        } else {
                            this@MomentFragment.nav()
                                .navigateAction(R.id.action_to_addMomentFragment)
                        }
                    }
                }
                // Returning true reports every menu click as handled, including ids that no branch
                // matches.
                true
            }

        }

        // Clearing momentData before getMoment(true) matters because momentListResult appends to
        // it. Without the clear, the first page would be added after the stale items.
        loadsir = loadServiceInit(mDatabind.includeList.includeRecyclerview.swipeRefresh) {
            //点击重试时触发的操作
            loadsir.showLoading()
            momentData.clear()
            momentListViewModel.getMoment(true)
        }

        mDatabind.includeList.includeRecyclerview.recyclerView.run {

            // Uses a linear layout and adds an 8dp spacing decoration between items.
            init(LinearLayoutManager(context), momentListAdapter).addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))

            /**
             * 初始化底部加载更多
             */
            footView = initFooter(this) {
                //触发加载更多时请求接口数据
                momentListViewModel.getMoment(false)
            }

            //初始化FloatingActionButton
            this.initFloatBtn(mDatabind.includeList.floatbtn)

        }



        // Looks the bean up in momentData by click position, stores it in Global.momentDetailData
        // and only then navigates.
        momentListAdapter.setOnItemClickListener { _, _, pos ->
            val bean = momentData[pos]
            Global.momentDetailData = bean
            nav().navigateAction(R.id.action_to_momentDetailFragment)
        }

        // A pull-to-refresh starts over from the first page, using the same clear-then-load order
        // as the retry callback.
        mDatabind.includeList.includeRecyclerview.swipeRefresh.init {
            //触发刷新监听时请求数据
            momentData.clear()
            momentListViewModel.getMoment(true)
        }



        // Records a "messagelist" analytics event each time the view is set up.
        MobclickAgent.onEvent(context,"messagelist")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the status bar color and makes the layout fit the system windows for this screen.
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Asks for the first page when the fragment first loads its data.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        momentListViewModel.getMoment(true)
    }

    /**
     * Reads the whole body at url as text in a coroutine on Dispatchers.IO and passes it to
     * callback, which runs on that IO thread rather than the main thread. An IOException gives an
     * empty string. A malformed URL also lands in that branch, because MalformedURLException is an
     * IOException.
     */
    private fun urlRead(url: String, callback: (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // Lines are joined without their line breaks
            var read = ""
            try {
                val dataurl = URL(url)
                val inputStream = withContext(Dispatchers.IO) {
                    dataurl.openStream()
                }
                inputStream.bufferedReader().use { reader ->
                    var line: String? = null
                    // readLine returns null at the end of the stream. The also block stores each
                    // line in line before the null check.
                    while (reader.readLine().also { line = it } != null) {
                        read += line
                    }
                }
            } catch (e: IOException) {
                read = ""
            }
            // Callers treat an empty string as a failed or empty read.
            if (read != "") {
                callback(read)
            } else {
                callback("")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any video the adapter is playing when the fragment is destroyed.
        momentListAdapter.pauseVideo()
    }

    override fun createObserver() {

        // Reports the outcome of addShareMap, which saveShareMapEvent starts. On success it also
        // sets updateMapEvent to true.
        requestUserMapViewModel.addShareMapResult.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                ToastUtils.showShort("导入成功!")
                eventViewModel.updateMapEvent.value = true
            } else {
                ToastUtils.showShort("导入失败!")
            }
        }

        eventViewModel.goToMomentDetailEvent.observeInFragment(this){
            nav().navigateAction(R.id.action_to_momentDetailFragment)
        }

        eventViewModel.reviewShareDataEvent.observeInFragment(this){
            nav().navigateAction(R.id.action_to_mapShareDataReviewFragment)
        }

        // Import flow. urlRead launches its download asynchronously and returns at once, so
        // showLoadingExt below runs right after the launch. Every path through the callback ends
        // in a dismissLoadingExt call.
        eventViewModel.importMomentDataEvent.observeInFragment(this){ url ->
            if (CacheUtil.getToken() == ""){
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null){
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            } else {
                urlRead(url.url){ read ->
                    if (read != ""){
                        try {
                            var num = 0
                            var dataType = -1
                            var name = ""
                            // The extension is lowercased first, so "GISPOI" takes the same branch
                            // as "gispoi". An unknown extension matches no branch and leaves
                            // dataType at -1.
                            when(Utils.getFileEx(url.url).toLowerCase(Locale.current)){
                                "gisobj" -> {
                                    // totalCounts is recomputed by walking the nested folders
                                    // instead of taking the value from the file. The file name
                                    // from the event becomes the title.
                                    val convertDataBean = Gson().fromJson(read, ConvertDataBean::class.java)
                                    convertDataBean.totalCounts = getShareDataCount(convertDataBean,0)
                                    num = convertDataBean.totalCounts
                                    convertDataBean.title = url.name
                                    dataType = 0
                                    ImportDataController.convertResultData = convertDataBean
                                    name = "标注"
                                }
                                "gissur" -> {
                                    // Parsed the same way as "gisobj" into the same
                                    // ImportDataController field, but tagged as dataType 2.
                                    val convertDataBean = Gson().fromJson(read, ConvertDataBean::class.java)
                                    convertDataBean.totalCounts = getShareDataCount(convertDataBean,0)
                                    num = convertDataBean.totalCounts
                                    convertDataBean.title = url.name
                                    dataType = 2
                                    ImportDataController.convertResultData = convertDataBean
                                    name = "测量"
                                }
                                "gisroad" -> {
                                    // Route files use their own bean type and counter, and are
                                    // stored in convertDrawRoadResultData.
                                    val convertDataBean = Gson().fromJson(read, ShareDrawRoadDataBean::class.java)
                                    convertDataBean.totalCounts = getShareDrawRoadDataCount(convertDataBean,0)
                                    num = convertDataBean.totalCounts
                                    dataType = 3
                                    convertDataBean.title = url.name
                                    ImportDataController.convertDrawRoadResultData = convertDataBean
                                    name = "路线"
                                }
                                "gispoi" -> {
                                    // Stored in convertInterestResultData as dataType 1, with the
                                    // count taken from the nested folders.
                                    val convertDataBean = Gson().fromJson(read, ShareInterestDataBean::class.java)
                                    convertDataBean.totalCounts = getShareInterestDataCount(convertDataBean,0)
                                    num = convertDataBean.totalCounts
                                    dataType = 1
                                    convertDataBean.title = url.name
                                    ImportDataController.convertInterestResultData = convertDataBean
                                    name = "兴趣点"
                                }
                                "gistra" -> {
                                    // Track files are a plain JSON array, so the count is the list
                                    // size. The ArrayList cast works because Gson builds an
                                    // ArrayList for a List type.
                                    val convertDataBean = Gson().fromJson<List<TrackRecordDataBean>>(
                                        read,
                                        object : TypeToken<List<TrackRecordDataBean>>() {}.type
                                    )
                                    num = convertDataBean.size
                                    dataType = 4
                                    ImportDataController.convertTrackRoadResultData = convertDataBean as ArrayList<TrackRecordDataBean>
                                    name = "轨迹"
                                }
                                "gismps" -> {
                                    // Map-source files hold Base64 text. It is decoded, turned
                                    // into a String with the platform default charset, and parsed
                                    // as a JSON list. Malformed Base64 throws
                                    // IllegalArgumentException, which the catch below handles.
                                    val base64Decode = Base64.decode(read,Base64.DEFAULT)
                                    val base64Text = String(base64Decode)
                                    val convertDataBean = Gson().fromJson<List<ShareMapBean>>(
                                        base64Text,
                                        object : TypeToken<List<ShareMapBean>>() {}.type
                                    )
                                    num = convertDataBean.size
                                    dataType = 5
                                    ImportDataController.convertMapResultData = convertDataBean as ArrayList<ShareMapBean>
                                    name = "图源"
                                    // This branch hides the loading state and opens ReviewShareMap
                                    // itself, so it skips the confirmation dialog below.
                                    dismissLoadingExt()
                                    ReviewShareMap().show(childFragmentManager,"REVIEW_SHARE_MAP")
                                }
                            }
                            // With -1 (an unknown extension) the flow only hides the loading
                            // state. With 5 the popup is already open. Any other type resets
                            // currentImportIndex and shows the confirmation on Main, because this
                            // callback runs on the IO thread. Example: a "gispoi" file with 3
                            // points across its folders gives num 3, dataType 1, and a message
                            // naming the point type with the count 3.
                            if (dataType == -1){
                                dismissLoadingExt()
                            } else if (dataType != 5){
                                dismissLoadingExt()
                                ImportDataController.currentImportIndex = 0
                                CoroutineScope(Dispatchers.Main).launch {
                                    context?.let {
                                        ImportDataController.showShareConvertSuccessDialog(it,"共有${name}数量：${num}个\n\n请确认是否导入到我的$name"+"中?",dataType)
                                    }
                                }
                            }
                        } catch (e: Exception){
                            dismissLoadingExt()
                            ToastUtils.showShort("解析数据出错!")
                        }
                    } else {
                        dismissLoadingExt()
                    }
                }

                // Shown after urlRead has already been launched.
                showLoadingExt("数据读取中")

            }

        }

        // Serializes the chosen maps to JSON and sends them. The outcome arrives in
        // addShareMapResult.
        eventViewModel.saveShareMapEvent.observeInFragment(this){ maps ->
            requestUserMapViewModel.addShareMap(Gson().toJson(maps))
        }

        // editorId is set only after the user confirms. deleteCommentResult then uses it to find
        // the comment inside the moment named by the response's moment_id.
        eventViewModel.momentDeleteCommentEvent.observeInFragment(this){ commentId ->
            showMessage("确定删除吗？",positiveText = "确认", positiveAction = {
                editorId = commentId
                momentListViewModel.deleteMomentComment(commentId, CacheUtil.getToken())
            },negativeText = "取消")
        }

        // deleteResult matches moments against this editorId once the server answers.
        eventViewModel.momentDeleteEvent.observeInFragment(this){ momentId ->
            showMessage("确定删除吗？",positiveText = "确认", positiveAction = {
                editorId = momentId
                momentListViewModel.deleteMoment(momentId, CacheUtil.getToken())
            },negativeText = "取消")
        }

        // The pin request leaves editorId untouched, because its result reloads the whole list.
        eventViewModel.momentToUpEvent.observeInFragment(this){ momentId ->
            showMessage("确定执行此操作？",positiveText = "确认", positiveAction = {
                momentListViewModel.addMomentTop(momentId, CacheUtil.getToken())
            },negativeText = "取消")
        }

        // Full reload on request from elsewhere, again clearing momentData first.
        eventViewModel.reGetMomentEvent.observeInFragment(this){
            momentData.clear()
            momentListViewModel.getMoment(true)
        }

        // The point is passed through Global.momentPoint before navigating to the map screen.
        eventViewModel.momentAddressEvent.observeInFragment(this){ momentPoint ->
            Global.momentPoint = momentPoint
            nav().navigateAction(R.id.action_to_momentmapFragment)
        }

        // A nonzero to_user_id makes this a reply instead of a plain comment, which changes the
        // hint and the title. editorId is set from commentData.id, and commentResult compares it
        // with moment ids, so that field is treated as a moment id here.
        eventViewModel.momentCommentEvent.observeInFragment(this){ commentData ->
            if (CacheUtil.getToken() == ""){
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null){
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            } else {
                var hint = "评论"
                var mainTitle = "输入评论"
                if (commentData.to_user_id != 0) {
                    hint = "回复" + commentData.to_user_name
                    mainTitle = "输入回复"
                }
                editorId = commentData.id
                // Reuses the nickname dialog layout as a comment box, capped at 100 characters by
                // the length filter.
                val inflate = AlertChangeNickNameBinding.inflate(layoutInflater)
                inflate.usernameLayout.hint = hint
                inflate.username.filters = arrayOf(
                    InputFilter.LengthFilter(100)
                )
                context?.run {
                    val alterDialog = AlertDialog
                        .Builder(this)
                        .setTitle(mainTitle)
                        .setView(inflate.root)
                        .setCancelable(false)
                        .create()
                    alterDialog.show()

                    // Hides the soft keyboard however the dialog closes. The dialog is not
                    // cancelable, so it closes only through the two buttons.
                    alterDialog.setOnDismissListener {
                        hideAlertDailogSoftKeyboard(activity)
                    }

                    inflate.cancelBtn.setOnClickListener {
                        alterDialog.dismiss()
                    }
                    inflate.confirmChangeBtn.setOnClickListener {
                        // Empty input keeps the dialog open and shows a toast that reuses the
                        // title text. Otherwise the comment is sent and the dialog closes.
                        if (inflate.username.text?.length == 0) {
                            ToastUtils.showShort("请$mainTitle")
                        } else {
                            momentListViewModel.commentMoment(commentData.id, inflate.username.text.toString(), commentData.to_user_id,CacheUtil.getToken())
                            alterDialog.dismiss()
                        }
                    }
                }
            }
        }

        eventViewModel.addMomentFriendEvent.observeInFragment(this){ userId ->

            if (CacheUtil.getToken() == ""){
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null){
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            } else {

                // Requires CacheUtil.getUser() to be non-null once a token exists, or the !!
                // throws. Another user's id opens their detail screen with the id passed as a
                // String. The user's own id opens the moment detail screen instead.
                if (CacheUtil.getUser()!!.id != userId){
                    this@MomentFragment.nav().navigateAction(R.id.action_to_imUserDetailFragment, Bundle().apply {
                        putString("userID", userId.toString())
                    })
                } else {
                    this@MomentFragment.nav().navigateAction(R.id.action_to_momentDetailFragment)
                }

            }

        }

        // The single-moment refresh is skipped while Global.isDeleteMoment is set.
        eventViewModel.getMomentByIdEvent.observeInFragment(this){ momentId ->

            if (!Global.isDeleteMoment){
                momentListViewModel.getMomentById(momentId,CacheUtil.getToken())
            }

        }

        // Removes the moment from both momentData and the adapter. The break right after the
        // removal matters, because continuing the for-each over a list just changed would throw
        // ConcurrentModificationException.
        eventViewModel.momentHasDeleteEvent.observeInFragment(this){ momentId ->

            for (moment in momentData){
                if (moment.id == momentId){
                    momentData.remove(moment)
                    momentListAdapter.remove(moment)
                    momentListAdapter.notifyDataSetChanged()
                    break
                }
            }
        }

        eventViewModel.momentVoteEvent.observeInFragment(this){ momentId ->
            if (CacheUtil.getToken() == ""){
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null){
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            } else {
                editorId = momentId
                momentListViewModel.upVoteMoment(momentId, CacheUtil.getToken())
            }
        }

        // A successful pin reloads the whole list from page one so the new order shows. A failure
        // shows the server message.
        momentListViewModel.topResult.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                loadsir.showLoading()
                momentData.clear()
                momentListViewModel.getMoment(true)
            } else {
                ToastUtils.showLong(resultState.errorMsg)
            }
        }

        // Swaps the refreshed moment in place, matched by id. If no loaded moment has that id,
        // nothing changes.
        momentListViewModel.getMomentResult.observe(viewLifecycleOwner){ resultState ->
            if (resultState.isSuccess) {
                for (i in 0 until momentData.size){
                    if (momentData[i].id == resultState.data!!.id){
                        momentData[i] = resultState.data!!
                        momentListAdapter.notifyDataSetChanged()
                        break
                    }
                }
            } else {
                ToastUtils.showLong(resultState.errorMsg)
            }
        }

        // Finds the moment by the response's moment_id, then the comment by editorId. The break
        // after the removal keeps the inner loop from going on over the changed list.
        momentListViewModel.deleteCommentResult.observe(viewLifecycleOwner){ resultState ->
            if (resultState.isSuccess) {
                for (moment in momentData){
                    if (moment.id == resultState.data!!.moment_id){
                        for (comment in moment.comment){
                            if (comment.id == editorId){
                                moment.comment.remove(comment)
                                break
                            }
                        }
                        momentListAdapter.notifyDataSetChanged()
                        break
                    }
                }
            } else {
                ToastUtils.showLong(resultState.errorMsg)
            }
        }

        // Removes the moment whose id equals editorId from both lists, breaking at once for the
        // same reason as the loop above.
        momentListViewModel.deleteResult.observe(viewLifecycleOwner){ resultState ->
            if (resultState.isSuccess) {
                for (moment in momentData){
                    if (moment.id == editorId){
                        momentData.remove(moment)
                        momentListAdapter.remove(moment)
                        momentListAdapter.notifyDataSetChanged()
                        break
                    }
                }
            } else {
                ToastUtils.showLong(resultState.errorMsg)
            }
        }

        // Marks every moment with the voted id as voted and adds one to its count, for example
        // up_vote 4 becomes 5. After this, the adapter's data is momentData itself.
        momentListViewModel.upVoteResult.observe(viewLifecycleOwner){ resultState ->
            if (resultState.isSuccess) {
                for (moment in momentData){
                    if (moment.id == editorId){
                        moment.vote = 1
                        moment.up_vote++
                    }
                }
                momentListAdapter.data = momentData
                momentListAdapter.notifyDataSetChanged()
            } else {
                ToastUtils.showLong(resultState.errorMsg)
            }
        }

        // Appends the page before loadListData updates the adapter and the load state. Example: a
        // first page of 10 followed by a load-more page of 10 leaves 20 items, which is why
        // refreshes clear the list first.
        momentListViewModel.momentListResult.observe(viewLifecycleOwner){ resultState ->
            momentData.addAll(resultState.listData)
            loadListData(resultState, momentListAdapter, loadsir, mDatabind.includeList.includeRecyclerview.recyclerView, mDatabind.includeList.includeRecyclerview.swipeRefresh)
        }

        // Inserts the returned comment at index 0 of the matching moment, so it shows first. A
        // null payload adds nothing.
        momentListViewModel.commentResult.observe(viewLifecycleOwner){ resultState ->
            if (resultState.isSuccess) {
                for (moment in momentData){
                    if (moment.id == editorId){
                        resultState.data?.let {
                            moment.comment.add(0,it)
                        }
                    }
                }
                momentListAdapter.data = momentData
                momentListAdapter.notifyDataSetChanged()
            } else {
                ToastUtils.showLong(resultState.errorMsg)
            }
        }

    }

    /**
     * Counts the items in a folder tree by passing a running total down the recursion. Null lists
     * add nothing. Example: a root with 2 items and one child folder of 3 items, which holds a
     * subfolder of 1 item, returns 6.
     */
    fun getShareDataCount(data: ConvertDataBean, count: Int = 0): Int{
        var num = count
        data.dataArrayList?.let { num += it.size }
        data.childFoldDataArrayList?.forEach {
            num = getShareDataCount(it,num)
        }
        return num
    }

    /**
     * Same recursive running total as getShareDataCount, for route folders.
     */
    fun getShareDrawRoadDataCount(data: ShareDrawRoadDataBean, count: Int = 0): Int{
        var num = count
        data.dataArrayList?.let { num += it.size }
        data.childFoldDataArrayList?.forEach {
            num = getShareDrawRoadDataCount(it,num)
        }
        return num
    }

    /**
     * Same recursive running total, for interest-point folders.
     */
    fun getShareInterestDataCount(data: ShareInterestDataBean, count: Int = 0): Int{
        var num = count
        data.dataArrayList?.let { num += it.size }
        data.childFoldDataArrayList?.forEach {
            num = getShareInterestDataCount(it,num)
        }
        return num
    }

}
