/*
 * A bottom-sheet menu of actions on a marker folder. Each of the four action buttons first
 * dismisses the sheet and then sets one Boolean event on the shared eventViewModel to true, so the
 * screen observing that event does the actual work. The binding exists only between onCreateView
 * and onDestroyView, and onViewCreated wires the buttons after inflation.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.PopManageMapDataBinding

/**
 * 管理一个标注文件夹：编辑、新建子文件夹、清空、删除。所管理的文件夹由打开者记下，
 * 这里只发出对应的事件；默认文件夹（Global.editorFileIsDefault）不能删除。
 */
class ManageMapData : BottomSheetDialogFragment() {

    private var _binding: PopManageMapDataBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopManageMapDataBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, when the view is created. If Global.editorFileIsDefault changes while the
        // sheet is open, the delete button keeps its old visibility.
        binding.deleteBtn.visibility = if (Global.editorFileIsDefault) View.GONE else View.VISIBLE
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.editorBtn.setOnClickListener {
            dismiss()
            eventViewModel.editorCollectionFileToEditorFragmentEvent.value = true
        }
        binding.createNewLocateFile.setOnClickListener {
            dismiss()
            eventViewModel.createCollectionFileEvent.value = true
        }
        binding.deleteDataBtn.setOnClickListener {
            dismiss()
            eventViewModel.emptyFileEvent.value = true
        }
        binding.deleteBtn.setOnClickListener {
            dismiss()
            eventViewModel.deleteCollectionFileEvent.value = true
        }
    }
}
