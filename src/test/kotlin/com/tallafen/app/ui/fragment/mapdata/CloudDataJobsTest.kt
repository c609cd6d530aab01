/*
 * Tests the map data collection panel: listing local folders and cloud folders with their marks,
 * uploading a checked local folder to the cloud, and exporting a checked folder to a KML file.
 * Data reaches the panel from two places: the harness server's per-user records and
 * MapDataController's local store. Whether an action may talk to the server depends on
 * CacheUtil.token, and with no token the panel shows a login fragment instead. The upload and
 * export tests first draw a mark, then switch the panel into manage mode and check the first
 * folder before they act on it.
 */
package com.tallafen.app.ui.fragment.mapdata

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.tallafen.app.AppHarness
import com.tallafen.app.R
import com.tallafen.app.data.constant.Global
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.ui.popup.ChooseNetManageCollectionPath
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CloudDataJobsTest {

    @Test
    fun cloudTabListsTheUsersFoldersAndMarks() {
        val server = AppHarness.server
        server.addUser("13800000301", "pw")
        // Records are added under the user id; the folder's returned id is used as the mark's
        // file_id, so the mark sits inside this folder.
        val folder = server.addRecord("collection_file", "13800000301", """{"name":"云文件夹","parsent_id":0,"is_show":1}""")
        server.addRecord("collection_file", "13800000301", """{"name":"钓鱼点","parsent_id":0,"is_show":1}""")
        server.addRecord("collection", "13800000301", """{"title":"云标注","file_id":$folder,"is_show":1,"json":""}""")
        val app = AppHarness.startToHome()
        // Two local folders are created under parent 0 before the panel is opened, so they are in
        // the local list.
        MapDataController.createNewLocateFile(0, "野营点")
        MapDataController.createNewLocateFile(0, "河谷")
        CacheUtil.token = server.login("13800000301", "pw")
        val page = openCollectionPanel(app)
        // every row of both lists is laid out inside the scrolling panel
        assertEquals(3, page.mDatabind.mapDataList.childCount)
        page.mDatabind.netCollectionBtn.performClick()
        AppHarness.await { "云文件夹" in AppHarness.visibleTexts(page.mDatabind.netCollectionList) }
        assertTrue(AppHarness.visibleTexts(page.mDatabind.netCollectionList).containsAll(listOf("云文件夹", "钓鱼点")))
        // Only the two top-level folders are rows at first; the mark stays hidden until its folder
        // is expanded.
        assertEquals(2, page.mDatabind.netCollectionList.childCount)
        // Row 0 is expected to be the folder holding the mark, since expanding it must reveal that
        // mark.
        holderAt(page.mDatabind.netCollectionList, 0).binding.expandMapDataBtn.performClick()
        AppHarness.await { "云标注" in AppHarness.visibleTexts(page.mDatabind.netCollectionList) }
        assertTrue(AppHarness.visibleTexts(page.mDatabind.netCollectionList).toString(),
            AppHarness.visibleTexts(page.mDatabind.netCollectionList).contains("云标注"))

        // logged out, the cloud tab asks for a login instead
        page.mDatabind.locateCollectionBtn.performClick()
        // Clearing the token after going back to the local tab means the next cloud tab click
        // finds the user logged out.
        CacheUtil.token = ""
        page.mDatabind.netCollectionBtn.performClick()
        AppHarness.idle()
        assertNotNull(page.childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT"))
        // The local list stays visible under the login fragment, so the tab does not switch.
        assertEquals(View.VISIBLE, page.mDatabind.mapDataList.visibility)
    }

    @Test
    fun checkedLocalFolderIsUploadedToTheCloud() {
        val server = AppHarness.server
        server.addUser("13800000302", "pw")
        val app = AppHarness.startToHome()
        drawMark(app)
        val page = openCollectionPanel(app)
        page.mDatabind.manageCollectionFile.performClick()
        AppHarness.await { page.mDatabind.mapDataList.findViewHolderForAdapterPosition(0) != null }
        holderAt(page.mDatabind.mapDataList, 0).binding.checkBtn.performClick()
        AppHarness.idle()

        // logged out, upload asks for a login
        page.mDatabind.uploadBtn.performClick()
        AppHarness.idle()
        assertNotNull(page.childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT"))

        // Logs in only after the logged-out attempt has been checked, then tries the upload again.
        CacheUtil.token = server.login("13800000302", "pw")
        AppHarness.nextTap()
        page.mDatabind.uploadBtn.performClick()
        AppHarness.await { page.childFragmentManager.findFragmentByTag("CHOOSE_NET_MANAGE_COLLECTION_PATH") != null }
        val picker = page.childFragmentManager.findFragmentByTag("CHOOSE_NET_MANAGE_COLLECTION_PATH") as ChooseNetManageCollectionPath
        picker.requireView().findViewById<View>(R.id.btn_sure).performClick()
        // Waits for both sides: the server has the collection, and the local store has one folder
        // left, now holding no marks.
        AppHarness.await { server.records("collection", "13800000302").isNotEmpty() && MapDataController.getLocalChildCollectionAndFile(0).singleOrNull()?.counts == 0 }
        assertEquals(1, server.records("collection", "13800000302").size)
        // The upload creates the cloud folder under the default folder name, moves the mark off
        // the device and keeps the empty local default folder.
        assertTrue(server.records("collection_file", "13800000302").single().contains("默认文件夹"))
        assertTrue(runBlocking { MapDataController.getAllLocateCollection() }.isEmpty())
        assertEquals(1, MapDataController.getLocalChildCollectionAndFile(0).single().is_default)
    }

    @Test
    fun checkedFolderIsExportedToKml() {
        val app = AppHarness.startToHome()
        drawMark(app)
        val page = openCollectionPanel(app)
        page.mDatabind.manageCollectionFile.performClick()
        AppHarness.await { page.mDatabind.mapDataList.findViewHolderForAdapterPosition(0) != null }
        holderAt(page.mDatabind.mapDataList, 0).binding.checkBtn.performClick()
        AppHarness.idle()
        page.mDatabind.outputBtn.performClick()
        AppHarness.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.username)!!.setText("营地导出")
        dialog.findViewById<View>(R.id.confirmChangeBtn)!!.performClick()
        val file = File(Global.exportDataDir, "营地导出.kml")
        // Waits until the file exists and a newer dialog has replaced the name dialog; that newer
        // dialog reports where the file was written.
        AppHarness.await { file.exists() && (ShadowDialog.getLatestDialog() as? AlertDialog) !== dialog }
        assertTrue(file.readText(), file.readText().contains("点标注"))
        // The new export goes first in the cached export list.
        assertEquals(file.absolutePath, CacheUtil.getExportFileList().first().path)
        val done = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppHarness.visibleTexts(done.window!!.decorView).contains("文件已导出至：" + file.absolutePath))
    }
}
