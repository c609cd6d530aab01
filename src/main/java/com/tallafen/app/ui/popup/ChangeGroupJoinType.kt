/*
 * Shows a bottom sheet with three group join options and a close button. Each option writes its
 * matching V2TIMGroupInfo add-option constant to eventViewModel.joinTypeEvent and then dismisses
 * the sheet. Close dismisses without writing anything.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.databinding.PopChangeGroupJoinTypeBinding
import com.tencent.imsdk.v2.V2TIMGroupInfo

class ChangeGroupJoinType : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "Change_Group_Join_Type"
    }

    private var _binding: PopChangeGroupJoinTypeBinding? = null
    private val binding
        get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopChangeGroupJoinTypeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Forces the sheet fully open so all three options are visible at once. Unlike the camera
        // sheet, dragging is left enabled.
        val persistentBehaviour = BottomSheetBehavior.from((requireView().parent as View))
        persistentBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addEventListeners()

    }

    private fun addEventListeners() {

        binding.ADDANY.setOnClickListener {
            // Observers of joinTypeEvent store the value in groupAddOpt.
            eventViewModel.joinTypeEvent.value = V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY
            dismiss()
        }


        binding.ADDAUTH.setOnClickListener {
            eventViewModel.joinTypeEvent.value = V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH
            dismiss()
        }


        binding.ADDFORBID.setOnClickListener {
            eventViewModel.joinTypeEvent.value = V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID
            dismiss()
        }

        // Nothing is sent to joinTypeEvent, so whatever join type is already there stays in place.
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

    }
}
