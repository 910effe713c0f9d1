/*
 * Singleton function object that builds a new ArgbEvaluator on every call.
 */
package com.selvalor.online.ui.live

import android.animation.ArgbEvaluator

object ArgbEvaluatorFactory : () -> ArgbEvaluator {
    override fun invoke(): ArgbEvaluator = ArgbEvaluator()
}
