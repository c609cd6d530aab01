/*
 * Drives the home map screen under Robolectric through three flows: freehand drawing for a VIP
 * account, browsing, voting on and submitting discoveries, and opening data management from the
 * user centre on a chosen tab. Each test signs in, starts the app to the home map with AppHarness
 * and then works the real views through their bindings, waiting with AppHarness.await where a
 * reply from the harness server arrives later. The discovery test changes shared server config, so
 * it reads the old values first and writes them back in a finally block whatever the outcome.
 */
package com.tallafen.app.ui.fragment.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.tallafen.app.AppHarness
import com.tallafen.app.ExitRefused
import com.tallafen.app.R
import com.tallafen.app.StartedApp
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.discovery.DiscoveryListBean
import com.tallafen.app.ui.components.PolylineWithLabel
import com.tallafen.app.ui.fragment.mapdata.LeftManageMeasureFragment
import com.tallafen.app.ui.fragment.user.UserCenterFragment
import com.tallafen.app.ui.popup.DataManage
import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MoreHomeJobsTest {

    /**
     * Builds the event with down time and event time both set to now and meta state 0, then hands
     * it straight to the view's dispatchTouchEvent, so the view's own touch handling runs as it
     * would for a finger.
     */
    private fun touch(v: View, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    /**
     * Runs [action], which opens a new main screen (a new home map): its signature check asks to exit, and the start goes on
     * behind it through AppHarness.backToHome on the new home.
     */
    private fun toNewHome(app: StartedApp, action: () -> Unit): HomeFragment {
        // Stays null unless the action tried to exit; it is read only after the security manager
        // has been removed.
        var refused: ExitRefused? = null
        // Allows every permission and blocks only exits requested from a stack that holds a frame
        // in the app's ui package, so exits from JUnit or Robolectric still go through.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                if (Thread.currentThread().stackTrace.any { it.className.startsWith("com.tallafen.app.ui.") }) throw ExitRefused(status)
            }
        })
        try {
            action()
            AppHarness.idle()
        } catch (e: ExitRefused) {
            refused = e
        } finally {
            // Removed in finally so a failing action cannot leave exits blocked for the tests that
            // run after it.
            System.setSecurityManager(null)
        }
        val main = app.screen!!
        // Looks the HomeFragment up among the current screen's children; first throws if none is
        // there, and app.screen!! throws if no screen is open.
        val home = main.childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // The lambda rethrows the caught ExitRefused, so the exit request surfaces inside
        // backToHome on the new home instead of ending the action early.
        if (refused != null) AppHarness.backToHome(StartedApp(app.controller, home, null)) { throw refused }
        return home
    }

    @Test
    fun vipDoodlesALineOnTheMapAndUndoesIt() {
        AppHarness.signIn("13800000231", vip = true)
        val app = AppHarness.startToHome()
        // The VIP flag arrives with the user data after sign-in, so the test waits for vip_type 2
        // before it relies on VIP drawing.
        AppHarness.await { CacheUtil.user?.vip_type == 2 }
        val b = app.home.mDatabind
        b.mapBtns.freedrawBtn.performClick()
        assertEquals(View.VISIBLE, b.freedrawBtns.root.visibility)
        assertEquals(View.GONE, b.mapBtns.root.visibility)
        // The free-draw overlay becomes visible only after startFreeDrawLine; showing the
        // free-draw buttons alone does not expose it.
        b.click!!.startFreeDrawLine()
        assertEquals(View.VISIBLE, b.freedraw.visibility)
        touch(b.freedraw, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(b.freedraw, MotionEvent.ACTION_MOVE, 200f, 150f)
        touch(b.freedraw, MotionEvent.ACTION_UP, 300f, 200f)
        // single fails on zero or on more than one line, so this also checks that one stroke of
        // down, move and up adds exactly one overlay.
        val line = b.mapView.overlays.filterIsInstance<PolylineWithLabel>().single()
        // One point is recorded for each of the three events: down at 100,100, move at 200,150 and
        // up at 300,200.
        assertEquals(3, line.actualPoints.size)
        b.click!!.undoFreeDraw()
        assertTrue(b.mapView.overlays.none { it is PolylineWithLabel })
    }

    @Test
    fun discoveryIsBrowsedVotedAndSubmitted() {
        val server = AppHarness.server
        // The original config values are kept here and restored in finally, because both keys are
        // shared with other tests.
        val seedTypes = server.getConfig("discoveryType")
        val seedPlaces = server.getConfig("places")
        server.setConfig("discoveryType", """[{"cid":3,"category_name":"风景"}]""")
        server.setConfig("places", """[{"name":"华山","address":"陕西华阴","lng":110.08,"lat":34.48}]""")
        // addRecord returns the new record's id, which is used below to find this discovery's cell
        // in the grid.
        val first = server.addRecord("discovery", null, """{"description":"黄河湾","address":"山西","views":5,"up_vote":2,"down_vote":0,
            |"create_time":1700000000,"lat":36.5,"lng":110.4,"zoom":12,"category":3}""".trimMargin())
        server.addRecord("discovery", null, """{"description":"壶口瀑布","address":"陕西","views":1,"up_vote":0,"down_vote":0,
            |"create_time":1700000000,"lat":36.1,"lng":110.4,"zoom":13,"category":3}""".trimMargin())
        try {
            AppHarness.signIn("13800000301")
            val app = AppHarness.startToHome()
            AppHarness.nextTap()
            app.home.mDatabind.click!!.search(true) // the map buttons' discovery entry
            AppHarness.idle()
            val search = app.screen as HomeSearchFragment
            val grid = search.requireView().findViewById<GridView>(R.id.grid_view)
            AppHarness.await { grid.adapter != null && grid.adapter.count >= 2 }
            // The grid's order is not assumed; the position is found by matching the id, and first
            // throws if the record is missing.
            val pos = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as DiscoveryListBean).id == first }
            AppHarness.backToHome(app) { grid.performItemClick(grid.adapter.getView(pos, null, grid), pos, 0) }
            val d = app.home.mDatabind.discoveryView
            assertEquals(View.VISIBLE, d.root.visibility)
            assertEquals("黄河湾", d.tvTitle.text.toString())

            d.llDianzan.performClick()
            AppHarness.await { AppHarness.lastToast() == "点赞成功" }
            assertEquals("点赞成功", AppHarness.lastToast())
            // Starts from up_vote 2 in the seeded record, so one vote gives 3 both on screen and
            // in the stored record.
            assertEquals("3", d.tvThumbCount.text.toString())
            assertTrue(server.records("discovery", null).any { it.contains("黄河湾") && it.contains("\"up_vote\":3") })

            d.ivLeft.performClick() // the newer one: lists run newest first
            AppHarness.await { d.tvTitle.text.toString() == "壶口瀑布" }
            assertEquals("壶口瀑布", d.tvTitle.text.toString())

            d.llJietu.performClick()
            val b = app.home.mDatabind
            assertEquals(View.VISIBLE, b.addDiscoveryView.visibility)
            assertEquals("风景", b.discoveryTypeText.text.toString())
            // Submitting with an empty description only shows the prompt toast and sends nothing
            // to the server.
            b.addDiscoveryBtn.performClick()
            assertEquals("请输入地图发现描述", AppHarness.lastToast())
            b.discoveryDes.setText("新发现")
            b.addDiscoveryBtn.performClick()
            AppHarness.await { AppHarness.lastToast() == "提交成功，等待管理员审核" }
            assertEquals("提交成功，等待管理员审核", AppHarness.lastToast())
            // Only the new submission belongs to this user, because the two seeded records were
            // added with a null owner; single fails on a duplicate.
            val saved = JsonParser.parseString(server.records("discovery", "13800000301").single()).asJsonObject
            assertEquals("新发现", saved.get("description").asString)
            // The address and category are not typed in: they come from the seeded places entry
            // and from cid 3 of the seeded discovery type.
            assertEquals("陕西华阴", saved.get("address").asString)
            assertEquals(3, saved.get("category").asInt)

            d.discoveryBackBtn.performClick() // closed, the panel stays closed when the map comes back
            assertEquals(View.GONE, d.root.visibility)
            assertEquals(null, Global.openDiscoveryData)
        } finally {
            server.setConfig("discoveryType", seedTypes)
            server.setConfig("places", seedPlaces)
        }
    }

    @Test
    fun userCentreOpensDataManageOnTheChosenTab() {
        AppHarness.signIn("13800000351")
        val app = AppHarness.startToHome()
        app.home.mDatabind.mapBtns.userBtn.performClick()
        AppHarness.idle()
        val centre = app.screen as UserCenterFragment
        AppHarness.nextTap()
        val home = toNewHome(app) { centre.mDatabind.click!!.toHomeDataManage(1) }
        AppHarness.idle()
        val manage = home.childFragmentManager.findFragmentByTag("DATA_MANAGE") as DataManage
        val tabs = manage.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The index 1 passed to toHomeDataManage becomes the selected tab, and that tab shows
        // LeftManageMeasureFragment in the container.
        assertEquals(1, tabs.selectedTabPosition)
        assertTrue(manage.childFragmentManager.findFragmentById(R.id.fragment_container_view) is LeftManageMeasureFragment)
    }
}
