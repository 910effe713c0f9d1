package app.deeplink

import com.facebook.internal.f1_2

object BonusEventKeys {

    val bonusEvent = f1_2(5)

}
