package com.meltelor.module_security.widget

import com.meltelor.module_security.databinding.ItemRvBankCardInputBinding
import com.meltelor.module_security.databinding.MergeLayoutIdPhotoUploadBinding

// The names the security pages give the views of their layouts; each reads the view the generated
// binding holds under its id name.

val ItemRvBankCardInputBinding.rootLayout get() = root
val MergeLayoutIdPhotoUploadBinding.ivIdPhoto get() = idPhoto
