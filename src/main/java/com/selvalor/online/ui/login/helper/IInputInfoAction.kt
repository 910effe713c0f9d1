package com.selvalor.online.ui.login.helper

/**
 * A log-in page that hands out the account typed into it and shows a message on its inputs.
 */
interface IInputInfoAction {
    fun getInputText(): String

    fun setInputText(msg: String?)
}
