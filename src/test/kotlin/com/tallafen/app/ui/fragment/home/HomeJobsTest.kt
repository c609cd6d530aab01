/*
 * Exercises the jobs on the home map's data binding: measuring, point marks, base-map choice, the
 * maintenance lock, redrawing stored marks, draw settings, the permission explainer and dead-end
 * buttons. Most steps call the binding's click handler directly instead of sending gestures. The
 * results are then checked in the local stores (MapLocateMeasureDataController,
 * MapDataController), in CacheUtil and in the map's overlay list. A test that changes server
 * config first keeps the seed value and writes it back in finally, so tests that run later see the
 * original. Stored marks hold GeoJSON in their json field, built here with Gson from
 * CollectionPointBean.
 */
package com.tallafen.app.ui.fragment.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.tallafen.app.AppHarness
import com.tallafen.app.R
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.controller.MapLocateMeasureDataController
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CollectionPointBean
import com.tallafen.app.data.model.bean.map.PointFeature
import com.tallafen.app.data.model.bean.map.PointGeometry
import com.tallafen.app.ui.activity.MaintenanceActivity
import com.tallafen.app.ui.fragment.MainFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeJobsTest {

    @Test
    fun measuredLineNeedsTwoPointsAndIsKeptLocally() {
        val b = AppHarness.startToHome().home.mDatabind
        val click = b.click!!
        // The measure button shows the measuring panel, and drawMeasureLine then switches it to
        // line mode.
        b.mapBtns.drawMeasureBtn.performClick()
        assertEquals(View.VISIBLE, b.mapAddMeasure.root.visibility)
        click.drawMeasureLine()
        // With only one point placed, drawMeasureSuccess must save nothing, so the store is still
        // empty afterwards.
        click.drawMeasureOnMap()
        click.drawMeasureSuccess()
        assertTrue(MapLocateMeasureDataController.getAllLocateMeasure().isEmpty())
        // Moving the centre first makes the second point differ from the first, since both points
        // are taken with the map at its current centre.
        b.mapView.controller.setCenter(GeoPoint(36.9, 109.1))
        click.drawMeasureOnMap()
        click.drawMeasureSuccess()
        AppHarness.idle()
        val saved = MapLocateMeasureDataController.getAllLocateMeasure().single()
        assertEquals("测距", saved.title)
        // The saved json nests the GeoJSON under feature.geometry. Exactly two coordinates shows
        // that the one-point attempt left nothing behind.
        val geometry = JsonParser.parseString(saved.json).asJsonObject.getAsJsonObject("feature").getAsJsonObject("geometry")
        assertEquals(2, geometry.getAsJsonArray("coordinates").size())
    }

    @Test
    fun pointMarkIsSavedAtOnceLocally() {
        val b = AppHarness.startToHome().home.mDatabind
        b.mapBtns.drawMarkerBtn.performClick()
        assertEquals(View.VISIBLE, b.mapAddCollection.root.visibility)
        // In marker mode, drawOnMap stores the mark at once, with no success step as measuring
        // needs.
        b.click!!.drawOnMap()
        AppHarness.idle()
        val saved = runBlocking { MapDataController.getAllLocateCollection() }.single()
        assertEquals("点标注", saved.title)
        // saved.json is passed as the assertion message, so a failure prints the stored text that
        // lacks the Point type.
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
        // The list is filled from the server after the fragment shows, so the test waits for at
        // least one row before tapping the first.
        AppHarness.await { list.childCount > 0 }
        list.getChildAt(0).performClick()
        AppHarness.idle()
        // The tile source name joins the base map's name and id with an underscore, as a later
        // test checks against currentBaseMap. Here the first row is the map with id 1.
        assertEquals("OpenStreetMap_1", b.mapView.tileProvider.tileSource.name())
        assertEquals(1, CacheUtil.currentBaseMap!!.id)
    }

    @Test
    fun maintenanceFlagLocksTheAppWithItsTips() {
        val server = AppHarness.server
        val seed = server.getConfig("announcement")
        // app_close 1 together with tips makes the start open MaintenanceActivity, which receives
        // those tips as its tips extra.
        server.setConfig("announcement", """{"app_close":1,"app_close_tips":"停机维护"}""")
        try {
            val app = AppHarness.startToHome()
            val next = shadowOf(app.activity).nextStartedActivity
            assertEquals(MaintenanceActivity::class.java.name, next.component!!.className)
            assertEquals("停机维护", next.getStringExtra("tips"))
        } finally {
            // Writing the seed back keeps the lock from reaching other tests that share the
            // server.
            server.setConfig("announcement", seed)
        }
    }

    /**
     * Builds a stored-mark json: a GeoJSON Point with its coordinates in lng, lat order, wrapped
     * in CollectionPointBean.
     */
    private fun pointJson(lng: Double, lat: Double) =
        Gson().toJson(CollectionPointBean(PointFeature(geometry = PointGeometry("Point", arrayListOf(lng, lat)))))

    @Test
    fun savedLocalAndCloudMarksAreDrawnAtAnOnlineStartAndOnceAgainOnReturn() {
        AppHarness.signIn("13800000110")
        // The cloud record's json field must be a JSON string, so JsonPrimitive quotes and escapes
        // the mark json before it is placed inside the record.
        AppHarness.server.addRecord("collection", "13800000110",
            """{"title":"云标注","is_show":1,"lng":109.2,"lat":36.8,"json":${JsonPrimitive(pointJson(109.2, 36.8))}}""")
        // Two local marks are inserted before start with is_add = false. The seven-decimal
        // coordinates of the first one are read back below to check they survive storage
        // unchanged.
        MapDataController.insertCollection(0, "营地", pointJson(104.0668123, 30.5728456), 104.0668123, 30.5728456, 0, is_add = false)
        MapDataController.insertCollection(0, "水源", pointJson(104.1, 30.6), 104.1, 30.6, 0, is_add = false)
        val app = AppHarness.startToHome()
        // Sorted titles give a fixed order for comparing the two local marks with the cloud one.
        val drawn = { MapCollectionController.pointArrayList.map { it.title }.sorted() }
        AppHarness.await { drawn().size == 3 }
        assertEquals(listOf("云标注", "水源", "营地"), drawn())
        // Each drawn point must also be an overlay on the map view, not just an entry in the
        // controller's list.
        assertTrue(MapCollectionController.pointArrayList.all { it in app.home.mDatabind.mapView.overlays })
        // stored coordinates come back as they were saved
        val camp = runBlocking { MapDataController.getAllLocateCollection() }.single { it.title == "营地" }
        assertEquals(104.0668123, camp.lng, 0.0)
        assertEquals(30.5728456, camp.lat, 0.0)

        app.home.mDatabind.click!!.search()
        AppHarness.idle()
        // After a trip to search and back, the count must still be exactly 3. A redraw that added
        // marks a second time would fail here.
        AppHarness.backToHome(app) { app.activity.onBackPressedDispatcher.onBackPressed() }
        AppHarness.await { drawn().size == 3 }
        assertEquals(listOf("云标注", "水源", "营地"), drawn())
        assertTrue(MapCollectionController.pointArrayList.all { it in app.home.mDatabind.mapView.overlays })
    }

    @Test
    fun baseMapShownIsTheCachedOneSoALongPressMarkIsStoredInGcj02() {
        val app = AppHarness.startToHome()
        val map = app.home.mDatabind.mapView
        // The cached base map is WGS84, yet the long-press mark is stored as the gps84_To_Gcj02
        // conversion of the pressed point.
        assertEquals("WGS84", CacheUtil.currentBaseMap!!.crs) // the server lists no satellite map
        assertEquals(CacheUtil.currentBaseMap!!.name + "_" + CacheUtil.currentBaseMap!!.id, map.tileProvider.tileSource.name())
        map.controller.setZoom(15.0)
        map.controller.setCenter(GeoPoint(36.9, 109.1))
        AppHarness.idle()
        // The long press sets Global.longPressGeoPoint and shows the pointInfo panel, whose add
        // button stores the mark.
        AppHarness.longPress(map, GeoPoint(36.9, 109.1))
        app.home.mDatabind.pointInfo.btnAddCollection.performClick()
        AppHarness.idle()
        val saved = runBlocking { MapDataController.getAllLocateCollection() }.single()
        // gps84_To_Gcj02 takes latitude first, then longitude. The stored lng and lat must match
        // its result within 1e-9.
        val gcj = GeoUtil.gps84_To_Gcj02(Global.longPressGeoPoint.latitude, Global.longPressGeoPoint.longitude)
        assertEquals(gcj.longitude, saved.lng, 1e-9)
        assertEquals(gcj.latitude, saved.lat, 1e-9)
    }

    @Test
    fun moreAndElevationButtonsOpenTheirPanelsOnTheFirstTap() {
        AppHarness.signIn("13800000112", vip = true)
        val app = AppHarness.startToHome()
        AppHarness.await { CacheUtil.user?.vip_type == 2 }
        val b = app.home.mDatabind
        assertEquals(View.GONE, b.mapBtns.contentBtn.visibility)
        (b.mapBtns.showMoreBtnText.parent as View).performClick()
        // The more button's parent is the view that takes the tap. One tap must show contentBtn
        // and change the label to 关闭.
        assertEquals(View.VISIBLE, b.mapBtns.contentBtn.visibility)
        assertEquals("关闭", b.mapBtns.showMoreBtnText.text.toString())

        b.mapBtns.drawMeasureBtn.performClick()
        assertEquals(View.GONE, b.mapAddMeasure.getElevationBtns.visibility)
        b.click!!.drawElevation()
        // One drawElevation call both shows the elevation buttons and sets Global.drawMapDataType
        // to 7.
        assertEquals(View.VISIBLE, b.mapAddMeasure.getElevationBtns.visibility)
        assertEquals(7, Global.drawMapDataType)
    }

    @Test
    fun newMarkTakesTheDefaultTitleSizeSetInTheDrawSettings() {
        val app = AppHarness.startToHome()
        val b = app.home.mDatabind
        b.click!!.showDrawSet()
        AppHarness.idle()
        val set = app.home.childFragmentManager.findFragmentByTag("SETTING_DRAW")!!
        set.requireView().findViewById<View>(R.id.titleSizeSet).performClick()
        // Tapping titleSizeSet opens a NumberPicker dialog. The wheel is set to 22 and the
        // dialog's 确定 button is found by its text.
        val picker = ShadowDialog.getLatestDialog() as NumberPicker
        picker.wheelView.setDefaultValue(22)
        AppHarness.viewWithText(picker.window!!.decorView, "确定")!!.performClick()
        AppHarness.idle()
        b.mapBtns.drawMarkerBtn.performClick()
        b.click!!.drawOnMap()
        AppHarness.idle()
        // A mark drawn after confirming takes 22 as its title_size.
        assertEquals(22, runBlocking { MapDataController.getAllLocateCollection() }.single().title_size)
    }

    @Test
    fun locationExplainerShowsOnlyTheCardOfTheAskedPermission() {
        val app = AppHarness.startToHome()
        // Opening the satellite list asks for a location permission, so the explainer fragment
        // shows under PERMISSION_FRAGMENT.
        app.home.mDatabind.click!!.openSatelliteList()
        AppHarness.idle()
        val explainer = app.home.childFragmentManager.findFragmentByTag("PERMISSION_FRAGMENT")!!.requireView()
        val shown = listOf(R.id.card1, R.id.card2, R.id.card3, R.id.card5, R.id.card6, R.id.card7)
            .filter { explainer.findViewById<View>(it).visibility == View.VISIBLE }
        // Of the six cards checked, only card2 may be visible.
        assertEquals(listOf(R.id.card2), shown)
    }

    @Test
    fun tapsLeadingToScreensThisProgramLacksLeaveTheHomeMapAsItWas() {
        val app = AppHarness.startToHome()
        val buttons = app.home.mDatabind.mapBtns.root
        for (label in listOf("探索", "发现")) {
            AppHarness.nextTap()
            (AppHarness.viewWithText(buttons, label)!!.parent as View).performClick() // no destination: nothing happens
            AppHarness.idle()
            // The loop checks each label in turn, so both taps must leave MainFragment as the
            // current screen.
            assertTrue(app.screen is MainFragment)
        }
    }
}
