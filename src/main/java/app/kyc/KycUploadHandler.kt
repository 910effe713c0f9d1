/*
 * Drives the KYC ID-photo upload page as one (Any) -> Unit whose kind, 0 to 9 or anything else,
 * picks what it does with its argument. Front (1) and back (5) upload results update the photo
 * views, and a front result is stored on the activity and may start an OCR check, whose
 * ResultState (8) fans out to kinds 2 and 3. The submit click (7) validates the sides and submits
 * the photo IDs, and the submit response (0) leads to kind 4. Kinds 6, 9 and the fallback handle
 * choosing a source and a picked file.
 */
package app.kyc

import com.meltelor.core.network.AppException
import com.meltelor.core.state.ResultState
import com.meltelor.library_base.bean.UploadResult
import com.meltelor.library_base.enums.KycRefreshType
import com.meltelor.library_base.ext.BaseRequestExt
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.network.response.BaseBean
import com.meltelor.module_security.R
import com.meltelor.module_security.bean.CheckIDPhotoOcrBean
import com.meltelor.module_security.enums.IDPhotoWay
import com.meltelor.module_security.popup.CheckIDPhotoResultPopup
import com.meltelor.module_security.ui.kyc.level1.KycAuthLevel1Activity
import com.meltelor.module_security.ui.kyc.level2.KycAuthLevel2Activity
import com.meltelor.module_security.ui.kyc.level2.KycUploadIdPhotoActivity
import app.analytics.KycEvent
import app.scope.SharedViewModels
import com.selvalor.online.utils.ToastHelper
import navigation.ActivityNavigator
import com.lxj.xpopup.core.PopupInfo

/**
 * KYC 实名认证二级页面上传图片处理类
 */
