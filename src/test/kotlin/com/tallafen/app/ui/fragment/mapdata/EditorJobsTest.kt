package com.tallafen.app.ui.fragment.mapdata

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tallafen.app.AppHarness
import com.tallafen.app.R
import com.tallafen.app.StartedApp
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.ui.components.MeasureLineWithLabel
import com.tallafen.app.ui.components.MeasurePolygonWithLabel
import com.tallafen.app.ui.popup.SetPointStyle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.OverlayWithIW
import org.osmdroid.views.overlay.PolyOverlayWithIW
import java.io.File
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The six mark and measure editors on the start's phone screen: named and saved, and the point's style panel and sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EditorJobsTest {

    private val started = mutableListOf<StartedApp>()

    @After
    fun closeApp() {
        started.forEach { runCatching { it.controller.pause().stop().destroy() } }
        CacheUtil.token = ""
        AppHarness.server.setConfig("markerIcons", "[]")
    }

    private fun start() = AppHarness.startToHome().also { started += it }

    /** One kind of mark or measure: how the home map draws it, and the overlay whose info window opens its editor. */
    private class Kind(val editor: Class<*>, val draw: (StartedApp) -> Unit, val overlay: (StartedApp) -> OverlayWithIW)

    private val corners = listOf(GeoPoint(36.90, 109.10), GeoPoint(36.91, 109.10), GeoPoint(36.91, 109.11))

    /** Taps [tap] once at each of the first [n] corners, the map centred there as a user pans it. */
    private fun at(app: StartedApp, n: Int, tap: () -> Unit) = corners.take(n).forEach {
        app.home.mDatabind.mapView.controller.setCenter(it)
        AppHarness.nextTap()
        tap()
    }

    private fun mark(n: Int, start: (StartedApp) -> Unit, finish: Boolean = true): (StartedApp) -> Unit = { app ->
        val b = app.home.mDatabind
        b.mapBtns.drawMarkerBtn.performClick()
        start(app)
        at(app, n) { b.click!!.drawOnMap() }
        if (finish) b.click!!.drawSuccess()
        AppHarness.nextTap()
    }

    private fun measure(n: Int, start: (StartedApp) -> Unit): (StartedApp) -> Unit = { app ->
        val b = app.home.mDatabind
        b.mapBtns.drawMeasureBtn.performClick()
        start(app)
        at(app, n) { b.click!!.drawMeasureOnMap() }
        b.click!!.drawMeasureSuccess()
        AppHarness.nextTap()
    }

    private val overlays = { app: StartedApp -> app.home.mDatabind.mapView.overlays }

    private val kinds = listOf(
        Kind(EditorPointCollectionFragment::class.java, mark(1, {}, finish = false)) { MapCollectionController.pointArrayList.last() },
        Kind(EditorLineCollectionFragment::class.java, mark(2, { it.home.mDatabind.click!!.drawCollectionLine() })) { MapCollectionController.lineArrayList.last() },
        Kind(EditorPolygonCollectionFragment::class.java, mark(3, { it.home.mDatabind.click!!.drawCollectionPolygon() })) { MapCollectionController.polygonArrayList.last() },
        Kind(EditorCircleCollectionFragment::class.java, mark(2, { it.home.mDatabind.click!!.drawCollectionCircle() }, finish = false)) { MapCollectionController.circleArrayList.last() },
        Kind(EditorLineMeasureFragment::class.java, measure(2) { it.home.mDatabind.click!!.drawMeasureLine() }) { overlays(it).filterIsInstance<MeasureLineWithLabel>().last() },
        Kind(EditorPolygonMeasureFragment::class.java, measure(3) { it.home.mDatabind.click!!.drawMeasurePolygon() }) { overlays(it).filterIsInstance<MeasurePolygonWithLabel>().last() },
    )

    /** Brings [v] on screen as its ScrollView does for a focused child, and checks all of it lies inside the window. */
    private fun reach(app: StartedApp, v: View) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        AppHarness.idle()
        val r = Rect()
        val window = app.activity.window.decorView
        assertTrue("${v.javaClass.simpleName} ${v.width}x${v.height} at $r", v.width > 0 && v.height > 0 &&
            v.getGlobalVisibleRect(r) && r.height() == v.height && r.bottom <= window.height)
    }

    /** 保存 as the toolbar shows it: a menu item view with its word. */
    private fun saveButton(root: View) = AppHarness.viewWithText(root.findViewById(R.id.includeToolbar), "保存")!!

    /** Opens the hidden style panel with 修改样式, as a user does, and checks it shows. */
    private fun openStyle(app: StartedApp, root: View) {
        val opener = AppHarness.viewWithText(root, "修改样式")!!.parent as View
        reach(app, opener)
        opener.performClick()
        AppHarness.idle()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.setPointStyle).visibility)
    }

    @Test
    fun eachEditorIsNamedAndSavedOnThePhoneScreen() {
        AppHarness.signIn("13800000470", vip = true) // measuring an area is for members
        val app = start()
        AppHarness.await { CacheUtil.user?.vip_type == 2 }
        kinds.forEachIndexed { i, kind ->
            kind.draw(app)
            val root = openEditor(app, kind.overlay(app))
            assertEquals(kind.editor, app.screen!!.javaClass)
            val name = root.findViewById<EditText>(R.id.editorName)
            val save = saveButton(root)
            // the style panel starts hidden; opened, its lowest control, then the name field and 保存 again
            assertEquals(View.GONE, root.findViewById<View>(R.id.setPointStyle).visibility)
            openStyle(app, root)
            for (v in listOf(root.findViewById<View>(R.id.titleVisbile), name, save)) reach(app, v)
            name.setText("")
            save.performClick()
            assertEquals(kind.editor.simpleName, "标题不能为空", AppHarness.lastToast())
            val title = "营地$i"
            name.setText(title)
            AppHarness.backToHome(app) { save.performClick() }
            assertTrue(kind.editor.simpleName, app.screen!!.javaClass != kind.editor)
            assertEquals(kind.editor.simpleName, title, kind.overlay(app).title)
        }
    }

    @Test
    fun pointStylePanelShowsTheServersIconsAndOneIsPicked() {
        val server = AppHarness.server
        AppHarness.signIn("13800000471")
        server.addRecord("marker", "13800000471", """{"img":"${server.url()}oss/usermarker/mine.png","status":1}""")
        val tent = server.url() + "oss/icons/tent.png"
        server.setConfig("markerIcons", """[{"name":"图标集1","data":["$tent","${server.url()}oss/icons/flag.png"]}]""")
        CacheUtil.setUserMarker(null)
        val app = start()
        kinds[0].draw(app)
        val id = MapCollectionController.pointArrayList.last().id.toInt()
        val root = openEditor(app, kinds[0].overlay(app))
        val b = (app.screen as EditorPointCollectionFragment).mDatabind
        assertEquals(View.GONE, b.setPointStyle.visibility)
        openStyle(app, root)

        // the server's icon set and the user's own icons (after the add slot), in rows with a size
        val icons = { b.markerIconList.getChildAt(0)?.findViewById<RecyclerView>(R.id.childMarkerIconList) }
        AppHarness.await { (icons()?.childCount ?: 0) == 2 && b.userMarkerIconList.childCount == 2 }
        assertEquals(2, icons()!!.childCount)
        assertEquals(2, b.userMarkerIconList.childCount)
        assertTrue(AppHarness.visibleTexts(b.markerIconList).contains("图标集1"))
        val manage = b.manageUserMarker.parent as View
        for (v in listOf(b.markerIconList.getChildAt(0), b.userMarkerIconList.getChildAt(1), manage)) reach(app, v)

        // 管理 switches the user's icons to deleting, and back
        manage.performClick()
        assertEquals("点击自定义图标可删除", AppHarness.lastToast())
        assertEquals("取消", b.manageUserMarker.text.toString())
        manage.performClick()
        assertEquals("管理", b.manageUserMarker.text.toString())

        // a tap on the first server icon picks it; saved, the point keeps it
        val first = icons()!!.getChildAt(0)
        reach(app, first)
        first.performClick()
        AppHarness.idle()
        AppHarness.backToHome(app) { saveButton(root).performClick() }
        assertTrue(MapDataController.getLocateCollectionById(id)!!.json.contains(tent))
    }

    @Test
    fun pointStyleSheetAddsThePickedImageAsACustomIcon() {
        AppHarness.signIn("13800000472", vip = true) // custom icons are for members
        CacheUtil.setUserMarker(null)
        val app = start()
        AppHarness.await { CacheUtil.user?.vip_type == 2 }
        val sheet = SetPointStyle().also { it.show(app.activity.supportFragmentManager, "style") }
        AppHarness.idle()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.userMarkerIconList)
        AppHarness.await { list.childCount == 1 }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        list.getChildAt(0).performClick() // the add slot opens the picker
        AppHarness.idle()
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "icon.png")
        png.outputStream().use { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // uploaded and added, the icon follows the add slot
        AppHarness.await { list.childCount == 2 }
        assertTrue(AppHarness.server.records("marker", "13800000472").single().contains("/oss/usermarker/"))
    }
}

/** Opens the editor of [overlay] from its info window's 编辑, as a user does on the home map (also used by MapDataJobsTest and PanelJobsTest). */
internal fun openEditor(app: StartedApp, overlay: OverlayWithIW): View {
    if (overlay is Marker) overlay.showInfoWindow() else (overlay as PolyOverlayWithIW).showInfoWindow()
    overlay.infoWindow.view.findViewById<View>(R.id.editBtn).performClick()
    AppHarness.idle()
    return app.screen!!.requireView()
}
