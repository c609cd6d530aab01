/*
 * Permission callback that opens the satellite list only when permission was granted, ignoring a
 * denial.
 */
package com.tallafen.app.ui.fragment.home

class SatelliteListPermissionResult(private val click: HomeFragment.ProxyClick) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            click.openSatelliteList()
        }
    }
}
