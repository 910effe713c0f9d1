package com.lib.turms.ui.i18n

import java.lang.ref.WeakReference

/** A view whose texts come from I18nUtil; I18nUtil.refreshLanguage asks it to show them again. */
interface TurmsI18nInterface {
    /** the same reference every time, so I18nUtil can unregister it */
    val weakRef: WeakReference<TurmsI18nInterface>

    fun refreshText()
}
