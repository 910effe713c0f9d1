/*
 * Holds one bank's id, name and two image strings, each defaulted, and is Serializable.
 */
package com.meltelor.module_security.bean

import java.io.Serializable

data class BankItem(
    val id: Int=0,
    val longPic: String?=null,
    val name: String?=null,
    val picImg: String?=null

):Serializable
