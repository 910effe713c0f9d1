/*
 * Collapses or expands the permanent activity panel as a one-argument function that ignores its
 * argument. Kind 0 hides the content and the close button and shows the expand button, and any
 * other kind does the reverse.
 */
package com.selvalor.online.ui.live.player.view

import com.selvalor.online.databinding.ViewLiveActivityPermanentBinding
import app.util.view.ViewExtensions

/**
 * Each instance always toggles the same way, as fixed by kind at construction.
 */
class PermanentVisibilityToggle(
    private val binding: ViewLiveActivityPermanentBinding,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any {
        return when (kind) {
            0 -> {
                ViewExtensions.hide(binding.layoutContent)
                ViewExtensions.hide(binding.ivClose)
                ViewExtensions.show(binding.ivExpand)
                Unit
            }

            else -> {
                ViewExtensions.show(binding.layoutContent)
                ViewExtensions.show(binding.ivClose)
                ViewExtensions.hide(binding.ivExpand)
                Unit
            }
        }
    }
}
