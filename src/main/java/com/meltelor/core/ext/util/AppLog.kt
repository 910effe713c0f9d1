/*
 * Routes messages to android.util.Log under one fixed tag, with LEVEL choosing the Log method;
 * debug and info are shortcuts for D and I.
 */
package com.meltelor.core.ext.util

import android.util.Log

object AppLog{
    fun print(level: LEVEL, msg: String){
        // The when covers all five LEVEL constants, so every level reaches Log.
        when(level){
            LEVEL.V-> Log.v("JetpackMvvm", msg)
            LEVEL.D-> Log.d("JetpackMvvm", msg)
            LEVEL.I-> Log.i("JetpackMvvm", msg)
            LEVEL.W-> Log.w("JetpackMvvm", msg)
            LEVEL.E-> Log.e("JetpackMvvm", msg)
        }
    }

    fun debug(msg: String){
        print(LEVEL.D, msg)
    }

    fun info(msg: String){
        print(LEVEL.I, msg)
    }
}
