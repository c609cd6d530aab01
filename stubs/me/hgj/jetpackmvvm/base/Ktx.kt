// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: the app-wide Application as a top-level property.
package me.hgj.jetpackmvvm.base

import android.app.Application

private var application: Application? = null

/**
 * The running Application. The app's Application sets it in onCreate (`appContext = this`);
 * if nobody has, it is taken from the framework (ActivityThread.currentApplication()).
 */
var appContext: Application
    get() = application ?: currentApplication().also { application = it }
    set(value) {
        application = value
    }

private fun currentApplication(): Application {
    val app = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    } catch (e: ReflectiveOperationException) {
        null
    }
    return app ?: throw IllegalStateException("appContext used before the Application was created")
}
