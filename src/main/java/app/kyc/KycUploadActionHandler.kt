package app.kyc

import com.meltelor.module_security.ui.kyc.level2.KycUploadIdPhotoActivity

/**
 * Confirm action of the OCR result popup on the ID photo upload page: once the user accepts the
 * recognised name and number, the uploaded front photo is shown and the submit state refreshed.
 */
class KycUploadActionHandler(val activity: KycUploadIdPhotoActivity, val kind: Int) : (String?, String?) -> Unit {
    override fun invoke(name: String?, number: String?) {
        activity.mViewBind.viewPhotoFront.showPhoto(activity.uploadResult?.id, activity.uploadResult?.path)
        activity.updateSubmitState()
    }
}
