/*
 * Calls the owner producer on each invocation and returns that owner's ViewModelStore; throws if
 * the owner is null or not a ViewModelStoreOwner.
 */
package com.tallafen.app.ui.fragment.im

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any?) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer.invoke() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
