/*
 * Exercises the map-related special pages through the harness: history imagery by year, the
 * history-earth and trek web pages, importing a map from a QR image in the album, sharing history
 * maps by id, the explore scene page and the maintenance page. Tests seed the harness server's
 * config with withConfig and mapSourceWith, then start the app to home. A page is opened from
 * home's click bindings, its event model or its request model. The test then polls with
 * AppHarness.await before asserting on views, toasts, child fragments or server records. Private
 * fields such as mAgentWeb and a lazy view-model delegate are read by reflection.
 */
package com.tallafen.app.ui.fragment.web

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.just.agentweb.AgentWeb
import com.tallafen.app.AppHarness
import com.tallafen.app.PageHost
import com.tallafen.app.R
import com.tallafen.app.StartedApp
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.explore.ExploreListBean
import com.tallafen.app.ui.activity.ExploreWebViewActivity
import com.tallafen.app.ui.activity.MaintenanceActivity
import com.tallafen.app.ui.activity.QrCodeScanActivity
import com.tallafen.app.ui.fragment.explore.ExploreMapFragment
import com.tallafen.app.ui.fragment.geshistory.GeovisHistoryFragment
import com.tallafen.app.viewmodel.request.RequestHomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.TilesOverlay
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.encrypt
import java.io.File

