// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: start an Activity for a result with a callback; finish with a result.
package me.hgj.jetpackmvvm.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import java.io.Serializable

object ActivityMessenger {

    private var nextRequestCode = 0x3000

    /**
     * Starts [intent] from [starter] through a [GhostFragment]; [callback] gets the result Intent when the
     * started Activity finishes with RESULT_OK, otherwise null. Does nothing without a starter.
     */
    fun startActivityForResult(starter: FragmentActivity?, intent: Intent, callback: (Intent?) -> Unit) {
        starter ?: return
        // Request codes of Fragment.startActivityForResult must fit in 16 bits.
        nextRequestCode = if (nextRequestCode >= 0xFFFF) 0x3000 else nextRequestCode + 1
        val fragment = GhostFragment()
        fragment.init(nextRequestCode, intent, callback)
        starter.supportFragmentManager.beginTransaction()
            .add(fragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    /** Sets RESULT_OK with [params] as extras on [src] and finishes it. */
    fun finish(src: Activity, vararg params: Pair<String, Any>) {
        val data = Intent()
        params.forEach { (key, value) -> putExtra(data, key, value) }
        src.setResult(Activity.RESULT_OK, data)
        src.finish()
    }

    private fun putExtra(intent: Intent, key: String, value: Any) {
        when (value) {
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Short -> intent.putExtra(key, value)
            is Byte -> intent.putExtra(key, value)
            is Char -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is IntArray -> intent.putExtra(key, value)
            is LongArray -> intent.putExtra(key, value)
            is BooleanArray -> intent.putExtra(key, value)
            is DoubleArray -> intent.putExtra(key, value)
            is FloatArray -> intent.putExtra(key, value)
            is ByteArray -> intent.putExtra(key, value)
            is CharArray -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Extra \"$key\" has unsupported type ${value.javaClass.name}")
        }
    }
}
