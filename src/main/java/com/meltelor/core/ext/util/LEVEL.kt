/*
 * Log severities that AppLog.print maps to Log.v, d, i, w and e.
 */
package com.meltelor.core.ext.util

enum class LEVEL{
    V, D, I, W, E
}
