/*
 * Runs a map screen that loads files from view and send intents, copies shared content into the
 * cache, turns map gestures back on when the screen resumes, passes activity results on, and saves
 * bitmaps to the pictures collection. Intent work goes to one single-thread executor that all
 * instances share, so loads run one at a time in arrival order. The companion's static helpers
 * reach MapLibre map views only through reflection and ignore lookup or call failures, so a
 * missing method leaves the map as it was. onResume walks gestureGuardStates and uses those
 * helpers to unlock each map view it holds.
 */
package com.tallafen.app

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import base.BaseMapActivity
import controller.MapController
import display.EdgeToEdgeHelper
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import maps.GestureGuardState
import maps.LocationHelper
import maps.WorkerThreadFactory
import startup.MapInitTask
import tasks.IntentLoader

class MainActivity : BaseMapActivity() {
    var locationHelper: LocationHelper? = null
    var socialPayPlugin: SocialPayPlugin? = null
    var mapController: MapController? = null
    var pendingPath: String? = null
    /**
     * Weak-keyed set: an entry drops out once its object is otherwise unreachable, so membership
     * never keeps an object alive.
     */
    val trackedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())
    val guardedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    init {
        // Allocated but not retained.
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    }

    /**
     * Unlike the two sets above, this weak-keyed map is wrapped with synchronizedMap, so single
     * get and put calls are synchronized. A state's entry drops out once its key is garbage
     * collected.
     */
    val gestureGuardStates: MutableMap<Any, GestureGuardState> = Collections.synchronizedMap(WeakHashMap())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pick the platform-specific helper on Android 12+.
        (if (Build.VERSION.SDK_INT >= 31) EdgeToEdgeHelper(this) else MapInitTask(18, this)).install()
        // Runs after super.onCreate, so the launching intent is handled on first creation; later
        // intents arrive through onNewIntent.
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent() calls see this one rather than the
        // launching intent.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * Accepts only VIEW and SEND. The data URI is preferred and EXTRA_STREAM is the fallback. A
     * null intent, any other action or no URI returns without queuing work. The load is queued on
     * the shared executor, so it runs on that executor's thread, not the caller's.
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val action = intent.action
        val candidate = if (action == Intent.ACTION_VIEW || action == Intent.ACTION_SEND) {
            intent.data ?: intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        } else {
            return
        } ?: return
        executor.execute(IntentLoader(17, this, candidate))
    }

    fun copyUriToCache(uri: Uri): String? {
        val resolver = applicationContext.contentResolver
        // With no last path segment, a timestamp-based name is used instead.
        val rawName = uri.lastPathSegment ?: "import_${System.currentTimeMillis()}"
        // Keeps the text after the last '/', or the whole name if there is none, then turns every
        // other character into '_'. For example, "My Route (1).gpx" becomes "My_Route__1_.gpx".
        val safeName = rawName
            .substringAfterLast('/', rawName)
            .replace("[^A-Za-z0-9._-]".toRegex(), "_")
        val validExt = setOf(".kml", ".kmz", ".geojson", ".json", ".shp", ".zip", ".gpx")
        // The match ignores case, so "TRACK.GPX" passes and keeps its original casing.
        val nameHasValidExt = validExt.any { safeName.lowercase(Locale.ROOT).endsWith(it) }
        val type = resolver.getType(uri)?.lowercase(Locale.ROOT).orEmpty()
        val inferredExt = if (nameHasValidExt) {
            ""
        } else {
            // Checks run in order, so "application/geo+json" maps to .geojson before the plain
            // json case can match. For example, a name "doc_42" with type "application/gpx+xml"
            // becomes "doc_42.gpx", and an unknown type leaves the name without an extension.
            when {
                type.contains("kml") -> ".kml"
                type.contains("kmz") -> ".kmz"
                type.contains("geo+json") || type.contains("geojson") -> ".geojson"
                type.contains("gpx") -> ".gpx"
                type.contains("zip") -> ".zip"
                type.contains("json") -> ".json"
                else -> ""
            }
        }
        val finalName = if (nameHasValidExt) safeName else "$safeName$inferredExt"
        // The folder is created on demand under cacheDir. An existing file with the same name is
        // truncated and overwritten.
        val out = File(File(cacheDir, "incoming_open").apply { if (!exists()) mkdirs() }, finalName)
        // Returns null only when the resolver gives no stream. Exceptions from opening or copying
        // are not caught here.
        val input = resolver.openInputStream(uri) ?: return null
        // Both streams are closed even if the copy throws, and the path is returned only after the
        // copy finishes.
        return input.use { os ->
            FileOutputStream(out).use { fos -> os.copyTo(fos) }
            out.absolutePath
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Every registered state gets its lock and rotation delta cleared, then scroll and
            // zoom are turned on. Rotation is turned on only if the state allows it, and then the
            // move detector is enabled. A state with no target is reset but has no view to update.
            for (state in gestureGuardStates.values) {
                state.locked = false
                state.rotationDelta = 0f
                val mapView = state.target ?: continue
                setUiBoolean(mapView, "setScrollGesturesEnabled", true)
                setUiBoolean(mapView, "setZoomGesturesEnabled", true)
                if (state.rotateEnabled) setUiBoolean(mapView, "setRotateGesturesEnabled", true)
                enableMoveGestures(mapView)
            }
        } catch (e: Throwable) {
            Log.w("MapGestures", "forceUnlock: ${e.message}")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For this request code, pendingSettings is cleared whatever the result, and the outcome
        // is only logged.
        if (requestCode == 9911) {
            val helper = locationHelper
            if (helper != null) {
                val pending = helper.pendingSettings
                helper.pendingSettings = null
                if (resultCode == RESULT_OK) {
                    Log.i("AppLocation", "location settings resolved OK")
                } else {
                    Log.w("AppLocation", "location settings resolution canceled")
                }
            }
        }
        val handler = socialPayPlugin
        // Every result, this request code included, is also passed to the plugin when one is set.
        handler?.onActivityResult(requestCode, resultCode, data)
    }

    fun saveBitmapToGallery(bitmap: Bitmap) {
        val timestamp = System.currentTimeMillis()
        val fileName = "examplemap_$timestamp.png"
        // On API 29 and later, the image is written through MediaStore into Pictures/mapExports.
        // Failures throw IllegalStateException to the caller.
        if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/mapExports")
                // IS_PENDING=1 keeps the entry hidden from other apps while its bytes are written.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            val uri = contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), values)
                ?: throw IllegalStateException("insert media failed")
            val output = contentResolver.openOutputStream(uri) ?: throw IllegalStateException("open stream failed")
            output.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Clearing first makes the update change only IS_PENDING, which publishes the finished
            // image.
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentResolver.update(uri, values, null, null)
        } else {
            // Before API 29, the PNG is written straight into the public directory and handed to
            // the media scanner for indexing.
            val dir = Environment.getExternalStoragePublicDirectory("${Environment.DIRECTORY_PICTURES}/mapExports")
            if (!dir.exists()) dir.mkdirs()
            val out = File(dir, fileName)
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            MediaScannerConnection.scanFile(this, arrayOf(out.absolutePath), arrayOf("image/png"), null)
        }
    }

    companion object {
        /**
         * A single worker runs tasks one at a time in submission order, shared by every instance.
         */
        @JvmField
        val executor: ExecutorService = Executors.newSingleThreadExecutor(WorkerThreadFactory())

        @JvmStatic
        fun collectMapViews(root: View, out: ArrayList<View>) {
            // Matches the exact class name, or any class ending in ".MapView" whose name contains
            // "maplibre" in any case. The search is depth-first, and a matched view's children are
            // not searched.
            val cls = root.javaClass.name
            // Only match MapLibre's MapView class.
            val isMapLibre = cls == "org.maplibre.android.maps.MapView" ||
                (cls.endsWith(".MapView") && cls.contains("maplibre", ignoreCase = true))
            if (isMapLibre) {
                out.add(root)
                return
            }

            if (root is ViewGroup) {
                repeat(root.childCount) { index -> collectMapViews(root.getChildAt(index), out) }
            }
        }

        // ── Reflection helpers ──────────────────────

        @JvmStatic
        fun setUiBoolean(mapView: Any, methodName: String, enabled: Boolean) {
            // Calls the public getUiSettings, then a setter with a primitive boolean parameter.
            // Any failure is ignored.
            try {
                val uiSettings = mapView.javaClass.getMethod("getUiSettings").invoke(mapView)
                uiSettings?.javaClass?.getMethod(methodName, Boolean::class.javaPrimitiveType)
                    ?.invoke(uiSettings, enabled)
            } catch (_: Throwable) {}
        }

        /**
         * Returns true when the lookup fails, when the getter returns null, or when the result is
         * not a Boolean.
         */
        @JvmStatic
        fun getUiBoolean(mapView: Any, methodName: String): Boolean {
            return try {
                val uiSettings = mapView.javaClass.getMethod("getUiSettings").invoke(mapView)
                uiSettings?.javaClass?.getMethod(methodName)?.invoke(uiSettings) as? Boolean ?: true
            } catch (_: Throwable) { true }
        }

        /**
         * A null gestures manager or detector ends the method through the outer catch.
         */
        @JvmStatic
        fun enableMoveGestures(mapView: Any) {
            try {
                // Re-enable the move gesture detector of the gestures manager.
                val gestures = mapView.javaClass.getMethod("getGesturesManager").invoke(mapView)
                val moveDetector = gestures.javaClass.getMethod("getMoveGestureDetector").invoke(gestures)
                moveDetector?.javaClass?.getMethod("setEnabled", Boolean::class.javaPrimitiveType)
                    ?.invoke(moveDetector, true)

                // Set the move threshold to zero, searching the class hierarchy for it.
                var cls: Class<*>? = moveDetector.javaClass
                while (cls != null) {
                    try {
                        val m = cls.getDeclaredMethod("setMoveThreshold", Float::class.javaPrimitiveType)
                        m.isAccessible = true
                        m.invoke(moveDetector, 0f)
                        break
                    } catch (_: Throwable) { cls = cls.superclass }
                }
            } catch (_: Throwable) {}
        }

        /**
         * The class chain is searched for a declared method that takes a primitive long; the first
         * match is made accessible and called once. If the call itself throws, the search
         * continues upward like a lookup miss. After that, the public getMethod path may also
         * invoke it.
         */
        @JvmStatic
        fun setLongProperty(target: Any, methodName: String, value: Long) {
            var cls: Class<*>? = target.javaClass
            while (cls != null) {
                try {
                    val method = cls.getDeclaredMethod(methodName, Long::class.javaPrimitiveType)
                    method.isAccessible = true
                    method.invoke(target, value)
                    return
                } catch (_: Throwable) {
                    cls = cls.superclass
                }
            }
            try {
                target.javaClass.getMethod(methodName, Long::class.javaPrimitiveType).invoke(target, value)
            } catch (_: Throwable) {}
        }

        /**
         * Scroll is turned off first and stays off even if the detector steps fail. A null
         * detector returns after that step.
         */
        @JvmStatic
        fun disableMoveGestures(mapView: Any) {
            // Disable scrolling, then disable and interrupt the move gesture detector.
            setUiBoolean(mapView, "setScrollGesturesEnabled", false)
            try {
                val gestures = mapView.javaClass.getMethod("getGesturesManager").invoke(mapView)
                val moveDetector = gestures?.javaClass?.getMethod("getMoveGestureDetector")?.invoke(gestures) ?: return
                moveDetector.javaClass.getMethod("setEnabled", Boolean::class.javaPrimitiveType).invoke(moveDetector, false)
                // interrupt is looked up on each class up the chain, and the first one found is
                // called.
                var cls: Class<*>? = moveDetector.javaClass
                while (cls != null) {
                    try {
                        val m = cls.getDeclaredMethod("interrupt")
                        m.isAccessible = true
                        m.invoke(moveDetector)
                        break
                    } catch (_: Throwable) { cls = cls.superclass }
                }
            } catch (_: Throwable) {}
        }

        /**
         * Flags are applied as rotate, zoom, then scroll. enableMoveGestures then turns the move
         * detector on even when scrollEnabled is false.
         */
        @JvmStatic
        fun applyGestureState(mapView: Any, state: GestureGuardState) {
            // Reset the guard state and reapply its gesture flags.
            state.locked = false
            state.rotationDelta = 0f
            setUiBoolean(mapView, "setRotateGesturesEnabled", state.rotateEnabled)
            setUiBoolean(mapView, "setZoomGesturesEnabled", state.zoomEnabled)
            setUiBoolean(mapView, "setScrollGesturesEnabled", state.scrollEnabled)
            enableMoveGestures(mapView)
        }

        /**
         * The focal point is the centre of root; for example, a 1080×1920 root gives (540, 960). A
         * root that has not been laid out yet, with zero size, returns without changes.
         */
        @JvmStatic
        fun applyFocalPoint(root: View, mapView: Any) {
            try {
                val w = root.width.toFloat()
                val h = root.height.toFloat()
                if (w <= 0 || h <= 0) return
                val focal = android.graphics.PointF(w / 2f, h / 2f)

                // Public UiSettings API; a failure here ends the method
                val uiSettings = mapView.javaClass.getMethod("getUiSettings").invoke(mapView)
                // Rotation is turned on here whatever the guard state says.
                if (uiSettings != null) {
                    uiSettings.javaClass.getMethod("setFocalPoint", android.graphics.PointF::class.java)
                        .invoke(uiSettings, focal)
                    try {
                        uiSettings.javaClass.getMethod("setRotateGesturesEnabled", Boolean::class.javaPrimitiveType)
                            .invoke(uiSettings, true)
                    } catch (_: Throwable) { }
                }

                // Private mapGestureDetector field, searched on the view first, then on the map
                try {
                    var c: Class<*>? = root.javaClass
                    var holder: Any? = null
                    // The loop stops once a non-null value is found; a field that exists but holds
                    // null still moves the search to the superclass.
                    while (c != null && holder == null) {
                        try {
                            val f = c.getDeclaredField("mapGestureDetector")
                            f.isAccessible = true
                            holder = f.get(root)
                        } catch (_: Throwable) { }
                        if (holder == null) c = c.superclass
                    }
                    // On mapView, only fields declared by its own class are checked, not those of
                    // its superclasses.
                    if (holder == null) {
                        try {
                            val f = mapView.javaClass.getDeclaredField("mapGestureDetector")
                            f.isAccessible = true
                            holder = f.get(mapView)
                        } catch (_: Throwable) { }
                    }
                    if (holder != null) {
                        // The declared method is tried first, then the public one, so non-public
                        // and inherited public setters are both reached.
                        try {
                            val m = holder.javaClass.getDeclaredMethod(
                                "setFocalPoint", android.graphics.PointF::class.java)
                            m.isAccessible = true
                            m.invoke(holder, focal)
                        } catch (_: Throwable) {
                            try {
                                val m = holder.javaClass.getMethod(
                                    "setFocalPoint", android.graphics.PointF::class.java)
                                m.invoke(holder, focal)
                            } catch (_: Throwable) { }
                        }
                    }
                } catch (_: Throwable) { }

                // Rotate and scale gesture detectors
                try {
                    val gestures = mapView.javaClass.getMethod("getGesturesManager").invoke(mapView)
                    // Each detector is updated on its own: a null one is skipped, and a failure on
                    // one does not stop the next.
                    for (name in listOf(
                        "getRotateGestureDetector",
                        "getStandardScaleGestureDetector",
                    )) {
                        try {
                            val det = gestures.javaClass.getMethod(name).invoke(gestures) ?: continue
                            det.javaClass.getMethod("setFocalPoint", android.graphics.PointF::class.java)
                                .invoke(det, focal)
                        } catch (_: Throwable) { }
                    }
                } catch (_: Throwable) { }
            } catch (_: Throwable) { }
        }
    }
}
