package com.meltelor.module_security.ui.kyc.level2

import com.meltelor.module_security.databinding.ActivityKycAuthLevel2Binding
import com.meltelor.module_security.databinding.ActivityKycUploadIdPhotoBinding
import com.meltelor.module_security.widget.IDPhotoUploadView

// The names the security pages give the views of their layouts; each reads the view the generated
// binding holds under its id name.

val ActivityKycAuthLevel2Binding.btnNext get() = tvNext
val ActivityKycAuthLevel2Binding.recyclerView get() = rvIdType

val ActivityKycUploadIdPhotoBinding.btnSubmit get() = tvSubmit
val ActivityKycUploadIdPhotoBinding.uploadFront get() = viewPhotoFront
val ActivityKycUploadIdPhotoBinding.uploadBack get() = viewPhotoBack

/** Whether the slot holds an uploaded photo, as the submit state reads it. */
val IDPhotoUploadView.hasImage get() = uploadSuccess
