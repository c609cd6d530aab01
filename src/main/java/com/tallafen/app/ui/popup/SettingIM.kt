/*
 * Shows instant-messaging settings in a bottom sheet. It holds a notice switch backed by CacheUtil
 * and the current user's friend-request permission, which is read from and written to the IM SDK
 * through V2TIMManager. When listeners are added, the user's profile is requested asynchronously;
 * its allowType fills a label and a local type variable. The permission dialog later reads and
 * updates that variable. Choosing an option updates the label, sends the new allowType with
 * setSelfInfo and reports the result in a toast.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.databinding.PopSettingImBinding

class SettingIM : BottomSheetDialogFragment() {
    /**
     * Null outside the view's lifetime; it is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: PopSettingImBinding? = null

    /**
     * Throws if read after onDestroyView, which is why the async callback below checks _binding
     * first.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopSettingImBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens fully expanded rather than at a peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The switch starts from the stored flag, and its listener below toggles relative to that
        // stored value.
        binding.IMNotice.isChecked = CacheUtil.getShowIMNotice()
        addEventListeners()
    }

    private fun addEventListeners() {
        binding.IMNotice.setOnClickListener {
            // Sets the switch to the negation of the stored flag, then saves that, so the switch
            // and the cache match after each click; e.g. stored true gives false in both.
            binding.IMNotice.isChecked = !CacheUtil.getShowIMNotice()
            CacheUtil.setShowIMNotice(binding.IMNotice.isChecked)
        }
        // Shared by the profile callback and the dialog: it starts at 0, takes the fetched
        // allowType and changes on each choice, so the dialog reopens on the last pick.
        var type = 0
        // Requests the profile for the cached user's id as a string; if getUser() returns null,
        // Kotlin's toString on null yields the text "null".
        V2TIMManager.getInstance().getUsersInfo(
            listOf(CacheUtil.getUser()?.id.toString()), object :
                V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(p0: List<V2TIMUserFullInfo>?) {
                    // Skips the label update if the view was destroyed before the result arrived;
                    // only the first entry is read.
                    if (p0 != null && p0.isNotEmpty() && _binding != null) {
                        type = p0[0].allowType
                        // An allowType outside these three constants leaves the label unchanged,
                        // though type still holds the value.
                        when (type) {
                            V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_ANY -> {
                                binding.ImAddFriendText.text = "自由添加"
                            }

                            V2TIMUserFullInfo.V2TIM_FRIEND_NEED_CONFIRM -> {
                                binding.ImAddFriendText.text = "需要验证"
                            }

                            V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_NONE -> {
                                binding.ImAddFriendText.text = "禁止所有人添加"
                            }
                        }
                    }
                }

                override fun onError(p0: Int, p1: String?) {
                }

            }
        )
        binding.ImChangeAddType.setOnClickListener {
            val items = arrayOf(
                "自由添加",
                "需要验证",
                "禁止所有人添加",
            )
            // Maps type to the preselected row; any value other than the three constants falls
            // back to row 0.
            val nowItemIdex = when (type) {
                V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_ANY -> {
                    0
                }

                V2TIMUserFullInfo.V2TIM_FRIEND_NEED_CONFIRM -> {
                    1
                }

                V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_NONE -> {
                    2
                }

                else -> {
                    0
                }
            }
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("加好友权限")
                .setSingleChoiceItems(
                    items,
                    nowItemIdex,
                ) { dialog, which ->
                    when (which) {
                        0 -> {
                            type = V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_ANY
                            binding.ImAddFriendText.text = "自由添加"
                        }

                        1 -> {
                            type = V2TIMUserFullInfo.V2TIM_FRIEND_NEED_CONFIRM
                            binding.ImAddFriendText.text = "需要验证"
                        }

                        2 -> {
                            type = V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_NONE
                            binding.ImAddFriendText.text = "禁止所有人添加"
                        }
                    }
                    // A fresh info object carries only the chosen allowType.
                    val selfInfo = V2TIMUserFullInfo()
                    selfInfo.allowType = type
                    // The label and type change before the server answers; a failure shows a toast
                    // but keeps the new choice on screen.
                    V2TIMManager.getInstance().setSelfInfo(
                        selfInfo,
                        object :
                            V2TIMCallback {
                            override fun onSuccess() {
                                ToastUtils.showShort("设置成功")
                            }

                            override fun onError(p0: Int, p1: String?) {
                                ToastUtils.showShort("设置失败")
                            }

                        }
                    )
                    // Closing right after a choice makes the list act as a single pick.
                    dialog.dismiss()
                }
                .show()
        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }
}
