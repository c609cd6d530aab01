// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: navigation helpers over androidx Navigation.
package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import java.lang.ref.WeakReference

/** The NavController of the NavHostFragment this fragment (or dialog fragment) belongs to. */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

private object LastNavigation {
    var resId = 0
    var time = 0L
    var entry = WeakReference<NavBackStackEntry>(null)
}

/**
 * Navigates to action/destination [resId] with [bundle]. A repeat of the same navigation within
 * [interval] ms while the screen it opened is still on top (a double tap) is ignored, and so is a
 * navigation that fails (no such action or destination from here): it is logged, not thrown.
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val now = SystemClock.elapsedRealtime()
    val last = LastNavigation
    if (resId == last.resId && now - last.time < interval && currentBackStackEntry != null && currentBackStackEntry === last.entry.get()) {
        return
    }
    try {
        navigate(resId, bundle)
    } catch (e: Exception) {
        Log.e("JetpackMvvm", "navigation to $resId failed", e)
        return
    }
    last.resId = resId
    last.time = now
    last.entry = WeakReference(currentBackStackEntry)
}
