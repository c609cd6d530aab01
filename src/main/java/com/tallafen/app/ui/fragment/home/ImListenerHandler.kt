/*
 * Registers the IM listener through ImController on every call. The Boolean argument is ignored.
 */
package com.tallafen.app.ui.fragment.home

import com.tallafen.app.controller.ImController

internal object ImListenerHandler : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        ImController.addImListener()
    }
}
