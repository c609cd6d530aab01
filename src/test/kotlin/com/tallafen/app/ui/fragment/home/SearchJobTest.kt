package com.tallafen.app.ui.fragment.home

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallafen.app.AppHarness
import com.tallafen.app.core.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchJobTest {

    private fun rowWithText(v: View, text: String): View? {
        if (v is TextView && v !is EditText && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) rowWithText(v.getChildAt(i), text)?.let { return it }
        return null
    }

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
            AppHarness.await { rowWithText(search.requireView(), "钟楼") != null }
            assertEquals(1, AppHarness.backToHome(app) { listRow(rowWithText(search.requireView(), "钟楼")!!).performClick() })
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
            assertEquals(listOf("w116.397128,39.916527", "钟楼"), CacheUtil.getSearchHistory().map { it.title })
        } finally {
            server.setConfig("places", "[]")
        }
    }
}
