package popup.builder

/** XPopup.Builder under another name the app's code uses; see [popup.PopupBuilderHolder]. */
typealias PopupBuilder = popup.PopupBuilderHolder.PopupBuilder
