package com.tallafen.app.ui.fragment.home

import android.view.View
import com.google.gson.JsonParser
import androidx.recyclerview.widget.RecyclerView
import com.tallafen.app.AppHarness
import com.tallafen.app.R
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.controller.MapLocateMeasureDataController
import com.tallafen.app.ui.activity.MaintenanceActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeJobsTest {

    @Test
    fun measuredLineNeedsTwoPointsAndIsKeptLocally() {
        val b = AppHarness.startToHome().home.mDatabind
        val click = b.click!!
        b.mapBtns.drawMeasureBtn.performClick()
        assertEquals(View.VISIBLE, b.mapAddMeasure.root.visibility)
        click.drawMeasureLine()
        click.drawMeasureOnMap()
        click.drawMeasureSuccess()
        assertTrue(MapLocateMeasureDataController.getAllLocateMeasure().isEmpty())
        b.mapView.controller.setCenter(GeoPoint(36.9, 109.1))
        click.drawMeasureOnMap()
        click.drawMeasureSuccess()
        AppHarness.idle()
        val saved = MapLocateMeasureDataController.getAllLocateMeasure().single()
        assertEquals("测距", saved.title)
        val geometry = JsonParser.parseString(saved.json).asJsonObject.getAsJsonObject("feature").getAsJsonObject("geometry")
        assertEquals(2, geometry.getAsJsonArray("coordinates").size())
    }

    @Test
    fun pointMarkIsSavedAtOnceLocally() {
        val b = AppHarness.startToHome().home.mDatabind
        b.mapBtns.drawMarkerBtn.performClick()
        assertEquals(View.VISIBLE, b.mapAddCollection.root.visibility)
        b.click!!.drawOnMap()
        AppHarness.idle()
        val saved = runBlocking { MapDataController.getAllLocateCollection() }.single()
        assertEquals("点标注", saved.title)
        assertTrue(saved.json, saved.json.contains("\"Point\""))
    }

    @Test
    fun baseMapChosenFromTheServerListBecomesTheTileSource() {
        val app = AppHarness.startToHome()
        val b = app.home.mDatabind
        b.click!!.mapSelect()
        AppHarness.idle()
        val select = app.home.childFragmentManager.findFragmentByTag("MAP_SELECT")!!
        val list = select.requireView().findViewById<RecyclerView>(R.id.roadmap_recyclerview)
        AppHarness.await { list.childCount > 0 }
        list.getChildAt(0).performClick()
        AppHarness.idle()
        assertEquals("OpenStreetMap_1", b.mapView.tileProvider.tileSource.name())
        assertEquals(1, CacheUtil.currentBaseMap!!.id)
    }

    @Test
    fun maintenanceFlagLocksTheAppWithItsTips() {
        val server = AppHarness.server
        val seed = server.getConfig("announcement")
        server.setConfig("announcement", """{"app_close":1,"app_close_tips":"停机维护"}""")
        try {
            val app = AppHarness.startToHome()
            val next = shadowOf(app.activity).nextStartedActivity
            assertEquals(MaintenanceActivity::class.java.name, next.component!!.className)
            assertEquals("停机维护", next.getStringExtra("tips"))
        } finally {
            server.setConfig("announcement", seed)
        }
    }
}
