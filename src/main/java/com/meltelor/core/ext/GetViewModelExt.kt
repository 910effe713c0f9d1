package com.meltelor.core.ext

import java.lang.reflect.ParameterizedType

/**
 * The ViewModel class a screen declares as the first type argument of its generic superclass
 * (BaseVmActivity<VM>, BaseVmFragment<VM> ...).
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> {
    var type = obj.javaClass.genericSuperclass
    var clazz: Class<*>? = obj.javaClass.superclass
    while (type !is ParameterizedType && clazz != null) {
        type = clazz.genericSuperclass
        clazz = clazz.superclass
    }
    return (type as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