class KycUploadHandler(val activity: KycUploadIdPhotoActivity, val kind:Int) : (Any) -> Unit {
    /**
     * Each kind casts p1 to its own type, so a value of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any) {
        when(kind){
            // Kind 4 is passed in as the success action for the submit response.
            0 -> BaseRequestExt.handleSuccessOrToast(activity,p1 as ResultState<BaseBean>,KycUploadHandler(activity,4))
            1 -> {
                val result  = p1 as UploadResult
                if (result.success) {
                    // Stored first so that kinds 2 and 7 can later read its id, path and OCR name
                    // and number.
                    activity.uploadResult = result
                    val ocr = result.ocr
                    // OCR applies only when the result has an ocr block with support set;
                    // otherwise the photo is shown as uploaded.
                    if (ocr != null && ocr.support) {
                        //支持OCR
                        if (ocr.extract) {
                            //识别成功
                            activity.viewModel.checkKycL2UploadResult(
                                activity.idTypeItem?.type!!,
                                activity.sessionToken,
                                result.ocr?.name,
                                result.ocr?.number
                            )
                        } else {
                            //识别失败
                            LanguageUtils.getString(R.string.kyc_upload_tip_content, activity)
                                .let {
                                    // When extraction fails, the same localized tip goes to the
                                    // front view's error and to the image preview.
                                    activity.mViewBind.viewPhotoFront.setErrorTip(it)
                                    activity.showImagePreview(it)
                                }
                            // The extract branch does not refresh here; kinds 2 and 3, which
                            // handle a check result, both do.
                            activity.updateSubmitState()
                        }
                    } else {
                        //不支持OCR
                        activity.mViewBind.viewPhotoFront.showPhoto(result.id, result.path)
                        activity.updateSubmitState()
                    }
                } else {
                    //上传失败
                    activity.mViewBind.viewPhotoFront.setErrorTip(result.errorMsg)
                    // A null error message becomes empty preview text, and ocrEnabled is reset to
                    // null.
                    activity.showImagePreview(result.errorMsg ?: "")
                    activity.ocrEnabled=null
                    activity.updateSubmitState()
                }
            }
            2 -> {
                val checkIDPhotoOcrBean = p1 as CheckIDPhotoOcrBean
                // With reconfirm set, a popup asks the user to confirm the stored OCR name and
                // number; nothing is shown if the stored result or its ocr is null.
                if (checkIDPhotoOcrBean.reconfirm) {
                        activity.uploadResult?.ocr?.run {
                            // Dismissed by back press or an outside touch, destroyed on dismiss,
                            // shown with a shadow and no blur.
                            val popupInfo = PopupInfo().apply {
                                isDismissOnBackPressed = true
                                isDismissOnTouchOutside = true
                                autoDismiss = true
                                atView = null
                                popupAnimation = null
                                hasBlurBg = false
                                hasShadowBg = true
                                popupPosition = null
                                navigationBarColor = Int.MIN_VALUE
                                isCenterHorizontal = false
                                isRequestFocus = true
                                isDarkTheme = false
                                isViewMode = false
                                isDestroyOnDismiss = true
                            }
                            // The popup's actions go to KycUploadActionHandler with kind 2.
                            CheckIDPhotoResultPopup(
                                activity,
                                name,
                                number,
                                KycUploadActionHandler(activity, 2)
                            ).apply {
                                this.popupInfo = popupInfo
                            }.show() }
                    // The front error tip is cleared even when no popup was shown.
                    activity.mViewBind.viewPhotoFront.setErrorTip("")
                } else {
                    // Without reconfirm, the stored upload is shown directly as the front photo.
                    activity.mViewBind.viewPhotoFront.showPhoto(activity.uploadResult?.id, activity.uploadResult?.path)
                }
                activity.updateSubmitState()
            }
            3 ->{
                val it = p1 as AppException
                // A failed check shows its message both on the front view and as an error toast.
                activity.mViewBind.viewPhotoFront.setErrorTip(it.errorMsg)
                ToastHelper.showError(it.errorMsg)
                activity.updateSubmitState()
            }
            4 -> {
                LanguageUtils.getString(R.string.kyc_submit_l2_success, activity)
                    ?.let { ToastHelper.showSuccess(it) }
                // autoUpload chooses the return page: the level 2 activity when set, the level 1
                // activity otherwise.
                if (activity.autoUpload) {
                    ActivityNavigator.navigateTo( KycAuthLevel2Activity::class.java)
                } else {
                    ActivityNavigator.navigateTo( KycAuthLevel1Activity::class.java)
                }
                // The PENDING refresh event is posted after navigation is requested.
                SharedViewModels.getEventViewModel().kycRefreshEvent.post(KycEvent(KycRefreshType.PENDING))
            }
            5 ->{
                val it = p1 as UploadResult
                if (it.success) {
                    // Back-side results only change the back view; unlike kind 1 they are not
                    // stored and start no OCR.
                    activity.mViewBind.viewPhotoBack.showPhoto(it.id, it.path)
                }else{
                    activity.mViewBind.viewPhotoBack.setErrorTip(it.errorMsg)
                    activity.showImagePreview(it.errorMsg?:"")
                }
                // ocrEnabled is reset on every back upload, whether it succeeded or failed.
                activity.ocrEnabled = null
                activity.updateSubmitState()
            }
            6 -> {
                val type = p1 as IDPhotoWay
                when (type) {
                    IDPhotoWay.CAMERA -> {
                        // Both calls are null-safe, so a missing holder or helper makes the choice
                        // do nothing; FILE has no action at all.
                        activity.uploadCallbackHolder?.requestCameraPermission(activity)
                    }
                    IDPhotoWay.ALBUM -> {
                        activity.fileHelper?.pickImage(activity)
                    }
                    IDPhotoWay.FILE -> {
                    }
                }
            }
            7 -> {
                // Checks run front first, then back only when sides is above 1; the first failing
                // side shows its fail text and submission stops.
                if (!activity.mViewBind.viewPhotoFront.uploadSuccess) {
                    ToastHelper.showWarning(activity.mViewBind.viewPhotoFront.getUploadFailText())
                } else {
                    if (activity.sides>1 && !activity.mViewBind.viewPhotoBack.uploadSuccess) {
                        ToastHelper.showWarning(activity.mViewBind.viewPhotoBack.getUploadFailText())
                    }else {
                        // Example: sides 2 with photo IDs 11 and 12 sends "11,12", while sides 1
                        // sends "11"; any value other than 1 takes the two-ID form.
                        val photo = if (activity.sides==1) {
                            "${activity.mViewBind.viewPhotoFront.photoID}"
                        } else "${activity.mViewBind.viewPhotoFront.photoID},${activity.mViewBind.viewPhotoBack.photoID}"
                        // idTypeItem's type is asserted non-null, so a missing ID type throws
                        // NullPointerException here.
                        activity.viewModel.submitKycL2IDPhoto(activity.idTypeItem?.type!!, activity.sessionToken,photo,activity.uploadResult?.ocr?.name,activity.uploadResult?.ocr?.number)
                    }
                }
            }
            8 ->{
                // Routes an OCR check result: success goes to kind 2, error goes to kind 3.
                BaseRequestExt.handleResult(activity,p1 as ResultState<CheckIDPhotoOcrBean>, KycUploadHandler(activity,2),KycUploadHandler(activity,3))
            }
            9 ->{
                // A single picked path given as a string.
                activity.handlePickedPhoto(p1 as String)
            }
            else ->{
                // A list of paths; only the first is used, and an empty list is ignored.
                val path = p1 as List<String>
                if (path.isNotEmpty()) {
                    activity.handlePickedPhoto(path[0])
                }
            }
        }

    }

}
