/*
 * Timer job that keeps asking the server to confirm PayActivity's current order, and gives up
 * after six attempts.
 */
package com.tallafen.app.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.core.util.CacheUtil
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class CheckOrderTask(private val tryTime: Ref.IntRef, private val activity: PayActivity) :
    TimerTask() {
    override fun run() {
        tryTime.element++
        activity.payViewModel.checkorder(CacheUtil.token, activity.order_id, activity.getReduceScore())
        // The sixth run still sends its check before it stops the timer and shows the failure
        // toast.
        if (tryTime.element > 5) {
            activity.dismissLoading()
            ToastUtils.showShort("支付失败")
            activity.checkorderTimer.cancel()
        }
    }
}
