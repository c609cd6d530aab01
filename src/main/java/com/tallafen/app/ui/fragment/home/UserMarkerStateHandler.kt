/*
 * Caches the user marker icon list through CacheUtil.setUserMarker when the response succeeds. A
 * failure or a null payload leaves the cache as it was.
 */
package com.tallafen.app.ui.fragment.home

import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.UserMarkerIconBean

internal object UserMarkerStateHandler : (UpdateUiState<ArrayList<UserMarkerIconBean>>) -> Unit {
    override fun invoke(state: UpdateUiState<ArrayList<UserMarkerIconBean>>) {
        if (state.isSuccess) {
            state.data?.let { CacheUtil.setUserMarker(it) }
        }
    }
}
