/*
 * Shows a bottom sheet where the user either takes a photo or picks images from the gallery, and
 * both choices are gated first by checkVip and then by the read-media-images permission. On the
 * camera path, openCamera creates a temporary JPEG, records its absolute path in currentPhotoPath
 * and hands the camera app a FileProvider Uri for it. onActivityResult then passes that path to
 * MapTrackRecordController.addTrackRecordImg when the capture succeeds. currentPhotoPath goes
 * through the instance state, so it survives recreation while the camera is in front. The gallery
 * path opens the ISNav image list and closes the sheet immediately.
 */
package com.tallafen.app.ui.popup

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.tallafen.app.controller.MapTrackRecordController
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.util.PhotoUtil
import com.tallafen.app.databinding.PopCameraPhotoSelectBinding
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import com.yuyh.library.imgsel.ISNav

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import me.hgj.jetpackmvvm.base.appContext

class CameraPhotoSelection : BottomSheetDialogFragment() {

    private var _binding: PopCameraPhotoSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and the !! throws if it is read outside
     * that window.
     */
    private val binding
        get() = _binding!!

    /**
     * Written by createImageFile before the camera starts, or restored in onCreate, so the result
     * handler knows which file the camera filled.
     */
    private lateinit var currentPhotoPath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the path if the fragment was recreated while the camera activity was in front,
        // so the pending result still maps to its file.
        savedInstanceState?.getString("current_photo_path")?.let { currentPhotoPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because no photo may have been started yet, and reading an
        // uninitialized lateinit throws.
        if (::currentPhotoPath.isInitialized) outState.putString("current_photo_path", currentPhotoPath)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopCameraPhotoSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The parent of the fragment's root view is the sheet container. Expanding it and
        // disabling drag keeps both options fully visible and stops the sheet from being swiped
        // away.
        val persistentBehaviour = BottomSheetBehavior.from((requireView().parent as View))
        persistentBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        persistentBehaviour.isDraggable = false  // 禁用底部弹窗滑动。
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addListener()
    }



    // 打开相机
    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile: File = createImageFile()
        // The authority has to match a FileProvider declared in the manifest. The content Uri lets
        // the camera app write into this app's private file.
        val photoURI: Uri = FileProvider.getUriForFile(
            requireContext(), "com.tallafen.app.fileprovider", photoFile)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // Request code 9999 is the only one onActivityResult acts on.
        startActivityForResult(takePictureIntent, 9999)
    }

    // 创建一个临时文件来保存照片
    private fun createImageFile(): File {
        // This is the app-specific external pictures directory. If it is null, createTempFile
        // falls back to the default temporary directory.
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The prefix is a yyyyMMdd_HHmmss timestamp plus an underscore. createTempFile inserts a
        // unique number before ".jpg", so two shots within the same second still get distinct
        // files.
        return File.createTempFile(
            "JPEG_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())}_",
            ".jpg",
            storageDir
        ).apply {
            // 保存文件路径
            currentPhotoPath = absolutePath
        }
    }

    // 处理照相后的结果
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("测试")
        println(currentPhotoPath)
        // A cancelled capture or any other request code skips the upload, but the sheet is still
        // dismissed below.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            // 照片保存成功，此处不需要处理 Uri，照片已保存在 currentPhotoPath 路径
            println(currentPhotoPath)

            MapTrackRecordController.addTrackRecordImg(arrayListOf(currentPhotoPath))
        }
        // Runs for every result, so the sheet closes whether or not a photo was added.
        dismiss()
    }

    /**
     * 添加监听器
     */
    private fun addListener() {
        // 关闭按钮
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }

        binding.toCamera.setOnClickListener {
            // When checkVip returns false, nothing else happens and the sheet stays open.
            if (!checkVip(this@CameraPhotoSelection, "上传图片为会员专享功能，请升级会员后使用！")) return@setOnClickListener
            if (XXPermissions.isGrantedPermission(requireContext(), PermissionLists.getReadMediaImagesPermission())) {
                openCamera()
            }else {
                // 获取访问图片权限
                val function =  PermissionLists.getReadMediaImagesPermission()
                val permissionFragment = PermissionFragment()
                // The camera opens only if the callback reports success. A refusal leaves the
                // sheet open so the user can try again.
                permissionFragment.setNeedPermission(function) { success ->
                    if (success) {
                        openCamera()
                    }
                }
                if (!permissionFragment.isAdded) {
                    permissionFragment.show(this.childFragmentManager, "PERMISSION_FRAGMENT")
                }
            }
        }



        binding.toAlum.setOnClickListener {
            // 检查权限
            if (!checkVip(this@CameraPhotoSelection, "上传图片为会员专享功能，请升级会员后使用！")) return@setOnClickListener
            if (XXPermissions.isGrantedPermission(requireContext(), PermissionLists.getReadMediaImagesPermission())) {
                // Installs an image loader that uses Glide with the application context. This runs
                // before every list launch on both permission branches.
                ISNav.getInstance().init { context, path, imageView ->
                    Glide.with(appContext).load(path).into(imageView)
                }
                // 前往图片列表
                ISNav.getInstance().toListActivity(requireActivity(), PhotoUtil.initConfigMultiSelectImgNoCamera(9), 7777)
                // Request code 7777 is not handled by this class's onActivityResult. The sheet
                // closes as soon as the list is launched.
                dismiss()
            } else {
                // 获取访问图片权限
                val function =  PermissionLists.getReadMediaImagesPermission()
                val permissionFragment = PermissionFragment()
                permissionFragment.setNeedPermission(function) { success ->
                    if (success) {
                        ISNav.getInstance().init { context, path, imageView ->
                            Glide.with(appContext).load(path).into(imageView)
                        }
                        // 前往图片列表
                        ISNav.getInstance().toListActivity(requireActivity(), PhotoUtil.initConfigMultiSelectImgNoCamera(9), 7777)
                        dismiss()
                    }
                }
                if (!permissionFragment.isAdded) {
                    permissionFragment.show(this.childFragmentManager, "PERMISSION_FRAGMENT")
                }
            }
        }

    }

}
