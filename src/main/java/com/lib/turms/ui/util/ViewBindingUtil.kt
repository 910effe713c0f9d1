package com.lib.turms.ui.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 按页面类声明的ViewBinding泛型参数，调用该Binding类的静态inflate方法生成布局
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateWithGeneric(layoutInflater: LayoutInflater): VB =
    findBindingClass<VB>(javaClass)
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateWithGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB = findBindingClass<VB>(javaClass)
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, layoutInflater, parent, attachToParent) as VB

@Suppress("UNCHECKED_CAST")
private fun <VB : ViewBinding> findBindingClass(start: Class<*>): Class<VB> {
    var clazz: Class<*>? = start
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) {
                    return it as Class<VB>
                }
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("no ViewBinding type argument on ${start.name}")
}
