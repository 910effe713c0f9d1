package com.selvalor.online.utils.helper

import com.selvalor.online.utils.mmkv.MmkvBooleanValue

/** Records which steps of the novice tutorial have been shown. */
object TutorialHelper {
    private val step4Shown = MmkvBooleanValue("novice_tutorial_step4_shown", false)
    private val step7Shown = MmkvBooleanValue("novice_tutorial_step7_shown", false)

    @JvmStatic
    fun markStep4Shown() = step4Shown.set(true)

    @JvmStatic
    fun markStep7Shown() = step7Shown.set(true)
}
