/*
 * Drives the home map's mark and measure tools under Robolectric on a phone-sized screen, then
 * checks what the data panel, the point and polygon editors, the local store and the export folder
 * show afterwards. Each test starts the app at home through AppHarness and creates data by calling
 * the same click handlers the map buttons use. Lists and stores fill asynchronously, so the tests
 * wait with AppHarness.await or idle before reading views. The file-level helpers follow one path:
 * drawMark saves a mark, openCollectionPanel opens the DataManage fragment tagged DATA_MANAGE and
 * returns its single child page, and holderAt reads rows as BindingViewHolder. markRow expands the
 * default folder only when its child list is still empty.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tallafen.app.AppHarness
import com.tallafen.app.R
import com.tallafen.app.StartedApp
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.ItemMapDataBinding
import com.tallafen.app.ui.popup.DataManage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/**
 * The qualifiers fix a 360x640 dp xhdpi screen, so every layout is measured as on a phone.
 */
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
        // showDataManage adds the panel under the tag DATA_MANAGE; idle lets that transaction run
        // before the lookup by tag below.
        b.click!!.showDataManage()
        AppHarness.idle()
        val manage = app.home.childFragmentManager.findFragmentByTag("DATA_MANAGE") as DataManage
        // single() also checks that the panel has exactly one child page: the collection page
        // shown before any tab is picked.
        val page = manage.childFragmentManager.fragments.single() as LeftManageCollectionFragment
        // The folder row appears only after the page has loaded its data, so the test waits for
        // its name before reading texts.
        AppHarness.await { "默认文件夹" in AppHarness.visibleTexts(page.requireView()) }
        val texts = AppHarness.visibleTexts(page.requireView())
        // (1) is the count next to the folder, one for the single mark drawn; on failure the
        // message prints every visible text.
        assertTrue(texts.toString(), texts.containsAll(listOf("默认文件夹", "(1)")))
    }

    @Test
    fun eyeIconHidesAndShowsALocalMark() {
        val app = AppHarness.startToHome()
        val id = drawMark(app)
        val page = openCollectionPanel(app)
        val overlays = app.home.mDatabind.mapView.overlays
        // Looked up again on each call, because hiding drops the mark from pointArrayList, so this
        // returns null while the mark is hidden.
        val marker = { MapCollectionController.pointArrayList.firstOrNull { it.is_locate && it.id == id.toString() } }
        val shown = marker()!!
        assertTrue(shown in overlays)
        // The eye button changes is_show in the local store and also takes the marker off the map
        // or puts it back; idle lets both finish before the checks.
        markRow(page).binding.isShow.performClick()
        AppHarness.idle()
        // is_show is 0 while hidden and 1 while shown.
        assertEquals(0, MapDataController.getLocateCollectionById(id)!!.is_show)
        assertEquals(null, marker())
        assertFalse(shown in overlays)
        markRow(page).binding.isShow.performClick()
        AppHarness.idle()
        assertEquals(1, MapDataController.getLocateCollectionById(id)!!.is_show)
        assertTrue(marker()!! in overlays)
    }

    @Test
    fun markTitleIsEditedFromItsInfoWindow() {
        val app = AppHarness.startToHome()
        val id = drawMark(app)
        val editor = openEditor(app, id)
        val name = editor.mDatabind.editorName
        // A new point mark starts with the title 点标注, an add time of now and 暂无修改 as its edit
        // time, until it is first saved.
        assertEquals("点标注", name.text.toString())
        assertNow(editor.mDatabind.addTime.text)
        assertEquals("暂无修改", editor.mDatabind.editTime.text.toString())
        name.setText("")
        // performIdentifierAction runs the toolbar's save item as a tap would, without needing the
        // menu view on screen.
        editor.mDatabind.includeToolbar.toolbar.menu.performIdentifierAction(R.id.save_map_data, 0)
        assertEquals("标题不能为空", AppHarness.lastToast())
        name.setText("营地")
        AppHarness.backToHome(app) {
            editor.mDatabind.includeToolbar.toolbar.menu.performIdentifierAction(R.id.save_map_data, 0)
        }
        assertEquals("营地", MapDataController.getLocateCollectionById(id)!!.title)
        // Reopened after the save, the editor now shows an edit time of this minute.
        assertNow(openEditor(app, id).mDatabind.editTime.text)
    }

    /**
     * Overload of the file-level openEditor: it finds the one local point marker with this id
     * (single throws on none or several), opens its editor from the info window, and returns the
     * screen as the point editor.
     */
    private fun openEditor(app: StartedApp, id: Int): EditorPointCollectionFragment {
        openEditor(app, MapCollectionController.pointArrayList.single { it.is_locate && it.id == id.toString() })
        return app.screen as EditorPointCollectionFragment
    }

    /** The editor's time is this minute's, not 1970 or 暂无修改. */
    private fun assertNow(shown: CharSequence) {
        // Parsed with the app's own DATE_PATTERN_SS, so text in any other format throws and fails
        // the test; the 60 000 ms bound allows one minute either way.
        val time = SimpleDateFormat(DatetimeUtil.DATE_PATTERN_SS, Locale.getDefault()).parse(shown.toString())!!.time
        assertTrue(shown.toString(), abs(System.currentTimeMillis() - time) < 60_000)
    }

    @Test
    fun polygonMarkEditorShowsItsOpacityOnTheSlidersScale() {
        val app = AppHarness.startToHome()
        val b = app.home.mDatabind
        b.mapBtns.drawMarkerBtn.performClick()
        b.click!!.drawCollectionPolygon()
        // The map is recentred before each drawOnMap, so the three corners differ and form a
        // triangle.
        for (corner in listOf(GeoPoint(36.90, 109.10), GeoPoint(36.91, 109.10), GeoPoint(36.91, 109.11))) {
            b.mapView.controller.setCenter(corner)
            AppHarness.nextTap()
            b.click!!.drawOnMap()
        }
        b.click!!.drawSuccess()
        AppHarness.nextTap()
        openEditor(app, MapCollectionController.polygonArrayList.single())
        val slider = (app.screen as EditorPolygonCollectionFragment).mDatabind.fillOpacity
        assertEquals(30f, slider.value, 1e-3f) // the default fill opacity 0.3, in percent
        slider.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) // a value outside the range throws here
    }

    @Test
    fun checkedLocalMarkIsDeleted() {
        val app = AppHarness.startToHome()
        val id = drawMark(app)
        val page = openCollectionPanel(app)
        // Manage mode comes first, then the row's check box, then delete; this is the order a user
        // follows.
        page.mDatabind.manageCollectionFile.performClick()
        markRow(page).binding.checkBtn.performClick()
        page.mDatabind.deleteBtn.performClick()
        AppHarness.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deletion finishes asynchronously, so the wait covers both the store removal and the 删除成功
        // toast.
        AppHarness.await { MapDataController.getLocateCollectionById(id) == null && AppHarness.lastToast() == "删除成功" }
        assertEquals(null, MapDataController.getLocateCollectionById(id))
        assertTrue(runBlocking { MapDataController.getAllLocateCollection() }.isEmpty())
        // The map's point list is updated apart from the store, so it gets a wait of its own.
        AppHarness.await { MapCollectionController.pointArrayList.none { it.id == id.toString() } }
        assertTrue(MapCollectionController.pointArrayList.none { it.id == id.toString() })
        // The folder count drops from (1) to (0).
        assertTrue(AppHarness.visibleTexts(page.requireView()).containsAll(listOf("默认文件夹", "(0)")))
    }

    @Test
    fun measurePanelListsASavedMeasure() {
        val app = AppHarness.startToHome()
        val b = app.home.mDatabind
        val click = b.click!!
        b.mapBtns.drawMeasureBtn.performClick()
        click.drawMeasureLine()
        // Two vertices: one at the starting centre, then one after recentring on 36.9,109.1.
        click.drawMeasureOnMap()
        b.mapView.controller.setCenter(GeoPoint(36.9, 109.1))
        click.drawMeasureOnMap()
        click.drawMeasureSuccess()
        AppHarness.nextTap()
        click.showDataManage()
        AppHarness.idle()
        val manage = app.home.childFragmentManager.findFragmentByTag("DATA_MANAGE") as DataManage
        // Tab index 1 is the measure page; single() below expects only that page to be attached
        // once the tab is selected.
        manage.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppHarness.idle()
        val page = manage.childFragmentManager.fragments.single() as LeftManageMeasureFragment
        AppHarness.await { "(1)" in AppHarness.visibleTexts(page.requireView()) }
        val folder = holderAt(page.mDatabind.mapMeasureList, 0)
        // Folder rows start collapsed; expanding the first one shows the saved line measure under
        // its name 测距.
        folder.binding.expandMapDataBtn.performClick()
        AppHarness.await { "测距" in AppHarness.visibleTexts(page.requireView()) }
        assertTrue(AppHarness.visibleTexts(page.requireView()).contains("测距"))
    }

    @Test
    fun checkedLocalMarkIsSharedAsAGisobjFile() {
        val app = AppHarness.startToHome()
        drawMark(app)
        val page = openCollectionPanel(app)
        page.mDatabind.manageCollectionFile.performClick()
        markRow(page).binding.checkBtn.performClick()
        page.mDatabind.shareDataBtn.performClick()
        AppHarness.idle()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        // The name field of the share dialog has the view id username.
        val name = ask.findViewById<EditText>(R.id.username)!!
        name.setText("")
        ask.findViewById<View>(R.id.confirmChangeBtn)!!.performClick()
        // An empty name is refused with this toast before any file is written.
        assertEquals("数据名称不能为空!", AppHarness.lastToast())
        name.setText("营地分享")
        ask.findViewById<View>(R.id.confirmChangeBtn)!!.performClick()
        AppHarness.idle()
        // The share goes out as a chooser that wraps the send intent, carried in EXTRA_INTENT.
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        assertEquals("营地分享.gisobj", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
        // The same file in Global.exportDataDir holds the mark's default title, so the checked
        // mark's data went into it.
        assertTrue(File(Global.exportDataDir, "营地分享.gisobj").readText().contains("点标注"))
    }

    /** The row of the mark inside the default folder (the first row), which is expanded first if need be. */
    private fun markRow(page: LeftManageCollectionFragment): BindingViewHolder<ItemMapDataBinding> {
        // A lambda, so that after the folder is expanded the holder is fetched again instead of
        // reusing the earlier one.
        val folder = { holderAt(page.mDatabind.mapDataList, 0) }
        // holderAt throws on a missing holder, so the test first waits until the folder row is
        // laid out.
        AppHarness.await { page.mDatabind.mapDataList.findViewHolderForAdapterPosition(0) != null }
        // An empty child list means the folder is still collapsed; expanding it and waiting for
        // the first child row makes position 0 readable.
        if (folder().binding.childAreaList.adapter!!.itemCount == 0) {
            folder().binding.expandMapDataBtn.performClick()
            AppHarness.await { folder().binding.childAreaList.findViewHolderForAdapterPosition(0) != null }
        }
        return holderAt(folder().binding.childAreaList, 0)
    }
}

