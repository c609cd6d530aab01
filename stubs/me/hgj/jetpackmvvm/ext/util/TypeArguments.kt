// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: finds the class bound to a base class's type parameter.
package me.hgj.jetpackmvvm.ext.util

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * The class that `cls` (or one of its superclasses) binds to type parameter number `index` of `base`,
 * following type variables through intermediate generic classes (e.g. App BaseFragment<VM, DB> ->
 * BaseVmDbFragment<VM, DB> -> BaseVmFragment<VM>). Null if it stays unbound.
 */
internal fun typeArgumentOf(cls: Class<*>, base: Class<*>, index: Int): Class<*>? {
    val bindings = HashMap<TypeVariable<*>, Type>()
    var current: Class<*>? = cls
    while (current != null && current != base) {
        val superType = current.genericSuperclass
        val superClass = current.superclass ?: return null
        if (superType is ParameterizedType) {
            val params = superClass.typeParameters
            superType.actualTypeArguments.forEachIndexed { i, arg ->
                bindings[params[i]] = if (arg is TypeVariable<*>) bindings[arg] ?: arg else arg
            }
        }
        current = superClass
    }
    if (current == null) return null
    return rawClass(bindings[base.typeParameters[index]])
}

private fun rawClass(type: Type?): Class<*>? = when (type) {
    is Class<*> -> type
    is ParameterizedType -> type.rawType as? Class<*>
    is GenericArrayType -> rawClass(type.genericComponentType)?.let { java.lang.reflect.Array.newInstance(it, 0).javaClass }
    is TypeVariable<*> -> rawClass(type.bounds.firstOrNull())
    else -> null
}
