/*
 * Small UI helpers for pages. AlertDialog prompts have a Fragment form that merges several other
 * names for the same parameters into the Activity form. Login and membership gates read CacheUtil
 * and open LoginFragment or PayActivity. There is also a QQ group deep link and soft-keyboard
 * hiding. The Fragment helpers use activity, childFragmentManager or requireActivity, so the
 * fragment must be attached.
 */
package com.tallafen.app.core.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.ui.activity.PayActivity
import com.tallafen.app.ui.fragment.login.LoginFragment

/**
 * 弹出提示框
 * @param activity 所在页面
 * @param message 提示内容
 * @param title 标题
 * @param positiveButtonText 确定按钮文字，点击执行 positiveAction
 * @param negativeButtonText 取消按钮文字，为空时不显示，点击执行 negativeAction
 * @param neutralButtonText 中间按钮文字，为空时不显示，点击只关闭
 */
fun showMessage(
    activity: Activity,
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
    neutralButtonText: String = ""
) {
    // Does not attach a dialog window to an activity that is already finishing.
    if (activity.isFinishing) {
        return
    }
    val builder = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(true)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveAction.invoke() }
    // An empty string means no button, so callers that pass only a message get a single-button
    // dialog.
    if (negativeButtonText.isNotEmpty()) {
        builder.setNegativeButton(negativeButtonText) { _, _ -> negativeAction.invoke() }
    }
    if (neutralButtonText.isNotEmpty()) {
        builder.setNeutralButton(neutralButtonText, null)
    }
    builder.show()
}

/**
 * 在 Fragment 中弹出提示框，参数同上。
 * 各处对同一个按钮用了不同的参数名，这里都接受：
 * 内容 message / messageStr / msg；确定文字 positiveButtonText / positiveText / correctText / yesText / confirm / confirmText；
 * 确定动作 positiveAction / positive / correctCall / yesAction / confirmAction / confirmCallback；
 * 取消文字 negativeButtonText / negativeText / cancelText / noText / cancel；取消动作 negativeAction / negativeCallback
 */
fun Fragment.showMessage(
    message: String = "",
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
    neutralButtonText: String = "",
    messageStr: String? = null,
    msg: String? = null,
    positiveText: String? = null,
    correctText: String? = null,
    yesText: String? = null,
    confirm: String? = null,
    confirmText: String? = null,
    positive: (() -> Unit)? = null,
    correctCall: (() -> Unit)? = null,
    yesAction: (() -> Unit)? = null,
    confirmAction: (() -> Unit)? = null,
    confirmCallback: (() -> Unit)? = null,
    negativeText: String? = null,
    cancelText: String? = null,
    noText: String? = null,
    cancel: String? = null,
    negativeCallback: (() -> Unit)? = null
) {
    // A detached fragment gets no dialog and no error.
    val act = activity ?: return
    // For each field the first non-null alias wins, from left to right. For example, with msg null
    // and messageStr "A", the text is "A". With positiveText null and confirm "OK", the button
    // reads "OK". The plain parameters are used only when every alias is null.
    showMessage(
        act,
        msg ?: messageStr ?: message,
        title,
        positiveText ?: correctText ?: yesText ?: confirm ?: confirmText ?: positiveButtonText,
        positive ?: correctCall ?: yesAction ?: confirmAction ?: confirmCallback ?: positiveAction,
        negativeText ?: cancelText ?: noText ?: cancel ?: negativeButtonText,
        negativeCallback ?: negativeAction,
        neutralButtonText
    )
}

/**
 * 会员校验：应用免费或当前用户是会员（vip_type 2 永久、3 期限）时返回 true；
 * 未登录时打开登录框，已登录但不是会员时带着提示 msg 打开会员购买页，都返回 false
 */
fun Fragment.checkVip(msg: String): Boolean {
    // Checked before the login test, so when the app is free even logged-out users pass.
    if (Global.appFree) {
        return true
    }
    // An empty token counts as logged out.
    if (CacheUtil.token == "") {
        val loginFragment = LoginFragment()
        if (!loginFragment.isAdded) {
            loginFragment.show(childFragmentManager, "LOGIN_FRAGMENT")
        }
        return false
    }
    // A logged-in user with no cached user object gives null here, which is neither 2 nor 3, so
    // the pay page opens.
    val vipType = CacheUtil.user?.vip_type
    if (vipType == 2 || vipType == 3) {
        return true
    }
    // requireActivity throws IllegalStateException if the fragment is not attached.
    val intent = Intent(requireActivity(), PayActivity::class.java)
    intent.putExtra("tips", msg)
    startActivity(intent)
    return false
}

/**
 * 同 Fragment.checkVip，供写成 checkVip(fragment, msg) 的调用处使用
 */
@JvmName("checkVipOf")
fun checkVip(fragment: Fragment, msg: String): Boolean = fragment.checkVip(msg)

/**
 * 登录校验：已登录（token 不为空）返回 true，否则打开登录框并返回 false
 */
fun Fragment.checkUser(): Boolean {
    if (CacheUtil.token != "") {
        return true
    }
    val loginFragment = LoginFragment()
    // The tag lookup stops a second login dialog from stacking on one already shown under the same
    // tag.
    if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
        loginFragment.show(childFragmentManager, "LOGIN_FRAGMENT")
    }
    return false
}

/**
 * 加QQ群：打开手机QQ的群资料页
 * @param key 群号
 */
fun Fragment.joinQQGroup(key: String): Boolean {
    val intent = Intent()
    // The group number is put straight into the mqqapi URI. No package is set, so any app that
    // handles this scheme can open it.
    intent.data =
        Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=$key&card_type=group&source=external")
    return try {
        // startActivity throws ActivityNotFoundException when nothing handles the scheme, and the
        // catch turns that into a toast and false.
        startActivity(intent)
        true
    } catch (e: Exception) {
        // 未安装手Q或安装的版本不支持
        ToastUtils.showShort("未安装手机QQ或安装的版本不支持")
        false
    }
}

/**
 * 隐藏软键盘（当前有焦点的输入框）
 */
fun hideSoftKeyboard(activity: Activity?) {
    activity?.let { act ->
        val view = act.currentFocus
        // With no focused view there is no window token to pass, so nothing is hidden.
        view?.let {
            val inputMethodManager = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

/**
 * As an extension on Activity? this compiles to the same static signature as the function above,
 * so it needs a different JVM name.
 */
@JvmName("hideSoftKeyboardOf")
fun Activity?.hideSoftKeyboard() {
    hideSoftKeyboard(this)
}

/**
 * 对话框关闭后隐藏软键盘（焦点已不在页面上，按页面窗口隐藏）
 */
fun hideAlertDailogSoftKeyboard(activity: Activity?) {
    activity?.let {
        // Hides by the activity's window rather than by a focused view, so it still works after a
        // dialog has taken the focus.
        KeyboardUtils.hideSoftInput(it)
    }
}

/**
 * Renamed on the JVM for the same signature clash as hideSoftKeyboardOf.
 */
@JvmName("hideAlertDailogSoftKeyboardOf")
fun Activity?.hideAlertDailogSoftKeyboard() {
    hideAlertDailogSoftKeyboard(this)
}
