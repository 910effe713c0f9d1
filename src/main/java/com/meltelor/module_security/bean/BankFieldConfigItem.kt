/*
 * One field definition from the bank field configuration: validation regex, label texts, sort
 * order, group and input kind. It is Serializable for Java serialization.
 */
package com.meltelor.module_security.bean

import java.io.Serializable

data class BankFieldConfigItem(

    var regexp: String? = null,
    var keyLanguage: String? = null,
    var sort: Int? = null,
    var key: String? = null,
    var value: String? = null,
    var inputLanguage: String? = null,
    var inputBottomLanguage: String? = null,
    var type: Int? = null,
    var groupId: Int? = null,
    var isRequired: Int? = null,
    var inputType: String? = null,
): Serializable
