package kycflow

import com.meltelor.module_security.ui.kyc.level2.KycUploadIdPhotoActivity
import com.meltelor.module_security.ui.kyc.level2.uploadBack
import com.meltelor.module_security.ui.kyc.level2.uploadFront

/**
 * The no-argument actions of the ID-photo upload step, picked by [kind]: 0 and 1 a cancelled
 * front (OCR) or back upload, 3 and 5 a tap on the front or back upload slot, 4 and 6 a tap on
 * the front or back clear icon.
 */
class IdPhotoAction(private val activity: KycUploadIdPhotoActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // A cancelled upload leaves no side pending, so the next pick is dropped until a slot is tapped.
            0, 1 -> {
                activity.ocrEnabled = null
                activity.updateSubmitState()
            }
            // ocrEnabled marks the side the next picked photo is for: true the front (OCR), false the back.
            3 -> {
                activity.ocrEnabled = true
                activity.showSelectWaysPopup()
            }
            5 -> {
                activity.ocrEnabled = false
                activity.showSelectWaysPopup()
            }
            4 -> {
                activity.mViewBind.uploadFront.resetView()
                activity.updateSubmitState()
            }
            6 -> {
                activity.mViewBind.uploadBack.resetView()
                activity.updateSubmitState()
            }
        }
    }
}
