package popup

import android.content.Context

/** XPopup and its Builder under another name the app's code uses; see [PopupBuilderHolder]. */
object Popup {
    class Builder(context: Context) : PopupBuilderHolder.PopupBuilder(context)

    class PopupBuilder(context: Context) : PopupBuilderHolder.PopupBuilder(context)
}
