/*
 * Permission callback that starts track recording only when permission was granted, ignoring a
 * denial.
 */
package com.tallafen.app.ui.fragment.home

class StartTrackRecordPermissionResult(private val click: HomeFragment.ProxyClick) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            click.startTrackRecord()
        }
    }
}
