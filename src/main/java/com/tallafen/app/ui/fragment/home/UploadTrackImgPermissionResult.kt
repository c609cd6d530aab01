/*
 * Permission callback that starts the track image upload only when permission was granted,
 * ignoring a denial.
 */
package com.tallafen.app.ui.fragment.home

class UploadTrackImgPermissionResult(private val click: HomeFragment.ProxyClick) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            click.uploadTrackImg()
        }
    }
}
