package popup

import android.content.Context

/** XPopup and its Builder under another name the app's code uses; see [PopupBuilderHolder]. */
object PopupHelper {
    class PopupBuilder(context: Context) : PopupBuilderHolder.PopupBuilder(context)
}
