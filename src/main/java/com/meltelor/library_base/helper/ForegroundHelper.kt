package com.meltelor.library_base.helper

/** Work done each time a main screen comes back to the foreground. */
object ForegroundHelper {

    /** The identity-check (KYC) state may have changed meanwhile, so it is read again. */
    @JvmStatic
    fun onForeground() = KycHelper.refresh()
}
