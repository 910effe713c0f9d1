/*
 * Handles the level-1 ID-type screen's callbacks, with the caseId fixed at construction choosing
 * the branch and the type that p1 is cast to. Case 0 gets the load state of the ID-type list and
 * passes it to handleResult together with two new handlers, one for the loaded list and one for
 * the failure. Case 3 preselects a type and fills the activity's adapter, and the failure branch
 * puts the common empty view in its place. Case 1 opens area selection, and case 2 sends the
 * selected type to the next step.
 */
package com.meltelor.module_security.ui.kyc.level1

import android.content.Intent
import android.view.View
import com.meltelor.core.network.AppException
import com.meltelor.core.state.ResultState
import com.meltelor.library_base.ext.handleResult
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.module_security.R
import com.meltelor.module_security.bean.KycIDTypeBean
import com.therouter.TheRouter
import com.selvalor.online.utils.ToastHelper
/**
 * Implementing (Any?)->Unit lets each instance be passed wherever a plain callback is expected; if
 * p1 is not the type its case casts to, a ClassCastException is thrown.
 */
class KycAuthLevel1Handler(private val activity: KycAuthLevel1Activity, caseId: Int)
    :(Any?)->Unit {
    private val caseId: Int = caseId
    override fun invoke(p1: Any?) {
        when(caseId){
            0->{
                val  it=p1 as (ResultState<KycIDTypeBean>)
                // case 3 handles the loaded id types, the last case the failure
                activity.handleResult(
                    it,
                    KycAuthLevel1Handler(activity, 3),
                    KycAuthLevel1Handler(activity, 4)
                )
            }
            1->{
                val  it=p1 as (View)
                TheRouter.build("https://selvalor.com/bd/select_area")
                    .navigation(activity, null, activity.requestCode, null)
            }
            2->{
                val  view=p1 as (View)
                val selectedItem = activity.adapter.items.firstOrNull { it.isSelected }
                // With no adapter item selected, the user only sees a toast and nothing navigates.
                if (selectedItem == null) {
                    LanguageUtils.getLocalizedString(R.string.kyc_l1_title, activity)
                        ?.let { ToastHelper.showToast(it) }
                } else if (activity.isReauth||activity.isResubmit) {
                    TheRouter.build("https://selvalor.com/security/kyc_upload_id_photo")
                        .withString("bundle_key_1", activity.areaCode)
                        .withSerializable("bundle_key_2", selectedItem)
                        .withSerializable("bundle_key_3", false)
                        .navigation(activity)
                } else {
                    // enabledOcr equal to 0 opens the personal-info route with a null third extra;
                    // any other value, such as 1, starts KycIdRecognitionActivity with explicit
                    // Intent extras.
                    if(selectedItem.enabledOcr==0){
                        TheRouter.build("https://selvalor.com/security/kycAuth_Personal_info")
                            .withString("bundle_key_1", activity.areaCode)
                            .withSerializable("bundle_key_2", selectedItem)
                            .withSerializable("bundle_key_3", null)
                            .navigation(activity)
                    } else {
                        val intent = Intent(activity, KycIdRecognitionActivity::class.java).apply {
                            putExtra("extra_area_code", activity.areaCode)
                            putExtra("extra_id_type_item", selectedItem)
                        }
                        activity.startActivity(intent)
                    }
                }
            }
            3->{
                val  bean=p1 as (KycIDTypeBean)
                // find marks only the first recommended entry, so with none recommended nothing
                // starts selected and the selection check in case 2 toasts until the user picks
                // one.
                bean.config?.find { it.recommended }?.isSelected = true
                activity.adapter.submitList(bean.config)
            }
            else->{
                val  it=p1 as (AppException)
                // Every failure gets the same empty view, and the exception's details are not
                // shown.
                activity.adapter.setEmptyViewLayout(activity, com.meltelor.library_base.R.layout.layout_common_empty_view)
            }
        }
        }
    }
