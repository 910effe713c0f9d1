/*
 * When navigation is configured, loads the selected ID type's front background into the photo view
 * and refreshes the upload buttons; with a null idTypeItem, null is passed to loadImage.
 */
package com.meltelor.module_security.ui.kyc.level1

import com.therouter.router.Navigator
import app.image.loadImage
import app.navigation.NavigationHook

class KycIdRecognitionRouteListener(private val activity: KycIdRecognitionActivity) : NavigationHook() {

    override fun configure(navigator: Navigator) {
        activity.mViewBind.ivIdPhoto.loadImage(activity.idTypeItem?.frontBg)
        activity.updateUploadButtons()
    }
}
