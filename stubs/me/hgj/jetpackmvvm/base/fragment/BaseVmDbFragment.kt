// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: base Fragment with a data binding of its DB type argument.
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.typeArgumentOf
import java.lang.reflect.InvocationTargetException

/**
 * [mDatabind] comes from DataBindingUtil when [layoutId] is overridden, otherwise from the DB class's
 * static `inflate(LayoutInflater, ViewGroup, boolean)`. Its lifecycle owner is the view's lifecycle.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: DB

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val id = layoutId()
        mDatabind = if (id != 0) {
            DataBindingUtil.inflate(inflater, id, container, false)
        } else {
            val cls = typeArgumentOf(javaClass, BaseVmDbFragment::class.java, 1)
                ?: throw IllegalStateException("${javaClass.name}: no binding class and no layoutId()")
            val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            try {
                inflate.invoke(null, inflater, container, false) as DB
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }
}
