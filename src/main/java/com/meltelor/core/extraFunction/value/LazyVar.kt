/*
 * Marker interface for property delegates that can be read and written on any owner.
 */
package com.meltelor.core.extraFunction.value

import kotlin.properties.ReadWriteProperty

interface LazyVar<T>: ReadWriteProperty<Any?, T>
