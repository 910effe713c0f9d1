/*
 * Extends BaseBean with a nullable list of BankItem entries, null by default.
 */
package com.meltelor.module_security.bean

import com.meltelor.library_base.network.response.BaseBean

data class BanksBean(
    val bankList: List<BankItem>? = null
):BaseBean()
