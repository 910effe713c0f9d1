/*
 * Turns the authentication center's callbacks into view updates and navigation, and the
 * constructor's actionId picks the branch on every invoke. The activity registers action 1 to
 * observe the verification-info state and action 2 to observe the level-3 step status. Action 1
 * passes its state to handleStateW together with a new action-3 handler, which takes the bean
 * itself. Action 3 stores that bean on the activity and fills the identity, level, review,
 * next-step, photo and risk sections. Actions 0, 4, 5 and every other id, 6 included, serve as
 * click handlers that open the level-1, level-3 or level-2 pages. Actions 2 and 3 both write the
 * next-step card, and action 3 does so only while the view model reports no step status.
 */
package com.meltelor.module_security.ui.kyc

import app.helper.CommonUtils
import app.ui.actions.DispatchLambda
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.setVisible
import app.util.view.show
import com.meltelor.core.state.ResultState
import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.library_base.ext.handleStateW
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.module_security.R
import com.meltelor.module_security.bean.KycL3StepStatusBean
import com.meltelor.module_security.enums.KycAuthStatus
import com.therouter.TheRouter

// 认证中心页面的回调处理，按 actionId 区分
class KcyAuthStateHandler(private val activity: KcyAuthCenterActivity, private val actionId : Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (actionId) {
            1 -> {
                // The type argument is erased, so this cast checks only for ResultState; the bean
                // type is assumed.
                val state = value as ResultState<KycAuthInfoBean>
                val refreshLayout = activity.mViewBind.refreshLayout
                // The refresh indicator is stopped before the state is examined, so it stops
                // whatever the state is.
                refreshLayout.finishRefresh()
                handleStateW(activity, state, KcyAuthStateHandler(activity, 3))
            }
            2 -> {
                val info = value as KycL3StepStatusBean
                // A null step list leaves the next-step card exactly as it was.
                val listl = info.list ?: return
                // If any step has status 0, the tvNextStepAuthing label is shown.
                val status = listl.any {
                    it.status == 0
                }
                // Steps whose status is not 1 are counted. For statuses [1, 0, 2], unfinished is
                // 2: the card is shown with "2" in its description and the label is visible. An
                // empty list or all 1s hides the card.
                val unfinished = listl.count { it.status != 1 }
                activity.mViewBind.clAuthNextStep.setVisible(unfinished != 0)
                activity.mViewBind.clAuthNextStep.setBackgroundResource(R.drawable.shape_kyc_auth3_next_step_bg)
                activity.mViewBind.authNextStepNameText.text =
                    LanguageUtils.getLocalizedString(R.string.kyc_auth_l3, activity)
                activity.mViewBind.tvNextStepAuthing.setVisible(status)
                activity.mViewBind.nextStepDescText.text =
                    LanguageUtils.getFormattedStringForActivity(activity, R.string.kyc_auth_l3_next_step_desc, unfinished.toString())
                // Action 4 opens the level-3 page.
                activity.mViewBind.goAuthButton.setClick(KcyAuthStateHandler(activity, 4))
            }
            3 -> {
                (value as KycAuthInfoBean).let {
                    // Storing the bean here is what lets actions 5 and the fallback branch
                    // navigate to level 2.
                    activity.authInfo = it
                    // This placeholder is shown when a masked value comes back empty or the ID
                    // type title is null.
                    val notSet = activity.getString(com.meltelor.library_base.R.string.common_placeholder)
                    activity.mViewBind.nameText.text =
                        CommonUtils.maskName(it.name).takeIf { it.isNotEmpty() } ?: notSet
                    activity.mViewBind.idTypeText.text = it.title ?: notSet
                    activity.mViewBind.idNumberText.text =
                        CommonUtils.maskAllButLastFour(it.idCard).takeIf { it.isNotEmpty() } ?: notSet
                    // 认证等级信息
                    val authLevel = it.currentLevel
                    // A null current level hides the level label. The status-layout reset below
                    // then does not run, so both layouts keep their earlier visibility.
                    if (authLevel != null) {
                        activity.mViewBind.authLevelText.show()
                        activity.mViewBind.authLevelText.text =
                            when {
                                // Levels 1 to 3 map to their labels. Any other value leaves the
                                // label visible but blank.
                                authLevel == 1 ->
                                    LanguageUtils.getLocalizedString(R.string.kyc_auth_l1, activity)

                                authLevel == 2 ->
                                    LanguageUtils.getLocalizedString(R.string.kyc_auth_l2, activity)

                                authLevel == 3 ->
                                    LanguageUtils.getLocalizedString(R.string.kyc_auth_l3, activity)

                                else -> ""
                            }
                        // 默认隐藏认证中字样
                        activity.mViewBind.authPendingLayout.setGone()
                        // Both review layouts are hidden first, and the pending checks below may
                        // then show one of them.
                        activity.mViewBind.authFailedLayout.setGone()

                        // While level 2 is disabled, a reported level 2 is displayed with the
                        // level-1 label, for example enableL2 false with currentLevel 2 shows the
                        // level-1 text.
                        if (!it.enableL2 && authLevel == 2) {
                            activity.mViewBind.authLevelText.text =
                                LanguageUtils.getLocalizedString(
                                    R.string.kyc_auth_l1,
                                    activity
                                )
                        }
                    } else {
                        activity.mViewBind.authLevelText.setGone()
                    }

                    // 进一步认证提示文案
                    if (!activity.viewModel.hasStepStatus() && it.pendingLevel == 1) {
                        val status = it.pendingStatus
                        if (status == KycAuthStatus.FAILED.status) {
                            // 一级认证失败
                            activity.mViewBind.authPendingLayout.setGone()
                            activity.mViewBind.authFailedLayout.show()
                            activity.mViewBind.authRejectedDescText.text =
                                LanguageUtils.getLocalizedString(
                                    R.string.kyc_auth_l1_rejected,
                                    activity
                                )
                            activity.mViewBind.authRejectedReasonText.text = it.checkRemarks ?: ""
                            // Action 0 reopens the level-1 page with bundle_key_1 set to false.
                            activity.mViewBind.reconfirmButton.setClick(KcyAuthStateHandler(activity, 0))
                        } else if (status == KycAuthStatus.SUCCESS.status) {
                            // 一级认证成功
                        } else {
                            // 一级认证审核中
                            activity.mViewBind.authPendingLayout.show()
                            activity.mViewBind.authFailedLayout.setGone()
                            activity.mViewBind.kycStatusDescText.text =
                                LanguageUtils.getLocalizedString(
                                    R.string.kyc_auth_l1_pending,
                                    activity
                                )
                        }
                    }
                    // The level-2 review state requires no step status, a current level other than
                    // 2 (null passes), pending level 2, level 2 enabled, and pending status 1 or
                    // 2.
                    if (!activity.viewModel.hasStepStatus() && (it.currentLevel == null || it.currentLevel != 2) && it.pendingLevel == 2 && it.enableL2 && (it.pendingStatus == 1 || it.pendingStatus == 2)) {
                        val status = it.pendingStatus
                        if (status == KycAuthStatus.FAILED.status) {
                            // 二级认证失败
                            activity.mViewBind.authPendingLayout.setGone()
                            activity.mViewBind.authFailedLayout.show()
                            activity.mViewBind.authRejectedDescText.text =
                                LanguageUtils.getLocalizedString(
                                    R.string.kyc_auth_l2_rejected,
                                    activity
                                )
                            activity.mViewBind.authRejectedReasonText.text = it.checkRemarks ?: ""
                            // Action 5 calls navigateToLevel2, which needs the authInfo stored
                            // above.
                            activity.mViewBind.reconfirmButton.setClick(KcyAuthStateHandler(activity, 5))
                        } else if (status == KycAuthStatus.SUCCESS.status) {
                            // 二级认证成功

                        } else {
                            // 二级认证审核中
                            activity.mViewBind.authPendingLayout.show()
                            activity.mViewBind.authFailedLayout.setGone()
                            activity.mViewBind.kycStatusDescText.text =
                                LanguageUtils.getLocalizedString(
                                    R.string.kyc_auth_l2_pending,
                                    activity
                                )
                        }
                    }

                    // 检查是否显示进一步认证提示
                    if (!activity.viewModel.hasStepStatus() && it.enableL2 && (it.currentLevel == null || it.currentLevel != 2)) {
                        activity.mViewBind.clAuthNextStep.show()
                        activity.mViewBind.clAuthNextStep.setBackgroundResource(R.drawable.shape_kyc_auth2_next_step_bg)
                        activity.mViewBind.authNextStepNameText.text =
                            LanguageUtils.getLocalizedString(R.string.kyc_auth_l2, activity)
                        activity.mViewBind.nextStepDescText.text =
                            LanguageUtils.getLocalizedString(R.string.kyc_auth_l2_next_step_desc, activity)
                        // No branch matches id 6, so this click lands in the else branch and
                        // navigates to level 2.
                        activity.mViewBind.goAuthButton.setClick(KcyAuthStateHandler(activity, 6))
                    }
                    // 身份证照片
                    val idPhotoUrls = it.picPath
                    // The ID-photo row appears only when picPath is neither null nor empty, and
                    // its click handler is attached only in that case.
                    activity.mViewBind.llIdPhoto.setVisible(!idPhotoUrls.isNullOrEmpty())
                    if (!idPhotoUrls.isNullOrEmpty()) {
                        activity.mViewBind.idPhotoButton.setClick(DispatchLambda(28, activity, idPhotoUrls))
                    }
                    // 层级审核地址证明
                    val addressImgs = it.addressPicPath
                    // A null or empty address-proof list hides the whole address section, and the
                    // adapter keeps its previous list.
                    if (addressImgs != null && addressImgs.isNotEmpty()) {
                        activity.mViewBind.addressInfoLayout.show()
                        activity.addressFilesAdapter.submitList(it.addressPicPath)
                    } else {
                        activity.mViewBind.addressInfoLayout.setGone()
                    }
                    // 风险测评
                    val estimateTime = it.estimateTime
                    // The evaluation time is parsed with toLong, so text that is not a number
                    // throws NumberFormatException. A null or empty value hides the risk section.
                    if (estimateTime != null && estimateTime.isNotEmpty()) {
                        activity.mViewBind.riskQuestionnaireLayout.show()
                        activity.mViewBind.evaluationTimeText.text = DateUtils.formatDate(
                            estimateTime.toLong()
                        )
                    } else {
                        activity.mViewBind.riskQuestionnaireLayout.setGone()
                    }
                }
            }
            4 -> {
                // Opens the level-3 page with no extras.
                TheRouter.build("https://selvalor.com/security/kycAuthLevel3")
                    .navigation(activity)
            }
            5 -> {
                // Does nothing until action 3 has stored authInfo on the activity.
                activity.navigateToLevel2()
            }
            0 -> {
                // bundle_key_1 is set to false for the level-1 page.
                TheRouter.build("https://selvalor.com/security/kycAuthLevel1")
                    .apply { extras.putBoolean("bundle_key_1", false) }
                    .navigation(activity)
            }
            else -> {
                // This branch catches action 6 and any other unlisted id, and it behaves the same
                // as action 5.
                activity.navigateToLevel2()
            }
        }
    }
}
