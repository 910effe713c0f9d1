package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupFinanceDetailsBinding

// The names the finance details page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val PopupFinanceDetailsBinding.title get() = tvTitle
val PopupFinanceDetailsBinding.contentTop1 get() = tvContentTop1
val PopupFinanceDetailsBinding.contentTop2 get() = tvContentTop2
val PopupFinanceDetailsBinding.contentTop3 get() = tvContentTop3
val PopupFinanceDetailsBinding.contentTop4 get() = tvContentTop4
val PopupFinanceDetailsBinding.contentBottom1 get() = tvContentBottom1
val PopupFinanceDetailsBinding.contentBottom2 get() = tvContentBottom2
val PopupFinanceDetailsBinding.contentBottom3 get() = tvContentBottom3
val PopupFinanceDetailsBinding.contentBottom4 get() = tvContentBottom4
val PopupFinanceDetailsBinding.closeIcon get() = ivClose
