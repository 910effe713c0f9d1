package com.meltelor.module_security.ui.kyc.level1

import com.meltelor.module_security.databinding.ActivityKycAuthLevel1Binding
import com.meltelor.module_security.databinding.ActivityKycIdRecognitionBinding
import com.meltelor.module_security.databinding.ActivityKycPersonalInfoBinding
import com.meltelor.module_security.databinding.ActivityKycUploadIdPhotoBinding

// The names the security pages give the views of their layouts; each reads the view the generated
// binding holds under its id name.

val ActivityKycAuthLevel1Binding.areaLayout get() = llArea
val ActivityKycAuthLevel1Binding.areaNameText get() = tvAreaName
val ActivityKycAuthLevel1Binding.idTypeList get() = rvIdType
val ActivityKycAuthLevel1Binding.nextButton get() = tvNext

val ActivityKycIdRecognitionBinding.tvError get() = tvErrorTip

val ActivityKycPersonalInfoBinding.btnSubmit get() = tvSubmit
val ActivityKycPersonalInfoBinding.layoutDynamicField get() = viewBankFields

val ActivityKycUploadIdPhotoBinding.layoutIdPhotoExample get() = includeExample
val ActivityKycUploadIdPhotoBinding.viewUploadFront get() = viewPhotoFront
val ActivityKycUploadIdPhotoBinding.viewUploadBack get() = viewPhotoBack

/** The id-type list adapter of the L1 page, under the name its handler uses. */
val KycAuthLevel1Activity.adapter get() = getAdapter()
