package com.selvalor.online.utils.helper

/**
 * Told by GetCodeHelper whether a verification code went out.
 */
fun interface CodeGetListener {
    fun onSuccess()

    fun onFailure() {}
}
