/*
 * Lets a registration screen ask its host to switch to one of the states listed below.
 */
package com.selvalor.online.ui.login.helper

interface IRegisterAction {

    fun switchState(state: Int)

    companion object {
        //注册成功
        const val I_REGISTER_ACTION_REGISTER_SUCCESS = 0
        //注册成功 - 跳转到激活链接
        const val I_REGISTER_ACTION_REGISTER_TO_LINK = 1

    }
}
