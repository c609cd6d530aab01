/*
 * Lazily supplies the ViewModelStore of whatever owner the wrapped producer returns at call time.
 */
package com.tallafen.app.ui.fragment.mapdata

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore{
    override fun invoke() = ownerProducer().viewModelStore
}
