// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: base Activity with a data binding of its DB type argument.
package me.hgj.jetpackmvvm.base.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.typeArgumentOf
import java.lang.reflect.InvocationTargetException

/**
 * [mDatabind] comes from DataBindingUtil.setContentView when [layoutId] is overridden, otherwise from the
 * DB class's static `inflate(LayoutInflater, ViewGroup, boolean)`; its lifecycle owner is this Activity.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    @Suppress("UNCHECKED_CAST")
    override fun initContentView(): View? {
        val id = layoutId()
        mDatabind = if (id != 0) {
            DataBindingUtil.setContentView(this, id)
        } else {
            val cls = typeArgumentOf(javaClass, BaseVmDbActivity::class.java, 1)
                ?: throw IllegalStateException("${javaClass.name}: no binding class and no layoutId()")
            val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            val binding = try {
                inflate.invoke(null, layoutInflater, null, false) as DB
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
            setContentView(binding.root)
            binding
        }
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
