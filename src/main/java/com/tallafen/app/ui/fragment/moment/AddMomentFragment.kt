/*
 * Builds a post from typed text, picked images, a video, a chosen location and up to two shared
 * files, then uploads the media and submits the post. Picks arrive by different routes. Gallery
 * results come back through onActivityResult, while the location, shared files and image deletions
 * arrive as eventViewModel events observed in onViewCreated. The publish button starts a chain of
 * callbacks: the images upload first, then addVideo, addShareData and addShareMap each upload one
 * optional file, and addMoment sends the request. The uploaded* fields carry the results from step
 * to step. The outcome is observed on addMomentResult, which closes the loader and then either
 * signals a list reload and leaves, or shows the error.
 */
package com.tallafen.app.ui.fragment.moment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.OssUtil
import com.tallafen.app.core.util.PhotoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.moment.MomentAddressEventBean
import com.tallafen.app.data.model.bean.moment.MomentShareEventBean
import com.tallafen.app.databinding.FragmentMomentAddBinding
import com.tallafen.app.ui.adapter.MomentImgAdapter
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import com.tallafen.app.ui.popup.DataManage
import com.tallafen.app.ui.popup.ShareMap
import com.tallafen.app.viewmodel.request.RequestMomentListViewModel
import com.yuyh.library.imgsel.ISNav
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import org.osmdroid.util.GeoPoint

class AddMomentFragment : BaseFragment<BaseViewModel, FragmentMomentAddBinding>() {
    /**
     * Local paths of the images to post, newest picks first. The list adapter is rebuilt from this
     * list after every change, and the publish step uploads every entry.
     */
    var photodata: ArrayList<String> = arrayListOf()
    /**
     * Pick-order record of chosen paths, kept free of duplicates and pruned alongside photodata
     * when an image is deleted.
     */
    private val selectedPhoto: ArrayList<String> = arrayListOf()
    /**
     * Replaced by each momentChooseEvent; addMoment reads its address and Geopoint when posting.
     */
    private var momentAddress: MomentAddressEventBean = MomentAddressEventBean()
    private val momentListViewModel: RequestMomentListViewModel by viewModels()
    /**
     * Local path of the attached video, where an empty string means none; cancelAddVideo empties
     * it and hides the video box.
     */
    private var videoStr: String = ""
    /**
     * Results of the upload chain, filled one step at a time before addMoment reads them. Each
     * starts as the local value and is replaced by the returned URL once that file is uploaded.
     */
    private var uploadedPhotos: ArrayList<String> = arrayListOf()
    private var uploadedVideo: String = ""
    private var uploadedMap: String = ""
    private var uploadedData: String = ""

    /**
     * URL and display name of a shared data file; both are emptied when the user confirms clearing
     * the share.
     */
    var shareDataStr: String = ""

    var shareDataName: String = ""

    /**
     * URL and name of a shared map, set when the shared file's extension is gismps and cleared
     * through clearMapShare.
     */
    var shareMapStr: String = ""

