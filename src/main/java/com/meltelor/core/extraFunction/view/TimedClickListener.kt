/*
 * Debounced click listener that takes both its interval and its click lambda from the caller.
 */
package com.meltelor.core.extraFunction.view

import android.view.View

class TimedClickListener(interval: Long, click: (View) -> Unit): OnMultiClickListener(interval, click)
