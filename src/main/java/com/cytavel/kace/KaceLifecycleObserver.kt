package com.cytavel.kace

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle observer that stops observing once its owner is destroyed; subclasses add their
 * destroy work in onDestroy.
 */
abstract class KaceLifecycleObserver : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
