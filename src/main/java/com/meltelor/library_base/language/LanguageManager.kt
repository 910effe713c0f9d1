package com.meltelor.library_base.language

/** Language switching as the pages see it. */
object LanguageManager {

    /** A page that redraws its texts once the app language has changed. */
    fun interface LanguageChangeListener {
        fun onLanguageChanged()
    }
}
