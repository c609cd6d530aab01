package com.tallafen.app.core.util

/**
 * 华为 HMS 定位
 *
 * The HMS location kit is not part of this build: Global.isHmsLoction stays false and no HMS
 * location request is ever made, so there is nothing to release.
 */
object LocationUtil {

    /** Stops HMS location updates started for [owner] (a Fragment or a Context); none exist here. */
    fun destroyHmsLocation(owner: Any) {
    }
}
