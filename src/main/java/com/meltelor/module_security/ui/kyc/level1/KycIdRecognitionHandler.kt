/*
 * Handles the ID recognition screen's callbacks, with caseId choosing the branch and the type p1
 * is cast to. Cases 0 and 1 pass a single photo path, or the first path of a list, to
 * recognizeIdPhoto. Case 2 opens a popup of photo sources, and the user's choice comes back
 * through case 4, which asks for camera permission or opens the album picker. Case 3 goes to
 * personal info without an upload result. The last branch handles the UploadResult, either moving
 * on or showing an error under the photo.
 */
package com.meltelor.module_security.ui.kyc.level1

import android.view.View
import com.meltelor.library_base.bean.UploadResult
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.module_security.R
import com.meltelor.module_security.enums.IDPhotoWay
import com.meltelor.module_security.popup.SelectIDPhotoWaysPopup
import popup.PopupConfig
import app.util.view.show
class KycIdRecognitionHandler(private val activity: KycIdRecognitionActivity, caseId: Int)
    :(Any?)->Unit {
    private val caseId: Int = caseId
    override fun invoke(p1: Any?) {
        when(caseId){
            0->{
                val  it=p1 as (String)
                activity.recognizeIdPhoto(it)
            }
            1->{
                val  it=p1 as (List<String>)
                // it[0] throws on an empty list, and any paths after the first are ignored.
                activity.recognizeIdPhoto(it[0])
            }
            2->{
                val  it=p1 as (View)
                val popup = SelectIDPhotoWaysPopup(activity, false).apply {
                    popupInfo = PopupConfig()
                    // The chosen IDPhotoWay is handed to a new handler on case 4, so the popup
                    // needs no knowledge of the pickers.
                    wayClickAction = KycIdRecognitionHandler(activity,4)
                }
                popup.show()
            }
            3->{
                val  it=p1 as (View)
                activity.openPersonalInfo(null)
            }
            4->{
                val  it=p1 as (IDPhotoWay)
                when (it) {
                    IDPhotoWay.CAMERA -> {
                        // The safe calls turn the choice into a no-op when the matching picker is
                        // null.
                        activity.documentPicker?.requestCameraPermission(activity)
                    }
                    IDPhotoWay.ALBUM -> {
                        activity.photoPicker?.pickImage(activity)
                    }
                    IDPhotoWay.FILE -> {
                    }
                }
            }
            else->{
                val  it=p1 as (UploadResult)
                if (it.success) {
                    val ocr = it.ocr
                    // Only a successful upload whose ocr has extract set moves on, and the whole
                    // result goes with it; success without usable OCR resets the buttons and shows
                    // the localized unreadable-image message.
                    if (ocr != null && ocr.extract) {
                        activity.openPersonalInfo(it)
                    } else {
                        activity.updateUploadButtons()
                        val errorMsg =
                            LanguageUtils.getLocalizedString(R.string.kyc_err_image_unreadable, activity)
                        activity.mViewBind.tvError.show()
                        activity.mViewBind.tvError.text = errorMsg ?: ""
                    }
                } else {
                    // On failure the error view shows the returned errorMsg, or empty text when
                    // that is null.
                    activity.updateUploadButtons()
                    val errorMsg = it.errorMsg
                    activity.mViewBind.tvError.show()
                    activity.mViewBind.tvError.text=errorMsg?:""
                }
            }
        }
        }
    }
