package com.meltelor.module_settings.ui

import com.meltelor.library_base.ext.PopupOptions

// The text setters the settings popups' configuration blocks call on PopupOptions.

/** Sets the popup's title text. */
internal fun PopupOptions.updateTitle(text: String) {
    title = text
}

/** Sets the popup's content text. */
internal fun PopupOptions.updateContent(text: String) {
    content = text
}
