/*
 * Tests the user-centre account flows against the harness's fake server. They cover paying with
 * and giving away exchange codes, exchanging score, buying codes, the promotion centre and its
 * lists, withdrawal, VIP import, renaming and logout. openCentre starts the app and stores a token
 * from server.login in CacheUtil before opening the user centre. It then waits for the centre's
 * load to cache the user, so later assertions on CacheUtil.user see the server's copy. Screens are
 * reached by calling the bindings' click handlers, and dialogs are read as ShadowDialog's latest
 * one. Tests that change a shared server config save it first and restore it in finally.
 */
package com.tallafen.app.ui.fragment.user

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.tallafen.app.AppHarness
import com.tallafen.app.R
import com.tallafen.app.StartedApp
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.ui.activity.PayActivity
import com.tallafen.app.ui.activity.WebViewActivity
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserAccountJobsTest {

    /**
     * A getter, so it reads AppHarness.server again on every use.
     */
    private val server get() = AppHarness.server


    /** Logged in with the server's token, then home → the user button → the user centre, whose load caches the server's user. */
    private fun openCentre(name: String): Pair<StartedApp, UserCenterFragment> {
        val app = AppHarness.startToHome()
        // The token is set after start but before the user button is tapped, so the centre loads
        // as this user. Every seeded user here has the password "pw".
        CacheUtil.token = server.login(name, "pw")
        app.home.mDatabind.mapBtns.userBtn.performClick()
        AppHarness.idle()
        val centre = app.screen as UserCenterFragment
        // Waits until the cached user's nickname equals the login name, which marks the centre's
        // load as done.
        AppHarness.await { CacheUtil.user?.user_nickname == name }
        return app to centre
    }

    private fun openPromotion(name: String): Pair<StartedApp, PromotionFragment> {
        val (app, centre) = openCentre(name)
        centre.mDatabind.click!!.goToDivide()
        AppHarness.idle()
        return app to app.screen as PromotionFragment
    }

    /** Row [pos] of a list screen once the server's page is in, scrolled into view and laid out as on a phone. */
    private fun row(rv: RecyclerView, pos: Int): View {
        // Waits until the adapter holds more than pos items, so the server's page is in. 720×1280
        // px is the 360×640 dp screen at xhdpi's factor of 2; without this layout pass no holder
        // is bound and the !! throws.
        AppHarness.await { ((rv as SwipeRecyclerView).originAdapter?.itemCount ?: 0) > pos }
        rv.scrollToPosition(pos)
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 1280)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun awaitToast(text: String) {
        // Polls for the toast, then asserts so that a mismatch fails showing both texts.
        AppHarness.await { AppHarness.lastToast() == text }
        assertEquals(text, AppHarness.lastToast())
    }

    private fun clipboard(app: StartedApp) =
        (app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun exchangeCodeIsLookedUpAndTheServerRefusesVipForAnInactiveCode() {
        server.addUser("user_code", "pw")
        // A code with no owner and is_exchange 0. The final confirm below expects the server to
        // refuse it.
        server.addRecord("partner", null, """{"partner_num":"TFCODE01","vip_name":"年卡会员","is_exchange":0}""")
        val products = server.getConfig("payProducts")
        server.setConfig("payProducts", """[{"id":7,"price":30,"real_price":30,"short_name":"年卡","product_intro":"一年会员","vip_time":365}]""")
        try {
            val (app, centre) = openCentre("user_code")
            centre.mDatabind.click!!.pay()
            // pay() only starts PayActivity; the recorded intent is built into an activity by hand
            // and taken through setup.
            val pay = Robolectric.buildActivity(PayActivity::class.java, shadowOf(app.activity).nextStartedActivity).setup().get()
            AppHarness.await { pay.mDatabind.productIntro.text == "一年会员" }
            // The exchange dialog reuses the username field id for the code.
            pay.exchangePartner()
            val dialog: Dialog = ShadowDialog.getLatestDialog()
            val code = dialog.findViewById<EditText>(R.id.username)
            val confirm = dialog.findViewById<TextView>(R.id.confirmChangeBtn)
            code.setText("NOSUCHCODE")
            // An unknown code goes no further than the lookup and is rejected with a toast.
            confirm.performClick()
            awaitToast("未查询到兑换码！")
            code.setText("TFCODE01")
            confirm.performClick()
            // After a successful lookup the confirm label changes, and the next tap tries the
            // exchange itself.
            AppHarness.await { confirm.text == "确认兑换" }
            assertEquals("会员类型：年卡会员", dialog.findViewById<TextView>(R.id.partnerVipTime).text.toString())
            confirm.performClick()
            awaitToast("该兑换码未激活，不能兑换会员")
            // The refusal changes nothing locally: vip_type stays 0 and PayActivity is not
            // finishing.
            assertEquals(0, CacheUtil.user!!.vip_type)
            assertFalse(pay.isFinishing)
        } finally {
            server.setConfig("payProducts", products)
        }
    }

    @Test
    fun scoreExchangeForVipIsConfirmedThenLeftToTheServer() {
        server.addUser("user_score", "pw")
        // A score of 800 covers the 500 that the month card costs.
        server.setUserField("user_score", "score", 800)
        val products = server.getConfig("exchangeProducts")
        server.setConfig("exchangeProducts", """[{"id":3,"short_name":"月卡","exchange_score":500,"is_for_convert":1},
            {"id":4,"short_name":"不可兑换","exchange_score":1,"is_for_convert":0}]""")
        try {
            val (app, centre) = openCentre("user_score")
            centre.mDatabind.click!!.toExchange()
            AppHarness.idle()
            val exchange = app.screen as ExchangeFragment
            // productid reaching 3 marks the products as loaded. The grid holding a single item
            // shows the is_for_convert 0 product is not offered.
            AppHarness.await { exchange.productid == 3 }
            assertEquals(1, exchange.mDatabind.payGrid.adapter.count)
            exchange.mDatabind.click!!.exchange()
            val ask = ShadowDialog.getLatestDialog() as AlertDialog
            // The prompt puts the product's exchange_score (500) and short_name into a fixed
            // sentence.
            assertEquals("确定花费500图币兑换月卡吗？", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The server refuses, so the cached user keeps vip_type 0 and score 800, and the
            // screen stays on ExchangeFragment.
            awaitToast("暂不支持图币兑换会员")
            assertEquals(0, CacheUtil.user!!.vip_type)
            assertEquals(800, CacheUtil.user!!.score)
            assertTrue(app.screen is ExchangeFragment)
        } finally {
            server.setConfig("exchangeProducts", products)
        }
    }

    @Test
    fun buyingPartnerCodesOpensAnOrderThatAlipayLeavesUnpaid() {
        server.addUser("user_buy", "pw")
        val products = server.getConfig("partnerProducts")
        server.setConfig("partnerProducts", """[{"id":11,"short_name":"10个","product_intro":"十个年卡兑换码","price":100,"product_count":10}]""")
        try {
            val (app, centre) = openCentre("user_buy")
            centre.mDatabind.click!!.goToPartner()
            AppHarness.idle()
            val partner = app.screen as PartnerFragment
            AppHarness.await { partner.mDatabind.partnerIntro.text == "十个年卡兑换码" }
            // With pay type 1, paying first creates an order on the server and then ends in the
            // cancel toast. So exactly one order exists, and no codes are added for the user.
            partner.mDatabind.click!!.changePayType(1)
            partner.mDatabind.click!!.pay()
            awaitToast("取消支付")
            assertEquals(1, server.records("order", "user_buy").size)
            assertEquals(0, server.records("partner", "user_buy").size)
        } finally {
            server.setConfig("partnerProducts", products)
        }
    }

    @Test
    fun myCodeIsCopiedOrGivenToAUserFoundById() {
        server.addUser("user_codes", "pw")
        // addUser returns the new user's id, which is typed into the give dialog later.
        val friend = server.addUser("user_codes_friend", "pw")
        server.addRecord("partner", "user_codes", """{"partner_num":"GIFT001","vip_name":"年卡","is_exchange":0}""")
        val (app, promotion) = openPromotion("user_codes")
        promotion.mDatabind.click!!.toMyPartnerList()
        AppHarness.idle()
        val list = app.screen as PartnerListFragment
        val rv = list.mDatabind.includeList.includeRecyclerview.recyclerView
        val row = row(rv, 0)
        // An unused code's row shows the code, its VIP name in full-width parentheses, and two
        // action labels.
        assertEquals(listOf("GIFT001", "（年卡）", "兑换", "复制"),
            listOf(R.id.partner_num, R.id.vip_name, R.id.exchange_partner, R.id.share_partner).map { row.text(it) })
        row.findViewById<View>(R.id.share_partner).performClick()
        awaitToast("已复制到剪贴板")
        assertEquals("GIFT001", clipboard(app))

        row.findViewById<View>(R.id.exchange_partner).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val confirm = dialog.findViewById<TextView>(R.id.confirmChangeBtn)
        dialog.findViewById<EditText>(R.id.username).setText("12345678901") // longer than any user id
        confirm.performClick()
        // A too-long id is rejected with an input prompt toast straight away, as lastToast is read
        // without waiting.
        assertEquals("输入用户ID", AppHarness.lastToast())
        dialog.findViewById<EditText>(R.id.username).setText("$friend")
        confirm.performClick()
        // Looking up a real id switches the confirm label, as in the pay dialog, and shows the
        // found user's name.
        AppHarness.await { confirm.text == "确认兑换" }
        assertEquals("用户ID：user_codes_friend", dialog.findViewById<TextView>(R.id.searchUserName).text.toString())
        confirm.performClick()
        awaitToast("兑换成功！")
        val code = server.records("partner", "user_codes").single()
        // The server marks the code used and stores the receiver's id in it.
        assertTrue(code, code.contains("\"is_exchange\":1") && code.contains("\"exchange_user_id\":$friend"))
        // row is laid out again on each poll, so this waits for the reloaded list to show the used
        // state's labels.
        AppHarness.await { row(rv, 0).text(R.id.exchange_partner) == "已兑换" }
        assertEquals("详情", row(rv, 0).text(R.id.share_partner))
    }

    @Test
    fun promotionCentreShowsEarningsAndCopiesThePartnerCode() {
        server.addUser("user_promo", "pw")
        server.setUserField("user_promo", "proportion", 0.5)
        server.addRecord("partner", "user_promo", """{"partner_num":"PROMO9","vip_name":"年卡","is_exchange":0}""")
        // The earnings come from three records. A partner_divide price of 80 shows as cash that
        // can be withdrawn. A divide with status 1 (30) shows as withdrawn, and one with status 0
        // (20) as in progress.
        server.addRecord("partner_divide", "user_promo", """{"child_user_id":42,"price":80}""")
        server.addRecord("divide", "user_promo", """{"cash":30,"status":1}""")
        server.addRecord("divide", "user_promo", """{"cash":20,"status":0}""")
        val (app, promotion) = openPromotion("user_promo")
        val b = promotion.mDatabind
        // The code appearing marks the server's load as done.
        AppHarness.await { b.partnerNum.text == "PROMO9" }
        assertEquals("80.0元", b.canDivideCash.text.toString())
        assertEquals("30.0元", b.hasDivideCash.text.toString())
        assertEquals("20.0元", b.divideingCash.text.toString())
        // A proportion of 0.5 shows as 50.0%.
        assertEquals("50.0%", b.proportion.text.toString())
        b.click!!.copyPartnerNum()
        assertEquals("已复制到剪贴板", AppHarness.lastToast())
        assertEquals("PROMO9", clipboard(app))

        val toolbar = b.includeToolbar.toolbar
        assertEquals("推广规则", toolbar.menu.findItem(R.id.partner_btn).title)
        // The toolbar action starts WebViewActivity with the rules page's url and title.
        toolbar.menu.performIdentifierAction(R.id.partner_btn, 0)
        val rules = shadowOf(app.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, rules.component!!.className)
        assertEquals("推广规则", rules.getStringExtra("title"))
        assertTrue(rules.getStringExtra("url")!!.endsWith("rules.html"))
    }

    @Test
    fun withdrawalNeedsABoundAlipayAccountAndGoesToReview() {
        server.addUser("user_cash", "pw")
        server.setUserField("user_cash", "cash", 250)
        server.setUserField("user_cash", "proportion", 0.5)
        // A cash balance of 250 with proportion 0.5; there is no bound account yet.
        val (_, promotion) = openPromotion("user_cash")
        // no Alipay account yet: withdrawing asks to bind one first
        promotion.mDatabind.click!!.divideCash()
        val bind: Dialog = ShadowDialog.getLatestDialog()
        bind.findViewById<EditText>(R.id.alipay).setText("pay@example.org")
        bind.findViewById<EditText>(R.id.realname).setText("张三")
        bind.findViewById<View>(R.id.confirmChangeBtn).performClick()
        // Binding stores the account in the cached user, which the next withdrawal reads.
        awaitToast("绑定成功，可继续操作！")
        assertEquals("pay@example.org", CacheUtil.user!!.user_alipay)

        promotion.mDatabind.click!!.divideCash()
        val cash: Dialog = ShadowDialog.getLatestDialog()
        // The amount field comes prefilled with 125 for a cash balance of 250 and proportion 0.5.
        assertEquals("125", cash.findViewById<EditText>(R.id.cash).text.toString())
        cash.findViewById<View>(R.id.confirmChangeBtn).performClick()
        awaitToast("兑现请求已提交，等待管理员审核！")
        val request = server.records("divide", "user_cash").single()
        // The request is stored as pending (status 0), and the cached cash drops by the amount:
        // 250 − 125 = 125. The centre's in-progress total then shows the same 125.
        assertTrue(request, request.contains("\"cash\":125") && request.contains("\"status\":0"))
        assertEquals(125, CacheUtil.user!!.cash)
        AppHarness.await { promotion.mDatabind.divideingCash.text == "125.0元" }
    }

    @Test
    fun withdrawalRecordsListEachRequestWithItsState() {
        server.addUser("user_records", "pw")
        // Rows appear in the order these records were added, and status 1 and status 0 map to the
        // two state labels.
        server.addRecord("divide", "user_records", """{"cash":30,"status":1}""")
        server.addRecord("divide", "user_records", """{"cash":20,"status":0}""")
        val (app, promotion) = openPromotion("user_records")
        promotion.mDatabind.click!!.toDivideList()
        AppHarness.idle()
        val list = app.screen as DivideListFragment
        val rv = list.mDatabind.includeList.includeRecyclerview.recyclerView
        // The row reuses the user_name and order_name ids for the amount and the state.
        assertEquals(listOf("30.0元", "已提现"), row(rv, 0).let { listOf(it.text(R.id.user_name), it.text(R.id.order_name)) })
        assertEquals(listOf("20.0元", "提现中"), row(rv, 1).let { listOf(it.text(R.id.user_name), it.text(R.id.order_name)) })
    }

    @Test
    fun invitedUsersAreListed() {
        server.addUser("user_inviter", "pw")
        // addRecord returns the invited user's id, which the row shows in user_id.
        val child = server.addRecord("child_user", "user_inviter", """{"user_nickname":"被邀请的人"}""")
        val (app, promotion) = openPromotion("user_inviter")
        promotion.mDatabind.click!!.toDivideUserList()
        AppHarness.idle()
        val list = app.screen as DivideUserListFragment
        val row = row(list.mDatabind.includeList.includeRecyclerview.recyclerView, 0)
        assertEquals(listOf("$child", "被邀请的人"), listOf(row.text(R.id.user_id), row.text(R.id.user_name)))
    }

    @Test
    fun incomeDetailsShowEachOrderAndMyShare() {
        server.addUser("user_income", "pw")
        server.setUserField("user_income", "proportion", 0.5)
        // price is a string here. It shows unchanged as 100元, while the share is 100 × 0.5 =
        // 50.0元.
        server.addRecord("partner_divide", "user_income", """{"child_user_id":77,"price":"100"}""")
        val (app, promotion) = openPromotion("user_income")
        promotion.mDatabind.click!!.toDivide()
        AppHarness.idle()
        val list = app.screen as PartnerDivideFragment
        val row = row(list.mDatabind.includeList.includeRecyclerview.recyclerView, 0)
        assertEquals(listOf("77", "100元", "50.0元"), listOf(R.id.user_name, R.id.order_name, R.id.price).map { row.text(it) })
    }

    @Test
    fun importVipShowsThatNoAccountCanBeMovedOver() {
        server.addUser("user_import", "pw")
        val announcement = server.getConfig("announcement")
        // With import_vip set to 1, the centre shows the import button.
        server.setConfig("announcement", """{"app_close":0,"app_free":0,"im_open":1,"open_explore":1,"open_circle":1,"openHMS":1,"import_vip":1}""")
        try {
            val (app, centre) = openCentre("user_import")
            assertEquals(View.VISIBLE, centre.mDatabind.importVip.visibility)
            centre.mDatabind.importVip.performClick()
            AppHarness.idle()
            val convert = app.screen as ConvertVipFragment
            // A count of "0" with the no-result tips visible means no account was found to move,
            // and vip_type stays 0.
            AppHarness.await { convert.mDatabind.counts.text == "0" }
            assertEquals("0", convert.mDatabind.counts.text.toString())
            assertEquals(View.VISIBLE, convert.mDatabind.noResultTips.visibility)
            assertEquals(0, CacheUtil.user!!.vip_type)
        } finally {
            server.setConfig("announcement", announcement)
        }
    }

    @Test
    fun accountScreenRenamesTheUserAsksForAPhoneBeforeAPasswordChangeAndLogsOut() {
        val id = server.addUser("user_account", "pw")
        val (app, centre) = openCentre("user_account")
        centre.mDatabind.click!!.login()
        AppHarness.idle()
        val detail = app.screen as UserDetailFragment
        // The account screen takes the id and name from its view model, filled from the cached
        // user.
        assertEquals("$id", detail.mViewModel.userId.get())
        assertEquals("user_account", detail.mViewModel.userName.get())
        detail.mDatabind.click!!.changePassword()
        // With no phone bound, changing the password stops at a toast.
        assertEquals("请先绑定手机号", AppHarness.lastToast())

        detail.mDatabind.click!!.changeNickName()
        val nickDialog = ShadowDialog.getLatestDialog()
        nickDialog.findViewById<EditText>(R.id.username).setText("山友")
        nickDialog.findViewById<View>(R.id.confirmChangeBtn).performClick()
        // A rename updates both the view model and the cached user's nickname.
        AppHarness.await { detail.mViewModel.userName.get() == "山友" }
        assertEquals("山友", CacheUtil.user!!.user_nickname)

        // The token is kept to ask the server about it after logout.
        val token = CacheUtil.token
        detail.mDatabind.click!!.logout()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After logout the centre is the screen again, shows its signed-out text and has an empty
        // cached token.
        AppHarness.await { centre.mViewModel.userName.get() == "请先登录" }
        assertEquals("请先登录", centre.mViewModel.userName.get())
        assertTrue(app.screen!! === centre)
        assertEquals("", CacheUtil.token)
        // the server no longer knows the session
        AppHarness.settle()
        assertTrue(java.net.URL(server.url() + "user/user/checkUserLogin?token=$token").readText().contains("\"code\":401"))
    }
}
