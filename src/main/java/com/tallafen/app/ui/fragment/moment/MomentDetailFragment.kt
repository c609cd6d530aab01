/*
 * Shows one moment from Global.momentDetailData with its author, text, address, time, images,
 * video, like count, comments and any attached shared-data or map file, and turns taps into
 * view-model requests. onViewCreated fills every view once from item. The observers in
 * createObserver then handle delete, like, comment and share-map results: they change item.comment
 * and redraw it through setComment, or they leave the screen. importdata downloads an attached
 * file with urlRead, parses it by file extension into ImportDataController, and then shows either
 * a confirm dialog or the map-source popup. Results reach other screens through Global fields and
 * eventViewModel events.
 */
package com.tallafen.app.ui.fragment.moment

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.InputFilter
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tallafen.app.R
import com.tallafen.app.controller.ImportDataController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.hideAlertDailogSoftKeyboard
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.ConvertDataBean
import com.tallafen.app.data.model.bean.map.ShareDrawRoadDataBean
import com.tallafen.app.data.model.bean.map.ShareInterestDataBean
import com.tallafen.app.data.model.bean.map.ShareMapBean
import com.tallafen.app.data.model.bean.map.TrackRecordDataBean
import com.tallafen.app.data.model.bean.moment.MomentAddressEventBean
import com.tallafen.app.data.model.bean.moment.MomentCommentBean
import com.tallafen.app.data.model.bean.moment.MomentCommentEventBean
import com.tallafen.app.data.model.bean.moment.MomentShareEventBean
import com.tallafen.app.databinding.AlertChangeNickNameBinding
import com.tallafen.app.databinding.FragmentMomentDetailBinding
import com.tallafen.app.ui.adapter.MomentCommentAdapter
import com.tallafen.app.ui.adapter.MomentImgAdapter
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.ReviewShareMap
import com.tallafen.app.viewmodel.request.RequestMomentListViewModel
import com.tallafen.app.viewmodel.request.RequestUserMapViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Reader
import java.net.URL
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import org.osmdroid.util.GeoPoint

/**
 * Uses BaseViewModel as its own model and does all network work through the two fragment-scoped
 * request view models below.
 */
