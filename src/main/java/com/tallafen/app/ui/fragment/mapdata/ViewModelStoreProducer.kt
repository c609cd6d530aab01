/*
 * Producer that calls ownerProducer each time it is invoked and returns that owner's
 * viewModelStore.
 */
package com.tallafen.app.ui.fragment.mapdata

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {

    /**
     * invoke
     */
    override fun invoke(): ViewModelStore {

        return ownerProducer().viewModelStore
    }
}
