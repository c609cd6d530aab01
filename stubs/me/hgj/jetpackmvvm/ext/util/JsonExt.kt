// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: JSON serialisation helper over Gson.
package me.hgj.jetpackmvvm.ext.util

import com.google.gson.Gson

private val gson by lazy { Gson() }

/** This object as JSON ("null" for null). */
fun Any?.toJson(): String = gson.toJson(this)
