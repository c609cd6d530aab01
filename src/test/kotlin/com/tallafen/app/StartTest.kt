/*
 * Checks three things: a start reaches a resumed home map, the map uses the OpenStreetMap_0 tile
 * source, and the signature check asked to exit with status 1 on the way.
 */
package com.tallafen.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {

    @Test
    fun startsToHomeMapAndSignatureCheckAsksExit() {
        val app = AppHarness.startToHome()
        assertEquals(1, app.exitStatus)
        assertTrue(app.home.isResumed)
        assertEquals("OpenStreetMap_0", app.home.mDatabind.mapView.tileProvider.tileSource.name())
    }
}
