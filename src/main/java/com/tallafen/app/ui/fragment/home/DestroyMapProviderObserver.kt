/*
 * Destroys the map provider whenever notified and ignores the Boolean, even when it is null or
 * false.
 */
package com.tallafen.app.ui.fragment.home

import com.tallafen.app.controller.MapController

object DestroyMapProviderObserver: (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        MapController.destoryProvider()
    }
}
