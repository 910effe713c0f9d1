/*
 * Coroutine exception handler that only logs the throwable's message under the "safeLaunch" tag
 * and neither rethrows nor reports it further.
 */
package com.selvalor.online.utils;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

    public final class SafeLaunchExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        @Override
        public final void handleException(CoroutineContext coroutineContext, Throwable th) {
            Log.e("safeLaunch", "========= safeLaunch catch " + th.getMessage());
        }

        /**
         * The context finds this element as the exception handler only when it is built with
         * CoroutineExceptionHandler.Key.
         */
        public SafeLaunchExceptionHandler(CoroutineContext.Key key) {
            super(key);
        }
    }
