/*
 * Covers home-screen jobs fed by live input: the server announcement, GPS fixes, GNSS status and
 * the orientation sensor. Every app started through start() is kept in started. After each test,
 * closeApp pauses, stops and destroys those apps and clears Global.trackRecordLocation, which
 * would otherwise carry over into later tests. Fixes, satellites and headings are pushed through
 * Robolectric shadows of LocationManager and SensorManager, and through AppHarness.gpsFix. The
 * tests then read the panel texts, Global state and map orientation that result.
 */
package com.tallafen.app.ui.fragment.home

import android.Manifest
import android.app.AlertDialog as FrameworkAlertDialog
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.GnssStatus
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
import com.tallafen.app.AppHarness
import com.tallafen.app.R
import com.tallafen.app.StartedApp
import com.tallafen.app.controller.MapLocateDrawRoadDataController
import com.tallafen.app.controller.MapLocateTrackRoadDataController
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.ui.components.LuopanOverlay
import com.tallafen.app.ui.components.DrawRoadWithLabel
import com.tallafen.app.ui.components.RouteLocationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

/** Home-map jobs that live on the home screen itself: announcement, locate me, track, drawn route, luopan. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LiveJobsTest {

    /**
     * Filled by start(), so closeApp can shut every app down even when a test fails partway
     * through.
     */
    private val started = mutableListOf<StartedApp>()

    /** Closes the app as the user would, so its location and sensor helpers are let go (MainActivity.onDestroy). */
    @After
    fun closeApp() {
        // runCatching lets the loop go on past an app that is already destroyed, such as the first
        // app of the announcement test.
        started.forEach { runCatching { it.controller.pause().stop().destroy() } }
        // Recording a track sets this global, and it outlives the activity, so it is cleared by
        // hand.
        Global.trackRecordLocation = false
    }

    private fun start(): StartedApp {
        return AppHarness.startToHome().also { started += it }
    }

    private val appContext: Context get() = RuntimeEnvironment.getApplication()
    private val locationManager get() = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager



    private fun satellitesInView() {
        // Four GPS satellites with ids 1 to 4, each flagged with ephemeris, almanac and use in the
        // fix.
        val status = GnssStatus.Builder().apply {
            for (id in 1..4) addSatellite(GnssStatus.CONSTELLATION_GPS, id, 30f, 45f, 90f, true, true, true, false, 0f, false, 0f)
        }.build()
        shadowOf(locationManager).simulateGnssStatus(status)
        AppHarness.idle()
    }

    /** The device compass: an orientation sensor whose azimuth the app reads as the heading. */
    private val orientationSensor: Sensor by lazy {
        ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION).also {
            shadowOf(appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager).addSensor(it)
        }
    }

    private fun heading(azimuth: Float) {
        val sm = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The first value is the azimuth in degrees. The other two are left at 0.
        shadowOf(sm).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(orientationSensor).setValues(floatArrayOf(azimuth, 0f, 0f))
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build()
        )
        AppHarness.nextTap() // the home screen's run loop redraws every 20 ms
    }

    @Test
    fun announcementOpensOncePerIdAndStaysOnItsButton() {
        val server = AppHarness.server
        val seed = server.getConfig("announcement")
        server.setConfig(
            "announcement",
            """{"app_close":0,"im_open":1,"open_explore":1,"open_circle":1,"QQ":"10001",
               "announcement":{"id":77,"title":"新版上线","content":"<p>离线地图<b>已更新</b></p>"}}"""
        )
        try {
            val first = start()
            // The announcement comes from the server config after start, so the test waits for its
            // dialog.
            AppHarness.await { ShadowAlertDialog.getLatestAlertDialog() != null }
            val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
            assertEquals("新版上线", shadowOf(dialog).title)
            // The HTML content is shown as plain text: the tags are dropped, and the result is
            // trimmed before comparing.
            assertEquals("离线地图已更新", shadowOf(dialog).message.toString().trim())
            assertEquals(View.VISIBLE, first.home.mDatabind.mapBtns.announcement.visibility)
            assertEquals("10001", CacheUtil.customerQQ)
            dialog.getButton(FrameworkAlertDialog.BUTTON_POSITIVE).performClick()
            AppHarness.idle()
            // Confirming stores id 77 as read. On the next start this id keeps the same
            // announcement from opening.
            assertEquals(77, CacheUtil.getAnnouncementHasReadId())

            // next start: the same announcement is not opened again, but its button still shows it
            first.controller.pause().stop().destroy()
            // reset clears the last dialog, so the assertNull below can only see dialogs from the
            // second start.
            ShadowAlertDialog.reset()
            val again = start()
            val button = again.home.mDatabind.mapBtns.announcement
            AppHarness.await { button.visibility == View.VISIBLE }
            assertNull(ShadowAlertDialog.getLatestAlertDialog())
            button.performClick()
            AppHarness.idle()
            assertEquals("新版上线", shadowOf(ShadowAlertDialog.getLatestAlertDialog()!!).title)
        } finally {
            server.setConfig("announcement", seed)
        }
    }

    @Test
    fun locateMeThenFollowShowsLivePositionPanel() {
        // Reading the lazy property registers the orientation sensor before the app starts.
        orientationSensor
        AppHarness.grantLocation()
        val b = start().home.mDatabind
        b.locationBtn.performClick()
        // The first tap starts locating before any fix arrives: it shows a toast and adds a
        // RouteLocationView overlay.
        assertEquals("正在定位中...", AppHarness.lastToast())
        assertTrue(b.mapView.overlays.any { it is RouteLocationView })
        AppHarness.gpsFix(39.9092, 116.3974, accuracy = 4.5f, altitude = 52.3)
        // The fix sets locationType to 1, and the map centres on it, checked to within 1e-3
        // degrees.
        AppHarness.await { Global.locationType == 1 }
        AppHarness.nextTap()
        assertEquals(39.9092, b.mapView.mapCenter.latitude, 1e-3)

        b.locationBtn.performClick() // near the fix: follow mode with the live panel
        // The second tap, with the map already on the fix, switches to follow mode, type 2. It
        // shows the live panel and hides the centre cross.
        assertEquals(2, Global.locationType)
        assertEquals(View.VISIBLE, b.location2View.root.visibility)
        assertEquals(View.GONE, b.centerCross.visibility)
        heading(90f)
        val panel = b.location2View
        // Azimuth 90 reads as east 90°. The position is lng,lat to six places, so 116.3974 shows
        // as 116.397400, and accuracy 4.5 shows as ± 4.50.
        assertEquals("设备朝向：东90°", panel.tvLocationDirection.text.toString())
        assertEquals("位置中心：116.397400,39.909200", panel.tvMyPosition.text.toString())
        assertEquals("水平误差：± 4.50米", panel.tvAccuracy.text.toString())
        assertEquals("当前海拔：52.30米", panel.tvAltitude.text.toString())
        // Follow mode turns the map against the heading: 360 − 90 = 270.
        assertEquals(270f, b.mapView.mapOrientation, 0.01f)

        b.locationBtn.performClick() // off again
        // The third tap returns to type 0, hides the panel and removes the location overlay.
        assertEquals(0, Global.locationType)
        assertEquals(View.GONE, b.location2View.root.visibility)
        assertTrue(b.mapView.overlays.none { it is RouteLocationView })
    }

    @Test
    fun recordedTrackGoesOnAcrossScreensAndIsKeptLocally() {
        // Background location is granted as well, because the recording must keep going while
        // another screen is open.
        AppHarness.grantLocation(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val app = start()
        var b = app.home.mDatabind
        b.mapBtns.trackRecordBtn.performClick()
        val choose = ShadowDialog.getLatestDialog() as AlertDialog
        choose.listView.performItemClick(null, 0, 0) // 步行
        AppHarness.idle()
        assertEquals(View.VISIBLE, b.trackBtns.root.visibility)
        assertEquals("步行轨迹记录中...", b.trackBtns.recordTypeTxt.text.toString())
        // The GNSS status with satellites in view is sent before the first fix.
        satellitesInView()
        AppHarness.gpsFix(39.9000, 116.4000, altitude = 40.0, speed = 1.2f)

        // the recording goes on while another screen is open
        b.click!!.search()
        AppHarness.idle()
        AppHarness.backToHome(app) { app.activity.onBackPressedDispatcher.onBackPressed() }
        // The binding is read again after returning to home before the record button is used.
        b = app.home.mDatabind
        b.mapBtns.trackRecordBtn.performClick() // reopens the running recording's panel
        assertEquals(View.VISIBLE, b.trackBtns.root.visibility)
        AppHarness.gpsFix(39.9010, 116.4000, altitude = 42.0, speed = 1.4f) // ≈111 m north
        // 1.4 m/s × 3.6 = 5.04 km/h, shown as 5.0km/h. The two fixes are 0.001° of latitude apart,
        // about 111.2 m, so the total starts with 111.
        assertEquals("5.0km/h", b.trackBtns.trackSpeed.text.toString())
        assertEquals("42.0米", b.trackBtns.trackAlt.text.toString())
        assertTrue(b.trackBtns.trackTotalLength.text.toString(), b.trackBtns.trackTotalLength.text.startsWith("111."))

        b.click!!.finishTrackRecord()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHarness.idle()
        assertEquals("轨迹记录已结束，保存成功", AppHarness.lastToast())
        val saved = MapLocateTrackRoadDataController.getAllLocateTrackRoad().single()
        assertTrue(saved.title, saved.title.startsWith("步行轨迹"))
        val points = JsonParser.parseString(saved.road_data).asJsonObject.getAsJsonArray("recordDataList")
        // The two fixes become two entries in recordDataList.
        assertEquals(2, points.size())
    }

    @Test
    fun handDrawnRouteWithNoteIsKeptLocally() {
        val b = start().home.mDatabind
        val click = b.click!!
        b.mapBtns.drawroadBtn.performClick()
        assertEquals(View.VISIBLE, b.mapAddDrawRoad.root.visibility)
        b.mapView.controller.setZoom(15.0)
        b.mapView.controller.setCenter(GeoPoint(36.90, 109.10))
        AppHarness.nextTap()
        // The first route point is the current centre, 36.90, 109.10.
        click.drawDrawRoadOnMap()

        click.drawDrawRoadAddMarkerDes()
        val note = ShadowDialog.getLatestDialog() as AlertDialog
        val confirm = note.findViewById<View>(R.id.confirmChangeBtn)!!
        // Confirming with an empty note only toasts and leaves the dialog open. With text entered,
        // the same button closes it.
        confirm.performClick()
        assertEquals("请输入描述", AppHarness.lastToast())
        note.findViewById<EditText>(R.id.markerDes)!!.setText("过桥后左转")
        confirm.performClick()
        assertTrue(!note.isShowing)

        b.mapView.controller.setCenter(GeoPoint(36.91, 109.10))
        AppHarness.nextTap()
        // The second point is 0.01° further north, about 1.11 km, which the distance check below
        // relies on.
        click.drawDrawRoadOnMap()
        click.drawDrawRoadSuccess()
        AppHarness.idle()

        // initDrawRoad reloads the list from the store, so allLocateDrawRoad includes the route
        // just saved.
        MapLocateDrawRoadDataController.initDrawRoad()
        val saved = MapLocateDrawRoadDataController.allLocateDrawRoad.single()
        assertEquals("路线", saved.title)
        // The json is an array of steps. This route has one step, holding the note, both
        // coordinates and the distance.
        val step = JsonParser.parseString(saved.json).asJsonArray.single().asJsonObject
        assertEquals("过桥后左转", step.get("des").asString)
        assertEquals(2, step.getAsJsonArray("stepCoords").size())
        assertTrue(step.toString(), step.get("distance").asFloat > 1000f) // ≈1.1 km

        // drawn on the map; a tap on it opens its info panel
        val line = b.mapView.overlays.filterIsInstance<DrawRoadWithLabel>().single()
        // Tapping the drawn line at its first point must open the info panel with the route's
        // title.
        AppHarness.tapOn(b.mapView, line, line.actualPoints[0])
        assertEquals(View.VISIBLE, b.drawroadInfo.root.visibility)
        assertEquals("路线", b.drawroadInfo.drawroadTitle.text.toString())
    }

    @Test
    fun luopanShowsAndTurnsWithHeadingAndCrossLine() {
        // Reading the lazy property registers the sensor before start, so follow mode can receive
        // headings.
        orientationSensor
        val b = start().home.mDatabind
        val click = b.click!!
        AppHarness.nextTap()
        b.mapBtns.compassBtn.performClick()
        assertEquals(View.VISIBLE, b.luopanBtns.root.visibility)
        assertTrue(b.mapView.overlays.any { it is LuopanOverlay })

        click.luopanCrossLine()
        // A slider value of 30 rotates tianxinxianView by 30° and labels it 30.0.
        b.luopanBtns.crossLineSlider.value = 30f
        assertEquals(30f, b.luopanBtns.tianxinxianView.rotation, 0.01f)
        assertEquals("旋转30.0°", b.luopanBtns.luopanRotateValueTxt.text.toString())

        click.luopanFollow()
        heading(45f)
        // With follow on, a heading of 45 turns the map to 360 − 45 = 315.
        assertEquals(315f, b.mapView.mapOrientation, 0.01f)

        click.hideCompass()
        // Hiding the compass hides its panel and removes the LuopanOverlay from the map.
        assertEquals(View.GONE, b.luopanBtns.root.visibility)
        assertTrue(b.mapView.overlays.none { it is LuopanOverlay })
    }
}
