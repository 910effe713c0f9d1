package com.meltelor.module_settings.api

import ssl.ApiClient

/**
 * The settings module's service (feedback, binding record, update info) on the app's shared
 * Retrofit.
 */
object SettingApiHolder {
    val service: SettingApiService by lazy { ApiClient.instance.create(SettingApiService::class.java) }
}
