/*
 * Carries one mutable area code string, null unless set, for a bank-list request.
 */
package com.meltelor.module_security.bean

data class BankListBody(
   var areaCode:String?=null
)
