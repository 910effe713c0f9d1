/*
 * Handles the personal-info screen's callbacks, with caseId choosing the branch: case 0 dims the
 * submit button by a validity flag, case 1 closes the screen, and the last branch validates the
 * dynamic fields and submits them with the ID-type and upload data through the view model.
 */
package com.meltelor.module_security.ui.kyc.level1

import android.view.View
import com.meltelor.module_security.vm.KcyViewModel
import com.selvalor.online.utils.ToastHelper
class KycPersonalInfoHandler(private val activity: KycPersonalInfoActivity, caseId: Int)
    :(Any?)->Unit {
    private val caseId: Int = caseId
    override fun invoke(p1: Any?) {
        when(caseId){
            0->{
                val  it=p1 as (Boolean)
                // Only the alpha changes here, so the submit branch checks the fields again on its
                // own before sending.
                activity.mViewBind.btnSubmit.alpha = if (it) 1.0f else 0.4f
            }
            1->{
                val  it=p1 as (View)
                activity.finish()
            }
            else->{
                val  it=p1 as (View)
                // A non-null first error message stops the submit and is shown instead; the field
                // map is built only once every field passes.
                val firstInvalid = activity.mViewBind.layoutDynamicField.getFirstErrorMessage()
                if (firstInvalid != null) {
                    ToastHelper.showValidationMessage(firstInvalid)
                } else {
                    // type!! throws when idTypeItem or its type is null; a null uploadResult sends
                    // no id.
                    val apiDynamicFieldMap = activity.mViewBind.layoutDynamicField.getApiDynamicFieldMap()
                    (activity.viewModel as KcyViewModel).submitKycL1Info(
                        activity.areaCode,
                        activity.idTypeItem?.type!!,
                        activity.uploadResult?.id?.toString(),
                        activity.uploadResult?.ocr?.name,
                        activity.uploadResult?.ocr?.number,
                        apiDynamicFieldMap
                    )
                }
            }
        }
        }
    }