    var shareMapName: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Closing the toolbar navigates up without posting.
        mDatabind.includeToolbar.toolbar.initClose("内容发布") {
            nav().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, and again when dismissDataManageEvent fires, so the status
        // bar keeps the primary colour.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is given photodata itself, and later changes replace the adapter instead of
        // notifying it.
        mDatabind.momentImgList.adapter = MomentImgAdapter(appContext, photodata, true)
        mDatabind.momentImgList.setOnItemClickListener { parent, view, position, id ->

        }

        mDatabind.addImgBox.setOnClickListener {
            openGalleryImg()
        }
        mDatabind.cancelAddVideo.setOnClickListener {
            videoStr = ""
            mDatabind.addMomentVideoBox.visibility = View.GONE
        }


        momentListViewModel.addMomentResult.observe(viewLifecycleOwner) {
            dismissLoadingExt()
            if (it.isSuccess) {
                // Setting reGetMomentEvent to 1 signals observers to reload the moment list before
                // this screen is left.
                eventViewModel.reGetMomentEvent.value = 1
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }

        eventViewModel.shareMomentDataEvent.observeInFragment(this) {
            // The extension is compared in lower case, so a file named x.GISMPS also fills the map
            // slot; any other extension goes to chooseShareData.
            if (Utils.getFileEx(it.url).toLowerCase(Locale.current) == "gismps") {
                mDatabind.shareMapName.text = it.name
                shareMapName = it.name
                shareMapStr = it.url
                mDatabind.shareMapBox.visibility = View.VISIBLE
            } else {
                chooseShareData(it)
            }
        }

        eventViewModel.dismissDataManageEvent.observeInFragment(this) {
            ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init()
        }
        eventViewModel.momentChooseEvent.observeInFragment(this) {
            momentAddress = it
            // An empty address falls back to the placeholder label.
            if (momentAddress.address != "") {
                mDatabind.momentAddress.text = momentAddress.address
            } else {
                mDatabind.momentAddress.text = "选择位置"
            }
        }

        eventViewModel.momentDeleteImgEvent.observeInFragment(this) {
            // Only the first matching entry is removed, and breaking right after the removal stops
            // the loop from iterating a list that was just changed.
            for (i in selectedPhoto) {
                if (i == it) {
                    selectedPhoto.remove(i)
                    break
                }
            }
            // photodata holds no duplicates because onActivityResult checks contains first, so one
            // remove takes the image out.
            photodata.remove(it)
            mDatabind.momentImgList.adapter = MomentImgAdapter(appContext, photodata, true)

        }
        mDatabind.clearShare.setOnClickListener {
            // Confirming hides the box and empties both fields, so the publish check and the
            // upload chain treat the data share as absent.
            showMessage(
                "确定取消分享吗？",
                positiveButtonText = "确认",
                positiveAction = {
                    mDatabind.shareBox.visibility = View.GONE
                    shareDataName = ""
                    shareDataStr = ""
                },
                negativeButtonText = "取消",
            )
        }

        mDatabind.clearMapShare.setOnClickListener {
            showMessage(
                "确定取消分享吗？",
                positiveButtonText = "确认",
                positiveAction = {
                    mDatabind.shareMapBox.visibility = View.GONE
                    shareMapName = ""
                    shareMapStr = ""
                },
                negativeButtonText = "取消",
            )
        }


        mDatabind.getlatlng.setOnClickListener {
            // Resets the shared point to an empty address at 0,0 before opening the map picker, so
            // the picker starts without a previous choice.
            Global.momentPoint = MomentAddressEventBean("", GeoPoint(0.0, 0.0))
            nav().navigateAction(R.id.action_to_momentmapFragment)
        }

        mDatabind.addMoment.setOnClickListener {
            // The post is refused only when all five parts are empty: no video, no images, no
            // text, no map and no data file. Any one of them is enough to publish.
            if (videoStr == "" && photodata.size == 0) {
                if (mDatabind.momentText.text.isEmpty() && shareMapStr == "" && shareDataStr == "") {
                    ToastUtils.showShort("无发布内容！")
                    return@setOnClickListener
                }
            }
            showLoadingExt("发布中...")
            val newurl: ArrayList<String> = arrayListOf()
            if (photodata.size > 0) {
                // 图片全部上传完成后再依次上传视频和分享文件
                OssUtil.uploadImgToOss(photodata, "moment") {
                    newurl.add(it)
                    // The callback fires once per uploaded image, so the uploaded URLs are only
                    // kept once every upload has reported back; with 3 photos, the third
                    // callback triggers the next step. The order of the new URLs follows callback
                    // order.
                    if (newurl.size == photodata.size) {
                        uploadedPhotos = newurl
                        addVideo()
                    }

                }
            } else {
                // With no images the empty list is passed on, so Gson writes [] for the image
                // field.
                uploadedPhotos = newurl
                addVideo()
            }

        }

        mDatabind.shareDataBox.setOnClickListener {
            // Both global flags are set before the dialog opens, whereas the map button sets only
            // shareMomentData.
            Global.shareData = true
            Global.shareMomentData = true

            // A DataManage that is still added is dismissed and replaced, so a repeated tap shows
            // one fresh dialog.
            if (mapDataManage != null && mapDataManage!!.isAdded) {
                mapDataManage!!.dismiss() // 关闭已存在的 dialog
                mapDataManage = DataManage()
                mapDataManage!!.show(childFragmentManager, "DATA_MANAGE")
            } else {
                mapDataManage = DataManage()
                mapDataManage!!.show(childFragmentManager, "DATA_MANAGE")
            }
            MobclickAgent.onEvent(context, "imsharedata")
        }

        mDatabind.shareMapSourceBox.setOnClickListener {
            Global.shareMomentData = true
            // Uses the same replace-if-added pattern as the data dialog, tracked in its own field.
            if (shareMapManage != null && shareMapManage!!.isAdded) {
                shareMapManage!!.dismiss() // 关闭已存在的 dialog
                shareMapManage = ShareMap()
                shareMapManage!!.show(childFragmentManager, "DATA_MANAGE")
            } else {
                shareMapManage = ShareMap()
                shareMapManage!!.show(childFragmentManager, "DATA_MANAGE")
            }
            MobclickAgent.onEvent(context, "imsharemap")
        }

    }

    /**
     * Each field holds the last dialog shown, so a repeated tap can dismiss it before a new one is
     * shown.
     */
    private var mapDataManage : DataManage ?= null
    private var shareMapManage : ShareMap?= null

    private fun openGalleryImg(){
        // With read-images permission granted, the selector opens at once. Otherwise a
        // PermissionFragment asks, and if all are granted it calls this method again, which then
        // takes the first branch.
        if (XXPermissions.isGrantedPermission(requireContext(), PermissionLists.getReadMediaImagesPermission())) {
            // Gives the selector a Glide loader for its images, set each time before the selector
            // opens.
            ISNav.getInstance().init { context, path, imageView -> //Glide加载图片
                Glide.with(requireContext()).load(path).into(imageView)
            }
            // The result is tagged 6666, which onActivityResult matches.
            ISNav.getInstance()
                .toListActivity(this, PhotoUtil.initConfigMultiSelectMomentImg(9), 6666)
        } else {
            val permissionFragment = PermissionFragment()
            val onPermission: (allGranted: Boolean) -> Unit = {
                if (it) {
                    openGalleryImg()
                }
            }
            permissionFragment.setNeedPermission(PermissionLists.getReadMediaImagesPermission(), onPermission)
            if (permissionFragment.isAdded){return}
            permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results tagged 6666 and confirmed with RESULT_OK are handled; the picked paths come
        // in the result extra.
        if (requestCode === 6666 && resultCode === Activity.RESULT_OK && data != null) {
            val pathList = data.getStringArrayListExtra("result")
            if (pathList != null) {

                for (i in pathList) {
                    if (!photodata.contains(i)) {

                        // Each new path is inserted at index 0, so earlier picks [a] plus a new
                        // result [b, c] become [c, b, a]. A path already present is skipped.
                        photodata.add(0, i)
                    }
                    if (!selectedPhoto.contains(i)) {
                        selectedPhoto.add(i)
                    }
                }

                mDatabind.momentImgList.adapter = MomentImgAdapter(appContext, photodata, true)
            }

        }
    }

    /**
     * Shows the data share box and records the URL and name, then sets the type label from the
     * lower-cased extension. Extensions other than the five listed leave the previous label in
     * place.
     */
    private fun chooseShareData(it: MomentShareEventBean){
        mDatabind.shareBox.visibility = View.VISIBLE
        mDatabind.shareFileName.text = it.name
        shareDataStr = it.url
        shareDataName = it.name
        if (Utils.getFileEx(it.url).toLowerCase(Locale.current)  == "gisobj"){
            mDatabind.shareFileType.text = "标注"
        }else if (Utils.getFileEx(it.url).toLowerCase(Locale.current) == "gissur"){
            mDatabind.shareFileType.text = "测量"
        }else if (Utils.getFileEx(it.url).toLowerCase(Locale.current) == "gisroad"){
            mDatabind.shareFileType.text = "路线"
        }else if (Utils.getFileEx(it.url).toLowerCase(Locale.current) == "gispoi"){
            mDatabind.shareFileType.text = "兴趣点"
        }else if (Utils.getFileEx(it.url).toLowerCase(Locale.current) == "gistra"){
            mDatabind.shareFileType.text = "轨迹"
        }
    }

    /**
     * Uploads run strictly one after another: video, then the file in shareMapStr, then the file
     * in shareDataStr, then the post itself. Each step keeps its uploaded result apart from the
     * local path, so the request carries remote URLs only.
     */
    fun addVideo(){
        // Defaults to the local value, so with no video an empty string is posted.
        uploadedVideo = videoStr
        if (videoStr != ""){
            OssUtil.uploadImgToOss(arrayListOf(videoStr),"moment"){
                uploadedVideo = it
                addShareData()
            }
        }else{
            addShareData()
        }
    }

    private fun addShareData(){
        // Uploads the file in shareMapStr. The result goes to uploadedMap, which is later sent
        // with shareMapName.
        uploadedMap = shareMapStr
        if (shareMapStr != ""){
            OssUtil.uploadImgToOss(arrayListOf(shareMapStr),"moment"){
                uploadedMap = it
                addShareMap()
            }
        }else{
            addShareMap()
        }
    }

    private fun addShareMap(){
        // Uploads the file in shareDataStr. The result goes to uploadedData, which is later sent
        // with shareDataName.
        uploadedData = shareDataStr
        if (shareDataStr != ""){
            OssUtil.uploadImgToOss(arrayListOf(shareDataStr),"moment"){
                uploadedData = it
                addMoment()
            }
        }else{
            addMoment()
        }
    }


    private fun addMoment(){
        // With no token the loading indicator is closed and login is shown instead. Any uploads
        // have already finished; the fields still hold the local paths.
        if (CacheUtil.token == "") {
            dismissLoadingExt()
            if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            }
        } else {
            // Photos are sent as one JSON array string, and each share name is paired with the
            // uploaded URL of its own file.
            momentListViewModel.addMoment(
                CacheUtil.token,
                momentAddress.address,
                mDatabind.momentText.text.toString(),
                uploadedVideo, Gson().toJson(uploadedPhotos),
                momentAddress.Geopoint.latitude, momentAddress.Geopoint.longitude,
                shareDataName, uploadedData,
                shareMapName, uploadedMap
            )
        }
    }

}
