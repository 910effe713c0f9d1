/*
 * Callback notified with no arguments when a dialog is dismissed.
 */
package com.selvalor.online.utils.helper

interface DismissCallBack {
    fun dismissDialog()
}
