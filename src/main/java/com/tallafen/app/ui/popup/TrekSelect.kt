/*
 * Bottom sheet listing the treks cached in CacheUtil.trekList. Picking one stores it in
 * CacheUtil.trekData and closes the sheet. It then posts eventViewModel.getTrek when
 * Global.trekOpen is set, or otherwise navigates to the trek screen. Items whose needvip equals 1
 * are gated by checkVip.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.PopTrekSelectBinding
import com.tallafen.app.ui.adapter.TrekItemAdapter
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class TrekSelect : BottomSheetDialogFragment() {

    private var _binding: PopTrekSelectBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopTrekSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    //用于处理dialog被过度拖拽后消失的问题
    override fun onStart() {
        super.onStart()
        BottomSheetBehavior.from(requireView().parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val trekList = CacheUtil.trekList
        // A null trekList leaves the list with no adapter and no click listener, so nothing can be
        // picked.
        if (trekList != null) {
            val adapter = context?.let { TrekItemAdapter(it, trekList) }
            binding.trekList.adapter = adapter
            // The index i is used directly on the trekList captured here, not on any later value
            // of CacheUtil.trekList.
            binding.trekList.setOnItemClickListener { _, _, i, _ ->

                if (trekList[i].needvip == 1) {
                    if (checkVip("会员专享功能，请升级会员后使用！")) {
                        // trekData is written before dismiss and before the event or navigation.
                        // The action carries no arguments, so the selection reaches the next step
                        // only through CacheUtil.
                        CacheUtil.trekData = trekList[i]
                        dismiss()

                        //如果轨迹图层开启状态下删除图层重新加载
                        if (Global.trekOpen) {
                            eventViewModel.getTrek.value = true
                        } else {
                            nav().navigateAction(R.id.action_to_trekFragment)
                        }
                    }
                } else {
                    CacheUtil.trekData = trekList[i]
                    dismiss()

                    //如果轨迹图层开启状态下删除图层重新加载
                    if (Global.trekOpen) {
                        eventViewModel.getTrek.value = true
                    } else {
                        nav().navigateAction(R.id.action_to_trekFragment)
                    }
                }
            }
        }

        addEvents()
    }

    private fun addEvents() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }
}
