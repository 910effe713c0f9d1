/*
 * Implements a callback whose mode picks the action. Mode 0 cancels a GetCodeHelper's previous
 * send job and launches a new one on the main dispatcher. Modes other than 0 and 1 append the
 * received class's simple name to the payload list.
 */
package com.selvalor.online.utils.helper

import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DispatchFunction(
    val payload: Any,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val host = payload as GetCodeHelper
                // p1 must be a non-null String; the cast only checks it.
                p1 as String
                host.sendJob?.cancel()
                host.sendJob = host.launch(Dispatchers.Main) {
                }
            }
            // Mode 1 called switchLiveStatus(WeakReference, Boolean?), a function the tree does not hold
            // in any form: dropped.
            1 -> Unit
            else -> {
                (payload as ArrayList<String>).add((p1 as Class<*>).simpleName)
            }
        }
        return Unit
    }
}
