package com.meltelor.library_base.config

/**
 * Keys of the extras handed to the module screens.
 */
object Constant {
    const val KEY_FROM = "key_from"
    const val KEY_LOGIN_PWD = "key_login_pwd"
    const val KEY_SAFS_TYPE = "key_safs_type"
    const val KEY_THIRD_PARTY_BINDING_LIST = "key_third_party_binding_list"

    /** "symbol_to" of the deal chart: 0 opens the chart only, 1 its buy sheet, 2 its sell sheet. */
    const val TO_CLASS_LIST = 0
    const val TO_DEAL_BUTTON_BUY = 1
    const val TO_DEAL_BUTTON_SELL = 2
}
