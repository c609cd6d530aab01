// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: observable String field for data binding, never null.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}
