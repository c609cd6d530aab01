/*
 * Applies an interest response. On success the type list is cached through CacheUtil, and then the
 * interest list goes to MapInterestController with true. On failure MapInterestController removes
 * all interests.
 */
package com.tallafen.app.ui.fragment.home

import com.tallafen.app.controller.MapInterestController
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.MapInterestAndTypeListBean

internal object InterestDataStateHandler : (UpdateUiState<MapInterestAndTypeListBean>) -> Unit {
    override fun invoke(state: UpdateUiState<MapInterestAndTypeListBean>) {
        if (state.isSuccess) {
            // Types are cached before the interests are handed over, so the type data is stored by
            // the time dealInterestData runs.
            CacheUtil.setInterestTypeData(state.data!!.type_list)
            MapInterestController.dealInterestData(state.data!!.interest_list, true)
        } else {
            MapInterestController.removeAllInterest()
        }
    }
}
