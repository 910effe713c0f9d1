package com.meltelor.module_security.popup

import com.meltelor.module_security.databinding.PopupCheckEditBcInfoBinding
import com.meltelor.module_security.databinding.PopupPreviewIdExampleBinding
import com.meltelor.module_security.databinding.PopupPreviewIdPhotoBinding
import com.meltelor.module_security.databinding.PopupSelectIdPhotoWaysBinding

// The names the security pages give the views of their layouts; each reads the view the generated
// binding holds under its id name.

val PopupCheckEditBcInfoBinding.ivBankLogo get() = bankLogo
val PopupPreviewIdExampleBinding.ivFrontPhoto get() = frontPhoto
val PopupPreviewIdPhotoBinding.ivFrontPhoto get() = frontPhoto
val PopupPreviewIdPhotoBinding.ivFrontBack get() = frontBack
val PopupSelectIdPhotoWaysBinding.tvWay3 get() = way3
