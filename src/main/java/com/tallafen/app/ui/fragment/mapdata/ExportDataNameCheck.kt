/*
 * Inside dealLocateCheckData, builds output data named after the alert's text field, passes it
 * through dealOutPutCoords and converts it to a file of the given type.
 */
package com.tallafen.app.ui.fragment.mapdata

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.core.util.data.ConvertDataUtil
import com.tallafen.app.databinding.AlertExportDataNameBinding

fun LeftManageCollectionFragment.exportDataNameCheck(exportDataAlert: AlertExportDataNameBinding, type: Int) {
    dealLocateCheckData {
        val outputObj = dealOutPutCoords(getLocateOutputData(exportDataAlert.username.text.toString()))
        val exportPath = ConvertDataUtil.convertDataObjToFile(outputObj, type)
        // An empty path from the converter counts as failure.
        if (exportPath != "") {
            outPutSuccess(exportPath)
        } else {
            ToastUtils.showShort("导出失败")
        }
        // The loader is closed on both the success and the failure path.
        dismissLoading()
    }
}
