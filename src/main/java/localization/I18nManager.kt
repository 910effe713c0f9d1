package localization

import com.lib.libthirdparty.text.I18nString

/**
 * The sign-in library's text lookup (I18nString) as the app sets it: [i18n] maps one of the
 * library's string ids to the app's text, null where the app has none (the library then shows "").
 */
object I18nManager {
    var i18n: (Int) -> String? = { null }
        set(value) {
            field = value
            I18nString.setLoaders(
                { resId -> value(resId) ?: "" },
                { resId, args -> String.format(value(resId) ?: "", *args) }
            )
        }
}
