/*
 * Permission callback that starts locating only when permission was granted, and does nothing on
 * denial.
 */
package com.tallafen.app.ui.fragment.home

class LocationPermissionResult(private val click: HomeFragment.ProxyClick) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            click.location()
        }
    }
}
