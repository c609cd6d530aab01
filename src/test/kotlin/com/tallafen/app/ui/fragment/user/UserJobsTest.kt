/*
 * Drives the user centre end to end against the harness server. A seeded account with a score of
 * 100 logs in, and the centre shows its nickname. The sign-in menu item is then pressed twice: the
 * first press pays a reward of 5, and the second press is refused.
 */
package com.tallafen.app.ui.fragment.user

import com.tallafen.app.AppHarness
import com.tallafen.app.R
import com.tallafen.app.core.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserJobsTest {

    @Test
    fun userCentreShowsTheAccountAndSignsInOncePerDay() {
        val server = AppHarness.server
        server.addUser("13800000002", "pw")
        server.setUserField("13800000002", "score", 100)
        val app = AppHarness.startToHome()
        // The token is stored after home has started but before the user button is clicked, so the
        // centre opens with a logged-in session.
        CacheUtil.token = server.login("13800000002", "pw")
        app.home.mDatabind.mapBtns.userBtn.performClick()
        AppHarness.idle()
        val centre = app.screen as UserCenterFragment
        AppHarness.await { CacheUtil.user?.user_nickname == "13800000002" }
        assertEquals("13800000002", centre.mViewModel.userName.get())

        centre.onOptionsItemSelected(RoboMenuItem(R.id.user_sign))
        AppHarness.await { AppHarness.lastToast() == "签到成功!获得图币：5" }
        assertEquals("签到成功!获得图币：5", AppHarness.lastToast())
        // The seeded score of 100 plus the reward of 5 gives 105, read from the cached user rather
        // than from the view.
        assertEquals(105, CacheUtil.user!!.score)
        // No await follows the second press, so the already-signed-in toast must be in place by
        // the time the call returns.
        centre.onOptionsItemSelected(RoboMenuItem(R.id.user_sign))
        assertEquals("已签到", AppHarness.lastToast())
    }
}
