/*
 * Maps the auth center page's names onto the view fields of its generated binding. Each getter
 * returns the same binding field on every read and keeps no state of its own, so when a layout id
 * is renamed, only the right-hand side here needs to change.
 */
package com.meltelor.module_security.ui.kyc

import com.meltelor.module_security.databinding.ActivityKcyAuthCenterBinding

// The names the security pages give the views of their layouts; each reads the view the generated
// binding holds under its id name.

val ActivityKcyAuthCenterBinding.addressInfoLayout get() = llAddressInfo
/**
 * No type is written, so each property takes the exact view class of its binding field, and
 * callers get that class's methods without a cast.
 */
val ActivityKcyAuthCenterBinding.addressPhotoList get() = rvAddressPhoto
val ActivityKcyAuthCenterBinding.authFailedLayout get() = clAuthFailed
val ActivityKcyAuthCenterBinding.authLevelText get() = tvAuthLevel
val ActivityKcyAuthCenterBinding.authNextStepNameText get() = tvAuthNextStepName
val ActivityKcyAuthCenterBinding.authPendingLayout get() = llAuthPending
val ActivityKcyAuthCenterBinding.authRejectedDescText get() = tvAuthRejectedDesc
val ActivityKcyAuthCenterBinding.authRejectedReasonText get() = tvAuthRejectedReason
val ActivityKcyAuthCenterBinding.evaluationTimeText get() = tvEvaluationTime
val ActivityKcyAuthCenterBinding.goAuthButton get() = tvGoAuth
val ActivityKcyAuthCenterBinding.idNumberText get() = tvIdNumber
val ActivityKcyAuthCenterBinding.idPhotoButton get() = llIdPhoto
val ActivityKcyAuthCenterBinding.idTypeText get() = tvIdType
val ActivityKcyAuthCenterBinding.kycStatusDescText get() = tvKycStatusDesc
val ActivityKcyAuthCenterBinding.nameText get() = tvName
val ActivityKcyAuthCenterBinding.nextStepDescText get() = tvNextStepDesc
val ActivityKcyAuthCenterBinding.reconfirmButton get() = tvReconfirm
val ActivityKcyAuthCenterBinding.refreshLayout get() = viewRefresh
val ActivityKcyAuthCenterBinding.riskQuestionnaireLayout get() = llRiskQuestionnaire
val ActivityKcyAuthCenterBinding.userNameText get() = tvUserName
