// The README's start command: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
package com.tallafen.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Runs Robolectric with native graphics, so the screenshot holds real pixels, on a fixed 360×640
 * dp screen at xhdpi.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val app = AppHarness.startToHome()
        // A non-null status means the exit was refused and the start carried on. The test is not
        // failed for it.
        app.exitStatus?.let { println("START: the signature check refused this build and asked exit($it); going on behind it") }
        println("START: reached ${app.home.javaClass.simpleName}, tile source ${app.home.mDatabind.mapView.tileProvider.tileSource.name()}")
        // The window's root view, so both the text list and the screenshot cover every view of the
        // activity.
        val root = app.activity.window.decorView
        println("START: visible texts ${AppHarness.visibleTexts(root)}")
        // The relative path resolves against the working directory of the test run.
        val shot = File("target/screenshots/home.png")
        AppHarness.screenshot(root, shot)
        println("START: screenshot ${shot.absolutePath}")
    }
}
