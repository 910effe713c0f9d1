package app.deeplink

import com.facebook.internal.f1_2

object BonusEventKeys {

    val bonusEvent = f1_2(5)

    /**
     * Whether the user stands outside the groups the deposit-bonus event serves (the Assets tab then
     * offers a plain deposit instead of the event). The program records no such group for a user,
     * so every user is in the event's group.
     */
    fun isOtherGroup(): Boolean = false

}
