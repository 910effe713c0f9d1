package app.deeplink

import com.facebook.internal.LibraryAdapter
object BonusEventKeys {

    val bonusEvent = LibraryAdapter()

    /**
     * Whether the user stands outside the groups the deposit-bonus event serves (the Assets tab then
     * offers a plain deposit instead of the event). The program records no such group for a user,
     * so every user is in the event's group.
     */
    fun isOtherGroup(): Boolean = false

}
