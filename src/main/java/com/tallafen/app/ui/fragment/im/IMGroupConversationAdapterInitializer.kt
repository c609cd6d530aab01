/*
 * Creates a new IMGroupConversationAdapter over an empty mutable list on every call, so each
 * caller gets its own instance.
 */
package com.tallafen.app.ui.fragment.im

import com.tallafen.app.ui.adapter.IMGroupConversationAdapter

internal object IMGroupConversationAdapterInitializer : Function0<IMGroupConversationAdapter> {
    override fun invoke(): IMGroupConversationAdapter {
        return IMGroupConversationAdapter(mutableListOf())
    }
}
