package com.selvalor.online.ui.login.weiget

import com.selvalor.online.databinding.ImageTextButtonLayoutBinding

// The names ImageTextButtonView gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val ImageTextButtonLayoutBinding.imageView get() = ivImage
val ImageTextButtonLayoutBinding.titleView get() = tvTitle
val ImageTextButtonLayoutBinding.imageButtonLayout get() = rlImageButtonTotal
val ImageTextButtonLayoutBinding.clTag get() = tagLayout
