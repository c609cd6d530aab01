/*
 * Exercises the data panel's route, point-of-interest and track pages under Robolectric: data is
 * created or seeded, then listed, renamed, hidden, shared, charted and uploaded. Data comes from
 * two sources. One is the AppHarness server, seeded with addRecord for a signed-in account. The
 * other is the app's own drawing and GPS tracking flows, driven through the home screen's click
 * handlers and simulated satellite status and fixes. openPanel opens DataManage and selects a tab
 * by index (2 routes, 3 interests, 4 tracks), rowAt finds a list row by its visible text, and
 * editors are saved inside AppHarness.backToHome. Every app started here is kept in started, and
 * closeApp tears each one down after the test and resets the shared recording flag and token.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.Manifest
import android.content.Context
import android.location.GnssStatus
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.tallafen.app.AppHarness
import com.tallafen.app.PageHost
import com.tallafen.app.R
import com.tallafen.app.StartedApp
import com.tallafen.app.controller.MapLocateDrawRoadDataController
import com.tallafen.app.controller.MapLocateTrackRoadDataController
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.SingleTrackRecordBean
import com.tallafen.app.data.model.bean.map.TrackRecordBean
import com.tallafen.app.data.model.bean.map.TrackRecordDataBean
import com.tallafen.app.databinding.ItemMapDataBinding
import com.tallafen.app.ui.adapter.MapDataTrackRecordListAdapter
import com.tallafen.app.ui.components.DrawRoadWithLabel
import com.tallafen.app.ui.components.InterestWithLabel
import com.tallafen.app.ui.components.TrackRecordLineWithLabel
import com.tallafen.app.ui.popup.DataManage
import com.tallafen.app.viewmodel.request.RequestDrawRoadViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/** The data panel's route, point-of-interest and track pages, and the editors they open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PanelJobsTest {

    private val started = mutableListOf<StartedApp>()

    @After
    fun closeApp() {
        // runCatching stops one failed teardown from skipping the rest. The flag and token live in
        // shared objects, so resetting them keeps track recording and sign-in from carrying into
        // the next test.
        started.forEach { runCatching { it.controller.pause().stop().destroy() } }
        Global.trackRecordLocation = false
        CacheUtil.token = ""
    }

    private fun start(): StartedApp {
        return AppHarness.startToHome().also { started += it }
    }

    @Test
    fun savedRouteIsListedInTheRoutePanelAndRenamedInItsEditor() {
        val app = start()
        drawRoute(app)
        val page = openPanel(app, 2) as LeftManageDrawRoadFragment
        AppHarness.await { "默认文件夹" in AppHarness.visibleTexts(page.mDatabind.mapDrawRoadList) }
        assertTrue(AppHarness.visibleTexts(page.mDatabind.mapDrawRoadList).containsAll(listOf("默认文件夹", "(1)")))
        // The folder row starts collapsed; tapping it shows the route under its default name 路线.
        rowAt(page.mDatabind.mapDrawRoadList, "默认文件夹").performClick()
        AppHarness.await { "路线" in AppHarness.visibleTexts(page.mDatabind.mapDrawRoadList) }
        // Tapping a route row opens its editor as the current screen.
        rowAt(page.mDatabind.mapDrawRoadList, "路线").performClick()
        AppHarness.idle()
        val editor = app.screen as EditorDrawRoadFragment
        val name = editor.mDatabind.editorName
        // The editor loads the route's name asynchronously, so the test waits before reading it.
        AppHarness.await { name.text.toString() == "路线" }
        assertEquals("路线", name.text.toString())
        name.setText("")
        editor.mDatabind.includeToolbar.toolbar.menu.performIdentifierAction(R.id.save_map_data, 0)
        assertEquals("标题不能为空", AppHarness.lastToast())
        name.setText("环湖线")
        AppHarness.backToHome(app) {
            editor.mDatabind.includeToolbar.toolbar.menu.performIdentifierAction(R.id.save_map_data, 0)
        }
        // initDrawRoad runs before allLocateDrawRoad is read, and the assertion expects that list
        // to hold just the one renamed route.
        MapLocateDrawRoadDataController.initDrawRoad()
        assertEquals("环湖线", MapLocateDrawRoadDataController.allLocateDrawRoad.single().title)
    }

    @Test
    fun cloudPointOfInterestIsOnTheMapAndListedInTheInterestPanel() {
        val server = AppHarness.server
        AppHarness.signIn("13800000451")
        server.addRecord("interest", "13800000451",
            """{"title":"观景台","file_id":0,"is_show":1,"lat":36.9,"lng":109.1,"type_id":0,"type_name":"","type_icon":""}""")
        val app = start()
        val page = openPanel(app, 3) as LeftManageInterestFragment
        // netInterestBtn switches the page to the cloud interests fetched for the signed-in
        // account.
        page.mDatabind.netInterestBtn.performClick()
        AppHarness.await { "观景台" in AppHarness.visibleTexts(page.mDatabind.netInterestList) }
        assertTrue(AppHarness.visibleTexts(page.mDatabind.netInterestList).toString(),
            AppHarness.visibleTexts(page.mDatabind.netInterestList).contains("观景台"))
        val onMap = { app.home.mDatabind.mapView.overlays.any { it is Marker && it.title == "观景台" } }
        @Suppress("UNCHECKED_CAST")
        val eye = { (page.mDatabind.netInterestList.findViewHolderForAdapterPosition(0) as BindingViewHolder<ItemMapDataBinding>).binding.isShow }
        eye().performClick() // hidden
        // Hiding is sent to the server, so the wait polls the stored record until is_show reads 0.
        AppHarness.await { server.records("interest", "13800000451").single().contains("\"is_show\":0") }
        assertTrue(server.records("interest", "13800000451").single().contains("\"is_show\":0"))
        eye().performClick() // shown again, and drawn on the home map
        AppHarness.await(onMap)
        assertTrue(onMap())
    }

    @Test
    fun cloudPointOfInterestIsRenamedInItsEditor() {
        val server = AppHarness.server
        AppHarness.signIn("13800000452")
        server.addRecord("interest", "13800000452",
            """{"title":"山门","file_id":0,"is_show":1,"lat":36.9,"lng":109.1,"type_id":0,"type_name":"","type_icon":""}""")
        val app = start()
        val page = openPanel(app, 3) as LeftManageInterestFragment
        page.mDatabind.netInterestBtn.performClick()
        AppHarness.await { "山门" in AppHarness.visibleTexts(page.mDatabind.netInterestList) }
        rowAt(page.mDatabind.netInterestList, "山门").performClick()
        AppHarness.idle()
        val editor = app.screen as EditorInterestFragment
        AppHarness.await { editor.mDatabind.editorName.text.toString() == "山门" }
        editor.mDatabind.editorName.setText("南山门")
        AppHarness.backToHome(app) {
            // The interest editor saves through save_map_data_file, not save_map_data as the mark
            // and route editors do.
            editor.mDatabind.includeToolbar.toolbar.menu.performIdentifierAction(R.id.save_map_data_file, 0)
            // The save returns asynchronously, so the wait runs inside backToHome until the editor
            // is gone.
            AppHarness.await { app.screen !is EditorInterestFragment }
        }
        assertTrue(server.records("interest", "13800000452").single().contains("\"title\":\"南山门\""))
    }

    @Test
    fun interestAddedAtALongPressIsSavedThereAndItsPanelHidesIt() {
        val server = AppHarness.server
        AppHarness.signIn("13800000453")
        val app = start()
        val map = app.home.mDatabind.mapView
        // Zoom and centre are fixed so that the long press on 36.9,109.1 lands on a known spot of
        // the map view.
        map.controller.setZoom(15.0)
        map.controller.setCenter(GeoPoint(36.9, 109.1))
        AppHarness.idle()
        AppHarness.longPress(map, GeoPoint(36.9, 109.1))
        app.home.mDatabind.pointInfo.btnAddInterest.performClick()
        AppHarness.idle()
        val editor = app.screen as EditorInterestFragment
        // The editor shows the long-press point converted from WGS-84 to GCJ-02, written longitude
        // first with six decimals.
        val gcj = GeoUtil.gps84_To_Gcj02(Global.longPressGeoPoint.latitude, Global.longPressGeoPoint.longitude)
        assertEquals(String.format("%.6f,%.6f", gcj.longitude, gcj.latitude), editor.mDatabind.lnglatText.text.toString())
        val save = { editor.mDatabind.includeToolbar.toolbar.menu.performIdentifierAction(R.id.save_map_data_file, 0) }
        save()
        // Without a cloud folder chosen, the save is refused with this toast and nothing is sent.
        assertEquals("请选择云端目录后保存", AppHarness.lastToast())
        editor.mDatabind.editorName.setText("观景台")
        editor.mDatabind.click!!.choosePath()
        AppHarness.idle()
        // The CHOOSE_PATH picker is confirmed without choosing another folder, which is enough for
        // the save to go through.
        editor.childFragmentManager.findFragmentByTag("CHOOSE_PATH")!!.requireView().findViewById<View>(R.id.btn_sure).performClick()
        AppHarness.backToHome(app) {
            save()
            AppHarness.await { app.screen !is EditorInterestFragment }
        }
        val record = JsonParser.parseString(server.records("interest", "13800000453").single()).asJsonObject
        assertEquals("观景台", record.get("title").asString)
        // The cloud record stores the converted GCJ-02 latitude, not the raw long-press one.
        assertEquals(gcj.latitude, record.get("lat").asDouble, 1e-9)

        // on the map; a tap opens its panel, whose 隐藏 takes it off the map and hides it in the cloud
        val home = app.home.mDatabind
        // Returns null once the interest is taken off the map, so the same lambda serves the waits
        // before and after.
        val marker = { home.mapView.overlays.filterIsInstance<InterestWithLabel>().firstOrNull { it.title == "观景台" } }
        AppHarness.await { marker() != null }
        // Tapping the marker at its own position opens the interest info panel.
        AppHarness.tapOn(home.mapView, marker()!!, marker()!!.position)
        val info = home.interestInfo.root
        assertEquals(View.VISIBLE, info.visibility)
        assertEquals("观景台", info.findViewById<TextView>(R.id.interest_title).text.toString())
        info.findViewById<View>(R.id.hide_interest).performClick()
        AppHarness.await { server.records("interest", "13800000453").single().contains("\"is_show\":0") }
        assertEquals(null, marker())
        assertEquals(View.GONE, info.visibility)
    }

    @Test
    fun cloudRouteIsSharedByAShortLinkFromItsEditor() {
        AppHarness.signIn("13800000454")
        // addRecord returns the record's id, which the short link's redirect must carry.
        val id = AppHarness.server.addRecord("drawroad", "13800000454", """{"title":"云路线","file_id":0,"is_show":1,"json":"[]","des":""}""")
        val app = start()
        val page = openPanel(app, 2) as LeftManageDrawRoadFragment
        page.mDatabind.netDrawRoadBtn.performClick()
        AppHarness.await { "云路线" in AppHarness.visibleTexts(page.mDatabind.netDrawRoadList) }
        rowAt(page.mDatabind.netDrawRoadList, "云路线").performClick()
        AppHarness.idle()
        val editor = app.screen as EditorDrawRoadFragment
        editor.mDatabind.includeToolbar.toolbar.menu.performIdentifierAction(R.id.share_map_data, 0)
        // the short link came back from the server, so the share panel opens (the share stand-in has no platform)
        AppHarness.await { AppHarness.lastToast() == "没有可用的分享平台" }
        assertEquals("没有可用的分享平台", AppHarness.lastToast())
        // the link is the server's own short address, and a GET of it is redirected to the route's long URL
        val link = ViewModelProvider(editor)[RequestDrawRoadViewModel::class.java].shortUrlResult.value!!.data!!
        assertTrue(link, link.startsWith(AppHarness.server.url() + "s/"))
        val get = URL(link).openConnection() as HttpURLConnection
        // Redirects are turned off so that the 302 and its Location header can be read directly.
        get.instanceFollowRedirects = false
        assertEquals(302, get.responseCode)
        // The route id is Base64-encoded as the roadid query value; for id 7 that is roadid=Nw==.
        assertEquals("https://www.mapshare.example?roadid=" + Base64.getEncoder().encodeToString("$id".toByteArray()),
            get.getHeaderField("Location"))
    }

    @Test
    fun routeElevationChartTakesAnAltitudeFromThe3dPageForEachSample() {
        // Membership is requested because the test expects the elevation chart to open for this
        // account.
        AppHarness.signIn("13800000455", vip = true)
        val app = start()
        AppHarness.await { CacheUtil.user?.vip_type == 2 }
        drawRoute(app)
        val b = app.home.mDatabind
        val line = b.mapView.overlays.filterIsInstance<DrawRoadWithLabel>().single()
        // Tapping the route's first point opens the route info panel that holds the elevation
        // button.
        AppHarness.tapOn(b.mapView, line, line.actualPoints[0])
        b.drawroadInfo.elevationDrawroad.performClick()
        AppHarness.await { b.graphBox.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.graphBox.visibility)
        // the route's two points, each answered by the page (it has no terrain: 0 m)
        assertEquals(listOf(0f, 0f), b.chart.data.getDataSetByIndex(0).values.map { it.y })
    }

    @Test
    fun recordedTrackIsListedInTheTrackPanelAndRenamedInItsEditor() {
        // Background location is granted before the app starts, so track recording can run once
        // started.
        AppHarness.grantLocation(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val app = start()
        recordTrack(app)
        // The title is read back from the store because the recording names the track itself.
        val title = MapLocateTrackRoadDataController.getAllLocateTrackRoad().single().title
        val page = openPanel(app, 4) as LeftManageTrackRecordFragment
        AppHarness.await { title in AppHarness.visibleTexts(page.mDatabind.trackRecordListView) }
        assertTrue(AppHarness.visibleTexts(page.requireView()).toString(),
            AppHarness.visibleTexts(page.mDatabind.trackRecordListView).contains(title))

        // tapped, it is drawn on the map; its info window opens the track editor
        rowAt(page.mDatabind.trackRecordListView, title).performClick()
        AppHarness.idle()
        // The file-level openEditor from EditorJobsTest; single() expects only this track's line
        // to be on the map.
        openEditor(app, app.home.mDatabind.mapView.overlays.filterIsInstance<TrackRecordLineWithLabel>().single())
        val editor = app.screen as EditorTrackRecordFragment
        AppHarness.await { editor.mDatabind.title.text.toString() == title }
        editor.mDatabind.title.setText("晨跑")
        AppHarness.backToHome(app) {
            editor.mDatabind.includeToolbar.toolbar.menu.performIdentifierAction(R.id.save_map_data, 0)
        }
        assertEquals("晨跑", MapLocateTrackRoadDataController.getAllLocateTrackRoad().single().title)
    }

    @Test
    fun localAndCloudTracksAreListedNewestFirst() {
        AppHarness.signIn("13800000456")
        // Times are in seconds: one cloud track an hour before now and one an hour after, so the
        // local track, inserted during the test, is expected to sort between them, newest first.
        val now = System.currentTimeMillis() / 1000
        val road = """{"usedTime":0,"recordDataList":[],"trackType":1}"""
        for ((title, time) in listOf("早先云轨迹" to now - 3600, "新近云轨迹" to now + 3600)) {
            // JsonPrimitive embeds road as a quoted JSON string, because road_data is stored as a
            // string.
            AppHarness.server.addRecord("track", "13800000456", """{"title":"$title","is_show":0,"add_time":$time,"road_data":${JsonPrimitive(road)}}""")
        }
        MapLocateTrackRoadDataController.insertTrackRoad(TrackRecordDataBean(title = "本地轨迹", is_show = 0, road_data = road))
        val app = start()
        val page = openPanel(app, 4) as LeftManageTrackRecordFragment
        // Reads the adapter's data rather than the laid-out rows, so the whole order is checked;
        // it is empty until the adapter is set.
        val titles = { (page.mDatabind.trackRecordListView.adapter as? MapDataTrackRecordListAdapter)?.data.orEmpty().map { it.title } }
        AppHarness.await { titles().size == 3 }
        assertEquals(listOf("新近云轨迹", "本地轨迹", "早先云轨迹"), titles())
    }

    @Test
    fun localTrackWithPhotosIsUploadedOnceWithPhotosThatAnyoneCanLoad() {
        val server = AppHarness.server
        AppHarness.signIn("13800000457")
        // Two small text files serve as photos; their contents are compared after upload.
        val photos = listOf("a.jpg", "b.jpg").map { name ->
            File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText("照片 $name") }
        }
        // One track point per photo, the second 0.01 degrees further north, each holding its own
        // file path in img.
        val points = photos.mapIndexed { i, photo -> SingleTrackRecordBean(GeoPoint(39.9 + i / 100.0, 116.4), img = arrayListOf(photo.path)) }
        MapLocateTrackRoadDataController.insertTrackRoad(
            TrackRecordDataBean(title = "拍照轨迹", is_show = 0, road_data = Gson().toJson(TrackRecordBean(60, ArrayList(points), 1)))
        )
        val app = start()
        val page = openPanel(app, 4) as LeftManageTrackRecordFragment
        AppHarness.await { "拍照轨迹" in AppHarness.visibleTexts(page.mDatabind.trackRecordListView) }
        // The upload button sits inside the track's row; the dialog that follows is confirmed with
        // its positive button.
        rowAt(page.mDatabind.trackRecordListView, "拍照轨迹").findViewById<View>(R.id.uploadBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After a successful upload the local copy is removed, and the test waits for that as its
        // signal.
        AppHarness.await { MapLocateTrackRoadDataController.getAllLocateTrackRoad().isEmpty() }
        AppHarness.settle()
        // single() proves the track was sent once, not once per photo or retry.
        val uploaded = JsonParser.parseString(server.records("track", "13800000457").single()).asJsonObject
        assertTrue(uploaded.get("add_time").asLong <= System.currentTimeMillis() / 1000) // seconds, as the cloud keeps them
        // road_data holds a TrackRecordBean as a JSON string; after upload, each point's single
        // img must be a server URL under oss/trackrecord/.
        val urls = Gson().fromJson(uploaded.get("road_data").asString, TrackRecordBean::class.java).recordDataList!!.map { it.img.single() }
        assertTrue(urls.toString(), urls.all { it.startsWith(server.url() + "oss/trackrecord/") })
        assertEquals(photos.map { it.readText() }, urls.map { java.net.URL(it).readText() }) // no login needed to load them
    }

    // ---- creating data as LiveJobsTest does ----

    private fun drawRoute(app: StartedApp) {
        val b = app.home.mDatabind
        val click = b.click!!
        // The route is drawn at zoom 15, and the map is recentred before each drawDrawRoadOnMap,
        // so the two vertices lie 0.01 degrees of latitude apart.
        b.mapBtns.drawroadBtn.performClick()
        b.mapView.controller.setZoom(15.0)
        b.mapView.controller.setCenter(GeoPoint(36.90, 109.10))
        AppHarness.nextTap()
        click.drawDrawRoadOnMap()
        b.mapView.controller.setCenter(GeoPoint(36.91, 109.10))
        AppHarness.nextTap()
        click.drawDrawRoadOnMap()
        click.drawDrawRoadSuccess()
        AppHarness.nextTap()
    }

    /**
     * A getter, so each use fetches the service from the current Robolectric application.
     */
    private val locationManager
        get() = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager



    private fun recordTrack(app: StartedApp) {
        val b = app.home.mDatabind
        b.mapBtns.trackRecordBtn.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0) // 步行
        AppHarness.idle()
        // Four GPS satellites, each marked as used in the fix, are reported before any location
        // arrives.
        val status = GnssStatus.Builder().apply {
            for (id in 1..4) addSatellite(GnssStatus.CONSTELLATION_GPS, id, 30f, 45f, 90f, true, true, true, false, 0f, false, 0f)
        }.build()
        shadowOf(locationManager).simulateGnssStatus(status)
        AppHarness.idle()
        // Two fixes 0.001 degrees of latitude apart, about 111 m, give the recorded track two
        // points.
        AppHarness.gpsFix(39.9000, 116.4000, altitude = 40.0, speed = 1.2f)
        AppHarness.gpsFix(39.9010, 116.4000, altitude = 40.0, speed = 1.2f)
        // Finishing asks for confirmation; the positive button saves the track locally.
        b.click!!.finishTrackRecord()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHarness.nextTap()
    }

    // ---- the panel ----

    private fun openPanel(app: StartedApp, tab: Int): Fragment {
        // single() expects only the selected tab's page to be attached after idle; callers cast it
        // to the page class for that tab index.
        app.home.mDatabind.click!!.showDataManage()
        AppHarness.idle()
        val manage = app.home.childFragmentManager.findFragmentByTag("DATA_MANAGE") as DataManage
        manage.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        AppHarness.idle()
        return manage.childFragmentManager.fragments.single()
    }

    /** The row of [list] whose texts include [title]. */
    private fun rowAt(list: RecyclerView, title: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { title in AppHarness.visibleTexts(it) }

}
