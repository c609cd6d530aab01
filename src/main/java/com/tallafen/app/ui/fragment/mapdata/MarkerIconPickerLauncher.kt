/*
 * Callback that, when given true, sets ISNav to load images with Glide and then opens its image
 * list for the fragment, using the marker config and request code 2222. When given false, it does
 * nothing.
 */
package com.tallafen.app.ui.fragment.mapdata

import com.bumptech.glide.Glide
import com.tallafen.app.core.util.PhotoUtil
import com.yuyh.library.imgsel.ISNav
import me.hgj.jetpackmvvm.base.appContext

internal class MarkerIconPickerLauncher(
    private val fragment: EditorPointCollectionFragment,
) : (Boolean) -> Unit {

    override fun invoke(ok: Boolean) {

        if (ok) {
            ISNav.getInstance().init { _, s, imageView ->
                Glide.with(appContext).load(s).into(imageView)
            }
            ISNav.getInstance().toListActivity(fragment, PhotoUtil.initConfigMarker(), 2222)
        }
    }
}
