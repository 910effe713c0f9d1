package com.selvalor.online.ui.login.helper

/**
 * Exposes the current input text as one readable and writable property.
 */
interface IInputInfoAction {
    var inputText: String
}