/** Draws a point mark at the map centre as the home screen does; returns its local id (also used by CloudDataJobsTest). */
internal fun drawMark(app: StartedApp): Int {
    val b = app.home.mDatabind
    b.mapBtns.drawMarkerBtn.performClick()
    b.click!!.drawOnMap()
    AppHarness.nextTap()
    // single() needs the store to hold exactly this one mark, so drawMark has to be the first mark
    // drawn in a test.
    return runBlocking { MapDataController.getAllLocateCollection() }.single().id
}

/** The data panel opened from the home map, on its collection page (also used by CloudDataJobsTest). */
internal fun openCollectionPanel(app: StartedApp): LeftManageCollectionFragment {
    app.home.mDatabind.click!!.showDataManage()
    AppHarness.idle()
    val manage = app.home.childFragmentManager.findFragmentByTag("DATA_MANAGE") as DataManage
    // Before any tab is picked, the collection page is the only child page.
    val page = manage.childFragmentManager.fragments.single() as LeftManageCollectionFragment
    AppHarness.await { "默认文件夹" in AppHarness.visibleTexts(page.requireView()) }
    return page
}

/**
 * The unchecked cast expects a row bound to ItemMapDataBinding; when no holder is laid out at that
 * position, the null fails the cast and throws, which is why callers wait for the holder first.
 */
@Suppress("UNCHECKED_CAST")
internal fun holderAt(list: RecyclerView, position: Int) =
    list.findViewHolderForAdapterPosition(position) as BindingViewHolder<ItemMapDataBinding>
