/*
 * Exercises the map's tool screens and the About and update flows under Robolectric. Each test
 * reaches them from the home screen of an app started with AppHarness.startToHome. Tools open
 * through the tool sheet, which is found by tag. They are then driven with synthetic touch events,
 * shadowed camera and sensor services, and main-looper time advanced by hand. drawnTexts captures
 * what a view paints by substituting a Canvas, and find walks the view tree for a child of a given
 * type. The version tests change the server's shared "version" config and put the saved value back
 * in finally.
 */
package com.tallafen.app.ui.fragment.tools

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tallafen.app.AppHarness
import com.tallafen.app.R
import com.tallafen.app.StartedApp
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.ui.activity.WebViewActivity
import com.tallafen.app.ui.components.ProtractorView
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import com.tallafen.app.ui.fragment.user.AboutFragment
import com.tallafen.app.ui.fragment.user.UserCenterFragment
import com.tallafen.app.ui.popup.ToolSelect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ToolJobsTest {

    /**
     * A getter, so every use reads the application of the running test.
     */
    private val context: Application get() = RuntimeEnvironment.getApplication()


    /** Opens the tool sheet from the home map; returns it. */
    private fun toolSheet(app: StartedApp): ToolSelect {
        // The binding's click handler is called directly instead of tapping a view. idle commits
        // the sheet so findFragmentByTag can see it.
        app.home.mDatabind.click!!.toolSelect()
        AppHarness.idle()
        return app.home.childFragmentManager.findFragmentByTag("TOOL_SELECT") as ToolSelect
    }

    /** Taps the entry [id] of the tool sheet; returns the screen shown after it. */
    private fun openTool(app: StartedApp, id: Int): Fragment {
        toolSheet(app).requireView().findViewById<View>(id).performClick()
        AppHarness.idle()
        return app.screen!!
    }

    private fun move(v: View, action: Int, x: Float, y: Float) {
        // A single-pointer event at (x, y) in v's own coordinates, with zero down and event times
        // and no meta state. It is recycled after dispatch because obtain takes it from a shared
        // pool.
        val e = MotionEvent.obtain(0, 0, action, x, y, 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }

    /** The texts [v] draws. */
    private fun drawnTexts(v: View): List<String> {
        val texts = mutableListOf<String>()
        // The bitmap has v's size, so v must already be laid out with a non-zero width and height,
        // or createBitmap throws. Only this drawText overload is intercepted; text drawn through
        // the others is not collected.
        val canvas = object : Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts.add(text)
            }
        }
        v.draw(canvas)
        return texts
    }

    private fun <T : View> find(v: View, type: Class<T>): T? {
        // Depth-first, pre-order search: it returns v itself if it matches, otherwise the first
        // match in child order, or null.
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun rulerShowsTheLengthDownToTheTouch() {
        val app = AppHarness.startToHome()
        val ruler = openTool(app, R.id.ruleBtn) as RuleFragment
        val cover = ruler.mDatabind.rulerCover
        // Pixels for 2 cm are 20 mm × ydpi / 25.4 mm per inch. For example, a ydpi of 320 gives 20
        // × 320 / 25.4 ≈ 252 px.
        val twoCm = 20 * cover.resources.displayMetrics.ydpi / 25.4f
        // The expected reading depends only on the touch's y from the cover's top; x = 50 is just
        // a point inside the view.
        move(cover, MotionEvent.ACTION_DOWN, 50f, twoCm)
        val texts = drawnTexts(cover)
        assertTrue(texts.toString(), "2.0cm" in texts)
    }

    @Test
    fun protractorAsksForTheCameraThenShowsTheAngleOfItsArm() {
        val app = AppHarness.startToHome()
        val sheet = toolSheet(app)
        sheet.requireView().findViewById<View>(R.id.protractorBtn).performClick()
        AppHarness.idle()
        // Without the camera permission, the tap shows a permission fragment inside the sheet and
        // does not open the protractor.
        assertTrue(sheet.childFragmentManager.findFragmentByTag("PERMISSION_FRAGMENT") is PermissionFragment)
        assertFalse(app.screen is ProtractorFragment)

        // Once CAMERA is granted through the application shadow, the same button opens the
        // protractor.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        sheet.requireView().findViewById<View>(R.id.protractorBtn).performClick()
        AppHarness.idle()
        val protractor = app.screen as ProtractorFragment
        val dial = find(protractor.requireView(), ProtractorView::class.java)!!
        val cx = dial.width / 2f
        // The pivot is taken at the horizontal centre, 4 dp above the dial's bottom edge (4 ×
        // density px).
        val cy = dial.height - 4 * dial.resources.displayMetrics.density
        // A touch 100 px right of and 100 px above the pivot puts the arm at atan(100 / 100) =
        // 45°.
        move(dial, MotionEvent.ACTION_DOWN, cx + 100, cy - 100)
        AppHarness.idle()
        assertEquals("45°", protractor.mDatabind.angleDegreeTxt.text.toString())
    }

    @Test
    fun flashlightTurnsTheTorchOnAndSosBlinksIt() {
        // Camera "0" with a flash unit is registered in the shadow camera manager before the app
        // starts, so the flashlight screen has a torch to switch.
        val cameras = context.getSystemService(CameraManager::class.java)
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameras).addCamera("0", flash)
        val app = AppHarness.startToHome()
        val light = openTool(app, R.id.lightBtn) as LightFragment
        // The switch turns the torch on synchronously, so no idling is needed before the check.
        light.mDatabind.lightSwitch.performClick()
        assertTrue(shadowOf(cameras).getTorchMode("0"))

        // SOS first turns the torch off. The paused main looper is then advanced one second at a
        // time, and the torch is seen on and then off again.
        light.mDatabind.sosBtn.performClick()
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun levelMeterMovesItsBubbleWithTheTilt() {
        val sensors = context.getSystemService(SensorManager::class.java)
        // TYPE_ORIENTATION values are azimuth, pitch and roll, so the event below carries a pitch
        // of -10° and a roll of 15°.
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensors).addSensor(orientation)
        val app = AppHarness.startToHome()
        val level = openTool(app, R.id.levelMeterBtn) as GyroscodeFragment
        val gauge = level.mDatabind.compassGyroscode
        // The bubble's position before any event, kept to compare the direction of movement.
        val level0 = gauge.bubbleX to gauge.bubbleY

        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(0f, -10f, 15f)).build()
        )
        // Runs main-looper work posted with delays of up to 40 ms, so the labels and the bubble
        // are updated before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
        assertEquals("垂直：-10°", level.mDatabind.compassGyroscodeY.text.toString())
        assertEquals("水平：15°", level.mDatabind.compassGyroscodeZ.text.toString())
        // The positive roll moves the bubble right (larger x), and the negative pitch moves it up
        // (smaller y).
        assertTrue(gauge.bubbleX > level0.first)
        assertTrue(gauge.bubbleY < level0.second)
    }

    @Test
    fun aboutShowsTheVersionChecksForUpdatesAndOpensTheAgreement() {
        val server = AppHarness.server
        // The current value is kept so finally can restore it for the other tests.
        val seed = server.getConfig("version")
        // The server reports the same version name the About screen shows as current, so no update
        // tip is shown.
        server.setConfig("version", """{"versionCode":524,"versionName":"5.0.2.4"}""")
        try {
            val app = AppHarness.startToHome()
            app.home.mDatabind.mapBtns.userBtn.performClick()
            AppHarness.idle()
            (app.screen as UserCenterFragment).mDatabind.click!!.goToAbout()
            AppHarness.idle()
            val about = app.screen as AboutFragment
            // updateVersion is filled from the server's reply, so the test waits for its "V "
            // prefix before comparing.
            AppHarness.await { about.mDatabind.updateVersion.text.startsWith("V ") }
            assertEquals("V 5.0.2.4", about.mDatabind.currentVersion.text.toString())
            assertEquals("V 5.0.2.4", about.mDatabind.updateVersion.text.toString())
            assertEquals(View.GONE, about.mDatabind.updateTips.visibility)

            // A manual check with no newer version only shows a toast.
            about.mDatabind.click!!.checkVersion()
            assertEquals("当前已经是最新版本", AppHarness.lastToast())
            about.mDatabind.click!!.toProtocol()
            // The shadow records the started intent instead of launching it, so its target class
            // and "title" extra can be read.
            val web = shadowOf(app.activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals("用户协议", web.getStringExtra("title"))
        } finally {
            server.setConfig("version", seed)
        }
    }

    @Test
    fun newerVersionIsOfferedAtStartUnlessTheTipIsOffAndInAboutOnDemand() {
        val server = AppHarness.server
        val seed = server.getConfig("version")
        // Version code 600 is offered as newer at start, and forceUpdate 0 leaves a way to put it
        // off.
        server.setConfig("version", """{"versionCode":600,"versionName":"6.0.0","updateLog":"轨迹可以分享","forceUpdate":0,"apkUrl":""}""")
        try {
            val app = AppHarness.startToHome()
            AppHarness.await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            val offer = ShadowAlertDialog.getLatestAlertDialog()!!
            assertEquals("发现新版本 V6.0.0", shadowOf(offer).title.toString())
            assertEquals("轨迹可以分享", shadowOf(offer).message.toString())
            // The negative button dismisses the offer without updating.
            offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

            // 其他设置: the update tip off, the next start offers nothing
            app.home.mDatabind.click!!.setting()
            AppHarness.nextTap()
            val setting = app.home.childFragmentManager.findFragmentByTag("SETTING")!!
            setting.requireView().findViewById<View>(R.id.otherSetting).performClick()
            AppHarness.idle()
            // The switch writes the setting at once, as the next assertion reads it straight from
            // CacheUtil.
            setting.childFragmentManager.findFragmentByTag("SETTING_OTHERS")!!.requireView().findViewById<View>(R.id.updateAppSwitch).performClick()
            assertEquals(false, CacheUtil.getUpdateAppTips())
            // Clearing the recorded dialogs makes a null latest dialog after the restart mean that
            // no offer was shown.
            ShadowAlertDialog.reset()
            app.controller.pause().stop().destroy() // the app is closed and opened again
            val again = AppHarness.startToHome()
            assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())

            // About checks on demand; a forced update cannot be put off
            server.setConfig("version", """{"versionCode":600,"versionName":"6.0.0","updateLog":"必须更新","forceUpdate":1,"apkUrl":""}""")
            again.home.mDatabind.mapBtns.userBtn.performClick()
            AppHarness.idle()
            (again.screen as UserCenterFragment).mDatabind.click!!.goToAbout()
            AppHarness.idle()
            val about = again.screen as AboutFragment
            // Waits for the server's reply to show the new version before checking on demand.
            AppHarness.await { about.mDatabind.updateVersion.text.toString() == "V 6.0.0" }
            about.mDatabind.click!!.checkVersion()
            AppHarness.await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            val forced = ShadowAlertDialog.getLatestAlertDialog()!!
            assertEquals("必须更新", shadowOf(forced).message.toString())
            // The forced offer can't be cancelled, and its negative button is hidden.
            assertEquals(false, shadowOf(forced).isCancelable)
            assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        } finally {
            server.setConfig("version", seed)
        }
    }
}
