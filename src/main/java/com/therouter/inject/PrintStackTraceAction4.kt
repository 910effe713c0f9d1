/*
 * Holds an exception and prints its stack trace only when invoked.
 */
package com.therouter.inject

internal class PrintStackTraceAction4(private val exception: Exception) : () -> Unit {
                override fun invoke() {
                    exception.printStackTrace()
                }
            }