class MomentDetailFragment : BaseFragment<BaseViewModel, FragmentMomentDetailBinding>() {
    /**
     * Set only when the moment has a video, so onDestroyView can pause it; it stays null
     * otherwise.
     */
    private var gsyVideoPlayer: StandardGSYVideoPlayer? = null
    /**
     * Used only for saving shared map sources; its addShareMapResult observer reports the outcome.
     */
    private val requestUserMapViewModel by viewModels<RequestUserMapViewModel>()
    /**
     * Sends delete, like, comment and comment-delete requests, whose result LiveData are observed
     * in createObserver.
     */
    private val momentListViewModel by viewModels<RequestMomentListViewModel>()
    /**
     * Read from Global.momentDetailData when the fragment is constructed, so that global must
     * already hold the moment before navigating here; every view, request and observer works on
     * this one reference.
     */
    val item = Global.momentDetailData
    /**
     * Holds the id of the comment chosen for deletion; it is set just before deleteMomentComment
     * is called, and the deleteCommentResult observer uses it to find which entry to remove from
     * item.comment.
     */
    var editorId = 0
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose("详情") {
            //返回按钮事件
            nav().navigateUp()
        }
        // Reset each time the view is built, so the flag only becomes true if the delete observer
        // succeeds during this visit.
        Global.deleteMoment = false
    }

    /**
     * The status bar colour and window fitting are applied in onCreate, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏的配置
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The avatar loads with a 500 ms cross-fade.
        Glide.with(appContext).load(item.user_avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500)).into(mDatabind.momentAvatar)
        mDatabind.momentUserName.text = item.user_name

        // An empty text_str hides the description entirely instead of leaving a blank line.
        if (item.text_str != "") {
            mDatabind.momentDes.visibility = View.VISIBLE
            mDatabind.momentDes.text = item.text_str
        } else {
            mDatabind.momentDes.visibility = View.GONE
        }

        // The address row appears only when both coordinates are non-zero, so a location with
        // either lat or lng exactly 0.0 counts as having no place. Its click stores the address
        // and point in Global.momentPoint before navigating, and the map screen gets them from
        // there.
        if (item.lat != 0.0 && item.lng != 0.0) {
            mDatabind.momentAddressBox.visibility = View.VISIBLE
            mDatabind.momentAddress.text = item.address
            mDatabind.momentAddressBox.setOnClickListener {
                Global.momentPoint = MomentAddressEventBean(item.address, GeoPoint(item.lat, item.lng))
                nav().navigateAction(R.id.action_to_momentmapFragment)
            }
        } else {
            mDatabind.momentAddressBox.visibility = View.GONE
        }

        // add_time is in seconds and the formatter takes milliseconds, so 1700000000 becomes
        // 1700000000000; the Long literal keeps the product in Long.
        mDatabind.addTime.text = DatetimeUtil.formatDate(item.add_time*1000L, DatetimeUtil.DATE_PATTERN_MM)

        if (item.img_str != "") {
            mDatabind.momentImgList.visibility = View.VISIBLE
            // img_str holds a JSON array of image URLs, and the same parsed list feeds both the
            // grid adapter and the full-screen viewer.
            var list = Gson().fromJson<ArrayList<String>>(
                item.img_str,
                object : TypeToken<ArrayList<String?>?>() {}.type
            )
            val imgAdapter = MomentImgAdapter(appContext, list)
            mDatabind.momentImgList.adapter = imgAdapter

            // Because the viewer gets the same list as the adapter, the tapped position opens the
            // matching image.
            mDatabind.momentImgList.setOnItemClickListener { parent, view, position, id ->
                ImageViewerHelper.showImages(appContext, list, position)
            }
        } else {
            mDatabind.momentImgList.visibility = View.GONE
        }

        //删除
        if (CacheUtil.token != "" && (item.user_id == CacheUtil.user!!.id || CacheUtil.user!!.user_type == 1)) {
            mDatabind.removeMoment.visibility = View.VISIBLE
            mDatabind.removeMoment.setOnClickListener {
                // The request goes out only after confirmation; the deleteResult observer handles
                // success, which leaves the screen, and failure.
                showMessage("确定删除吗？", correctText = "确认",
                    correctCall = {
                        momentListViewModel.deleteMoment(item.id, CacheUtil.token)
                    }, cancelText = "取消"
                )
            }
        }else{
            mDatabind.removeMoment.visibility = View.GONE
        }

        if (item.video_str != "") {
            mDatabind.momentVideo.visibility = View.VISIBLE
            // Stored so onDestroyView can pause playback through the field.
            gsyVideoPlayer = mDatabind.momentVideo

            gsyVideoPlayer!!.setUpLazy(item.video_str, true, null, null, "")
            //隐藏title
            gsyVideoPlayer!!.titleTextView.visibility = View.GONE
            //隐藏返回键
            gsyVideoPlayer!!.backButton.visibility = View.GONE
            gsyVideoPlayer!!.setAutoFullWithSize(true)
            gsyVideoPlayer!!.setShowPauseCover(true)
            //用视频截图作为背景
            gsyVideoPlayer!!.taskShotPic {
                gsyVideoPlayer!!.setBackgroundDrawable(BitmapDrawable(it))
            }
            //设置全屏按键功能
            gsyVideoPlayer!!.fullscreenButton.setOnClickListener {
                // The fullscreen button is rebound to open a window fullscreen from this
                // fragment's context.
                gsyVideoPlayer!!.startWindowFullscreen(context, false, true)
            }
            gsyVideoPlayer!!.setReleaseWhenLossAudio(false)
            //设置全屏动画
            gsyVideoPlayer!!.setShowFullAnimation(true)
            gsyVideoPlayer!!.setIsTouchWiget(false)
        } else {
            mDatabind.momentVideo.visibility = View.GONE
        }

        // vote 0 means the current user has not liked the moment, so the empty icon is shown; any
        // other value shows the filled one.
        if (item.vote == 0) {
            mDatabind.momentLike.setIconResource(R.drawable.ic_no_vote)
        } else {
            mDatabind.momentLike.setIconResource(R.drawable.ic_dianzan)
        }

        // The count comes from item.up_vote. A successful like displays up_vote + 1 but does not
        // change item.up_vote or item.vote.
        mDatabind.momentLike.text = item.up_vote.toString()

        mDatabind.momentLike.setOnClickListener {
            momentListViewModel.upVoteMoment(item.id, CacheUtil.token)
        }

        mDatabind.momentComment.setOnClickListener {
            // A to_user_id of 0 marks a top-level comment; comment() uses it to pick the comment
            // title rather than a reply title.
            comment(MomentCommentEventBean(item.id, 0))
        }

        //分享地图和数据 控件展示
        if (item.share_data != "" && item.share_data != null) {
            mDatabind.shareBox.visibility = View.VISIBLE
            mDatabind.shareFileName.text = item.share_data_name
            if (Utils.getFileEx(item.share_data!!).toLowerCase(Locale.current) == "gisobj") {
                //标注
                mDatabind.shareFileType.text = "标注"
            } else if (Utils.getFileEx(item.share_data!!).toLowerCase(Locale.current) == "gissur") {
                //测量
                mDatabind.shareFileType.text = "测量"
            } else if (Utils.getFileEx(item.share_data!!).toLowerCase(Locale.current) == "gisroad") {
                //路线
                mDatabind.shareFileType.text = "路线"
            } else if (Utils.getFileEx(item.share_data!!).toLowerCase(Locale.current) == "gispoi") {
                //兴趣点
                mDatabind.shareFileType.text = "兴趣点"
            } else if (Utils.getFileEx(item.share_data!!).toLowerCase(Locale.current) == "gistra") {
                //轨迹
                mDatabind.shareFileType.text = "轨迹"
            }
        } else {
            mDatabind.shareBox.visibility = View.GONE
        }

        if (item.share_map != "" && item.share_map != null) {
            mDatabind.shareMapBox.visibility = View.VISIBLE
            mDatabind.shareMapName.text = item.share_map_name
        } else {
            mDatabind.shareMapBox.visibility = View.GONE
        }

        // The !! expects share_data to be non-null whenever this button can be tapped.
        mDatabind.selfImportData.setOnClickListener {
            //选择合适的数据导入那个分类
            importdata(MomentShareEventBean(item.share_data_name, item.share_data!!))
        }
        //选择合适的数据导入那个分类
        mDatabind.selfImportMap.setOnClickListener {
            // The same importdata path handles map files; the gismps extension there routes them
            // to the map-source branch.
            importdata(MomentShareEventBean(item.share_map_name, item.share_map!!))
        }

        // The list passed is item.comment itself, so the observers can add or remove entries on it
        // and call setComment again to redraw.
        setComment(item.comment)
        mDatabind.momentUserName.setOnClickListener {
            goToImUser()
        }
        mDatabind.momentAvatar.setOnClickListener {
            goToImUser()
        }
    }

    /**
     * Opens the author's profile; the id is passed as a String under the key "userID".
     */
    private fun goToImUser() {
        nav().navigateAction(
            R.id.action_to_imUserDetailFragment,
            Bundle().apply {
                putString("userID", item.user_id.toString())
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This also runs when navigating forward to the map or profile screens, not only on
        // leaving. Each time, it pauses the video and posts this moment's id on
        // getMomentByIdEvent.
        gsyVideoPlayer?.onVideoPause()
        eventViewModel.getMomentByIdEvent.value = item.id
    }

    /**
     * Each call builds a new adapter and layout manager from the given list. It is called once on
     * view creation and again after every added or removed comment, and an empty list hides the
     * whole comment box, for example after the last comment is deleted.
     */
    private fun setComment(list: ArrayList<MomentCommentBean>) {
        if (list.size > 0) {
            mDatabind.commentBox.visibility = View.VISIBLE
            val commentAdapter = MomentCommentAdapter(list)

            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            mDatabind.commentRecyclerview.layoutManager = layoutManager
            mDatabind.commentRecyclerview.adapter = commentAdapter

            // Tapping a comment opens a reply addressed to that comment's author by id and name.
            commentAdapter.setOnItemClickListener { adapter, view, position ->
                comment(
                    MomentCommentEventBean(
                        item.id,
                        list[position].user_id,
                        list[position].user_name
                    )
                )
            }
            //监听长按事件
            if (CacheUtil.token != "" && (CacheUtil.user!!.id == item.user_id || CacheUtil.user!!.user_type == 1)) {
                //是发布者
                commentAdapter.setOnItemLongClickListener { adapter, view, position ->
                    showMessage("确定删除吗？", correctText = "确认",
                        correctCall = {
                            editorId = list[position].id
                            momentListViewModel.deleteMomentComment(editorId, CacheUtil.token)
                        }, cancelText = "取消"
                    )
                    // Returning true marks the long press as handled. The chosen comment's id is
                    // written to editorId before the request, so the result observer knows which
                    // entry to drop.
                    true
                }
            }
        } else {
            mDatabind.commentBox.visibility = View.GONE
        }
    }

    /**
     * Every path below has to close the loading view that opens here: an empty download, an
     * unmatched extension, a parse error, the map-source branch and the confirm-dialog path each
     * call dismissLoadingExt.
     */
    private fun importdata(shareEvent: MomentShareEventBean) {
        showLoadingExt("数据读取中")
        // urlRead runs this callback on its IO coroutine, which is why the confirm dialog below is
        // launched on a Main-dispatcher coroutine.
        urlRead(shareEvent.url) { data ->
            if (data != "") {
                try {
                    // toindex picks the target category for the confirm dialog and the controller:
                    // 0 markers, 1 points of interest, 2 measurements, 3 routes, 4 tracks, 5 map
                    // sources. An extension matching no branch leaves -1, which only closes the loading view.
                    var totalcount = 0
                    var toindex = -1
                    var toConfirmData = ""
                    // gisobj and gissur files share the ConvertDataBean format; only the target
                    // index and label differ.
                    if (Utils.getFileEx(shareEvent.url).toLowerCase(Locale.current) == "gisobj") {
                        //标注
                        val result = Gson().fromJson(data, ConvertDataBean::class.java)
                        // The total covers nested folders. For example, a root with 3 items and
                        // two child folders holding 2 and 4 items gives 3 + 2 + 4 = 9.
                        result.totalCounts = getShareDataCount(result, 0)
                        totalcount = result.totalCounts
                        result.title = shareEvent.name
                        toindex = 0
                        // The parsed result is stored in the controller before the dialog is
                        // shown, with toindex naming its category.
                        ImportDataController.setConvertResultData(result)
                        toConfirmData = "标注"

                    } else if (Utils.getFileEx(shareEvent.url).toLowerCase(Locale.current) == "gissur") {
                        //测量
                        val result = Gson().fromJson(data, ConvertDataBean::class.java)
                        result.totalCounts = getShareDataCount(result, 0)
                        totalcount = result.totalCounts
                        result.title = shareEvent.name
                        toindex = 2
                        ImportDataController.setConvertResultData(result)
                        toConfirmData = "测量"

                    } else if (Utils.getFileEx(shareEvent.url).toLowerCase(Locale.current) == "gisroad") {
                        //路线
                        val result = Gson().fromJson(data, ShareDrawRoadDataBean::class.java)
                        result.totalCounts = getShareDrawRoadDataCount(result, 0)
                        totalcount = result.totalCounts
                        toindex = 3
                        result.title = shareEvent.name
                        ImportDataController.setConvertDrawRoadResultData(result)
                        toConfirmData = "路线"

                    } else if (Utils.getFileEx(shareEvent.url).toLowerCase(Locale.current) == "gispoi") {
                        //兴趣点
                        val result = Gson().fromJson(data, ShareInterestDataBean::class.java)
                        result.totalCounts = getShareInterestDataCount(result, 0)
                        totalcount = result.totalCounts
                        toindex = 1
                        result.title = shareEvent.name
                        ImportDataController.setConvertInterestResultData(result)
                        toConfirmData = "兴趣点"

                    } else if (Utils.getFileEx(shareEvent.url).toLowerCase(Locale.current) == "gistra") {
                        //轨迹
                        val result: ArrayList<TrackRecordDataBean> =
                            Gson().fromJson(
                                data,
                                object : TypeToken<List<TrackRecordDataBean?>?>() {}.type
                            )
                        // Track files are a flat JSON list, so the count is simply its size and no
                        // title is set.
                        totalcount = result.size
                        toindex = 4
                        ImportDataController.setConvertTrackRoadResultData(result)
                        toConfirmData = "轨迹"

                    } else if (Utils.getFileEx(shareEvent.url).toLowerCase(Locale.current) == "gismps") {
                        //图源
                        val de = Base64.decode(
                            data,
                            Base64.DEFAULT
                        )
                        val decodedstring = String(de)

                        val result: ArrayList<ShareMapBean> =
                            Gson().fromJson(
                                decodedstring,
                                object : TypeToken<List<ShareMapBean?>?>() {}.type
                            )
                        totalcount = result.size
                        toindex = 5
                        ImportDataController.setConvertMapResultData(result)
                        toConfirmData = "图源"
                        // Map sources close the loading view and open the review popup here; index
                        // 5 is excluded from the generic confirm dialog below.
                        dismissLoadingExt()
                        ReviewShareMap().show(childFragmentManager, "REVIEW_SHARE_MAP")

                    }

                    if (toindex == -1) {
                        dismissLoadingExt()
                    } else if (toindex != 5) {
                        dismissLoadingExt()
                        // The controller's import position starts at 0 before each confirm dialog.
                        ImportDataController.currentImportIndex = 0
                        CoroutineScope(Dispatchers.Main).launch {
                            this@MomentDetailFragment.context?.let {
                                // The dialog is shown only if the fragment still has a context
                                // when the coroutine runs; the message gives the category label
                                // and the counted total.
                                ImportDataController.showShareConvertSuccessDialog(
                                    it,
                                    "共有${toConfirmData}数量：${totalcount}个\n\n请确认是否导入到我的${toConfirmData}中?",
                                    toindex
                                )
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Any failure above lands here, such as malformed JSON, bad Base64 or a null
                    // nested field, and the user gets a parse-error toast.
                    dismissLoadingExt()
                    ToastUtils.showShort("解析数据出错!")
                }
            } else {
                // An empty result, from a failed download or an empty file, just closes the
                // loading view without a message.
                dismissLoadingExt()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // A review request for shared data opens the review screen.
        eventViewModel.reviewShareDataEvent.observeInFragment(this) {
            nav().navigateAction(R.id.action_to_mapShareDataReviewFragment)
        }
        eventViewModel.saveShareMapEvent.observeInFragment(this) {
            // The event payload, a list of ShareMapBean, is sent to the server
            // as JSON.
            val json = Gson().toJson(it)

            requestUserMapViewModel.addShareMap(json)
        }
        // On success, updateMapEvent is set to true besides the toast.
        requestUserMapViewModel.addShareMapResult.observe(viewLifecycleOwner) { uploadUiState ->
            if (uploadUiState.isSuccess) {
                ToastUtils.showShort("导入成功!")
                eventViewModel.updateMapEvent.value = true
            } else {
                ToastUtils.showShort("导入失败!")
            }
        }

        // On success the flag and event announce the deleted id and the screen closes; on failure
        // the server message is shown and the screen stays.
        momentListViewModel.deleteResult.observe(viewLifecycleOwner) { uploadUiState ->
            if (uploadUiState.isSuccess) {
                Global.deleteMoment = true
                eventViewModel.momentHasDeleteEvent.value = item.id

                nav().navigateUp()

            } else {
                ToastUtils.showLong(uploadUiState.errorMsg)
            }
        }
        // Only the first comment whose id equals editorId is removed. The break right after remove
        // stops the for-each before it would step over a list it has just changed.
        momentListViewModel.deleteCommentResult.observe(viewLifecycleOwner) { uploadUiState ->
            if (uploadUiState.isSuccess) {
                // 遍历所有的数据
                for (item1 in item.comment) {
                    if (item1.id == editorId) {
                        item.comment.remove(item1)
                        setComment(item.comment)
                        break
                    }
                }

            } else {
                ToastUtils.showLong(uploadUiState.errorMsg)
            }
        }

        // Only the icon and the displayed count change; item itself keeps its old vote values.
        momentListViewModel.upVoteResult.observe(viewLifecycleOwner) { uploadUiState ->
            if (uploadUiState.isSuccess) {
                mDatabind.momentLike.setIconResource(R.drawable.ic_dianzan)
                mDatabind.momentLike.text = (item.up_vote + 1).toString()

            } else {
                ToastUtils.showLong(uploadUiState.errorMsg)
            }
        }

        // The comment returned by the server is appended and the list redrawn; a success without
        // data changes nothing.
        momentListViewModel.commentResult.observe(viewLifecycleOwner) { uploadUiState ->
            if (uploadUiState.isSuccess) {
                uploadUiState.data?. let {
                    item.comment.add(it)
                    setComment(item.comment)
                }
            } else {
                ToastUtils.showLong(uploadUiState.errorMsg)
            }
        }
    }

    /**
     * Commenting requires a token. Without one, the login dialog is shown, and the tag lookup
     * stops repeated taps from stacking several of them.
     */
    private fun comment(event: MomentCommentEventBean) {
        if (CacheUtil.token == "") {
            if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            }
            return
        }

        var alertTitle = "输入评论"
        var alertNickName = "评论"
        // A non-zero target user turns the dialog into a reply, with the target's name as the
        // input hint.
        if (event.to_user_id != 0) {
            alertNickName = "回复${event.to_user_name}"
            alertTitle = "输入回复"
        }
        // The input layout of the nickname dialog is reused as the comment box.
        val inflate = AlertChangeNickNameBinding.inflate(layoutInflater)
        inflate.usernameLayout.hint = alertNickName

        val filter = arrayOfNulls<InputFilter>(1)
        // Input is capped at 100 characters.
        filter[0] = InputFilter.LengthFilter(100)
        inflate.username.filters = filter

        // Nothing happens if the fragment has no context.
        context?.let {
            val builder = AlertDialog.Builder(it)
                .setTitle(alertTitle)
                .setView(inflate.root)
                .setCancelable(false)
                .create()
            // Since the dialog cannot be cancelled by outside touches or back, only the two
            // buttons close it, and both go through the dismiss listener that hides the keyboard.
            builder.show()
            builder.setOnDismissListener {
                //软键盘关闭
                hideAlertDailogSoftKeyboard(activity)
            }

            inflate.cancelBtn.setOnClickListener {
                builder.dismiss()
            }
            inflate.confirmChangeBtn.setOnClickListener {
                // Only a zero-length entry is rejected, with a toast built from the dialog title;
                // text of spaces alone is sent.
                if (inflate.username.text?.length == 0) {
                    ToastUtils.showShort("请" + alertTitle)
                } else {
                    // The target user id travels with the text, 0 for a top-level comment, and the
                    // commentResult observer adds the server's reply to the list.
                    momentListViewModel.commentMoment(event.id, inflate.username.text.toString(), event.to_user_id, CacheUtil.token)

                    builder.dismiss()
                }
            }
        }
    }

    //读取分享地图或者数据递归
    fun getShareDataCount(bean: ConvertDataBean, count: Int = 0): Int {
        // The count is depth-first: each call adds its own item list to the running total passed
        // in and then threads that total through every child folder. A null list or null child
        // list adds nothing.
        var total = count

        if (bean.dataArrayList != null) {
            total += bean.dataArrayList!!.size
        }

        if (bean.childFoldDataArrayList != null) {
            bean.childFoldDataArrayList!!.forEach {
                total = getShareDataCount(it, total)
            }
        }

        return total
    }

    //读取分享路线数据递归
    fun getShareDrawRoadDataCount(bean: ShareDrawRoadDataBean, count: Int = 0): Int {
        // Uses the same depth-first counting over the route bean's folder tree.
        var total = count

        if (bean.dataArrayList != null) {
            total += bean.dataArrayList!!.size
        }

        if (bean.childFoldDataArrayList != null) {
            bean.childFoldDataArrayList!!.forEach {
                total = getShareDrawRoadDataCount(it, total)
            }
        }

        return total
    }


    //读取分享兴趣点数据递归
    fun getShareInterestDataCount(bean: ShareInterestDataBean, count: Int = 0): Int {
        // Uses the same depth-first counting over the point-of-interest bean's folder tree.
        var total = count

        if (bean.dataArrayList != null) {
            total += bean.dataArrayList!!.size
        }

        if (bean.childFoldDataArrayList != null) {
            bean.childFoldDataArrayList!!.forEach {
                total = getShareInterestDataCount(it, total)
            }
        }

        return total
    }

    /**
     * Downloads the whole response as UTF-8 text and hands it to the callback.
     */
    private fun urlRead(url: String, callback: (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {

            var data = ""

            try {
                val dataurl = URL(url)
                val stream = withContext(Dispatchers.IO) {
                    dataurl.openStream()
                }

                val inputReader: Reader = InputStreamReader(stream, Charsets.UTF_8)
                val reader = if (inputReader is BufferedReader) inputReader else BufferedReader(inputReader, DEFAULT_BUFFER_SIZE)
                var line: String? = ""
                // readLine drops line endings, so the lines are joined with no separators. use
                // closes the reader, and the stream with it, even when reading fails.
                reader.use { r ->
                    while (r.readLine().also { line = it } != null) { data += line }
                }
            } catch (e: Exception) {
                // Any failure, such as a bad URL, a network error or a read error mid-way,
                // discards partial content and yields an empty string, which importdata treats as
                // no data.
                data = ""
            }

            if (data != null){
                // The callback runs on this IO coroutine, not on the main thread.
                callback(data)
            }else{
                callback("")
            }

        }
    }

}
