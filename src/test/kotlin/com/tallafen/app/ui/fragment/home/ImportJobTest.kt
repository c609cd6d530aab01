/*
 * Checks that a KML file handed to the app at start is offered for import and, once confirmed,
 * stored as local marks. The file is written to the app's cache dir and passed to startToHome as a
 * file Uri. The confirm dialog states how many placemarks it found. Each placemark, whether a
 * point or a line, becomes one stored mark titled with its name.
 */
package com.tallafen.app.ui.fragment.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import com.tallafen.app.AppHarness
import com.tallafen.app.controller.MapDataController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ImportJobTest {

    @Test
    fun kmlOpenedWithTheAppIsImportedIntoMyMarksAfterConfirming() {
        val kml = File(RuntimeEnvironment.getApplication().cacheDir, "walk.kml")
        // The file holds two placemarks, a Point and a LineString, so the dialog counts 2. KML
        // writes each coordinate as lng,lat.
        kml.writeText("""<kml xmlns="http://www.opengis.net/kml/2.2"><Document><name>Walk</name>
            <Placemark><name>Start</name><Point><coordinates>116.39,39.9</coordinates></Point></Placemark>
            <Placemark><name>Route</name><LineString><coordinates>116.39,39.9 116.4,39.91</coordinates></LineString></Placemark>
            </Document></kml>""")
        AppHarness.startToHome(Uri.fromFile(kml))
        AppHarness.await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("共有标注数量：2个\n\n请确认是否导入到我的标注中?", org.robolectric.Shadows.shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Storing happens after the positive click, so the test waits until both marks are in the
        // store before comparing titles.
        AppHarness.await { runBlocking { MapDataController.getAllLocateCollection() }.size == 2 }
        assertEquals(setOf("Start", "Route"), runBlocking { MapDataController.getAllLocateCollection() }.map { it.title }.toSet())
    }
}
