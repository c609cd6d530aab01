// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: getAppContext() callable as a function from Kotlin.
package me.hgj.jetpackmvvm.base

import android.app.Application

/** Same object as [appContext]; kept in its own file so its JVM name does not clash with the property getter. */
fun getAppContext(): Application = appContext
