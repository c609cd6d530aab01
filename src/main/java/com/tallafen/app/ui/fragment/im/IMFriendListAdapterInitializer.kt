/*
 * Builds a new IMFriendListAdapter over an empty list on each call.
 */
package com.tallafen.app.ui.fragment.im

import com.tallafen.app.ui.adapter.IMFriendListAdapter

internal object IMFriendListAdapterInitializer : Function0<IMFriendListAdapter> {
    override fun invoke(): IMFriendListAdapter {
        return IMFriendListAdapter(mutableListOf())
    }
}
