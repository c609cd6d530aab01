/*
 * Turns an owner-producing function into a store-producing one; each call invokes ownerProducer
 * and returns that owner's ViewModelStore.
 */
package com.tallafen.app.ui.fragment.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
