/*
 * Checks the map-view controls on the home screen: overlay layers, VR panorama points, road
 * labels, full screen, turning back to north, copying the centre, and the 3D and street-view page.
 * find walks a view tree depth first and collects every view of one type. It is used to reach the
 * overlay panel's switches and the WebView inside threeMapView. The overlay test edits the
 * server's mapSource and exploreOverly config strings and writes both seeds back in finally. The
 * 3D tests read the WebView's last evaluated JavaScript and the page text that PageHost reports as
 * shown.
 */
package com.tallafen.app.ui.fragment.home

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import com.tallafen.app.AppHarness
import com.tallafen.app.PageHost
import com.tallafen.app.R
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.TilesOverlay
import org.osmdroid.views.overlay.gridlines.LatLonGridlineOverlay2
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MapViewJobsTest {

    /**
     * All calls share one out list. Each view is checked before its children, so results come back
     * in pre-order.
     */
    private fun <T : View> find(v: View, type: Class<T>, out: MutableList<T> = mutableListOf()): List<T> {
        if (type.isInstance(v)) out.add(type.cast(v)!!)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type, out)
        return out
    }

    /**
     * single() throws unless threeMapView holds exactly one WebView.
     */
    private fun webView(app: com.tallafen.app.StartedApp): WebView =
        find(app.home.mDatabind.threeMapView, WebView::class.java).single()

    @Test
    fun overlaysGoOnAndOffTheMap() {
        val server = AppHarness.server
        val seedMaps = server.getConfig("mapSource")
        val seedExplore = server.getConfig("exploreOverly")
        // Holds the fields all overlay entries share. It has no closing brace, so each entry below
        // appends its own id, name, maptype and url and then closes itself.
        val overlay = """{"crs":"WGS84","img_url":"","layer":"","minzoom":0,"maxzoom":18,"sort":0,"status":1,"type":"","vip_count":0"""
        // The replaces change the config only if the seed has empty "road":[] and "overlays":[]
        // arrays. They add one road map and one group holding an xyz contour layer, id 11, and a
        // WMS water layer, id 12.
        server.setConfig("mapSource", seedMaps.replace("\"road\":[]",
            """"road":[{"id":5,"name":"路网","urlTemplate":"https://road.example.org/{z}/{x}/{y}.png","crs":"WGS84","minzoom":0,"maxzoom":19}]""")
            .replace("\"overlays\":[]", """"overlays":[{"id":1,"name":"地形","data":[
                $overlay,"id":11,"name":"25米等高线","maptype":"xyz","urlTemplate":"https://c.example.org/{z}/{x}/{y}.png"},
                $overlay,"id":12,"name":"水系","maptype":"wms","urlTemplate":"https://w.example.org/wms","layer":"water"}]}]"""))
        try {
            val img = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "vr.png")
            // An 8×8 PNG in the cache dir gives the panorama entry a real local file for its
            // img_url.
            img.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            server.setConfig("exploreOverly", """{"explore":[{"id":2,"name":"VR全景"}],
                "data":[{"id":7,"explore_id":2,"name":"华山全景","img_url":"${img.absolutePath}","lat":34.48,"lng":110.08}]}""")
            AppHarness.signIn("13800000901", vip = true)
            val app = AppHarness.startToHome()
            // The test waits until the VIP state and both configs are cached, so the panel and
            // buttons below have their data.
            AppHarness.await { CacheUtil.user?.vip_type == 2 && CacheUtil.overlayData.isNotEmpty() && CacheUtil.exploreOverly != null }
            val b = app.home.mDatabind
            val mv = b.mapView
            // Counts TilesOverlay instances. Each layer switched on is expected to add exactly
            // one.
            fun tiles() = mv.overlays.filterIsInstance<TilesOverlay>().size

            // layer panel: lat/lng grid switch and a WMS layer from the list
            b.mapBtns.layerBtn.performClick()
            AppHarness.idle()
            val panel = app.home.childFragmentManager.findFragmentByTag("OVERLAY_SELECT") as DialogFragment
            panel.requireView().findViewById<View>(R.id.latLngSwitch).performClick()
            AppHarness.idle()
            // The grid switch adds one LatLonGridlineOverlay2.
            assertEquals(1, mv.overlays.filterIsInstance<LatLonGridlineOverlay2>().size)
            val before = tiles()
            AppHarness.await { find(panel.requireView(), CompoundButton::class.java).size > 1 }
            // Among the statusSwitch views, index 0 is the contour layer and index 1 the WMS water
            // layer, as the later check of both switch states shows.
            val wms = find(panel.requireView(), CompoundButton::class.java).filter { it.id == R.id.statusSwitch }[1]
            wms.isChecked = true
            AppHarness.idle()
            assertEquals(before + 1, tiles())
            assertEquals("水系", CacheUtil.selectedOverlayMap.single().name)
            panel.dismiss()
            AppHarness.nextTap()

            // 25 m contours: on, then off; 水系 stays drawn and selected
            val withWms = tiles()
            b.mapBtns.contourBtn.performClick()
            AppHarness.idle()
            assertEquals(withWms + 1, tiles())
            assertTrue(CacheUtil.selectedOverlayMap.any { it.name.contains("25米") })
            b.mapBtns.contourBtn.performClick()
            AppHarness.idle()
            assertEquals(withWms, tiles())
            assertEquals("水系", CacheUtil.selectedOverlayMap.single().name)

            // both on again, 水系 off in the layer panel: the contours stay drawn, selected and switched on
            b.mapBtns.contourBtn.performClick()
            AppHarness.nextTap()
            b.mapBtns.layerBtn.performClick()
            AppHarness.idle()
            val again = app.home.childFragmentManager.findFragmentByTag("OVERLAY_SELECT") as DialogFragment
            fun switches() = find(again.requireView(), CompoundButton::class.java).filter { it.id == R.id.statusSwitch }
            AppHarness.await { switches().size > 1 }
            switches()[1].isChecked = false
            AppHarness.nextTap()
            // Contours on (+1) and water off (−1) bring the count back to withWms.
            assertEquals(withWms, tiles())
            assertEquals("25米等高线", CacheUtil.selectedOverlayMap.single().name)
            assertEquals(listOf(true, false), switches().take(2).map { it.isChecked }) // 25米等高线, 水系
            again.dismiss()
            AppHarness.nextTap()

            // VR panorama: its explore points are drawn and the map flies to zoom 5
            val overlaysBefore = mv.overlays.size
            b.mapBtns.vrBtn.performClick()
            AppHarness.await { mv.overlays.size > overlaysBefore }
            AppHarness.nextTap()
            // Explore id 2 is selected, the last overlay is the marker for its one point, and the
            // map ends at zoom 5.
            assertEquals(arrayListOf(2), CacheUtil.getExploreOverlySelected())
            assertEquals("华山全景", (mv.overlays.last() as org.osmdroid.views.overlay.Marker).title)
            assertEquals(5.0, mv.zoomLevelDouble, 0.01)
            b.mapBtns.vrBtn.performClick()
            AppHarness.idle()
            assertTrue(CacheUtil.getExploreOverlySelected().isEmpty())
            assertEquals(overlaysBefore, mv.overlays.size)

            // road labels: the button flips the saved choice; on, the road tiles go over the base map
            assertTrue(CacheUtil.getShowRoad())
            val noRoad = tiles()
            b.mapBtns.luwangBtn.performClick()
            assertEquals(false, CacheUtil.getShowRoad())
            b.mapBtns.luwangBtn.performClick()
            assertTrue(CacheUtil.getShowRoad())
            assertEquals(noRoad + 1, tiles())
        } finally {
            server.setConfig("mapSource", seedMaps)
            server.setConfig("exploreOverly", seedExplore)
        }
    }

    @Test
    fun fullScreenHidesTheButtonsAndExitBringsThemBack() {
        val b = AppHarness.startToHome().home.mDatabind
        // Tapping photoGeo swaps the normal button set for the full-screen one.
        b.photoGeo.performClick()
        assertEquals(View.GONE, b.mapBtns.root.visibility)
        assertEquals(View.VISIBLE, b.mapBtnsFullscreen.root.visibility)
        b.mapBtnsFullscreen.root.findViewById<View>(R.id.fullscreen_btn_exit).performClick()
        assertEquals(View.VISIBLE, b.mapBtns.root.visibility)
        assertEquals(View.GONE, b.mapBtnsFullscreen.root.visibility)
    }

    @Test
    fun rotatedMapIsTurnedBackToNorth() {
        val b = AppHarness.startToHome().home.mDatabind
        // Setting the rotation slider to half its maximum turns the map, and directionBtn rotates
        // by the same angle.
        b.luopanBtns.mapRotationBtn.value = b.luopanBtns.mapRotationBtn.valueTo / 2
        AppHarness.idle()
        assertTrue(b.mapView.mapOrientation != 0f)
        assertEquals(b.mapView.mapOrientation, b.directionBtn.rotation, 0.01f)
        // One tap on directionBtn sets both the map and the button back to 0.
        b.directionBtn.performClick()
        assertEquals(0f, b.mapView.mapOrientation, 0.01f)
        assertEquals(0f, b.directionBtn.rotation, 0.01f)
    }

    @Test
    fun centreCoordinatesAreCopied() {
        val app = AppHarness.startToHome()
        val b = app.home.mDatabind
        b.mapView.controller.setCenter(GeoPoint(34.5, 108.9))
        AppHarness.idle()
        b.mapBtns.latLngLabel.performClick()
        val clip = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val c = b.mapView.mapCenter
        // The copied text is lng,lat to six decimals, formatted with Locale.US so the decimal
        // separator is always a dot.
        assertEquals(String.format(java.util.Locale.US, "%.6f,%.6f", c.longitude, c.latitude), clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(108.9, c.longitude, 0.01)
        assertEquals("经纬度已复制!", AppHarness.lastToast())
    }

    @Test
    fun threeDModeShowsTheWebGlobeAndBack() {
        val app = AppHarness.startToHome()
        val b = app.home.mDatabind
        // The WebView appears inside threeMapView after start, so the test waits for it before
        // switching to 3D.
        AppHarness.await { find(b.threeMapView, WebView::class.java).isNotEmpty() }
        b.mapBtns.threeMapBtn.performClick()
        AppHarness.idle()
        assertEquals(View.VISIBLE, b.threeMapView.visibility)
        // currentMapModel is 2 in 3D and 1 in 2D, as checked after switching back.
        assertEquals(2, Global.currentMapModel)
        assertEquals(View.VISIBLE, b.directionControl.root.visibility)
        assertEquals(View.GONE, b.mapBtns.controllerBtns.visibility)
        assertTrue(shadowOf(webView(app)).lastEvaluatedJavascript.orEmpty().contains("showLocation"))
        // the 3D page shows the base map and the map's centre; its direction pad moves the 2D map along
        val page = PageHost.of(webView(app))
        // The page's info text names the cached base map's urlTemplate and begins with the 2D
        // centre as lng,lat to six places.
        AppHarness.await { page.shown("info").contains("底图：" + CacheUtil.currentBaseMap!!.urlTemplate) }
        val c = b.mapView.mapCenter
        assertTrue(page.shown("info"), page.shown("info").startsWith(String.format(java.util.Locale.US, "中心：%.6f,%.6f", c.longitude, c.latitude)))
        b.directionControl.directionBtnUp.performClick()
        AppHarness.await { b.mapView.mapCenter.latitude > c.latitude + 1e-6 }
        assertTrue(b.mapView.mapCenter.latitude > c.latitude + 1e-6)
        // Up moves the 2D centre north and leaves its longitude unchanged within 1e-6.
        assertEquals(c.longitude, b.mapView.mapCenter.longitude, 1e-6)
        // panorama is 2D only
        b.mapBtns.vrBtn.performClick()
        // In 3D mode the VR button only shows this toast.
        assertEquals("请切换到2D地图使用全景功能!", AppHarness.lastToast())
        b.mapBtns.threeMapBtn.performClick()
        assertEquals(View.GONE, b.threeMapView.visibility)
        assertEquals(1, Global.currentMapModel)
        assertEquals(View.VISIBLE, b.mapBtns.controllerBtns.visibility)
    }

    @Test
    fun streetViewOpensInThe3dPageForMembers() {
        AppHarness.signIn("13800000904", vip = true)
        val app = AppHarness.startToHome()
        val b = app.home.mDatabind
        // Street view is checked as a member's feature, so the test waits for VIP state and for
        // the WebView.
        AppHarness.await { CacheUtil.user?.vip_type == 2 && find(b.threeMapView, WebView::class.java).isNotEmpty() }
        b.mapBtns.streetBtn.performClick()
        AppHarness.idle()
        assertEquals(View.VISIBLE, b.threeMapView.visibility)
        assertEquals(2, Global.currentMapModel)
        assertTrue(shadowOf(webView(app)).lastEvaluatedJavascript.orEmpty().contains("showStreet"))
        val c = b.mapView.mapCenter
        AppHarness.await { PageHost.of(webView(app)).shown("info").contains("街景：") }
        // The street text uses %s, so the coordinates appear in Double's default form, not fixed
        // to six places.
        assertTrue(PageHost.of(webView(app)).shown("info").contains(String.format(java.util.Locale.US, "街景：%s,%s", c.longitude, c.latitude)))
    }
}
