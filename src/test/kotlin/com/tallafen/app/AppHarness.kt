// Test helper: starts the app under Robolectric as a user would, with the server stand-in, and carries on
// behind HomeFragment's signature check (test code alone keeps the JVM from ending when the check asks).
package com.tallafen.app

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.network.NetworkApi
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.ui.activity.MainActivity
import com.tallafen.app.ui.activity.WelcomeActivity
import com.tallafen.app.ui.fragment.home.HomeFragment
import com.tallafen.server.TallafenServer
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Overlay
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.Permission

class ExitRefused(val status: Int) : SecurityException("exit($status) refused")

class StartedApp(val controller: ActivityController<MainActivity>, val home: HomeFragment, val exitStatus: Int?) {
    val activity: MainActivity get() = controller.get()

    /** The navigation destination on screen (MainFragment while the home map shows). */
    val screen: Fragment? get() = activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment
}

object AppHarness {

    /** One server for the JVM: the app's network accessor reads its address once. */
    val server: TallafenServer by lazy {
        TallafenServer.start(0).also { System.setProperty("tallafen.server", it.url()) }
    }

    /** Refuses System.exit while app code is on the stack; everything else may exit. */
    private val refuseAppExit = object : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkExit(status: Int) {
            if (Thread.currentThread().stackTrace.any { it.className.startsWith("com.tallafen.app.ui.") }) {
                throw ExitRefused(status)
            }
        }
    }

    /** An account [name] on the server stand-in (a permanent member when [vip]), signed in as the app keeps it. */
    fun signIn(name: String, vip: Boolean = false) {
        server.addUser(name, "pw")
        if (vip) server.setVip(name, 2, 0)
        CacheUtil.token = server.login(name, "pw")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets a second pass on the main looper, as a user's next tap would (the app ignores taps closer than that). */
    fun nextTap() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    /** Runs the main looper until [done] holds (answers from the server come in on other threads), at most 10 s. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) // a frame: layouts follow new data
        }
    }

    /** The app's HTTP client's dispatcher (the framework stand-in keeps the client private). */
    private val http: okhttp3.Dispatcher by lazy {
        val getter = BaseNetworkApi::class.java.getDeclaredMethod("getOkHttpClient").apply { isAccessible = true }
        (getter.invoke(NetworkApi.INSTANCE) as okhttp3.OkHttpClient).dispatcher
    }

    /** Runs the main looper until every request of the app has been answered and handled (at most 10 s). */
    fun settle() {
        val end = System.currentTimeMillis() + 10_000
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < end) {
            idle()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (http.runningCallsCount() + http.queuedCallsCount() == 0) quiet++ else quiet = 0
            Thread.sleep(20)
        }
        idle()
    }

    /**
     * Launcher intent → WelcomeActivity, agree, → MainActivity (opening [openFile] if given) → MainFragment → HomeFragment. When the
     * signature check asks to exit, the refusal is recorded and the start goes on behind it.
     */
    fun startToHome(openFile: android.net.Uri? = null): StartedApp {
        server
        // The map controller is static: a home map left by an earlier test keeps location and orientation helpers bound
        // to that test's (now gone) system services, so they are let go first, as closing that app would.
        MapController.mapView = null // its position is not this test's to save
        MapController.destroy()
        // Robolectric's clock starts again in each test; the tap guard's last time must too.
        Utils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(Utils, 0L)
        System.setSecurityManager(refuseAppExit)
        try {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            idle()
            welcome.findViewById<View>(R.id.btn_sure).performClick()
            val intent = shadowOf(welcome).nextStartedActivity
            // a file handed over by another app: MainActivity is opened with ACTION_VIEW on it
            if (openFile != null) intent.setAction(android.content.Intent.ACTION_VIEW).setData(openFile)
            val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
            var exitStatus: Int? = null
            try {
                controller.setup()
            } catch (e: ExitRefused) {
                exitStatus = e.status
            }
            val navHost = controller.get().supportFragmentManager.findFragmentById(R.id.host_fragment)!!
            val main = navHost.childFragmentManager.fragments.first()
            val home = main.childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
            if (exitStatus != null) {
                goOnBehindCheck(home, listOf(home, main, navHost)) { controller.start().postCreate(null).resume().visible() }
            }
            settle()
            return StartedApp(controller, home, exitStatus)
        } finally {
            System.setSecurityManager(null)
        }
    }

    /**
     * Runs [action], which brings the home map back from another screen: its view is made anew and the signature
     * check asks again to exit. Goes on behind the check as [startToHome] does; returns the exit status asked for.
     */
    fun backToHome(app: StartedApp, action: () -> Unit): Int? {
        System.setSecurityManager(refuseAppExit)
        try {
            action()
            settle()
            return null
        } catch (e: ExitRefused) {
            val main = app.home.parentFragment!!
            goOnBehindCheck(app.home, listOf(app.home, main)) { app.controller.pause().resume() }
            settle()
            return e.status
        } finally {
            System.setSecurityManager(null)
        }
    }

    /** The rest of HomeFragment.initView and of onViewCreated, then the lifecycle that the exit cut short. */
    private fun goOnBehindCheck(home: HomeFragment, fragments: List<Fragment>, resumeAgain: () -> Unit) {
        if (CacheUtil.getUpdateAppTips()) AppUpdateUtils.getInstance().checkUpdate()
        for (name in listOf("registerUiChange", "initData")) {
            BaseVmFragment::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(home)
        }
        val state = Fragment::class.java.getDeclaredField("mState").apply { isAccessible = true }
        fragments.forEach { state.setInt(it, 2) } // VIEW_CREATED
        resumeAgain()
    }

    private val locationManager get() = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Location granted (fine, coarse and [extra]) and GPS on. */
    fun grantLocation(vararg extra: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, *extra
        )
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** A GPS fix, as the shadowed LocationManager hands it to the app. */
    fun gpsFix(lat: Double, lng: Double, accuracy: Float = 5f, altitude: Double = 50.0, speed: Float = 1.5f) {
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; this.accuracy = accuracy; this.altitude = altitude; this.speed = speed
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
    }

    /** The text of the latest toast (AndroidUtilCode's toasts carry it in their own view). */
    fun lastToast(): String? {
        idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast() ?: toast.view?.let { visibleTexts(it).firstOrNull() }
    }

    /** A long press on the map at [at], as the map's event overlay takes it. */
    fun longPress(map: MapView, at: GeoPoint) {
        val px = map.projection.toPixels(at, null)
        map.overlays.filterIsInstance<MapEventsOverlay>().first()
            .onLongPress(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, px.x.toFloat(), px.y.toFloat(), 0), map)
        idle()
    }

    /** A tap on [overlay] at [at], once the map has been drawn (markers and lines hit-test what they drew). */
    fun tapOn(map: MapView, overlay: Overlay, at: GeoPoint) {
        map.draw(Canvas(Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)))
        val px = map.projection.toPixels(at, null)
        overlay.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, px.x.toFloat(), px.y.toFloat(), 0), map)
        idle()
    }

    /** The first text view (not an input field) under [v] that shows [text]. */
    fun viewWithText(v: View, text: String): View? {
        if (v is TextView && v !is android.widget.EditText && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) viewWithText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    fun visibleTexts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) visibleTexts(v.getChildAt(i), out)
        return out
    }

    fun screenshot(v: View, file: File) {
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
