/*
 * ARouter route strings for the login and mine module screens, grouped by their first path
 * segment. Each value has to equal the path its target screen is registered under for navigation
 * to reach it.
 */
package com.meltelor.library_base.config

/**
 * ARouter paths ("/group/name") of the module screens the account screens open.
 */
object ModuleConfig {
    const val MODULE_LOGIN_LOGIN_PWD = "/login/login_pwd"
    const val MODULE_LOGIN_CERTIFICATE_PSD = "/login/certificate_psd"
    const val MODULE_LOGIN_CHANGE_ACCOUNT_BINDING = "/login/change_account_binding"
    const val MODULE_LOGIN_CHANGE_ACCOUNT_BINDING_MAIL = "/login/change_account_binding_mail"
    const val MODULE_LOGIN_THIRD_PARTY_BINDING = "/login/third_party_binding"
    const val MODULE_MINE_CERTIFICATION_CENTER = "/mine/certification_center"
    const val MODULE_MINE_ACCOUNT_MANAGE = "/mine/account_manage"
}
