package com.tallafen.app.core.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 通用工具
 */
object Utils {

    /** Taps closer together than this count as one. */
    private const val FAST_CLICK_INTERVAL = 500L
    private var lastClickTime = 0L

    /** True when this tap follows the last accepted one within [FAST_CLICK_INTERVAL] ms. */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < FAST_CLICK_INTERVAL) return true
        lastClickTime = now
        return false
    }

    /** Tablets (large screens) may rotate freely; phones stay in portrait. */
    fun isPad(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE

    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun sp2px(context: Context, spValue: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.resources.displayMetrics) + 0.5f).toInt()

    /** [value] with a DecimalFormat [pattern] such as "0.00", always with a '.' separator. */
    fun format(value: Number, pattern: String): String =
        DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value)

    /** The extension after the last '.', or "" when there is none. */
    fun getFileEx(path: String): String = path.substringAfterLast('.', "")

    /** Screen width and height in pixels. */
    fun getWidthAndHeight(context: Context): IntArray? =
        context.resources.displayMetrics.let { intArrayOf(it.widthPixels, it.heightPixels) }

    /**
     * The geometry kind of a stored map item's JSON: "Point", "LineString", "Polygon", "Rectangle"
     * or "Circle"; "Unknown" for another kind and "Invalid" when the text is not a JSON object.
     */
    fun classifyMapJson(json: String?): String {
        val obj: JsonObject = try {
            JsonParser.parseString(json ?: "").takeIf { it.isJsonObject }?.asJsonObject ?: return "Invalid"
        } catch (e: Exception) {
            return "Invalid"
        }
        val subType = obj.get("subType")?.takeIf { it.isJsonPrimitive }?.asString
        if (subType == "Rectangle" || subType == "Circle") return subType
        val geometryType = obj.getAsJsonObject("feature")?.getAsJsonObject("geometry")
            ?.get("type")?.takeIf { it.isJsonPrimitive }?.asString
        return when (geometryType) {
            "Point", "LineString", "Polygon", "Circle" -> geometryType
            else -> "Unknown"
        }
    }

    /** A snapshot of what [view] shows, or null while it has no size. */
    fun createViewBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** The bitmap as PNG in Base64 without line breaks. */
    fun bitmaptoString2(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** The distribution channel from the manifest's UMENG_CHANNEL meta-data. */
    fun getChannel(context: Context): String = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL") ?: "official"
    } catch (e: PackageManager.NameNotFoundException) {
        "official"
    }

    /** Offers the file at [path] to other apps through the app's FileProvider. */
    fun shareFile(context: Context, path: String) {
        val file = File(path)
        val uri = FileProvider.getUriForFile(context, "com.tallafen.app.fileprovider", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileEx(path).lowercase())
        val intent = Intent(Intent.ACTION_SEND)
            .setType(type ?: "*/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, "分享文件").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
