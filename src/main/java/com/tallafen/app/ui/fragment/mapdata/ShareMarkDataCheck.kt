/*
 * Inside dealLocateCheckData, gathers the selected located data, stops with a toast when none is
 * selected, and otherwise asks for a share name in a non-cancelable dialog. On confirm, the data
 * is written as Gson JSON to exportDataDir under the name plus ".gisobj". The path is then
 * published on eventViewModel, as a MomentShareEventBean when Global.isShareMomentData is set or
 * as a plain path string otherwise. Both branches also raise hideDataManageEvent and close the
 * dialog.
 */
package com.tallafen.app.ui.fragment.mapdata

import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.hideSoftKeyboard
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.moment.MomentShareEventBean
import com.tallafen.app.databinding.AlertChangeNickNameBinding
import java.io.File
import java.nio.charset.Charset

fun LeftManageCollectionFragment.shareMarkDataCheck() {
    dealLocateCheckData {
        val outputObj = getLocateOutputData("分享标注数据")
        val count = getShareDataCount(outputObj)
        // A zero count means nothing is selected, so the loader is closed here because the early
        // return skips the later dismissLoading call.
        if (count == 0) {
            ToastUtils.showShort("未选中数据")
            dismissLoading()
            return@dealLocateCheckData
        }
        dismissLoading()
        val exportDataAlert = AlertChangeNickNameBinding.inflate(layoutInflater)
        exportDataAlert.username.setText("分享标注数据")
        exportDataAlert.usernameLayout.hint = "分享标注数据"
        // The dialog is built only while the fragment still has a context; otherwise nothing is
        // shown.
        context?.let {
            val alertDialog = AlertDialog.Builder(it)
                .setTitle("输入分享数据名称")
                .setView(exportDataAlert.root)
                .setCancelable(false)
                .create()
            alertDialog.show()
            // Closing the dialog with either button hides the soft keyboard.
            alertDialog.setOnDismissListener {
                hideSoftKeyboard(activity)
            }
            exportDataAlert.cancelBtn.setOnClickListener {
                alertDialog.dismiss()
            }
            exportDataAlert.confirmChangeBtn.setOnClickListener {
                // An empty name keeps the dialog open until text is entered or the user cancels.
                if (exportDataAlert.username.text.isNullOrEmpty()) {
                    ToastUtils.showShort("数据名称不能为空!")
                } else {
                    if (Global.isShareMomentData) {
                        val outputFile = File(Global.exportDataDir + "/" + exportDataAlert.username.text + ".gisobj")
                        // This branch writes with the platform default charset, while the other
                        // branch writes UTF-8.
                        outputFile.writeText(Gson().toJson(outputObj), Charset.defaultCharset())
                        outputFile.mkdir()
                        eventViewModel.shareMomentDataEvent.value = MomentShareEventBean(exportDataAlert.username.text.toString(), Global.exportDataDir + "/" + exportDataAlert.username.text + ".gisobj")
                        eventViewModel.hideDataManageEvent.value = true
                        alertDialog.dismiss()
                    } else {
                        val outputFile = File(Global.exportDataDir + "/" + exportDataAlert.username.text + ".gisobj")
                        outputFile.writeText(Gson().toJson(outputObj), Charset.forName("UTF-8"))
                        outputFile.mkdir()
                        eventViewModel.shareDataEvent.value = Global.exportDataDir + "/" + exportDataAlert.username.text + ".gisobj"
                        eventViewModel.hideDataManageEvent.value = true
                        alertDialog.dismiss()
                    }
                }
            }
        }
    }
}
