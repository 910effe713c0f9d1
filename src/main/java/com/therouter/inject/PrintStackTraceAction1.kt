/*
 * Defers printing the captured exception's stack trace until the action is invoked.
 */
package com.therouter.inject

internal class PrintStackTraceAction1(private val exception: Exception) : () -> Unit {
                override fun invoke() {
                    exception.printStackTrace()
                }
            }