/**
 * Native graphics mode makes Bitmap pixels and PNG encoding real, which the QR test relies on; the
 * qualifiers fix a 360x640 dp xhdpi screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpecialMapJobsTest {


    /**
     * Reads the fragment's private mAgentWeb field by reflection and returns the web view it
     * created. It throws while the field is still null, because the cast to AgentWeb fails, so
     * callers poll it inside runCatching.
     */
    private fun webViewOf(fragment: Fragment): WebView {
        val f = fragment.javaClass.getDeclaredField("mAgentWeb").apply { isAccessible = true }
        return (f.get(fragment) as AgentWeb).webCreator.webView
    }

    /**
     * Depth-first search of a view tree; returns the first Toolbar in child order, or null when
     * there is none.
     */
    private fun toolbarOf(v: View): androidx.appcompat.widget.Toolbar? {
        if (v is androidx.appcompat.widget.Toolbar) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) toolbarOf(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Runs [body] with the server's config entries replaced, restoring them afterwards. */
    private fun withConfig(vararg entries: Pair<String, String>, body: () -> Unit) {
        val server = AppHarness.server
        // All old values are captured before any is replaced, so a key listed twice is still
        // restored to its original value. The finally block restores them even when an assertion
        // inside body fails.
        val seeds = entries.map { it.first to server.getConfig(it.first) }
        entries.forEach { server.setConfig(it.first, it.second) }
        try { body() } finally { seeds.forEach { server.setConfig(it.first, it.second) } }
    }

    /**
     * Parses the server's current mapSource object and adds or replaces each named list with the
     * parsed JSON. The other lists stay as they were in the returned string.
     */
    private fun mapSourceWith(vararg lists: Pair<String, String>): String {
        val map = JsonParser.parseString(AppHarness.server.getConfig("mapSource")).asJsonObject
        lists.forEach { map.add(it.first, JsonParser.parseString(it.second)) }
        return map.toString()
    }

    @Test
    fun historyYearStripShowsElevenYearsAndFreeYearOverlaysItsImagery() {
        // A run of JSON members without braces, spliced after each layer's id, name and
        // urlTemplate to complete the layer object.
        val layer = """"subdomains":"","crs":"WGS84","projection":"EPSG:3857","minzoom":0,"maxzoom":18,"attribution":"","vip_count":0,"is_login":0"""
        withConfig(
            "mapSource" to mapSourceWith(
                "satellite" to """[{"id":7,"name":"geovis影像","urlTemplate":"https://sat.example.org/{z}/{x}/{y}.jpg",$layer}]""",
                "road" to """[{"id":8,"name":"路网","urlTemplate":"https://road.example.org/{z}/{x}/{y}.png",$layer}]"""),
            "areaList" to """{"hotcity":[{"name":"北京市","lat":39.9,"lng":116.4}]}""",
            "geovisHistory" to """[{"year":"2014","tiles":"https://h.example.org/2014/{z}/{x}/{y}.jpg","city":"北京"},
                {"year":"2023","tiles":"https://h.example.org/2023/{z}/{x}/{y}.jpg","city":"北京"}]""",
        ) {
            val app = AppHarness.startToHome()
            // Waits for start-up to load the seeded satellite list and area list into CacheUtil
            // before the history request is made.
            AppHarness.await { CacheUtil.mapData?.satellite?.isNotEmpty() == true && CacheUtil.areaList != null }
            // the home entry is missing: home's own request for the view's box opens the page with its answer
            fun vmOf(f: Fragment) = f.javaClass.getDeclaredField("requestHomeViewModel\$delegate").apply { isAccessible = true }
                .get(f).let { (it as Lazy<*>).value as RequestHomeViewModel }
            // vmOf reads the property's by-lazy field, named with the $delegate suffix, and forces
            // its value to reach the fragment's RequestHomeViewModel. The box, longitudes 116.0 to
            // 116.8 and latitudes 40.2 to 39.6, encloses the seeded city at 116.4, 39.9.
            vmOf(app.home).getGeovisHistory(116.0, 40.2, 116.8, 39.6)
            AppHarness.await { app.screen is GeovisHistoryFragment }
            val page = app.screen as GeovisHistoryFragment
            val years = page.requireView().findViewById<RecyclerView>(R.id.geohistoryyear)
            AppHarness.await { years.childCount > 0 }
            // Two seeded years yield twelve items. Going by the positions used below, 2014 sits at
            // 1 and 2023 at 10, one year per position, so the strip is not limited to the seeded
            // entries.
            assertEquals(12, years.adapter!!.itemCount)
            val map = page.requireView().findViewById<MapView>(R.id.geovisHistoryMap)
            // 2023 (position 10) is free: its imagery goes under the road layer
            years.scrollToPosition(10)
            AppHarness.idle()
            years.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
            AppHarness.idle()
            // The chosen year's layer is expected at overlay index 0. Its tile source is read
            // through the private mTileProvider, and its name is compared up to the first
            // underscore.
            val overlay = map.overlays[0] as TilesOverlay
            assertEquals("2023", (overlay.javaClass.getDeclaredField("mTileProvider").apply { isAccessible = true }
                .get(overlay) as org.osmdroid.tileprovider.MapTileProviderBase).tileSource.name().substringBefore("_"))
            // 2014 (position 1) needs VIP: logged out, the login dialog opens and the map stays on 2023
            years.scrollToPosition(1)
            AppHarness.idle()
            years.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            AppHarness.idle()
            assertTrue(page.childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") != null)
            // The identity check shows that the refused year installed no new overlay.
            assertTrue(map.overlays[0] === overlay)
            // an area with no history: the strip and the year's imagery go
            AppHarness.server.setConfig("geovisHistory", "[]")
            // The page holds its own lazy RequestHomeViewModel, reached the same way. An empty
            // answer for any box must hide the strip and drop the year's overlay.
            vmOf(page).getGeovisHistory(0.0, 1.0, 1.0, 0.0)
            AppHarness.await { years.visibility == View.GONE }
            // Checked against the whole list, so the overlay must be removed, not just moved off
            // index 0.
            assertTrue(overlay !in map.overlays)
        }
    }

    @Test
    fun historyEarthPageIsToldTheUserIsNoMember() {
        val app = AppHarness.startToHome()
        app.home.mDatabind.click!!.historyEarth()
        AppHarness.nextTap()
        val page = app.screen as HistoryEarthFragment
        // The web view appears only after the fragment builds its AgentWeb, so reflection is
        // retried until it succeeds.
        AppHarness.await { runCatching { webViewOf(page) }.isSuccess }
        val web = webViewOf(page)
        // The shadow records the last URL handed to the web view, so this checks which page was
        // opened, not that it rendered.
        assertEquals("https://www.androidplatform.net/assets/historyearth.html", shadowOf(web).lastLoadedUrl)
        // the page asks through its bridge whether its imagery may be shown; the app says no and asks to log in
        AppHarness.await { PageHost.of(web).shown("state") == "史前影像为会员专享功能" }
        assertEquals("史前影像为会员专享功能", PageHost.of(web).shown("state"))
        // The refusal also opens the login dialog as a child of this page, tagged LOGIN_FRAGMENT.
        assertTrue(page.childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") != null)
    }

    @Test
    fun chosenTrekIsHandedToTheTrekPage() {
        withConfig("mapSource" to mapSourceWith("trek" to """[{"id":3,"cn":"极地","en":"Polar","wtms":"https://t.example.org/wmts","road":"r",
            "terrain":"t","northpolewtms":"n","southpolewtms":"s","needvip":0,"intro":"北极航线","radius":500}]""")) {
            val app = AppHarness.startToHome()
            // Waits for start-up to fill CacheUtil.trekList from the seeded config, so the picker
            // has a first row to click.
            AppHarness.await { CacheUtil.trekList?.isNotEmpty() == true }
            app.home.mDatabind.click!!.trekSelect()
            AppHarness.idle()
            val popup = app.home.childFragmentManager.findFragmentByTag("TREK_SELECT")!!
            val list = popup.requireView().findViewById<android.widget.AdapterView<android.widget.Adapter>>(R.id.trekList)
            // A row view built fresh from the adapter for position 0 and id 0 fires the item
            // listener as a tap would, without a laid-out row.
            list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
            AppHarness.nextTap()
            val page = app.screen as TrekFragment
            AppHarness.await { runCatching { webViewOf(page) }.isSuccess }
            val web = webViewOf(page)
            assertEquals("https://www.androidplatform.net/assets/starts.html", shadowOf(web).lastLoadedUrl)
            // the page asks for the chosen trek and shows what the app hands it
            val shown = PageHost.of(web)
            AppHarness.await { shown.shown("info").contains("北极航线") }
            // The expected text joins cn and en with a space, then the intro, then the radius with
            // its unit, each on its own line.
            assertEquals("极地 Polar\n北极航线\n半径：500 公里", shown.shown("info"))
            // The tile element's src attribute carries the trek's wtms URL.
            assertEquals("https://t.example.org/wmts", shown.shown("tile", "src"))
        }
    }

    @Test
    fun qrImageFromTheAlbumImportsTheSharedMap() {
        val server = AppHarness.server
        AppHarness.signIn("qrmapuser")
        val app = AppHarness.startToHome()
        app.home.mDatabind.click!!.toolSelect()
        AppHarness.idle()
        app.home.childFragmentManager.findFragmentByTag("TOOL_SELECT")!!.requireView().findViewById<View>(R.id.qrcodeScanBtn).performClick()
        AppHarness.idle()
        // The scan button starts QrCodeScanActivity for a result; the request intent is kept so
        // the result can be relayed back at the end.
        val toScan = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(QrCodeScanActivity::class.java.name, toScan.intent.component!!.className)

        // The map JSON goes through the encrypt extension first, so the QR code holds the
        // encrypted text, not plain JSON.
        val payload = """{"name":"扫码底图","urlTemplate":"https://qr.example.org/{z}/{x}/{y}.png","crs":"WGS84"}""".encrypt()
        val bits = QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 400, 400)
        val bmp = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        // The BitMatrix is indexed [x, y]: set modules become black and all other pixels white,
        // over a 400 by 400 square.
        for (x in 0 until 400) for (y in 0 until 400) bmp.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "qr.png")
        // Written as a PNG into the cache directory; its file URI is later handed back as the
        // picked image.
        png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // Robolectric only records a started intent, so the scanner is built here from the
        // recorded intent.
        val scan = Robolectric.buildActivity(QrCodeScanActivity::class.java, toScan.intent).setup().get()
        AppHarness.nextTap()
        val toolbar = toolbarOf(scan.window.decorView)!!
        toolbar.menu.performIdentifierAction(R.id.album_btn, 0)
        AppHarness.idle()
        // the album opens the system picker; the user picks the QR image
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picked file URI makes the scanner decode the image. QRCodeView decodes on its own
        // thread and posts the text back to the main thread, hence the await on isFinishing.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(png)))
        AppHarness.await { scan.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        // The scanner's result is relayed by hand to home's activity under the original request
        // intent.
        shadowOf(app.activity).receiveResult(toScan.intent, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        AppHarness.await { server.records("usermap", "qrmapuser").isNotEmpty() }
        assertTrue(server.records("usermap", "qrmapuser").single().contains("扫码底图"))
        AppHarness.await { AppHarness.lastToast() == "导入自定义地图成功！" } // after the start-up toasts (已启用)
        assertEquals("导入自定义地图成功！", AppHarness.lastToast())
    }

    @Test
    fun historyMapSharedByAnotherUserIsImportedByItsId() {
        val server = AppHarness.server
        server.addUser("hist_owner", "pw")
        // A shared tail of JSON members ending in the closing brace, to which each record prepends
        // its own name member. trimMargin strips the second line's indent up to the bar.
        val map = """"servers":"https://h.example.org/{z}/{x}/{y}.png","urlTemplate_road":"","subdomains_road":"","projection":"EPSG:3857",
            |"crs":"WGS84","is_editor":0,"from_id":0,"is_search":1}""".trimMargin()
        // The owner's record id is typed into the search dialog later.
        val id = server.addRecord("historymap", "hist_owner", """{"name":"共享影像",$map""")
        AppHarness.signIn("hist_user")
        server.addRecord("historymap", "hist_user", """{"name":"影像一",$map""")
        server.addRecord("historymap", "hist_user", """{"name":"影像二",$map""")
        val app = AppHarness.startToHome()
        app.home.mDatabind.click!!.mapSelect()
        AppHarness.nextTap()
        val select = app.home.childFragmentManager.findFragmentByTag("MAP_SELECT")!!
        select.requireView().findViewById<View>(R.id.historyMapManageBtn).performClick()
        AppHarness.nextTap()
        val manage = select.childFragmentManager.findFragmentByTag("HISTORY_MAP_MANAGE")!!.requireView()
        val list = manage.findViewById<RecyclerView>(R.id.historyMapList)
        // Lines starting with (ID: are dropped, so only names and the default marker are compared.
        fun rows() = AppHarness.visibleTexts(list).filter { !it.startsWith("(ID:") }
        // a row's menu item, confirmed; the open sheet then shows the server's list
        fun choose(row: String, item: String) {
            (AppHarness.viewWithText(list, row)!!.parent as View).performClick()
            AppHarness.idle()
            // The row menu is a popup whose content is a ListView of MenuItems. first throws if no
            // item has the given title. The confirm dialog's positive button is pressed after the
            // click.
            val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
            val at = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).title.toString() == item }
            menu.performItemClick(menu.adapter.getView(at, null, menu), at, 0)
            AppHarness.idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppHarness.await { rows() == listOf("影像一", "影像二") }
        choose("影像二", "设为默认")
        // Marking 影像二 as default adds the 默认 text after it among the visible texts.
        AppHarness.await { rows() == listOf("影像一", "影像二", "默认") }
        assertEquals(listOf("影像一", "影像二", "默认"), rows())
        choose("影像一", "删除")
        // Deleting 影像一 removes its row, while the default marker stays with 影像二.
        AppHarness.await { rows() == listOf("影像二", "默认") }
        assertEquals(listOf("影像二", "默认"), rows())
        AppHarness.nextTap()
        manage.findViewById<View>(R.id.importMapFromIdBtn).performClick()
        AppHarness.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHarness.idle()
        val search = ShadowDialog.getLatestDialog()
        search.findViewById<View>(R.id.searchBtn).performClick()
        // Checked without waiting: an empty id is answered in resultStr right after the click.
        assertEquals("地图ID不能为空", search.findViewById<TextView>(R.id.resultStr).text.toString())
        search.findViewById<EditText>(R.id.tv_mapId).setText("$id")
        search.findViewById<View>(R.id.searchBtn).performClick()
        AppHarness.await { search.findViewById<TextView>(R.id.mapName).text.toString() == "共享影像" }
        search.findViewById<View>(R.id.exportMapBtn).performClick()
        // The imported map is appended after the user's existing rows and stored as the user's
        // newest server record.
        AppHarness.await { rows() == listOf("影像二", "默认", "共享影像") }
        assertEquals(listOf("影像二", "默认", "共享影像"), rows())
        assertTrue(server.records("historymap", "hist_user").last().contains("共享影像"))
    }

    @Test
    fun exploreScenePageTogglesBetweenWebAndMap() {
        val app = AppHarness.startToHome()
        // Posting a bean to the shared event model makes home start ExploreWebViewActivity. The
        // bean's url and name reappear below as the loaded page and the toolbar title.
        eventViewModel.exploreOverlyEvent.value = ExploreListBean(name = "古城", url = "https://scene.example.org/a.html", lat = 34.2, lng = 108.9)
        AppHarness.idle()
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(ExploreWebViewActivity::class.java.name, started.component!!.className)
        // Built from the recorded intent, since Robolectric does not launch it.
        val explore = Robolectric.buildActivity(ExploreWebViewActivity::class.java, started).setup().get()
        val web = explore.findViewById<WebView>(R.id.webView)
        assertEquals("https://scene.example.org/a.html", shadowOf(web).lastLoadedUrl)
        val toolbar = toolbarOf(explore.window.decorView)!!
        assertEquals("古城", toolbar.title)
        // The first toolbar item hides the web view and places ExploreMapFragment in
        // fragment_container_view.
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        AppHarness.idle()
        assertEquals(View.GONE, web.visibility)
        assertTrue(explore.supportFragmentManager.findFragmentById(R.id.fragment_container_view) is ExploreMapFragment)
        // Back undoes the toggle inside the activity: the fragment goes and the web view shows
        // again.
        explore.onBackPressedDispatcher.onBackPressed()
        AppHarness.idle()
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(null, explore.supportFragmentManager.findFragmentById(R.id.fragment_container_view))
    }

    @Test
    fun maintenanceRefreshClosesThePageOnlyWhenTheAppIsOpenAgain() {
        withConfig("announcement" to """{"app_close":1,"app_close_tips":"停机维护"}""") {
            // Built directly with the tips extra while the seeded announcement marks the app as
            // closed.
            val page = Robolectric.buildActivity(MaintenanceActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), MaintenanceActivity::class.java).putExtra("tips", "停机维护")).setup().get()
            val refresh = page.findViewById<View>(R.id.refreshPageBtn)
            refresh.performClick()
            // With app_close at 1, refresh only shows the maintenance toast and the page stays
            // open.
            AppHarness.await { AppHarness.lastToast() == "正在维护中,请不要着急哦！" }
            assertEquals("正在维护中,请不要着急哦！", AppHarness.lastToast())
            assertTrue(!page.isFinishing)
            // With app_close at 0, the next refresh finishes the page.
            AppHarness.server.setConfig("announcement", """{"app_close":0}""")
            refresh.performClick()
            AppHarness.await { page.isFinishing }
            assertTrue(page.isFinishing)
        }
    }
}
