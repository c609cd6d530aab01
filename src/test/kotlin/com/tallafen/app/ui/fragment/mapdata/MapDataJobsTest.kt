package com.tallafen.app.ui.fragment.mapdata

import com.tallafen.app.AppHarness
import com.tallafen.app.ui.popup.DataManage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MapDataJobsTest {

    @Test
    fun savedMarkCountsInItsLocalFolder() {
        val app = AppHarness.startToHome()
        val b = app.home.mDatabind
        b.mapBtns.drawMarkerBtn.performClick()
        b.click!!.drawOnMap()
        AppHarness.nextTap()
        b.click!!.showDataManage()
        AppHarness.idle()
        val manage = app.home.childFragmentManager.findFragmentByTag("DATA_MANAGE") as DataManage
        val page = manage.childFragmentManager.fragments.single() as LeftManageCollectionFragment
        AppHarness.await { "默认文件夹" in AppHarness.visibleTexts(page.requireView()) }
        val texts = AppHarness.visibleTexts(page.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("默认文件夹", "(1)")))
    }
}
