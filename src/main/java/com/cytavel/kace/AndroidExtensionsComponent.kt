package com.cytavel.kace

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Finds views of one owner and reports when its views and the owner itself are destroyed.
 */
interface AndroidExtensionsComponent {

    fun findViewById(id: Int): View?

    companion object {
        /**
         * Picks the component for the owner's kind: a Fragment looks in its current view, an
         * Activity in its window.
         */
        operator fun invoke(
            base: AndroidExtensionsBase,
            onViewDestroy: () -> Unit,
            onComponentDestroy: () -> Unit
        ): AndroidExtensionsComponent = when (base) {
            is Fragment -> AndroidExtensionsFragment(base, onViewDestroy, onComponentDestroy)
            is Activity -> AndroidExtensionsActivity(base, onViewDestroy, onComponentDestroy)
            else -> throw IllegalArgumentException("Unsupported owner: ${base.javaClass.name}")
        }
    }
}
