package com.lib.turms.ui.util

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the ViewBinding class [bindingClass]
 * and returns the binding.
 */
fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean, bindingClass: Class<*>): Any? =
    bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, attachToParent)
