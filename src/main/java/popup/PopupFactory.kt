package popup

import android.content.Context

/** XPopup and its Builder under other names the app's code uses; see [PopupBuilderHolder]. */
object PopupFactory {
    class Builder(context: Context) : popup.PopupBuilderHolder.PopupBuilder(context)

    class PopupBuilder(context: Context) : popup.PopupBuilderHolder.PopupBuilder(context)

    class PopupBuilderHolder(context: Context) : popup.PopupBuilderHolder.PopupBuilder(context)
}
