/*
 * Callback that, when invoked, asks the fragment's requestCollectionViewModel to delete the user
 * marker whose id is in data.
 */
package com.tallafen.app.ui.fragment.mapdata

import com.tallafen.app.data.model.bean.map.UserMarkerIconBean

internal class DeleteUserMarkerAction(
    private val fragment: EditorPointCollectionFragment,
    private val data: UserMarkerIconBean,
) : () -> Unit {

    override fun invoke() {

        fragment.requestCollectionViewModel.deleteUserMarker(data.id)
    }
}
