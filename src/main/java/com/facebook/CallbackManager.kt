/*
 * Defines a callback manager contract with a holder for activity-result parameters and a method
 * that takes those results and returns a Boolean; the static factory a() builds a
 * CallbackManagerImpl.
 */
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object b_2 {
        /**
         * Creates a default implementation of a CallbackManager.
         * @return The CallbackManager
         */
        @JvmStatic
        fun a(): CallbackManager {
            return CallbackManagerImpl()
        }
    }
}
