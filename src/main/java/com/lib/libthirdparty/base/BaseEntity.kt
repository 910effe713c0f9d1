/*
 * Base for entities that can be parcelled or serialized and carry an optional error text, which
 * error() returns as null when it is blank.
 */
package com.lib.libthirdparty.base

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * <p>描述：Global base entity</p>
 */
@Keep
@Parcelize
open class BaseEntity: Parcelable, Serializable {
    var errors: String? = null

    open fun error(): String? {
        // Both null and "" give null, so callers need only a null check.
        return if (errors.isNullOrEmpty()) {
            null
        } else {
            errors
        }
    }

}
