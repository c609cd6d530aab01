/*
 * Shows and hides one app-wide loading dialog. Two file-level variables hold the dialog and the
 * activity it was built for. showLoadingExt builds the dialog, or reuses it while the activity is
 * the same, and dismissLoadingExt clears both. A lifecycle observer, added when the dialog is
 * built, dismisses it when that activity is destroyed, and dismissLoadingExt may be called from
 * any thread.
 */
package com.tallafen.app.core.ext

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.tallafen.app.R

//全局共用一个加载框
private var loadingDialog: AlertDialog? = null

//加载框所在的页面
private var loadingActivity: Activity? = null

/**
 * 打开等待框
 * @param message 提示文字
 * @param cancelable 能否按返回键关闭
 */
fun Activity.showLoadingExt(message: String = "请求网络中...", cancelable: Boolean = true) {
    // A finishing activity cannot show a window, so nothing happens.
    if (isFinishing) {
        return
    }
    // A dialog built on another activity's window is dismissed and dropped, so the next step
    // builds a new one for this activity.
    if (loadingDialog != null && loadingActivity !== this) {
        dismissLoadingExt()
    }
    // While the same activity is current, the existing dialog is reused and only its cancelable
    // flag and its text change.
    val dialog = loadingDialog ?: AlertDialog.Builder(this)
        .setView(layoutInflater.inflate(R.layout.layout_custom_progress_dialog_view, null))
        .create().also {
            it.setCanceledOnTouchOutside(false)
            loadingDialog = it
            loadingActivity = this
            (this as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        // Dismisses only if the shared dialog still belongs to this activity, so a
                        // later activity's dialog is left alone.
                        if (loadingActivity === source) {
                            dismissLoadingExt()
                        }
                    }
                }
            })
        }
    dialog.setCancelable(cancelable)
    dialog.show()
    // The custom view is in the dialog's window only after show, so the text is set afterwards;
    // the ?. call skips it if the view is not found.
    dialog.findViewById<TextView>(R.id.loading_tips)?.text = message
}

/**
 * 在 Fragment 中打开等待框
 */
fun Fragment.showLoadingExt(message: String = "请求网络中...", cancelable: Boolean = true) {
    // Does nothing when the fragment is not attached to an activity.
    activity?.showLoadingExt(message, cancelable)
}

/**
 * 关闭等待框，可在任意线程调用（非主线程时转到主线程执行）
 */
fun dismissLoadingExt() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // Re-runs this function on the main thread and returns, because dialog windows must be
        // touched there.
        Handler(Looper.getMainLooper()).post { dismissLoadingExt() }
        return
    }
    loadingDialog?.let {
        // dismiss is skipped when the activity is destroyed or missing, but both references are
        // still cleared below.
        if (loadingActivity?.isDestroyed == false) {
            it.dismiss()
        }
    }
    // With both references cleared, the next showLoadingExt builds a fresh dialog.
    loadingDialog = null
    loadingActivity = null
}
