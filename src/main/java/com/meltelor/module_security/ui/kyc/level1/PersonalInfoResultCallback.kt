package com.meltelor.module_security.ui.kyc.level1

import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback

/**
 * Navigation callback of the personal-info route: once that screen is reached, the recognition
 * screen is reset through KycIdRecognitionRouteListener.
 */
class PersonalInfoResultCallback(private val activity: KycIdRecognitionActivity) : NavigationCallback() {

    override fun onArrival(navigator: Navigator) {
        KycIdRecognitionRouteListener(activity).configure(navigator)
    }
}
