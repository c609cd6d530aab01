/*
 * Builds and shows a reusable titled text-input dialog from any fragment and calls back with the
 * confirmed text.
 */
package com.tallafen.app.ui.fragment.im

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.databinding.AlertChangeGroupNameBinding

/**
 * 小队页面共用的输入框（搜索小队/用户、修改小队名称与简介、投诉）：输入为空时提示 hint，确定后把去掉首尾空白的文字交给 onConfirm
 */
fun Fragment.showImInputDialog(title: String, hint: String, text: String = "", onConfirm: (String) -> Unit) {
    val binding = AlertChangeGroupNameBinding.inflate(layoutInflater)
    binding.usernameLayout.hint = hint
    binding.username.setText(text)
    val dialog = AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setView(binding.root)
        .create()
    binding.cancelBtn.setOnClickListener { dialog.dismiss() }
    binding.confirmChangeBtn.setOnClickListener {
        // Text that is empty after trimming keeps the dialog open. Otherwise the dialog closes
        // first and then hands over the value.
        val value = binding.username.text.toString().trim()
        if (value.isEmpty()) {
            ToastUtils.showShort(hint)
            return@setOnClickListener
        }
        dialog.dismiss()
        onConfirm(value)
    }
    dialog.show()
}
