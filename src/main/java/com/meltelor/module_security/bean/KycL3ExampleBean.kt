/*
 * Response bean extending BaseBean that carries an optional, nullable list of KycL3ExampleItem
 * entries.
 */
package com.meltelor.module_security.bean

import com.meltelor.library_base.network.response.BaseBean

data class KycL3ExampleBean(
    val docList: List<KycL3ExampleItem>? = null
) : BaseBean()
