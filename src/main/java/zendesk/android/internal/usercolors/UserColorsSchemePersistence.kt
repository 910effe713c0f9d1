/*
 * Pairs nullable light and dark UserColorsPersistence sets so they serialize as one object.
 */
package zendesk.android.internal.usercolors

import kotlinx.serialization.Serializable

@Serializable
internal data class UserColorsSchemePersistence(
    val light: UserColorsPersistence?,
    val dark: UserColorsPersistence?
)
