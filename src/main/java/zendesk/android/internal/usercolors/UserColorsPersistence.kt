/*
 * Serializable holder for three nullable @ColorInt values: onMessage, onAction and onPrimary.
 */
package zendesk.android.internal.usercolors

import androidx.annotation.ColorInt
import kotlinx.serialization.Serializable

@Serializable
internal data class UserColorsPersistence(
    @ColorInt val onMessage: Int?,
    @ColorInt val onAction: Int?,
    @ColorInt val onPrimary: Int?
)
