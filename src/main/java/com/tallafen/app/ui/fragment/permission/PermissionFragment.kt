/*
 * A dialog that explains and requests one runtime permission chosen by the caller.
 * setNeedPermission stores that permission and a result callback, and it must run before the
 * dialog shows. onViewCreated reveals the explanation cards for the permission. The request button
 * maps the permission to the set passed to XXPermissions. The grant and denial handlers report a
 * Boolean through the stored callback and may open system settings.
 */
package com.tallafen.app.ui.fragment.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.tallafen.app.R
import com.tallafen.app.controller.MapController
import com.tallafen.app.databinding.FragmentPermissionBinding

class PermissionFragment : DialogFragment(){

    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentPermissionBinding? = null

    private val binding get() = _binding!!

    /**
     * Both when blocks compare this to PermissionLists values by equality; null or an unlisted
     * permission shows no card and makes the button do nothing.
     */
    private var currentPermission: IPermission? = null

    /**
     * Must be set through setNeedPermission before any request result arrives, otherwise invoking
     * it throws.
     */
    private lateinit var reCallback: (Boolean) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Styles the dialog with the app theme instead of the default dialog style.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPermissionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when(currentPermission){
                PermissionLists.getAccessFineLocationPermission() -> binding.card2.visibility = View.VISIBLE
                PermissionLists.getAccessBackgroundLocationPermission() -> binding.card5.visibility = View.VISIBLE
                PermissionLists.getManageExternalStoragePermission() -> binding.card1.visibility = View.VISIBLE
                // Image-media and camera requests show the same three cards.
                PermissionLists.getReadMediaImagesPermission() -> {
                    binding.card1.visibility = View.VISIBLE
                    binding.card3.visibility = View.VISIBLE
                    binding.card7.visibility = View.VISIBLE
                }
                PermissionLists.getCameraPermission() -> {
                    binding.card1.visibility = View.VISIBLE
                    binding.card3.visibility = View.VISIBLE
                    binding.card7.visibility = View.VISIBLE
                }
                PermissionLists.getRecordAudioPermission() -> binding.card6.visibility = View.VISIBLE
                else -> {}
            }

        binding.btnToPermission.setOnClickListener {
            when(currentPermission){
                // Fine location is requested together with coarse; background location also
                // includes both foreground location permissions in the same request.
                PermissionLists.getAccessFineLocationPermission() -> this@PermissionFragment.openPermissionActivity(PermissionLists.getAccessCoarseLocationPermission(), PermissionLists.getAccessFineLocationPermission())
                PermissionLists.getAccessBackgroundLocationPermission() -> this@PermissionFragment.openPermissionActivity(PermissionLists.getAccessCoarseLocationPermission(), PermissionLists.getAccessFineLocationPermission(), PermissionLists.getAccessBackgroundLocationPermission())
                PermissionLists.getManageExternalStoragePermission() -> this@PermissionFragment.openPermissionActivity(PermissionLists.getManageExternalStoragePermission())
                PermissionLists.getReadMediaImagesPermission() -> this@PermissionFragment.openPermissionActivity(PermissionLists.getReadMediaImagesPermission())
                PermissionLists.getCameraPermission() -> this@PermissionFragment.openPermissionActivity(PermissionLists.getCameraPermission())
                PermissionLists.getRecordAudioPermission() -> this@PermissionFragment.openPermissionActivity(PermissionLists.getRecordAudioPermission())
                else -> {}
            }
        }

        binding.btnClose.setOnClickListener {
            this@PermissionFragment.dismiss()
        }
    }

    /**
     * Requests the given permissions with this fragment as host and routes the outcome to
     * reCallback.
     */
    private fun openPermissionActivity(vararg permissions: IPermission) {
        XXPermissions.with(this@PermissionFragment)
            .permissions(*permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(granted: List<IPermission>, all: Boolean) {
                    try {
                        // The map provider starts only when fine location was granted in this
                        // request and both fine and coarse are now granted.
                        if (granted.contains(PermissionLists.getAccessFineLocationPermission())) {
                            if (XXPermissions.isGrantedPermissions(requireContext(), arrayListOf(PermissionLists.getAccessFineLocationPermission(), PermissionLists.getAccessCoarseLocationPermission()))){
                                MapController.initProvider()
                            }
                        }
                        if (granted.contains(PermissionLists.getManageExternalStoragePermission())) {
                            // All-files access has to be granted by the user in the system settings
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                ToastUtils.showShort("请您手动开启存储权限")
                                val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                                intent.data = Uri.parse("package:${requireContext().packageName}")
                                startActivity(intent)
                                reCallback.invoke(false)
                                return
                            }
                        }
                        // Passes the library's all-granted flag through, so a partial grant
                        // reports false.
                        reCallback.invoke(all)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        reCallback.invoke(false)
                    }
                    dismiss()
                }

                override fun onDenied(denied: List<IPermission>, never: Boolean) {
                    // After a "never ask again" denial only settings can grant it, so the app's
                    // permission settings for the denied list are opened.
                    if (never) {
                        ToastUtils.showShort("请您手动开启相关权限！")
                        XXPermissions.startPermissionActivity(requireActivity(), denied);
                    } else {
                        ToastUtils.showShort("权限被拒绝！")
                    }
                    // Denial reports false but does not dismiss, so the user can tap the request
                    // button again.
                    reCallback.invoke(false)
                }
            })
    }

    /**
     * The permission chosen here decides which cards onViewCreated shows and what the button
     * requests.
     */
    fun setNeedPermission(permission: IPermission, callback: (Boolean) -> Unit) {
        currentPermission = permission
        reCallback = callback
    }
}
