/*
 * Returns a new IMGroupAdapter with an empty mutable list each time it is invoked.
 */
package com.tallafen.app.ui.fragment.im

import com.tallafen.app.ui.adapter.IMGroupAdapter

internal object IMGroupAdapterInitializer : Function0<IMGroupAdapter> {
    override fun invoke(): IMGroupAdapter {
        return IMGroupAdapter(mutableListOf())
    }
}
