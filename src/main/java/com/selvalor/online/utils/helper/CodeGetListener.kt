package com.selvalor.online.utils.helper

/**
 * Told by GetCodeHelper whether a verification code went out.
 */
interface CodeGetListener {
    fun onSuccess()

    fun onFailure() {}
}
