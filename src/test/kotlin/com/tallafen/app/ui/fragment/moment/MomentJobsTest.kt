/*
 * Drives the moments screens end to end under Robolectric against the harness's fake server.
 * Moments seeded on the server are found in the list, opened into a detail screen, and a new text
 * post is made after logging in. openMoments taps the home button and returns the list fragment.
 * rowOf polls until some row's visible text matches and returns that row's adapter position. row
 * lays the recycler out at a fixed phone size so the holder at that position exists. Each test
 * calls AppHarness.startToHome itself, and the posting test resets the shared "places" config in
 * finally.
 */
package com.tallafen.app.ui.fragment.moment

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.tallafen.app.AppHarness
import com.tallafen.app.R
import com.tallafen.app.StartedApp
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.databinding.FragmentMomentAddBinding
import com.tallafen.app.databinding.FragmentMomentDetailBinding
import com.tallafen.app.databinding.FragmentMomentListBinding
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.osmdroid.util.GeoPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MomentJobsTest {


    /** Home → the moments button → the list. */
    private fun openMoments(app: StartedApp): MomentFragment {
        // The tap waits until the button is visible, and idle runs pending main-thread work so
        // app.screen already holds the list when it is cast.
        AppHarness.await { app.home.mDatabind.mapBtns.momentBtn.visibility == View.VISIBLE }
        app.home.mDatabind.mapBtns.momentBtn.performClick()
        AppHarness.idle()
        return app.screen as MomentFragment
    }

    private fun rows(list: MomentFragment): SwipeRecyclerView =
        (list.mDatabind as FragmentMomentListBinding).includeList.includeRecyclerview.recyclerView

    /** The row at [pos], scrolled into view and laid out as on a phone screen. */
    private fun row(list: MomentFragment, pos: Int): View {
        val rv = rows(list)
        rv.scrollToPosition(pos)
        // 720×1280 px is the 360×640 dp screen of the @Config qualifiers at xhdpi's factor of 2.
        // Without this measure and layout pass no holder is bound for pos, and the !! below
        // throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 1280)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The position of the row that shows [text], once the server's answer is in the list. */
    private fun rowOf(list: MomentFragment, text: String): Int {
        var pos: Int? = null
        AppHarness.await {
            // Every adapter position is checked on each poll, so rows laid out before the server's
            // answer arrives are simply tried again. With no adapter yet the range is empty and
            // the poll keeps waiting.
            pos = (0 until (rows(list).originAdapter?.itemCount ?: 0)).firstOrNull { text in AppHarness.visibleTexts(row(list, it)) }
            pos != null
        }
        // pos is null here only if await returned without the predicate ever holding.
        return pos ?: throw AssertionError("no row shows $text")
    }

    /**
     * The text is put into the JSON unescaped, so it must not contain a double quote. up_vote 3 is
     * what the detail test later reads back as the like count.
     */
    private fun seed(text: String): Int {
        AppHarness.server.addUser("moment_seed", "pw")
        return AppHarness.server.addRecord("moment", "moment_seed",
            """{"text_str":"$text","user_name":"moment_seed","user_avatar":"","img_str":"","video_str":"",
               "address":"","lat":0,"lng":0,"up_vote":3,"down_vote":0,"is_top":0}""")
    }

    @Test
    fun momentsOnTheServerShowInTheList() {
        seed("第一条动态")
        seed("第二条动态")
        val list = openMoments(AppHarness.startToHome())
        val newer = rowOf(list, "第二条动态")
        // The second seed sits above the first, so the list shows newer moments first.
        assertTrue(rowOf(list, "第一条动态") > newer)
        assertTrue("moment_seed" in AppHarness.visibleTexts(row(list, newer)))
    }

    @Test
    fun openingAMomentShowsItsDetail() {
        seed("详情动态")
        val app = AppHarness.startToHome()
        val list = openMoments(app)
        row(list, rowOf(list, "详情动态")).performClick()
        AppHarness.idle()
        val b = (app.screen as MomentDetailFragment).mDatabind as FragmentMomentDetailBinding
        assertEquals("详情动态", b.momentDes.text.toString())
        assertEquals("moment_seed", b.momentUserName.text.toString())
        // The like count is the seeded up_vote of 3.
        assertEquals("3", b.momentLike.text.toString())
    }

    @Test
    fun loggedInUserPostsATextMomentWithAChosenPlace() {
        val server = AppHarness.server
        // The place list is a server config shared with other tests, hence the reset in finally.
        server.setConfig("places", """[{"name":"钟楼","address":"西安钟楼","lng":108.94,"lat":34.26}]""")
        try {
            server.addUser("13900000020", "pw")
            val app = AppHarness.startToHome()
            val list = openMoments(app)
            val menu = (list.mDatabind as FragmentMomentListBinding).includeToolbar.toolbar.menu
            // signed out, 发布 asks to log in first
            menu.performIdentifierAction(R.id.add_momment, 0)
            AppHarness.idle()
            // While signed out, the add action puts a login fragment under the list's child
            // fragment manager instead of opening the add screen.
            val login = list.childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") as LoginFragment
            val view = login.requireView()
            view.findViewById<EditText>(R.id.username).setText("13900000020")
            view.findViewById<EditText>(R.id.passwordInput).setText("pw")
            view.findViewById<CheckBox>(R.id.readCheck).isChecked = true
            view.findViewById<View>(R.id.loginBtn).performClick()
            // A non-empty cached token marks the login as done; only then does the same menu
            // action open AddMomentFragment.
            AppHarness.await { CacheUtil.token != "" }
            menu.performIdentifierAction(R.id.add_momment, 0)
            AppHarness.idle()
            val b = (app.screen as AddMomentFragment).mDatabind as FragmentMomentAddBinding
            // With empty text, posting is refused with a toast and the screen stays.
            b.addMoment.performClick()
            assertEquals("无发布内容！", AppHarness.lastToast())
            b.momentText.setText("今天天气很好")
            // a place picked on the moment map comes back to the post when its screen is made again
            b.getlatlng.performClick()
            AppHarness.idle()
            val picker = (app.screen as MomentMapFragment).mDatabind
            // GeoPoint takes latitude first. Centring on the configured place's coordinates and
            // confirming fills in that place's address, as the assertion below shows.
            picker.mapReviewView.controller.setCenter(GeoPoint(34.26, 108.94))
            picker.choosePosition.performClick()
            picker.momentChoose.performClick()
            // Coming back builds AddMomentFragment again, so its binding is read afresh rather
            // than reusing b.
            AppHarness.await { app.screen is AddMomentFragment }
            val post = (app.screen as AddMomentFragment).mDatabind as FragmentMomentAddBinding
            assertEquals("西安钟楼", post.momentAddress.text.toString())
            post.addMoment.performClick()
            AppHarness.await { app.screen is MomentFragment }
            // single() also checks that the user saved exactly one moment. The raw JSON is the
            // failure message of each contains check.
            val saved = server.records("moment", "13900000020").single()
            assertTrue(saved, saved.contains("\"text_str\":\"今天天气很好\""))
            assertTrue(saved, saved.contains("\"address\":\"西安钟楼\""))
            // back on the reloaded list, the new moment is the first row
            assertEquals(0, rowOf(app.screen as MomentFragment, "今天天气很好"))
        } finally {
            server.setConfig("places", "[]")
        }
    }
}
