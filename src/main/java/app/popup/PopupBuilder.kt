package app.popup

import android.content.Context
import popup.PopupConfig

/**
 * Collects the options of one popup; its [popupInfo] is handed to the popup before show().
 */
class PopupBuilder(val context: Context) {

    val popupInfo = Options()

    /** The popup options, with the name the app's helpers give the outside-touch cancel flag. */
    class Options : PopupConfig() {
        /** A touch outside the content dismisses the popup. */
        var outsideCancelable: Boolean
            get() = isDismissOnTouchOutside == true
            set(value) {
                isDismissOnTouchOutside = value
            }

        /** Set (true) by the app's helpers; PopupInfo has no setting by this name, so no popup reads it. */
        var enabled: Boolean = true

        /** Set (0) by the app's helpers; PopupInfo has no setting by this name, so no popup reads it. */
        var mode: Int = 0
    }
}
