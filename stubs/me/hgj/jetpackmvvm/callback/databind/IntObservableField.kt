// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: observable Int field for data binding, never null.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {
    override fun get(): Int = super.get() ?: 0
}
