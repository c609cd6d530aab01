/*
 * Runs the account flow end to end in the Robolectric-run app against the harness server. In the
 * first test, a signed-out user asking for area measuring is sent to the login fragment. Once
 * signed in without VIP, the user is sent to PayActivity. In the second test, a user the server
 * marks as VIP measures without any prompt. Each test seeds the server with users, config or VIP
 * state before startToHome, because the app reads that state when it starts. Results are read from
 * CacheUtil, the server's stored records and the next activity Robolectric saw started.
 */
package com.tallafen.app.ui.activity

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import com.tallafen.app.AppHarness
import com.tallafen.app.R
import com.tallafen.app.controller.MapLocateMeasureDataController
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.ui.fragment.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountJobsTest {

    @Test
    fun vipFeatureAsksLoginThenOffersPaymentThatAlipayLeavesUnpaid() {
        val server = AppHarness.server
        server.addUser("13800000001", "secret")
        // payProducts is a JSON array with one product. Its product_intro is the text PayActivity
        // must show before the test picks a payment type.
        server.setConfig("payProducts", """[{"id":7,"price":30,"real_price":30,"short_name":"年卡","product_intro":"一年会员","vip_time":365}]""")
        val app = AppHarness.startToHome()
        val click = app.home.mDatabind.click!!
        // With no user signed in, asking for polygon measuring opens LoginFragment under the
        // LOGIN_FRAGMENT tag rather than starting to measure.
        click.drawMeasurePolygon()
        AppHarness.idle()
        val login = app.home.childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") as LoginFragment
        val view = login.requireView()
        view.findViewById<EditText>(R.id.username).setText("13800000001")
        view.findViewById<CheckBox>(R.id.readCheck).isChecked = true
        // a wrong password: its error stays in view and a fresh captcha picture comes
        view.findViewById<EditText>(R.id.passwordInput).setText("wrong")
        view.findViewById<android.view.View>(R.id.loginBtn).performClick()
        // The test first waits for the error toast and then settles, so the captcha refresh has
        // finished before its image is checked.
        AppHarness.await { AppHarness.lastToast() == "账号或密码错误" }
        AppHarness.settle()
        assertEquals("账号或密码错误", AppHarness.lastToast())
        assertNotNull(view.findViewById<android.widget.ImageView>(R.id.captchaImg).drawable)
        view.findViewById<EditText>(R.id.passwordInput).setText("secret")
        view.findViewById<android.view.View>(R.id.loginBtn).performClick()
        // CacheUtil.token leaves the empty string only after the login with the right password
        // succeeds.
        AppHarness.await { CacheUtil.token != "" }
        assertNotEquals("", CacheUtil.token)
        assertEquals("13800000001", CacheUtil.user!!.user_nickname)
        // The user is now signed in but not VIP, so the same request starts PayActivity with a
        // tips extra instead of opening login again.
        click.drawMeasurePolygon()
        val pay = shadowOf(app.activity).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        assertEquals("测量面积为会员专享功能，请升级会员后使用！", pay.getStringExtra("tips"))

        // Alipay's stand-in answers cancelled: the order stays unpaid and the user is no VIP
        val payActivity = Robolectric.buildActivity(PayActivity::class.java, pay).setup().get()
        AppHarness.await { payActivity.mDatabind.productIntro.text == "一年会员" }
        payActivity.changePayType(1)
        payActivity.pay()
        AppHarness.await { AppHarness.lastToast() == "取消支付" }
        // After the cancel, the server holds exactly one order for this user, and the cached
        // vip_type is still 0.
        assertEquals("取消支付", AppHarness.lastToast())
        assertEquals(1, server.records("order", "13800000001").size)
        assertEquals(0, CacheUtil.user!!.vip_type)
    }

    @Test
    fun vipGrantedByTheServerUnlocksAreaMeasuring() {
        // signIn with vip = true prepares a VIP account before start. The wait below holds until
        // the cached user reports vip_type 2.
        AppHarness.signIn("13800000003", vip = true)
        val app = AppHarness.startToHome()
        AppHarness.await { CacheUtil.user?.vip_type == 2 }
        val b = app.home.mDatabind
        val click = b.click!!
        click.drawMeasurePolygon()
        // Each pass recentres the map and then calls drawMeasureOnMap, so the three centres become
        // the polygon's vertices.
        for (p in listOf(GeoPoint(36.8, 108.9), GeoPoint(36.9, 109.1), GeoPoint(36.7, 109.2))) {
            b.mapView.controller.setCenter(p)
            click.drawMeasureOnMap()
        }
        click.drawMeasureSuccess()
        AppHarness.idle()
        // No started activity means the VIP user was not sent to pay. The single stored measure
        // carries the area title.
        assertEquals(null, shadowOf(app.activity).nextStartedActivity)
        assertEquals("测面", MapLocateMeasureDataController.getAllLocateMeasure().single().title)
    }
}
