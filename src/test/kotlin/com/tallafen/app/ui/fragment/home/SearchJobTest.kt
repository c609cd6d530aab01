/*
 * Checks the home search screen end to end: searching by place name, by decimal degrees, by
 * degrees, minutes and seconds, and by Gauss projected coordinates, each of which should move the
 * home map's centre to the expected point. Each search runs inside AppHarness.backToHome, and the
 * test then waits on the map centre, because the map moves after the screen has gone back. The
 * first test also checks the saved search history, and it clears the places config in finally. The
 * Gauss test first picks a projection zone on the settings screen, so that the later search reads
 * that zone from CacheUtil.
 */
package com.tallafen.app.ui.fragment.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.tallafen.app.AppHarness
import com.tallafen.app.core.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchJobTest {

    /**
     * Climbs the parent chain from a text view up to the item view that is a direct child of the
     * RecyclerView, so that the click reaches the row's own listener; the cast fails if the view
     * sits in no RecyclerView.
     */
    private fun listRow(view: View): View {
        var row = view
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    @Test
    fun addressAndCoordinateSearchesCentreTheMapAndKeepHistory() {
        val server = AppHarness.server
        server.setConfig("places", """[{"name":"钟楼","address":"西安","lng":108.94,"lat":34.26}]""")
        try {
            val app = AppHarness.startToHome()
            val map = app.home.mDatabind.click!!
            map.search()
            AppHarness.idle()
            val search = app.screen as HomeSearchFragment
            search.mDatabind.searchInput.setText("钟楼")
            AppHarness.await { AppHarness.viewWithText(search.requireView(), "钟楼") != null }
            // The place comes from the seeded places config, so the row with that text appears
            // only after the search result arrives, which is why it is awaited first.
            assertEquals(1, AppHarness.backToHome(app) { listRow(AppHarness.viewWithText(search.requireView(), "钟楼")!!).performClick() })
            AppHarness.await { Math.abs(app.home.mDatabind.mapView.mapCenter.latitude - 34.26) < 0.01 }
            assertEquals(34.26, app.home.mDatabind.mapView.mapCenter.latitude, 0.01)
            assertEquals(108.94, app.home.mDatabind.mapView.mapCenter.longitude, 0.01)

            AppHarness.nextTap()
            app.home.mDatabind.click!!.search()
            AppHarness.idle()
            val again = app.screen as HomeSearchFragment
            again.mDatabind.includeSearchD.lngDegree.setText("116.397128")
            again.mDatabind.includeSearchD.latDegree.setText("39.916527")
            AppHarness.backToHome(app) { again.mDatabind.includeSearchD.search.performClick() }
            AppHarness.await { Math.abs(app.home.mDatabind.mapView.mapCenter.latitude - 39.916527) < 1e-4 }
            assertEquals(39.916527, app.home.mDatabind.mapView.mapCenter.latitude, 1e-4)
            // History is newest first: the coordinate search comes before the place search. The
            // coordinate entry's title is the longitude and then the latitude after a leading w.
            assertEquals(listOf("w116.397128,39.916527", "钟楼"), CacheUtil.getSearchHistory().map { it.title })

            // South and west: a minus on the degrees carries to the minutes and seconds, -33° 30′ 36″ is -33.51
            AppHarness.nextTap()
            app.home.mDatabind.click!!.search()
            AppHarness.idle()
            val dms = (app.screen as HomeSearchFragment).mDatabind.includeSearchDms
            dms.latDegree.setText("-33"); dms.latMinute.setText("30"); dms.latSecond.setText("36")
            // Longitude follows the same rule: 30′ gives 0.5 and 36″ gives 0.01, so -70° 30′ 36″
            // comes to -70.51.
            dms.lngDegree.setText("-70"); dms.lngMinute.setText("30"); dms.lngSecond.setText("36")
            AppHarness.backToHome(app) { dms.search.performClick() }
            AppHarness.await { Math.abs(app.home.mDatabind.mapView.mapCenter.latitude + 33.51) < 1e-4 }
            assertEquals(-33.51, app.home.mDatabind.mapView.mapCenter.latitude, 1e-4)
            assertEquals(-70.51, app.home.mDatabind.mapView.mapCenter.longitude, 1e-4)
        } finally {
            // Resets places to an empty list, not to the value held before the test.
            server.setConfig("places", "[]")
        }
    }

    @Test
    fun gaussSearchUsesThePickedZoneAndLandsOnTheWgs84Point() {
        val app = AppHarness.startToHome()
        app.home.mDatabind.click!!.search()
        AppHarness.idle()
        (app.screen as HomeSearchFragment).mDatabind.setGuass.performClick()
        AppHarness.idle()
        (app.screen as SetGuassFragment).mDatabind.click!!.setGuass()
        val picker = ShadowDialog.getLatestDialog() as OptionPicker
        // Picking zone 18 sets X0 to 18500000, which is the zone number in the millions plus a
        // 500000 m offset.
        picker.wheelView.setDefaultValue("CGCS2000_GK_ZONE_18")
        AppHarness.viewWithText(picker.window!!.decorView, "确定")!!.performClick()
        assertEquals(18500000, CacheUtil.getGuassData().X0)
        // Goes back from the zone settings to the search screen, where the picked zone is now in
        // force.
        app.activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.idle()

        val search = app.screen as HomeSearchFragment
        search.mDatabind.tabLayout.getTabAt(2)!!.select()
        // Selects the Gauss tab and its second sub-tab; pressing search with X empty only gives
        // the enter-X prompt toast.
        search.mDatabind.latlngtabLayout.getTabAt(1)!!.select()
        search.mDatabind.searchGuass.performClick()
        assertEquals("请输入X坐标！", AppHarness.lastToast())
        // With no zone prefix, 500000 cannot be read against the picked zone, so the search stops
        // with a format error and backToHome returns null.
        search.mDatabind.guassX.setText("500000") // an easting without the zone number
        search.mDatabind.guassY.setText("3383983.28")
        assertEquals(null, AppHarness.backToHome(app) { search.mDatabind.searchGuass.performClick() }) // stays here
        assertEquals("经纬度格式不正确！", AppHarness.lastToast())
        // Chengdu, 104.0668 E 30.5728 N, in zone 18 (central meridian 105 E)
        search.mDatabind.guassX.setText("18410478.66")
        AppHarness.backToHome(app) { search.mDatabind.searchGuass.performClick() }
        val map = app.home.mDatabind.mapView
        AppHarness.await { Math.abs(map.mapCenter.latitude - 30.5728) < 1e-4 }
        assertEquals(30.5728, map.mapCenter.latitude, 1e-4)
        assertEquals(104.0668, map.mapCenter.longitude, 1e-4)
    }
}
