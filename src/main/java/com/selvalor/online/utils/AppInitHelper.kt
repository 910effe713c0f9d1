package com.selvalor.online.utils

import android.app.Application
import com.meltelor.library_base.language.LanguageRepository

/**
 * Start work that waits until storage (MMKV) and the SDKs are up: the server language packs are
 * synced in the background, so texts replaced at inflation follow the chosen language.
 */
object AppInitHelper {

    @JvmStatic
    fun init(application: Application) {
        LanguageRepository.startSync()
    }
}
